/*
 * Shows a title and a block of text passed in through intent extras, and can add a copy button
 * that puts the shown text on the clipboard. TopBarFragment uses it for scan results that are
 * neither links nor PC login codes, passing content, title, a uri and copy enabled.
 */
package com.calbedor.nmip.common.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;

public class TextActivity extends BaseActivity {
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_URI = "key_uri";
    public static final String KEY_DATA_KEY = "key_data_key";
    public static final String KEY_COPY_ENABLE = "key_copy_enable";

    TextView tvTitle,tvContent;
    private String uri;
    private String title;
    private String data_key;
    private String content;
    private boolean copyEnable=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);

        uri=getIntent().getStringExtra(KEY_URI);
        title=getIntent().getStringExtra(KEY_TITLE);
        data_key=getIntent().getStringExtra(KEY_DATA_KEY);
        content=getIntent().getStringExtra(KEY_CONTENT);
        // The default is false when the extra is absent, which keeps the copy button hidden.
        copyEnable=getIntent().getBooleanExtra(KEY_COPY_ENABLE,false);

        tvContent= findViewById(R.id.tv_content);
        tvTitle= findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // The title is set above in either case; the content is shown only when it is non-empty,
        // and otherwise getData is called.
        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
            tvTitle.setText(title);
        }else {
            getData();
        }

        if (copyEnable){
            View tvCopy = findViewById(R.id.tv_copy);
            tvCopy.setVisibility(View.VISIBLE);
            tvCopy.setOnClickListener(v -> {
                // Uses the older android.text.ClipboardManager and copies whatever tvContent
                // currently displays.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvContent.getText());
                ToastUtils.showLong("复制成功");
            });
        }
    }

    private void getData(){

    }
}
