/*
 * TRSWebFragment variant that overrides the top-view and bottom-view hooks to return null, so it
 * adds no view of its own above or below the page.
 */
package com.calbedor.v6.news.ui.base.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.TRSWebFragment;

public class PureWebFragment extends TRSWebFragment {

    @Override
    protected View getTopView(Context context, LayoutInflater inflater, ViewGroup container, ViewOption viewOption)
    {
        return null;
    }

    @Override
    protected View getBottomView(Context context, LayoutInflater inflater, ViewGroup container, ViewOption viewOption)
    {
        return null;
    }
}
