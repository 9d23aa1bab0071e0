/*
 * A request to show one channel, matched either by name or by id. Listeners test candidate
 * channels with isFindChannel and call findSuccess on a match, which runs the optional callback.
 */
package com.calbedor.v6.news.ui.util;

import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class ShowChannelEvent {

    boolean findByName = false;
    String name;
    String id;
    TRSAction dealCallBack;

    private ShowChannelEvent(String name, String id, boolean findByName, TRSAction findSuccess) {
        // A null key becomes the text "null", so the equals calls in isFindChannel never run on a
        // null receiver.
        if (name==null)name="null";
        this.name = name;
        if (id==null)id="null";
        this.id = id;
        this.findByName = findByName;
        dealCallBack = findSuccess;
    }

    public static ShowChannelEvent findByName(String name,TRSAction findSuccess){
        return new ShowChannelEvent(name,null,true,findSuccess);
    }
    public static ShowChannelEvent findById(String id,TRSAction findSuccess){
        return new ShowChannelEvent(null,id,false,findSuccess);
    }

    public boolean isFindChannel(TRSChannel channel) {
        if (channel==null)return false;
        if (findByName){
            // A name lookup compares against the channel's getAppChannelDesc value, and an id
            // lookup compares against getChannelId.
            return name.equals(channel.getAppChannelDesc());
        }else {
            return id.equals(channel.getChannelId());
        }
    }

    public void findSuccess(){
        if (dealCallBack != null){
            dealCallBack.call();
        }
    }
}
