/*
 * Posts a request to show the channel with the given name, without a callback.
 */
package com.calbedor.v6.news.ui.util;

public class FirstMenuShowManager {

    public static void showFirstMenu(String channelName){
        ShowChannelHelper.showChannelByName(channelName);
    }
}
