package com.calbedor.v7.wzh.bean;

/**
 * One 温州号 media account as the recommend, follow, search and detail calls return it. It is the
 * account a content item names in its subscribe block (site_id, name, brief, avatar from indexpic,
 * the is_subscribe flag), plus the fans count and, from the detail call, the share address the
 * account's card carries.
 */
public class MediaDetailData extends MediaContentListData.SubscribeBean {
    private int fans_num;
    private String wzh_share_url;

    public int getFansNum() {
        return fans_num;
    }

    public void setFansNum(int fansNum) {
        this.fans_num = fansNum;
    }

    public String getWzh_share_url() {
        return wzh_share_url;
    }

    public void setWzh_share_url(String wzh_share_url) {
        this.wzh_share_url = wzh_share_url;
    }
}
