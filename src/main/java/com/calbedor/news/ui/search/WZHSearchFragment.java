/*
 * Shows search results as a recommendation-style list by reusing WZHReCommendFragment. newInstance
 * stores isSearchList in the arguments, and onCreate reads it back. A SearchArg can arrive through
 * setSearchArg before the view exists, and onViewCreated then runs it. A SearchArg can also arrive
 * through doSearch, which reloads at once when the view model exists. Item callbacks pass follow,
 * like and reply actions to the view model, require login before a reply, and open the share
 * dialog for the tapped item.
 */
package com.calbedor.news.ui.search;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.news.ui.search.provider.SearchRecommendProvider;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v7.wzh.Fragment.WZHReCommendFragment;
import com.calbedor.v7.wzh.bean.MediaContentListData;

public class WZHSearchFragment extends WZHReCommendFragment implements SearchInterface {
    private boolean isSearchList = false;
    private SearchArg searchArg;

    public static WZHSearchFragment newInstance(boolean isSearchList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchList", isSearchList);
        WZHSearchFragment fragment = new WZHSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, or getArguments returns null here. A
        // missing key falls back to false.
        isSearchList = getArguments().getBoolean("isSearchList", false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         // Does its own setup without calling super.onViewCreated. If searchArg was not set through
         // setSearchArg or doSearch first, the first search waits for a later doSearch call.
         initView();

        // Hides the recommend label row, because this screen lists search results.
        binding.llRecommendLabel.setVisibility(View.GONE);

        initShareListener();
        if (searchArg != null) {
            // Copies the keyword into the view model before initHolder, so the list setup already
            // sees the search context.
            viewModel.searchValue = searchArg.getKeyWord();
        }
        viewModel.isSearch = isSearchList;
        initHolder(getBinding().flListRoot);
        // Shows the loading state before any search starts. With no SearchArg, it stays until a
        // later doSearch.
        mHolder.showLoading();
        if (searchArg != null) {
            doSearch(searchArg);
        }
    }

    @Override
    public void doSearch(SearchArg searchArg) {
        Log.d("zzz", "doSearch() called with: searchArg = [" + searchArg + "]");
        this.searchArg = searchArg;
        // Before the view model exists, only the SearchArg is stored, and onViewCreated later runs
        // it again.
        if (viewModel != null ) {
            viewModel.searchValue = searchArg.getKeyWord();
            viewModel.isSearch = isSearchList;

            // Resetting offset makes a new keyword load from the first page instead of continuing
            // the previous result set.
            viewModel.offset = 0;
            binding.ptr.autoRefresh();
            viewModel.loadListData();
        }
    }

    @Override
    public void setSearchArg(SearchArg searchArg) {
        this.searchArg = searchArg;
    }

    @Override
    protected BaseItemViewBinder getReCommendContentViewProvider() {
        SearchRecommendProvider contentViewProvider = new SearchRecommendProvider();
        contentViewProvider.setFragment(this);
        contentViewProvider.setRecyclerView(binding.recommendContentList);
        contentViewProvider.setOnConcernListener(new SearchRecommendProvider.onConcernListener() {
            @Override
            public void onConcern(MediaContentListData data, int position) {
                viewModel.onConcern(data, position);
            }

            @Override
            public void onLike(Object object, int position) {
                viewModel.onLike(object, position);
            }

            @Override
            public void onShare(Object object, int position) {
                // Builds the share dialog from the adapter's item at position, not from the passed
                // object.
                WZHSearchFragment.this.initNewsOptionDialog(recommendContentAdapter.getItems().get(position)).show();
            }

            @Override
            public void onReply(Object object, int position) {
                if (LoginHelper.haveLogin()) {
                    // Reuses an open dialog. The dismiss listener clears it, so the next reply
                    // creates a fresh one. The commit listener is set again on each call so it
                    // uses the current object and position.
                    if (commentDialog == null) {
                        commentDialog = new CommentDialog();
                    }
                    commentDialog.setCommitListener((content, dialog) -> {
                        viewModel.onReply(object, position, content);
                        dialog.dismiss();
                    });
                    commentDialog.replayMode(false);
                    commentDialog.setOnDismissListener(dialog -> commentDialog = null);
                    commentDialog.show(getChildFragmentManager(), "cc");
                } else {
                    // A reply without login opens the login screen instead of the comment dialog.
                    BaseActivity.goToLogin(getActivity());
                }
            }

            @Override
            public void onCollect(Object object, int position) {
            }
        });

        return contentViewProvider;
    }
}
