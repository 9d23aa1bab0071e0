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

import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.check.WenZhouCheckActivity;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    private final File out = new File("target/screens");

    @BeforeClass
    public static void startServer() throws IOException {
        Start.serve();
    }

    @AfterClass
    public static void stopServer() {
        Start.stop();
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
            reached.add(activity.getClass().getName());
            try {
                dump(reached.size(), activity);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        try (PrintWriter w = new PrintWriter(new File(out, "reached.txt"), "UTF-8")) {
            reached.forEach(w::println);
        }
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
