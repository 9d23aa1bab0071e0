/*
 * Binds a topic search result as "#name#" text. A click opens CommentsListFragment over the top
 * activity, with a bundle holding a topic search query, the topic object and a list type marker.
 */
package com.calbedor.news.ui.search.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ItemSearchTopicBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;

public class SearchTopicItemProvider extends BaseItemViewBinder<ItemSearchTopicBinding> {
    @Override
    protected ItemSearchTopicBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemSearchTopicBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemSearchTopicBinding binding, Object item) {
        CommentsPlate searchTopic = (CommentsPlate) item;
        binding.tvItem.setText("#" + searchTopic.name + "#");
        binding.tvItem.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            // The query is built by plain concatenation: name "abc" gives
            // "?searchField=docTopic&searchValue=abc".
            bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue="+searchTopic.name);
            bundle.putSerializable("comment_plate", searchTopic);
            bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");

            // The screen opens from ActivityUtils' top activity rather than the row's own context.
            WrapperActivity.go(ActivityUtils.getTopActivity(), -2, false,
                    CommentsListFragment.class.getName(), bundle);
        });
    }
}
