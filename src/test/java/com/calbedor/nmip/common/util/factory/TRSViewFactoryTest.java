/*
 * Loads the factory's maps with the Robolectric application and builds a fragment for each
 * channel, checking which class is picked by code, by type, or from the customized map, and that
 * the channel is handed over in the fragment's arguments.
 */
package com.calbedor.nmip.common.util.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ui.base.tab.PureWebFragment;
import com.calbedor.v7.home.WenDuHomeFragmentV2;
import com.calbedor.v7.television.tv.TVNoticeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The channel screens come from the raw maps TRSViewFactory loads: code_fragment_map,
 * type_fragment_map and customized_fragment_map.
 */
@RunWith(RobolectricTestRunner.class)
public class TRSViewFactoryTest {

    /**
     * Sets only the code and the type, the two fields these lookups depend on.
     */
    private static TRSChannel channel(String code, String type) {
        TRSChannel channel = new TRSChannel();
        channel.setChannelCode(code);
        channel.setChannelType(type);
        return channel;
    }

    @Test
    public void channelOpensTheFragmentItsCodeOrTypeMapsTo() {
        Context context = RuntimeEnvironment.getApplication();
        // initialize comes before any createFragment call, so the maps are loaded before they are
        // looked up.
        TRSViewFactory.initialize(context);

        TRSChannel home = channel("XW", "0");
        Fragment fragment = TRSViewFactory.createFragment(context, home);
        assertEquals(WenDuHomeFragmentV2.class, fragment.getClass());
        // assertSame proves the very channel instance is stored under its class name in the
        // arguments.
        assertSame(home, fragment.getArguments().getSerializable(TRSChannel.class.getName()));

        // no code entry: the type decides
        assertEquals(PureWebFragment.class, TRSViewFactory.createFragment(context, channel("LINK", "11")).getClass());
        // a sub-tab the app builds itself, from the customized map
        assertEquals(TVNoticeFragment.class, TRSViewFactory.createFragment(context, channel("APP_TV_GG", "")).getClass());
    }
}
