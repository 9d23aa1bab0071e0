/*
 * Builds the option row with collect, feedback and copy-link buttons, and keeps the collect button
 * in step with state pushed through a java.util.Observable. The constructor registers as an
 * observer, each update stores the new Boolean and redraws the button's icon and label, and
 * onDialogDismiss unregisters. Clicks only call the supplied callbacks: the collect click passes
 * the wanted new state, and the label changes only once the observable notifies.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;

import java.util.Observable;
import java.util.Observer;

public class DocOptionView implements OptionView, Observer {

    private Context context;
    private TextView tvCollect;

    /**
     * Starts false until the first notification; getView uses it for the initial label.
     */
    boolean collectState;
    Drawable collectDrawable;
    Drawable collectedDrawable;

    Observable collectObservable;

    TRSFunction2<NewsOptionDialogV2, Boolean, Void> doCollectFunction;
    TRSAction1<NewsOptionDialogV2> doFeedBackAction;
    TRSAction1<NewsOptionDialogV2> doCopyLinkAction;


    /**
     * @param collectObservable 由 {@link Observable#notifyObservers(Object)} 来更新控件显示。
     *                          需要传入 {@link Boolean} 来更新。
     * @param doCollectFunction 收藏按钮点击事件。
     */
    public DocOptionView(Context context,
                         Observable collectObservable,
                         TRSFunction2<NewsOptionDialogV2, Boolean, Void> doCollectFunction,
                         TRSAction1<NewsOptionDialogV2> doFeedBackAction,
                         TRSAction1<NewsOptionDialogV2> doCopyLinkAction) {
        this.context = context;
        this.collectObservable = collectObservable;
        // Registered here rather than in getView, so a notification that arrives before the view
        // exists still updates collectState.
        this.collectObservable.addObserver(this);
        this.doCollectFunction = doCollectFunction;
        this.doFeedBackAction = doFeedBackAction;
        this.doCopyLinkAction = doCopyLinkAction;
    }

    @Override
    public View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.doc_option_view, parent, false);
        tvCollect = v.findViewById(R.id.collect);
        setTvCollect();
        tvCollect.setOnClickListener(view -> {
            if (doCollectFunction != null) {
                // Asks for the opposite of the shown state, for example true when the button reads
                // as not collected; collectState itself is left for update to change.
                doCollectFunction.call(dialog, !collectState);
            }
        });
        v.findViewById(R.id.feedback)
                .setOnClickListener(view -> {
                    if (doFeedBackAction != null) {
                        doFeedBackAction.call(dialog);
                    }
                });
        v.findViewById(R.id.copy_link)
                .setOnClickListener(view -> {
                    if (doCopyLinkAction != null) {
                        doCopyLinkAction.call(dialog);
                    }
                });
        return v;
    }


    @Override
    public void onDialogDismiss(NewsOptionDialogV2 dialog) {
        // After this, notifications no longer reach the row; a row that is shown again would need
        // registering anew.
        collectObservable.deleteObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The unboxing cast needs a non-null Boolean argument; any other value throws here.
        collectState = (boolean) arg;
        setTvCollect();
    }


    private void setTvCollect() {
        // Null until getView runs, so updates before that only record the state.
        if (tvCollect != null) {
            tvCollect.setCompoundDrawables(null, getCollectDrawable(), null, null);
            // Label chosen by collectState: the collected text when true, the plain collect text
            // when false.
            tvCollect.setText(collectState ? "已收藏" : "收藏");
        }
    }

    private Drawable getCollectDrawable() {
        // Both icons are loaded on the first call and cached; later calls just pick one by
        // collectState.
        if (collectDrawable == null) {
            collectDrawable = ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.doc_option_collect, null);
            if (collectDrawable != null) {
                // Bounds are set because setCompoundDrawables uses the drawable's own bounds; both
                // sides take the intrinsic height, giving a square icon.
                collectDrawable.setBounds(0, 0,
                        collectDrawable.getIntrinsicHeight(),
                        collectDrawable.getIntrinsicHeight());
            }

            collectedDrawable = ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.doc_option_collected, null);
            if (collectedDrawable != null) {
                collectedDrawable.setBounds(0, 0,
                        collectedDrawable.getIntrinsicHeight(),
                        collectedDrawable.getIntrinsicHeight());
            }
        }
        return collectState ? collectedDrawable : collectDrawable;
    }


}
