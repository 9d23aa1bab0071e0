/*
 * Avatar picker that shows the avatars passed under EditUserInfoActivity.PORTRAIT_LIST in a
 * four-column grid. It PATCHes the chosen avatar's id onto the user's record. PortraitItemProvider
 * reports taps through doCheck, which flags the tapped item, clears the flag on the rest and keeps
 * it in finalHead. doCheckPortrait then sends finalHead. On success the avatar URL is stored
 * through LoginHelper and the screen closes.
 */
package com.calbedor.nmip.common.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityEditPortraitBinding;
import com.calbedor.nmip.common.data.bean.login.GetPortrait;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.provider.PortraitItemProvider;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class EditUserPortraitActivity extends BaseActivity implements PortraitItemProvider.OnCheckPortraitListenter {

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * The adapter is built on this same list, so flag changes made in doCheck show once
     * notifyDataSetChanged runs.
     */
    private List<GetPortrait> list;
    private TextView tv_sure;
    /**
     * Stays null until the first tap; confirming before then only logs.
     */
    private GetPortrait finalHead;
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditPortraitBinding binding = ActivityEditPortraitBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Without the list, initView is skipped and the layout stays without a grid adapter.
        list = (List<GetPortrait>) getIntent().getExtras().get(EditUserInfoActivity.PORTRAIT_LIST);
        if (list == null) {
            return;
        }
        initView();
    }

    private void initView() {
        recyclerView = $(R.id.recyclerView);
        tv_sure = $(R.id.tv_sure);
        adapter = new MultiTypeAdapter(list);
        PortraitItemProvider portraitItemProvider = new PortraitItemProvider();
        // The provider gets this activity as its listener before it is registered, so taps reach
        // doCheck.
        portraitItemProvider.setOnCheckPortraitListenter(this);
        adapter.register(GetPortrait.class, portraitItemProvider);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void doCheck(GetPortrait portrait) {
        finalHead = portrait;
        for (GetPortrait item : list) {
            // Items are compared by reference. Only the exact object handed back by the provider
            // is flagged, and it comes from list because the adapter is built on list.
            if (item == portrait) {
                item.setDefault_flag(true);
            } else {
                item.setDefault_flag(false);
            }
        }
        // A full refresh redraws every cell, so the previous selection loses its mark.
        adapter.notifyDataSetChanged();
    }

    public void doCheckPortrait(View view) {
        if (finalHead != null){
            doUpdatePortrait(finalHead);
        } else {
            Log.i("zzz","未选择头像:");
        }
    }


    private void doUpdatePortrait(GetPortrait finalHead) {
        HashMap<String, String> jsonMap = new HashMap<>();
        // The numeric id is sent as a string, because the body map holds only strings.
        jsonMap.put("headPicId", finalHead.getId() + "");
        Log.i("zzz", "\nheadPicId=" + finalHead.getId());
        String url = String.format("https://api.example/hybapp/c/users/%s", LoginHelper.getUserId() + "");
        HttpUtil.getInstance().patchString(url, jsonMap)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", e.getMessage());
                        ToastUtils.showLong("服务器错误:[" + e.getMessage() + "]");
                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("zzz", s);
                        HttpResult<Object> httpResult = gson.fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType());
                        if (httpResult.isSuccess()) {
                            ToastUtils.showLong("修改成功");
                            // Stores the chosen avatar's URL. EditUserInfoActivity also refetches
                            // on resume after this screen finishes.
                            LoginHelper.updateUserPortraitToSP(finalHead.getHeadPicUrl());
                            finish();
                        } else {
                            ToastUtils.showLong(httpResult.message);
                        }
                    }
                });
    }

    @Override
    public void onBtnBackClick(View v) {
        finish();
    }
}
