/*
 * Startup check screen built on CheckActivity. It gives the privacy-policy and user-agreement
 * pages to open, each through openUrl with an empty second argument, and on uncheck it also
 * unchecks NewsDetailActivity.
 */
package com.calbedor.nmip.common.util.check;

import com.calbedor.app.privacy.CheckActivity;
import com.calbedor.app.privacy.CheckApp;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;

/**
 * 应用启动检测页
 *
 */

public class WenZhouCheckActivity extends CheckActivity {

    private static final String PRIVACY = "https://news.example/h5/privacyPolicy.html?tenantId=T_GOV&siteId=S_SITE";

    private static final String PROTOCOL = "https://news.example/h5/userAgreement.html?tenantId=T_GOV&siteId=S_SITE";


    @Override
    protected void onSetUnCheck() {
        super.onSetUnCheck();
        // Runs after the base handling, so NewsDetailActivity joins whatever CheckApp unchecks
        // there.
        CheckApp.getApp().uncheck(NewsDetailActivity.class);
    }

    @Override
    protected void openPrivacyPolicy() {
        openUrl(PRIVACY, "");
    }

    @Override
    protected void openUserAgreement() {
        openUrl(PROTOCOL, "");
    }
}
