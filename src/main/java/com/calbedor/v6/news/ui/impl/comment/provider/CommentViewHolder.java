/*
 * Renders one comment row through a view binding and implements CommentItemView, so a bean can
 * fill it without knowing the layout. The click listeners wrap the supplied callbacks. Reply opens
 * a CommentDialog in reply mode and hands the typed text and the dialog back. Like passes the
 * inverse of the last like state set, and delete calls its callback with null. The like state
 * lives in the holder, so setLiked must run during binding for the toggle to send the right value.
 */
package com.calbedor.v6.news.ui.impl.comment.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.CommentViewHolderBinding;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v7.television.emo.FaceManager;

public class CommentViewHolder extends BaseItemViewBinder.ViewHolder<CommentViewHolderBinding> implements CommentItemView {
    /**
     * Shared by all holders. The default avatar shows while an image loads and when loading fails.
     */
    private static RequestOptions headOptions = new RequestOptions()
            .error(R.drawable.ic_default_avator)
            .placeholder(R.drawable.ic_default_avator);

    FragmentManager fragmentManager;
    Context ctx;

    /**
     * Last value passed to setLiked. It starts false, so a like click before any setLiked sends
     * true.
     */
    private boolean mLikeState;

    public static CommentViewHolder create(FragmentManager fragmentManager, LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        CommentViewHolderBinding viewBind = CommentViewHolderBinding.inflate(inflater, parent, false);
        return new CommentViewHolder(viewBind, fragmentManager);
    }

    private CommentViewHolder(CommentViewHolderBinding binding, FragmentManager fragmentManager) {
        super(binding);
        ctx = binding.getRoot().getContext();
        this.fragmentManager = fragmentManager;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setHeadUrl(String url) {
        Glide.with(ctx).load(url)
                .apply(headOptions).into(mBinding.ivHead);
    }

    @Override
    public void setContent(CharSequence content) {
        // The content is copied into a builder so FaceManager can work on a spannable. Its result
        // replaces the builder before display.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder = FaceManager.getEmojiText(spannableStringBuilder);
        mBinding.tvContent.setText(spannableStringBuilder);
    }

    @Override
    public void setNickName(String nickName) {
        mBinding.tvNickName.setText(nickName);
    }

    @Override
    public void setLocation(String location) {
        mBinding.tvLocation.setText(location);
    }

    @Override
    public void setTime(long unixTime) {
        mBinding.tvTime.setText(TimeUtil.format(unixTime));
    }

    @Override
    public void setReplayFunction(TRSFunction2<String, DialogFragment, Void> function) {
        // The callback is captured at each bind. A null callback leaves the button clickable but
        // without effect.
        mBinding.tvReplay.setOnClickListener(view -> {
            if (function == null)
                return;
            showCommentDialog(function);
        });
    }

    @Override
    public void setLikeFunction(TRSFunction<Boolean, Void> function) {
        mBinding.likeLayout.setOnClickListener(view -> {
            if (function == null)
                return;
            // Sends the wanted new state; for example, a row currently liked sends false. The icon
            // is not changed here, only by a later setLiked call.
            function.call(!mLikeState);

        });
    }

    @Override
    public void setLiked(boolean likeState) {
        mLikeState = likeState;
        int resId = likeState ? R.drawable.comment_view_holder_comment_liked_icon : R.drawable.comment_view_holder_comment_like_icon;
        mBinding.ivLike.setImageResource(resId);
    }

    @Override
    public void setLikeNumber(long number) {
        // Concatenation turns the long into a String, since TextView has no setText overload for a
        // long. A count of zero or less hides the view.
        mBinding.tvLikeNumber.setText("" + number);
        int visibility = number > 0 ? View.VISIBLE : View.GONE;
        mBinding.tvLikeNumber.setVisibility(visibility);
    }

    @Override
    public void setDeleteEnable(boolean enable) {
        mBinding.tvDelete.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLikeEnable(boolean enable) {
        mBinding.likeLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReplayEnable(boolean enable) {
        mBinding.tvReplay.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDeleteFunction(TRSFunction<Void, Void> function) {
        mBinding.tvDelete.setOnClickListener(view -> {
            if (function == null)
                return;
            // The delete callback takes no input, so null is passed.
            function.call(null);
        });
    }

    private void showCommentDialog(TRSFunction2<String, DialogFragment, Void> function) {
        CommentDialog commentDialog = new CommentDialog();
        commentDialog.setCommitListener((content, dailog) -> {
            if (function == null)
                return;
            function.call(content, dailog);
        });
        commentDialog.replayMode(true);
        // Every reply click creates and shows a new dialog on the fragment manager given at
        // creation.
        commentDialog.show(fragmentManager, "cc");
    }
}
