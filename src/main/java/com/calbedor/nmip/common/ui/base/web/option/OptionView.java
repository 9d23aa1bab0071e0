/*
 * Contract for one row in NewsOptionDialogV2: it builds its view when the dialog is created and is
 * notified when the dialog stops.
 */
package com.calbedor.nmip.common.ui.base.web.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface OptionView {

    View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent);

    void onDialogDismiss(NewsOptionDialogV2 dialog);

}
