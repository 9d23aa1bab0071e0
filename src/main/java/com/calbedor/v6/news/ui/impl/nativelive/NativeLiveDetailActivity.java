/*
 * Hosts a single NativeLiveDetailFragment for one news item. open serializes the item to JSON
 * under the NewsItem class name and starts this screen for a result. onCreate decodes that JSON
 * and hands the item to a new fragment as a Serializable argument. When the activity is recreated,
 * the fragment manager already holds the fragment, so it is reused instead of being added again.
 * The native library loads once when the class initializes, and every window focus change
 * recomputes the static hasNavaBar flag.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.music.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.base.BaseActivity;

public class NativeLiveDetailActivity extends BaseActivity {

    public static final int OPEN_CODE = 1234;

    /**
     * The context is cast to Activity, so passing any other context throws ClassCastException.
     */
    public static void open(Context context, NewsItem newsItem) {
        Intent intent = new Intent(context, NativeLiveDetailActivity.class);
        intent.putExtra(NewsItem.class.getName(), GsonUtils.toJson(newsItem));
        ((Activity) context).startActivityForResult(intent, OPEN_CODE);
    }

    static {
        // Runs in the static initializer, so the library is loaded before any instance of this
        // activity exists.
        System.loadLibrary("RtsSDK");
    }
    private NativeLiveDetailFragment douYinFragment;
    private static final String NAVIGATION = "navigationBarBackground";
    /**
     * Static, so it keeps the value from the most recent focus change of any instance.
     */
    public static boolean hasNavaBar;
    @Override
    protected void initImmersionBar(boolean isHonor) {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .barColor("#000000")
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        // After recreation the restored fragment is found under R.id.content, and the early return
        // keeps a second copy from being stacked on it.
        douYinFragment = (NativeLiveDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        if (douYinFragment != null) {
            return;
        }
        douYinFragment = new NativeLiveDetailFragment();
        Bundle bundle = new Bundle();
        String newsItemJson  = getIntent().getStringExtra(NewsItem.class.getName());
        // The item makes a JSON round trip from the intent; the fragment reads it back with
        // getSerializable under the same key.
        bundle.putSerializable(NewsItem.class.getName(), GsonUtils.fromJson(newsItemJson,NewsItem.class));
        douYinFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.content, douYinFragment).commit();
    }

    @Override
    public void finish() {
        // Gives the fragment its finish hook before the activity's own finish runs.
        douYinFragment.onActivityFinish();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hasNavaBar = isNavigationBarExist(this);
    }
    /**
     * Reports true if any direct child of the decor view has an id whose resource entry name is
     * "navigationBarBackground".
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // The id != -1 guard skips views without an id (View.NO_ID), which
                // getResourceEntryName could not resolve.
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected int getLayoutId() {
        // The layout comes from a different R class than the one imported here.
        return com.calbedor.news.R.layout.activity_douyin_list;
    }
}
