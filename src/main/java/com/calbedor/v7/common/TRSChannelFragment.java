/*
 * Hosts one channel. The TRSChannel is read from the arguments in onCreate, and once the view
 * exists TRSViewFactory builds a fragment for it, which is nested in the content container. A
 * missing channel shows the load-failed state instead, and retry runs the same path.
 */
package com.calbedor.v7.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.music.R;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;

public class TRSChannelFragment extends BaseFragment {
    TRSChannel channel;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channel = getArguments(TRSChannel.class);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showChannel();
    }

    @Override
    protected int getLayoutId() {
        return com.calbedor.news.R.layout.layout_fragment_channel;
    }

    @Override
    protected void onRetry() {
        showChannel();
    }

    // 动态创建fragment，将其添加到本层fragment中，完成嵌套
    private void showChannel() {
        if (channel == null) {
            showLoadFailedWithErrorInfo(new RuntimeException("频道信息为空"), "获取频道信息");
        } else if (getChildFragmentManager().findFragmentById(R.id.content) == null) {
            Fragment fragment = TRSViewFactory.createFragment(getContext(), channel);
            getChildFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
        }
    }
}
