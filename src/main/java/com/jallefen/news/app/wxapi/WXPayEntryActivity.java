/*
 * Acts as the WeChat event handler for payment responses. onResp shows a toast for success,
 * payment error or user cancel and then closes the activity, while onReq does nothing.
 */
package com.jallefen.news.app.wxapi;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public static final String TAG = WXPayEntryActivity.class.getSimpleName();

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp resp) {
        // Codes other than 0, -1 and -2 match no case and show no toast.
        switch (resp.errCode) {
            case 0://支付成功
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
                break;
            case -1://支付错误
                Toast.makeText(this, "支付错误" + resp.errCode, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
                break;
            case -2://用户取消
                Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
                Toast.makeText(this, "用户取消" + resp.errCode, Toast.LENGTH_SHORT).show();
                break;
        }
        // This runs for every result code, so the activity closes after each response.
        finish();
    }
}
