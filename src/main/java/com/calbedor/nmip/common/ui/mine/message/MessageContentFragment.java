/*
 * Displays one message item through data binding. The item is read from the fragment arguments in
 * onCreate and the binding is inflated in onCreateView. onViewCreated then passes the item to the
 * binding, which depends on both steps having already run in that lifecycle order.
 */
package com.calbedor.nmip.common.ui.mine.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.news.databinding.FragmentMessageContentBinding;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;

public class MessageContentFragment extends BaseFragment {


    FragmentMessageContentBinding binding;
    MessageItem item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = getArguments(MessageItem.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached here and gets its layout
        // parameters when the fragment's view is added.
        binding = FragmentMessageContentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        binding.setItem(item);
    }
}
