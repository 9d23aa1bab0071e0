/*
 * Static binding adapters that apply skin-aware colors and drawables to views. Each setSkin method
 * builds a Runnable that appends the view model's old and new suffixes to the resource name and
 * hands both names to SkinHelper. It runs the Runnable once and adds it to a per-view SkinObserver
 * kept in the view tag, so every later change of the skin LiveData reruns all runnables stored for
 * that view. Those runnables read SkinHelper.getSkinViewModel(), so SkinHelper.initSkin must have
 * run first.
 */
package com.calbedor.library.skin;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.calbedor.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 夜间模式的工具类
 */

public class SkinBindingAdapter {


    private static final String KEY_OBSERVE = SkinBindingAdapter.class.getName() + "_KEY_OBSERVER";


    public static void setBackgroundColor(View view, String oldResName, String newResName) {
        SkinHelper.setBackgroundColor(view, oldResName, newResName);
    }

    /**
     * Example: resName "bg" with old suffix "___" and new suffix "_night" gives "bg___" and
     * "bg_night". Equal names pass null as the old name, so the color is set without animation. A
     * Url skin matches neither branch and changes nothing.
     */
    public static void setSkinBackgroundColor(View view, Skin skin) {

        Runnable runnable = () -> {
            SkinViewModel skinViewModel = SkinHelper.getSkinViewModel();
            String oldResName = skin.resName + skinViewModel.oldSuffix;
            String newResName = skin.resName + skinViewModel.newSuffix;
            if (oldResName.equals(newResName)) {
                // 如果两种模式资源名称一样，则说明没有变化
                oldResName = null;
            }
            if (skin.type == Skin.Type.Color) {
                SkinHelper.setBackgroundColor(view, oldResName, newResName);
            } else if (skin.type == Skin.Type.Drawable) {
                // drawable的换肤
                SkinHelper.setItemPressDrawable(view, oldResName, newResName);
            }
        };

        SkinObserver observer;

        // Reusing the tagged observer keeps one LiveData subscription per view. Each call still
        // appends another runnable, so a change reruns every runnable added for that view.
        Object o = view.getTag(R.id.skin_observer_id);
        if (o instanceof SkinObserver) {
            observer = (SkinObserver) o;
        } else {
            observer = new SkinObserver();
            // 设置监听，当LiveData变化时更新视图
            SkinHelper.getSkinViewModel().getSkin().observe(getLifecycleOwner(view), observer);
            view.setTag(R.id.skin_observer_id, observer);
        }

        observer.addRunnable(runnable);

        // Applies the current skin now instead of waiting for the next LiveData change.
        runnable.run();
    }

    /**
     * Colors the hint text from hintSkin.resName plus both suffixes, sharing the view's observer
     * with the other setSkin methods.
     */
    public static void setSkinTextHintColor(TextView view, Skin skin, Skin hintSkin) {

        Runnable runnable = () -> {
            SkinViewModel skinViewModel = SkinHelper.getSkinViewModel();
            String oldResName = hintSkin.resName + skinViewModel.oldSuffix;
            String newResName = hintSkin.resName + skinViewModel.newSuffix;
            if (oldResName.equals(newResName)) {
                // 如果两种模式资源名称一样，则说明没有变化
                oldResName = null;
            }
            SkinHelper.setTextViewHintColor(view, oldResName, newResName);
        };

        SkinObserver observer;

        Object o = view.getTag(R.id.skin_observer_id);
        if (o instanceof SkinObserver) {
            observer = (SkinObserver) o;
        } else {
            observer = new SkinObserver();
            // 设置监听，当LiveData变化时更新视图
            SkinHelper.getSkinViewModel().getSkin().observe(getLifecycleOwner(view), observer);
            view.setTag(R.id.skin_observer_id, observer);
        }

        observer.addRunnable(runnable);
        runnable.run();
    }

