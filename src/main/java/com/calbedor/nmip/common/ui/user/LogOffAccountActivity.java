/*
 * Shows the account-logoff agreement in a web view and only moves on to LogoffConfirmActivity once
 * the user has ticked the agreement checkbox. The page address is fetched at startup from a server
 * system config with code "logoff". Back, give up and next step all close this screen.
 */
package com.calbedor.nmip.common.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import java.lang.reflect.Type;

public class LogOffAccountActivity extends BaseActivity {

    WebView webView;
    CheckBox cb_read;
    TextView tvNextStep;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_account);
        webView = findViewById(R.id.webView);
        // JavaScript is enabled so that the agreement page fetched by loadData can run its own
        // scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        cb_read = findViewById(R.id.cb_read);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.tv_give_up).setOnClickListener(view -> {
            finish();
        });
        tvNextStep = findViewById(R.id.tv_next_step);
        findViewById(R.id.tv_next_step).setOnClickListener(view -> {
            // The checkbox listener below keeps the button's enabled state in step with the box,
            // but this check still blocks moving on while the box is unticked, showing an error
            // dialog instead.
            if (!cb_read.isChecked()) {
                SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
                dialog.setContentText("请阅读并同意注销协议");
                dialog.setTitleText("提示");
                dialog.show();
                return;
            }
            startActivity(new Intent(LogOffAccountActivity.this, LogoffConfirmActivity.class));
            
            // Finishing here means going back from the confirm screen skips the agreement.
            finish();
        });
        cb_read.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The next step button's enabled state mirrors the box only from the first change
                // on; before that it keeps its layout state.
                tvNextStep.setEnabled(isChecked);
            }
        });
        loadData();
    }

    private void loadData() {
        String url = String.format("https://api-test.example/hybapp/c/systemConfigs/byCode/%s", "logoff");
        // A TypeToken keeps the generic HttpResult<SystemConfigBean> type past erasure so the
        // response can be parsed into it.
        Type type = new TypeToken<HttpResult<SystemConfigBean>>() {
        }.getType();
        HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(
                url, type
        ).compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<>())
                .subscribe(new HttpSubscriber<SystemConfigBean>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        // A failure is only logged, which leaves the web view blank while the
                        // checkbox and buttons still work.
                        Log.i("zzz", "获取协议失败" + ex.getMessage());
                    }

                    @Override
                    public void onNext(SystemConfigBean bean) {
                        webView.loadUrl(bean.getUrl());
                    }
                });
    }
}
