/*
 * Read-only holder for a custom module record, with eleven string fields exposed through getters.
 * It has no setters and no constructor arguments, so nothing in the class assigns the fields, and
 * each one stays null unless it is written directly, such as by reflection.
 */
package com.calbedor.nmip.common.ui.mine.bean;

public class CustomModel {
    private String crTime;
    private String crUser;
    private String crUserName;
    private String customModuleId;
    private String name;
    private String operUser;
    private String picUrl;
    private String siteId;
    private String tenantId;
    private String type;
    private String url;

    public String getCrTime() {
        return crTime;
    }

    public String getCrUser() {
        return crUser;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCrUserName() {
        return crUserName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getName() {
        return name;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getOperUser() {
        return operUser;
    }

    public String getCustomModuleId() {
        return customModuleId;
    }
}
