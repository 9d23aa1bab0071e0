/*
 * Renders one CommentReply as a single coloured line, either "name: content" or "name 回复 reply-to:
 * content". User names are blue-grey and the rest is grey, and the result passes through
 * FaceManager.getEmojiText before display. showAllReply is read at bind time to choose between one
 * ellipsized line and unlimited lines, so it must be set before items are bound. Tapping the row
 * passes the reply id to listener when one is set.
 */
package com.calbedor.v6.pyq.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemCommentReplyBinding;
import com.calbedor.v6.pyq.bean.CommentReply;
import com.calbedor.v7.television.emo.FaceManager;

public class CommentReplyProvider extends BaseItemViewBinder<ItemCommentReplyBinding> {
    private boolean showAllReply = false;
    public CommentsViewProvider.OnReplyItemClickListener listener;

    public void setShowAllReply(boolean showAllReply) {
        this.showAllReply = showAllReply;
    }

    @Override
    protected ItemCommentReplyBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        return ItemCommentReplyBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void binding(ItemCommentReplyBinding itemCommentReplyBinding, Object content) {

        CommentReply item = (CommentReply) content;
        // listener is read at click time, not bind time, so assigning it after binding still takes
        // effect.
        itemCommentReplyBinding.getRoot().setOnClickListener(view -> {

            if (listener != null) {
                listener.onClick(item.id);
            }
        });
        if (!showAllReply) {
            itemCommentReplyBinding.commentItemReply.setMaxLines(1);
            itemCommentReplyBinding.commentItemReply.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            // Integer.MAX_VALUE removes the line limit.
            itemCommentReplyBinding.commentItemReply.setMaxLines(Integer.MAX_VALUE);
        }
        // An empty replyUserName, null or "", selects the plain "name: content" form.
        if (TextUtils.isEmpty(item.replyUserName)) {

            String replyText = item.commentUserName + ": " + item.commentContent;
            SpannableString spannableString = new SpannableString(replyText);
            // This span covers only the commenter name, so for "Amy" it is 0 to 3.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#536b99")), 0, item.commentUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This runs from the end of the name to the end of the text; SPAN_EXCLUSIVE_INCLUSIVE
            // means text later appended at the end also takes this grey.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), item.commentUserName.length(), replyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder spannable = new SpannableStringBuilder(spannableString);
            SpannableStringBuilder emojiText = FaceManager.getEmojiText(spannable);
            itemCommentReplyBinding.commentItemReply.setText(emojiText);
        } else {
            String replyText = item.commentUserName + " 回复 " + item.replyUserName + ": " + item.commentContent;
            SpannableString spannableString = new SpannableString(replyText);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#536b99")), 0, item.commentUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 4 is the length of " 回复 " (a space, two characters, a space), so for "Amy" this
            // span is 3 to 7.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), item.commentUserName.length(), item.commentUserName.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The +1 extends the blue over the colon after the reply-to name; for "Amy" and "Bo"
            // the span is 7 to 10, covering "Bo:".
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#536b99")), item.commentUserName.length() + 4, item.commentUserName.length() + 4 + item.replyUserName.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Grey resumes just after that colon; in the same example it runs from 10 to the end.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), item.commentUserName.length() + item.replyUserName.length() + 4 + 1, replyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder spannable = new SpannableStringBuilder(spannableString);
            SpannableStringBuilder emojiText = FaceManager.getEmojiText(spannable);
            itemCommentReplyBinding.commentItemReply.setText(emojiText);
        }
    }
}
