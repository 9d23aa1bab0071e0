/*
 * Hosts any Fragment named in a WrapperArg. open and openFull pack the fragment class, an optional
 * title, its arguments and a full-screen flag into the Intent. onCreate reads them back, creates
 * the fragment by class name and places it in the content container. A missing argument, an empty
 * name or a failed instantiation shows the Gloading failure view with a message instead of a
 * fragment.
 */
package com.calbedor.nmip.common.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.activity.MustLogin;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.databinding.LayoutActivityTrsWrapperBinding;
import com.calbedor.nmip.common.util.login.LoginHelper;

/**
 * 包装fragment
 */
public class TRSWrapperActivity extends BaseActivity {

    private LayoutActivityTrsWrapperBinding binding;
    private Gloading.Holder holder;

    @Override
    protected void initImmersionBar(boolean isDarkTheme) {
        // Dark status-bar icons on a white bar color.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColorTransform(R.color.white)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        binding = LayoutActivityTrsWrapperBinding.inflate(LayoutInflater.from(this));
        // Wraps the bound root so the failure state can replace it; the wrapper, not the root,
        // becomes the content view.
        holder = Gloading.getDefault().wrap(binding.getRoot());
        setContentView(holder.getWrapper());
        binding.ivBack.setOnClickListener(v -> finish());

        arg = getParcelableArguments(WrapperArg.class);
        // Each early return leaves only the failure view and adds no fragment.
        if (arg == null) {
            holder.withData("参数为空");
            holder.showLoadFailed();
            return;
        }
        if (TextUtils.isEmpty(arg.getFragmentName())) {
            holder.withData("fragment 为空");
            holder.showLoadFailed();
            return;
        }
        // The title bar appears only when a title was set; full-screen mode hides it again below.
        binding.layoutTitle.setVisibility(arg.showTitle ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(arg.getTitle());
        Fragment fragment;
        try {
            // Creating a fragment by name needs a public no-argument constructor; any exception
            // becomes the failure message.
            fragment = Fragment.instantiate(this, arg.getFragmentName());
            fragment.setArguments(arg.getFragmentArgs());
        } catch (Exception e) {
            String error = String.format("初始化fragment[%s]失败:%s", arg.getFragmentName(), e.getMessage());
            holder.withData(error);
            holder.showLoadFailed();
            return;
        }
        // Full screen lets content draw under the system bars; otherwise the root keeps padding
        // for them.
        if (arg.getFullScreen()) {
            binding.layoutTitle.setVisibility(View.GONE);
            binding.getRoot().setFitsSystemWindows(false);
        } else {
            binding.getRoot().setFitsSystemWindows(true);
        }
        // Fragments marked MustLogin send a logged-out user to login and close this screen.
        if (fragment instanceof MustLogin && !LoginHelper.haveLogin()) {
            gotoLogin();
            finish();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(com.music.R.id.content, fragment)
                .commit();
    }

    /**
     * Filled in onCreate from the Intent extra; null until then.
     */
    WrapperArg arg;

    public static void openFull(Context context, String title, Class fragmentClz, Bundle fragmentArg) {
        open(context, title, fragmentClz, fragmentArg, true);
    }

    /**
     * The extra key is WrapperArg's class name, so reading it back must use the same key. A null
     * title leaves showTitle false and hides the title bar.
     */
    private static void open(Context context, String title, Class fragmentClz, Bundle fragmentArg, boolean fullScreen) {
        WrapperArg arg = new WrapperArg();
        if (title != null) {
            arg.setTitle(title);
        }
        arg.setFragment(fragmentClz);
        arg.setFragmentArgs(fragmentArg);
        arg.setFullScreen(fullScreen);

        Intent intent = new Intent(context, TRSWrapperActivity.class);
        intent.putExtra(arg.getClass().getName(), arg);
        context.startActivity(intent);
    }

    public static void open(Context context, String title, Class fragmentClz, Bundle fragmentArg) {
        open(context, title, fragmentClz, fragmentArg, false);
    }

}
