package com.calbedor.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
     * The root tag leads the mapper to the Impl: its variable reaches the bound view, and the
     * views with ids sit in the binding's fields.
     */
    @Test
    public void inflatedLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ProviderMessageTimeTagBinding timeTag =
                DataBindingUtil.inflate(inflater, R.layout.provider_message_time_tag, null, false);
        timeTag.setTime("2024-05-01");
        timeTag.executePendingBindings();
        assertEquals("2024-05-01", timeTag.tvTime.getText().toString());

        ProviderConsultationThirdBinding third = ProviderConsultationThirdBinding.inflate(inflater);
        assertSame(third.providerRv, third.getRoot().findViewById(R.id.provider_rv));
        assertSame(third.tvWywz, third.getRoot().findViewById(R.id.tv_wywz));
    }
}
