/*
 * Lets the user compose and send a news tip with a title, content, phone, a tag picked in an
 * embedded BreakNewsTagFragment, the current location, and attachments from two FileSelectorView
 * instances. Attachments upload when a selector calls upLoadFiles. Each successful upload stores
 * the server id in imageHashMap, keyed by local file path, and delete removes that entry. send
 * validates the form, joins the stored ids with commas and hands everything to doReport, which
 * posts it and closes the screen shortly after a success. The tag fragment reports its load result
 * through isSuccess and isFailure, which switch the status view held in holder.
 */
package com.calbedor.nmip.common.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.activity.MustLogin;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityBreakNewsBinding;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.bean.UploadRest;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.util.ClickCheckUtils;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.util.net.LoginCancelException;
import com.calbedor.nmip.common.util.net.LoginSuccessException;
import com.calbedor.nmip.common.widget.news.NumberTextWatcher;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v6.map.TRSDefaultSchedulers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BreakNewsActivity extends BaseActivity implements MustLogin, BreakNewsTagFragment.loadDataIsSuccessListener, FileSelectorView.upLoadFilesListener {

    /**
     * Both selectors register this activity as their upload listener, so uploads from either one
     * land in the same imageHashMap.
     */
    FileSelectorView fileSelector;
    FileSelectorView fileSelector2;
    TextView tv_number, tv_address;
    private MyAlertDialog myDialog;
    private ImageView iv_refresh;
    //旋转的时长
    public static int rotationTime = 2000;
    /**
     * Wraps the status_layout view; the tag fragment's callbacks switch it between loaded and
     * failed, and a failure installs a retry that reloads the tags.
     */
    private Gloading.Holder holder;

    /**
     * Replaced with a new progress dialog on every upLoadFiles call and dismissed when the
     * combined upload finishes or fails.
     */
    private SweetAlertDialog pDialog;

    EditText et_title, et_content, et_phone;

    private BreakNewsTagFragment fragment;
    private Gson gson = new Gson();
    private Handler handler = new Handler();
    /**
     * buffer and isFirst are scratch state for send only; both are reset at the start of each
     * join.
     */
    private StringBuffer buffer = new StringBuffer();
    boolean isFirst = true;
    /**
     * Maps local file path to the attachment id returned by the server, for images and videos
     * alike; being a HashMap, the order in which ids are joined is not defined.
     */
    private HashMap<String, String> imageHashMap = new HashMap<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding only supplies the root view; every child below is looked up with
        // findViewById.
        ActivityBreakNewsBinding binding = ActivityBreakNewsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        fileSelector = findViewById(R.id.file_selector);
        fileSelector2 = findViewById(R.id.file_selector_2);
        fileSelector.setmLoadFilesListener(this);
        fileSelector2.setmLoadFilesListener(this);
        tv_number = findViewById(R.id.tv_number);
        tv_address = findViewById(R.id.tv_address);
        iv_refresh = findViewById(R.id.iv_refresh);
        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        holder = Gloading.getDefault().wrap(findViewById(R.id.status_layout));
        et_phone=findViewById(R.id.et_phone);
        // The listener is set before the transaction commits, so the fragment's first load result
        // already reaches this activity.
        fragment = new BreakNewsTagFragment();
        fragment.setLoadDataIsSuccessListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(com.music.R.id.content, fragment).commit();
        findViewById(R.id.tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ClickCheckUtils reports as invalid only shows a toast, so one press
                // cannot start two submissions.
                if (ClickCheckUtils.isInvalidClick(v)) {
                    ToastUtils.showLong("正在处理 请勿重复点击");
                    return;
                }
                send();

            }
        });
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        //地址刷新
        iv_refresh.setOnClickListener(v -> {
            startAnimation();
        });
        // Starts the counter at "0/250" with just the first character, the "0", in red;
        // NumberTextWatcher then keeps it updated as content is typed, with a limit of 250.
        SpannableStringBuilder numberSpanString = new SpannableStringBuilder("0/250");

        numberSpanString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_number.setText(numberSpanString);
        et_content.addTextChangedListener(new NumberTextWatcher(250, tv_number));
        // Fills the address line once at startup; the refresh icon repeats the same lookup.
        getLocationToTextView();
    }

    /**
     * Shows the resolved address string. A null location and an error both show the same prompt
     * asking the user to refresh. Only the text view changes here; send reads location from
     * LocationHelper's static fields instead.
     */
    private void getLocationToTextView() {
        LocationHelper.getInstance().getLocation(this).compose(new TRSDefaultSchedulers<>()).subscribe(location -> {
            if (location == null) {
                tv_address.setText("获取地址失败，请刷新");
            } else {
                tv_address.setText(location.getAddrStr());
            }
        }, throwable -> {
            tv_address.setText("获取地址失败，请刷新");
        });
    }


    /**
     * 发送
     */
    private void send() {
        //二次校验
        if (TextUtils.isEmpty(et_title.getText().toString())) {
            ToastUtils.showLong("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString())) {
            ToastUtils.showLong("内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showLong("电话不能为空");
            return;
        }
        // The tag stays null until the user taps one in the fragment, so this check blocks sending
        // when nothing is chosen or the tags failed to load.
        if(fragment.getSelectLableType()==null){
            ToastUtils.showLong("请选择标签");
            return;
        }



        // Field values are trimmed only after the emptiness checks above, which test the untrimmed
        // text.
        HashMap<String, String> hashMap = new HashMap<>();
        //标题
        hashMap.put("title", et_title.getText().toString().trim());
        //内容
        hashMap.put("content", et_content.getText().toString().trim());
        //电话号码
        hashMap.put("telephone", et_phone.getText().toString().trim());
        // 标签id
        hashMap.put("labelId", fragment.getSelectLableType().getId() + "");
        // 用户id
        hashMap.put("userId", LoginHelper.getUserId() + "");
        //经纬度
        hashMap.put("lngAndLat", LocationHelper.locationLangStr);
        //地址
        hashMap.put("address", LocationHelper.locationLocationStr);

        // Joins every stored attachment id with commas. For example, ids "12" and "34" give
        // "12,34", in HashMap order. With no attachments the field is an empty string.
        buffer.setLength(0);
        isFirst=true;
        for (String value : imageHashMap.values()) {
            if(!isFirst){
                buffer.append(",");
            }
            buffer.append(value);
            isFirst=false;
        }

        Log.i("qqq", buffer + " ");
        //由逗号分隔组装
        hashMap.put("appendixIds", buffer.toString());
        doReport(hashMap);


    }

    /**
     * 执行具体的网络请求
     *
     * @param hashMap
     */
    private void doReport(HashMap<String, String> hashMap) {
        String url = "https://api.news.example/hybapp/c/infors";
        com.calbedor.library.rx2.http.HttpUtil.getInstance().postString(url, hashMap)
                .compose(RxTransformUtil.defaultSchedulers())

                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked in compositeDisposable, inherited from BaseActivity, alongside
                        // the upload subscriptions.
                        compositeDisposable.add(disposable);

                    }

                    @Override
                    public void _onError(RuntimeException e) {
                        Log.i("zzz", "报料失败:" + e.getMessage());
                        ToastUtils.showLong("报料失败");

                    }

                    @Override
                    public void onNext(String result) {
                        HttpResult<Object> httpResult = gson.fromJson(result, new TypeToken<HttpResult<Object>>() {
                        }.getType());

                        if (httpResult.isSuccess()) {
                            Log.i("zzz", "报料成功");
                            //延时关闭页面，让用户有感知
                            ToastUtils.showLong("已成功发送，\n感谢您的报料");
                            // The 800 ms delay keeps the success toast visible before the screen
                            // closes.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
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
     * Returns a cold Observable, so nothing is uploaded until the zip in upLoadFiles subscribes.
     * On success it records the path-to-id pair and emits the id. Otherwise it throws
     * ServerInternalLibException inside flatMap, which turns into an error that fails the whole
     * zip.
     */
    private Observable<String> uploadImage(String img) {
        String url = "https://api.news.example/hybapp/c/appendixes/uploadFile";

        HashMap<String, String> params = new HashMap<>();
        params.put("file", img);
        Observable<String> observable = LoginHelper.upLoad(url, params, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable.flatMap(result -> {
                    Log.i("zzz", result);
                    HttpResult<UploadRest> uploadRestHttpResult = gson.fromJson(result, new TypeToken<HttpResult<UploadRest>>() {
                    }.getType());

                    if (uploadRestHttpResult.isSuccess()) {
                        // This entry is what send later joins into appendixIds, so an upload that
                        // succeeds is included even if a later one in the same batch fails.
                        imageHashMap.put(img, uploadRestHttpResult.data.getId() + "");
                        Log.i("qqq", "key =" + img + " value=" + uploadRestHttpResult.data.getId());

                        return Observable.just(uploadRestHttpResult.data.getId() + "");

                    } else {
                        throw new ServerInternalLibException(uploadRestHttpResult.code, uploadRestHttpResult.message);
                    }
                }
        );
    }

    /**
     * Same flow as uploadImage but against the video endpoint; the resulting ids go into the same
     * imageHashMap.
     */
    private Observable<String> uploadVideo(String img) {
        String url = "https://api.news.example/hybapp/c/appendixes/uploadVideo";
        HashMap<String, String> params = new HashMap<>();
        params.put("file", img);
        Observable<String> observable = LoginHelper.upLoad(url, params, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return observable.flatMap(result -> {
                    Log.i("zzz", result);
                    HttpResult<UploadRest> uploadRestHttpResult = gson.fromJson(result, new TypeToken<HttpResult<UploadRest>>() {
                    }.getType());

                    if (uploadRestHttpResult.isSuccess()) {
                        imageHashMap.put(img, uploadRestHttpResult.data.getId() + "");
                        Log.i("qqq", "key =" + img + " value=" + uploadRestHttpResult.data.getId());
                        return Observable.just(uploadRestHttpResult.data.getId() + "");
                    } else {
                        throw new ServerInternalLibException(uploadRestHttpResult.code, uploadRestHttpResult.message);
                    }
                }
        );
    }




    /**
     * Rotates the icon from 0 to 1080 degrees about its centre, speeding up as it goes, and
     * fillAfter keeps the final angle. The location is then requested again at the same moment, so
     * the spin and the lookup run independently.
     */
    private void startAnimation() {
        //设置图片旋转时动画时间和插值器
        Animation mAnimation = new RotateAnimation(0.0f, 360.0f * 3,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //保持旋转后效果
        mAnimation.setFillAfter(true);
        mAnimation.setDuration(rotationTime);
        mAnimation.setInterpolator(new AccelerateInterpolator());
        iv_refresh.startAnimation(mAnimation);
        // Same handling as getLocationToTextView: a null location or an error shows the refresh
        // prompt.
        LocationHelper.getInstance().getLocation(this).compose(new TRSDefaultSchedulers<>()).subscribe(location -> {
            if (location == null) {
                tv_address.setText("获取地址失败，请刷新");
            } else {
                tv_address.setText(location.getAddrStr());
            }


        }, throwable -> {
            tv_address.setText("获取地址失败，请刷新");
        });
    }

    /**
     * Every result is forwarded to both selectors, leaving each one to act on the results it
     * started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fileSelector != null) {
            fileSelector.onActivityResult(requestCode, resultCode, data);
        }
        if (fileSelector2 != null) {
            fileSelector2.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * A cancelled login closes the screen, a completed login reloads the tags, and any other error
     * shows the failed status with a retry.
     */
    @Override
    public void isFailure(RuntimeException e) {
        if (e instanceof LoginCancelException) {
            //跳转登陆页面->跳转回来的是登陆取消异常
            finish();
        } else if (e instanceof LoginSuccessException) {
            retryGetData();
        } else {
            e.printStackTrace();
            holder.withData("").withRetry(() -> retryGetData());
            holder.showLoadFailed();
        }
    }

    /**
     * Only the tag list is reloaded; the form fields and the uploaded ids are kept.
     */
    private void retryGetData() {
        fragment.getData();
    }

    @Override
    public void isSuccess() {
        holder.showLoadSuccess();
    }

    /**
     * Shows a progress dialog that cannot be cancelled, then builds one upload per image followed
     * by one per video. zip emits once all of them have succeeded, then the selector is told and
     * the dialog is dismissed. The first failure dismisses the dialog and shows a toast instead,
     * and ids already stored by earlier uploads stay in imageHashMap.
     */
    @Override
    public void upLoadFiles(List<String> imageList, List<String> videoList, FileSelectorView.upLoadFilesSuccess filesSucees) {
        // 在这里就是真正的上传操作.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
        // 如果上传成功，就回回传一个 list<string>id ,否则上传失败。
        // 上传图片和视频的服务器地址不同。
        List<String> totleList = new ArrayList<>();
        totleList.addAll(imageList);
        totleList.addAll(videoList);
        List<Observable<String>> observableList = new ArrayList<>();
        for (String img : imageList) {
            observableList.add(uploadImage(img));
        }
        for (String video : videoList) {
            observableList.add(uploadVideo(video));
        }
        //使用zip操作符，合并所有网络请求
        Disposable disposable = Observable.zip(observableList, result -> {
            //直接返回参数
            return result;
        }).subscribe(results -> {
            filesSucees.isSuccess();
            //隐藏dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }, throwable -> {
            throwable.printStackTrace();
            Log.i("xxx", String.valueOf(throwable.getMessage()));

            //隐藏dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            ToastUtils.showLong("上传失败");

        });
        // Added so the combined upload is tracked with the activity's other subscriptions.
        compositeDisposable.add(disposable);

    }

    /**
     * Dropping the path's id keeps it out of the next send. A path that was never uploaded simply
     * finds no entry.
     */
    @Override
    public void delete(String path) {
        imageHashMap.remove(path);
    }
}
