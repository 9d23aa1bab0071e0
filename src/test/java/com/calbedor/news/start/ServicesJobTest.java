/*
 * Robolectric tests that drive the app from its main screen through the services page, the
 * headline feed's cards, the district picker, the floating news and ad, a deep link and push
 * messages, and check which screen or page each tap opens. One NewsServer is started before the
 * class's first test and stopped after its last, and every test builds expected URLs from its
 * baseUrl. Start.end runs after each test. Each test reaches WenDuMainActivity through Start.runTo
 * and follows started activities with Start.next. The private helpers find the shown fragment, tap
 * a bottom tab, pick the push dialog and check the path a detail page's WebView loaded.
 */
package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.graphics.Rect;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.library.widget.statusview.GloadingStatusView;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.discovery.gov_service.TRSGovServiceFragment;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.v6.ad.splash.SplashActivityV6;
import com.calbedor.v6.news.ui.epaper.EPaperFragment;
import com.calbedor.v6.service.ConsultationFragment;
import com.calbedor.v6.service.PopularActionFragment;
import com.calbedor.v7.home.WenDuHomeFragmentV2;
import com.calbedor.v7.main.WenDuMainActivity;
import com.calbedor.v7.wzh.Fragment.WZHMainFragment;
import com.calbedor.stubs.server.NewsServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import com.zenbefen.hoosdk.framework.HooSDK;
import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.jpush.android.api.NotificationMessage;

