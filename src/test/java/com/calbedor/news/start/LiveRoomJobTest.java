package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.login.LoginEncoderHelper;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveDetailActivity;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveDetailFragment;
import com.calbedor.v6.news.ui.impl.nativelive.NativeLiveVideoPlayer;
import com.calbedor.v7.main.WenDuMainActivity;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * The live rooms from the start: the main screen's 直播 tab lists the server's lives (coming,
 * living, past), a living cloud live opens the native room with its stream, title, host messages
 * and comments, and a comment sent there reaches the server and comes back into the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest {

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
    public void liveTabOpensARoomWhereACommentIsSent() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        RecyclerView list = liveList(main);
        Start.shot(main, "live-list");
        // the coming live in the predictions strip, the past one among the reviews
        assertNotNull(Start.findText(list, "1场即将开始"));
        assertNotNull(scrollTo(list, "回看：马拉松"));
        Start.shot(main, "live-reviews");

        logIn("13800000001", "123456");
        assertTrue(row(scrollTo(list, "直播：龙舟赛")).performClick());
        Activity room = Start.next(main);
        assertTrue(room instanceof NativeLiveDetailActivity);
        View page = room.getWindow().getDecorView();
        // the room's detail: its name, and its stream playing
        Start.waitFor("the room's name", () -> Start.findText(page, "龙舟赛") != null);
        NativeLiveVideoPlayer player = room.findViewById(R.id.gsyVideoPlayer);
        // on mobile data the room asks first (unless agreed to in an earlier test): the user agrees
        TRSVideo video = room.findViewById(R.id.trs_video);
        Start.waitFor("the stream set up", () -> video.isShowMobileNetTip() || player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        if (video.isShowMobileNetTip()) {
            assertTrue(video.findViewById(R.id.without_net_video_continue).performClick());
        }
        Start.waitFor("the stream playing", () -> player.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING);
        // host messages first, all comments on the other tab
        Start.waitFor("the host's message", () -> Start.findText(page, "主持人：比赛即将开始") != null);
        Start.shot(room, "live-room");
        // the host's message carries the host's mark
        View mark = row(Start.findText(page, "主持人：比赛即将开始")).findViewById(R.id.iv_status);
        assertTrue(mark.isShown() && mark.getHeight() > 0);
        Start.clickText(page, "全部");
        Start.waitFor("the comments", () -> Start.findText(page, "观众A：加油！") != null);
        Start.shot(room, "live-room-comments");

        assertTrue(room.findViewById(R.id.add_comment_layout).performClick());
        Start.idle();
        Fragment roomFragment = ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.content);
        DialogFragment dialog = (DialogFragment) roomFragment.getChildFragmentManager().findFragmentByTag("comment");
        View form = dialog.getDialog().getWindow().getDecorView();
        ((EditText) form.findViewById(R.id.edit_comment)).setText("龙舟队加油啊");
        assertTrue(form.findViewById(R.id.tv_commit).performClick());
        Start.waitFor("the sent comment in the room", () -> Start.findText(page, "张三：龙舟队加油啊") != null);
        List<JsonObject> comments = server.liveComments("101");
        JsonObject sent = comments.get(comments.size() - 1);
        assertEquals("龙舟队加油啊", sent.get("msg").getAsString());
        assertEquals("1", sent.get("h5UserId").getAsString());
    }

    @Test
    public void turnedLiveRoomKeepsOneRoomPage() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        assertTrue(row(scrollTo(liveList(main), "直播：龙舟赛")).performClick());
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        // the room, then the screen turned: the room made again from its saved state
        ActivityController<NativeLiveDetailActivity> room = Robolectric.buildActivity(NativeLiveDetailActivity.class, open).setup();
        try {
            room.recreate();
            Start.idle();
            assertEquals(1, room.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof NativeLiveDetailFragment).count());
        } finally {
            room.close();
        }
    }

    /** The main screen's 直播 tab, once its list shows; that list. */
    private static RecyclerView liveList(WenDuMainActivity main) {
        View root = main.getWindow().getDecorView();
        assertTrue(Start.clickText(root, "直播"));
        Start.waitFor("the live list", () -> Start.findText(root, "正在直播") != null);
        return (RecyclerView) Start.find(root,
                v -> v.getId() == R.id.recyclerView && Start.findText(v, "正在直播") != null);
    }

    /** Scrolls the list until a row shows the text; that text view. */
    private static View scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Start.idle();
            View found = Start.findText(list, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        View child = view;
        for (ViewParent parent = view.getParent(); !(parent instanceof RecyclerView); parent = parent.getParent()) {
            child = (View) parent;
        }
        return child;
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
}
