/*
 * Holds the shared skin state and applies resource names to views. initSkin builds the
 * SkinViewModel from the suffix saved in SharedPreferences. changeSkin records old and new
 * suffixes, posts the new one to the LiveData and persists it, which reruns every
 * SkinBindingAdapter observer. The set methods strip suffixes with getValidResName, look up the id
 * by name, and either set the value at once or animate from the old color to the new one. initSkin
 * must run before anything reads mSkinViewModel.
 */
package com.calbedor.library.skin;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

public class SkinHelper {
    public static final String SKIN_DEFAULT_SUFFIX = "___";
    public static final String SKIN_NIGHT_SUFFIX = "_night";
    private static final String SP_SKIN = "spSkin";

    private static SkinViewModel mSkinViewModel;

    /**
     * Read once when the class loads. Only the value "1" for manifest meta-data SKIN turns on skin
     * changes and color animation.
     */
    public static boolean enable = MetaDataUtils.getMetaDataInApp("SKIN").equals("1");

    /**
     * Because both suffixes start equal, the first bindings set colors directly without animating.
     */
    public static void initSkin() {
        String spSkin = getSpSkin();
        mSkinViewModel = new SkinViewModel();
        // 默认来说新颜色和旧颜色是一样的
        mSkinViewModel.oldSuffix = spSkin;
        mSkinViewModel.newSuffix = spSkin;
        mSkinViewModel.getSkin().setValue(spSkin);
    }

    public static SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    /**
     * The old suffix comes from the persisted value, not the current newSuffix. Example: saved
     * "___" switching to "_night" animates day colors to night. LiveData.setValue requires the
     * main thread.
     */
    public static void changeSkin(String suffix) {
        if (!enable) {
            return;
        }
        mSkinViewModel.oldSuffix = getSpSkin();// 设置旧的
        mSkinViewModel.newSuffix = suffix;
        mSkinViewModel.getSkin().setValue(suffix);
        putSpSkin(suffix);
    }

    /**
     * Any suffix other than the night one, including the default, switches to night.
     */
    public static void toggleNightMode() {
        if (mSkinViewModel.newSuffix.equals(SKIN_NIGHT_SUFFIX)) {
            changeSkin(SKIN_DEFAULT_SUFFIX);
        } else {
            changeSkin(SKIN_NIGHT_SUFFIX);
        }

    }

    public static boolean isNightMode() {
        return mSkinViewModel.newSuffix.equals(SKIN_NIGHT_SUFFIX);
    }

    /**
     * With enable on, "bg___" becomes "bg" while "bg_night" keeps its suffix, so the day resource
     * uses the plain name. With enable off, the current suffixes are removed too, so "bg_night"
     * also resolves to "bg". Every "null" substring is removed as well.
     */
    private static String getValidResName(String name) {
        if (enable) {
            return name.replace("null", "").replace(SKIN_DEFAULT_SUFFIX, "");
        } else {
            return name.replace("null", "").replace(mSkinViewModel.newSuffix, "").replace(mSkinViewModel.oldSuffix, "").replace(SKIN_DEFAULT_SUFFIX, "");
        }
    }

    /**
     * Uses a preferences file named after the app package and returns the default suffix when
     * nothing is saved.
     */
    private static String getSpSkin() {
        return SPUtils.getInstance(AppUtils.getAppPackageName()).getString(SP_SKIN, SKIN_DEFAULT_SUFFIX);
    }

    private static void putSpSkin(String skin) {
        SPUtils.getInstance(AppUtils.getAppPackageName()).put(SP_SKIN, skin);
    }

    /**
     * Climbs getParentFragment until it reaches the outermost fragment; a fragment with no parent
     * is returned as is.
     */
    public static Fragment findParentFragment(Fragment fragment) {
        if (fragment.getParentFragment() == null) {
            return fragment;
        } else {
            return findParentFragment(fragment.getParentFragment());
        }
    }

