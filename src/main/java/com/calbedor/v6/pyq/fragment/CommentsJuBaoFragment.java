/*
 * Shows a report form for one comment and sends the typed reason to CommentsViewModel.
 * onViewCreated reads the plate name, content and id from the fragment arguments and puts the name
 * and content into the header views. It then wires the cancel and submit buttons and sets up a
 * 250-character counter. A submit calls addJuBao with the stored id and the trimmed reason.
 * observeLiveData closes the host activity once reportSuccess emits true.
 */
package com.calbedor.v6.pyq.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentCommentsJubaoBinding;
import com.calbedor.nmip.common.widget.news.NumberTextWatcher;
import com.calbedor.v6.pyq.vm.CommentsViewModel;

public class CommentsJuBaoFragment extends DataBindingFragment<CommentsViewModel, FragmentCommentsJubaoBinding> {
    private String name;
    private String desc;
    private String id;

    /**
     * Argument keys that CommentsListFragment fills when it opens this screen; the id travels as a
     * string, not a number.
     */
    public static final String COMMENT_JUBAO_NAME = "COMMENT_JUBAO_NAME";
    public static final String COMMENT_JUBAO_DESC = "COMMENT_JUBAO_DESC";
    public static final String COMMENT_JUBAO_ID = "COMMENT_JUBAO_ID";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_jubao;
    }

    @Override
    protected void observeLiveData() {
        // Only a true value finishes the host activity; a false one leaves the form open with the
        // typed reason intact.
        viewModel.reportSuccess.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected Class<CommentsViewModel> getViewModelClass() {
        return CommentsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the header views stay empty and id stays null, and that null id is
        // still what a submit passes to addJuBao.
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString(COMMENT_JUBAO_NAME);
            binding.tvCommentJubaoPlate.setText(name);
            desc = bundle.getString(COMMENT_JUBAO_DESC);
            id = bundle.getString(COMMENT_JUBAO_ID);
            binding.tvCommentJubaoContent.setText(desc);
        }
        binding.tvCancelJubao.setOnClickListener((v) -> {
            getActivity().finish();
        });
        binding.tvAddJubao.setOnClickListener((v) -> {
            // Trimming makes whitespace-only input count as empty, so it triggers the toast and no
            // request is sent.
            String jubaoStr = binding.tvCommentJubaoReason.getText().toString().trim();
            if (TextUtils.isEmpty(jubaoStr)) {
                ToastUtils.showShort("请输入举报理由");
                return;
            }
            viewModel.addJuBao(id, jubaoStr);
        });
        // Initial counter text before any typing; the span colours only the first character, the
        // leading "0". After that, NumberTextWatcher is given tvNumber and the same 250 limit.
        SpannableStringBuilder spannable = new SpannableStringBuilder("0/250");
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNumber.setText(spannable);
        binding.tvCommentJubaoReason.addTextChangedListener(new NumberTextWatcher(250, binding.tvNumber));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initImmersionBar() {

    }
}