    /**
     * Follows the same register-then-run pattern as setSkinBackgroundColor, passing the resolved
     * names to SkinHelper.setTextViewColor.
     */
    public static void setSkinTextColor(TextView view, Skin skin, Skin hintSkin) {

        Runnable runnable = () -> {
            SkinViewModel skinViewModel = SkinHelper.getSkinViewModel();
            String oldResName = hintSkin.resName + skinViewModel.oldSuffix;
            String newResName = hintSkin.resName + skinViewModel.newSuffix;
            if (oldResName.equals(newResName)) {
                // 如果两种模式资源名称一样，则说明没有变化
                oldResName = null;
            }
            SkinHelper.setTextViewColor(view, oldResName, newResName);
        };

        SkinObserver observer;

        Object o = view.getTag(R.id.skin_observer_id);
        if (o instanceof SkinObserver) {
            observer = (SkinObserver) o;
        } else {
            observer = new SkinObserver();
            // 设置监听，当LiveData变化时更新视图
            SkinHelper.getSkinViewModel().getSkin().observe(getLifecycleOwner(view), observer);
            view.setTag(R.id.skin_observer_id, observer);
        }
        observer.addRunnable(runnable);
        runnable.run();
    }

    /**
     * Ignores the emitted value and reruns every stored runnable; each runnable reads the suffixes
     * from the view model itself.
     */
    private static class SkinObserver implements Observer<String> {

        private List<Runnable> runnables = new ArrayList<>();

        public void addRunnable(Runnable runnable) {
            runnables.add(runnable);
        }

        @Override
        public void onChanged(@Nullable String s) {
            for (Runnable runnable : runnables) {
                runnable.run();
            }
        }

    }

    /**
     * Unwraps ContextWrapper layers until one is a LifecycleOwner. It returns null for a null view
     * or when the chain ends without one.
     */
    @Nullable
    private static LifecycleOwner getLifecycleOwner(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }
        return null;
    }


    //-------------------------背景颜色换肤------------------------------------------
    public static void setBackgroundColorNoAnim(View view, String value) {
        // A name built from a null base, such as "null___", contains "null" and is skipped rather
        // than looked up.
        if (value.contains("null")) {
            return;
        }
        SkinHelper.setBackgroundColor(view, null, value);
    }

    /**
     * Rows animate only while the old and new suffixes differ; SkinHelper.changeRecyclerViewItem
     * resets oldSuffix so that later rebinds stop animating.
     */
    public static void setItemBackgroundColor(View view, String resName, SkinViewModel viewModel) {
        if (viewModel.oldSuffix.equals(viewModel.newSuffix)) {
            // 进来的时候直接设置上color
            SkinHelper.setBackgroundColor(view, null, resName + viewModel.newSuffix);
        } else {
            // 换肤的时候才会执行颜色渐变动画
            SkinHelper.setBackgroundColor(view, resName + viewModel.oldSuffix, resName + viewModel.newSuffix);
        }
    }

    /**
     * Always passes null as the old name, so the background is replaced on every bind.
     */
    public static void setItemPressDrawable(View view, String resName, SkinViewModel viewModel) {
        SkinHelper.setItemPressDrawable(view, null, resName + viewModel.newSuffix);
    }

    /**
     * Takes newSuffix from SkinHelper's shared view model and passes null as the old name, so the
     * drawable is set on every bind.
     */
    public static void setItemSkinDrawable(View view, String resName, SkinViewModel viewModel) {
        SkinHelper.setItemPressDrawable(view, null, resName + SkinHelper.getSkinViewModel().newSuffix);
    }

    //-------------------------文字颜色换肤------------------------------------------
    public static void setTextViewColor(TextView view, String oldResName, String newResName) {
        SkinHelper.setTextViewColor(view, oldResName, newResName);
    }

    /**
     * Same choice between a direct set and an animated change as setItemBackgroundColor, applied
     * to the text color.
     */
    public static void setItemTextViewColor(TextView view, String resName, SkinViewModel viewModel) {
        if (viewModel.oldSuffix.equals(viewModel.newSuffix)) {
            SkinHelper.setTextViewColor(view, null, resName + viewModel.newSuffix);
        } else {
            SkinHelper.setTextViewColor(view, resName + viewModel.oldSuffix, resName + viewModel.newSuffix);
        }
    }

    //-----------------------------------图片处理--------------------------------------------

    public static void setImageViewDrawable(ImageView view, String oldResName, String newResName) {
        SkinHelper.setImageDrawable(view, oldResName, newResName);
    }


}