    /**
     * For night mode, rows rebind while the suffixes still differ, so they animate. A one-shot
     * layout listener then sets oldSuffix to newSuffix so later binds do not animate. For day mode
     * the suffixes are made equal before rebinding, so rows set colors directly.
     */
    public static void changeRecyclerViewItem(RecyclerView rv, boolean isNight) {


        if (isNight) {
            rv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    /**
                     * 说明已经bind完成了
                     * 所以接下来改变值。
                     */
                    SkinHelper.getSkinViewModel().oldSuffix = SkinHelper.getSkinViewModel().newSuffix;
                    rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

            });
            if (rv.getAdapter() != null) {
                rv.getAdapter().notifyDataSetChanged();
            }
        } else {
            SkinHelper.getSkinViewModel().oldSuffix = SkinHelper.getSkinViewModel().newSuffix;
            /**
             * 白天模式就粗暴的绑定on时就把新旧颜色设置成一样。
             */
            if (rv.getAdapter() != null) {
                rv.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * A null old name sets the color at once, and equal names change nothing. Different names
     * animate backgroundColor, or set it directly when skinning is disabled.
     */
    public static void setBackgroundColor(View view, String oldResName, String newResName) {
        if (oldResName == null) {
            // 旧名字为空，则直接设置背景颜色
            view.setBackgroundColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
        } else {
            // 新旧一样的话，我觉得可以不用赋值
            if (oldResName.equals(newResName)) {
                return;
            } else {
                if (!enable) {
                    //关闭换肤动画
                    view.setBackgroundColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
                    return;
                }
                // 不都为空的话，则做切换背景颜色渐变动画
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view, "backgroundColor", new int[]{ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(oldResName))), ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName)))});
                // ArgbEvaluator interpolates each ARGB channel separately; plain int interpolation
                // of the packed values would pass through unrelated colors.
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.start();
            }
        }
    }

    /**
     * Same three cases for textColor. Only the direct path catches lookup failures and prints them
     * with the resource name.
     */
    public static void setTextViewColor(TextView view, String oldResName, String newResName) {
        if (oldResName == null) {
            // 旧名字为空，则直接设置文字颜色
            try {
                view.setTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException("设置TextView的颜色出错 resName=" + newResName);
                runtimeException.setStackTrace(e.getStackTrace());
                runtimeException.printStackTrace();
            }
        } else {
            // 新旧一样的话
            if (oldResName.equals(newResName)) {
                return;
            } else {
                if (!enable) {
                    //关闭换肤动画
                    view.setTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
                    return;
                }
                // 不都为空的话，则做切换文字颜色渐变动画
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view, "textColor", new int[]{ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(oldResName))), ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName)))});
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.start();
            }
        }
    }

    /**
     * Hint-color counterpart of setTextViewColor, animating the hintTextColor property.
     */
    public static void setTextViewHintColor(TextView view, String oldResName, String newResName) {
        if (oldResName == null) {
            // 旧名字为空，则直接设置提示文字颜色
            try {
                view.setHintTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
            } catch (Exception e) {
                RuntimeException runtimeException = new RuntimeException("设置TextView的颜色出错 resName=" + newResName);
                runtimeException.setStackTrace(e.getStackTrace());
                runtimeException.printStackTrace();
            }
        } else {
            // 新旧一样的话
            if (oldResName.equals(newResName)) {
                return;
            } else {
                if (!enable) {
                    //关闭换肤动画
                    view.setHintTextColor(ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName))));
                    return;
                }
                // 不都为空的话，则做切换提示文字颜色渐变动画
                ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view, "hintTextColor", new int[]{ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(oldResName))), ColorUtils.getColor(ResourceUtils.getColorIdByName(getValidResName(newResName)))});
                colorAnimator.setEvaluator(new ArgbEvaluator());
                colorAnimator.start();
            }
        }
    }

    /**
     * Drawables are swapped without animation whenever the old name is null or differs.
     */
    public static void setImageDrawable(ImageView view, String oldResName, String newResName) {
        if (oldResName == null || !oldResName.equals(newResName)) {
            view.setImageDrawable(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newResName))));
        }
    }

    /**
     * Same rule as setImageDrawable, replacing the view background.
     */
    public static void setViewDrawable(View view, String oldResName, String newResName) {
        if (oldResName == null || !oldResName.equals(newResName)) {
            view.setBackground(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newResName))));
        }
    }

    public static void setItemPressDrawable(View view, String oldResName, String newResName) {
        if (oldResName == null || !oldResName.equals(newResName)) {
            view.setBackground(getDrawableCompat(ResourceUtils.getDrawableIdByName(getValidResName(newResName))));
        }
    }


    /**
     * Below LOLLIPOP_MR1 the one-argument getDrawable is used; otherwise a null theme is passed.
     */
    private static Drawable getDrawableCompat(int resId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return Utils.getApp().getResources().getDrawable(resId);
        } else {
            return Utils.getApp().getResources().getDrawable(resId, null);
        }
    }
}
