/*
 * Chooses the first sign-in screen. When the app meta-data value CT_ONE_KEY_LOGIN_ENABLE is "1" it
 * hands over to LoginHelper.oneKeyLogin, whose first callback opens SMS login and whose second
 * only closes this screen. Otherwise it opens SMS login directly and closes.
 */
package com.calbedor.nmip.common.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.MetaDataUtils;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;

/**
 * 一键登录界面
 */
public class OneKyeLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String ct_one_key_login_enable = MetaDataUtils.getMetaDataInApp("CT_ONE_KEY_LOGIN_ENABLE");
        if ("1".equals(ct_one_key_login_enable)) {
            LoginHelper.oneKeyLogin(this, () -> {
                startActivity(new Intent(OneKyeLoginActivity.this, LoginByMsgActivity.class));
                finish();
            }, () -> {
                finish();
            });
        } else {

            startActivity(new Intent(OneKyeLoginActivity.this, LoginByMsgActivity.class));
            finish();

        }
    }

}
