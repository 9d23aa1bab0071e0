/*
 * Exercises PlayController with Robolectric's ShadowMediaPlayer. Each station URL is first
 * registered with a duration, or with an exception for a refused stream, and a controller is then
 * initialised and given a one-item list under the key fm. Tests call play and pause, idle the main
 * looper so the shadow player's preparation and playback progress run, and read isPlaying,
 * getCurrentPosition and the status codes passed to the registered listener.
 */
package com.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.music.bean.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The radio plays a channel's stream through PlayController and the player PlayerFactory makes:
 * loading (3) until the stream is prepared, then playing (1); pause and play again resume it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayControllerTest {

    private static Music music(String id, String url) {
        Music music = new Music();
        music.musicId = id;
        music.pathUrl = url;
        return music;
    }

    /**
     * A controller whose list is one station; its stream, at url, plays for durationMs. Each
     * state the controller enters is added to states.
     */
    private static PlayController station(String id, String url, int durationMs, List<Integer> states) {
        // Registers the URL before the controller uses it as a data source, since the shadow
        // player has no media info for an unregistered URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        PlayController controller = new PlayController();
        controller.init(RuntimeEnvironment.getApplication());
        // Every state change the controller reports is appended, so tests can check both the
        // sequence and the latest state.
        controller.registerStatusChangeListener(states::add);
        controller.setmMusicList("fm", Collections.singletonList(music(id, url)));
        return controller;
    }

    @Test
    public void playsTheChannelStreamOnceItIsPrepared() {
        List<Integer> states = new ArrayList<>();
        PlayController controller = station("1", "http://radio.example/live/fm1.m3u8", 60_000, states);

        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading state, 3, appears along the way, and the final state is 1.
        assertTrue(states.contains(3));
        assertTrue(controller.isPlaying());
        assertEquals(1, (int) states.get(states.size() - 1));

        controller.pause();
        assertFalse(controller.isPlaying());
        controller.play();
        // Playing again after a pause resumes at once; isPlaying is true before the looper runs
        // again.
        assertTrue(controller.isPlaying());
    }

    @Test
    public void aPauseWhileTheStreamLoadsHoldsUntilPlay() {
        PlayController controller = station("3", "http://radio.example/live/fm2.m3u8", 60_000, new ArrayList<>());

        controller.play();
        controller.pause();
        // The pause comes before the looper has prepared the stream, and a second of idle time
        // later nothing is playing and the position is still 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(controller.isPlaying());
        assertEquals(0, controller.getCurrentPosition());

        controller.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(controller.isPlaying());
        // After resuming, a second of looper time advances the shadow player's position past 0.
        assertTrue(controller.getCurrentPosition() > 0);
    }

    @Test
    public void aStationPlaysAgainAfterItsStreamEnds() {
        List<Integer> states = new ArrayList<>();
        // A one-second stream idled for two seconds runs to its end, and the last state reported
        // is then 0.
        PlayController controller = station("4", "http://radio.example/live/fm3.m3u8", 1_000, states);

        controller.play();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, (int) states.get(states.size() - 1));

        states.clear();
        // Playing again from the ended state passes through loading once more and then plays.
        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(states.contains(3));
        assertTrue(controller.isPlaying());
    }

    @Test
    public void aStreamThePlayerRefusesIsNotPlayed() {
        String bad = "http://radio.example/live/gone.m3u8";
        // The shadow player throws this IOException when the URL is set as its source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(bad), new java.io.IOException("gone"));

        PlayController controller = new PlayController();
        controller.init(RuntimeEnvironment.getApplication());
        // No status listener is registered here; only isPlaying is checked.
        controller.setmMusicList("fm", Collections.singletonList(music("2", bad)));

        controller.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isPlaying());
    }
}
