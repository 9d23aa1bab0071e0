package com.calbedor.news.start;

import static com.calbedor.news.start.Start.await;
import static com.calbedor.news.start.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.login.LoginByMsgActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

/**
 * The media-account job (温州号) from the start: the headline feed's 温州号 row shows accounts and
 * articles, its 更多 opens the 温州号 tab; the bottom tab 温州号 shows the recommended
 * accounts and their articles from the server; an account opens its page with its name and
 * articles; following it there (signing in first, as the page asks) changes the user's follows on
 * the server, and my follows then list it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MediaAccountJobTest {
    private static final String PHONE = "13800000001";
    private static NewsServer server;

    @BeforeClass
    public static void serve() throws Exception {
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
    public void browseAndFollowAnAccount() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        // the headline feed's 温州号 row: its accounts and articles, and 更多 for the 温州号 tab
        View content = main.findViewById(R.id.frame_content);
        await("the headline news", () -> Start.findText(content, "温州地铁S2线全线贯通") != null);
        RecyclerView feed = Start.feed(content);
        View wzhRow = Start.scrollTo(feed, v -> v.getId() == R.id.item_more);
        assertNotNull("the 温州号 row in the feed", wzhRow);
        Start.shot(main, "wzh-headline");
        tap(Start.findText((View) wzhRow.getParent(), "更多"));
        await("the 温州号 tab's accounts", () -> root.findViewById(R.id.right_rv) != null
                && root.findViewById(R.id.right_rv).isShown() && Start.findText(root.findViewById(R.id.right_rv), "温州发布") != null);
        Start.shot(main, "wzh-concern");
        tap(Start.find(root, v -> v instanceof TextView && "推荐".contentEquals(((TextView) v).getText()) && v.isShown()));
        View bottomBar = root.findViewById(R.id.bnb);
        await("the 温州号 tab", () -> Start.findText(bottomBar, "温州号") != null);
        tap(Start.findText(bottomBar, "温州号"));
        await("recommended accounts and articles", () -> root.findViewById(R.id.recommend_media_list) != null
                && Start.findText(root.findViewById(R.id.recommend_media_list), "温州都市报") != null
                && Start.findText(root, "温州市政府召开常务会议 部署冬季安全生产工作") != null);
        Start.shot(main, "wzh");

        tap(Start.findText(root.findViewById(R.id.recommend_media_list), "温州都市报"));
        Activity page = Start.next(main);
        View pageRoot = page.getWindow().getDecorView();
        TextView name = page.findViewById(R.id.tv_name);
        await("the account's page with its articles", () -> "温州都市报".contentEquals(name.getText())
                && Start.findText(pageRoot, "视频｜航拍温州七都大桥夜景") != null);
        Start.shot(page, "wzh-account");
        TextView follow = page.findViewById(R.id.tv_subscribe);
        assertEquals("关注", follow.getText().toString());

        // following asks a signed-out user to sign in first: the SMS sign-in screen
        tap(follow);
        Activity login = Start.next(page);
        if (!(login instanceof LoginByMsgActivity)) {
            login = Start.next(login);
        }
        assertTrue(login instanceof LoginByMsgActivity);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        tap(login.findViewById(R.id.tv_getcode));
        await("the SMS code", () -> server.smsCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        ((CompoundButton) login.findViewById(R.id.tv_protocol_tips)).setChecked(true);
        tap(login.findViewById(R.id.tv_login));
        await("signed in", LoginHelper::haveLogin);

        tap(follow);
        await("followed", () -> "已关注".contentEquals(follow.getText()));
        assertEquals(Collections.singletonList(104), server.wzhFollowed(LoginHelper.getUserId()));

        // back on the 温州号 page, my follows list it
        page.finish();
        tap(Start.findText(root, "我的关注"));
        await("my follows", () -> Start.findText(root.findViewById(R.id.mine_concern_rv), "温州都市报") != null);
        Start.shot(main, "wzh-mine");
        Start.idle(); // the tab's first show asks for the page twice; the one follow shows once
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.mine_concern_rv)).getAdapter().getItemCount());
    }
}
