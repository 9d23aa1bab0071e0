/*
 * Asks a server over HTTP for known passwords of a WiFi network by its SSID and reports a filtered
 * result to the app by broadcast; it also posts details of a connected network back to the server.
 * The lookup builds a GET URL, parses the JSON reply with Gson into PotentialSafeFreeItemResult,
 * keeps only rows whose SSID matches, wraps them in WiFiSafeFreeItem and sends an Intent. Requests
 * go through xUtils HttpUtils with callbacks, so both methods return before any reply arrives. The
 * Activity given to the constructor is used only to show a failure message.
 */
package com.jallefen.news.app.wifimanager.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jallefen.news.app.base.BaseApplication;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.WifiUtils;
import com.jallefen.news.app.wifimanager.entity.PotentialSafeFreeItem;
import com.jallefen.news.app.wifimanager.entity.PotentialSafeFreeItemResult;
import com.jallefen.news.app.wifimanager.entity.PotentialSafeFreeItemStore;
import com.jallefen.news.app.wifimanager.entity.WiFiSafeFreeItem;
import com.jallefen.news.app.wifimanager.view.WifiManagerMainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * WIFI数据相关业务类
 */
public class WifiDataBiz {
    //用于显示请求结果
    private Activity activity;

    /**
     * Any Activity is accepted, but failure messages appear only when it is a
     * WifiManagerMainActivity.
     */
    public WifiDataBiz(Activity activity) {
        this.activity = activity;
    }

