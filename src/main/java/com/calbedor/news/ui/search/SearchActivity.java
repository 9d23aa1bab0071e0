/*
 * The search screen. onCreate starts three background loads (hot keywords, hot videos and
 * recommended topics) whose results fill the SearchView. It then adds a tabbed results fragment
 * and a voice search fragment to one frame, keeping the voice fragment hidden and the frame itself
 * hidden. Keywords typed in the SearchView, or posted to SearchDataShareViewModel, reach the tab
 * fragment through doSearch, which also records each search with TAUtil and GTUtil. Every
 * subscription goes into compositeDisposable.
 */
package com.calbedor.news.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivitySearchBinding;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.news.ui.search.view.BCallBack;
import com.calbedor.news.ui.search.view.ICallBack;
import com.calbedor.news.ui.search.view.SearchView;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.SearchParam;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.ta.TaEvent;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;
import com.calbedor.v6.pyq.vm.CommentsRepo;
import com.calbedor.v7.home.toutiao_v2.bean.RDSPDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;

    /**
     * The keywords end up in the tab fragment's arguments and are passed to the SearchView's own
     * doSearch in onCreate.
     */
    public static void startHotSearch(Context context, String keywords) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    /**
     * With this flag set, onCreate switches to the voice page as soon as the fragments are in
     * place.
     */
    public static void startVoiceSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isDirectToSearch", true);
        context.startActivity(intent);
    }

    /**
     * The Gson type for a result that wraps a list of strings; getHotKeyData parses the hot
     * keyword response with it.
     */
    Type HotSearchType = new TypeToken<HttpResult<List<String>>>() {
    }.getType();

    private SearchView searchView;
    private FrameLayout fl_layout;

    private SearchTabFragment searTabFragment;
    private VoiceSearchFragment voiceSearchFragment;

    private SearchDataShareViewModel searchDataShareViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered before the fragments exist, but LiveData delivers only once
        // the activity is started, so switchNormalSearch runs after the fragments are added below.
        initViewModel();
        // 清除所有播放
        GSYVideoManager.releaseAllVideos();
        // Results from these loads are observed on the main thread, so they cannot arrive before
        // onCreate returns, and by then searchView is assigned.
        getHotKeyData();
        getVideoData();
        getTopicData();


        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        searchView = $(R.id.searchView);
        fl_layout = $(R.id.fl_layout);
        // The frame stays hidden until the SearchView reports VISIBLE through FragmentVisible or
        // voice search is shown.
        fl_layout.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        searTabFragment = new SearchTabFragment();
        voiceSearchFragment = new VoiceSearchFragment();
        String keywords = null;
        if (getIntent() != null) {
            keywords = getIntent().getStringExtra("keywords");
        }
        Bundle bundle = new Bundle();
        // A missing or empty keyword leaves the bundle empty, so the tab fragment later reads null
        // for "keywords".
        if (!TextUtils.isEmpty(keywords)) {
            bundle.putString("keywords", keywords);
        }
        searTabFragment.setArguments(bundle);
        // Both fragments share one container and are swapped with show and hide rather than
        // replace, so each keeps its state.
        transaction.add(R.id.fl_layout, searTabFragment);
        transaction.add(R.id.fl_layout, voiceSearchFragment);
        transaction.hide(voiceSearchFragment);
        transaction.commit();
        // Runs the commit at once so both fragments are attached before searchView.doSearch and
        // the focus listener below can call into them.
        getSupportFragmentManager().executePendingTransactions();
        searchView.setOnClickSearch(new ICallBack() {
            // Remembers the last keyword and tab type so a type change can repeat the search; a
            // type change before any keyword only records the type.
            String keywords;
            String searchType;

            @Override
            public void SearchAction(String s) {
                keywords = s;
                doSearch(s, searchType);
            }

            @Override
            public void onSearchTypeChange(String type) {
                searchType = type;
                if (!TextUtils.isEmpty(keywords)) {
                    doSearch(keywords, searchType);
                }
            }

            @Override
            public void FragmentVisible(int visible) {
                if (visible == View.VISIBLE) {
                    fl_layout.setVisibility(View.VISIBLE);
                } else {
                    fl_layout.setVisibility(View.GONE);
                }
            }
        });
        searchView.setOnClickBack(new BCallBack() {

            @Override
            public void BackAciton() {
                finish();
            }
        });
        searchView.doSearch(keywords);
        searchView.getIvVoiceSearch().setOnClickListener(v -> {
            // Voice search opens only after RECORD_AUDIO is granted.
            askPermission(() -> {
                switchVoiceSearch();
            });

        });
        // Focusing the text field leaves voice mode; null keywords means the field is only
        // prepared for editing.
        searchView.setOnEditTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                switchNormalSearch(null);
            }
        });
        if (getIntent() != null && getIntent().getBooleanExtra("isDirectToSearch", false)) {
            switchVoiceSearch();
        }

    }

    /**
     * Runs the action only when RECORD_AUDIO is granted. A refusal shows a long toast, and an
     * error is only printed.
     */
    private void askPermission(UserProtocolUtil.Action action) {
        RxPermissions rxPermissions = new RxPermissions(this);
        Disposable subscribe = rxPermissions
                .request("android.permission.RECORD_AUDIO")

                .subscribe(granted -> {
                    if (!granted){
                        ToastUtils.showLong("缺少麦克风权限，如果已禁止请前往设置界面设置");
                    }else {
                       action.call();
                    }
                }, e -> {
                    e.printStackTrace();
                });
        compositeDisposable.add(subscribe);
    }

    private void initViewModel() {

        // The view model is scoped to this activity, so any fragment that requests this class with
        // the activity as owner gets the same instance.
        searchDataShareViewModel=ViewModelProviders.of(this).get(SearchDataShareViewModel.class);
        searchDataShareViewModel.getKeywordsLiveData().observe(this, s -> {
            // Empty keywords are ignored, so no switch happens for them.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            switchNormalSearch(s);
        });
    }

    private void switchNormalSearch(String keywords) {
        // Acts only while the voice page is showing, so focusing the field while the results are
        // visible changes nothing.
        if (!voiceSearchFragment.isHidden()) {
            // commitAllowingStateLoss lets the switch happen even after the activity state has
            // been saved, where commit would throw.
            getSupportFragmentManager().beginTransaction().show(searTabFragment).hide(voiceSearchFragment).commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            searchView.setVisibility(View.VISIBLE);
            // Example: from the focus listener, keywords is null and the field is prepared for
            // editing; with "rain" from the view model, the text is set to "rain" and added to the
            // search history.
            if (TextUtils.isEmpty(keywords)) {
                searchView.prepareEditSearch();
            }else {
                searchView.prepareVoiceSearch();
                searchView.performTextChange(keywords);
                searchView.insertSearchHistory();
            }
        }
    }

    private void switchVoiceSearch() {
        getSupportFragmentManager().beginTransaction().show(voiceSearchFragment).hide(searTabFragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        // The frame takes focus so the search text field loses it while voice search is shown.
        // the voice page has its own search bar and 取消 in place of the search view's
        searchView.setVisibility(View.GONE);
        // Shown here because the frame may still be hidden if the SearchView has not yet made it
        // visible.
        fl_layout.setVisibility(View.VISIBLE);
        fl_layout.setFocusable(true);
        fl_layout.setFocusableInTouchMode(true);
        fl_layout.requestFocus();
        searchView.prepareVoiceSearch();
    }

    /**
     * Each search is sent to every tab through the tab fragment and recorded once with each
     * analytics helper.
     */
    private void doSearch(String keywords, String searchType) {
        searTabFragment.doSearch(new SearchArg(keywords, searchType));
        TAUtil.recordEvent(TaEvent.TE_SEARCH_NEWS, keywords);
        GTUtil.recordEvent(GTEvent.GT_SEARCH_NEWS, new SearchParam(keywords));
    }

    //获取热搜词
    private void getHotKeyData(){
        // Responses whose isSuccess is false are dropped by the filter, so the SearchView gets no
        // hot keywords; errors are only printed, with a suppressed exception naming which load
        // failed.
        Disposable subscribe = HttpUtil.getInstance()
                .<HttpResult<List<String>>>getData("https://api-test.news.example/hybapp/c/hotWords", HotSearchType)
                .subscribeOn(Schedulers.io())
                .filter(HttpResult::isSuccess)
                .map(res -> res.data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    searchView.setHotKeyData(s);
                }, e -> {
                    e.addSuppressed(new RuntimeException("获取热搜词语失败"));
                    e.printStackTrace();
                });
        compositeDisposable.add(subscribe);
    }

    //获取推荐话题
    private void getTopicData() {
        // Topic labels come from CommentsRepo, load on the io scheduler and are delivered to the
        // SearchView on the main thread.
        Disposable subscribe = CommentsRepo.getTopicLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    searchView.setTopics(s);
                }, e -> {
                    e.addSuppressed(new RuntimeException("获取推荐话题失败"));
                    e.printStackTrace();
                });

        compositeDisposable.add(subscribe);
    }

    //获取热点视频
    private void getVideoData() {
        // The raw StaticResult is wrapped in an RDSPDataBean because setVideos takes that type;
        // this load has no success filter.
        Disposable subscribe = HttpUtil.getInstance()
                .getData("https://app.news.example/app_pub/xw/tj/rmsp/", StaticResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    RDSPDataBean rdspDataBean = new RDSPDataBean();
                    rdspDataBean.setStaticResult(s);
                    searchView.setVideos(rdspDataBean);
                }, e -> {
                    e.addSuppressed(new RuntimeException("获取热点视频失败"));
                    e.printStackTrace();
                });
        compositeDisposable.add(subscribe);

    }
}
