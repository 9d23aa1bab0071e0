package com.calbedor.library.widget.statusview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.R;
import com.calbedor.library.skin.SkinHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GloadingStatusViewTest {

    /**
     * The status page's bound layout observes the skin LiveData with its activity as lifecycle
     * owner: it takes the list background on the first bind, and the night one when the skin
     * changes.
     */
    @Test
    public void statusPageBackgroundFollowsTheSkin() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SkinHelper.initSkin();
        View page = new GloadingStatusView(activity, null).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.bg_list), ((ColorDrawable) page.getBackground()).getColor());

        SkinHelper.getSkinViewModel().getSkin().setValue(SkinHelper.SKIN_NIGHT_SUFFIX);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.bg_list_night), ((ColorDrawable) page.getBackground()).getColor());
    }
}
