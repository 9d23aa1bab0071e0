/*
 * Calls WZHRepo with Start.serve run before the class and Start.stop after it, and checks how a
 * non-200 answer surfaces. It surfaces once as a ServerInternalLibException carrying the server's
 * message, and once through WZHRecommendViewModel as a tip text, with the item left unfollowed.
 * The looper runs in paused mode, so the await helper polls a condition while calling Start.idle
 * and sleeping briefly, and fails after ten seconds.
 */
package com.calbedor.v7.wzh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.news.start.Start;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The 温州号 platform answers in WZHHttpResult: code 200 is success, any other code is a failure
 * that carries the server's message to the user.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WZHRepoTest {

    @BeforeClass
    public static void serve() throws Exception {
        Start.serve();
    }

    @AfterClass
    public static void stop() {
        Start.stop();
    }

    @Test
    public void aCodeOtherThan200FailsWithTheServersMessage() {
        // signed out, the list of my follows fails with the server's reason
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The success callback is left empty because only the error is expected here.
        WZHRepo.getMineConcernList(0, 20).subscribe(list -> { }, error::set);
        await(() -> error.get() != null);
        assertTrue(error.get() instanceof ServerInternalLibException);
        // The exception message is exactly the server's text.
        assertEquals("请先登录", error.get().getMessage());

        // following an account from the recommended articles: the tip tells why, the item stays
        // unfollowed
        AtomicReference<List<MediaContentListData>> articles = new AtomicReference<>();
        WZHRepo.getRecommendMediaContentList(0, 20, false, "").subscribe(articles::set);
        await(() -> articles.get() != null);
        // The first recommended article is the item the view model then tries to follow.
        MediaContentListData item = articles.get().get(0);
        WZHRecommendViewModel model = new WZHRecommendViewModel();
        model.onConcern(item, 0);
        await(() -> model.tipMessage.getValue() != null);
        // The tip is a fixed prefix followed by the server's message.
        assertEquals("关注失败请先登录", model.tipMessage.getValue());
        // The failed follow leaves is_subscribe false on the item.
        assertFalse(item.getSubscribe().getIs_subscribe());
    }

    private static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time from the first check.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer");
            }
            // Each pass calls Start.idle and then sleeps 20 ms before checking the condition
            // again.
            Start.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
