/*
 * Bottom comment-input dialog with a text field, a keyboard/emoji toggle and a submit button.
 * onCreateDialog builds the window, wires the listeners and prepares an emoji panel fragment,
 * which collectingMeme swaps into the moreGroups container. Tapping an emoji inserts its code at
 * the cursor, and the delete action removes a whole bracketed code at once. submit validates the
 * text and hands it, along with this dialog, to the CommitListener. The caller then calls
 * success() to clear the field and dismiss the dialog.
 */
package com.calbedor.nmip.common.widget.news;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.DialogCommentBinding;
import com.calbedor.nmip.common.util.ClickCheckUtils;
import com.calbedor.v7.television.emo.Emoji;
import com.calbedor.v7.television.emo.FaceManager;
import com.calbedor.v7.television.radio.EmoNewFragment;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class CommentDialog extends DialogFragment {
    private CommitListener commitListener;
    private DialogCommentBinding binding;
    private EmojiconEditText mEditTextComment;
    private EmoNewFragment emoFragment;
    /**
     * The child fragment manager, fetched when the panel is toggled, so the emoji fragment lives
     * inside this dialog fragment.
     */
    private FragmentManager mFragmentManager;
    private View submit;
    /**
     * Read only in onCreateDialog to choose the title, so replayMode must be called before the
     * dialog is created.
     */
    boolean isReplay = false;
    Object commentArg;
    /**
     * Attached in onCreateDialog only if it is already set. A listener set later is not applied to
     * a dialog that already exists.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.dialog_comment);
        binding = DialogCommentBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());

        Window window = dialog.getWindow();
        // Full width, content height and bottom gravity make the dialog a sheet along the bottom
        // edge of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);

        mEditTextComment = binding.editComment;
        binding.tvCommit.setOnClickListener(v -> {
            // A tap that ClickCheckUtils reports as invalid shows a toast instead of submitting
            // again.
            if (ClickCheckUtils.isInvalidClick(v)){
                ToastUtils.showLong("正在处理 请勿重复点击");
                return;
            }
            submit();
        });//提交评论
        binding.chatMeme.setOnClickListener(v -> {           // 表情
            binding.chatText.setSelected(false);
            binding.chatMeme.setSelected(true);
            collectingMeme();
        });
        binding.editComment.setOnClickListener(v -> {
            binding.moreGroups.setVisibility(View.GONE);
        });
        // Gaining focus closes the emoji panel and opens the keyboard; losing focus hides the
        // keyboard.
        binding.editComment.setOnFocusChangeListener((v, hasFocus) -> {           // 聊天
            if (hasFocus){
                binding.moreGroups.setVisibility(View.GONE);
                showSoftInput();
            }else{
                hideSoftInput();
            }});
        binding.chatText.setSelected(true);
        binding.chatText.setOnClickListener(v -> {           // 聊天
            binding.chatText.setSelected(true);
            binding.chatMeme.setSelected(false);
            binding.moreGroups.setVisibility(View.GONE);
            showSoftInput();
        });

        binding.ivClose.setOnClickListener(v->dismiss());

        if (isReplay){
            binding.tvTitle.setText("回复评论");
        }else {
            binding.tvTitle.setText("发表评论");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("0/250");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED),0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        // getContext() is cast to LifecycleOwner, so the hosting context must be one. The observer
        // rebinds the skin model each time the skin value changes.
        SkinHelper.getSkinViewModel().getSkin().observe((LifecycleOwner) getContext(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            }
        });

        if (onDismissListener != null){
            dialog.setOnDismissListener(onDismissListener);
        }
        // Face files are loaded before the emoji panel is set up.
        FaceManager.loadFaceFiles();
        initEmo();

        return dialog;
    }

    public void replayMode(boolean isReplay){
        this.isReplay = isReplay;
    }

    public void setCommentArg(Object commentArg) {
        this.commentArg = commentArg;
    }

    public Object getCommentArg() {
        return commentArg;
    }

    /**
     * 0, the default, means submit applies no upper length limit.
     */
    private int CONTENT_MAX;

    public void setContentMax(int max){
        this.CONTENT_MAX = max;
    }

    public boolean isReplay() {
        return isReplay;
    }

    private void initEmo(){
        emoFragment = new EmoNewFragment();
        emoFragment.setListener(new EmoNewFragment.OnEmojiClickListener() {

            @Override
            public void onEmojiClick(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                // Inserts the emoji's code text at the cursor, then passes the whole text to
                // FaceManager.handlerEmojiText.
                int index = binding.editComment.getSelectionStart();
                Editable editable = binding.editComment.getText();
                editable.insert(index, emoji.getFilter());
                FaceManager.handlerEmojiText(binding.editComment, editable.toString(), true);
            }

            @Override
            public void onEmojiDelete() {
                int curIndex = binding.editComment.getSelectionStart();
                Editable editable = binding.editComment.getText();
                // There is nothing to delete when the cursor is at the start.
                if (curIndex <= 0) {
                    return;
                }
                boolean isDelete = false;

                // 光标前是"]"时，尝试整体删除一个"[...]"表情
                if (editable.charAt(curIndex-1)==']'){
                    for (int i = curIndex-2; i >= 0 ; i--) {
                        if (editable.charAt(i)=='['){
                            String content = editable.subSequence(i, curIndex).toString();
                            if (FaceManager.isFaceChar(content)){
                                editable.delete(i, curIndex);
                                isDelete = true;
                            }
                            break;
                        }
                    }
                }

                // Plain text, a ']' with no '[' before it, or a bracket run that is not a face
                // code loses only the one character before the cursor.
                if (!isDelete){
                    editable.delete(curIndex-1, curIndex);
                }
            }

            @Override
            public void onCustomFaceClick(int type, Emoji emoji) {

            }
        });
    }

    /**
     * Hides the keyboard first, then toggles moreGroups. Each time the panel opens, the
     * container's content is replaced with emoFragment, which is rebuilt only if it is null.
     */
    public void collectingMeme(){//表情
        hideSoftInput();
        mFragmentManager = getChildFragmentManager();
        if (emoFragment ==null){
            initEmo();
        }
        if (binding.moreGroups.getVisibility()==View.VISIBLE){
            binding.moreGroups.setVisibility(View.GONE);
        }else {
            binding.moreGroups.setVisibility(View.VISIBLE);
            binding.editComment.requestFocus();
            // commitAllowingStateLoss lets the transaction run without throwing even after the
            // host has saved its state.
            mFragmentManager.beginTransaction().replace(binding.moreGroups.getId(), emoFragment).commitAllowingStateLoss();
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm =  (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editComment.getWindowToken(), 0);
    }

    /**
     * Focus is requested first, so the input method has a focused view to attach to.
     */
    private void showSoftInput(){
        binding.editComment.requestFocus();
        InputMethodManager imm =  (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, 0);
    }

    /**
     * Checks run in order: empty, fewer than 5 as counted by FaceManager.calcuteCharCount, then
     * more than CONTENT_MAX by plain String.length(). The first failing check shows a toast and
     * stops. A comment that passes goes to commitListener, and the dialog stays open until
     * success() is called.
     */
    private void submit(){
        String comment = mEditTextComment.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showLong("评论不能为空");
            return;
        }else if (FaceManager.calcuteCharCount(comment)<5){
            ToastUtils.showLong("评论最少5个字");
            return;
        }else if (CONTENT_MAX!=0 && comment.length()>CONTENT_MAX){
            ToastUtils.showLong(String.format("评论最多%s个字", CONTENT_MAX));
            return;
        }
        if (commitListener!=null){
            commitListener.onCommit(comment, this);
        }
    }

    /**
     * Clears the field and dismisses with state loss allowed, so dismissal does not throw if the
     * host's state is already saved.
     */
    public void success(){
        mEditTextComment.setText("");
        dismissAllowingStateLoss();
    }

    public interface CommitListener{
        void onCommit(String text, CommentDialog dialog);
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * If the field did not already have focus, focusing it here fires its focus listener, which
     * shows the keyboard when the dialog appears.
     */
    @Override
    public void onStart() {
        super.onStart();
        mEditTextComment.requestFocus();
    }
}
