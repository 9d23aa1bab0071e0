/*
 * Shows a password prompt for one WiFi network and hands the typed password, or null on cancel, to
 * an OnCustomDialogListener. The constructor stores the title, SSID and cipher type, keeping the
 * defaults below for any null argument. onCreate builds the window, then calls setupViews before
 * addListener, because the listeners attach to the views that setupViews looks up. While the user
 * types, the cipher type sets the minimum password length for enabling the confirm button.
 * showWithAnimation pins the dialog to the bottom of the screen with an animation before showing
 * it.
 */
package com.jallefen.news.app.wifimanager.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.WifiUtils;
import com.jallefen.news.app.wifimanager.listener.OnCustomDialogListener;

/**
 * 输入WiFi密码以连接WiFi的Dialog
 */
public class WifiConfigDialog extends Dialog {
    private Activity mActivity;

    String title = "WiFi登录";
    private String ssid = "";
    private WifiUtils.WiFiCipherType cipherType = WifiUtils.WiFiCipherType.WIFICIPHER_WPA;

    private OnCustomDialogListener customDialogListener;


    private ImageView img_wifi_config_dlg_pwdvisibility;
    private boolean pwdVisible = false;
    private Button btn_wifi_config_dlg_cancel;
    private Button btn_wifi_config_dlg_confirm;
    private EditText et_wifi_config_dlg_pwd;
    private View contentView;


    private TextView tv_wifi_config_dlg_title;
    private TextView tv_wifi_config_dlg_ssid;
    private View view_wifi_config_mask;

    public WifiConfigDialog(Context context,
                            String title,
                            String ssid,
                            WifiUtils.WiFiCipherType cipherType,
                            OnCustomDialogListener customDialogListener) {
        super(context);

        // The context must be an Activity, because the cast throws ClassCastException otherwise;
        // onCreate uses it to get a layout inflater.
        this.mActivity = (Activity) context;

        // A null argument leaves the field default in place, so the dialog never shows null text
        // and the length rule always has a cipher type to check.
        if (title != null)
            this.title = title;
        if (ssid != null)
            this.ssid = ssid;
        if (cipherType != null)
            this.cipherType = cipherType;
        this.customDialogListener = customDialogListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before any setContentView call, otherwise the
        // framework throws, so this call comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        contentView = mActivity.getLayoutInflater().inflate(
                R.layout.dlg_wifi_config, null);
        setContentView(contentView);

        this.getWindow().setLayout(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);

        setContentView(R.layout.dlg_wifi_config);
        // Shows the soft keyboard as soon as the dialog opens and resizes the window to make room
        // for it, so the buttons are not covered.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setupViews();//设置Views

        addListener();//添加事件监听

        // A touch outside the window cancels the dialog the same way the mask view does.
        this.setCanceledOnTouchOutside(true);

