package com.calbedor.app.privacy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The consent start page: shows the privacy terms with links to the privacy policy and the user
 * agreement. Agreeing records the consent and hands on to the entry activity that the manifest
 * names in this activity's meta-data {@link #META_ENTRY}; declining closes the app. A user who
 * has agreed before goes straight on.
 */
public abstract class CheckActivity extends Activity {

    public static final String META_ENTRY = "com.calbedor.app.privacy.ENTRY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onSetUnCheck();
        super.onCreate(savedInstanceState);
        if (CheckApp.getApp().isAgreed()) {
            enter();
            return;
        }
        setContentView(createConsentView());
    }

    /** Lets the activities that this page opens run before consent; this page first. */
    protected void onSetUnCheck() {
        CheckApp.getApp().uncheck(getClass());
    }

    protected abstract void openPrivacyPolicy();

    protected abstract void openUserAgreement();

    protected void openUrl(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        startActivity(intent);
    }

    private LinearLayout createConsentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setText("欢迎使用！请您阅读并同意《隐私政策》和《用户协议》，我们将严格保护您的个人信息。");
        layout.addView(message);
        layout.addView(button("《隐私政策》", v -> openPrivacyPolicy()));
        layout.addView(button("《用户协议》", v -> openUserAgreement()));
        layout.addView(button("同意", v -> {
            CheckApp.getApp().agree();
            enter();
        }));
        layout.addView(button("不同意", v -> finish()));
        return layout;
    }

    private Button button(String text, Button.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void enter() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(
                    new ComponentName(this, getClass()), PackageManager.GET_META_DATA);
            String entry = info.metaData.getString(META_ENTRY);
            startActivity(new Intent().setClassName(this, entry));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }
}
