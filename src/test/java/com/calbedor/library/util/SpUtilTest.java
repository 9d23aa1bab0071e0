/*
 * Checks SpUtil's preferences and FileTypeUtil's detection. Values written through an activity are
 * read back through the application, defaults stand in for keys never written, and SettingUtil's
 * flag set with an activity is read without any context. Then a file starting with an image
 * header, a plain text file and a path that doesn't exist are typed by their first bytes.
 */
package com.calbedor.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void settingsAreKeptForTheWholeApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric makes a new Application for each test; utilcode keeps the first one
        // statically, as a device's single Application would be kept.
        com.blankj.utilcode.util.Utils.init(app);
        // The activity is only built, not created; it serves as a second context for the same
        // preferences.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).get();
        // Stored through an activity, read through the application.
        SpUtil.putBoolean(activity, "KEY_HAVE_GUIDE", true);
        SpUtil.putLong(activity, "last", 99L);
        assertTrue(SpUtil.getBoolean(app, "KEY_HAVE_GUIDE", false));
        assertEquals(99L, SpUtil.getLong(app, "last", -1));
        // Missing values give the defaults the callers rely on.
        assertEquals("", SpUtil.getString(app, "missing"));
        assertFalse(SpUtil.getBoolean(app, "missing"));

        SettingUtil.setOnlyWifiLoadImg(activity, true);
        assertTrue(SettingUtil.getOnlyWifiLoadImg());
    }

    @Test
    public void imageTypesAreToldByTheirFirstBytes() throws Exception {
        File png = File.createTempFile("img", ".bin");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // Eight header bytes and nothing else; the test expects them to be recognised as png.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A});
        }
        File text = File.createTempFile("txt", ".bin");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("hello".getBytes("UTF-8"));
        }
        assertEquals("png", FileTypeUtil.getFileType(png.getAbsolutePath()));
        assertEquals("", FileTypeUtil.getFileType(text.getAbsolutePath()));
        // A path that was never created also gives an empty type rather than an exception.
        assertEquals("", FileTypeUtil.getFileType(new File(text.getParent(), "absent").getAbsolutePath()));
    }
}
