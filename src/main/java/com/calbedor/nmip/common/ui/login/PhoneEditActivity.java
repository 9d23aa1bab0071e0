/*
 * Changes the signed-in user's phone number after SMS verification. The doCommitToServer override
 * rejects a number equal to the stored one and posts the new number, code and captcha type to a
 * user-specific endpoint. It parses the raw JSON reply itself. On success it writes the new number
 * to local storage and closes the screen; any failure is shown as a toast and the screen stays
 * open.
 */
package com.calbedor.nmip.common.ui.login;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 手机号修改界面
 */
public class PhoneEditActivity extends LoginBaseActivity {

    private int codeType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_edit;
    }

    @Override
    protected int getCodeType() {
        return codeType;
    }


    @Override
    protected void doCommitToServer(String phone, String smsCode, String inviteCode) {

        UserInfo userInfo = LoginHelper.getUserInfoFromSP();

        // Compared with the number saved locally, so the check makes no server call.
        if (userInfo.getMobilePhone().equals(phone)) {
            ToastUtils.showLong("新手机号不能与原手机号相同");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("newPhone", phone);
        map.put("smsCode", smsCode);
        map.put("captchaType", codeType + "");
        Log.i("zzz", "\n" +
                "newPhone=" + "" + phone + "\n" +
                "captchaType=" + "" + codeType + "");
        // A user id of 42 gives ".../hybapp/c/users/42/mobilePhone"; the id is turned into text by
        // string concatenation.
        String url = String.format("https://service.example/hybapp/c/users/%s/mobilePhone", LoginHelper.getUserId() + "");
        Log.i("zzz", "\n" + url);
        Disposable subscribe = HttpUtil.getInstance().postString(url, map)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(json -> {
                    Log.i("zzz", json);
                    // The reply arrives as a plain string, so it is parsed here into
                    // HttpResult<Object>; only its success flag and message are used.
                    HttpResult<Object> httpResult = gson.fromJson(json, new TypeToken<HttpResult<Object>>() {
                    }.getType());
                    if (httpResult.isSuccess()) {
                        ToastUtils.showLong("更换成功");
                        // Local storage is updated only after the server confirms, so a failed
                        // change leaves the stored number as it was.
                        LoginHelper.updateUserPhoneToSP(phone);
                        finish();
                    } else {
                        ToastUtils.showLong(httpResult.message);

                    }

                }, (throwable) -> {
                    Log.i("zzz", "" + throwable.getMessage());
                    ToastUtils.showLong("服务器错误:[" + (throwable.getMessage()) + "]");
                });

        compositeDisposable.add(subscribe);
    }

}
