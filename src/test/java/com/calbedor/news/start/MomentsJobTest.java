package com.calbedor.news.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calbedor.news.R;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The moments jobs (朋友圈) from the start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentsJobTest {
    private static NewsServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Start.serve();
    }

    @AfterClass
    public static void stop() {
        Start.stop();
    }

    @Test
    public void feedListsPostsByPlate() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        View bottomBar = root.findViewById(R.id.bnb);
        await("the 朋友圈 tab", () -> Start.findText(bottomBar, "朋友圈") != null);
        tap(Start.findText(bottomBar, "朋友圈"));
        await("the feed's posts", () -> Start.findText(root, "今天的江心屿很美") != null);
    }

    private static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never came: " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        Start.idle();
    }
}
