/*
 * Shows the TV or broadcast notice page inside a child PureWebFragment. onCreate reads the GDType
 * that TVViewModel stored as the tab's app argument and picks one of two page addresses.
 * onViewCreated wraps that address in a ViewOption with the top bar, top option and operation view
 * hidden. It then adds the web fragment into the content container.
 */
package com.calbedor.v7.television.tv;

import android.os.Bundle;
import android.view.View;

import com.music.R;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.v6.news.ui.base.tab.PureWebFragment;
import com.calbedor.v7.television.config.GDType;

public class TVNoticeFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return com.calbedor.news.R.layout.fragment_tv_notice;
    }

    private GDType gdType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments holding a TRSChannel whose app argument is a GDType; the cast fails
        // for anything else.
        TRSChannel arguments = getArguments(TRSChannel.class);
        gdType = (GDType) arguments.getAppArg();
        // Any type other than TV, including null, gets the type=gb page.
        url = gdType == GDType.TV ?
                "https://api.newsapp.example/h5/notice.html?tenantId=T_GOV&siteId=S_WDXW&type=ds" :
                "https://api.newsapp.example/h5/notice.html?tenantId=T_GOV&siteId=S_WDXW&type=gb";
    }

    String url = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PureWebFragment fragment = new PureWebFragment();
        ViewOption viewOption = new ViewOption();
        viewOption.setUrl(url);
        viewOption.setHideTopBar(true);
        viewOption.setHideTopOption(true);
        viewOption.setDoNotShowOperationView(true);
        Bundle argument = new Bundle();
        // The options travel serialized in the bundle, keyed by the ViewOption class name.
        argument.putSerializable(ViewOption.class.getName(), viewOption);
        fragment.setArguments(argument);
        // The child fragment manager ties the web page to this fragment's lifecycle.
        getChildFragmentManager().beginTransaction()
                .add(R.id.content, fragment)
                .commit();
    }
}
