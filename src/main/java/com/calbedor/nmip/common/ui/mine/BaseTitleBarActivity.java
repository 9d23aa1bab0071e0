/*
 * Base screen with a fixed title bar: each subclass supplies the title text and the fragment shown
 * below it, and the back icon finishes the activity.
 */
package com.calbedor.nmip.common.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.login.WhiteStateBarActivity;

public abstract class BaseTitleBarActivity extends WhiteStateBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_titlebar);
        ((TextView) findViewById(R.id.tv_title)).setText(getCenterTitle());
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(com.music.R.id.content,getFragment()).commit();
        }
        findViewById(R.id.iv_back).setOnClickListener(v->{
            finish();
        });
    }


    protected abstract String getCenterTitle();

    protected abstract Fragment getFragment();
}
