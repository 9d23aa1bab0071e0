/*
 * Keeps one shared copy of the splash ad list and its rotation position, restoring both from
 * SpUtil storage when the instance is built and writing them back on a background thread. loadAD
 * fetches the list through a cached request and a network request and converts it to IAD items.
 * When the result differs from what is held, it replaces the list, resets the position to -1 and
 * persists both. Callers get the list with the position and report later positions through
 * setShowIndex.
 */
package com.calbedor.v6.ad.data;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.app.privacy.util.SpUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.net.HttpResultFunc;
import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.wenzhou.bean.ADItem;
import com.calbedor.v6.common.transform.UseCacheRetryTransform;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * desc：广告轮播的接口请求控制管理器，在app的生命周期内单例，内部缓存历次的播放数据
 */
public class ADManger {
    static ADManger instance = new ADManger();
    private List<IAD> adItems;//缓存的广告数据
    private int showIndex = -1;//所在轮播到的位置
    private static Type adType = new TypeToken<HttpResult<List<ADItem>>>() {
    }.getType();
    String KEY_CACHE_DATA = ADManger.class.getName() + "KeyCacheData";
    String KEY_INDEX = ADManger.class.getName() + "KeyIndex";
    Gson gson = new Gson();
    /**
     * One worker thread with an unbounded queue, so the SpUtil writes run one at a time in the
     * order they were submitted.
     */
    Executor executor = new ThreadPoolExecutor(1,1,0, TimeUnit.DAYS,new LinkedBlockingQueue<>());
    private ADManger() {
        String cacheData = SpUtil.getString(TRSApp.app(),KEY_CACHE_DATA);
        showIndex = SpUtil.getInt(TRSApp.app(),KEY_INDEX,-1);
        if(cacheData !=null){
            try {
                 // If the stored JSON cannot be parsed, adItems stays unset and both stored values
                 // are cleared, while the index already read into showIndex is kept for this run.
                 adItems = gson.fromJson(cacheData,new TypeToken<List<ADItem>>(){}.getType());
            }catch (Exception e){
                e.printStackTrace();
                //解析失败，清空缓存
                SpUtil.putString(TRSApp.app(),KEY_CACHE_DATA,"");
                SpUtil.putInt(TRSApp.app(),KEY_INDEX,-1);
            }
        }
    }

    public static ADManger getInstance() {
        return instance;
    }


    public Observable<Pair<List<IAD>,Integer>> loadAD(int width, int height) {
        //获取当前的要展示的
        String url = String.format("https://api.news.example/hybapp/c/startPage?width=%s&height=%s", width + "", height + "");

        //获取到的就是广告列表
        Observable cache = HttpUtil.getInstance().getNetData(url, adType, false);
        Observable net = HttpUtil.getInstance().getNetData(url, adType, true);
        // Only the first emission within 30 seconds is used, and a null result becomes an empty
        // list.
        return cache.compose(new UseCacheRetryTransform<>(net)).flatMap(new HttpResultFunc())
                .timeout(30, TimeUnit.SECONDS).take(1)
                .map(it -> {
                    //发送到上层，返回需要显示的位置和广告轮播数据
                        List<ADItem> data = it == null ? Collections.emptyList() : (List<ADItem>) it;
                        //转换下数据。只拿IAD
                        List<IAD> iadList = new ArrayList<>();
                        for (ADItem item : data) {
                            iadList.add(item.getIAD());
                        }
                        // List.equals compares the items one by one, so the position is kept only
                        // when the same ads arrive in the same order.
                        if (!iadList.equals(adItems)) {//有变化，就暂存变化数据，重置播放游标
                            showIndex = -1;
                            adItems = iadList;
                            saveData();
                        }
                        return new Pair<>(adItems, showIndex);
                });
    }

    private void saveData(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Both fields are read when the task runs, not when it is queued.
                SpUtil.putString(TRSApp.app(),KEY_CACHE_DATA,gson.toJson(adItems));
                SpUtil.putInt(TRSApp.app(),KEY_INDEX,showIndex);
            }
        });
    }
    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
        executor.execute(()->{
            SpUtil.putInt(TRSApp.app(),KEY_INDEX,showIndex);
        });
    }
}
