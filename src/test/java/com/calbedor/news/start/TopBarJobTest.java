package com.calbedor.news.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ar.pro.dj.DJARActivity;
import com.baidu.ar.pro.dj.event.ScanCodeEvent;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TextActivity;
import com.calbedor.v7.home.WenDuTopBar;
import com.calbedor.v7.main.WenDuMainActivity;
import com.iflytek.cloud.SpeechRecognizer;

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
import java.util.concurrent.TimeUnit;

/**
 * The main screen's top bar, from the start: each of its taps opens its screen with its content
 * from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TopBarJobTest {

    @BeforeClass
    public static void startServer() throws IOException {
        Start.serve();
    }

    @AfterClass
    public static void stopServer() {
        Start.stop();
    }

    @After
    public void end() {
        Start.end();
    }

    @Test
    public void searchShowsHotWordsAndTheServersResults() {
        Activity search = searchScreen();
        assertTrue(search instanceof SearchActivity);
        View root = search.getWindow().getDecorView();
        // the hot word's row takes the tap
        assertTrue(((View) Start.findText(root, "台风").getParent()).performClick());
        Start.waitFor("the search's result", () -> Start.findText(root, "台风“海葵”预计影响温州") != null);
        Start.shot(search, "search");
    }

    @Test
    public void searchTabsShowMomentsAndMediaAccountArticles() {
        Activity search = searchScreen();
        View root = search.getWindow().getDecorView();
        searchInTab(search, "江心屿", "朋友圈", "今天的江心屿很美");
        Start.shot(search, "search-moments");
        searchInTab(search, "书房", "温州号", "温州今年新增城市书房20家");
        // the found article's share button has its room
        assertNotNull(Start.find(root, v -> v.getId() == R.id.ll_content_share && v.getWidth() > 0));
        Start.shot(search, "search-media-accounts");
    }

    @Test
    public void aFoundMomentsShareButtonOpensTheSharePanel() {
        Activity search = searchScreen();
        View root = search.getWindow().getDecorView();
        searchInTab(search, "江心屿", "朋友圈", "今天的江心屿很美");
        View share = Start.holder(Start.findText(root, "今天的江心屿很美"), R.id.ll_comment_share).findViewById(R.id.ll_comment_share);
        assertTrue(share.performClick());
        Start.idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel != null && panel.isShowing() && panel.findViewById(R.id.share_target_layout) != null);
    }

    @Test
    public void searchPagesComeBackWhenTheScreenIsMadeAgain() {
        Activity search = searchScreen();
        searchInTab(search, "书房", "温州号", "温州今年新增城市书房20家");
        // as on a rotation: the screen is made again from its saved state, its pages with it
        search.recreate();
        Start.idle();
        Activity again = BaseActivity.getCurrentActivity();
        assertTrue(again instanceof SearchActivity);
        assertNotSame(search, again);
    }

    @Test
    public void voiceSearchSearchesWhatItHears() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity search = tap(R.id.iv_voice);
        assertTrue(search instanceof SearchActivity);
        View root = search.getWindow().getDecorView();
        // the voice page listens half a second after the recognizer is up
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(Start.findText(root, "我说完了"));
        Start.shot(search, "voice-search");
        SpeechRecognizer.deliverResult("台风", true);
        Start.waitFor("the search's result", () -> Start.findText(root, "台风“海葵”预计影响温州") != null);
    }

    @Test
    public void voicePagesBoxSearchesWhatItHeardOnTheSearchScreen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity voice = tap(R.id.iv_voice);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // a first part heard; the box, tapped, opens the search screen with it
        SpeechRecognizer.deliverResult("台风", false);
        Start.tap(Start.find(voice.getWindow().getDecorView(), v -> v.getId() == R.id.etc_search));
        Activity search = Start.next(voice);
        assertTrue(search instanceof SearchActivity);
        View root = search.getWindow().getDecorView();
        // the screen searches as it opens, so its hot lists come after the search
        Start.waitFor("the search's result and the hot lists", () -> Start.findText(root, "台风“海葵”预计影响温州") != null
                && ((RecyclerView) search.findViewById(R.id.rv_hotkey)).getAdapter().getItemCount() > 0
                && ((RecyclerView) search.findViewById(R.id.rv_hottopic)).getAdapter() != null
                && ((RecyclerView) search.findViewById(R.id.rv_hotvideo)).getAdapter() != null);
        // and they stay hidden under the results, which keep their room
        assertNull(Start.findText(root, "热门视频"));
        assertNull(Start.findText(root, "热门话题"));
        assertNull(Start.findText(root, "热门搜索"));
        assertNotNull(Start.findText(root, "台风“海葵”预计影响温州"));
    }

    @Test
    public void mineOpensTheMinePage() {
        Activity mine = tap(R.id.tv_mine);
        assertTrue(mine instanceof TRSWrapperActivity);
        // the custom modules come from the server
        View modules = mine.findViewById(R.id.rv_custom_modules);
        Start.waitFor("the custom modules", () -> Start.findText(modules, "积分商城") != null);
        Start.shot(mine, "mine");
    }

    @Test
    public void ePaperShowsThePapersOfTheDbaoChannel() {
        Activity paper = tap(R.id.tv_e_paper);
        assertTrue(paper instanceof TRSWrapperActivity);
        View root = paper.getWindow().getDecorView();
        Start.waitFor("the papers", () -> Start.findText(root, "温州日报") != null && Start.findText(root, "温州都市报") != null);
        // the first paper's page is loaded
        Start.waitFor("the first paper", () -> {
            WebView page = (WebView) Start.find(root, v -> v instanceof WebView);
            return page != null && String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).endsWith("/h5/epaper.html?paper=wzrb");
        });
    }

    @Test
    public void arOpensTheScannerAndShowsWhatItReads() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity ar = tap(R.id.iv_ar);
        assertTrue(ar instanceof DJARActivity);
        // what the scanner posts when it reads a code that is neither a link nor a PC login code
        RxBus.get().post(new ScanCodeEvent("温州欢迎你", ar));
        Activity text = Start.next(ar);
        assertTrue(text instanceof TextActivity);
        assertNotNull(Start.findText(text.getWindow().getDecorView(), "温州欢迎你"));
    }

    /** Opens the search screen from the top bar; the server's hot words show first, as a user sees them before typing. */
    private static Activity searchScreen() {
        Activity search = tap(R.id.tv_search);
        Start.waitFor("hot words", () -> Start.findText(search.getWindow().getDecorView(), "台风") != null);
        return search;
    }

    /** Searches the search screen's box for the word, then opens the tab until it shows the text. */
    private static void searchInTab(Activity search, String word, String tab, String found) {
        View root = search.getWindow().getDecorView();
        EditText box = search.findViewById(R.id.etc_search);
        box.setText(word);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Start.idle();
        assertTrue(Start.clickText(root, tab));
        // the tab's pager slides frame by frame to the tab's page
        Start.await(found, () -> Start.findText(root, found) != null);
    }

    /** Taps the view of this id in the main screen's top bar and builds what it started. */
    private static Activity tap(int id) {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        View bar = Start.find(main.getWindow().getDecorView(), v -> v instanceof WenDuTopBar);
        assertNotNull("top bar shown", bar);
        View view = bar.findViewById(id);
        assertTrue("on the screen", view.getGlobalVisibleRect(new Rect()));
        assertTrue(view.performClick());
        Start.idle();
        Activity next = Start.next(main);
        assertNotNull("a screen opened", next);
        return next;
    }
}
