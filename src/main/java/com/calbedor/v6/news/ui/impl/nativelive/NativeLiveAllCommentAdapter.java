/*
 * Binds comment beans into item_native_comment rows, showing each one as a single styled line of
 * text. The user name and a full-width colon are drawn in gray, followed by the comment content in
 * opaque white.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemNativeCommentBinding;

public class NativeLiveAllCommentAdapter extends BaseQuickAdapter<NativeLiveAllCommentsBean, BaseDataBindingHolder> {

    public NativeLiveAllCommentAdapter() {
        super(R.layout.item_native_comment);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, NativeLiveAllCommentsBean item) {
        // If the binding is null, the row is left untouched.
        ItemNativeCommentBinding dataBinding = (ItemNativeCommentBinding) helper.getDataBinding();
        if(dataBinding!=null){
            //评论内容
            String title = "";
            if (!TextUtils.isEmpty(item.getCommentContent())) {
                title = item.getCommentContent();
            }
            // A null user name still produces a prefix, the text "null" followed by the colon,
            // because string concatenation turns null into that word.
            String userNameString = item.getUserName() + "：";
            SpannableStringBuilder builder = new SpannableStringBuilder(userNameString + title);
            ForegroundColorSpan TitleColor = new ForegroundColorSpan(Color.parseColor("#FF999999"));
            //设置文字颜色
            //SpannableString来指定从哪到哪采用不同的样式
            builder.setSpan(TitleColor, 0, userNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan TitleContentColor = new ForegroundColorSpan(Color.parseColor("#FFFFFFFF"));
            //从用户名之后到结尾
            if (builder.length() > userNameString.length())
                builder.setSpan(TitleContentColor, userNameString.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            dataBinding.commentsTitle.setText(builder);
        }

    }
}
