/*
 * Binds a special big image-and-text news row through the shared news binder, inflating its own
 * layout and reporting a fixed image aspect ratio of 3 for every position.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.databinding.TrsSpecialItemNewsBigImageTextBinding;

public class TRSSpecialNewsBigImageTextViewProvider extends NewsBaseItemViewBinder<TrsSpecialItemNewsBigImageTextBinding> {

    @Override
    protected TrsSpecialItemNewsBigImageTextBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsSpecialItemNewsBigImageTextBinding.inflate(inflater, parent, false);
    }

    @Override
    public float getImageAspectRadio(int position) {
        return 3;
    }
}
