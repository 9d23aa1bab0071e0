/*
 * Loads the news tags from the labels endpoint and shows them in a three-column grid, tracking the
 * single tag the user last tapped so the host can read it. getData runs once from onCreateView and
 * again whenever the host retries. Each time, it clears the selection flags on the loaded tags and
 * replaces the list contents in place. The load outcome goes to the loadDataIsSuccessListener the
 * host set, and the shown host sets it before the fragment's view is created.
 */
package com.calbedor.nmip.common.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.bean.BreakNewTag;
import com.calbedor.nmip.common.ui.mine.provider.BreakNewsTagItemProvider;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BreakNewsTagFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private MultiTypeAdapter mAdapter;
    /**
     * A raw list shared with the adapter by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List items;
    /**
     * Null until a tag is tapped; getData resets the tags' flags but does not clear this
     * reference.
     */
    private BreakNewTag isSelectItem;
    private loadDataIsSuccessListener mListener;

    public interface loadDataIsSuccessListener {
        public abstract void isFailure(RuntimeException e);

        void isSuccess();
    }

    private Gson gson = new Gson();

    public BreakNewsTagFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        initView(view);
        getData();
        return view;
    }

    /**
     * The reply is unwrapped by HttpResultFunc into the tag list. The listener hears of success
     * before the list is swapped, and any error, including a login result, is passed to isFailure.
     */
    public void getData() {
        HttpUtil.getInstance().getData(getUrl(), new TypeToken<HttpResult<List<BreakNewTag>>>() {
        }.getType())

                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc())
                .subscribe(new HttpSubscriber<List<BreakNewTag>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                        Log.i("zzz", "获取标签失败:" + e.getMessage());
                        if (mListener != null) {
                            mListener.isFailure(e);
                        }
                    }

                    @Override
                    public void onNext(List<BreakNewTag> breakNewTags) {
                        Log.i("zzz", gson.toJson(breakNewTags));
                        if (mListener != null) {
                            mListener.isSuccess();
                        }
                        // Clearing every flag means no tag looks chosen after a reload.
                        for (BreakNewTag item : breakNewTags) {
                            item.setSelect(false);
                        }
                        items.clear();
                        items.addAll(breakNewTags);
                        mAdapter.notifyDataSetChanged();

                    }
                });
    }


    private void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        items = new ArrayList();
        mAdapter = new MultiTypeAdapter(items);
        BreakNewsTagItemProvider itemProvider = new BreakNewsTagItemProvider();
        itemProvider.setOnOperateListener(new BreakNewsTagItemProvider.OnOperateListener() {
            @Override
            public void onOperate(BreakNewTag newTag) {
                // Unselects every other tag by identity and leaves the tapped tag's own flag as it
                // is, so at most one other flag changes per tap; the grid is then redrawn in full.
                for (Object tag : items) {
                    if (tag != newTag) {
                        ((BreakNewTag) tag).setSelect(false);

                    }

                }
                isSelectItem = newTag;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.register(BreakNewTag.class, itemProvider);
        // Three tags per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public String getUrl() {
        return "https://api.news.example/hybapp/c/labels";
    }

    /**
     * Returns null before any tap, which send in the host treats as no tag chosen.
     */
    public BreakNewTag getSelectLableType() {
        return isSelectItem;
    }

    public void setLoadDataIsSuccessListener(loadDataIsSuccessListener listener) {
        this.mListener = listener;
    }
}
