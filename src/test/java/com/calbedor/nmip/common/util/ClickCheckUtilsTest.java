/*
 * Moves Robolectric's shadow clock by exact amounts between calls to
 * ClickCheckUtils.isInvalidClick, so the one-second window is checked without real waiting.
 */
package com.calbedor.nmip.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * A second tap on the same button within a second is ignored; other buttons and later taps count.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickCheckUtilsTest {

    @Test
    public void repeatedTapsWithinASecondAreInvalid() {
        View send = new View(RuntimeEnvironment.getApplication());
        View other = new View(RuntimeEnvironment.getApplication());

        assertFalse(ClickCheckUtils.isInvalidClick(send));
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // Only 300 ms after the first tap on the same view, so it is rejected.
        assertTrue(ClickCheckUtils.isInvalidClick(send));
        // Each view keeps its own record: a tap on another view inside that window still counts.
        assertFalse(ClickCheckUtils.isInvalidClick(other));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        // The clock is now 1300 ms after the first tap and 1000 ms after the rejected one, and the
        // tap counts again.
        assertFalse(ClickCheckUtils.isInvalidClick(send));
    }
}
