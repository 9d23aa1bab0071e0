/*
 * Loads the consultation screen's three sections in parallel and publishes them as one list in a
 * fixed order: the first-section bean, the second-section bean, then a list of WenZhengBean items.
 * Each section is wrapped in an Observable that turns an error or null result into an empty value,
 * so the zip gets a value from all three. Codes posted to actionStatus tell the fragment whether
 * loading started, succeeded or found nothing. The paging fields skip and offSet are shared
 * between the full load and loadMore, which appends later third-section pages to the list already
 * published.
 */
package com.calbedor.v6.service;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ConsultationViewModel extends BaseViewModel {
  public MutableLiveData<List<Object>> data = new MutableLiveData<>();

  public MutableLiveData<List<Object>> getData() {
    return data;
  }

  /**
   * Read by the fragment: 3 asks for a full redraw, and any other value is one position to redraw.
   */
  public MutableLiveData<Integer> positionChange = new MutableLiveData<>();

  /**
   * Page number for the next third-section request. It starts at 1 and rises by one each time a
   * non-null page arrives, so after the first load it is 2 and loadMore asks for page 2.
   */
  public int skip = 1;
  /**
   * Set after each full load to the number of first-section items received, for example 20 when a
   * full page came back, and read as the first section's request offset.
   */
  public int offSet = 0;

  public void loadData(String type, int offset) {
    // Posted first so the fragment shows its loading view; the outcome arrives later as 2, 3 or 5.
    actionStatus.postValue(1);
    // 状态码：1为开始，2为结束成功，3为结束失败，4为网络错误，5为空数据
    final List<Observable<Object>> list = new ArrayList<>();
    list.add(loadFirstData("28", offSet));
    list.add(loadSecondData());
    list.add(loadThirdData());

    // Zip waits for one item from each source and passes them on in list order, so indexes 0, 1
    // and 2 are the first, second and third sections. Each source emits once and never completes,
    // so this fires once per load.
    Observable
        .zip(list, new Function<Object[], Object[]>() {
          @Override
          public Object[] apply(Object[] arr) throws Exception {
            return arr;
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new HttpDisposableObserver<Object[]>() {
          @Override
          public void onNext(Object[] arr) {
            final List<Object> list =new ArrayList<>();;
            for (Object o : arr) {
              list.add(o);
            }
            // The same list is published and then read below; the casts depend on the order in
            // which the sources were added.
            data.postValue(list);
            ConsultationFirstBean firstBean =
                (ConsultationFirstBean) list.get(0);
            ConsultationSecondBean secondBean =
                (ConsultationSecondBean) list.get(1);
            List<WenZhengBean> thirdBeans = (List<WenZhengBean>) list.get(2);
            offSet = firstBean.getList().size();
            // The result counts as empty only when all three sections came back empty; one item
            // anywhere counts as success.
            if (firstBean.getList().size() == 0 && secondBean.getList().size() == 0 && thirdBeans.size() == 0) {
              actionStatus.postValue(5);
            } else {
              actionStatus.postValue(2);
            }

          }

          @Override
          public void _onError(RuntimeException e) {
            e.printStackTrace();
            actionStatus.postValue(3);
          }
        });
  }

  /**
   * Only reports success; it fetches nothing.
   */
  public void loadMoreData() {
    actionStatus.postValue(2);
  }

  /**
   * Adapts the HTTP result into this emitter. A failed request emits an empty bean instead of an
   * error, and onErrorReturn covers anything thrown while subscribing, so zip always gets a
   * first-section value.
   */
  private Observable<Object> loadFirstData(String type, int offset) {
    return Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        final HttpDisposableObserver observer = WZHRepo.getRightConcernList(type, offset, 20)
            .subscribeWith(new HttpDisposableObserver<List<MediaDetailData>>() {
              @Override
              public void _onError(RuntimeException e) {
                e.printStackTrace();
                emitter.onNext(new ConsultationFirstBean(new ArrayList<>()));
              }

              @Override
              public void onNext(List<MediaDetailData> list) {
                emitter.onNext(new ConsultationFirstBean(list));
              }
            });
        // The inner request is kept in mCompositeDisposable along with the view model's other
        // subscriptions.
        mCompositeDisposable.add(observer);
      }
    }).onErrorReturn(new Function<Throwable, Object>() {
      @Override
      public Object apply(Throwable throwable) throws Exception {
        return new ConsultationFirstBean(new ArrayList<>());
      }
    });
  }

  private Observable<Object> loadSecondData() {
    return Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        // Fetched from a fixed address. A null body is replaced with an empty bean so the
        // emptiness check in loadData still works.
        final HttpDisposableObserver observer = ServiceRepo
            .loadConsultationSecond("https://api.example/api/open/kdwz/news_syjxbbb.php")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
            new HttpDisposableObserver<ConsultationSecondBean>() {
              @Override
              public void _onError(RuntimeException e) {
                e.printStackTrace();
                emitter.onNext(new ConsultationSecondBean(new ArrayList<>()));
              }

              @Override
              public void onNext(ConsultationSecondBean consultationSecondBean) {
                if (consultationSecondBean == null) {
                  emitter.onNext(new ConsultationSecondBean(new ArrayList<>()));
                } else {
                  emitter.onNext(consultationSecondBean);
                }
              }
            });
        mCompositeDisposable.add(observer);
      }
    }).onErrorReturn(new Function<Throwable, Object>() {
      @Override
      public Object apply(Throwable throwable) throws Exception {
        return new ConsultationSecondBean(new ArrayList<>());
      }
    });
  }

  /**
   * Fetches page skip of 20 items and follows the same pattern: errors and null become an empty
   * list rather than a failure.
   */
  public Observable<Object> loadThirdData() {
    return Observable.create(new ObservableOnSubscribe<Object>() {
      @Override
      public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        final HttpDisposableObserver observer = ServiceRepo
            .loadConsultationThird(20, skip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new HttpDisposableObserver<List<WenZhengBean>>() {
              @Override
              public void _onError(RuntimeException e) {
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
              }

              @Override
              public void onNext(List<WenZhengBean> list) {
                if (list == null) {
                  emitter.onNext(new ArrayList<>());
                } else {
                  emitter.onNext(list);
                  // Advanced only after a non-null page, so after a failed or null page the same
                  // page is requested again next time.
                  skip ++;
                }
              }
            });
        mCompositeDisposable.add(observer);
      }
    }).onErrorReturn(new Function<Throwable, Object>() {
      @Override
      public Object apply(Throwable throwable) throws Exception {
        return new ArrayList<>();
      }
    });
  }

  /**
   * Fetches the next third-section page on its own and merges it into the data already published.
   */
  public void loadMore() {
    final HttpDisposableObserver observer =
        ServiceRepo
            .loadConsultationThird(20, skip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new HttpDisposableObserver<List<WenZhengBean>>() {
              @Override
              public void _onError(RuntimeException e) {
                e.printStackTrace();
                actionStatus.postValue(7);
              }

              @Override
              public void onNext(List<WenZhengBean> list) {
                if (list != null) {
                  List<Object> datas = data.getValue();
                  if (datas == null) {
                    datas = new ArrayList<>();
                  }
                  // When all three sections are present, the new page is appended in place to the
                  // third list; otherwise it is added as a new entry. For example, with 20 items
                  // shown and 20 more arriving, the third list holds 40.
                  if (datas.size() == 3) {
                    ((List<WenZhengBean>)datas.get(2)).addAll(list);
                  } else {
                    datas.add(list);
                  }
                  // Posting the same list object still notifies observers, so the fragment
                  // redraws.
                  data.postValue(datas);
                  skip ++;
                }
                // 7 is posted on both success and failure; the fragment only stops its indicators
                // for it.
                actionStatus.postValue(7);
              }
            });
    mCompositeDisposable.add(observer);
  }
}
