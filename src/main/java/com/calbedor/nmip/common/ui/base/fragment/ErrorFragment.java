/*
 * Shows an error page whose message comes from the fragment arguments under KEY_ERROR, falling
 * back to a fixed placeholder text. The view is inflated through a data binding that takes the
 * current skin view model and typeface. A skin observer, tied to this fragment's lifecycle,
 * applies both again whenever the skin changes.
 */
package com.calbedor.nmip.common.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.FragmentErrorBinding;

public class ErrorFragment extends Fragment{

    public static final String KEY_ERROR = ErrorFragment.class.getName() + "_key_error";
    private String errorInfo;
    private FragmentErrorBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorInfo = getArguments().getString(KEY_ERROR, "开发中");

        SkinHelper.getSkinViewModel().getSkin().observe(this, skin -> {
            // binding is only assigned in onCreateView, after this observer is registered, so the
            // check stops an update when there is no binding yet; onCreateView sets the same
            // values itself.
            if (binding != null){
                binding.setSkinViewModel(SkinHelper.getSkinViewModel());
                binding.setFont(FontHelper.getCurrentTypeface());
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentErrorBinding.inflate(inflater);
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }
}
