/*
 * Reads the current user's point record and reports point-earning actions to the backend.
 * getPointRecord gives the caller the parsed envelope without checking it. recordPoint runs on its
 * own, shows a toast when points are awarded, and logs the outcome.
 */
package com.calbedor.nmip.common.data.repository;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.Points;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.point.OperType;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分工具类
 */
public class PointRep {
    private static final String TAG = "PointUtil";
    /**
     * One shared Gson instance, used by both methods.
     */
    static Gson gson = new Gson();


    /**
     * 获取积分
     */
    public static Observable<HttpResult<Points>> getPointRecord() {
        // No scheduler is set here, so threading depends on the caller and HttpUtil. The envelope
        // is returned without a success check, so callers must check isSuccess themselves.
        String url = String.format("https://api.example/hybapp/c/users/%s/points", LoginHelper.getUserId() + "");
        return HttpUtil.getInstance()
                .getString(url)
                .map(json -> {
                    Log.i("zzz", "获取积分" + json);
                    HttpResult<Points> result = gson.fromJson(json, new TypeToken<HttpResult<Points>>() {
                    }.getType());
                    return result;
                });
    }

    /**
     * 保存积分
     */
    public static void recordPoint(OperType type, String docId) {
        // Logged-out users send nothing.
        if (!LoginHelper.haveLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type.getType() + "");
        params.put("userId", LoginHelper.getUserId() + "");
        // A null docId is sent as an empty string, so the key is always present.
        if (docId == null) {
            params.put("docId", "");
        } else {
            params.put("docId", docId);
        }
        HttpUtil
                .getInstance()
                .postString("https://api.example/hybapp/c/points", params)
                .subscribe(json -> {
                    HttpResult<Points> result = gson.fromJson(json, new TypeToken<HttpResult<Points>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        // The toast appears only for a non-zero award. For example, 5 points shows
                        // the action's description, then the success text with 5.
                        if (result.data.getPoint() != 0) {
                            ToastUtils.showLong(type.getDesc() + "成功,获" + result.data.getPoint() +
                                    "积分");
                        }
                        Log.e(TAG, "积分成功：[" + result.code + ":" + result.message + "]");
                    } else {
                        Log.e(TAG, "积分失败：[" + result.code + ":" + result.message + "]");
                    }
                }, e -> {
                    Log.e(TAG, "积分失败：" + e.getMessage());
                    e.printStackTrace();
                });
    }
}
