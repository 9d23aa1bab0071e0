/*
 * Base activity for screens that want a visible white status bar with dark icons, set up through
 * ImmersionBar right after the superclass onCreate.
 */
package com.calbedor.nmip.common.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.nmip.common.ui.base.BaseActivity;

public class WhiteStateBarActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init();
    }
}
