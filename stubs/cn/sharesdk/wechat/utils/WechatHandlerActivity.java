// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity, the activity WeChat
// returns to after a share or sign-in. ShareSDK is not here to take WeChat's answer, so it closes
// at once; results reach the app through ShareSDK.deliver* instead.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
