package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import androidx.viewpager.widget.ViewPager;

import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.guid.GuideActivity;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.nmip.common.util.check.WenZhouCheckActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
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

    private static final int MAX_SCREENS = 8;

    private static NewsServer server;

    private final File out = new File("target/screens");

    @BeforeClass
    public static void startServer() throws IOException {
        server = NewsServer.start(0);
        System.setProperty("news.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("news.server");
    }

    @Test
    public void startRunsFromConsentThroughTheScreensItOpens() throws IOException {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TRSApp);
        out.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jallefen.news.app");
        assertEquals(WenZhouCheckActivity.class.getName(), intent.getComponent().getClassName());

        List<String> reached = new ArrayList<>();
        while (intent != null && reached.size() < MAX_SCREENS) {
            Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            ShadowLooper.idleMainLooper();
            reached.add(activity.getClass().getName());
            dump(reached.size(), activity);
            if (activity instanceof WenZhouCheckActivity) {
                clickText(activity.getWindow().getDecorView(), "同意");
            } else if (activity instanceof GuideActivity) {
                // swipe to the last guide page, where the enter button shows
                ViewPager pager = activity.findViewById(R.id.viewpager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                ShadowLooper.idleMainLooper();
                clickText(activity.getWindow().getDecorView(), "立即体验");
            }
            intent = resolve(Shadows.shadowOf(activity).getNextStartedActivity(), reached);
        }
        try (PrintWriter w = new PrintWriter(new File(out, "reached.txt"), "UTF-8")) {
            reached.forEach(w::println);
        }
        assertTrue(reached.size() > 1);
    }

    /** An implicit intent goes on only where one of the app's activities takes it. */
    private static Intent resolve(Intent intent, List<String> reached) {
        if (intent == null || intent.getComponent() != null) {
            return intent;
        }
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals("com.jallefen.news.app")) {
            reached.add("(leaves the app: " + intent + ")");
            return null;
        }
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void dump(int index, Activity activity) throws IOException {
        String name = String.format("%02d-%s", index, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            dumpView(w, root, "");
        }
    }

    private static void dumpView(PrintWriter w, View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" id/").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=").append(view.getId());
            }
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dumpView(w, group.getChildAt(i), indent + "  ");
            }
        }
    }
}
