/*
 * Keeps a developer-mode flag in a static MutableLiveData that is backed by a saved boolean
 * preference, and shows or hides registered views when the flag changes. init loads the saved flag
 * into the LiveData. enterDevMode and exitDevMode post the new value and save it. registerDevViews
 * observes the LiveData for a Fragment or Activity owner and switches each given id between
 * VISIBLE and GONE.
 */
package com.calbedor.nmip.common.util.dev;

import android.app.Activity;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calbedor.library.util.SpUtil;
import com.calbedor.news.ui.TRSApp;

/**
 * 开发模式管理
 */
public class DevModeManager {

    /**
     * Hides how a view is looked up, so one observer serves both Fragments and Activities.
     */
    public interface ViewGetter {

        View findViewById(int id);
    }


    private static final String KEY_DEV_MODE = DevModeManager.class.getName() + "_key_dev_mode";
    /**
     * Every registered observer shares this one LiveData. postValue takes effect later on the main
     * thread, so getValue can still be null right after init or a change.
     */
    private static MutableLiveData<Boolean> devModeLiveData = new MutableLiveData<>();

    public static void init() {
        devModeLiveData.postValue(SpUtil.getBoolean(TRSApp.app(), KEY_DEV_MODE));
    }

    private static boolean DEV_MODE;

    public static boolean isDevMode() {
        Boolean value = devModeLiveData.getValue();
        // The preference covers the gap before the first posted value is delivered.
        return value != null ? value : SpUtil.getBoolean(TRSApp.app(), KEY_DEV_MODE);
    }

    public static void enterDevMode() {
        changeDevMode(true);
    }

    public static void exitDevMode() {
        changeDevMode(false);
    }

    private static void changeDevMode(boolean isDevMode) {
        devModeLiveData.postValue(isDevMode);
        // Saved as well, so the next init restores the same mode.
        SpUtil.putBoolean(TRSApp.app(), KEY_DEV_MODE, isDevMode);
    }

    /**
     * 开发模式改变后 将给定的id的view 进行显示或隐藏操作
     * <p>
     * 当lifecycleOwner销毁后会自动移除监听
     */
    public static void registerDevViews(LifecycleOwner lifecycleOwner, @IdRes final int[] ids) {

        // Resolved before observing, so a null or unsupported owner throws here and nothing is
        // registered.
        final ViewGetter viewGetterByOwner = getViewGetterByOwner(lifecycleOwner);

        // Tied to the owner's lifecycle. Updates arrive only while the owner is at least started,
        // and the observer is removed on destroy. A value that already exists is delivered when
        // the owner becomes active.
        devModeLiveData.observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean devMode) {
                int visibility = devMode ? View.VISIBLE : View.GONE;
                if (viewGetterByOwner == null || ids.length <= 0) {
                    return;
                }
                for (int i = 0; i < ids.length; i++) {
                    View view = viewGetterByOwner.findViewById(ids[i]);
                    if (view != null)
                        view.setVisibility(visibility);
                }
            }
        });

    }

    private static ViewGetter getViewGetterByOwner(LifecycleOwner lifecycleOwner) {

        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("LifecycleOwner 不能为空");
        }

        if (lifecycleOwner instanceof Fragment) {
            final Fragment fragment = (Fragment) lifecycleOwner;
            return new ViewGetter() {
                @Override
                public View findViewById(int id) {
                    // A fragment has no view before onCreateView or after its view is destroyed.
                    // The lookup then returns null, and that id is skipped.
                    if (fragment.getView() != null) {
                        return fragment.getView().findViewById(id);
                    }
                    return null;
                }
            };
        }

        if (lifecycleOwner instanceof Activity) {
            final Activity activity = (Activity) lifecycleOwner;
            return new ViewGetter() {
                @Override
                public View findViewById(int id) {
                    return activity.findViewById(id);
                }
            };
        }

        throw new IllegalArgumentException("不支持从" + lifecycleOwner + "中 获取view");
    }


}
