package com.calbedor.nmip.common.ui.tags;

import com.calbedor.nmip.common.db.DBSaveAble;

/**
 * A news or media label (/docLabels, /channelLabels) and whether the user subscribed to it
 * (isSubscribed 1). Labels are kept in the cache database under their labelId.
 */
public class TRSTagBean implements DBSaveAble {

    private int labelId;
    private String labelName;
    private int isSubscribed;

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setIsSubscribed(int isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    @Override
    public long getCacheDataSize() {
        return 0;
    }

    @Override
    public String getDBSaveId() {
        return labelId + "";
    }
}
