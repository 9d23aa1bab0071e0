/*
 * Top bar of the main screen with profile, search, voice search and AR buttons, and the handler
 * for results that come back from the AR and scan screens over RxBus. onCreate subscribes to two
 * event types, each throttled to the first event per 600 ms. News-open events open a news detail
 * page, and scan events go to a web page, a PC login check or a text viewer. The view uses view
 * binding, and every button routes through the one onClick switch. Bus subscriptions live in
 * compositeDisposable and are cleared in onDestroy, so they span the fragment's lifetime rather
 * than its view's.
 */
package com.calbedor.nmip.common.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.baidu.ar.pro.dj.DJARActivity;
import com.baidu.ar.pro.dj.event.OpenNewsByLUAEvent;
import com.baidu.ar.pro.dj.event.ScanCodeEvent;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentTopBarBinding;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment;
import com.calbedor.nmip.common.ui.mine.MineFragment;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TopBarFragment extends BaseFragment implements View.OnClickListener {
    FragmentTopBarBinding binding;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing in onCreate means the bus listeners are set up once per fragment instance,
        // not each time the view is recreated.
        getARData();
    }

    @Override
    public void onDestroy() {
        // clear disposes every held subscription but leaves the container usable.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void getARData() {
        Disposable disposable = RxBus.get().toObservable(OpenNewsByLUAEvent.class)
            .throttleFirst(600, TimeUnit.MILLISECONDS)
            .subscribe(openNewsByARResultEvent -> {
                // Only events with a map, an activity and a "doc_type" key are handled. The "id"
                // and "doc_type" values are cast to int, so they must be stored as Integer
                // objects.
                if (openNewsByARResultEvent.hashMap != null && openNewsByARResultEvent.activity != null && openNewsByARResultEvent.hashMap.keySet().contains("doc_type")) {
                    int docId = (int) openNewsByARResultEvent.hashMap.get("id");
                    int docType = (int) openNewsByARResultEvent.hashMap.get("doc_type");
                    String url = (String) openNewsByARResultEvent.hashMap.get("url");
                    NewsItem item = new NewsItem();
                    item.setDocType(docType);
                    item.setDocId(docId);
                    item.setH5Url(url);
                    NewsDetailActivity.openNews(getContext(), item);
                }
            },e -> e.printStackTrace());
        compositeDisposable.add(disposable);
        Disposable disposable1 = RxBus.get().toObservable(ScanCodeEvent.class)
            .throttleFirst(600, TimeUnit.MILLISECONDS)
            .subscribe(scanCodeEvent -> {
                if (TextUtils.isEmpty(scanCodeEvent.text)) {
                    return;
                }
                if (scanCodeEvent.text.toLowerCase().startsWith("http")) {
                    NewsDetailActivity.openNews(scanCodeEvent.activity, scanCodeEvent.text);
                } else {
                    // When checkPCLoginCode returns true, the scanning activity is finished; it is
                    // given this fragment's activity, not the event's.
                    if (PCLoginFragment.checkPCLoginCode(getActivity(), scanCodeEvent.text)) {
                        scanCodeEvent.activity.finish();
                    } else {

                        // Any other text opens in TextActivity titled "扫描结果", with copying
                        // enabled.
                        Intent intent = new Intent(scanCodeEvent.activity, TextActivity.class);
                        intent.putExtra(TextActivity.KEY_CONTENT,scanCodeEvent.text);
                        intent.putExtra(TextActivity.KEY_COPY_ENABLE,true);
                        intent.putExtra(TextActivity.KEY_TITLE,"扫描结果");
                        intent.putExtra(TextActivity.KEY_URI,"https://www.baidu.com/");
                        scanCodeEvent.activity.startActivity(intent);
                    }
                }
            },e -> e.printStackTrace());
        compositeDisposable.add(disposable1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopBarBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivMine.setOnClickListener(this);
        binding.ivAr.setOnClickListener(this);
        binding.ivVoiceSearch.setOnClickListener(this);
        binding.layoutSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine:
                MineFragment.start(v.getContext());
                break;
            case R.id.layout_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.iv_voice_search:
                // Voice search needs RECORD_AUDIO first; askPermission runs the action only when
                // it is granted.
                askPermission(new UserProtocolUtil.Action() {
                    @Override
                    public void call() {
                        SearchActivity.startVoiceSearch(getContext());
                    }
                });

                break;
            case R.id.iv_ar:
                // AR needs storage and camera. RxPermissions.request with several permissions
                // emits one boolean, which is true only if all are granted.
                String[] stringPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                new RxPermissions(getActivity())
                    .request(stringPermissions)
                    .subscribe(granted -> {
                        if (granted) {
                            getContext().startActivity(new Intent(getContext(), DJARActivity.class));
                        } else {
                            ToastUtils.showLong("没有权限");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
                break;
            default:
                break;
        }
    }

    private void askPermission(UserProtocolUtil.Action action){
        // Here RxPermissions is built from the fragment, while the AR case builds it from the
        // activity; the subscription is tracked so it is cleared in onDestroy.
        Disposable disposable = new RxPermissions(TopBarFragment.this).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                action.call();
            }else {
                ToastUtils.showLong("缺少麦克风权限，如果已禁止请前往设置界面设置");
            }
        },throwable -> throwable.printStackTrace());
        compositeDisposable.add(disposable);
    }
}
