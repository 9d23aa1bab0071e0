/*
 * A bottom-anchored options dialog for a news page, offering share targets, a share-as-card
 * action, a collect (star) toggle, feedback and cancel. A share click goes to the
 * onOptionClickListener when one is set, passing the platform name and webShareInfo; otherwise it
 * asks the WebViewModel from setViewMode to share. setViewMode also observes the model's web
 * ability data, so the collect state shown and toggled follows the latest successful ability.
 * Views such as tv_star exist only after onViewCreated, so setters that touch them have no visible
 * effect before the dialog's view is created.
 */
package com.calbedor.nmip.common.widget.news;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.DialogNewsOptionsBinding;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.login.LoginByMsgActivity;
import com.calbedor.nmip.common.ui.mine.FeedBackActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.WebShareInfo;

import io.reactivex.disposables.Disposable;

@Deprecated
public class NewsOptionDialog extends DialogFragment {
    /**
     * Set from the news doc id in setNewsInfo and written to the saved state under "key_id".
     */
    private String id;
    private DialogNewsOptionsBinding binding;
    private WebViewAbility ability;
    NewsInfo newsInfo;
    WebShareInfo shareInfo;
    private onOptionClickListener onOptionClickListener;
    private WebShareInfo webShareInfo;
    protected WebViewModel viewModel;
    protected Disposable mDisposable;
    private TextView tv_star;
    private final String KEY_NIGHT_MODE = "key_night_mode";
    private boolean saveNightMode = false;
    private boolean shareByNewsCardEnable = true;
    /**
     * One-shot share data and listener from setShareInfo(true, ...); OnceShareListener clears both
     * after the first completed share.
     */
    WebShareInfo mOnceShareInfo;
    WebShareInfo mEmptyShareInfo;
    OnceShareListener mOnceShareListener;
    ShareListener shareListener;
    DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setOnOptionClickListener(NewsOptionDialog.onOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    public void setWebShareInfo(WebShareInfo webShareInfo) {
        this.webShareInfo = webShareInfo;
    }

    @Deprecated
    public void setAbility(WebViewAbility ability) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is attached to the dialog,
        // which is why it comes before inflating the binding.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.animate_dialog);
        binding = DialogNewsOptionsBinding.inflate(inflater);
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        // ability is null here unless setViewMode already received a successful result; the
        // observer in setViewMode rebinds it later.
        binding.setAbility(ability);
        initClick();

        return binding.getRoot();
    }

