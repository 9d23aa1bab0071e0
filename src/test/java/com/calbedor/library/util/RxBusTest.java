/*
 * Checks the two event buses: RxBus delivers each posted object only to subscribers asking for its
 * class and stops delivering after dispose, and LiveDataBus gives back the same value for the same
 * key and type.
 */
package com.calbedor.library.util;

import static org.junit.Assert.assertEquals;

import com.calbedor.library.bus.LiveDataBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void eventsReachTheSubscribersOfTheirTypeOnly() {
        List<String> strings = new ArrayList<>();
        List<Integer> ints = new ArrayList<>();
        Disposable a = RxBus.get().toObservable(String.class).subscribe(strings::add);
        Disposable b = RxBus.get().toObservable(Integer.class).subscribe(ints::add);
        RxBus.get().post("login");
        RxBus.get().post(7);
        // Disposed here, the String subscriber misses the later "after" post, which is why its
        // list ends with "login" alone.
        a.dispose();
        RxBus.get().post("after");
        b.dispose();
        assertEquals(Arrays.asList("login"), strings);
        assertEquals(Arrays.asList(7), ints);
    }

    @Test
    public void liveDataBusSharesOneLiveDataPerKey() {
        LiveDataBus.get().with("delete_comment", String.class).setValue("42");
        assertEquals("42", LiveDataBus.get().with("delete_comment", String.class).getValue());
    }
}
