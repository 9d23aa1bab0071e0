/*
 * Shows a title-bar screen whose body is a news list fragment, titled with the collection label
 * from getCenterTitle.
 */
package com.calbedor.nmip.common.ui.mine;

import androidx.fragment.app.Fragment;

import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

public class CollectionActivity extends BaseTitleBarActivity {
    @Override
    protected Fragment getFragment() {
        return new TRSNewsListFragmentV6<>();
    }

    @Override
    protected String getCenterTitle() {
        return "我的收藏";
    }
}