/**
 * From the start: the main screen's bottom tabs, the 服务 page, 问政, 热门活动 and 服务推荐 (with a
 * mini-app), the district picker, the floating news and ad on home, and the ways in from outside
 * (a link, a push). Each shows what the stand-in server holds and opens what it names.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobTest {
    /**
     * Static so that every test in the class reads the one server set in startServer; it is null
     * until that method has run.
     */
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once before any test, so server.baseUrl() is already set when the tests build links
        // and push extras from it.
        server = Start.serve();
    }

    @AfterClass
    public static void stopServer() {
        // Pairs with startServer and runs once, after the class's last test.
        Start.stop();
    }

    @After
    public void end() {
        // JUnit runs @After methods whether the test passed or failed, so Start.end is called
        // after every test.
        Start.end();
    }

    @Test
    public void eachBottomTabOpensItsPage() {
        // The null second argument is passed through to Start.runTo as it stands; the other tests
        // reach the main screen the same way.
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        // The bottom bar's children are indexed by tab(), so child 1 is the second tab and so on.
        ViewGroup bar = main.findViewById(R.id.bnb);
        // 我的 leaves the bar for the top bar; the rest are the server's menu in its order
        Start.waitFor("the menu", () -> bar.getChildCount() == 5);
        // frame_content is both the subtree searched for the pages' texts and the container id
        // that shown() matches fragments against.
        View content = main.findViewById(R.id.frame_content);
        // Before any tab is tapped, the visible fragment in the container is the home page.
        assertTrue(shown(main) instanceof WenDuHomeFragmentV2);
        Start.waitFor("the headline news", () -> Start.findText(content, "温州地铁S2线全线贯通") != null);
        // Taps the bar's second child; with five children, indexes 0 to 4 are valid and this test
        // checks 1 to 3.
        tab(main, 1);
        assertTrue(shown(main) instanceof WZHMainFragment);
        tab(main, 2);
        assertTrue(shown(main) instanceof TRSGovServiceFragment);
        Start.waitFor("the services", () -> Start.findText(content, "社保查询") != null);
        tab(main, 3);
        assertTrue(shown(main) instanceof EPaperFragment);
        Start.waitFor("the papers", () -> Start.findText(content, "温州日报") != null);
    }

    @Test
    public void servicesListTheServersServicesAndOpenOne() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        ViewGroup bar = main.findViewById(R.id.bnb);
        Start.waitFor("the menu", () -> bar.getChildCount() == 5);
        tab(main, 2);
        View content = main.findViewById(R.id.frame_content);
        // the groups, as a tab strip and as headers, and the services under them
        // the loading view over them goes on the clock's next turn
        Start.await("the services", () -> Start.findText(content, "公交查询") != null
                && Start.find(content, v -> v instanceof GloadingStatusView) == null);
        Start.shot(main, "services");
        assertNotNull(Start.findText(content, "办事"));
        assertNotNull(Start.findText(content, "生活"));
        // The click goes to the text's parent, the view that takes the tap; performClick returns
        // true only when a click listener ran, so a missing listener fails here.
        assertTrue(((View) Start.findText(content, "社保查询").getParent()).performClick());
        // The service opens the news detail screen, which must then load the service's page.
        Activity detail = Start.next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        // Only the path is matched, so the server's host and port do not change the expectation.
        assertLoads(detail, "/h5/service/sbcx.html");
    }

    @Test
    public void wenZhengOpensFromTheHeadlineFeed() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View content = main.findViewById(R.id.frame_content);
        Start.waitFor("the headline news", () -> Start.findText(content, "温州地铁S2线全线贯通") != null);
        // The feed is the RecyclerView that Start.feed finds under the content frame.
        RecyclerView feed = Start.feed(content);
        // Scrolls the feed until a view with the 问政 card's tv_open_wz id is in it; null means the
        // card was never reached.
        View more = scrollTo(feed, R.id.tv_open_wz);
        assertNotNull("the 问政 card in the feed", more);
        // the card is the third of a sideways row: shown scrolled to it
        View card = (View) more.getParent();
        ((View) card.getParent().getParent()).scrollTo(card.getLeft(), 0);
        // The screenshot is taken after the sideways row has been scrolled to the card.
        Start.shot(main, "wenzheng-card");
        // Opens the 问政 page from the card's own button.
        assertTrue(more.performClick());
        Activity page = Start.next(main);
        assertNotNull(page);
        // The decor view covers the whole window, so texts are found in every fragment the page
        // holds.
        View root = page.getWindow().getDecorView();
        // the media accounts' posts and the questions from /api/wlwz/questions, first page
        Start.waitFor("the questions", () -> Start.findText(root, "小区路灯不亮") != null);
        // A media account's post shows on the same page as the questions.
        assertNotNull(Start.findText(root, "温州市政府召开常务会议 部署冬季安全生产工作"));
        Start.shot(page, "wenzheng");
        // 我要问政, by its word, opens the mini-app's form for a question
        Start.tap(Start.findText(root, "我要问政"));
        // The exact hooapp URL is compared, including its path and type=2 query.
        assertEquals("hooapp://APP_ID/pages/user/user-post?type=2", HooSDK.getInstance().getLastOpenedUrl());
        // a question opens its page by its 查看
        View question = Start.holder(Start.findText(root, "小区路灯不亮"), R.id.item_check);
        Start.tap(Start.findText(question, "查看"));
        assertLoads(Start.next(page), "/h5/wenzheng/9001.html");
    }

    @Test
    public void aLinkOpensItsNews() {
        Start.runTo(WenDuMainActivity.class, null);
        // The link carries docId=1005 in its query and points at the server's detail page for that
        // doc.
        String link = server.baseUrl() + "/h5/doc/1005.html?docId=1005";
        // URL_SAFE writes - and _ in place of + and /, and NO_WRAP leaves out line breaks, so the
        // encoded link fits in the url query parameter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivityV6.class)
                .setData(Uri.parse("https://news.example/open?url="
                        + Base64.encodeToString(link.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE)));
        // The splash screen starts the main screen, which in turn starts the detail page, so
        // Start.next is followed twice.
        Activity splash = Start.launch(intent);
        Activity main = Start.next(splash);
        assertTrue(main instanceof WenDuMainActivity);
        Activity detail = Start.next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        assertLoads(detail, "/h5/doc/1005.html");
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheMainScreen() {
        WenDuMainActivity first = Start.runTo(WenDuMainActivity.class, null);
        // A custom (pass-through) message; its extra JSON carries the docId and the page URL the
        // tap should lead to.
        CustomMessage message = new CustomMessage();
        message.messageId = "m2";
        message.title = "五一假期温州接待游客百万人次";
        message.message = "点击查看";
        message.extra = "{\"docId\":\"1003\",\"url\":\"" + server.baseUrl() + "/h5/doc/1003.html\"}";
        JPushInterface.deliverMessage(first, message);
        // Lets the handling of the delivered message run before the posted notifications are read.
        Start.idle();
        NotificationManager manager = (NotificationManager) first.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected for the one message.
        assertEquals(1, posted.size());
        // The notification's PendingIntent is read back through its shadow to see which screen it
        // starts.
        Intent tap = Shadows.shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(WenDuMainActivity.class.getName(), tap.getComponent().getClassName());
        // Launching the main screen with the tap's intent makes it offer the push in a dialog.
        Activity main = Start.launch(tap);
        // clickText returns whether a view with that text took the click.
        assertTrue(Start.clickText(pushDialog().getWindow().getDecorView(), "OK"));
        assertLoads(Start.next(main), "/h5/doc/1003.html");
    }

    @Test
    public void theOlderOfTwoPushNotificationsStillOpensItsNews() throws Exception {
        WenDuMainActivity first = Start.runTo(WenDuMainActivity.class, null);
        // Two messages in turn, 1003 first, each followed by idle so the first notification is
        // posted before the second arrives.
        for (String doc : new String[]{"1003", "1005"}) {
            CustomMessage message = new CustomMessage();
            message.messageId = "m" + doc;
            message.title = "推送" + doc;
            message.message = "点击查看";
            message.extra = "{\"docId\":\"" + doc + "\",\"url\":\"" + server.baseUrl() + "/h5/doc/" + doc + ".html\"}";
            JPushInterface.deliverMessage(first, message);
            Start.idle();
        }
        NotificationManager manager = (NotificationManager) first.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification each : Shadows.shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing title into the text null, which matches nothing,
            // instead of throwing.
            if ("推送1003".equals(String.valueOf(each.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                // send can throw PendingIntent.CanceledException, hence the throws clause on the
                // test.
                each.contentIntent.send();
            }
        }
        // Robolectric records started activity intents; null here means the older notification
        // started nothing.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the older notification opens the main screen", opened);
        Activity main = Start.launch(opened);
        assertTrue(Start.clickText(pushDialog().getWindow().getDecorView(), "OK"));
        assertLoads(Start.next(main), "/h5/doc/1003.html");
    }

    @Test
    public void anOpenedPushOpensItsNews() {
        WenDuMainActivity first = Start.runTo(WenDuMainActivity.class, null);
        // A notification-opened event, unlike the custom message above, goes through the
        // receiver's open path rather than posting a notification.
        NotificationMessage message = new NotificationMessage();
        message.msgId = "m1";
        message.notificationTitle = "台风“海葵”预计影响温州";
        message.notificationContent = "请做好防范";
        message.notificationExtras = "{\"docId\":\"1005\",\"url\":\"" + server.baseUrl() + "/h5/doc/1005.html\"}";
        JPushInterface.deliverNotificationOpened(first, message);
        Start.idle();
        // The receiver is expected to start the main screen, found as the next started intent.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the receiver opens the main screen", opened);
        Activity main = Start.launch(opened);
        Dialog dialog = pushDialog();
        assertTrue(Start.clickText(dialog.getWindow().getDecorView(), "OK"));
        Activity detail = Start.next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        assertLoads(detail, "/h5/doc/1005.html");
    }

    @Test
    public void theDistrictPickerChangesTheLocalChannel() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View content = main.findViewById(R.id.frame_content);
        // the 地区 tab shows the first district until one is chosen (redrawn a moment later)
        Start.await("the local tab", () -> Start.findText(content, "鹿城") != null);
        // The first tap on 鹿城 selects the local tab and loads its news.
        assertTrue(Start.clickText(content, "鹿城"));
        Start.idle();
        Start.waitFor("the local news", () -> Start.findText(content, "鹿城老街改造完工") != null);
        // tapped again, it opens the district picker
        assertTrue(Start.clickText(content, "鹿城"));
        // The second tap on the already chosen tab starts the district picker.
        Activity picker = Start.next(main);
        assertTrue(picker instanceof TRSWrapperActivity);
        View root = picker.getWindow().getDecorView();
        Start.waitFor("the districts", () -> Start.findText(root, "龙湾") != null);
        Start.shot(picker, "districts");
        assertTrue(Start.clickText(root, "瓯海"));
        // Choosing a district finishes the picker at once, before any idle.
        assertTrue(picker.isFinishing());
        // Both the new tab label and that district's news must show, since the label alone can
        // change before the news loads.
        Start.await("the chosen district's tab and news", () -> Start.findText(content, "瓯海") != null
                && Start.findText(content, "瓯海大罗山步道开放") != null);
        Start.shot(main, "district-news");
    }

    @Test
    public void theFloatingNewsAndAdOnHomeOpenTheirPages() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        // The floating news layout is found once; its visibility and texts are read in the check
        // below.
        View news = main.findViewById(R.id.layout_float_news);
        // the floating news is the first of the FCTJ channel; it slides in
        Start.waitFor("the floating news", () -> {
            // Advances the main looper's clock by 500 ms on each check, so delayed posts and the
            // slide-in move forward.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return news.getVisibility() == View.VISIBLE && Start.findText(news, "专题：亚运在温州") != null;
        });
        // getGlobalVisibleRect is true only if some part of the view is on screen.
        assertTrue(news.getGlobalVisibleRect(new Rect()));
        assertTrue(news.performClick());
        Activity topic = Start.next(main);
        assertNotNull(topic);
        // the floating ad is the server's float advert (type 2), on the 推荐 tab; a tap opens its link
        assertTrue(Start.clickText(main.findViewById(R.id.frame_content), "推荐"));
        View ad = main.findViewById(R.id.float_ad_banner);
        // The ad counts as ready only when shown on screen and an image in it has a click
        // listener.
        Start.await("the floating ad", () -> ad.isShown() && ad.getGlobalVisibleRect(new Rect())
                && Start.find(ad, v -> v instanceof ImageView && v.hasOnClickListeners()) != null);
        // The same search is run again to get the view the check found.
        View page = Start.find(ad, v -> v instanceof ImageView && v.hasOnClickListeners());
        assertTrue(page.performClick());
        Activity detail = Start.next(main);
        assertTrue(detail instanceof NewsDetailActivity);
        assertLoads(detail, "/h5/doc/1005.html");
    }

    @Test
    public void popularActivitiesAndMoreServicesOpenFromTheHeadlineFeed() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View content = main.findViewById(R.id.frame_content);
        Start.waitFor("the headline news", () -> Start.findText(content, "温州地铁S2线全线贯通") != null);
        RecyclerView feed = Start.feed(content);
        // 热门活动: the card's last tile opens the list of the activities channel
        View moreActivities = Start.scrollTo(feed, v -> v.getId() == R.id.item_img_desc && "更多".contentEquals(((android.widget.TextView) v).getText()));
        assertNotNull("the 热门活动 card", moreActivities);
        // The click goes to the image beside the 更多 label in the same tile.
        assertTrue(((ViewGroup) moreActivities.getParent()).findViewById(R.id.item_img).performClick());
        Activity activities = Start.next(main);
        assertTrue(activities instanceof TRSWrapperActivity);
        View root = activities.getWindow().getDecorView();
        Start.waitFor("the activities", () -> Start.findText(root, "活动：最美家乡摄影大赛") != null);
        Start.shot(activities, "popular-actions");
        // 服务推荐: 更多服务 opens the list of the recommended services, and one opens its page
        View moreServices = Start.scrollTo(feed, v -> v instanceof android.widget.TextView && "更多服务".contentEquals(((android.widget.TextView) v).getText()));
        assertNotNull("the 服务推荐 card", moreServices);
        Start.tap(moreServices);
        Activity services = Start.next(main);
        assertTrue(services instanceof TRSWrapperActivity);
        View list = services.getWindow().getDecorView();
        Start.waitFor("the services", () -> Start.findText(list, "公交实时查询") != null);
        Start.shot(services, "services-lobby");
        // 社保查询 on this list opens doc 1012, unlike the services tab, where it opens sbcx.html.
        Start.tap(Start.findText(list, "社保查询"));
        Activity detail = Start.next(services);
        assertTrue(detail instanceof NewsDetailActivity);
        assertLoads(detail, "/h5/doc/1012.html");
    }

    @Test
    public void aMiniAppServiceOpensInTheHooHost() {
        // Granted through the shadow application before any screen starts, so the permission is
        // held for the whole test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View content = main.findViewById(R.id.frame_content);
        Start.waitFor("the headline news", () -> Start.findText(content, "温州地铁S2线全线贯通") != null);
        // 城市大脑 is a mini-app tile in the feed's 服务推荐 card.
        View app = Start.scrollTo(Start.feed(content), v -> v instanceof android.widget.TextView && "城市大脑".contentEquals(((android.widget.TextView) v).getText()));
        assertNotNull("the mini-app in 服务推荐", app);
        Start.tap(app);
        // the app hands the hooapp:// link to the mini-app host (the stand-in only keeps it)
        assertEquals("hooapp://hoowzcity", HooSDK.getInstance().getLastOpenedUrl());
    }

    @Test
    public void choosingAPopularActivitiesChannelOpensItsTab() {
        Activity page = popularActivities();
        // The tabs are 全部活动 then the three districts, so choosing 鹿城, the first district, selects
        // page index 1.
        assertEquals(1, ((ViewPager2) page.findViewById(R.id.tab_vp)).getCurrentItem());
    }

    @Test
    public void popularActivitiesTabsComeBackWhenTheScreenIsMadeAgain() {
        Activity page = popularActivities();
        // Recreating the page makes a new activity instance, which must rebuild its channel tabs.
        page.recreate();
        Start.idle();
        // The current activity after idle is the recreated one, which must differ from the old
        // instance.
        Activity again = BaseActivity.getCurrentActivity();
        assertNotSame(page, again);
        View made = again.getWindow().getDecorView();
        // 鹿城 showing again in the new window shows that the channels came back.
        Start.waitFor("the channels again", () -> Start.findText(made, "鹿城") != null);
    }

    /**
     * The activities page with its channel strip (PopularActionFragment), opened as the wrapper
     * opens a page, for the 地区 channel, with its first district (鹿城) chosen; once that district's tabs
     * show.
     */
    private static Activity popularActivities() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        Bundle args = new Bundle();
        // The channel is passed under TRSChannel's class name as the key, with the server's dq
        // path as its URL.
        args.putSerializable(TRSChannel.class.getName(), new TRSChannel("DQ", "地区", "0", server.baseUrl() + "/app_pub/xinwen/dq/"));
        // Opens PopularActionFragment in the wrapper activity under the title 热门活动.
        TRSWrapperActivity.open(main, "热门活动", PopularActionFragment.class, args);
        Activity page = Start.next(main);
        View root = page.getWindow().getDecorView();
        Start.waitFor("the districts", () -> Start.findText(root, "鹿城") != null);
        // The tap goes to the image next to the 鹿城 label in the same item.
        Start.tap(((ViewGroup) Start.findText(root, "鹿城").getParent()).findViewById(R.id.item_img));
        // the tabs are 全部活动 and the channel's three districts
        Start.waitFor("the districts' tabs", () -> Start.findText(root, "龙湾") != null);
        return page;
    }

    /** The dialog the main screen offers a push in. */
    private static Dialog pushDialog() {
        // Stays null when no push dialog shows, and the assertion below then fails with its
        // message.
        Dialog dialog = null;
        for (Dialog each : ShadowDialog.getShownDialogs()) {
            // Only a SweetAlertDialog that is still showing counts; if several match, the last one
            // in the shown list is kept.
            if (each instanceof SweetAlertDialog && each.isShowing()) dialog = each;
        }
        assertNotNull("the push is offered", dialog);
        return dialog;
    }

    private static Fragment shown(WenDuMainActivity main) {
        // Fallback when no fragment in the container is visible.
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        // Several fragments can sit in the content container at once, so the visible one is
        // chosen; if more than one is visible, the last in the list wins.
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            if (each.getId() == R.id.frame_content && each.isVisible()) f = each;
        }
        return f;
    }

    private static void tab(WenDuMainActivity main, int index) {
        ViewGroup bar = main.findViewById(R.id.bnb);
        // performClick is asserted true, so a tab without a click listener fails the test.
        assertTrue(bar.getChildAt(index).performClick());
        // Lets the page switch run before the caller checks the shown fragment.
        Start.idle();
    }

    /** Scrolls the list item by item until a shown view of this id is in it. */
    private static View scrollTo(RecyclerView list, int id) {
        // Matches by view id only, with no check of the view's type.
        return Start.scrollTo(list, v -> v.getId() == id);
    }

    private static void assertLoads(Activity detail, String path) {
        View root = detail.getWindow().getDecorView();
        Start.waitFor("the page " + path, () -> {
            // The first WebView found under the window's root is the page that is checked.
            WebView page = (WebView) Start.find(root, v -> v instanceof WebView);
            // String.valueOf makes a WebView with no loaded URL yet give the text null, which
            // fails contains instead of throwing.
            return page != null && String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).contains(path);
        });
    }
}
