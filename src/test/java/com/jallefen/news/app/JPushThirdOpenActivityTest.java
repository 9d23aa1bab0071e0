/*
 * Starts JPushThirdOpenActivity with a JMessageExtra JSON string and inspects the activity it
 * starts next. A payload whose n_extras carries a url yields WenDuMainActivity with a PushNews
 * extra built from msg_id, docId, n_title and that url. Without the url, or without n_extras, the
 * main activity opens with no PushNews extra.
 */
package com.jallefen.news.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.v7.main.WenDuMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushThirdOpenActivityTest {

    private static Intent openedBy(String jMessageExtra) {
        Intent click = new Intent(RuntimeEnvironment.getApplication(), JPushThirdOpenActivity.class)
                .putExtra("JMessageExtra", jMessageExtra);
        // Only create() is run, so the forward to the main activity must happen in onCreate for
        // getNextStartedActivity to see it.
        JPushThirdOpenActivity activity = Robolectric.buildActivity(JPushThirdOpenActivity.class, click).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aVendorClickOpensTheMainPageWithItsNews() {
        Intent main = openedBy("{\"msg_id\":\"9001\",\"rom_type\":2,\"n_title\":\"市政新闻\",\"n_content\":\"c\","
                + "\"n_extras\":{\"url\":\"http://news.example/a/42.html\",\"docId\":\"42\"}}");

        assertEquals(WenDuMainActivity.class.getName(), main.getComponent().getClassName());
        // The PushNews extra is keyed by the class's full name.
        PushNews news = (PushNews) main.getSerializableExtra(PushNews.class.getName());
        assertEquals("9001", news.getPushMsgId());
        assertEquals("42", news.getDocId());
        assertEquals("市政新闻", news.getDocTitle());
        assertEquals("http://news.example/a/42.html", news.getDocUrl());
    }

    @Test
    public void aClickWithoutUrlOrExtrasOpensTheMainPageAlone() {
        // A docId alone does not produce a PushNews; the url is the deciding field.
        Intent noUrl = openedBy("{\"msg_id\":\"1\",\"n_extras\":{\"docId\":\"42\"}}");
        Intent noExtras = openedBy("{\"msg_id\":\"2\"}");

        assertEquals(WenDuMainActivity.class.getName(), noUrl.getComponent().getClassName());
        assertFalse(noUrl.hasExtra(PushNews.class.getName()));
        assertEquals(WenDuMainActivity.class.getName(), noExtras.getComponent().getClassName());
        assertFalse(noExtras.hasExtra(PushNews.class.getName()));
    }
}
