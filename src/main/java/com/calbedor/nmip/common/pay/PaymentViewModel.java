/*
 * Talks to the payment server for the dialog: checkPay asks whether the user owns a document, and
 * generatePayIndent posts a signed order. getPayIndent uses the status stored by setPaymentStatus
 * to pick a new order, a resumed out_trade_no, or no request when already paid, and it returns a
 * new LiveData for each call. A successful points-only order is reported through exitLiveData
 * instead.
 */
package com.calbedor.nmip.common.pay;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

/**
 * @描述 支付
 */
public class PaymentViewModel extends BaseViewModel {
    private static final String TAG = PaymentViewModel.class.getSimpleName();

    /**
     * Set only when a points-only order succeeds; the dialog watches it to close and report
     * success.
     */
    private MutableLiveData<String> exitLiveData = new MutableLiveData<>();
    /**
     * Status from the checkPay made before the sheet opened; null means no order exists yet.
     */
    private PaymentStatus paymentStatus = null;

    public LiveData<String> getExitLiveData() {
        return exitLiveData;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Wraps the stored status in a code-1 result so the choice runs inside the Rx chain. With play
     * 1, flatMap returns an empty stream and the LiveData gets no value. Errors post null and
     * replies post as received. The request is tracked in the base class's mCompositeDisposable.
     */
    public LiveData<HttpResult<JsonObject>> getPayIndent(IndentInfo indentInfo) {
        MutableLiveData<HttpResult<JsonObject>> liveData = new MutableLiveData<>();

        HttpResult<PaymentStatus> paidResult = new HttpResult<>();
        paidResult.code = 1;
        paidResult.data = paymentStatus;
        Disposable disposable = Observable.just(paidResult)
                .flatMap(new Function<HttpResult<PaymentStatus>, ObservableSource<HttpResult<JsonObject>>>() {
                    @Override
                    public ObservableSource<HttpResult<JsonObject>> apply(HttpResult<PaymentStatus> paymentStatusHttpResult) throws Exception {
                        if (paymentStatusHttpResult.data == null) {
                            Log.i(TAG, "创建新的支付订单（" + indentInfo.getDocId() + ")");

                            return PaymentViewModel.this.generatePayIndent(indentInfo, null);
                        } else if (paymentStatusHttpResult.data.getPlay() == 0) {
                            Log.i(TAG, "继续支付订单(" + indentInfo.getDocId() + "):" + paymentStatusHttpResult.data.getOut_trade_no());

                            return PaymentViewModel.this.generatePayIndent(indentInfo, paymentStatusHttpResult.data.getOut_trade_no());
                        } else {
                            return Observable.empty();
                        }
                    }
                }).subscribeWith(new HttpDisposableObserver<HttpResult<JsonObject>>() {
                    @Override
                    public void _onError(RuntimeException runtimeException) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        liveData.setValue(result);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });

        mCompositeDisposable.add(disposable);

        return liveData;
    }

    /**
     * Money is sent in yuan as fen divided by 100.0f, so 200 becomes "2.0". paymodal comes from
     * the amounts: 3 when both are positive, 1 for money only, otherwise 2. A null tradeNo is sent
     * as "", which marks a new order; a value names an existing order.
     */
    public Observable<HttpResult<JsonObject>> generatePayIndent(IndentInfo indentInfo, String tradeNo) {
        final String url = "https://payapi.example/pay/order/createad";
        Map<String, String> params = new HashMap<>();
        String userId = LoginHelper.getUserId();
        params.put("userid", "" + userId);
        params.put("thirdid", "" + indentInfo.getDocId());
        params.put("username", LoginHelper.getUserNickname());
        params.put("commodity", indentInfo.getTradeName());
        params.put("commoditydesc", indentInfo.getTradeName());
        params.put("money", "" + indentInfo.getMoney() / 100.0f);
        params.put("integration", "" + indentInfo.getIntegral());
        String payMode;
        if (indentInfo.getMoney() > 0 && indentInfo.getIntegral() > 0) {
            payMode = "3";
        } else if (indentInfo.getMoney() > 0) {
            payMode = "1";
        } else {
            payMode = "2";
        }
        params.put("paymodal", payMode);// 支付方式：支付模式 1：金钱 2 积元  3：金钱+积分
        params.put("outtradeno", tradeNo != null ? tradeNo : "");
        // The sign is the MD5 of each key followed by its value, with keys in alphabetical order
        // and no separators. Each value must match the one in params exactly, including the float
        // text of money and the empty outtradeno.
        String sign = EncryptUtils.encryptMD5ToString("commodity" + indentInfo.getTradeName() +
                "commoditydesc" + indentInfo.getTradeName() + "integration" + indentInfo.getIntegral() +
                "money" + indentInfo.getMoney() / 100.0f + "outtradeno" + (tradeNo != null ? tradeNo : "") + "paymodal" + payMode +
                "thirdid" + indentInfo.getDocId() + "userid" + LoginHelper.getUserId() +
                "username" + LoginHelper.getUserNickname());
        params.put("sign", sign);

        Observable<HttpResult<JsonObject>> observable = HttpUtil.getInstance().<HttpResult<JsonObject>>postData(url, params, new TypeToken<HttpResult<JsonObject>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());

        // A success with no money means points paid the whole order, so exitLiveData is set and
        // the stream ends empty with no Alipay form. Every other reply, successful or not, passes
        // through unchanged.
        return observable.flatMap(new Function<HttpResult<JsonObject>, ObservableSource<HttpResult<JsonObject>>>() {
            @Override
            public ObservableSource<HttpResult<JsonObject>> apply(HttpResult<JsonObject> result) throws Exception {
                if (result.code == 1) {
                    if (indentInfo.getMoney() <= 0) {
                        exitLiveData.setValue("积分支付成功!");

                        return Observable.empty();
                    }

                    return Observable.just(result);
                }

                return Observable.just(result);
            }
        });
    }

    /**
     * Static so the dialog can check before any ViewModel exists. The reply's play of 1 means
     * bought, and play 0 with an out_trade_no means an unfinished order that getPayIndent resumes.
     */
    public static Observable<HttpResult<PaymentStatus>> checkPay(int docId) {
        final String url = "https://payapi.example/pay/order/checkpay";
        Map<String, String> params = new HashMap<>();
        params.put("userid", "" + LoginHelper.getUserId());
        params.put("thirdid", "" + docId);

        return HttpUtil.getInstance().<HttpResult<PaymentStatus>>postData(url, params, new TypeToken<HttpResult<PaymentStatus>>() {
        }.getType()).compose(RxTransformUtil.defaultSchedulers());
    }
}
