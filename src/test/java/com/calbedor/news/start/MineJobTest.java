package com.calbedor.news.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.calbedor.library.util.RxBus;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.SettingActivity;
import com.calbedor.nmip.common.ui.mine.ViewHistoryActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.util.dev.DevModeManager;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.home.WenDuTopBar;
import com.google.gson.JsonObject;
import com.calbedor.v7.main.WenDuMainActivity;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The 我的 page, from the start: a signed-in user's profile, points and daily sign-in, and the
 * pages its entries open, with what they send to and show from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobTest {

    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = Start.serve();
    }

    @AfterClass
    public static void stopServer() {
        Start.stop();
    }

    @After
    public void end() {
        Start.end();
    }

    /** utilcode's Utils keeps the first application it met; each test has a new one, as a new process would. */
    @Before
    public void currentApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * DevModeManager's LiveData is static: a value an earlier test's app posted but never saw
     * delivered (its main looper was cleared at that test's end) stays pending, and LiveData then
     * drops every later post. A new process starts without it.
     */
    @Before
    public void devModeAsInANewProcess() throws ReflectiveOperationException {
        Field live = DevModeManager.class.getDeclaredField("devModeLiveData");
        live.setAccessible(true);
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        pending.setAccessible(true);
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        notSet.setAccessible(true);
        // this app's own post is delivered first; what is still pending then is the stale one
        Start.idle();
        if (pending.get(live.get(null)) != notSet.get(null)) {
            pending.set(live.get(null), notSet.get(null));
            DevModeManager.init();
            Start.idle();
        }
    }

    @Test
    public void profileShowsTheUserAndDailySignInEarnsPoints() {
        Activity mine = openMine(true);
        View root = mine.getWindow().getDecorView();
        assertNotNull(Start.findText(root, "张三"));
        TextView score = mine.findViewById(R.id.tv_score_number);
        Start.waitFor("the user's points", () -> score.getText().toString().matches("\\d+"));
        int before = Integer.parseInt(score.getText().toString());
        assertTrue(mine.findViewById(R.id.tv_sing_in).performClick());
        // the check-in goes to the server on the recorder's thread; the page asks a second later
        Start.waitFor("the check-in recorded", () -> get("users/1/isCheckIn").contains("\"isCheckIn\":1"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Start.waitFor("signed in", () -> Start.findText(root, "已签到") != null);
        Start.waitFor("the points earned", () -> Integer.parseInt(score.getText().toString()) > before);
    }

    @Test
    public void scorePageShowsThePointsAndTheTasks() {
        Activity mine = openMine(true);
        Start.waitFor("the points", () -> mine.findViewById(R.id.layout_score).isShown());
        assertTrue(mine.findViewById(R.id.layout_score).performClick());
        Activity score = Start.next(mine);
        View root = score.getWindow().getDecorView();
        Start.waitFor("the total", () -> onScreen(score.findViewById(R.id.tv_total_score)) && ((TextView) score.findViewById(R.id.tv_total_score)).getText().toString().matches("\\d+"));
        // the tasks that earn points, from the server's rules
        Start.waitFor("the tasks", () -> onScreen(Start.findText(root, "每日签到")));
        // the rules page, once its address has come
        assertEquals("/h5/points.html", openedPage(score, score.findViewById(R.id.tv_score_rules)));
        // a task's row leads where it is done: reading news, on the main screen
        assertTrue(row(score, "阅读新闻").performClick());
        assertTrue(Start.next(score) instanceof WenDuMainActivity);
    }

    @Test
    public void invitationShowsTheUsersCode() {
        Activity mine = openMine(true);
        assertTrue(row(mine, "邀请码").performClick());
        Activity invitation = Start.next(mine);
        View root = invitation.getWindow().getDecorView();
        Start.waitFor("the code", () -> onScreen(Start.findText(root, "ZS0001")));
        Start.shot(invitation, "invitation");
    }

    @Test
    public void messageCentreShowsTheUsersMessagesAndOpensOne() {
        Activity mine = openMine(true);
        assertTrue(mine.findViewById(R.id.iv_msg).performClick());
        Activity messages = Start.next(mine);
        View root = messages.getWindow().getDecorView();
        // the one to everybody and the one to 张三
        Start.waitFor("the messages", () -> onScreen(Start.findText(root, "欢迎使用")) && onScreen(Start.findText(root, "评论回复")));
        Start.shot(messages, "messages");
        assertTrue(row(messages, "评论回复").performClick());
        Activity message = Start.next(messages);
        Start.waitFor("the message", () -> onScreen(Start.findText(message.getWindow().getDecorView(), "有人回复了你的评论")));
        Start.shot(message, "message");
    }

    @Test
    public void myCommentsListsWhatTheUserWroteAndOpensItsNews() {
        post("docs/1002/comments", "userId=1&content=%E5%A5%BD%E6%B6%88%E6%81%AF");
        Activity mine = openMine(true);
        assertTrue(mine.findViewById(R.id.tv_comment).performClick());
        Activity comments = Start.next(mine);
        View root = comments.getWindow().getDecorView();
        Start.waitFor("the comment", () -> onScreen(Start.findText(root, "好消息")));
        Start.shot(comments, "my-comments");
        assertTrue(row(comments, "好消息").performClick());
        assertTrue(Start.next(comments) instanceof NewsDetailActivity);
    }

    @Test
    public void historyListsTodaysReads() {
        post("docs/readHistory", "userId=1&docId=1003");
        Activity mine = openMine(true);
        assertTrue(mine.findViewById(R.id.tv_history).performClick());
        Activity history = Start.next(mine);
        assertTrue(history instanceof ViewHistoryActivity);
        View root = history.getWindow().getDecorView();
        Start.waitFor("the read", () -> onScreen(Start.findText(root, "五一假期温州接待游客百万人次")));
        assertTrue(onScreen(history.findViewById(R.id.tv_choose_date)));
        // the date picker, answered by its word: today stays chosen with its read
        Start.tap(history.findViewById(R.id.tv_choose_date));
        Dialog picker = Start.dialog("the date picker", v -> Start.findText(v, "确定") != null);
        Start.shot(picker, "history-date");
        Start.tap(Start.findText(picker.getWindow().getDecorView(), "确定"));
        Start.waitFor("the read again", () -> !picker.isShowing() && onScreen(Start.findText(root, "五一假期温州接待游客百万人次")));
    }

    @Test
    public void breakNewsIsSentToTheServer() {
        Activity mine = openMine(true);
        assertTrue(mine.findViewById(R.id.tv_broke_news).performClick());
        Activity breakNews = Start.next(mine);
        View root = breakNews.getWindow().getDecorView();
        Start.waitFor("the labels", () -> onScreen(Start.findText(root, "交通")));
        assertTrue(row(breakNews, "交通").performClick());
        type(breakNews, R.id.et_title, "路灯坏了");
        type(breakNews, R.id.et_content, "学院路的路灯不亮");
        type(breakNews, R.id.et_phone, "13800000001");
        // a photo from the system picker is uploaded as it comes and shows as one tile before the add tile; the videos' grid keeps only its add tile
        byte[] png = addPhoto(breakNews);
        Start.shot(breakNews, "break-news");
        assertEquals(1, ((RecyclerView) breakNews.findViewById(R.id.file_selector_2).findViewById(R.id.recyclerView)).getChildCount());
        assertTrue(breakNews.findViewById(R.id.tv_send).performClick());
        Start.waitFor("the tip", () -> server.breakNews().size() == 1);
        JsonObject tip = server.breakNews().get(0);
        assertEquals("路灯坏了", tip.get("title").getAsString());
        assertEquals("2", tip.get("labelId").getAsString());
        assertEquals("1", tip.get("userId").getAsString());
        assertArrayEquals(png, read(server.baseUrl() + "/upload/" + tip.get("appendixIds").getAsString()));
    }

    @Test
    public void feedbackIsSentToTheServer() {
        Activity mine = openMine(true);
        assertTrue(row(mine, "意见反馈").performClick());
        Activity feedback = Start.next(mine);
        type(feedback, R.id.et_content, "字太小");
        // a picked photo is uploaded as it comes and its appendix id goes with the feedback
        byte[] png = addPhoto(feedback);
        assertTrue(feedback.findViewById(R.id.tv_send).performClick());
        Start.waitFor("the feedback", () -> server.feedbacks().size() == 1);
        assertEquals("字太小", server.feedbacks().get(0).get("content").getAsString());
        assertEquals("1", server.feedbacks().get(0).get("userId").getAsString());
        assertArrayEquals(png, read(server.baseUrl() + "/upload/" + server.feedbacks().get(0).get("appendixIds").getAsString()));
    }

    @Test
    public void customModuleOpensItsPage() {
        Activity mine = openMine(false);
        View modules = mine.findViewById(R.id.rv_custom_modules);
        Start.waitFor("the custom modules", () -> onScreen(Start.findText(modules, "积分商城")));
        assertEquals("/h5/shop.html", openedPage(mine, row(modules, "积分商城")));
    }

    @Test
    public void contributeOpensTheSubmissionPagesOfTheMineChannel() {
        Activity mine = openMine(true);
        assertEquals("/h5/contribute.html", openedPage(mine, mine.findViewById(R.id.tv_contribute)));
        assertEquals("/h5/myContribute.html", openedPage(mine, mine.findViewById(R.id.layout_setting)));
    }

    @Test
    public void settingsOpensTheAboutAndCopyrightPages() {
        Activity setting = openSetting();
        assertEquals("/h5/about.html", openedPage(setting, setting.findViewById(R.id.layout_about)));
        assertEquals("/h5/copyrights.html", openedPage(setting, setting.findViewById(R.id.layout_copyright)));
    }

    @Test
    @Config(qualifiers = "xxhdpi") // the dialog fits a screen of three pixels to the dp too
    public void settingsFontChoosesTheTypeface() {
        Activity setting = openSetting();
        // the start loaded the default font from the assets
        assertNotEquals(Typeface.DEFAULT, FontHelper.getDefaultTypeface());
        TextView title = setting.findViewById(R.id.tv_title);
        pickFont(setting, "方正标雅宋简体.TTF");
        assertEquals("fonts/方正标雅宋简体.TTF", FontHelper.getSpFont());
        assertEquals(FontHelper.getDefaultTypeface(), title.getTypeface());
        pickFont(setting, "默认字体");
        assertEquals("fonts/", FontHelper.getSpFont());
        assertEquals(Typeface.DEFAULT, title.getTypeface());
    }

    @Test
    public void settingsDataSaverAndDeveloperMode() {
        Activity setting = openSetting();
        Switch flow = setting.findViewById(R.id.sw_flow);
        // only a user's tap (pressed) counts
        flow.setPressed(true);
        flow.performClick();
        assertTrue(SettingUtil.getOnlyWifiLoadImg());
        // three taps on the title show the push id and the developer mode switch
        View title = setting.findViewById(R.id.tv_title);
        for (int i = 0; i < 3; i++) {
            title.performClick();
        }
        assertTrue(setting.findViewById(R.id.layout_push_id).isShown());
        Switch dev = setting.findViewById(R.id.sw_dev_mode);
        assertTrue(dev.isShown());
        dev.performClick();
        Start.idle();
        assertTrue(DevModeManager.isDevMode());
    }

    @Test
    public void clearCacheEmptiesTheCache() throws IOException {
        // what the http cache holds
        File cached = new File(new File(PathUtils.getInternalAppFilesPath(), HttpUtil.OKHTTP_CACHE_SUB_DIR), "page");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        Activity mine = openMine(false);
        TextView size = mine.findViewById(R.id.tv_cache_size);
        Start.waitFor("the cache's size", () -> size.isShown());
        assertTrue(row(mine, "清除缓存").performClick());
        Start.idle();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Start.clickText(dialog.getWindow().getDecorView(), "确定"));
        Start.waitFor("the size hidden", () -> !size.isShown());
        assertFalse(cached.exists());
    }

    @Test
    public void privacyPolicyOpensTheServersPage() {
        Activity mine = openMine(false);
        assertEquals("/h5/privacy.html", openedPage(mine, row(mine, "隐私政策")));
    }

    @Test
    public void versionCheckShowsTheNewVersion() {
        Activity mine = openMine(false);
        assertTrue((row(mine, "检查更新")).performClick());
        Start.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(Start.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 V6.0.0"));
    }

    /** Taps 字体设置 and, in the font list (which fits the screen), the font by its name. */
    private static void pickFont(Activity setting, String font) {
        View root = setting.getWindow().getDecorView();
        assertTrue(row(setting, "字体设置").performClick());
        Start.waitFor("the fonts", () -> Start.findText(root, "默认字体") != null);
        ListView fonts = (ListView) Start.find(root, v -> v instanceof ListView);
        assertNotNull(Start.findText(fonts, "方正标雅宋简体.TTF"));
        Rect shown = new Rect();
        assertTrue(fonts.getGlobalVisibleRect(shown) && shown.width() == fonts.getWidth() && shown.left >= 0
                && shown.right <= root.getWidth());
        Start.shot(setting, "settings-fonts");
        View row = (View) Start.findText(fonts, font).getParent();
        assertTrue(fonts.performItemClick(row, fonts.getPositionForView(row), 0));
        Start.idle();
    }

    /** Opens the settings from 我的's top bar. */
    private static Activity openSetting() {
        Activity mine = openMine(false);
        assertTrue(mine.findViewById(R.id.iv_setting).performClick());
        Activity setting = Start.next(mine);
        assertTrue(setting instanceof SettingActivity);
        return setting;
    }

    /** Taps the row (again, until its page's address has come from the server) and gives the path of the page the opened screen loads. */
    private static String openedPage(Activity from, View row) {
        // scrolled into sight again while what the server sends still grows the page above it
        Start.waitFor("the row in sight", () -> {
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            return onScreen(row);
        });
        Start.waitFor("the page's address", () -> {
            row.performClick();
            return Shadows.shadowOf(from).peekNextStartedActivity() != null;
        });
        Activity page = Start.next(from);
        assertTrue(page instanceof NewsDetailActivity);
        View root = page.getWindow().getDecorView();
        String[] url = {null};
        Start.waitFor("the page", () -> {
            WebView web = (WebView) Start.find(root, v -> v instanceof WebView);
            url[0] = web == null ? null : Shadows.shadowOf(web).getLastLoadedUrl();
            return url[0] != null;
        });
        return URI.create(url[0]).getPath();
    }

    /** Shown, with a size, inside its window. */
    private static boolean onScreen(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The row (the tappable view) that holds the text, under root. */
    private static View row(View root, String text) {
        View view = Start.findText(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // scrolled into sight, as a user would
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Start.idle();
        return view;
    }

    private static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    private static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        assertTrue(onScreen(edit));
        edit.setText(text);
    }

    /**
     * Taps the add tile of the activity's photo selector, answers the picker with an orange PNG
     * (40 x 30) from the cache folder and waits until it is uploaded and shown as one tile before
     * the add tile; the PNG's bytes.
     */
    private static byte[] addPhoto(Activity activity) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecyclerView photos = activity.findViewById(R.id.file_selector).findViewById(R.id.recyclerView);
        Start.tap(photos.getChildAt(0));
        File photo = Start.pickPhoto(activity, "photo.png");
        Start.waitFor("the photo uploaded, in one tile", () -> !ShadowDialog.getLatestDialog().isShowing() && photos.getChildCount() == 2);
        return read(Uri.fromFile(photo).toString());
    }

    private static byte[] read(String url) {
        try {
            return new URL(url).openStream().readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String get(String path) {
        try {
            return new String(new URL(server.baseUrl() + "/hybapp/c/" + path).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What another screen sent the server before (a comment written, a news read). */
    private static void post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/hybapp/c/" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).startsWith("{\"code\":0"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in as 张三 (seed/users.json) as the password login screen does, if wanted, then opens 我的 from the main screen's top bar. */
    private static Activity openMine(boolean signedIn) {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        if (signedIn) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobilePhone", "13800000001");
            map.put("pswd", "123456");
            boolean[] done = {false};
            LoginHelper.login("https://service.example/hybapp/c/users/login/byPswd", map).subscribe(result -> {
                LoginHelper.updateUserInfoToSP(result.data);
                done[0] = true;
            });
            Start.waitFor("signed in", () -> done[0]);
        }
        View bar = Start.find(main.getWindow().getDecorView(), v -> v instanceof WenDuTopBar);
        assertTrue(bar.findViewById(R.id.tv_mine).performClick());
        Start.idle();
        Activity mine = Start.next(main);
        assertTrue(mine instanceof TRSWrapperActivity);
        return mine;
    }
}
