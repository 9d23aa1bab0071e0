/*
 * Uploads the chosen verification photos and records their ids for the current user.
 * upLoadMediaList starts one upload per path, waits for all of them with zip, and posts the ids
 * joined by commas to uploadImgList; the activity then passes that string to saveAuthImg. Progress
 * and failure are reported through the inherited tipMessage and actionStatus fields: 0 means in
 * progress, 1 idle, -1 failed and 2 saved.
 */
package com.calbedor.nmip.common.ui.mine;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthenticViewModel extends BaseViewModel {
    private String TAG = "AuthenticViewModel";

    public final MutableLiveData<StringBuilder> uploadImgList = new MutableLiveData<>();

    public void upLoadMediaList(ArrayList<String> filePaths) {
        tipMessage.setValue("正在上传图片，请稍等...");
        actionStatus.setValue(0);
        List<Observable<String>> observables = new ArrayList<>();
        // A null or empty list skips the network: status returns to idle and an empty id string is
        // posted, which the activity still hands to saveAuthImg.
        if (filePaths == null || filePaths.size() == 0) {
            actionStatus.setValue(1);
            uploadImgList.setValue(new StringBuilder());
            return;
        }
        for (String filePath : filePaths) {
            observables.add(upLoad(filePath));
        }
        // zip waits for one id from every upload and fails as a whole if any single upload fails,
        // so either all ids are delivered or none.
        Observable.zip(observables, objects -> objects).subscribe(new HttpDisposableObserver<Object[]>() {
            @Override
            public void onNext(Object[] objects) {
                StringBuilder imgIds = new StringBuilder();
                for (Object img : objects) {
                    // Example: ids 11, 12 and 13 give 11,12,13 once the trailing comma is removed
                    // below.
                    imgIds.append((String) img).append(",");
                }
                if (imgIds.length() > 0) {
                    imgIds.deleteCharAt(imgIds.length() - 1);
                }
                uploadImgList.setValue(imgIds);
            }

            @Override
            public void _onError(RuntimeException e) {
                Log.d(TAG, "upLoadMediaList onNext: " + e.getMessage());
                tipMessage.setValue("上传图片失败");
                actionStatus.setValue(-1);
            }
        });

    }

    public Observable<String> upLoad(String filePath) {
        HashMap<String, String> map = new HashMap<>();
        String url = "https://api-test.example/hybapp/c/appendixes/clapper/uploadFile";
        map.put("file", filePath);
        // The raw JSON response is parsed inside flatMap; a response that is not successful throws
        // ServerInternalLibException, which surfaces as the observable's error and fails the zip.
        return LoginHelper.upLoad(url, map, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> {
                    Log.i("zzz", json);
                    HttpResult<UserInfo.authImg> result = new Gson().fromJson(json, new TypeToken<HttpResult<UserInfo.authImg>>() {
                    }.getType());
                    if (!result.isSuccess()) {
                        throw new ServerInternalLibException(result.code, result.message);
                    } else {
                        Log.i("qqq", "key =" + filePath + " value=" + result.data.getId());
                        //成功回调
                        if (result.data.getId().isEmpty()) {
                            return Observable.error(new Throwable("上传失败"));
                        }
                        return Observable.just(result.data.getId() + "");
                    }
                });
    }

    public void saveAuthImg(String imgIDs) {
        LoginHelper.upLoadAuthImgId(imgIDs).subscribe(new HttpDisposableObserver<HttpLibException>() {
            @Override
            public void onNext(HttpLibException httpLibException) {
                // Only code 0 stores the server message and sets status 2, which finishes the
                // activity; any other code changes neither tipMessage nor actionStatus.
                if (httpLibException.code == 0) {
                    tipMessage.setValue(httpLibException.msg);
                    actionStatus.setValue(2);
                }

            }

            @Override
            public void _onError(RuntimeException e) {
                tipMessage.setValue("上传认证材料失败:" + e.getMessage());
                actionStatus.setValue(-1);
            }
        });
    }
}
