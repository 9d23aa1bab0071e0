package com.calbedor.news.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.guid.GuideActivity;
import com.calbedor.nmip.common.util.check.WenZhouCheckActivity;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.main.WenDuMainActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * The start as Android runs it, for the tests of the jobs that begin on the main screen: the
 * stand-in news server, the launcher activity (consent agreed), then each activity that one
 * starts in turn (the guide entered), with the runtime permissions the main screen asks for
 * granted the way a user grants them.
 */
public final class Start {
    public static final String PACKAGE = "com.jallefen.news.app";

    private static NewsServer server;
    /** The activities the running test started, in order. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private Start() {
    }

    /** Starts the stand-in server and points the app at it (a test class's @BeforeClass). */
    public static NewsServer serve() throws IOException {
        server = NewsServer.start(0);
        System.setProperty("news.server", server.baseUrl());
        return server;
    }

    /** Stops it (the test class's @AfterClass). */
    public static void stop() {
        server.stop();
        System.clearProperty("news.server");
    }

    public static void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Runs the launcher and each activity it starts until one of the given class is up; each
     * activity reached goes to onScreen (when not null).
     */
    public static <A extends Activity> A runTo(Class<A> target, Consumer<Activity> onScreen) {
        grantPermissions();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        for (int i = 0; intent != null && i < 8; i++) {
            Activity activity = launch(intent);
            if (onScreen != null) {
                onScreen.accept(activity);
            }
            if (target.isInstance(activity)) {
                if (activity instanceof WenDuMainActivity) {
                    // the bottom bar's tabs and the home's channel tabs come from the server
                    View root = activity.getWindow().getDecorView();
                    waitFor("the main screen's tabs", () -> ((ViewGroup) activity.findViewById(R.id.bnb)).getChildCount() > 0
                            && find(root, v -> v instanceof IPagerTitleView) != null);
                }
                return target.cast(activity);
            }
            if (activity instanceof WenZhouCheckActivity) {
                clickText(activity.getWindow().getDecorView(), "同意");
            } else if (activity instanceof GuideActivity) {
                // swipe to the last guide page, where the enter button shows
                ViewPager pager = activity.findViewById(R.id.viewpager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                idle();
                clickText(activity.getWindow().getDecorView(), "立即体验");
            }
            intent = nextIntent(activity);
        }
        throw new AssertionError(target.getName() + " not reached");
    }

    /** The activity that from started last, built and shown; null when it started none. */
    public static Activity next(Activity from) {
        Intent intent = nextIntent(from);
        return intent == null ? null : launch(intent);
    }

    static Activity launch(Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Destroys the activities the test started (a test's @After): what their requests bring after
     * the test is then dropped, where it was delivered to them in the next test's set-up. What the
     * main looper still holds (a toast a reply posted) runs here, not in the next test's set-up.
     */
    public static void end() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        started.clear();
        idle();
    }

    /** The next started activity's intent; an implicit one goes on only where the app takes it. */
    static Intent nextIntent(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() != null) {
            return intent;
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !info.activityInfo.packageName.equals(PACKAGE)) {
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

    /** Runs what the main looper holds. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (the replies of the server come on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never came: " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper, moving its clock on 100 ms a turn (for what the app posts delayed),
     * until the condition holds.
     */
    public static void await(String what, BooleanSupplier condition) {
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

    /**
     * The shown dialog, the last shown of those whose views pass the check, once there is one
     * (another, such as an operation's result, may show after the one wanted).
     */
    public static Dialog dialog(String what, Predicate<View> check) {
        Dialog[] found = {null};
        waitFor(what, () -> {
            for (Dialog each : ShadowDialog.getShownDialogs()) {
                if (each.isShowing() && check.test(each.getWindow().getDecorView())) {
                    found[0] = each;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the view, or the nearest parent that takes the tap, and runs what it posts. */
    public static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Answers the picker the activity opened last with an orange PNG (40 x 30) from its cache
     * folder, under this name; the file.
     */
    public static File pickPhoto(Activity activity, String name) {
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(255, 152, 0));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    /** The shown news list under content (not the pager's own list of pages). */
    public static RecyclerView feed(View content) {
        return (RecyclerView) find(content, v -> v instanceof RecyclerView && v.getHeight() > 0
                && !(v.getParent() instanceof ViewPager2));
    }

    /** Scrolls the list row by row until a shown view under it matches; that view, or null. */
    public static View scrollTo(RecyclerView list, Predicate<View> match) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View found = find(list, match);
            if (found != null) return found;
        }
        return null;
    }

    /** The nearest view up from this one (itself included) that holds a view of this id. */
    public static View holder(View view, int id) {
        assertNotNull(view);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first shown view under root that matches, depth first. */
    public static View find(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView findText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Clicks the shown text view with this text; false when there is none. */
    public static boolean clickText(View root, String text) {
        TextView view = findText(root, text);
        return view != null && view.performClick();
    }

    /**
     * Leaves a PNG and a text dump of the activity's views in target/screens/NAME.*; the PNG
     * shows the screen under Robolectric's native graphics (AppStartTest's mode, or
     * -Drobolectric.graphicsMode=NATIVE for the job tests), and is blank otherwise.
     */
    public static void shot(Activity activity, String name) {
        shot(activity.getWindow(), name);
    }

    /** The same for a dialog's window. */
    public static void shot(Dialog dialog, String name) {
        shot(dialog.getWindow(), name);
    }

    private static void shot(Window window, String name) {
        File out = new File("target/screens");
        out.mkdirs();
        View root = window.getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"));
             PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            dumpView(w, root, "");
        } catch (IOException e) {
            throw new AssertionError(e);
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
