/*
 * Shows the details of one WiFi list entry and reports the user's choice back to the activity that
 * started it through result codes. The entry arrives as the serializable extra "WifiListItem". If
 * that extra is absent, the activity returns a cancel result and closes before any view is set up.
 * The forget and connect buttons each put their data in a result Intent and finish. The return
 * image finishes with a plain cancel result.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jallefen.news.app.R;
import com.jallefen.news.app.wifimanager.entity.WifiListItem;

/**
 * 主要显示WifiList中的某个Item的详细信息
 */
public class WifiListItemDetailActivity extends Activity {

    private TextView tv_wlid_title;
    private TextView tv_wlid_ssid;
    private TextView tv_wlid_signal_level;
    private TextView tv_wlid_cipher_type;
    private TextView tv_wlid_cipher_netid;
    private ImageView img_wlid_return;
    private Button btn_forget_wifi;
    private Button btn_connect_wifi;
    private LinearLayout ll_wlid_btns;

    /**
     * 传过来的WifiListItem
     */
    private WifiListItem wifi_list_item;
    /**
     * 是否显示ll_wlid_btns
     */
    private boolean is_ll_btns_show = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifilistitemdetail_activity);

        //获取传过来的WiFiListItem
        Intent intent = getIntent();
        try {
            // A failed cast and a missing extra both end in the catch block. The null case is
            // thrown on purpose so that it takes the same cancel-and-finish path.
            wifi_list_item = (WifiListItem) intent.getSerializableExtra("WifiListItem");
            if (wifi_list_item == null)
                throw new NullPointerException("传过来的WifiListItem为空!!");
        } catch (Exception e) {
            e.printStackTrace();
            setResult(WifiManagerMainActivity.RESULT_CANCEL_WILDACTIVITY);
            finish();
            // Returning here keeps setupViews from running with a null item.
            return;
        }
        // The button row stays hidden unless the caller passes true.
        is_ll_btns_show = intent.getBooleanExtra("is_ll_btns_show", false);


        setupViews();
    }

    /**
     * 设置View组件
     */
    private void setupViews() {
        tv_wlid_title = findViewById(R.id.tv_wlid_title);
        tv_wlid_ssid = findViewById(R.id.tv_wlid_ssid);
        tv_wlid_signal_level = findViewById(R.id.tv_wlid_signal_level);
        tv_wlid_cipher_type = findViewById(R.id.tv_wlid_cipher_type);
        tv_wlid_cipher_netid = findViewById(R.id.tv_wlid_cipher_netid);
        img_wlid_return = findViewById(R.id.img_wlid_return);
        btn_forget_wifi = findViewById(R.id.btn_forget_wifi);
        btn_connect_wifi = findViewById(R.id.btn_connect_wifi);

        tv_wlid_ssid.setText(wifi_list_item.getSsid());
        tv_wlid_signal_level.setText("" + wifi_list_item.getSignal_level());
        tv_wlid_cipher_type.setText("" + wifi_list_item.getWifi_cipher_type().toString());
        // netId is final so the forget listener can capture it. A negative value is shown as an
        // unsaved network.
        final int netId = wifi_list_item.getNetId();
        if (netId < 0)
            tv_wlid_cipher_netid.setText("网络未保存");
        else
            tv_wlid_cipher_netid.setText("" + netId);


        //设置ll_wlid_btns
        ll_wlid_btns = findViewById(R.id.ll_wlid_btns);
        ll_wlid_btns.setVisibility(is_ll_btns_show ? View.VISIBLE : View.GONE);

        // Forget is offered only for a saved network that is not safe-free. For example, netId 3
        // on a normal network shows the button and returns 3 under "FORGET_WIFI_NETID", while
        // netId -1 hides it.
        if (netId >= 0 && !wifi_list_item.isSafe_free()) {
            btn_forget_wifi.setVisibility(View.VISIBLE);
            btn_forget_wifi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("FORGET_WIFI_NETID", netId);
                    setResult(WifiManagerMainActivity.RESULT_FINISH_WILDACTIVITY_FORGET_WIFI, data);
                    finish();
                }
            });
        } else {
            btn_forget_wifi.setVisibility(View.GONE);
        }

        img_wlid_return.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResult(WifiManagerMainActivity.RESULT_CANCEL_WILDACTIVITY);
                finish();
            }
        });

        // Both branches return the whole item, but they use different extra keys and result codes
        // so the caller can tell a normal connect from a safe-free one.
        if (!wifi_list_item.isSafe_free()) {
            btn_connect_wifi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("CONNECT_WIFILIST_ITEM", wifi_list_item);
                    setResult(WifiManagerMainActivity.RESULT_FINISH_WILDACTIVITY_CONNECT_NORMAL, data);

                    finish();

                }
            });
        } else {
            btn_connect_wifi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("CONNECT_SAFE_FREE_ITEM", wifi_list_item);
                    setResult(WifiManagerMainActivity.RESULT_FINISH_WILDACTIVITY_CONNECT_SAFE, data);

                    finish();

                }
            });
        }
    }


    /**
     * Shows msg in a long-duration toast tied to this activity.
     */
    public void showMsg(String msg) {
        Toast.makeText(WifiListItemDetailActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
