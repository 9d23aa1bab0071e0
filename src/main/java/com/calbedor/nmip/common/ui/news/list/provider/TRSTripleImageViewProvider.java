package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemTripleImageBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class TRSTripleImageViewProvider extends BaseItemViewBinder<TrsItemTripleImageBinding> {

    @Override
    protected TrsItemTripleImageBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemTripleImageBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemTripleImageBinding binding, Object t) {
        // The bound item must be a List of TRSChannel. The cast is unchecked, so a wrong element type
        // only fails where the layout reads the elements.
        binding.setList((List<TRSChannel>) t);
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        // The context comes from the inflated root view, not from a passed activity.
        binding.setCtx(binding.getRoot().getContext());
    }

}
