/*
 * Full-screen list of live-prediction news items. start turns the items into JSON in the arguments
 * and opens this fragment through WrapperActivity. getListDataSource parses them back into a
 * LivePredictionDataSource, and the adapter sends every item to one prediction provider. The
 * fragment also gives its class name as the video tag and adds no item decoration.
 */
package com.calbedor.nmip.common.ui.news.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.news.R;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.live.list.provider.TRSLivePredictionItemViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;
import com.calbedor.v6.news.ui.base.TRSListFragmentV6;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TRSLivePredictionListFragmentV6 extends TRSListFragmentV6 implements TRSNewsBaseVideoProvider.VideoTagBuilder {

    /**
     * The context is cast to AppCompatActivity, so any other context throws ClassCastException.
     */
    public static void start(Context context, List<NewsItem> newsItems) {
        Bundle bundle = new Bundle();
        // The key is the simple class name plus "s", giving "NewsItems"; getListDataSource reads
        // the same key.
        bundle.putString(NewsItem.class.getSimpleName() + "s", TRSGsonUtil.get().toJson(newsItems));
        WrapperActivity.go((AppCompatActivity) context,
                android.R.color.transparent,
                true,
                TRSLivePredictionListFragmentV6.class.getName(),
                bundle);
    }


    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back icon finishes the hosting activity, not just this fragment.
        findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
    }

    @Override
    public ListDataSource<Object, ListRequest> getListDataSource(Bundle bundle) {
        if(getArguments()!=null){
            try {
                String NewsItemJSON = getArguments().getString(NewsItem.class.getSimpleName() + "s");
                // The TypeToken keeps the generic List<NewsItem> type, so Gson builds NewsItem
                // objects rather than maps.
                List<NewsItem> newsItems = TRSGsonUtil.get().fromJson(NewsItemJSON, new TypeToken<List<NewsItem>>(){}.getType());
                return new LivePredictionDataSource(newsItems);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected MultiTypeAdapter initAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Registering Object with a linker that always returns the prediction provider means that
        // provider binds every item, whatever its class.
        adapter.register(Object.class)
                .to(new TRSLivePredictionItemViewProvider())
                .withClassLinker((integer, o) -> TRSLivePredictionItemViewProvider.class);
        return adapter;
    }


    @Override
    public String getVideoTag() {
        // The class name is the tag, so all instances share it.
        return this.getClass().getName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trs_live_prediction_list_v6;
    }

    @Nullable @Override protected RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no decoration between items.
        return null;
    }
}
