/*
 * Supplies the top and bottom views for a web page styled like a native screen. The top bar has a
 * back button that finishes the host activity and a title taken from the ViewOption, and there is
 * no bottom bar.
 */
package com.calbedor.nmip.common.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.TRSWebFragment;

public class MockNativeWebFragment extends TRSWebFragment {
    @Override
    protected View getTopView(Context context, LayoutInflater inflater, ViewGroup rootContainer, ViewOption viewOption) {
        View view = inflater.inflate(R.layout.mock_native_web_fragment_top_view, rootContainer, false);
        // getActivity() is resolved only when the button is tapped, so the fragment must still be
        // attached to its activity at that moment.
        view.findViewById(R.id.iv_back).setOnClickListener(view1 -> getActivity().finish());
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText((viewOption.getTitle()));
        return view;
    }

    @Override
    protected View getBottomView(Context context, LayoutInflater inflater, ViewGroup rootContainer, ViewOption viewOption) {
        // Returning null supplies no bottom view for these pages.
        return null;
    }
}
