/*
 * Reads per-position display fields from a channel list and returns an empty string when the list,
 * the index or the field is missing.
 */
package com.calbedor.nmip.common.util;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class ListImageGetUtil {

    /**
     * Returns the channel's first logo. Position must not be negative, because only the upper
     * bound is checked.
     */
    public static String getUrl(List<TRSChannel> channels,int position){
        if (channels!=null){
            if (channels.size()>position){
                if (channels.get(position).getChannelLogo()!=null){
                    if(channels.get(position).getChannelLogo().size()>0){
                        return channels.get(position).getChannelLogo().get(0);
                    }
                }
            }
        }
        return "";
    }

    public static String getDES(List<TRSChannel> channels,int position){
        if (channels!=null){
            if (channels.size()>position){
                // A null description falls through to the empty-string default.
                if (channels.get(position).getAppChannelDesc()!=null){
                    return channels.get(position).getAppChannelDesc();
                }
            }
        }
        return "";
    }

}
