/*
 * Wraps two user-related HTTP calls as RxJava streams and turns their JSON bodies into values that
 * screens can consume. Both methods share the same sequence: fetch the body as a string through
 * HttpUtil, cache it, subscribe on the IO scheduler, then map the body through Gson into an
 * HttpResult. A response counts only when it parses, reports success and carries data; otherwise a
 * fixed fallback value is emitted rather than an error.
 */
package com.calbedor.nmip.common.data.repository;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.SignInStateBean;
import com.calbedor.nmip.common.data.page.EmptyPage;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.data.page.JHOldPage;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;
import com.calbedor.nmip.common.util.login.LoginHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserRep {
    /**
     * Returns a page holding the message list only when the body parses as a successful result
     * with non-null data. In every other case it yields an EmptyPage, as RxJava 2 allows no null.
     */
    public static Observable<IPage> getMessages(IPage page) {
        Observable<String> observable = HttpUtil.getInstance().getString("https://api.newsapp.example/hybapp/c/users/messages");
        // cache() replays the mapped result to later subscribers of this same returned Observable,
        // so the request runs once per call rather than once per subscriber, and subscribeOn moves
        // the subscription onto the IO scheduler.
        return observable.cache().subscribeOn(Schedulers.io()).map(data -> {
            if (data == null) {
                return EmptyPage.getInstance();
            } else {
                // The anonymous TypeToken keeps the generic list type at runtime so Gson builds
                // MessageItem objects rather than maps; a malformed body makes fromJson throw,
                // which map forwards as onError.
                HttpResult<List<MessageItem>> result = new Gson().fromJson(data, new TypeToken<HttpResult<List<MessageItem>>>() {
                }.getType());
                if (result != null && result.isSuccess() && result.data != null) {
                    IPage oldPage = new JHOldPage<>();
                    oldPage.setPageData(result.data);
                    return oldPage;
                } else {
                    return EmptyPage.getInstance();
                }
            }
        });
    }

    /**
     * Emits true only when the check-in endpoint succeeds with data whose check-in flag is exactly
     * 1; a null body, a failed result or any other flag value emits false.
     */
    public static Observable<Boolean> haveSignIn() {
        // The current user id from LoginHelper is formatted into the path, so the answer is always
        // for whoever is logged in at call time.
        String url = String.format("https://api.newsapp.example/hybapp/c/users/%s/isCheckIn", LoginHelper.getUserId());
        Observable<String> observable = HttpUtil.getInstance().getString(url);
        return observable.cache().subscribeOn(Schedulers.io()).map(data -> {
            if (data == null) {
                return false;
            } else {
                HttpResult<SignInStateBean> result = new Gson().fromJson(data, new TypeToken<HttpResult<SignInStateBean>>() {
                }.getType());
                if (result != null && result.isSuccess() && result.data != null) {
                    // Only 1 counts as checked in; 0, 2 or any other value gives false.
                    return result.data.getIsCheckIn() == 1;
                } else {
                    return false;
                }
            }
        });
    }
}
