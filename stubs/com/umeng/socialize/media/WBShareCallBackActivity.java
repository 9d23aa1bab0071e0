// Stand-in for Umeng social SDK's WBShareCallBackActivity: the Weibo share callback page. With no Weibo
// SDK here there is no result to hand on, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
