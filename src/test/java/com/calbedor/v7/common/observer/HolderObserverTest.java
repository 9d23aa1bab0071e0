/*
 * Wraps a content view with a Gloading holder whose adapter records each status it is asked to
 * show and renders the holder's data as text. It then feeds HolderObserver a loading, an error, an
 * empty and a success UIData in turn. The test checks the status codes the observer passes, the
 * error text it builds from its prefix and the exception message, and that the success callback
 * runs before the success status.
 */
package com.calbedor.v7.common.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.widget.statusview.Gloading;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HolderObserverTest {

    @Test
    public void uiStatesSwitchTheWrappedStatusView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // A sibling is added first so the content sits at index 1, and the wrapper has to take
        // over that same index.
        parent.addView(new View(context));
        View content = new View(context);
        parent.addView(content);

        List<Integer> statuses = new ArrayList<>();
        List<String> log = new ArrayList<>();
        Gloading.Holder holder = Gloading.from((h, convertView, status) -> {
            statuses.add(status);
            // convertView is reused when it is already a TextView, which is why only one status
            // view remains in the wrapper after four changes.
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(h.getContext());
            view.setText(h.getData() == null ? "" : h.getData().toString());
            return view;
        }).wrap(content);

        // The wrapper takes the content's place in its parent and holds it.
        assertSame(holder.getWrapper(), parent.getChildAt(1));
        assertSame(content, holder.getWrapper().getChildAt(0));

        HolderObserver<String> observer = new HolderObserver<>(holder, "加载", data -> {
            log.add("success " + data + " after " + statuses);
        });
        observer.onChanged(UIData.loading());
        observer.onChanged(UIData.error(new RuntimeException("timeout")));
        observer.onChanged(UIData.empty());
        observer.onChanged(UIData.success("page"));

        // Loading, error and empty arrive as 1, 3 and 5, and success as 2.
        assertEquals(Arrays.asList(1, 3, 5, 2), statuses);
        // The holder's data is the observer's prefix joined to the exception message with a comma;
        // it stays at the error text because later states do not replace it.
        assertEquals("加载失败,timeout", holder.getData());
        // The content is filled before the status view is switched to success.
        assertEquals(Arrays.asList("success page after [1, 3, 5]"), log);
        // One status view, reused, lies over the content.
        assertEquals(2, holder.getWrapper().getChildCount());
        assertEquals("加载失败,timeout", ((TextView) holder.getWrapper().getChildAt(1)).getText().toString());
    }
}
