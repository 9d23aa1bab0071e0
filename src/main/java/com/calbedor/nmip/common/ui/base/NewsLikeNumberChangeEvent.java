/*
 * Carries a like-state change for one document over the app-wide RxBus. sendEvent builds an
 * immutable event holding the sender, the document id, the liked flag and the like count, and
 * posts it. toObserver subscribes to events of this type and adds the subscription to the caller's
 * CompositeDisposable, so the caller can dispose it along with its own lifecycle.
 */
package com.calbedor.nmip.common.ui.base;

import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.library.util.RxBus;

import io.reactivex.disposables.CompositeDisposable;

public class NewsLikeNumberChangeEvent {

    private final String docId;
    private final boolean liked;
    private final long likeNumber;
    /**
     * Whoever posted the event, kept as a plain Object so any sender type fits.
     */
    private final Object fromObj;

    public NewsLikeNumberChangeEvent(Object fromObj, String docId, boolean liked, long likeNumber) {
        this.docId = docId;
        this.liked = liked;
        this.likeNumber = likeNumber;
        this.fromObj = fromObj;
    }

    public String getDocId() {
        return docId;
    }

    public boolean isLiked() {
        return liked;
    }

    public long getLikeNumber() {
        return likeNumber;
    }

    public Object getFromObj() {
        return fromObj;
    }

    public static void sendEvent(Object fromObj, String docId, boolean liked, long likeNumber) {
        RxBus.get().post(new NewsLikeNumberChangeEvent(fromObj, docId, liked, likeNumber));
    }

    /**
     * Each call adds a new subscription. A null action is tolerated and the event is simply
     * dropped. A stream error is only printed, and it ends that subscription.
     */
    public static void toObserver(CompositeDisposable compositeDisposable, TRSAction1<NewsLikeNumberChangeEvent> action) {
        compositeDisposable.add(RxBus.get().
                toObservable(NewsLikeNumberChangeEvent.class)
                .subscribe(
                        value -> {
                            if (action != null) {
                                action.call(value);
                            }
                        },
                        Throwable::printStackTrace
                ));
    }
}
