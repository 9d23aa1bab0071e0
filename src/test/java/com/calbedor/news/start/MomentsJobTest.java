package com.calbedor.news.start;

import static com.calbedor.news.start.Start.await;
import static com.calbedor.news.start.Start.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.ShareSDK;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.login.LoginByMsgActivity;
import com.calbedor.nmip.common.ui.moments.EditCommentActivity;
import com.calbedor.nmip.common.ui.moments.EditComposeBottomList;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v7.main.WenDuMainActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The moments jobs (朋友圈) from the start: the bottom tab 朋友圈 lists the server's posts by
 * plate; liking, commenting on, sharing and reporting a post (signing in first, as the list asks)
 * reach the server; a text post with a plate and a topic reaches the server, shows on my own page
 * and is deleted there; a topic's page and all topics; subscribing to a media channel from its
 * article, after which my subscriptions list it; the drawer's card deck of recommended news.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MomentsJobTest {
    private static final String POST = "今天的江心屿很美";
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
    public void feedListsPostsByPlate() {
        View root = openMoments().getWindow().getDecorView();
        TextView post = Start.findText(root, POST);
        View row = rowOf(post);
        assertEquals("随手拍", ((TextView) row.findViewById(R.id.comment_topic)).getText().toString());
        assertNotNull(Start.findText(row, "李四"));
    }

    @Test
    public void platesReadOnceAndATabShowsItsPlate() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        Start.shot(main, "moments");
        View tabs = root.findViewById(R.id.comments_tab_second);
        await("the plate tabs", () -> Start.findText(tabs, "问一问") != null);
        List<String> titles = new ArrayList<>();
        // each tab's title in order (the walk matches none, so it passes them all)
        Start.find(tabs, v -> v.getId() == R.id.title_text && !titles.add(((TextView) v).getText().toString()));
        assertEquals(Arrays.asList("最新", "随手拍", "问一问"), titles);

        // 问一问 has no posts yet: its page takes the place of 最新's, which shows the 随手拍 post
        ViewPager pager = root.findViewById(R.id.comments_view_pager_second);
        tap(Start.findText(tabs, "问一问"));
        // the pager slides frame by frame, as a device draws it
        await("问一问's page in place of 最新's", () -> {
            pager.computeScroll();
            return !inView(pager, POST);
        });
        Start.shot(main, "moments-plate");
    }

    @Test
    public void likeCommentShareAndReportAPost() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        View row = postRow(root);
        // liking asks a signed-out user to sign in first
        tap(row.findViewById(R.id.ll_comment_zan));
        signIn(main, "13800000001");
        tap(row.findViewById(R.id.ll_comment_zan));
        int me = Integer.parseInt(LoginHelper.getUserId());
        await("the like on the server and in the row", () -> moment(501).has("likes") && moment(501).getAsJsonArray("likes").toString().contains("" + me)
                && postRow(root).findViewById(R.id.rv_comment_like).getVisibility() == View.VISIBLE);
        row = postRow(root);

        tap(row.findViewById(R.id.ll_comment_pinglun));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("江心屿真漂亮呀");
        tap(dialog.findViewById(R.id.tv_commit));
        await("the comment on the server", () -> moment(501).has("comments")
                && moment(501).getAsJsonArray("comments").toString().contains("江心屿真漂亮呀"));
        // pulled down, the feed shows the comment in the post's row
        ((SmartRefreshLayout) root.findViewById(R.id.comments_topics).getParent()).autoRefresh();
        await("the comment in the post's row", () -> inView(root.findViewById(R.id.comments_view_pager_second), POST)
                && find(postRow(root).findViewById(R.id.rv_comment_reply), "江心屿真漂亮呀") != null);
        Start.shot(main, "moments-reply");
        row = postRow(root);

        // shared to WeChat, the share is counted on the server
        tap(row.findViewById(R.id.ll_comment_share));
        ViewGroup targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_target_layout);
        tap(targets.getChildAt(0));
        ShareSDK.deliverShareResult(null, false, null);
        await("the share counted", () -> moment(501).has("shares"));

        tap(row.findViewById(R.id.ll_comment_jubao));
        Activity report = Start.next(main);
        View reportRoot = report.getWindow().getDecorView();
        assertEquals(POST, ((TextView) reportRoot.findViewById(R.id.tv_comment_jubao_content)).getText().toString());
        ((EditText) reportRoot.findViewById(R.id.tv_comment_jubao_reason)).setText("虚假信息");
        Start.shot(report, "moments-report");
        tap(reportRoot.findViewById(R.id.tv_add_jubao));
        await("the report on the server", () -> server.momentReports().toString().contains("虚假信息") && report.isFinishing());
    }

    @Test
    public void postAndDeleteATextMoment() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        // my own page asks a signed-out user to sign in
        View personal = signInOnMyPage(main, root, "13800000003");

        tap(root.findViewById(R.id.tv_add_comments));
        Activity edit = Start.next(main);
        assertTrue(edit instanceof EditCommentActivity);
        View editRoot = edit.getWindow().getDecorView();
        await("the plates and topics", () -> Start.findText(editRoot.findViewById(R.id.edit_rv_plates), "随手拍") != null
                && find(editRoot.findViewById(R.id.edit_rv_mark), "晒晒家乡美") != null);
        tap(Start.findText(editRoot.findViewById(R.id.edit_rv_plates), "随手拍"));
        tap(find(editRoot.findViewById(R.id.edit_rv_mark), "晒晒家乡美"));
        Start.shot(edit, "moments-edit");
        EditText text = edit.findViewById(R.id.edit_et);
        text.append("瓯江夜游真不错");
        tap(edit.findViewById(R.id.edit_moments_submit));
        await("the post on the server", () -> edit.isFinishing() && server.moments().toString().contains("瓯江夜游真不错"));
        JsonObject posted = server.moments().get(server.moments().size() - 1);
        assertEquals(2, posted.get("plate").getAsInt());
        assertEquals(11, posted.get("topic").getAsInt());
        assertEquals(LoginHelper.getUserId(), posted.get("crUserId").getAsString());

        // pulled down, my own page lists it
        ((SmartRefreshLayout) personal.findViewById(R.id.ptr)).autoRefresh();
        await("the post on my page", () -> find(personal, "瓯江夜游真不错") != null);
        Start.shot(main, "moments-personal");

        // deleted there, once confirmed, it leaves the server and the page
        tap(rowOf(find(personal, "瓯江夜游真不错")).findViewById(R.id.ll_comment_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        await("the post deleted", () -> !server.moments().toString().contains("瓯江夜游真不错")
                && find(personal, "瓯江夜游真不错") == null);
    }

    @Test
    public void postAMomentWithAPicture() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        View personal = signInOnMyPage(main, root, "13800000004");
        tap(root.findViewById(R.id.tv_add_comments));
        Activity edit = Start.next(main);
        View editRoot = edit.getWindow().getDecorView();
        await("the plates", () -> Start.findText(editRoot.findViewById(R.id.edit_rv_plates), "随手拍") != null);
        tap(Start.findText(editRoot.findViewById(R.id.edit_rv_plates), "随手拍"));

        // 图片选择 opens the system picker, which answers with a photo
        tap(edit.findViewById(R.id.edit_add_pic));
        await("the attachment choices", () -> sheet(edit) != null && Start.findText(sheet(edit), "图片选择") != null);
        Start.shot(attachments(edit).getDialog(), "moments-attach");
        // the sheet's 取消 closes it; asked for again, it lists the choices
        Dialog first = attachments(edit).getDialog();
        tap(Start.findText(first.getWindow().getDecorView(), "取消"));
        await("the sheet closed", () -> !first.isShowing());
        tap(edit.findViewById(R.id.edit_add_pic));
        await("the attachment choices again", () -> sheet(edit) != null && Start.findText(sheet(edit), "图片选择") != null);
        tap(Start.findText(sheet(edit), "图片选择"));
        Start.pickPhoto(edit, "river.png");
        ((EditText) edit.findViewById(R.id.edit_et)).append("江边随手拍一张");
        await("the photo's tile", () -> ((ViewGroup) edit.findViewById(R.id.edit_rv_pic)).getChildCount() == 1);
        Start.shot(edit, "moments-edit-photo");
        tap(edit.findViewById(R.id.edit_moments_submit));
        await("the post with its picture on the server", () -> edit.isFinishing() && server.moments().toString().contains("江边随手拍一张"));
        JsonObject posted = server.moments().get(server.moments().size() - 1);
        assertEquals(2, posted.get("docType").getAsInt());
        assertTrue(posted.get("appendixIds").getAsString().matches("\\d+"));

        // pulled down, my own page shows it with its picture
        ((SmartRefreshLayout) personal.findViewById(R.id.ptr)).autoRefresh();
        await("the post on my page", () -> find(personal, "江边随手拍一张") != null);
        assertEquals(View.VISIBLE, rowOf(find(personal, "江边随手拍一张")).findViewById(R.id.iv_single_image).getVisibility());

        // deleted again, leaving the feed as the other jobs find it
        tap(rowOf(find(personal, "江边随手拍一张")).findViewById(R.id.ll_comment_delete));
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        await("the post deleted", () -> !server.moments().toString().contains("江边随手拍一张"));
    }

    @Test
    public void browseATopicAndMoreTopics() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        View topics = root.findViewById(R.id.comments_topics);
        await("the recommended topics", () -> Start.findText(topics, "晒晒家乡美") != null);
        tap(Start.findText(topics, "晒晒家乡美"));
        Activity topic = Start.next(main);
        View topicRoot = topic.getWindow().getDecorView();
        assertEquals("晒晒家乡美", ((TextView) topicRoot.findViewById(R.id.tv_comment_topic_name)).getText().toString());
        await("the topic's posts", () -> Start.findText(topicRoot, POST) != null);
        Start.shot(topic, "moments-topic");

        tap(root.findViewById(R.id.tv_more));
        Activity more = Start.next(main);
        View moreRoot = more.getWindow().getDecorView();
        await("all topics", () -> find(moreRoot, "晒晒家乡美") != null && find(moreRoot, "假期去哪儿") != null);
        Start.shot(more, "moments-topics");
    }

    @Test
    public void subscribeToAMediaChannel() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        // 地区 shows the district of the user's place (鹿城 where there is no fix)
        await("the 地区 tab", () -> Start.findText(root, "鹿城") != null);
        tap(Start.findText(root, "鹿城"));
        await("a media channel's article", () -> Start.findText(root, "鹿城发布：夜市开张") != null);
        View row = Start.holder(Start.findText(root, "鹿城发布：夜市开张"), R.id.tv_tag_subscribe);
        tap(row.findViewById(R.id.tv_tag_subscribe));
        // on the server before 订阅 asks it for the list
        await("the subscription on the server", () -> server.subscribed(62));

        // my subscriptions (我的 in the top bar → 订阅) list it
        tap(root.findViewById(R.id.tv_mine));
        Activity mine = Start.next(main);
        View mineRoot = mine.getWindow().getDecorView();
        await("the 订阅 button", () -> mineRoot.findViewById(R.id.tv_sub) != null);
        tap(mineRoot.findViewById(R.id.tv_sub));
        Activity subs = Start.next(mine);
        View subsRoot = subs.getWindow().getDecorView();
        await("my subscriptions", () -> Start.findText(subsRoot, "鹿城发布") != null);
        Start.shot(subs, "my-subscriptions");
    }

    @Test
    public void drawerDealsTheRecommendedNewsAsCards() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        await("the 卡片 button", () -> Start.findText(root, "卡片") != null);
        tap(Start.findText(root, "卡片"));
        DrawerLayout drawer = root.findViewById(R.id.drawer);
        // the drawer slides open frame by frame, as a device draws it
        await("the drawer open", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
        View deck = root.findViewById(R.id.left_content);
        await("the recommended news as cards", () -> Start.findText(deck, "温州地铁S2线全线贯通") != null);
        Start.shot(main, "drawer-cards");
        // a card's 查看详情 opens its article
        tap(Start.findText(deck, "查看详情"));
        assertTrue(Start.next(main) instanceof NewsDetailActivity);
    }

    @Test
    public void readButtonDealsTheMomentsAsCards() {
        WenDuMainActivity main = openMoments();
        tap(main.findViewById(R.id.tv_read_comments));
        Activity cards = Start.next(main);
        View root = cards.getWindow().getDecorView();
        await("the moment as a card", () -> Start.findText(root, "今天的江心屿很美") != null);
        Start.shot(cards, "moment-cards");
    }

    /** The main screen with the 朋友圈 tab open and its first posts shown. */
    private static WenDuMainActivity openMoments() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        View bottomBar = root.findViewById(R.id.bnb);
        await("the 朋友圈 tab", () -> Start.findText(bottomBar, "朋友圈") != null);
        tap(Start.findText(bottomBar, "朋友圈"));
        ViewPager pager = root.findViewById(R.id.comments_view_pager_second);
        await("the feed's posts", () -> inView(pager, POST));
        return main;
    }

    /** The shown bottom sheet of attachment kinds. */
    private static EditComposeBottomList attachments(Activity edit) {
        for (Fragment f : ((FragmentActivity) edit).getSupportFragmentManager().getFragments()) {
            if (f instanceof EditComposeBottomList) {
                return (EditComposeBottomList) f;
            }
        }
        return null;
    }

    /** That sheet's views. */
    private static View sheet(Activity edit) {
        EditComposeBottomList attachments = attachments(edit);
        return attachments == null ? null : attachments.getView();
    }

    /** The personal page (个人主页): the list whose sign-in tip is there. */
    private static View mine(View root) {
        View login = Start.find(root, v -> v.getId() == R.id.ll_tip_login);
        assertNotNull(login);
        return (View) login.getParent();
    }

    /** My own page (个人主页), signed in from the sign-in it asks a signed-out user for. */
    private static View signInOnMyPage(Activity main, View root, String phone) {
        tap(Start.findText(root.findViewById(R.id.comments_tab_first), "个人主页"));
        View personal = mine(root);
        tap(personal.findViewById(R.id.tv_login));
        signIn(main, phone);
        return personal;
    }

    /** Signs in by SMS on the sign-in screen the last tap started, then back on main. */
    private static void signIn(Activity main, String phone) {
        Activity login = Start.next(main);
        if (!(login instanceof LoginByMsgActivity)) {
            login = Start.next(login);
        }
        assertTrue(login instanceof LoginByMsgActivity);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        tap(login.findViewById(R.id.tv_getcode));
        await("the SMS code", () -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        ((CompoundButton) login.findViewById(R.id.tv_protocol_tips)).setChecked(true);
        tap(login.findViewById(R.id.tv_login));
        await("signed in", LoginHelper::haveLogin);
        // the sign-in screen covered main and is gone: main pauses and resumes as on a device
        login.finish();
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "signed in"));
        Start.idle();
    }

    private static JsonObject moment(int id) {
        for (JsonObject m : server.moments()) {
            if (m.get("id").getAsInt() == id) {
                return m;
            }
        }
        throw new AssertionError("no moment " + id);
    }

    /** A post's row: the nearest view up from its text that holds the like button. */
    private static View rowOf(View view) {
        return Start.holder(view, R.id.ll_comment_zan);
    }

    /** Whether a page of the pager that holds this text lies, in part, where the pager shows. */
    private static boolean inView(ViewPager pager, String text) {
        return pageInView(pager, text) != null;
    }

    private static View pageInView(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getRight() > pager.getScrollX() && page.getLeft() < pager.getScrollX() + pager.getWidth()
                    && Start.findText(page, text) != null) {
                return page;
            }
        }
        return null;
    }

    /** The row of POST on the plate page the feed shows (other plates' pages hold it too). */
    private static View postRow(View root) {
        return rowOf(Start.findText(pageInView(root.findViewById(R.id.comments_view_pager_second), POST), POST));
    }

    /** The first shown text view under root whose text holds part. */
    private static TextView find(View root, String part) {
        return (TextView) Start.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(part));
    }

    @Test
    public void aPhotoTakenWithTheCameraIsAttached() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        signInOnMyPage(main, root, "13800000006");
        tap(root.findViewById(R.id.tv_add_comments));
        Activity edit = Start.next(main);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(edit.findViewById(R.id.edit_add_pic));
        await("the attachment choices", () -> sheet(edit) != null && Start.findText(sheet(edit), "相机拍摄") != null);
        tap(Start.findText(sheet(edit), "相机拍摄"));
        // the camera, another app, is handed an address the app's provider serves, not a file's
        Intent camera = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("image/png", edit.getContentResolver().getType(output));
        Shadows.shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        await("the photo's tile", () -> ((ViewGroup) edit.findViewById(R.id.edit_rv_pic)).getChildCount() == 1);
    }

    @Test
    public void aRefusedReportKeepsTheReportScreenOpen() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        tap(postRow(root).findViewById(R.id.ll_comment_jubao));
        signIn(main, "13800000002");
        tap(postRow(root).findViewById(R.id.ll_comment_jubao));
        Activity report = Start.next(main);
        ((EditText) report.findViewById(R.id.tv_comment_jubao_reason)).setText("广告");
        // signed out meanwhile, the server refuses the report
        LoginHelper.loginOut();
        tap(report.findViewById(R.id.tv_add_jubao));
        await("the refusal", () -> ShadowToast.getLatestToast() != null && Start.findText(ShadowToast.getLatestToast().getView(), "请先登录") != null);
        assertTrue(!report.isFinishing() && !server.momentReports().toString().contains("广告"));
    }

    @Test
    public void aRefusedDeleteIsShownAsAFailure() {
        WenDuMainActivity main = openMoments();
        View root = main.getWindow().getDecorView();
        View personal = signInOnMyPage(main, root, "13800000002");
        ((SmartRefreshLayout) personal.findViewById(R.id.ptr)).autoRefresh();
        await("my post on my page", () -> find(personal, POST) != null);
        View delete = rowOf(find(personal, POST)).findViewById(R.id.ll_comment_delete);
        // signed out meanwhile, the server refuses the delete
        LoginHelper.loginOut();
        tap(delete);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        await("the refusal", () -> ShadowToast.getLatestToast() != null && Start.findText(ShadowToast.getLatestToast().getView(), "删除失败") != null);
        assertTrue(server.moments().toString().contains(POST));
    }

    @Test
    public void theMomentCardsBackArrowReturnsToTheRecommendedNews() {
        WenDuMainActivity main = openMoments();
        tap(main.findViewById(R.id.tv_read_comments));
        Activity cards = Start.next(main);
        tap(cards.findViewById(R.id.slip_moment_back_home));
        assertTrue(cards.isFinishing());
        // the cards covered main and are gone: main pauses and resumes as on a device
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "cards closed"));
        // on 新闻's 推荐 channel, not on 朋友圈 nor 新闻's first channel
        await("the 推荐 channel's first page", () -> Start.findText(main.findViewById(R.id.frame_content), "南塘街夜市开市") != null);
    }
}
