/*
 * A feedback form that posts typed text plus optional attachment ids to the feedback endpoint.
 * FileSelectorView calls back into upLoadFiles, which uploads each chosen file through
 * uploadImage. Each upload that succeeds stores its server id in imageHashMap under the file path,
 * and delete drops that entry again. send then joins the stored ids into "appendixIds" and hands
 * the request to feedBack, which finishes the screen 800 ms after a successful reply.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.activity.MustLogin;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityFeedBackBinding;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.bean.UploadRest;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.util.ClickCheckUtils;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.widget.news.NumberTextWatcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends BaseActivity implements FileSelectorView.upLoadFilesListener, MustLogin {

    EditText et_content;
    TextView tv_send, tvNumber;

    FileSelectorView fileSelector;
    private Gson gson = new Gson();
    private Handler handler = new Handler();
    /**
     * Separator flag for the join loop in send; it is reset on every send so the first id gets no
     * leading comma.
     */
    boolean isFirst = true;
    /**
     * Reused across sends and cleared with setLength(0) before each join, so ids from an earlier
     * attempt never carry over.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Maps a local file path to the appendix id the server returned for it. Entries are written in
     * uploadImage's flatMap and removed by delete. Values come out in HashMap order, not in upload
     * order.
     */
    private HashMap<String, String> imageHashMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFeedBackBinding binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        fileSelector = findViewById(R.id.file_selector);
        fileSelector.setmLoadFilesListener(this);

        tv_send = findViewById(R.id.tv_send);
        et_content = findViewById(R.id.et_content);
        tvNumber = findViewById(R.id.tv_number);
        // Initial counter text for the 250-character limit passed to NumberTextWatcher, with the
        // first character ("0") coloured red.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("0/250");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNumber.setText(spannableString);
        et_content.addTextChangedListener(new NumberTextWatcher(250, tvNumber));
        tv_send.setOnClickListener(v -> {
            // A click rejected by ClickCheckUtils only shows a toast, so a rapid second tap cannot
            // start a second request.
            if (ClickCheckUtils.isInvalidClick(v)) {
                ToastUtils.showLong("正在处理 请勿重复点击");
                return;
            }
            send();
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void send() {
        //没有内容
        if (TextUtils.isEmpty(et_content.getText().toString())) {
            ToastUtils.showLong("内容不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("content", et_content.getText().toString().trim());
        map.put("userId", LoginHelper.getUserId() + "");

        // rebuild the comma-separated appendix id list for this request
        buffer.setLength(0);
        isFirst = true;
        // Joins the values with commas. For example, ids "12" and "34" give "12,34", and no
        // uploads give "".
        for (String string : imageHashMap.values()) {
            if (!isFirst) {
                buffer.append(",");
            }
            buffer.append(string);
            isFirst = false;
        }
        Log.i("qqq", buffer + " ");
        map.put("appendixIds", buffer.toString());


        feedBack(map);
    }

    private void feedBack(HashMap<String, String> map) {
        HttpUtil.getInstance().postString("https://newsapi.example/hybapp/c/feedbacks", map)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void _onError(RuntimeException ex) {
                        Log.i("zzz", "反馈失败");
                        ToastUtils.showLong("反馈失败");
                    }

                    @Override
                    public void onNext(String s) {
                        // The raw response is parsed as HttpResult<Object>, and only isSuccess
                        // decides which branch runs; the payload is ignored.
                        if (((HttpResult<Object>) gson.fromJson(s, new TypeToken<HttpResult<Object>>() {
                        }.getType())).isSuccess()) {
                            Log.i("zzz", "反馈成功");
                            ToastUtils.showLong("已成功发送，\n感谢您的反馈");
                            // The 800 ms delay leaves the success toast on screen before the
                            // activity closes.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FeedBackActivity.this.finish();
                                }
                            }, 800);
                        } else {
                            Log.i("zzz", "发送失败");
                            ToastUtils.showLong("发送失败");
                        }
                    }
                });
    }

    /**
     * Builds a cold Observable for one file, so nothing is uploaded until upLoadFiles subscribes
     * through zip. A successful reply records path to id in imageHashMap and emits the id. A
     * failed reply throws ServerInternalLibException, which arrives as an error in the zipped
     * stream.
     */
    private Observable<String> uploadImage(String path) {
        HashMap<String, String> map = new HashMap<>();
        map.put("file", path);
        return LoginHelper.upLoad("https://newsapi.example/hybapp/c/appendixes/uploadFile", map, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) {
                        Log.i("zzz", s);
                        HttpResult<UploadRest> uploadRestHttpResult = gson.fromJson(s, new TypeToken<HttpResult<UploadRest>>() {
                        }.getType());
                        if (uploadRestHttpResult.isSuccess()) {
                            imageHashMap.put(path, uploadRestHttpResult.data.getId() + "");
                            return Observable.just(uploadRestHttpResult.data.getId() + "");
                        } else {
                            throw new ServerInternalLibException(uploadRestHttpResult.code, uploadRestHttpResult.message);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to the selector, which launched the pick and handles its result.
        if (fileSelector != null) {
            fileSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void upLoadFiles(List<String> fileStrPaths, List<String> fileMiniStrPaths, final FileSelectorView.upLoadFilesSuccess uplistener) {


        pDialog = new SweetAlertDialog(FeedBackActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        List<Observable<String>> observableList = new ArrayList<>();
        for (String string : fileStrPaths) {
            observableList.add(uploadImage(string));
        }
        Disposable subscribe = Observable.zip(observableList, new Function<Object[], Object>() {
            @Override
            public Object apply(Object[] objects) throws Exception {
                return objects;
            }
        }).subscribe(o -> {
            uplistener.isSuccess();
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            ToastUtils.showLong("上传文件失败");
        });
        // Registered with the base class's compositeDisposable rather than kept in a local
        // variable.
        compositeDisposable.add(subscribe);
    }

    @Override
    public void delete(String path) {
        imageHashMap.remove(path);
    }

    private SweetAlertDialog pDialog;
    private MyAlertDialog myDialog;
}
