/*
 * Runs the purchase flow for a paid document as a bottom sheet. The static show methods first
 * require a login and ask the server through checkPay whether the document is already paid; they
 * open the sheet only when it is not. The sheet reads a NewsItem and a PaymentStatus from its
 * arguments, turns them into an IndentInfo bound to the layout, and refreshes the user's points
 * balance when the price includes points. Pressing pay asks PaymentViewModel for an order. A
 * points-only order finishes through the view model's exit LiveData, while a money order goes to
 * the Alipay helper. After Alipay reports success, the server is polled until it marks the item
 * paid or a 15-second timer gives up, and the outcome is reported through OnPayResultCallback.
 */
package com.calbedor.nmip.common.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.news.databinding.DialogPaymentBinding;
import com.calbedor.nmip.common.data.bean.NewsAttributeBean;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.pay.ali.MyALipayUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BottomPaymentDialog extends BottomSheetDialogFragment {
    private DialogPaymentBinding binding;
    private PaymentViewModel paymentViewModel;
    /**
     * Holds the points-refresh request started by initData; disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Created in the onSubscribe of the 15-second timer and filled by checkPayResult with each
     * poll, so the timer can stop polling; it must exist before checkPayResult runs.
     */
    private CompositeDisposable payResultDisposable;

    /**
     * Built in onViewCreated from newsItem, then changed by the pay-method toggles and the points
     * refresh, and rebound to the layout after each change.
     */
    private IndentInfo indentInfo;//int docId, String tradeName, long money, int integral
    private NewsItem newsItem;
    /**
     * Set by the static show right after the fragment is shown; may stay null, which callback()
     * tolerates.
     */
    private OnPayResultCallback onPayResultCallback;

    /**
     * Reads docId, docTitle, payMethod, money, credit and freeRead as strings, parses docId to an
     * int, and delegates to the NewsItem overload. A missing key or a non-numeric docId throws
     * inside the try, so nothing is shown and 0 is returned; otherwise the docId is returned, for
     * example 12 for a docId of "12", even if the overload then stops for lack of a login.
     */
    public static int show(BaseActivity activity, String newsItemJson, OnPayResultCallback callback) {
        try {
            JsonObject jsonObject = new Gson().fromJson(newsItemJson, JsonObject.class);
            int docId = Integer.parseInt(jsonObject.get("docId").getAsString());
            String docTitle = jsonObject.get("docTitle").getAsString();

            String payMethod = jsonObject.get("payMethod").getAsString();
            String money = jsonObject.get("money").getAsString();
            String credit = jsonObject.get("credit").getAsString();
            String freeRead = jsonObject.get("freeRead").getAsString();

            NewsItem newsItem = new NewsItem();
            newsItem.setDocId(docId);
            newsItem.setDocTitle(docTitle);

            NewsAttributeBean attributeBean = new NewsAttributeBean();
            attributeBean.setMoney(money);
            attributeBean.setPayMethod(payMethod);
            attributeBean.setCredit(credit);
            attributeBean.setFreeRead(freeRead);
            newsItem.setAttribute(attributeBean);

            show(activity, newsItem, callback);

            return docId;
        } catch (Exception e) {
            e.printStackTrace(); // 数据异常，无法进行支付。
            return 0;
        }
    }

    /**
     * Without a login it toasts and opens the login screen. Otherwise it shows a progress dialog
     * while checkPay runs. A code of 1 with play 1 reports true at once without a sheet. Any other
     * code-1 reply opens the sheet with the NewsItem and the PaymentStatus, which may be null, as
     * arguments, keyed by their simple class names as onViewCreated expects.
     */
    public static void show(BaseActivity activity, NewsItem newsItem, OnPayResultCallback callback) {
        if (!LoginHelper.haveLogin()) {
            ToastUtils.showShort("请先登录");
            activity.gotoLogin();
            return;
        }

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("支付请求中...");

        PaymentViewModel.checkPay(newsItem.getDocId()).subscribe(new Observer<HttpResult<PaymentStatus>>() {
            @Override
            public void onSubscribe(Disposable d) {
                sweetAlertDialog.show();
            }

            @Override
            public void onNext(HttpResult<PaymentStatus> paymentStatusHttpResult) {
                if (paymentStatusHttpResult.code == 1) {
                    PaymentStatus paymentStatus = paymentStatusHttpResult.data;

                    if (paymentStatus != null && paymentStatus.getPlay() == 1) {
                        ToastUtils.showShort("已支付");

                        callback(newsItem.getDocId(), true, callback);
                    } else {
                        BottomPaymentDialog bottomPaymentDialog = new BottomPaymentDialog();
                        Bundle data = new Bundle();
                        data.putSerializable(NewsItem.class.getSimpleName(), newsItem);
                        // A null status is stored too: getPayIndent treats null as a new order and
                        // play 0 as resuming the order named by its out_trade_no.
                        data.putSerializable(PaymentStatus.class.getSimpleName(), paymentStatusHttpResult.data);
                        bottomPaymentDialog.setArguments(data);

                        bottomPaymentDialog.show(activity.getSupportFragmentManager(), "bottom_payment");
                        bottomPaymentDialog.setOnPayResultCallback(callback);
                    }

                } else {
                    ToastUtils.showShort("支付请求失败(" + paymentStatusHttpResult.message + ")，请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("支付请求失败(" + e.getMessage() + ")，请重试");
            }

            @Override
            public void onComplete() {
                sweetAlertDialog.dismiss();
            }
        });
    }

    public interface OnPayResultCallback {
        void onPayResult(boolean paidSuccess);
    }

    public void setOnPayResultCallback(OnPayResultCallback onPayResultCallback) {
        this.onPayResultCallback = onPayResultCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the stored PaymentStatus and exitLiveData last as long as
        // the sheet.
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        compositeDisposable = new CompositeDisposable();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPaymentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout calls onClose, onPay, onCheckAliPay and onCheckWechatPay through this handler
        // object.
        binding.setHandlers(this);

        if (getArguments() != null) {
            newsItem = (NewsItem) getArguments().getSerializable(NewsItem.class.getSimpleName());
            paymentViewModel.setPaymentStatus((PaymentStatus) getArguments().getSerializable(PaymentStatus.class.getSimpleName()));
        }

        // Payment needs a positive docId, a non-empty title and an attribute object; without them
        // the sheet closes at once.
        if (newsItem != null && newsItem.getDocId() > 0 && !TextUtils.isEmpty(newsItem.getDocTitle()) && newsItem.getAttribute() != null) {
            indentInfo = getIndentInfoData(newsItem);
            initData();
        } else {
            ToastUtils.showShort("支付参数错误！");
            dismiss();
        }
    }

    public void onClose(View view) {
        dismiss();
    }

    public void onPay(View view) {
        // The binding gets its IndentInfo only when initData finishes, either at once or after the
        // points refresh, so earlier presses do nothing.
        if (binding.getIndentInfo() == null) return;

        createPayIndent();
    }

    public void onCheckAliPay(View view) {
        updatePatternOfPayment(true);
    }

    public void onCheckWechatPay(View view) {
        updatePatternOfPayment(false);
    }

    /**
     * When the price includes points, the current balance is fetched first so the layout's
     * enough-points checks see real numbers. A failed request or an unsuccessful reply closes the
     * sheet. With no points price, currentIntegral stays 0, which still satisfies 0 >= 0.
     */
    private void initData() {
        if (indentInfo.getIntegral() > 0) {
            // 更新用户积分余额
            Disposable disposable = LoginHelper.getUserInfo(LoginHelper.getUserId())
                    .subscribeWith(new HttpDisposableObserver<HttpResult<UserInfo>>() {
                        @Override
                        public void _onError(RuntimeException runtimeException) {
                            ToastUtils.showShort("订单信息获取失败，请稍后重试！");
                            dismiss();
                        }

                        @Override
                        public void onNext(HttpResult<UserInfo> userInfoHttpResult) {
                            if (userInfoHttpResult.isSuccess()) {
                                indentInfo.setCurrentIntegral(userInfoHttpResult.data.getPoints());

                                binding.setIndentInfo(indentInfo);
                            } else {
                                ToastUtils.showShort(userInfoHttpResult.message);

                                dismiss();
                            }
                        }
                    });

            compositeDisposable.add(disposable);
        } else {
            binding.setIndentInfo(indentInfo);
        }
    }

    /**
     * Stores the chosen method and rebinds so the layout shows the selection.
     */
    private void updatePatternOfPayment(boolean isAliPay) {
        indentInfo.setAliPay(isAliPay);

        binding.setIndentInfo(indentInfo);
    }

    private void createPayIndent() {
        // exitLiveData is set only when a points-only order succeeds. That path closes the sheet
        // and reports success without Alipay.
        paymentViewModel.getExitLiveData().observe(this, msg -> {
            if (msg == null) return;

            ToastUtils.showShort(msg);

            dismiss();
            callback(indentInfo.getDocId(), true, onPayResultCallback);
        });

        // Receives null on a request error and the server reply otherwise. When the stored status
        // already has play 1, or the order is points-only, nothing arrives here. A code-1 reply
        // carries the Alipay order string in its "form" field.
        paymentViewModel.getPayIndent(indentInfo).observe(this, result -> {
            if (result != null && result.code == 1) {
                String orderInfo = ((JsonObject) result.data).get("form").getAsString();

                Log.e("zzz", "order info:" + orderInfo);

                MyALipayUtils.ALiPayBuilder aLiPayBuilder = new MyALipayUtils.ALiPayBuilder();

                // fail() does nothing, so the sheet stays open.
                aLiPayBuilder.build().setPayStatusListener(new MyALipayUtils.PayStatusListener() {
                    @Override
                    public void success() {
                        dismiss();
                        onAliPaySuccess();
                    }

                    @Override
                    public void fail() {

                    }
                }).toALiPay(getActivity(), orderInfo);

            }
        });
    }

    /**
     * Shows a waiting dialog, then runs a 15-second timer and checkPayResult side by side.
     * Subscribing the timer calls onSubscribe before it returns, so payResultDisposable exists
     * before checkPayResult adds to it. If polling confirms payment first, it dismisses the
     * dialog, and when the timer fires it sees the dialog closed and reports nothing. Otherwise
     * the timer stops polling, closes the dialog and reports false.
     */
    final void onAliPaySuccess() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText("等待支付结果...");
        sweetAlertDialog.show();

        Observable.timer(15, TimeUnit.SECONDS)
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        payResultDisposable = new CompositeDisposable();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        payResultDisposable.dispose(); // 停止单次查询

                        if (sweetAlertDialog.isShowing()) {
                            sweetAlertDialog.dismiss();

                            callback(indentInfo.getDocId(), false, onPayResultCallback);
                        }
                    }

                    @Override public void onError(Throwable e) { }

                    @Override public void onComplete() { }
        });

        checkPayResult(sweetAlertDialog);
    }

    /**
     * Waits one second, calls checkPay, and calls itself again on any reply that is not code 1
     * with play 1. Each request therefore starts only after the previous one answers. Every round
     * adds its disposable to payResultDisposable, which the timeout disposes. An error reaches the
     * empty _onError and ends the loop, leaving the dialog for the timer.
     */
    private void checkPayResult(SweetAlertDialog sweetAlertDialog) {
        Disposable disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(aLong -> PaymentViewModel.checkPay(indentInfo.getDocId()))
                .subscribeWith(new HttpDisposableObserver<HttpResult<PaymentStatus>>() {

                    @Override
                    public void _onError(RuntimeException runtimeException) {
                    }

                    @Override
                    public void onNext(HttpResult<PaymentStatus> resultHttpResult) {
                        if (resultHttpResult.code == 1 && resultHttpResult.data != null && resultHttpResult.data.getPlay() == 1) { // 已购买
                            sweetAlertDialog.dismiss();

                            callback(indentInfo.getDocId(), true, onPayResultCallback);
                        } else {
                            checkPayResult(sweetAlertDialog);
                        }
                    }
                });

        payResultDisposable.add(disposable);
    }

    /**
     * The trade name wraps the title in 《》. payMethod "1" or "3" takes money times 100, so the
     * result is in fen; "2" or "3" takes credit as points. For example, payMethod "3" with money
     * "2" and credit "50" gives money 200 and integral 50. A non-numeric value stops parsing there
     * but keeps the fields already set.
     */
    private static IndentInfo getIndentInfoData(NewsItem newsItem) {
        IndentInfo indentInfo = new IndentInfo();

        indentInfo.setDocId(newsItem.getDocId());
        indentInfo.setTradeName("购买《" + newsItem.getDocTitle() + "》");

        try {
            String payMode = newsItem.getAttribute().getPayMethod();

            if (("1".equals(payMode) || "3".equals(payMode)) && !TextUtils.isEmpty(newsItem.getAttribute().getMoney())) {
                indentInfo.setMoney(Integer.parseInt(newsItem.getAttribute().getMoney()) * 100);
            }

            if (("2".equals(payMode) || "3".equals(payMode)) && !TextUtils.isEmpty(newsItem.getAttribute().getCredit())) {
                indentInfo.setIntegral(Integer.parseInt(newsItem.getAttribute().getCredit()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return indentInfo;
    }

    /**
     * Skips a null callback, which occurs when setOnPayResultCallback was never called.
     */
    private static void callback(int docId, boolean isPayed, OnPayResultCallback payResultCallback) {
        if (payResultCallback != null) {
            payResultCallback.onPayResult(isPayed);
        }
    }

    /**
     * Fixed values: 100 fen, no points price and a balance of 100 points.
     */
    public static IndentInfo getTestData() {
        IndentInfo indentInfo = new IndentInfo();

        indentInfo.setDocId(99588);
        indentInfo.setTradeName("购买《温州市第六届中小学生现场作文大赛圆满结束》");
        indentInfo.setMoney(100);
        indentInfo.setIntegral(0);
        indentInfo.setCurrentIntegral(100);

        return indentInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending points refresh so its reply does not rebind a destroyed view.
        compositeDisposable.dispose();
    }
}
