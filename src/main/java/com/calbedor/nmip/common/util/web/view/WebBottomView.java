/*
 * Bottom bar of a web page screen, wrapped in a Gloading status holder so it can show loading,
 * success or a failed state with retry. Before the write button is used, the host must pass a
 * Fragment through init and a WebViewModel through setViewModel. The button opens a CommentDialog,
 * whose commit goes to the view model's comment call. The dialog closes when the view model's
 * show-comment LiveData turns false.
 */
package com.calbedor.nmip.common.util.web.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.databinding.LayoutWebBottomViewBinding;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.widget.news.CommentDialog;

import io.reactivex.disposables.CompositeDisposable;

public class WebBottomView extends FrameLayout implements View.OnClickListener, CommentDialog.CommitListener {
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    Fragment fragment;
    private LayoutWebBottomViewBinding binding;
    private Gloading.Holder holder;
    private View layout_comment;
    private CommentDialog commentDialog;
    private WebViewModel viewModel;

    public WebBottomView(Context context) {
        this(context, null);
    }

    public WebBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding root is wrapped by the holder, and the holder's wrapper is what gets added
        // here, so the status views can cover the bar.
        binding = LayoutWebBottomViewBinding.inflate(LayoutInflater.from(context));
        holder = Gloading.getDefault().wrap(binding.getRoot());
        addView(holder.getWrapper());
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        // getContext() is cast to LifecycleOwner, so this view must be created with a context that
        // is one, or the cast throws; each skin change rebinds the skin view model.
        SkinHelper.getSkinViewModel().getSkin().observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            }
        });
    }

    /**
     * On the owner's ON_DESTROY, onDestroy runs and disposes the subscriptions.
     */
    public void setLifeCycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                WebBottomView.this.onDestroy();
            }
        });
    }

    public void setViewModel(WebViewModel viewModel) {
        this.viewModel = viewModel;
        // Only a false value acts, dismissing a dialog already created; opening happens on click.
        viewModel.getShowCommentDialogLiveData().observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showCommentDialog) {
                if (!showCommentDialog && commentDialog != null){
                    commentDialog.dismiss();
                }
            }
        });
        binding.setViewModel(viewModel);
    }

    /**
     * Runs only when inflated from XML; the ids are found inside the binding added in the
     * constructor. Of the three views given this listener, only tv_write matches a case in
     * onClick.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        layout_comment = findViewById(R.id.layout_comment);
        findViewById(R.id.tv_comment_num).setOnClickListener(this);
        findViewById(R.id.tv_write).setOnClickListener(this);
        layout_comment.setOnClickListener(this);
    }

    public void setAbility(WebViewAbility ability) {
        binding.setAbility(ability);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_write://写评论
                showCommentDialog();
                break;
        }
    }

    public void init(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One dialog is created and reused; init must have set fragment, whose child fragment manager
     * hosts it.
     */
    private void showCommentDialog() {
        if (commentDialog == null) {
            commentDialog = new CommentDialog();
            commentDialog.setCommitListener(this);
        }
        commentDialog.show(fragment.getChildFragmentManager(), "cc");
    }

    @Override
    public void onCommit(String content, CommentDialog dialog) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("内容不能为空");
        } else {
            viewModel.comment(content, null, null);
        }
    }

    public void onDestroy() {
        mCompositeSubscription.dispose();
    }


    public void showLoading() {
        holder.showLoading();
    }

    public void showSuccess() {
        holder.showLoadSuccess();
    }

    public void showError(String msg, Runnable retryTask) {
        holder.withData(msg).withRetry(retryTask).showLoadFailed();
    }
}
