package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.news.list.provider.view.ClickFrameLayout;
import com.calbedor.nmip.common.util.login.LoginEncoderHelper;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideo;
import com.calbedor.v6.news.ui.impl.douyin.video.DouYinVideoPlayer;
import com.calbedor.v7.main.WenDuMainActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The short videos from the start: the main screen's 视频 tab lists the channel's videos from the
 * server; a tap opens the vertical video pager on that video, which plays it; a swipe up plays
 * the next one; a like on the page reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobTest {

    private static NewsServer server;

    @BeforeClass
    public static void serve() throws IOException {
        server = Start.serve();
    }

    @AfterClass
    public static void stop() {
        Start.stop();
    }

    @After
    public void end() {
        Start.end();
    }

    @Test
    public void videoTabOpensThePagerThatPlaysSwipesAndLikes() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        Start.waitFor("the 视频 tab", () -> Start.clickText(root, "视频"));
        Start.waitFor("the videos of the channel", () -> Start.findText(root, "视频：雁荡山云海") != null);
        Start.shot(main, "video-tab");

        View row = rowOf(root, "视频：雁荡山云海");
        row.performClick();
        Activity detail = Start.next(main);
        assertTrue(detail instanceof DouYinDetailActivity);

        String base = server.baseUrl();
        // on mobile data the page asks first (unless agreed to in an earlier test): the user agrees
        TRSVideo video = setUpVideo(detail, 0, base + "/static/video/1018.mp4");
        if (video.isShowMobileNetTip()) {
            assertTrue(video.findViewById(R.id.without_net_video_continue).performClick());
        }
        Start.waitFor("the tapped video playing", () -> playing(base + "/static/video/1018.mp4"));
        Start.shot(detail, "video-pager");
        assertTrue(Start.findText(pageView(detail, 0), "视频：雁荡山云海") != null);

        RecyclerView pager = detail.findViewById(R.id.recyclerView);
        swipeUp(pager);
        Start.waitFor("the next video playing", () -> playing(base + "/static/video/1004.mp4"));

        logIn("13800000001", "123456");
        View like = pageView(detail, 1).findViewById(R.id.iv_like);
        Start.waitFor("the like button", () -> like.getVisibility() == View.VISIBLE);
        like.performClick();
        Start.waitFor("the like at the server", () -> server.likesOf(1004) == 91);
    }

    @Test
    public void paidVideoStopsAfterItsPreviewAndAsksForPaymentWhileUnpaid() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        logIn("13800000001", "123456");
        Start.waitFor("the 视频 tab", () -> Start.clickText(root, "视频"));
        String title = "视频：楠溪江纪录片（付费）";
        // each row is a player high: the list is scrolled down to the paid video
        Start.waitFor("the videos of the channel", () -> Start.findText(root, "视频：雁荡山云海") != null);
        RecyclerView list = (RecyclerView) rowOf(root, "视频：雁荡山云海").getParent();
        Start.waitFor("the paid video", () -> {
            list.scrollBy(0, 100);
            return Start.findText(root, title) != null;
        });
        View row = rowOf(root, title);
        GSYBaseVideoPlayer player = row.findViewById(R.id.gsyVideoPlayer);
        NewsItem item = (NewsItem) ((MultiTypeAdapter) ((RecyclerView) row.getParent()).getAdapter()).getItems()
                .get(((RecyclerView) row.getParent()).getChildAdapterPosition(row));

        // the first tap asks the server, which answers unpaid: nothing plays yet
        row.findViewById(R.id.iv_play).performClick();
        Start.waitFor("the pay check", () -> item.getAttribute().isPayCheck());
        assertFalse(item.getAttribute().isHasPay());
        assertFalse(GSYVideoManager.instance().isPlaying());

        // the next tap plays the free preview, which stops at its end (5 s)
        row.findViewById(R.id.iv_play).performClick();
        String url = server.baseUrl() + "/static/video/1019.mp4";
        Start.waitFor("the preview playing", () -> GSYVideoManager.instance().listener() == player
                && GSYVideoManager.instance().isPlaying() && url.equals(originUrl(player)));
        Start.await("the preview's end", () -> item.getAttribute().isPreviewFinished());
        assertFalse(GSYVideoManager.instance().isPlaying());

        // the row now offers payment; paying opens the payment dialog
        View finished = (View) row.findViewById(R.id.tv_payment_info).getParent().getParent();
        Start.waitFor("the preview-finished overlay", () -> finished.getVisibility() == View.VISIBLE);
        assertEquals("金钱：2元", ((TextView) row.findViewById(R.id.tv_payment_info)).getText().toString());
        finished.performClick();
        Start.waitFor("the payment dialog", () -> main.getSupportFragmentManager().findFragmentByTag("bottom_payment") != null);
        Dialog payment = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottom_payment")).getDialog();
        View sheet = payment.getWindow().getDecorView();
        Start.waitFor("the price on the payment dialog", () -> Start.findText(sheet, "￥2.0") != null);
        Start.shot(payment, "payment");
        // the money pay button, by its word, is on the sheet with a size (it is not tapped: no order is made here)
        View pay = Start.findText(sheet, "立即支付");
        assertEquals(R.id.btn_pay_money, pay.getId());
        Start.waitFor("the pay button laid out", () -> pay.isShown() && pay.getWidth() > 0 && pay.getHeight() > 0);
    }

    /** The list row (the row that takes the tap) of the shown text. */
    private static View rowOf(View root, String text) {
        View row = Start.findText(root, text);
        while (!(row instanceof ClickFrameLayout)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The page the pager shows at this position. */
    private static View pageView(Activity detail, int position) {
        RecyclerView pager = detail.findViewById(R.id.recyclerView);
        return pager.getLayoutManager().findViewByPosition(position);
    }

    /** The page's player has the media player, plays, and was given this URL. */
    private static boolean playing(String url) {
        DouYinVideoPlayer player = DouYinVideo.getPlayingPlayer();
        return player != null && GSYVideoManager.instance().listener() == player
                && GSYVideoManager.instance().isPlaying() && url.equals(originUrl(player));
    }

    private static String originUrl(GSYBaseVideoPlayer player) {
        try {
            Field f = GSYBaseVideoPlayer.class.getDeclaredField("mOriginUrl");
            f.setAccessible(true);
            return (String) f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drawn up over most of the pager, then the pager left to settle. */
    private static void swipeUp(RecyclerView pager) {
        long down = SystemClock.uptimeMillis();
        float x = pager.getWidth() / 2f;
        float from = pager.getHeight() * 0.8f;
        float to = pager.getHeight() * 0.2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        for (int i = 0; i < 200 && pager.getScrollState() != RecyclerView.SCROLL_STATE_IDLE; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Signs in with the phone and password the way the password login page does. */
    private static void logIn(String phone, String password) {
        HashMap<String, String> form = new HashMap<>();
        form.put("mobilePhone", phone);
        form.put("pswd", LoginEncoderHelper.getLoginEncoder(password));
        UserInfo[] user = new UserInfo[1];
        LoginHelper.login("https://service.example/hybapp/c/users/login/byPswd", form)
                .subscribe(result -> user[0] = (UserInfo) result.data);
        Start.waitFor("the sign-in", () -> user[0] != null);
        LoginHelper.updateUserInfoToSP(user[0]);
    }

    @Test
    public void onMobileDataTheVideoAsksBeforeItPlays() throws ReflectiveOperationException {
        // a new run of the app: nobody has agreed to play on mobile data yet
        Field agreed = TRSVideo.class.getDeclaredField("userAgreeUseMobileNet");
        agreed.setAccessible(true);
        agreed.set(null, false);
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        Start.waitFor("the 视频 tab", () -> Start.clickText(root, "视频"));
        Start.waitFor("the videos of the channel", () -> Start.findText(root, "视频：雁荡山云海") != null);
        rowOf(root, "视频：雁荡山云海").performClick();
        Activity detail = Start.next(main);

        String url = server.baseUrl() + "/static/video/1018.mp4";
        TRSVideo video = setUpVideo(detail, 0, url);
        assertTrue(video.isShowMobileNetTip());
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertTrue(video.findViewById(R.id.without_net_video_continue).performClick());
        Start.waitFor("the video playing after the user agreed", () -> playing(url));
    }

    /** The page's player, once it asks to play on mobile data or plays this URL. */
    private static TRSVideo setUpVideo(Activity detail, int position, String url) {
        Start.waitFor("the video set up", () -> pageView(detail, position) != null
                && (((TRSVideo) pageView(detail, position).findViewById(R.id.trs_video)).isShowMobileNetTip() || playing(url)));
        return pageView(detail, position).findViewById(R.id.trs_video);
    }
}
