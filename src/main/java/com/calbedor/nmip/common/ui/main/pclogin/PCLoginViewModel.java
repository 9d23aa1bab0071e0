/*
 * Holds the uuid of a scanned web login and runs the two requests that confirm it. binddevice
 * binds the uuid to this device and to the signed-in user's nickname, then createtoken is sent for
 * the same uuid. Both requests carry a request id, a timestamp and a token that createToken builds
 * from those two values plus a fixed salt. Results go out as strings on two LiveData fields, with
 * null meaning success and any other value being an error message for display. setUuid must be
 * called before either request.
 */
package com.calbedor.nmip.common.ui.main.pclogin;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.IDUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PCLoginViewModel extends BaseViewModel {
    private String uuid;

    private static String TOKEN_SALT = "TOKEN_SALT_PLACEHOLDER";

    //返回null或者""成功
    private MutableLiveData<String> bindResultLiveData = new MutableLiveData<>();

    public LiveData<String> getBindResultLiveData() {
        return bindResultLiveData;
    }

    //返回null或者""成功
    private MutableLiveData<String> pcLoginResultLiveData = new MutableLiveData<>();

    public LiveData<String> getPcLoginResultLiveData() {
        return pcLoginResultLiveData;
    }

    public void bindQRCode() {

        HashMap<String, String> paramsMap = new HashMap<>();

        paramsMap.put("uuid", uuid);
        paramsMap.put("deviceid", IDUtils.getTADeviceId(TRSApp.app()));
        paramsMap.put("username", LoginHelper.getUserNickname());
        // The request id is the MD5 hex of the current millisecond time; the timestamp below reads
        // the clock again, so the two values can differ by a millisecond.
        String requestId = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "");
        paramsMap.put("requestid", requestId);
        String timeStamp = System.currentTimeMillis() + "";
        paramsMap.put("timestamp", timeStamp);
        // The token is lower-cased, so the hex digest is always sent in lower case whatever case
        // createToken returns.
        paramsMap.put("token", createToken(requestId, timeStamp).toLowerCase());

        String url = "https://api-test.example/pay/qrcode/binddevice";
        Log.i("zzz", "\n" + url);
        Disposable disposable = HttpUtil.getInstance()
                .<HttpResult<PCLoginResultBean>>postData(url, paramsMap, new TypeToken<HttpResult<PCLoginResultBean>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(r -> {
                    // Server code 1 maps to null, which the fragment reads as success and follows
                    // with pcLoginGenerateToken; any other code becomes an error text carrying the
                    // server message.
                    bindResultLiveData.setValue(r.code == 1 ? null : "扫码失败[" + r.message + "],请重试！");
                    Log.i("zzz", "扫码登录绑定:" + (r.code == 1) + " msg:" + r.message);
                }, throwable -> {
                    Log.i("zzz", "扫码登录绑定失败[" + throwable.getMessage() + "]");
                    bindResultLiveData.setValue("扫码失败[" + throwable.getMessage() + "],请重试！");
                });

        // Registered in the inherited composite so this request is disposed together with it.
        mCompositeDisposable.add(disposable);
    }


    public void pcLoginGenerateToken() {

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uuid", uuid);
        String requestId = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "");
        paramsMap.put("requestid", requestId);
        String timeStamp = System.currentTimeMillis() + "";
        paramsMap.put("timestamp", timeStamp);
        paramsMap.put("token", createToken(requestId, timeStamp).toLowerCase());
        String url = "https://api-test.example/pay/qrcode/createtoken";
        HttpUtil.getInstance()
                .<HttpResult<PCLoginResultBean>>postData(url, paramsMap, new TypeToken<HttpResult<PCLoginResultBean>>() {
                }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(r -> {
                    // Only code 1 posts null here. Network failures below go to bindResultLiveData
                    // instead, where a non-empty value only displays the message.
                    pcLoginResultLiveData.setValue(r.code == 1 ? null : "扫码登录失败[" + r.message + "],请重试！");
                }, throwable -> {
                    bindResultLiveData.setValue("扫码登录失败[" + throwable.getMessage() + "],请重试！");
                });

    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    //生成token
    public static String createToken(String requestId, String timeStamp) {
        // Hashes the string "requestId:" + id + "timeStamp:" + ts + "salt:" + salt. For id abc and
        // time 123, the input is requestId:abctimeStamp:123salt: followed by the salt.
        StringBuffer buffer = new StringBuffer("");
        buffer.append("requestId:");
        buffer.append(requestId);
        buffer.append("timeStamp:");
        buffer.append(timeStamp);
        buffer.append("salt:");
        buffer.append(TOKEN_SALT);
        return EncryptUtils.encryptMD5ToString(buffer.toString());
    }
}
