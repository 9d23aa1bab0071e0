/*
 * Supplies NewsOptionDialogV2 with an optional content view drawn over the blur and the option
 * rows, added in list order.
 */
package com.calbedor.nmip.common.ui.base.web.option;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

public interface OptionViewAdapter {

    @Nullable
    View getContentView(LayoutInflater inflater, ViewGroup contentParent);

    List<OptionView> getOptionViews();

}
