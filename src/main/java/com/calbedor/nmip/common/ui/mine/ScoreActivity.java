/*
 * Shows the user's points. loadData fetches the point record off the main thread, fills the total
 * and today labels, and builds the rule list in the RecyclerView, while the status holder switches
 * between loading, success and failed-with-retry states. Alongside it, loadData fetches the
 * "points" system configuration into pointsRules, which the rules button needs before it can open
 * the rules page. loadData runs from onCreate, from each retry, after a LoginSuccessException, and
 * when a result with request code 2800 and RESULT_OK comes back.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityScoreBinding;
import com.calbedor.nmip.common.data.bean.Points;
import com.calbedor.nmip.common.data.repository.PointRep;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.login.bean.SystemConfigBean;
import com.calbedor.nmip.common.ui.mine.provider.PointsRulesItemProvider;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.util.net.LoginCancelException;
import com.calbedor.nmip.common.util.net.LoginSuccessException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.MultiTypeAdapter;

public class ScoreActivity extends BaseActivity {
    private ActivityScoreBinding binding;
    /**
     * Wraps the status layout so the loading, success and failure views can be swapped over the
     * content.
     */
    private Gloading.Holder holder;
    private TextView tv_total_score;
    private TextView tv_today_score;
    private RecyclerView recycleView;
    /**
     * Stays null until the rules configuration request succeeds; the rules button checks it before
     * opening anything.
     */
    private SystemConfigBean pointsRules;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScoreBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Must be set before loadData runs, because loadData calls holder.showLoading straight
        // away.
        holder = Gloading.getDefault().wrap(binding.statusLayout);
        tv_total_score = $(R.id.tv_total_score);
        tv_today_score = $(R.id.tv_today_score);
        recycleView = $(R.id.recycleView);
        // A tap before the configuration arrives, or after its request failed, does nothing.
        $(R.id.tv_score_rules).setOnClickListener(v -> {
            if (pointsRules != null) {
                NewsDetailActivity.openNews(this, pointsRules.getUrl());
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(v-> { finish(); });
        loadData();
    }

    private void loadData() {

        holder.showLoading();

        // The record is fetched on the io scheduler and delivered on the main thread, because both
        // callbacks touch views directly.
        Disposable disposable = PointRep.getPointRecord().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        holder.showLoadSuccess();
                        Points points = result.data;
                        // Appending "" turns the value into a string, so setText gets text
                        // whatever type the getter returns.
                        tv_total_score.setText(points.getTotalPoints()+"");
                        tv_today_score.setText(points.getTodayPoints()+"");

                        // A new adapter is built and attached on every successful load, so a
                        // reload replaces the list instead of adding to it.
                        MultiTypeAdapter adapter = new MultiTypeAdapter(points.getRules());
                        adapter.register(Points.RulesBean.class, new PointsRulesItemProvider(this));
                        recycleView.setLayoutManager(new LinearLayoutManager(this));
                        recycleView.setAdapter(adapter);

                    }else {
                        // The server's message goes into the failure view's text, and retry runs
                        // the whole of loadData again, including the rules request.
                        holder.withData("[" + result.message + "] 点击重试");
                        holder.withRetry(()-> {
                            loadData();
                        });
                        holder.showLoadFailed();
                    }

                },e->{
                    // A cancelled login closes the screen. A completed login reruns loadData so
                    // the record is fetched again. Any other error shows the failure view with a
                    // retry.
                    if (e instanceof LoginCancelException){
                        finish();
                    }else if(e instanceof LoginSuccessException){
                        loadData();
                    }else {
                        e.printStackTrace();
                        holder.withData("服务器出错[" + e.getMessage() + "] 点击重试");
                        holder.withRetry(()-> {
                            loadData();
                        });
                        holder.showLoadFailed();
                    }

                });

        // The record subscription joins the inherited compositeDisposable.
        compositeDisposable.add(disposable);

        //协议  积分规则
        String url = String.format("https://api.news.example/hybapp/c/systemConfigs/byCode/%s", "points");

        // A failure here is only logged, and pointsRules keeps its previous value, so the rules
        // button does nothing if the configuration never loaded.
        HttpUtil.getInstance().<HttpResult<SystemConfigBean>>getData(url, new TypeToken<HttpResult<SystemConfigBean>>() {
        }.getType())
                .compose(RxTransformUtil.defaultSchedulers())
                .flatMap(new HttpResultFunc<SystemConfigBean>())
                .subscribe(new HttpSubscriber<SystemConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This subscription joins the same disposable set as the record request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", "获取积分规则失败"+e.getMessage());
                    }

                    @Override
                    public void onNext(SystemConfigBean contentResponse) {
                        Log.i("zzz", "获取积分规则成功");
                        pointsRules = contentResponse;
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2800 together with RESULT_OK triggers a reload; other results go to
        // the superclass and are otherwise ignored.
        if (requestCode == 2800 && resultCode == RESULT_OK){
            loadData();
        }
    }
}
