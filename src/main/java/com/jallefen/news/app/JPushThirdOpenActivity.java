/*
 * Handles taps on push notifications that arrive through vendor channels. It reads the JPush
 * payload from the launching intent's data URI or, failing that, from its JMessageExtra extra,
 * then parses it as JSON, reports the open to JPush and starts WenDuMainActivity. When the
 * payload's n_extras holds a non-empty url, a PushNews built from the message id, docId, title and
 * url is added to that intent under the PushNews class name. A missing payload or a parse error
 * still starts the main activity, only without the PushNews.
 */
package com.jallefen.news.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.v7.main.WenDuMainActivity;

import org.json.JSONObject;

/***
 * 第三方厂商推送消息点击事件activity，
 * 解析通知附带的jpush信息后跳转到应用主页面。
 */
public class JPushThirdOpenActivity extends Activity {

    private final static  String TAG="OpenClickActivity";

    /** 此节点用于区分该通知是由哪个通道所发（JPush，厂商通道）。*/
    private final static  String KEY_WHICH_PUSH_SDK="rom_type";
    /** 开发者极光通知上设置的 n_title 值。*/
    private final static  String KEY_TITLE="n_title";
    /** 开发者极光通知上设置的 n_content 值。*/
    private final static  String KEY_CONTENT="n_content";
    /** 开发者极光通知上设置的 n_extras 值。*/
    private final static  String KEY_EXTRAS="n_extras";
    /** 开发者极光通知上设置的 JPush 通知Id 值。*/
    private final static  String KEY_MSGID="msg_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
             // The view shows nothing; all the work happens in handleOpenClick.
             mTextView = new TextView(this);
        setContentView(mTextView);
        //获取厂商data，点击后，打开指定页面
        handleOpenClick();
     }

    //解析厂商通道附带的参数，并跳转到主页面
    private  void handleOpenClick() {

          String JMessageExtra;
         //从intent的data中获取附带的jpush信息
        if (getIntent().getData() != null) {
            // The whole data URI string is taken as the JSON payload.
            JMessageExtra = getIntent().getData().toString();
        } else {
            JMessageExtra = null;
        }
        //data中没有时，从extras中获取附带的jpush信息
        if (TextUtils.isEmpty(JMessageExtra) && getIntent().getExtras() != null) {
            // This is read only when the data URI was absent or gave an empty string.
            JMessageExtra = getIntent().getExtras().getString("JMessageExtra");
        }
        //若无附带extra信息，则直接启动主页面
        Intent  intent = new Intent(JPushThirdOpenActivity.this, WenDuMainActivity.class);
        Log.w(TAG, "msg content is " + JMessageExtra);
        // With no payload, the main page opens at once, so parsing and the JPush open report are
        // both skipped.
        if (TextUtils.isEmpty(JMessageExtra)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            startActivity(intent);
            return;
        }

        /*
         *  根据厂商推送的内容，进行自定义处理
         * */
        try {

            JSONObject jsonObject = new JSONObject(JMessageExtra);

                /* 可参考本页面最上方常量的说明 */
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt gives 0 when rom_type is missing, and the value is cast to byte for
            // reportNotificationOpened.
            byte pushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String n_title = jsonObject.optString(KEY_TITLE);
            jsonObject.optString(KEY_CONTENT);
            String n_extrasStr = jsonObject.optString(KEY_EXTRAS);

            // If n_extras is missing, optString returns an empty string and this constructor
            // throws, so the catch runs before the open is reported and no PushNews is attached.
            JSONObject extarsJson=new JSONObject(n_extrasStr);
            String url=extarsJson.optString("url");
            String docId =extarsJson.optString("docId");

            /*
            *  上报点击事件 （数据统计）
            * */
            JPushInterface.reportNotificationOpened(this, msgId, pushSDK);

            new Gson();

            // PushNews is attached only when url is non-empty, and docId may still be empty at
            // this point.
            if(!TextUtils.isEmpty(url)){
                PushNews pushNews=new PushNews();

                pushNews.setPushMsgId(msgId);
                pushNews.setDocId(docId);
                pushNews.setDocTitle(n_title);
                pushNews.setDocUrl(url);
                intent.putExtra(PushNews.class.getName(),pushNews);

            }



        } catch (Exception e) {
            // The error is logged and not rethrown, so the main activity is still started below.
            Log.w(TAG, "parse notification error");
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    /**
     * Maps a rom_type code to a channel name; code 7, 0 and any value outside 1 to 8 fall to the
     * default jpush.
     */
    private String getPushSDKName(byte pushSDKType) {
        String result = "jpush";
        switch (pushSDKType){
            case 1:
                result = "xiaomi";
                break;
            case 2:
                result = "huawei";
                break;
            case 3:
                result = "meizu";
                break;
            case 4:
                result = "oppo";
                break;
            case 5:
                result = "vivo";
                break;
            case 6:
                result = "asus";
                break;
            case 8:
                result = "fcm";
                break;
            default:
        }
        return result;
    }


    private TextView mTextView;


}