        // Focus goes to the password field so that typing starts there without an extra tap.
        et_wifi_config_dlg_pwd.setFocusable(true);
        et_wifi_config_dlg_pwd.setFocusableInTouchMode(true);
        et_wifi_config_dlg_pwd.requestFocus();

    }

    private void setupViews() {

        view_wifi_config_mask = findViewById(R.id.view_wifi_config_mask);

        tv_wifi_config_dlg_title = findViewById(R.id.tv_wifi_config_dlg_title);
        tv_wifi_config_dlg_ssid = findViewById(R.id.tv_wifi_config_dlg_ssid);

        tv_wifi_config_dlg_title.setText(title);
        tv_wifi_config_dlg_ssid.setText(ssid);


        et_wifi_config_dlg_pwd = findViewById(R.id.et_wifi_config_dlg_pwd);
        btn_wifi_config_dlg_cancel = findViewById(R.id.btn_wifi_config_dlg_cancel);
        btn_wifi_config_dlg_confirm = findViewById(R.id.btn_wifi_config_dlg_confirm);

        img_wifi_config_dlg_pwdvisibility = findViewById(R.id.img_wifi_config_dlg_pwdvisibility);

    }

    private void addListener() {
        btn_wifi_config_dlg_cancel.setOnClickListener(buttonDialogListener);
        btn_wifi_config_dlg_confirm.setOnClickListener(buttonDialogListener);

        // The mask only cancels the dialog and never calls customDialogListener, unlike the cancel
        // button.
        view_wifi_config_mask.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WifiConfigDialog.this.cancel();
            }
        });

        img_wifi_config_dlg_pwdvisibility.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap flips the state. True shows the password as plain text, and false masks
                // it again.
                pwdVisible = !pwdVisible;
                if (pwdVisible) {
                    img_wifi_config_dlg_pwdvisibility.setImageResource(R.drawable.quick_link_icon_eye_on);
                    et_wifi_config_dlg_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    img_wifi_config_dlg_pwdvisibility.setImageResource(R.drawable.quick_link_icon_eye_off);
                    et_wifi_config_dlg_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                et_wifi_config_dlg_pwd.postInvalidate();
                // Swapping the transformation method redraws the text, so the selection is set
                // again to keep the cursor after the last character.
                CharSequence text = et_wifi_config_dlg_pwd.getText();
                //如果是Spannable对象，就设定光标总在末尾
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }

            }
        });

        et_wifi_config_dlg_pwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Log.i("edittext", "onTextChanged--------------->");

                // Reads the whole field rather than the changed span, so every edit checks the
                // full length again.
                String inputPwd = et_wifi_config_dlg_pwd.getText().toString();

                // WPA密码至少8位，其他至少5位
                if (cipherType == WifiUtils.WiFiCipherType.WIFICIPHER_WPA) {
                    if (inputPwd.length() >= 8)
                        enableConfirmButton(true);
                    else
                        enableConfirmButton(false);
                } else {
                    if (inputPwd.length() >= 5)
                        enableConfirmButton(true);
                    else
                        enableConfirmButton(false);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                Log.i("edittext", "beforeTextChanged--------------->");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("edittext", "afterTextChanged--------------->");
            }
        });
    }

    /**
     * Each state pairs the enabled flag with its own background and text color, so the button
     * always looks the way it behaves.
     */
    private void enableConfirmButton(boolean enable) {
        if (enable) {
            btn_wifi_config_dlg_confirm.setEnabled(true);
            btn_wifi_config_dlg_confirm.setBackgroundColor(0xffe4e4e4);
            btn_wifi_config_dlg_confirm.setTextColor(0xff4a4a4a);
        } else {
            btn_wifi_config_dlg_confirm.setEnabled(false);
            btn_wifi_config_dlg_confirm.setBackgroundColor(0xffeaeaea);
            btn_wifi_config_dlg_confirm.setTextColor(0xffd0d0d0);
        }
    }

    /**
     * Created as a field initializer, so it already exists when addListener attaches it to both
     * buttons. It chooses the action by the clicked view id.
     */
    private View.OnClickListener buttonDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_wifi_config_dlg_cancel:
                    et_wifi_config_dlg_pwd = null;
                    // customDialogListener must be non-null here and at confirm. Cancel sends null
                    // and confirm sends the typed text, which is how the listener tells them
                    // apart.
                    customDialogListener.back(null);
                    WifiConfigDialog.this.cancel();
                    break;
                case R.id.btn_wifi_config_dlg_confirm:
                    customDialogListener.back(et_wifi_config_dlg_pwd.getText().toString());
                    // Confirm uses dismiss rather than cancel, so any cancel listener runs only
                    // for the cancel paths.
                    WifiConfigDialog.this.dismiss();
                    break;
            }
        }
    };

    public void showWithAnimation() {
        // Gravity and animation style are set on the window before show() so that the first
        // appearance already uses them.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.wifi_config_dlg_show_style);
        show();
    }
}
