/*
 * Drives the analytics library end to end under Robolectric. Each test configures it through
 * application meta-data that points at a NewsServer on a local port, then records page views or
 * events through TAController's recorder or through TAUtil. It then waits on the upload executor
 * and inspects the JSON batches the server received and whatever is left in the data store.
 * awaitUploads, uploaded and stored are the shared probes. The server is static and shared by all
 * tests, so assertions filter batches by a value that only one test produces instead of counting
 * every record.
 */
package com.calbedor.ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.util.ta.TAUtil;
import com.calbedor.nmip.common.util.ta.TaEvent;
import com.calbedor.stubs.server.NewsServer;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSExtrasBuilder;
import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.IDataStorage;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * TA configured by TAUtil.init at the stand-in server: what a screen records through
 * TAController.getRecorder() (as BaseActivity does) is kept, uploaded and removed once the
 * server answers "ok"; a failed upload keeps the batch, and a failed account event, for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class TAControllerTest {
    /**
     * Shared by every test and replaced when the failed-upload test restarts it; that restart
     * reuses the port so the TA_URL given at the first init still reaches it.
     */
    private static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class on port 0; initTA reads the address back from baseUrl()
        // rather than assuming a port.
        server = NewsServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void initTA() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("TA_APPKEY", "test-key");
        meta.putInt("TA_MPID", 7);
        meta.putString("TA_CHANNEL", "test");
        meta.putString("TA_URL", server.baseUrl());
        // Robolectric's package-manager shadow lets the test put meta-data on the application's
        // own ApplicationInfo; the uploaded records later carry TA_APPKEY as ak and TA_MPID as
        // mpId, as the first test asserts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        // Only the first init takes effect; later tests of this class share it.
        TAUtil.init(app);
    }

    /** Waits until every upload queued so far has run. */
    private static void awaitUploads() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The marker task is queued after the uploads already submitted, and its running is taken
        // as the signal that they are done, in place of a fixed sleep.
        GlobalFactory.getDataUpload().execute(done::countDown);
        // Fails the test if the marker has not run within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /** The uploaded records whose given field has the given value. */
    private static List<JSONObject> uploaded(String key, String value) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        // Batches from earlier tests stay on the shared server, so callers pass a value that only
        // their own test sends.
        for (String batch : server.analyticsBatches()) {
            JSONArray records = new JSONArray(batch);
            for (int i = 0; i < records.length(); i++) {
                if (value.equals(records.getJSONObject(i).optString(key))) out.add(records.getJSONObject(i));
            }
        }
        return out;
    }

    private static String stored() {
        StringBuilder sb = new StringBuilder();
        // Reads up to 100 stored records and joins their raw data, so a test can use contains to
        // check whether a page name is still waiting; when nothing is stored the result is an
        // empty string.
        for (IDataStorage.Data d : GlobalFactory.getDataStorage().getData(100)) sb.append(d.data());
        return sb.toString();
    }

    @Test
    public void pageViewOfAScreenReachesTheServerAndLeavesTheStore() throws Exception {
        IRecorder recorder = TAController.getRecorder();
        // A matching onPageStart is required; pageEndWithoutStartRecordsNothing shows that an end
        // on its own records nothing.
        recorder.onPageStart("NewsDetailActivity");
        // The extras' pageType comes back as the record's se_pt field, as asserted below.
        recorder.onPageEnd("NewsDetailActivity", new TRSExtrasBuilder().pageType("NewsDetailActivity").build());
        awaitUploads();

        List<JSONObject> views = uploaded("pageName", "NewsDetailActivity");
        assertEquals(1, views.size());
        JSONObject view = views.get(0);
        assertEquals("A0010", view.getString("code"));
        assertEquals("NewsDetailActivity", view.getString("se_pt"));
        assertEquals(7, view.getLong("mpId"));
        assertEquals("test-key", view.getString("ak"));
        // Start and end run back to back, so the test requires only a non-negative duration.
        assertTrue(view.getLong("dur") >= 0);
        // The store is empty after the server accepted the batch, which shows the uploaded records
        // were removed.
        assertEquals("", stored());
    }

    @Test
    public void pageEndWithoutStartRecordsNothing() throws Exception {
        TAController.getRecorder().onPageEnd("NeverStartedActivity", null);
        awaitUploads();
        assertTrue(uploaded("pageName", "NeverStartedActivity").isEmpty());
    }

    @Test
    public void searchEventCarriesItsCodeAndKeyword() throws Exception {
        TAUtil.recordEvent(TaEvent.TE_SEARCH_NEWS, "台风");
        awaitUploads();

        // The keyword travels in se_sw, while the code and page title come from
        // TaEvent.TE_SEARCH_NEWS.
        List<JSONObject> events = uploaded("se_sw", "台风");
        assertEquals(1, events.size());
        assertEquals("A0013", events.get(0).getString("code"));
        assertEquals("搜索页", events.get(0).getString("se_pt"));
    }

    @Test
    public void failedUploadKeepsTheBatchUntilTheServerTakesIt() throws Exception {
        // The port is saved so the restarted server answers at the URL the library was configured
        // with.
        int port = server.port();
        server.stop();
        try {
            IRecorder recorder = TAController.getRecorder();
            recorder.onPageStart("OfflineActivity");
            recorder.onPageEnd("OfflineActivity", null);
            // Only the id is set; it reaches the server as userId.
            UserInfo user = new Gson().fromJson("{\"id\":4711}", UserInfo.class);
            TAUtil.recordLoginOrRigisterEvent(TRSAccountEventType.LOGIN, user);
            awaitUploads();
            // With the server down, the page view stays in the store instead of being dropped.
            assertTrue(stored().contains("OfflineActivity"));
        } finally {
            // Restarted in finally, so later tests still have a server even if an assertion inside
            // the try fails.
            server = NewsServer.start(port);
        }

        // Triggers the retry explicitly; the stored batch goes out in it, and the failed login
        // event follows this upload.
        GlobalFactory.getDataUpload().upload();
        awaitUploads();
        assertEquals(1, uploaded("pageName", "OfflineActivity").size());
        // Once the server accepts the retried batch, the page view leaves the store.
        assertFalse(stored().contains("OfflineActivity"));
        // the account event, sent at once and failed, is sent again after the next upload
        List<JSONObject> logins = uploaded("userId", "4711");
        assertEquals(1, logins.size());
        assertEquals("LOGIN", logins.get(0).getString("code"));
    }
}
