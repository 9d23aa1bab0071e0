package com.calbedor.news.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.news.R;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v7.common.util.ChannelStorage;
import com.calbedor.v7.main.WenDuMainActivity;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.event.TVPlayEvent;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.music.MusicPlayer;
import com.music.MusicServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 视听 from the start: the main screen's top bar opens the TV and radio screen on its TV tab,
 * which lists the TV channels and the first channel's programs of today from the server and hands
 * the live one to the player; the radio tab lists the stations, and picking one has the radio
 * service play that station's live stream.
 */
@RunWith(RobolectricTestRunner.class)
// a phone's height: on Robolectric's 470dp screen the program list has room for two rows, and the
// live program, scrolled to with three rows above it, is off the list from 08:00 on
@Config(qualifiers = "h800dp")
public class TelevisionJobTest {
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
    public void tvAndRadioFromTheTopBar() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        Start.waitFor("the home feed's channels", () -> ChannelStorage.getChannelByCode(ChannelCode.FB) != null
                && Start.findText(main.getWindow().getDecorView(), "视听") != null);
        assertTrue(Start.clickText(main.getWindow().getDecorView(), "视听"));
        Activity screen = Start.next(main);
        assertNotNull(screen);
        View root = screen.getWindow().getDecorView();

        Start.waitFor("the TV channels", () -> Start.findText(root, "经济科教") != null);
        Start.waitFor("today's programs of the first channel", () -> TVPlayEvent.getPlayingProgram(GDType.TV) != null);
        assertEquals("101", TVPlayEvent.getPlayingProgram(GDType.TV).getChannel_id());
        assertTrue(TVPlayEvent.getPlayingProgram(GDType.TV).getM3u8().endsWith("/api/open/kdwz/tv/live/xwzh_hd.m3u8"));
        String live = TVPlayEvent.getPlayingProgram(GDType.TV).getTheme();
        Start.waitFor("the live program in the list", () -> Start.findText(root, live) != null);
        Start.shot(screen, "tv");
        // the test's network is a mobile one: the player asks first, then plays the live stream
        TRSVideo video = screen.findViewById(R.id.trs_video);
        assertTrue(video.isShowMobileNetTip());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TVPlayEvent.getPlayingProgram(GDType.TV).getM3u8()),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        video.userAgree();
        Start.waitFor("the TV stream playing", () -> GSYVideoManager.instance().isPlaying());

        // the radio service, bound the way Android binds it
        Application app = RuntimeEnvironment.getApplication();
        MusicServer service = Robolectric.buildService(MusicServer.class).create().get();
        Intent bind = new Intent(app, MusicServer.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, MusicServer.class), service.onBind(bind));
        for (String station : new String[]{"fm886", "fm1036"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "/api/open/kdwz/tv/live/" + station + ".m3u8"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }

        assertTrue(Start.clickText(root, "广播"));
        Start.waitFor("the radio stations", () -> Start.findText(root, "新闻综合广播") != null);
        Start.shot(screen, "radio");
        View banner = screen.findViewById(R.id.banner);
        ViewPager2 stations = (ViewPager2) Start.find(banner, v -> v instanceof ViewPager2);
        // the first station's programs come first, so that their reply can't land after the
        // picked station's and put the first station back on the player
        Start.waitFor("the first station's programs", () -> TVPlayEvent.getPlayingProgram(GDType.BROADCAST) != null);
        stations.setCurrentItem(1, false);
        Start.waitFor("the picked station on the player", () -> MusicPlayer.getInstance().isPlaying()
                && MusicPlayer.getInstance().getLiveMusic().pathUrl.endsWith("/api/open/kdwz/tv/live/fm1036.m3u8"));
    }

    @Test
    public void aProgramOfAnotherDayPlays() {
        WenDuMainActivity main = Start.runTo(WenDuMainActivity.class, null);
        Start.waitFor("the home feed's channels", () -> Start.findText(main.getWindow().getDecorView(), "视听") != null);
        assertTrue(Start.clickText(main.getWindow().getDecorView(), "视听"));
        Activity screen = Start.next(main);
        View root = screen.getWindow().getDecorView();
        TRSVideo video = screen.findViewById(R.id.trs_video);
        Start.waitFor("the live program set up", () -> video.isShowMobileNetTip() || GSYVideoManager.instance().isPlaying());
        video.userAgree(); // the mobile data prompt, unless agreed to in an earlier test
        Start.waitFor("the TV stream playing", () -> GSYVideoManager.instance().isPlaying());
        Object live = GSYVideoManager.instance().getPlayer();

        // the day before: its list comes with no program to play, then a tapped one plays
        RecyclerView programs = screen.findViewById(R.id.recyclerview);
        List<?> today = ((MultiTypeAdapter) programs.getAdapter()).getItems();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertTrue(Start.clickText(root, new SimpleDateFormat("MM-dd").format(yesterday.getTime())));
        Start.waitFor("the day before's programs", () -> ((MultiTypeAdapter) programs.getAdapter()).getItems() != today
                && programs.getChildCount() > 0);
        Start.tap(programs.getChildAt(0));
        Start.waitFor("the program playing", () -> GSYVideoManager.instance().getPlayer() != live
                && GSYVideoManager.instance().isPlaying());
    }
}
