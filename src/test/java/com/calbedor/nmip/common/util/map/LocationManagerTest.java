/*
 * Hands one location fix in through LocationClient.deliverLocation three times (before
 * startLocation, while started, after stopLocation) and checks which of these calls reach a
 * listener added to LocationManager.
 */
package com.calbedor.nmip.common.util.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    @Test
    public void aFixReachesTheListenerOnlyWhileLocating() {
        LocationManager manager = new LocationManager(RuntimeEnvironment.getApplication());
        List<BDLocation> received = new ArrayList<>();
        manager.addLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                received.add(location);
            }
        });
        // A network fix with a province and city set, so the listener's copy can be checked by
        // city.
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setAddr(new Address.Builder().province("浙江省").city("温州市").build());

        LocationClient.deliverLocation(fix);
        manager.startLocation();
        LocationClient.deliverLocation(fix);
        manager.stopLocation();
        LocationClient.deliverLocation(fix);
        // Runs whatever was posted to the main looper, so a fix delivered through it is counted
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the delivery between start and stop got through.
        assertEquals(1, received.size());
        // The listener gets the same instance that was delivered, not a copy.
        assertSame(fix, received.get(0));
        assertEquals("温州市", received.get(0).getCity());
    }
}