    /**
     * 根据SSID获取服务器上与此安全免费WIFI相关的密码
     */
    public void getSafeWiFiInfoBySSID(final String potential_ssid) {

        // A null SSID sends no request, so no broadcast or failure message follows.
        if (potential_ssid != null) {
            // Math.random() is in [0, 1), so after scaling and truncation this is 0 to 999, which
            // varies the query string between requests.
            int randomInt = (int) (Math.random() * 1000);
            //SSID可能含空格或特殊字符,需编码后放入URL
            String encoded_ssid;
            try {
                encoded_ssid = URLEncoder.encode(potential_ssid, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java platforms must support UTF-8, so this fallback to the raw SSID is not
                // expected to run.
                encoded_ssid = potential_ssid;
            }
            String url = "http://channel.news.example/ashx/wifi.ashx?" +
                    "t=1" +
                    "&protential_ssid=" + encoded_ssid +
                    "&randomInt=" + randomInt;

            MyLogUtils.i("WIFI", "发送:" + url);
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url,
                    new RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onLoading(long total, long current, boolean isUploading) {

                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                long millis = new Date().getTime();

                                MyLogUtils.i("WIFI", potential_ssid + " 收到: " +
                                        responseInfo.result
                                );

                                // Parsing here first makes a body that is not a JSON object throw
                                // a JSONException, which the outer catch handles before Gson runs,
                                // so nothing is broadcast.
                                JSONObject jsonObject = new JSONObject(responseInfo.result);

                                Gson gson = new Gson();

                                PotentialSafeFreeItemResult potentialSafeFreeItemResult;
                                try {
                                    // A Gson failure is logged and the callback returns without
                                    // broadcasting.
                                    potentialSafeFreeItemResult = gson.fromJson(responseInfo.result, PotentialSafeFreeItemResult.class);
                                    MyLogUtils.i("gson", potential_ssid + " 收到: " +
                                            potentialSafeFreeItemResult.getTotal()
                                    );
                                } catch (Exception e) {
                                    MyLogUtils.i("gson", e.getMessage());
                                    MyExceptionUtil.exceptionPrintStackTrack(e);
                                    return;
                                }

                                /****************** 向Activity发送广播,返回PotentialSafeFreeItemResult对象 *******************/
                                if (potentialSafeFreeItemResult != null
                                        && potentialSafeFreeItemResult.getTotal() > 0
                                        && potentialSafeFreeItemResult.getRows() != null
                                        && potentialSafeFreeItemResult.getRows().size() != 0) {
                                    // Reached only when total is above 0 and rows is non-null and
                                    // non-empty; in every other case nothing is broadcast.
                                    WiFiSafeFreeItem wiFiSafeFreeItem = new WiFiSafeFreeItem();
                                    wiFiSafeFreeItem.setSsid(potential_ssid);

                                    ArrayList<PotentialSafeFreeItem> potentialItemList = potentialSafeFreeItemResult.getRows();
                                    // Starts true and can only turn false, so one mismatch decides
                                    // the result.
                                    boolean is_same_store = true;

                                    //遍历查看可能的密码是否属于同一店铺且只添加SSID符合的潜在安全免费条目
                                    PotentialSafeFreeItemStore first_store = null;
                                    // Walks the rows once, removing rows for other SSIDs from the
                                    // server's own list in place and comparing each kept row's
                                    // store with the first kept one. For a request for Cafe with
                                    // rows Cafe/store 7, Home/store 7 and Cafe/store 9, the Home
                                    // row is dropped and the store 9 row turns is_same_store
                                    // false.
                                    for (Iterator<PotentialSafeFreeItem> iterator = potentialItemList.iterator(); iterator.hasNext(); ) {
                                        PotentialSafeFreeItem temp_safe_item = iterator.next();

                                        //移除SSID不一致的条目
                                        if (!temp_safe_item.getSsid().equals(potential_ssid)) {
                                            iterator.remove();
                                            continue;
                                        }

                                        //给加密类型赋初值WPA
                                        temp_safe_item.setWifi_cipher_type(WifiUtils.WiFiCipherType.WIFICIPHER_WPA);

                                        // Once a mismatch is found, the remaining rows are only
                                        // filtered and given a cipher type, not compared.
                                        if (is_same_store) {
                                            if (first_store == null) {
                                                first_store = temp_safe_item.getStore();
                                            } else if (first_store.getId() != temp_safe_item.getStore().getId()) {
                                                is_same_store = false;
                                            }
                                        }
                                    }

                                    // When every row had another SSID, nothing is broadcast.
                                    if (potentialItemList.isEmpty()) {
                                        return;
                                    }

                                    //只有所有密码都属于同一店铺时,才给商家信息
                                    if (is_same_store) {
                                        // With stores 7 and 7 the item carries store 7; with 7 and
                                        // 9 it carries no store.
                                        wiFiSafeFreeItem.setStore(first_store);
                                    } else {
                                        wiFiSafeFreeItem.setStore(null);
                                    }

                                    //保存所有密码
                                    wiFiSafeFreeItem.setPotentialItemList(potentialItemList);


                                    Intent intent = new Intent("com.jallefen.news.app.ACTION_WIFI_SAFE_PWDS_RECEIVED");
                                    Bundle data = new Bundle();
                                    // Receivers must read the WiFiSafeFreeItem under this exact
                                    // key and cast it back from Serializable.
                                    data.putSerializable("com.jallefen.news.app.KEY_ItemFragment_LISTDATA_GET_FAILED_REASON", wiFiSafeFreeItem);
                                    intent.putExtras(data);//通过Intent的对象来传递一个Bundle对象

                                    // BaseApplication delivers the intent; this class does not
                                    // choose the receivers.
                                    BaseApplication.sendLocalBroadcast(intent);
                                }

                            } catch (Exception e) {
                                // Any other exception in the success path is printed and nothing
                                // is broadcast.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Other activities get no message.
                            if (activity instanceof WifiManagerMainActivity) {
                                WifiManagerMainActivity wifiManagerMainActivity = (WifiManagerMainActivity) activity;

                                if (wifiManagerMainActivity.can_send_obtain_safe_free_failed_string) {
                                    // The flag is cleared before the message, so repeated failures
                                    // show it once until other code sets the flag back to true.
                                    wifiManagerMainActivity.can_send_obtain_safe_free_failed_string = false;
                                    wifiManagerMainActivity.showMsg("网络不通，无法获取安全免费上网列表");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 发送已连接的安全免费WiFi相关信息到服务器
     * @param id 服务器上对应条目的ID
     */
    public void sendConnectedSafeWiFiInfoToServer(int id, String ssid, String bssid) {

        // An id of 0 or below sends nothing.
        if (id > 0) {
            int randomInt = (int) (Math.random() * 1000);
            // The request type goes in the query string; id, ssid and bssid go in the POST body.
            String url = "http://channel.news.example/ashx/wifi.ashx?" +
                    "t=2";

            MyLogUtils.i("WIFI", "发送已连接的安全免费WIFI信息: id: " + id + " ssid: " + ssid + " bssid: " + bssid);
            RequestParams params = new RequestParams();
            // The id is sent as its decimal string, for example 42 becomes "42".
            params.addBodyParameter("id", id + "");
            params.addBodyParameter("ssid", ssid);
            params.addBodyParameter("bssid", bssid);
            final HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> resp) {
                    try {
                        MyLogUtils.i("WIFI", "sendConnectedSafeWiFiInfoToServer收到回复：" + resp.result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(HttpException e, String s) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }
            });
        }
    }
}