    private void initClick() {
        binding.tvGiveUp.setOnClickListener(v -> dismissAllowingStateLoss());

        // The listener takes precedence over the view model, and with neither set the click does
        // nothing. The same pattern repeats for each platform below, and only the platform string
        // changes.
        binding.tvShare1.setOnClickListener(v -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onShare("Wechat", this.webShareInfo);
            } else if (this.viewModel != null) {
                this.viewModel.share("Wechat");
            }
        });

        binding.tvShare2.setOnClickListener(v -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onShare("SinaWeibo", this.webShareInfo);
            } else if (this.viewModel != null) {
                this.viewModel.share("SinaWeibo");
            }
        });

        binding.tvShare3.setOnClickListener(v -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onShare("QQ", this.webShareInfo);
            } else if (this.viewModel != null) {
                this.viewModel.share("QQ");
            }
        });

        binding.tvShare4.setOnClickListener(v -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onShare("WechatMoments", this.webShareInfo);
            } else if (this.viewModel != null) {
                this.viewModel.share("WechatMoments");
            }
        });

        binding.tvShare5.setOnClickListener(v -> {
            if (onOptionClickListener != null) {
                onOptionClickListener.onShare("Dingding", this.webShareInfo);
            } else if (this.viewModel != null) {
                this.viewModel.share("Dingding");
            }
        });

        // Card sharing goes through the view model only; onViewCreated sets this listener again
        // when shareByNewsCardEnable is true and hides the view otherwise.
        binding.tvShareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    viewModel.share("card");
                }
            }
        });

        // Requests the opposite of the current collected state, e.g. isCollected() true asks
        // collectNews(false); the icon changes only when the model pushes a new ability.
        binding.tvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null && ability != null) {
                    viewModel.collectNews(!ability.isCollected());
                }
            }
        });
    }

    /**
     * The observer is tied to this fragment's lifecycle, and LiveData delivers values only while
     * it is at least started, by which point onCreateView has assigned binding.
     */
    public void setViewMode(@NonNull WebViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.getWebAbilityLiveData().observe(this, webAbilityStatefulData -> {
            // Non-success states keep the previous ability and binding untouched.
            if (webAbilityStatefulData.getState().isSuccess()) {
                this.ability = webAbilityStatefulData.getData();
                binding.setAbility(this.ability);
            }
        });
    }

    private void setOptionVisibility(boolean visibility) {
        binding.layoutOption.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * The star is marked selected only when tv_star already exists and getIsLiked() is 1; any
     * other value leaves the star as it was.
     */
    public void setNewsInfo(NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
        if (newsInfo != null) {
            this.id = "" + newsInfo.getDocId();
            if (tv_star != null) {
                if (newsInfo.getIsLiked() == 1) {
                    updateStarState(true);
                }
            }

        }
    }

    /**
     * Callback for share clicks; platform is one of the fixed strings passed in initClick.
     */
    public interface onOptionClickListener {
        //分享平台 wechat, QQ, Weibo
        void onShare(String platform, WebShareInfo shareInfo);
    }

    /**
     * Read in onViewCreated, so it takes effect only if set before the view is created.
     */
    public void setShareByNewsCardEnable(boolean b) {
        shareByNewsCardEnable = b;
    }

    /**
     * Does nothing until onViewCreated has found tv_star.
     */
    public void updateStarState(boolean selected) {
        if (tv_star != null) {
            tv_star.setSelected(selected);
        }
    }

    public void setEmptyShareInfo(WebShareInfo emptyShareInfo) {
        this.mEmptyShareInfo = emptyShareInfo;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * With b true, info and listener are kept for one share only, wrapped so they clear themselves
     * on completion; with b false they replace the persistent share info and listener.
     */
    public void setShareInfo(boolean b, WebShareInfo info, ShareListener shareListener) {
        if (b) {
            this.mOnceShareInfo = info;
            this.mOnceShareListener = new OnceShareListener(shareListener);
        } else {
            this.shareInfo = info;
            this.shareListener = shareListener;
        }
    }

    /**
     * Forwards to the external dismiss listener after the fragment's own dismiss handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_star = view.findViewById(R.id.tv_star);
        // Opens feedback for logged-in users and the message login screen otherwise, then closes
        // the dialog either way.
        view.findViewById(R.id.tv_feed_back).setOnClickListener(v -> {
            if (LoginHelper.haveLogin()) {
                getActivity().startActivity(new Intent(getActivity(), FeedBackActivity.class));
            } else {
                getActivity().startActivity(new Intent(getActivity(), LoginByMsgActivity.class));
            }
            dismiss();
        });
        if (shareByNewsCardEnable) {
            view.findViewById(R.id.tv_share_card).setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.share("card");
                }
            });
        }else {
            view.findViewById(R.id.tv_share_card).setVisibility(View.GONE);
        }
        // Covers an ability that arrived before the view was created.
        if (ability != null) {
            binding.setAbility(this.ability);
        }

        // Rebinds the skin view model on each skin change so binding expressions reread the
        // current skin; the observer's lifetime follows the hosting activity, not the dialog.
        SkinHelper.getSkinViewModel().getSkin().observe(getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes once and nulls the field, so a repeated destroy does nothing.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // id may be null if setNewsInfo was never called with a news item.
        outState.putBoolean(KEY_NIGHT_MODE, saveNightMode);
        outState.putString("key_id", id);
    }

    /**
     * Makes the window full width with no padding and a transparent background, pinned to the
     * bottom edge.
     */
    private void setSize() {
        //去掉dialog的边框
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //去掉dialog的系统背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    @Override
    public void onStart() {
        // Runs before super.onStart, which shows the dialog, so the layout attributes are in place
        // when the window appears.
        setSize();
        super.onStart();
    }

    /**
     * Wraps a share listener so the one-shot share info and listener are dropped after the first
     * completion callback.
     */
    private class OnceShareListener implements ShareListener {

        ShareListener realListener;

        public OnceShareListener(ShareListener realListener) {
            this.realListener = realListener;
        }

        @Override
        public void onShareComplete(int action, String status, WebShareInfo shareInfo) {
            if (realListener != null) {
                realListener.onShareComplete(action, status, shareInfo);
            }
            // Cleared even when realListener is null, so the one-shot state never outlives a
            // completed share.
            mOnceShareListener = null;
            mOnceShareInfo = null;
        }
    }
}
