package com.calbedor.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.calbedor.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoundLayoutTest {

    /**
     * The layout's root tag leads the mapper to the Impl, whose bound text view shows the variable;
     * a layout with an include gets the included layout's own binding in its field.
     */
    @Test
    public void inflatedLayoutBindsItsViewsAndIncludes() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ProviderMessageTimeTagBinding timeTag =
                DataBindingUtil.inflate(inflater, R.layout.provider_message_time_tag, null, false);
        timeTag.setTime("2024-05-01");
        timeTag.executePendingBindings();
        assertEquals("2024-05-01", timeTag.tvTime.getText().toString());

        ItemMediaContentBinding media = ItemMediaContentBinding.inflate(inflater);
        assertNotNull(media.contentLlBottom);
        assertEquals(media.contentLlBottom.tvTime, media.getRoot().findViewById(R.id.tv_time));
    }
}
