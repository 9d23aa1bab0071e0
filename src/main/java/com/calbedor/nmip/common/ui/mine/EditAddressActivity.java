/*
 * Lets the user edit their address. The field is prefilled from the launching intent, and tapping
 * commit sends the new value as a PATCH on the user's record. The raw response string is parsed
 * into an HttpResult. Only on success is the address written to local storage through LoginHelper
 * and the screen closed; otherwise the server message is shown.
 */
package com.calbedor.nmip.common.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class EditAddressActivity extends BaseActivity {

    /**
     * Intent extra key for the current address. EditUserInfoActivity fills it from the stored user
     * info.
     */
    public static final String KEY_LAST_ADDRESS = "key_last_address";
    EditText et_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is optional, so a missing or empty value leaves the field blank.
        String lastAddress = getIntent().getStringExtra(KEY_LAST_ADDRESS);
        setContentView(R.layout.layout_activity_edit_address);
        et_address = findViewById(R.id.et_address);
        if (!TextUtils.isEmpty(lastAddress)) {
            et_address.setText(lastAddress);
        }
        $(R.id.tv_commit).setOnClickListener(v -> doChangeAddress());
    }

    private void doChangeAddress() {
        String newAddress = et_address.getText().toString();
        // Empty input is rejected with a toast and no request is made. Whitespace-only text has a
        // non-zero length, so it passes this check and is sent as typed.
        if (TextUtils.isEmpty(newAddress)) {
            ToastUtils.showLong("地址不能为空");
            return;
        }
        HashMap<String, String> jsonMap = new HashMap<>();
        jsonMap.put("address", newAddress);
        // The user id ends the path, so id 42 gives a path ending in users/42. The + "" turns the
        // id into a string whatever its type.
        String url = String.format("https://api.example/hybapp/c/users/%s", LoginHelper.getUserId() + "");
        HttpUtil.getInstance().patchString(url, jsonMap)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the base activity's compositeDisposable
                        // tracks this in-flight request alongside the screen's others.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        Gson gson = new Gson();
                        // The call returns a raw string, so it is parsed by hand with a TypeToken.
                        // Data is typed Object because only the success flag and message are read.
                        HttpResult<Object> httpResult = gson.fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType());
                        if (httpResult.isSuccess()) {
                            ToastUtils.showLong("修改成功");
                            // Local storage changes only after the server confirms, so the stored
                            // address matches the server before finish() returns to the previous
                            // screen.
                            LoginHelper.updateUserAddressToSP(newAddress);
                            finish();
                        } else {
                            ToastUtils.showLong(httpResult.message);
                        }
                    }
                });
    }
}
