/*
 * Holds label lists and the report and delete actions for the comment screens, feeding LiveData
 * from CommentsRepo calls. Plate labels are filtered to the online ones and prefixed with a local
 * '最新' entry. Topic labels are cached as JSON in SharedPreferences before they are published. A
 * successful report sets reportSuccess, and a successful delete posts true on the delete_comment
 * bus channel. Every subscription goes into the inherited composite disposable.
 */
package com.calbedor.v6.pyq.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.bus.LiveDataBus;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v6.pyq.bean.CommentsPlate;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommentsViewModel extends BaseViewModel {

    /**
     * Only ever set to true, and only after a successful report.
     */
    public final MutableLiveData<Boolean> reportSuccess = new MutableLiveData<>();

    public final MutableLiveData<List<CommentsPlate>> topicLabels = new MutableLiveData<>();

    /**
     * Starts as an empty list rather than null, and each successful load replaces the whole list.
     */
    public final MutableLiveData<List<CommentsPlate>> commentsPlates = new MutableLiveData<>(new ArrayList<>());


    public void loadPlateLabels() {
        Disposable disposable = CommentsRepo.getPlateLabels().subscribeWith(new HttpDisposableObserver<List<CommentsPlate>>() {
            @Override
            public void onNext(List<CommentsPlate> listResult) {

                List<CommentsPlate> plateList = new ArrayList<>();

                for (CommentsPlate plate : listResult) {
                    // Only plates whose online value is above zero are kept; zero or negative
                    // values are dropped.
                    if (plate.online > 0) {//板块在线
                        plateList.add(plate);
                    }
                }

                // A plate with only a name is inserted at index 0, so the published list is never
                // empty; for example, 3 plates from the server with 2 online give 3 entries, with
                // '最新' first.
                CommentsPlate newPlate = new CommentsPlate();
                newPlate.name = "最新";
                plateList.add(0, newPlate);

                commentsPlates.setValue(plateList);
            }

            @Override
            public void _onError(RuntimeException e) {
            }
        });
        mCompositeDisposable.add(disposable);
    }

    public void loadTopicLabels() {
                Disposable disposable = CommentsRepo.getTopicLabels().subscribeWith(new HttpDisposableObserver<List<CommentsPlate>>() {
                    @Override
                    public void onNext(List<CommentsPlate> listResult) {

                        // The whole list is stored as JSON under this key, overwriting any
                        // previous copy, before observers see it.
                        SPUtils.getInstance().put("SP_KEY_COMMENT_TOPICS", GsonUtils.toJson(listResult));
                        topicLabels.setValue(listResult);
                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public void addJuBao( String docId, String reportTitle) {
        // The repo takes the title before the id, so the arguments are passed in reverse of this
        // method's order.
        Disposable disposable = CommentsRepo.report(reportTitle, docId).subscribeWith(new HttpDisposableObserver<HttpResult>() {
            @Override
            public void _onError(RuntimeException e) {
                ToastUtils.showShort("举报失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                String message = httpResult.message;
                // An unsuccessful result is shown as a failure and leaves reportSuccess unset.
                if (!httpResult.isSuccess()) {
                    // A server message, when present, replaces the default toast text in both the
                    // failure and the success branch.
                    ToastUtils.showShort(TextUtils.isEmpty(message) ? "举报失败" : message);
                    return;
                }
                ToastUtils.showShort(TextUtils.isEmpty(message) ? "举报成功" : message);
                reportSuccess.setValue(true);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    public void deleteComment(String docId) {
        Disposable disposable = CommentsRepo.deleteComment(docId).subscribeWith(new HttpDisposableObserver<HttpResult>() {
            @Override
            public void _onError(RuntimeException e) {
                ToastUtils.showShort("删除失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                // An unsuccessful result is a failure: nothing is broadcast.
                if (!httpResult.isSuccess()) {
                    ToastUtils.showShort("删除失败");
                    return;
                }
                ToastUtils.showShort("删除成功");
                // Posts true rather than the id, so listeners learn only that a delete happened.
                LiveDataBus.get().with("delete_comment", Boolean.class).postValue(true);
            }
        });
        mCompositeDisposable.add(disposable);
    }
}
