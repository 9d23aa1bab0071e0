/*
 * Hosts a comment list as a child fragment. Callers build an argument bundle holding a
 * NewsCommentArgV7 under its class name. The fragment inflates a container layout, and
 * onViewCreated adds a NewsCommentListFragmentV7 into it with those arguments. When only an older
 * NewsCommentArg is present, getV7Arg converts it, so both argument shapes reach the child the
 * same way.
 */
package com.calbedor.v6.news.ui.impl.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.v6.news.ui.impl.comment.v7.NewsCommentListFragmentV7;

public class CommentListFragment extends BaseFragment {
    /**
     * Tag for the child fragment. The lookup by this tag in onViewCreated keeps a restored child
     * from being added a second time.
     */
    private final String tag = "news_comment_list_content";

    public static void openNews(Context context, String docId) {
        TRSWrapperActivity.open(context, "", CommentListFragment.class, getOpenNewsArg(docId));
    }

    public static Bundle getOpenNewsArg(String docId) {
        return getOpenNewsArg(docId, true, null);
    }

    /**
     * Reuses the given bundle when it is not null, so extra arguments already in it are kept. The
     * key is the class name of NewsCommentArgV7, which getV7Arg reads back.
     */
    public static Bundle getOpenNewsArg(String docId, boolean refreshEnable, Bundle bundle) {
        if (bundle == null)
            bundle = new Bundle();
        bundle.putSerializable(NewsCommentArgV7.class.getName(), new NewsCommentArgV7(docId, refreshEnable));
        return bundle;
    }

    public CommentListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.news_comment_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the earlier child, so adding again
        // here would stack a duplicate over it.
        if (getChildFragmentManager().findFragmentByTag(tag) != null)
            return;
        NewsCommentListFragmentV7 fragment = new NewsCommentListFragmentV7();

        fragment.setArguments(getV7Arg());
        getChildFragmentManager().beginTransaction()
                .add(R.id.news_comment_list_content, fragment, tag).commit();
    }

    public Bundle getV7Arg() {
        NewsCommentArgV7 newsCommentArg = getArguments(NewsCommentArgV7.class);
        // Fallback for bundles that carry only a NewsCommentArg. The converted argument enables
        // refresh, matching getOpenNewsArg(docId), and is written back into the fragment's own
        // arguments.
        if (newsCommentArg == null) {
            String articleId = getArguments(NewsCommentArg.class).getDocId();
            if (getArguments() == null)
                setArguments(new Bundle());
            getArguments().putSerializable(NewsCommentArgV7.class.getName(), new NewsCommentArgV7(articleId, true));
        }
        return getArguments();
    }

}
