/*
 * Drives a compose-and-publish screen: it loads plates and topic labels for selection, uploads the
 * chosen media, and then posts the entry. Each request sets the inherited tipMessage and
 * actionStatus, and collects its subscription in mCompositeDisposable. upLoadMediaList and
 * onSubmit share hashMap, so upLoadMediaList must run first: it fills plate, topic, docType and
 * docContent, and its result in uploadImgList is what the caller passes to onSubmit. actionStatus
 * is set to 0 before each request and to -1 on failure; it becomes 1 when data or uploads arrive,
 * and 2 once a post is accepted.
 */
package com.calbedor.nmip.common.ui.moments;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.ui.mine.bean.UploadRest;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.vm.CommentsRepo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditCommentsModel extends BaseViewModel
{
    private String TAG = EditCommentsModel.class.getSimpleName();

    /**
     * Starts as an empty list, so observers see a non-null value before getDataPlates returns;
     * topicLabels starts as null instead.
     */
    public final MutableLiveData<List<CommentsPlate>> commentsPlates = new MutableLiveData<>(new ArrayList<>());

    //话题标签
    public final MutableLiveData<List<CommentsPlate>> topicLabels = new MutableLiveData<>();

    /**
     * 上传图片或视频
     */
    public final MutableLiveData<StringBuilder> uploadImgList = new MutableLiveData<>();
    /**
     * Request parameters built by upLoadMediaList and sent by onSubmit; entries stay between calls
     * until the same key is written again.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    //获取版块数据
    public void getDataPlates()
    {
        tipMessage.setValue("正在获取版块数据，请稍等...");
        actionStatus.setValue(0);

        HttpDisposableObserver mHttpDisposableObserver = CommentsRepo.getPlateLabels().subscribeWith(new HttpDisposableObserver<List<CommentsPlate>>()
        {
            @Override
            public void _onError(final RuntimeException e)
            {
                tipMessage.setValue("获取版块数据失败");
                actionStatus.setValue(-1);
                Log.d(TAG, "_onError: " + e.getMessage());
            }

            @Override
            public void onNext(List<CommentsPlate> data)
            {
                // Keeps only plates whose online value is above zero; for example, plates with
                // online 1, 0 and 2 publish a list of two.
                List<CommentsPlate> commentsPlateList = new ArrayList<>();
                for (CommentsPlate commentsPlate : data)
                {
                    if (commentsPlate.online > 0)
                    {
                        commentsPlateList.add(commentsPlate);
                    }
                }
                commentsPlates.setValue(commentsPlateList);
                actionStatus.setValue(1);
            }
        });
        mCompositeDisposable.add(mHttpDisposableObserver);
    }

    //获取话题标签
    public void getDataTopicLabels()
    {
        tipMessage.setValue("正在获取话题，请稍等...");
        actionStatus.setValue(0);

        Disposable mHttpDisposableObserver = CommentsRepo.getTopicLabels().subscribeWith(new HttpDisposableObserver<List<CommentsPlate>>()
        {
            @Override
            public void _onError(final RuntimeException e)
            {
                tipMessage.setValue("获取话题失败");
                actionStatus.setValue(-1);
                Log.d(TAG, "_onError: " + e.getMessage());
            }

            @Override
            public void onNext(List<CommentsPlate> data)
            {
                // Topics are published unfiltered, unlike plates.
                topicLabels.setValue(data);
                actionStatus.setValue(1);
            }
        });
        mCompositeDisposable.add(mHttpDisposableObserver);
    }


    public void upLoadMediaList(int docType, List<CommentsAppendixListDTO> mediaList, String mEtCompose, ArrayList<CommentsPlate> checkedPlate, ArrayList<CommentsPlate> checkedTopic)
    {
        // Stays null for any docType other than 2 or 3, and String.format then shows it as the
        // text "null" in the progress message.
        String mediaType = null;

        if (docType == 2)
        {
            mediaType = "图片";
        }
        if (docType == 3)
        {
            mediaType = "视频";
        }

        tipMessage.setValue(String.format("正在上传%s，请稍等...", mediaType));
        actionStatus.setValue(0);

        StringBuilder builder = new StringBuilder();
        if (hashMap == null)
        {
            hashMap = new HashMap<>();
        }
        if (checkedPlate != null && checkedPlate.size() > 0)
        {
            for (CommentsPlate commentsPlate : checkedPlate)
            {
                // Joins the selected plate ids with commas and drops the trailing one; for
                // example, ids 5 and 7 give "5,7".
                builder.append(commentsPlate.id).append(",");
            }
            if (builder.length() > 0)
            {
                builder.deleteCharAt(builder.length() - 1);
            }
            hashMap.put("plate", builder.toString());
        }

        StringBuilder topicBuilder = new StringBuilder();
        if (checkedTopic != null && checkedTopic.size() > 0)
        {
            for (CommentsPlate commentsPlate : checkedTopic)
            {
                // Topics are sent by name rather than by id, joined the same way.
                topicBuilder.append(commentsPlate.name).append(",");
            }
            if (topicBuilder.length() > 0)
            {
                topicBuilder.deleteCharAt(topicBuilder.length() - 1);
            }
            hashMap.put("topic", topicBuilder.toString());
        }

        hashMap.put("docType", docType + "");
        hashMap.put("docContent", mEtCompose);


        List<Observable<String>> observableList = new ArrayList<>();

        // With no media, nothing is uploaded: an empty builder is published as the appendix id
        // list and status 1 is set at once, so the caller can still go on to onSubmit.
        if (mediaList != null && mediaList.size() != 0)
        {
            for (CommentsAppendixListDTO commentsAppendixListDTO : mediaList)
            {
                // Builds one upload per item from its url; none runs until the zip below is
                // subscribed.
                observableList.add(upLoad(docType, commentsAppendixListDTO.url));
            }
        } else
        {
            actionStatus.setValue(1);
            uploadImgList.setValue(new StringBuilder());
            return;
        }

        // zip只有当所有的Observable都发射了事件，才会回调Object[]
        String finalMediaType = mediaType;
        // Zip waits until every upload has emitted its single id, then emits them as one array in
        // mediaList order; if any upload fails, the whole zip goes to _onError and nothing is
        // published.
        Disposable disposable = Observable
            .zip(observableList, new Function<Object[], Object[]>()
            {
                @Override
                public Object[] apply(@NonNull Object[] objects) throws Exception
                {
                    return objects;
                }
            })
            .subscribeWith(new HttpDisposableObserver<Object[]>()
            {
                @Override
                public void onNext(final Object[] objects)
                {
                    //获取到了附件id数组

                    StringBuilder builder = new StringBuilder();
                    for (Object key : objects)
                    {
                        // Each element is the id string emitted by upLoad; for example, ids 12 and
                        // 34 publish "12,34".
                        builder.append(((String) key));
                        builder.append(",");
                    }
                    if (builder.length() > 0)
                    {
                        builder.deleteCharAt(builder.length() - 1);
                    }

                    uploadImgList.setValue(builder);
                    actionStatus.setValue(1);

                }

                @Override
                public void _onError(final RuntimeException e)
                {
                    Log.d(TAG, "upLoadMediaList onNext: " + e.getMessage());
                    tipMessage.setValue(String.format("上传%s失败", finalMediaType));
                    actionStatus.setValue(-1);
                }
            });
        mCompositeDisposable.add(disposable);
    }

    // 上传媒体文件
    public Observable<String> upLoad(int docType, final String url)
    {
        // docType 2 selects the file upload path, and any other value selects the video path.
        String extral = "";
        if (docType == 2)
        {
            extral = "/appendixes/clapper/uploadFile";
        } else
        {
            extral = "/appendixes/clapper/uploadVideo";
        }
        String fullUrl = "https://upload.example/hybapp/c" + extral;

        final HashMap<String, String> param = new HashMap<>();
        param.put("file", url);
        // The upload runs on the io scheduler, and the response parsing in flatMap runs on the
        // Android main thread.
        return LoginHelper.upLoad(fullUrl, param, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<String, ObservableSource<String>>()
        {
            @Override
            public ObservableSource<String> apply(@NonNull String s) throws Exception
            {
                Log.i("zzz", s);
                {
                    Type type = new TypeToken<HttpResult<UploadRest>>()
                    {
                    }.getType();
                    // Parses the raw response as an HttpResult wrapping an UploadRest, using a
                    // TypeToken so the generic type reaches Gson.
                    HttpResult<UploadRest> result = new Gson().fromJson(s, type);
                    if (!result.isSuccess())
                    {
                        // A response that is not a success throws, which ends this upload with an
                        // error that carries the server's code and message.
                        throw new ServerInternalLibException(result.code, result.message);
                    }
                    else
                    {
                        if (result.data != null)
                        {
                            Log.i("qqq", "key =" + url + " value=" + result.data.getId());
                            // Emits the server-assigned attachment id as a string, which the zip
                            // in upLoadMediaList collects.
                            return Observable.just("" + result.data.getId());
                        }
                        else
                        {
                            // A successful response without data is still treated as a failed
                            // upload.
                            return Observable.error(new Throwable("上传失败"));
                        }
                    }
                }

            }
        });
    }


    public void onSubmit(final StringBuilder uploadImgList, String postion, final String mCity)
    {
        tipMessage.setValue("正在发布朋友圈，请稍等...");
        actionStatus.setValue(0);

        // Adds the attachment ids, location and region to the parameters already stored by
        // upLoadMediaList, then sends the whole map as one post.
        hashMap.put("appendixIds", uploadImgList.toString());
        hashMap.put("longLat", postion);
        hashMap.put("region", mCity);

        HttpDisposableObserver mHttpDisposableObserver = CommentsRepo.addComment(hashMap).subscribeWith(new HttpDisposableObserver<HttpResult>()
        {
            @Override
            public void _onError(final RuntimeException e)
            {
                Log.d(TAG, "_onError: " + e.getMessage());
                tipMessage.setValue("发布失败");
                actionStatus.setValue(-1);
            }

            @Override
            public void onNext(HttpResult result)
            {
                Log.d(TAG, "onNext: " + result.message);
                // Only code 0 counts as published and sets status 2; any other code shows the
                // server's message and sets -1.
                if (result.code == 0)
                {
                    actionStatus.setValue(2);
                } else
                {
                    tipMessage.setValue(result.message);
                    actionStatus.setValue(-1);
                }
            }
        });
        mCompositeDisposable.add(mHttpDisposableObserver);
    }
}
