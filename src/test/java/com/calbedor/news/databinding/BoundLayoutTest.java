/*
 * Checks the app's data-binding setup. Two layouts are inflated, and their variable and id fields
 * are checked. Then every layout in R.layout that the generated mapper knows is inflated inside a
 * started activity, and each failure is collected with its root cause, so one run reports all
 * broken layouts at once.
 */
package com.calbedor.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.calbedor.news.R;

import static org.junit.Assert.assertTrue;

import androidx.databinding.ViewDataBinding;

import com.calbedor.news.DataBinderMapperImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
        // Bindings are otherwise applied later; this runs them now, before the text is read.
        timeTag.executePendingBindings();
        assertEquals("2024-05-01", timeTag.tvTime.getText().toString());

        ProviderConsultationThirdBinding third = ProviderConsultationThirdBinding.inflate(inflater);
        // assertSame: the field holds the very view in the inflated tree, not an equal one.
        assertSame(third.providerRv, third.getRoot().findViewById(R.id.provider_rv));
        assertSame(third.tvWywz, third.getRoot().findViewById(R.id.tv_wywz));
    }

    /** Every layout the app's mapper knows inflates to its binding, each slot in place. */
    @Test
    public void everyBoundLayoutInflatesToItsBinding() throws IllegalAccessException {
        // inflated in a screen, as the app does: some views want its theme or its lifecycle
        androidx.appcompat.app.AppCompatActivity activity =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // Asks the mapper for the tag that a bound layout's root carries; layouts it maps to
            // no id, or to another id, have no binding and are skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            bound++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                if (binding == null) {
                    failed.add(field.getName() + ": no binding");
                }
            } catch (RuntimeException e) {
                // Inflation errors arrive wrapped, so the innermost cause and its first stack
                // frame name the real fault.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(field.getName() + ": " + cause + " at " + cause.getStackTrace()[0]);
            }
        }
        // Pins the count of bound layouts, so a layout that loses its tag, and would be skipped
        // silently, still fails the test.
        assertEquals(231, bound);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
