/*
 * Robolectric tests that drive the news app by hand (taps, drags and clicks on views found by
 * their shown text) and check each result both on screen and on the NewsServer that Start.serve()
 * returns. One server is shared by every test of the class: it is started before the first test
 * and stopped after the last, and Start.end() runs after each test. Most tests begin with
 * openDetail, which opens the main screen, shows the 推荐 tab's first page and taps the row holding
 * 南塘街夜市开市. Several tests first sign in through logIn. Any check of something the app does later,
 * on screen or on the server, polls with Start.waitFor or Start.await rather than asserting once.
 */
package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.news.databinding.LayoutWebBottomViewBinding;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.mine.FeedBackActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.login.LoginEncoderHelper;
import com.calbedor.nmip.common.widget.news.TRSTextView;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.web.JXRBWebObject;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v6.news.ui.impl.comment.CommentListFragment;
import com.calbedor.v7.home.toutiao_v2.bean.TJZTDataBeanV2;
import com.calbedor.v7.main.WenDuMainActivity;
import com.calbedor.v7.television.emo.Emoji;
import com.calbedor.v7.television.emo.FaceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.sharesdk.framework.ShareSDK;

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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Reading news from the start: a channel's list from the stand-in server (refresh, next page), a
 * tapped item's detail page with its article, and the page's comment, like, collect and share.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobTest {

    /**
     * Set once in serve() and read by every test, so server-side counts and comment lists on an
     * article can carry over from one test to the next within the class.
     */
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
    public void channelListRefreshesAndLoadsTheNextPage() {
        // The second argument is passed as null here and in every other runTo call of the class.
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        recommended(root);
        // Several tabs may each hold a SmartRefreshLayout, so the one wanted is the layout that
        // contains the first page's headline, not just the first layout found.
        SmartRefreshLayout ptr = (SmartRefreshLayout) Start.find(root, v -> v instanceof SmartRefreshLayout
                && Start.findText(v, "南塘街夜市开市") != null);
        assertNotNull(ptr);
        Start.shot(main, "recommended");
        // the second page of the channel's static pages
        assertTrue(Start.findText(ptr, "公交新开两条线路") == null);
        // the first page is more than a screen high: scrolled to its end, then pulled up past it
        RecyclerView list = loadMore(ptr, "公交新开两条线路");
        // scrolled back to its top, then pulled down past it
        list.scrollToPosition(0);
        // Without this idle the scroll back to position 0 may not be laid out yet when the drag
        // starts, and the refresh layout would not see the list at its top.
        Start.idle();
        // A downward drag from y 50 to y 300, the opposite direction of the one loadMore makes.
        pull(ptr, 50, 300);
        // Both halves are needed: the headline alone would also hold if the refresh had just
        // appended, so the second page's text must also be gone.
        Start.waitFor("the refreshed first page", () -> Start.findText(ptr, "南塘街夜市开市") != null
                && Start.findText(ptr, "公交新开两条线路") == null);
    }

    @Test
    public void tappedItemOpensItsArticle() throws IOException {
        NewsDetailActivity detail = openDetail();
        // The article is looked up as the first WebView under the decor view, without any id.
        WebView page = (WebView) Start.find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        assertNotNull(page);
        Start.shot(detail, "article");
        // the page's frame takes the screen between the top and bottom bars
        assertTrue(detail.findViewById(R.id.fl_content).getHeight() > detail.getWindow().getDecorView().getHeight() / 2);
        // The URL is read from the shadow, so it is the last one the activity asked the view to
        // load, whether or not any page was rendered.
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/h5/doc/1101.html", url);
        // the page the server serves there is the article
        try (InputStream in = new URL(url).openStream()) {
            // A separate HTTP fetch of the same URL, decoded as UTF-8, shows the page really holds
            // the headline, which the shadow WebView cannot show.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("南塘街夜市开市"));
        }
    }

    @Test
    public void aLinkToAnotherSiteInThePageLosesTheAppBridge() {
        NewsDetailActivity detail = openDetail();
        WebView page = (WebView) Start.find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        // The wait makes the later null check meaningful: the bridge is first seen present, so its
        // absence afterwards comes from the navigation.
        Start.waitFor("the article's bridge", () -> Shadows.shadowOf(page).getJavascriptInterface("trsAppJSBridge") != null);
        // a link of the article to an outside site, followed in the same view
        assertFalse(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://other.example/page.html"));
        // The interface under that name is expected to be removed once the page moves off the
        // article's own site.
        assertNull(Shadows.shadowOf(page).getJavascriptInterface("trsAppJSBridge"));
    }

    @Test
    public void commentReachesTheServerAndShowsInTheList() {
        // Sending a comment needs a signed-in user; this phone and password pair is also used by
        // two other tests.
        logIn("13800000001", "123456");
        NewsDetailActivity detail = openDetail();
        // writeComment returns the dialog that holds R.id.edit_comment, so the send button is
        // searched within that dialog's window.
        Dialog dialog = writeComment(detail);
        EditText edit = dialog.findViewById(R.id.edit_comment);
        edit.setText("夜市很热闹，周末去逛逛");
        Start.shot(dialog, "comment-form");
        // the form's send button, by its word
        Start.tap(Start.findText(dialog.getWindow().getDecorView(), "发送"));
        // commentsOn(1101) is read on the server side, so this checks the request arrived, not
        // just that the form closed.
        Start.waitFor("the comment on the server", () -> server.commentsOn(1101).contains("夜市很热闹，周末去逛逛"));
        Start.waitFor("the comment form closed", () -> !dialog.isShowing());
        // Clicking R.id.layout_comment under the article is what opens the comment list as a
        // dialog.
        assertTrue(detail.findViewById(R.id.layout_comment).performClick());
        Start.idle();
        // The list dialog is chosen by its content: the first shown dialog whose tree holds the
        // new comment's text.
        Dialog list = Start.dialog("the comment in the list", root -> Start.findText(root, "夜市很热闹，周末去逛逛") != null);
        Start.shot(list, "comment-list");
        // The row is found from the comment's text together with R.id.like_layout, and its like
        // count and reply button are then looked up under it.
        View row = Start.holder(Start.findText(list.getWindow().getDecorView(), "夜市很热闹，周末去逛逛"), R.id.like_layout);
        // a like on the comment, then a reply to it
        assertTrue(row.findViewById(R.id.like_layout).performClick());
        // The server tracks comment likes by comment text, so the text must be unique on the
        // server for the count of 1 to match.
        Start.waitFor("the comment's like on the server", () -> server.likesOfComment("夜市很热闹，周末去逛逛") == 1);
        // the like done in the app too (it takes one operation at a time)
        TextView likes = row.findViewById(R.id.tv_like_number);
        // isShown is checked as well as the text, since the count view may hold "1" while still
        // hidden.
        Start.waitFor("the comment's like in the list", () -> likes.isShown() && "1".contentEquals(likes.getText()));
        assertTrue(row.findViewById(R.id.tv_replay).performClick());
        Start.idle();
        // The reply opens the same kind of form as a new comment, so commentForm finds it by its
        // R.id.edit_comment box.
        Dialog reply = commentForm("the reply form");
        ((EditText) reply.findViewById(R.id.edit_comment)).setText("同去同去，一起逛");
        // The form's own commit button is clicked by id here, where the first comment was sent
        // through its 发送 text; both reach the same server list.
        assertTrue(reply.findViewById(R.id.tv_commit).performClick());
        Start.waitFor("the reply on the server", () -> server.commentsOn(1101).contains("同去同去，一起逛"));
        Start.waitFor("the reply form closed", () -> !reply.isShowing());
        // a second comment from the bar under the list
        Start.tap(Start.findText(list.getWindow().getDecorView(), "写评论"));
        // The bar under the list opens another form; a fresh lookup is needed because the reply
        // dialog above has closed.
        Dialog second = commentForm("the list's comment form");
        ((EditText) second.findViewById(R.id.edit_comment)).setText("人太多了，早点去");
        assertTrue(second.findViewById(R.id.tv_commit).performClick());
        Start.waitFor("the list's comment on the server", () -> server.commentsOn(1101).contains("人太多了，早点去"));
        Start.waitFor("the list's comment form closed", () -> !second.isShowing());
    }

    @Test
    public void commentListLoadsItsLastPage() throws IOException {
        // 21 comments on an article, one more than a page of the comment list holds
        for (int i = 1; i <= 21; i++) {
            // Comments are posted straight to the server, not through the app, so the list has 21
            // entries before the app ever opens it.
            HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/hybapp/c/docs/1102/comments").openConnection();
            post.setDoOutput(true);
            // The body is form-encoded by hand; URLEncoder turns the Chinese text into UTF-8
            // percent escapes so the server can decode it.
            post.getOutputStream().write(("userId=1&content=" + URLEncoder.encode("马拉松评论第" + i + "条", "UTF-8")).getBytes(StandardCharsets.UTF_8));
            // Reading the response code also sends the request; without it the POST might never go
            // out before the next loop.
            assertEquals(200, post.getResponseCode());
        }
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        // The article id is passed as a string; Start.next(main) then returns the activity this
        // call starts.
        CommentListFragment.openNews(main, "1102");
        View page = Start.next(main).getWindow().getDecorView();
        // Comment 21 shows on the first screen and comment 1 only after loading the next page, so
        // the list is newest first.
        Start.waitFor("the newest comment", () -> Start.findText(page, "马拉松评论第21条") != null);
        // Only one SmartRefreshLayout is expected on the comment page, so the first match is
        // taken.
        SmartRefreshLayout ptr = (SmartRefreshLayout) Start.find(page, v -> v instanceof SmartRefreshLayout);
        // the oldest, alone on the second page
        loadMore(ptr, "马拉松评论第1条");
    }

    @Test
    public void commentFacesAreDrawnAndSentAsTheirCodes() {
        logIn("13800000001", "123456");
        NewsDetailActivity detail = openDetail();
        Dialog dialog = writeComment(detail);
        EditText edit = dialog.findViewById(R.id.edit_comment);
        // [abc] looks like a face code but matches no face, so it must stay as plain text
        // throughout.
        edit.setText("夜市[abc]");
        // The cursor is moved to the end so the tapped faces are inserted after the typed text
        // rather than before it.
        edit.setSelection(edit.length());
        // R.id.chat_meme switches the form's lower area to the face panel, R.id.more_groups.
        assertTrue(dialog.findViewById(R.id.chat_meme).performClick());
        Start.idle();
        // the face panel: the faces from the assets, then 删除
        View panel = dialog.findViewById(R.id.more_groups);
        Start.waitFor("the faces", () -> Start.findText(panel, "删除") != null);
        Start.shot(dialog, "comment-faces");
        List<Emoji> faces = FaceManager.getEmojiList();
        // At least two faces are needed for the two taps below.
        assertTrue(faces.size() >= 6);
        RecyclerView grid = (RecyclerView) Start.find(panel, v -> v instanceof RecyclerView);
        // The taps on the grid's first two children are expected to insert faces 0 and 1 of
        // FaceManager.getEmojiList(), so the grid's order must match that list.
        Start.tap(grid.getChildAt(0));
        Start.tap(grid.getChildAt(1));
        // Each face is typed as its filter code; the edit box text holds codes, and pictures are
        // only drawn over them.
        String typed = "夜市[abc]" + faces.get(0).getFilter() + faces.get(1).getFilter();
        assertEquals(typed, edit.getText().toString());
        // the two codes are drawn as pictures, [abc] stays text
        ImageSpan[] drawn = edit.getText().getSpans(0, edit.length(), ImageSpan.class);
        assertEquals(2, drawn.length);
        for (ImageSpan each : drawn) {
            // "夜市[abc]" is 7 characters long (two Chinese characters, then [, a, b, c, ]), so
            // every drawn span must start at index 7 or later, which rules out a span over [abc].
            assertTrue(edit.getText().getSpanStart(each) >= "夜市[abc]".length());
        }
        // 删除 takes the last face out whole
        Start.tap(Start.findText(panel, "删除"));
        // After 删除 the text ends with face 0's code, with none of face 1's characters left over.
        assertEquals("夜市[abc]" + faces.get(0).getFilter(), edit.getText().toString());
        Start.tap(Start.findText(dialog.getWindow().getDecorView(), "发送"));
        // The sent comment holds the face code itself, not any picture.
        Start.waitFor("the comment on the server", () -> server.commentsOn(1101).contains("夜市[abc]" + faces.get(0).getFilter()));
    }

    @Test
    public void likeAndCollectReachTheServer() {
        logIn("13800000002", "abcdef");
        NewsDetailActivity detail = openDetail();
        // The like count is read before clicking, because the server keeps counts from earlier
        // tests on article 1101.
        int likes = server.likesOf(1101);
        // The click goes to the parent of the like icon, not the icon itself.
        View like = (View) detail.findViewById(R.id.iv_like).getParent();
        assertTrue(like.performClick());
        Start.waitFor("the like on the server", () -> server.likesOf(1101) == likes + 1);
        // the like done on the page too: it takes one operation at a time
        WebViewModel page = ((LayoutWebBottomViewBinding) DataBindingUtil.getBinding(detail.findViewById(R.id.layout_bottom))).getViewModel();
        // page is the view model bound to the bottom bar; doingOption must be false again before
        // the next click, or the collect click below could be ignored.
        Start.await("the like on the page", () -> detail.findViewById(R.id.iv_like).isSelected() && !page.doingOption);
        // As with the like, the collect click goes to the star's parent view.
        View collect = (View) detail.findViewById(R.id.tv_star).getParent();
        assertTrue(collect.performClick());
        // The server keys collections by user id, so LoginHelper.getUserId() must be the user
        // logIn just signed in.
        Start.waitFor("the collection on the server", () -> server.collectedBy(LoginHelper.getUserId()).contains(1101));
        // and on the page: its reply (and the toast it posts) comes within this test
        Start.await("the collection on the page", () -> !page.doingOption);
        // The screenshot is taken only after both replies have settled, so the bar shows both
        // states.
        Start.shot(detail, "article-liked-collected");
    }

    @Test
    public void shareToWeChatIsReportedToTheServer() {
        NewsDetailActivity detail = openDetail();
        // The share sheet opens from R.id.iv_add, the same NewsOptionDialogV2 type that the top
        // options button opens.
        assertTrue(detail.findViewById(R.id.iv_add).performClick());
        Start.idle();
        // The sheet is taken as the latest dialog Robolectric saw shown, so no other dialog may
        // open between the click and this line.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof NewsOptionDialogV2);
        assertTrue(Start.clickText(sheet.getWindow().getDecorView(), "微信"));
        Start.idle();
        // WeChat comes back: the share went through
        ShareSDK.deliverShareResult(null, false, null);
        // An exact count of 1 is checked, not a change from a baseline as in the page share test
        // below.
        Start.waitFor("the share reported", () -> server.sharesOf(1101) == 1);
    }

    @Test
    public void shareFromThePageIsReportedToTheServer() throws InterruptedException {
        NewsDetailActivity detail = openDetail();
        WebView page = (WebView) Start.find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        // The bridge object is registered under JXRBWebObject.KEY_NAME and called directly here,
        // as the page's script would call it.
        JXRBWebObject bridge = (JXRBWebObject) Shadows.shadowOf(page).getJavascriptInterface(JXRBWebObject.KEY_NAME);
        // Baseline for the check below, since the previous share test may already have reported
        // one share.
        int shares = server.sharesOf(1101);
        // the page's script calls the bridge on the WebView's own thread, not the main one
        Thread script = new Thread(() -> bridge.cp_show_share("{\"shareTo\":\"AppMessage\",\"link\":\"" + server.baseUrl() + "/h5/doc/1101.html\"}"));
        // Joining the thread before idling lets the bridge call finish first, so whatever it posts
        // to the main looper is in place for Start.idle() to run.
        script.start();
        script.join();
        Start.idle();
        // Delivers the share result, as in the 微信 test above, so the app then reports the share.
        ShareSDK.deliverShareResult(null, false, null);
        Start.waitFor("the share reported", () -> server.sharesOf(1101) == shares + 1);
    }

    @Test
    public void fontSizeFromTheTopOptionsResizesThePage() {
        NewsDetailActivity detail = openDetail();
        Dialog sheet = topOptions(detail);
        // R.id.touch_layout is the row of size slots; the tap below goes by coordinates, not by
        // any slot's view.
        View slots = sheet.findViewById(R.id.touch_layout);
        // a tap on the last slot, 特大
        tap(slots, slots.getWidth() - 5, slots.getHeight() / 2f);
        // The size is checked only after 取消 closes the sheet and the looper runs.
        assertTrue(Start.clickText(sheet.getWindow().getDecorView(), "取消"));
        Start.idle();
        assertEquals(TRSTextView.FONT_SIZE.LARGEST, TRSTextView.getFontSize());
        WebView page = (WebView) Start.find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        // The WebView's text zoom must equal the value the chosen size gives, so the page follows
        // the app's text size.
        assertEquals(TRSTextView.FONT_SIZE.LARGEST.getWebTextZoom(), page.getSettings().getTextZoom());
    }

    @Test
    public void feedbackFromTheTopOptionsReachesTheServer() {
        NewsDetailActivity detail = openDetail();
        Dialog sheet = topOptions(detail);
        // 反馈 in the same top sheet leaves the article for FeedBackActivity.
        assertTrue(Start.clickText(sheet.getWindow().getDecorView(), "反馈"));
        Start.idle();
        Activity feedback = Start.next(detail);
        assertTrue(feedback instanceof FeedBackActivity);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("图片加载太慢");
        assertTrue(feedback.findViewById(R.id.tv_send).performClick());
        // Feedback is stored on the server as JSON objects; the check matches the content field
        // exactly, not as a substring.
        Start.waitFor("the feedback on the server", () -> server.feedbacks().stream()
                .anyMatch(f -> f.get("content").getAsString().equals("图片加载太慢")));
    }

    @Test
    public void channelPopupOpensTheChosenChannel() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        // the 地区 channel named after the user's district (鹿城 where there is no fix), redrawn a moment later
        Start.await("the 地区 tab", () -> Start.findText(root, "鹿城") != null);
        // R.id.rl_subscribe is the button beside the tab strip that opens the channel popup.
        assertTrue(main.findViewById(R.id.rl_subscribe).performClick());
        Start.idle();
        // The popup is read from the application's shadow as the latest PopupWindow shown, so it
        // must be the one just opened.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View channels = popup.getContentView();
        assertNotNull(Start.findText(channels, "我的频道"));
        // The 鹿城 entry in the popup is clicked directly; this also closes the popup.
        assertTrue(((View) Start.findText(channels, "鹿城")).performClick());
        Start.idle();
        assertTrue(!popup.isShowing());
        // This headline only appears in the 鹿城 channel's feed, so its presence shows the chosen
        // channel was opened.
        Start.waitFor("the 鹿城 channel's news", () -> Start.findText(root, "鹿城老街改造完工") != null);
        Start.shot(main, "lucheng");
    }

    @Test
    public void channelPopupRemovesAndAddsBackAChannel() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        // The strip and its tab row R.id.mi are built after start, so the test waits before
        // reading them.
        Start.waitFor("the channel strip", () -> main.findViewById(R.id.rl_subscribe) != null);
        View tabs = main.findViewById(R.id.mi);
        Start.waitFor("the 直播 tab", () -> Start.findText(tabs, "直播") != null);
        assertTrue(main.findViewById(R.id.rl_subscribe).performClick());
        Start.idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View channels = popup.getContentView();
        // In 编辑 mode each of the user's channels shows as "name ×"; clicking "直播 ×" removes it.
        assertTrue(Start.clickText(channels, "编辑"));
        Start.idle();
        assertTrue(Start.clickText(channels, "直播 ×"));
        Start.idle();
        // The removed channel then shows as "+ 直播" among the channels that can be added.
        assertNotNull(Start.findText(channels, "+ 直播"));
        assertTrue(Start.clickText(channels, "完成"));
        // After 完成 leaves edit mode, the popup's × closes it, and the tab strip is rebuilt only
        // then.
        assertTrue(Start.clickText(channels, "×"));
        Start.idle();
        Start.waitFor("the tabs without 直播", () -> Start.findText(tabs, "直播") == null);
        // added back
        assertTrue(main.findViewById(R.id.rl_subscribe).performClick());
        Start.idle();
        // The same content view from the first opening is used again, so the test expects the
        // popup to show that same view the second time.
        assertTrue(Start.clickText(channels, "+ 直播"));
        Start.idle();
        assertTrue(Start.clickText(channels, "×"));
        Start.idle();
        // Adding the channel back from outside edit mode works here with a single click on "+ 直播".
        Start.waitFor("the 直播 tab back", () -> Start.findText(tabs, "直播") != null);
        // and its page with it
        assertTrue(Start.clickText(tabs, "直播"));
        // 正在直播 shows once the re-added tab's page has loaded, not just its label.
        Start.waitFor("the live list", () -> Start.findText(main.getWindow().getDecorView(), "正在直播") != null);
    }

    @Test
    public void headlineTopicCardOpensTheTopic() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        // the first tab, 头条
        Start.waitFor("the headline feed", () -> Start.find(root, ReadingJobTest::isHeadlineFeed) != null);
        // Found again after the wait, because the wait's lambda cannot hand back the view it
        // found.
        RecyclerView feed = (RecyclerView) Start.find(root, ReadingJobTest::isHeadlineFeed);
        // The adapter's items, not its views, are searched, since rows far down are not laid out
        // yet.
        List<?> items = ((MultiTypeAdapter) feed.getAdapter()).getItems();
        int topics = 0;
        // Counts to the index of the first topics card; isHeadlineFeed guarantees one exists, so
        // the loop stops before running past the list.
        while (!(items.get(topics) instanceof TJZTDataBeanV2)) {
            topics++;
        }
        // The index is copied into a variable that is never reassigned, because topics changes in
        // the loop and lambdas can only capture effectively final locals.
        int at = topics;
        // scrolled until the card is at the top of the list
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        // Each poll runs 16 ms of the main looper, so scrolling and binding move forward between
        // checks.
        Start.waitFor("the topic in the card", () -> {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            View card = feed.getLayoutManager().findViewByPosition(at);
            return card != null && Start.findText(card, "专题：亚运在温州") != null;
        });
        Start.shot(main, "headline-topics");
        // The card's 查看 control, R.id.tv_look, is found in the view holding the topic title.
        View topic = Start.holder(Start.findText(feed.getLayoutManager().findViewByPosition(at), "专题：亚运在温州"), R.id.tv_look);
        assertTrue(topic.findViewById(R.id.tv_look).performClick());
        Start.idle();
        Activity page = Start.next(main);
        assertTrue(page instanceof NewsDetailActivity);
        WebView web = (WebView) Start.find(page.getWindow().getDecorView(), v -> v instanceof WebView);
        // The topic opens as an article page for document 1015 on the same server.
        Start.waitFor("the topic's page", () -> (server.baseUrl() + "/h5/doc/1015.html").equals(Shadows.shadowOf(web).getLastLoadedUrl()));
    }

    /** The headline feed, once it holds its topics card. */
    private static boolean isHeadlineFeed(View v) {
        // Checks id, type and adapter in that order, so the casts after each test only run on
        // views that pass it.
        return v.getId() == R.id.recyclerView && v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof MultiTypeAdapter
                && ((MultiTypeAdapter) ((RecyclerView) v).getAdapter()).getItems().stream().anyMatch(i -> i instanceof TJZTDataBeanV2);
    }

    /** 写评论 under the article opens the comment form; the form. */
    private static Dialog writeComment(NewsDetailActivity detail) {
        // R.id.tv_write is the 写评论 box of the bottom bar that openDetail waited for.
        assertTrue(detail.findViewById(R.id.tv_write).performClick());
        Start.idle();
        return commentForm("the comment form");
    }

    /** The shown comment form (its text box), once there is one. */
    private static Dialog commentForm(String what) {
        // Waits for the first dialog whose tree has R.id.edit_comment; the label names the wait in
        // Start's messages.
        return Start.dialog(what, root -> root.findViewById(R.id.edit_comment) != null);
    }

    /** The sheet the page's top options button opens. */
    private static Dialog topOptions(NewsDetailActivity detail) {
        // R.id.iv_options is the top bar's options button.
        assertTrue(detail.findViewById(R.id.iv_options).performClick());
        Start.idle();
        // The latest dialog is taken, so it must be this sheet; the assert also checks that it is
        // showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof NewsOptionDialogV2 && sheet.isShowing());
        return sheet;
    }

    /**
     * A down and an up at the same point, 50 ms apart, with no moves between, so the view reads it
     * as a tap and not a drag.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Start.idle();
    }

    /** The main screen's 推荐 tab, once its first page is shown. */
    private static View recommended(View root) {
        // clickText is repeated until the tab exists and the click is taken, so this wait ends on
        // a successful click.
        Start.waitFor("the 推荐 tab", () -> Start.clickText(root, "推荐"));
        // The headline is the first page's item; later helpers find their row by it.
        Start.waitFor("the channel's first page", () -> Start.findText(root, "南塘街夜市开市") != null);
        return root;
    }

    /** From the start, taps a news item of the 推荐 list and builds the page it opens. */
    private static NewsDetailActivity openDetail() {
        // Starts from the main screen each time, so each test opens its own article page.
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View root = main.getWindow().getDecorView();
        recommended(root);
        View row = Start.findText(root, "南塘街夜市开市");
        // Climbs from the text view to the list's direct child, the row whose click opens the
        // article; the text must lie inside a RecyclerView for the loop to stop.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // performClick returns true only when a click listener handled it, so the assert checks
        // that the row has one.
        assertTrue(row.performClick());
        Start.idle();
        Activity next = Start.next(main);
        assertTrue(next instanceof NewsDetailActivity);
        NewsDetailActivity detail = (NewsDetailActivity) next;
        // The page counts as ready once the bottom bar's write box is shown, not merely created;
        // callers click views of that bar.
        Start.waitFor("the page's bottom bar", () -> detail.findViewById(R.id.tv_write) != null
                && detail.findViewById(R.id.tv_write).isShown());
        return detail;
    }

    /** A finger's drag over the view from one height to another. */
    /** Scrolls the layout's list to its end and pulls up past it, until the next page shows the text; the list. */
    private static RecyclerView loadMore(SmartRefreshLayout ptr, String text) {
        // The first RecyclerView inside the layout is taken as its list.
        RecyclerView list = (RecyclerView) Start.find(ptr, v -> v instanceof RecyclerView);
        // Scrolling to the last adapter position puts the list at its end, so the upward drag
        // below loads more instead of scrolling.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Start.idle();
        // An upward drag from y 300 to y 50.
        pull(ptr, 300, 50);
        Start.waitFor("the next page", () -> {
            // Each check scrolls another 100 px, so the appended rows come into view for findText.
            list.scrollBy(0, 100);
            return Start.findText(ptr, text) != null;
        });
        return list;
    }

    /**
     * Sends a down at fromY, ten moves and an up, all at the horizontal middle of the view. For
     * pull(ptr, 50, 300) the moves fall at y 75, 100 and so on up to 300, at 16 ms apart, and the
     * up comes at 200 ms on y 300.
     */
    private static void pull(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move is i tenths of the way; the values are floats, so a step of (300 − 50) /
            // 10 = 25 px has no rounding.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        // The up is sent at 200 ms, after the last move at 160 ms, so the gesture ends where the
        // last move left it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, toY, 0));
        Start.idle();
    }

    /** Signs in with the phone and password the way the password login page does. */
    private static void logIn(String phone, String password) {
        // The form keys and the encoded password follow what the login request expects:
        // mobilePhone and pswd.
        HashMap<String, String> form = new HashMap<>();
        form.put("mobilePhone", phone);
        form.put("pswd", LoginEncoderHelper.getLoginEncoder(password));
        // A one-element array holds the result, because the callback cannot assign a local
        // variable of this method.
        UserInfo[] user = new UserInfo[1];
        // The user is taken from result.data once the request answers.
        LoginHelper.login("https://service.example/hybapp/c/users/login/byPswd", form)
                .subscribe(result -> user[0] = (UserInfo) result.data);
        // The wait makes sure user[0] is set before it is saved.
        Start.waitFor("the sign-in", () -> user[0] != null);
        // Saving the user makes the sign-in last beyond this call for the screens the test opens
        // afterwards.
        LoginHelper.updateUserInfoToSP(user[0]);
    }

    @Test
    public void thePageUploadsThePhotoTheUserPickedAndNoOtherFile() throws IOException {
        NewsDetailActivity detail = openDetail();
        WebView page = (WebView) Start.find(detail.getWindow().getDecorView(), v -> v instanceof WebView);
        JXRBWebObject bridge = (JXRBWebObject) Shadows.shadowOf(page).getJavascriptInterface(JXRBWebObject.KEY_NAME);
        // The camera permission is granted up front, so the picker can open without a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // cp_get_image with a count of 1 asks for one picture; Start.pickPhoto then gives the app
        // page-photo.png as the user's choice.
        bridge.cp_get_image("{\"count\":1}");
        Start.idle();
        Start.pickPhoto(detail, "page-photo.png");
        // The app answers the page by running script on it; 'get_image' in the last script marks
        // the answer to this request.
        Start.waitFor("the picked photo's path", () -> String.valueOf(Shadows.shadowOf(page).getLastEvaluatedJavascript()).contains("'get_image'"));
        // Takes the first path of the answer's address array, up to its closing quote.
        Matcher picked = Pattern.compile("\"address\":\\[\"([^\"]+)\"")
                .matcher(Shadows.shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(picked.find());
        String upload = "{\"serviceurl\":\"" + server.baseUrl() + "/hybapp/c/appendixes\",\"inputname\":\"file\",\"localfile\":\"%s\"}";
        // JSON escapes / as \/, so the escapes are undone before the path is put back into the
        // upload request.
        bridge.cp_fileUpload(String.format(upload, picked.group(1).replace("\\/", "/")));
        Start.waitFor("the upload's answer", () -> String.valueOf(Shadows.shadowOf(page).getLastEvaluatedJavascript()).contains("'file_upload'"));
        // A requestcode of "0" in the file_upload answer is the expected result for the picked
        // photo.
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"requestcode\":\"0\""));
        // a file of the app's that the user did not pick
        File notes = new File(detail.getFilesDir(), "notes.txt");
        // A file the app itself writes in its files folder, never offered through the picker.
        Files.write(notes.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        bridge.cp_fileUpload(String.format(upload, notes.getPath()));
        // The same request for that file must be answered with requestcode 130010 instead of 0.
        Start.waitFor("the upload's answer", () -> Shadows.shadowOf(page).getLastEvaluatedJavascript().contains("\"requestcode\":\"130010\""));
    }

    @Test
    public void aRefusedCommentLikeLeavesThatCommentAsItWas() throws IOException {
        // Two comments on article 1105, posted straight to the server, so only the list is driven
        // through the app.
        for (String text : new String[]{"塘河夜景第一", "塘河夜景第二"}) {
            HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/hybapp/c/docs/1105/comments").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write(("userId=1&content=" + URLEncoder.encode(text, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            assertEquals(200, post.getResponseCode());
        }
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        // The comment list opens directly from the article id, as in the last-page test.
        CommentListFragment.openNews(main, "1105");
        View page = Start.next(main).getWindow().getDecorView();
        Start.waitFor("the comments", () -> Start.findText(page, "塘河夜景第一") != null && Start.findText(page, "塘河夜景第二") != null);
        // Both rows are looked up before any click, so later checks read the same views.
        View first = Start.holder(Start.findText(page, "塘河夜景第一"), R.id.like_layout);
        View second = Start.holder(Start.findText(page, "塘河夜景第二"), R.id.like_layout);
        // signed out, the server refuses the like on the first
        assertTrue(first.findViewById(R.id.like_layout).performClick());
        // The refusal shows as a dialog holding 点赞评论失败, which this waits for.
        Start.dialog("the refusal", root -> Start.findText(root, "点赞评论失败") != null);
        // Signing in only now makes the second like go through while the first stays refused.
        logIn("13800000001", "123456");
        assertTrue(second.findViewById(R.id.like_layout).performClick());
        TextView likes = second.findViewById(R.id.tv_like_number);
        // The like must be on the server and in the row's count together before the first row is
        // checked.
        Start.waitFor("the second's like", () -> server.likesOfComment("塘河夜景第二") == 1 && "1".contentEquals(likes.getText()));
        // The refused comment's count still reads 0, so the failure did not change it in the list.
        assertEquals("0", ((TextView) first.findViewById(R.id.tv_like_number)).getText().toString());
    }
}
