/*
 * Shows a live prediction detail screen hosted in a WrapperActivity, turning an Integer status
 * held by its ViewModel into the base fragment's loading, success, failure, empty and
 * network-error views. onViewCreated binds the layout to this fragment and to the skin, then calls
 * loadDetail, and observeLiveData maps each posted status to a view state. loadDetail sets success
 * synchronously, so both the first load and onRetry end in the loaded state at once.
 */
package com.calbedor.nmip.common.ui.live.prediction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentLivePredictionDetailBinding;
import com.calbedor.news.ui.base.WrapperActivity;

public class TRSLivePredictionDetailFragment extends DataBindingFragment<TRSLivePredictionDetailFragment.ViewModel, FragmentLivePredictionDetailBinding> {

    /**
     * The context must be an AppCompatActivity or the cast throws ClassCastException. The fragment
     * is named to WrapperActivity by its class name, and the bundle carries "detail" under that
     * same name as its key.
     */
    public static void start(Context context, Object data) {
        Bundle bundle = new Bundle();
        bundle.putString(TRSLivePredictionDetailFragment.class.getName(), "detail");
        WrapperActivity.go((AppCompatActivity) context, android.R.color.transparent, true,
                TRSLivePredictionDetailFragment.class.getName(), bundle);
    }

    @Override
    protected Class<ViewModel> getViewModelClass() {
        return TRSLivePredictionDetailFragment.ViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        // Codes are 1 loading, 2 success, 3 failed, 4 network error and 5 empty; any other value
        // leaves the view unchanged.
        viewModel.getStatus().observe(this, status -> {
            switch (status) {
                case 1:
                    showLoading();
                    break;
                case 2:
                    showLoadSuccess();
                    break;
                case 3:
                    showLoadFailed();
                    break;
                case 5:
                    showEmpty();
                    break;
                case 4:
                    showNetworkError();
                    break;
            }
        });
    }

    public static class ViewModel extends BaseViewModel {
        private final MutableLiveData<Integer> status = new MutableLiveData<>();

        public MutableLiveData<Integer> getStatus() {
            return status;
        }

        public void loadDetail() {
            // setValue delivers on the calling thread and must run on the main thread, as it does
            // from onViewCreated and onRetry.
            getStatus().setValue(2);
        }
    }

    public void onBtnBackClick(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's click bindings call onBtnBackClick on this fragment.
        getBinding().setHandlers(this);
        getBinding().setSkinViewModel(SkinHelper.getSkinViewModel());
        viewModel.loadDetail();
    }

    @Override
    protected void onRetry() {
        showLoading();
        viewModel.loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_prediction_detail;
    }
}
