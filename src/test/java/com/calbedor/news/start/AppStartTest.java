package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.check.WenZhouCheckActivity;
import com.calbedor.v6.ad.splash.SplashActivityV6;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, the way Android runs it: the manifest's Application, then its launcher activity,
 * then each activity that one starts, in turn. Each screen reached leaves a PNG and a text dump
 * of its views in target/screens. Also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private final File out = new File("target/screens");

    @BeforeClass
    public static void startServer() throws IOException {
        Start.serve();
    }

    @AfterClass
    public static void stopServer() {
        Start.stop();
    }

    @After
    public void end() {
        Start.end();
    }

    @Test
    public void startRunsFromConsentThroughTheScreensItOpens() throws IOException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TRSApp);
        out.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(Start.PACKAGE);
        assertEquals(WenZhouCheckActivity.class.getName(), intent.getComponent().getClassName());

        List<String> reached = new ArrayList<>();
        Start.runTo(WenDuMainActivity.class, activity -> {
            if (activity instanceof WenDuMainActivity) {
                // the main screen's picture once the server's channel tabs and first news are in
                View root = activity.getWindow().getDecorView();
                Start.waitFor("the channel tabs and the first news",
                        () -> Start.findText(root, "头条") != null && Start.findText(root, "温州地铁S2线全线贯通") != null);
            }
            reached.add(activity.getClass().getName());
            Start.shot(activity, String.format("%02d-%s", reached.size(), activity.getClass().getSimpleName()));
        });
        try (PrintWriter w = new PrintWriter(new File(out, "reached.txt"), "UTF-8")) {
            reached.forEach(w::println);
        }
    }

    @Test
    public void secondStartInTheSameProcessReachesTheMainScreenAgain() {
        WenDuMainActivity first = Start.runTo(WenDuMainActivity.class, null);
        // backed out of, as a user leaves it: the second press exits
        first.onBackPressed();
        first.onBackPressed();
        Start.idle();
        assertTrue(first.isFinishing());
        // launched again: the splash shows the ad the first start cached, then the main screen
        SplashActivityV6 splash = Start.runTo(SplashActivityV6.class, null);
        Start.waitFor("the cached ad", () -> ((ViewGroup) splash.findViewById(R.id.layout_ad)).getChildCount() > 0);
        Start.shot(splash, "second-start-splash");
        Start.waitFor("the ad's end", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(Start.next(splash) instanceof WenDuMainActivity);
    }
}
