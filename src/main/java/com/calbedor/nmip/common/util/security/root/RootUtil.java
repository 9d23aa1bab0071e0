/*
 * Reports the device as rooted when any of three checks succeeds: the build tags, the presence of
 * a known su or Superuser file, and running which su.
 */
package com.calbedor.nmip.common.util.security.root;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Tells whether the device is rooted: a test-keys build, an su binary or Superuser app on disk,
 * or an su that "which" can find.
 */
public class RootUtil {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    public static boolean isDeviceRooted() {
        // The || short-circuits, so the process in checkWhichSu only starts when neither the tags
        // nor the file list found anything.
        return checkBuildTags() || checkSuFiles() || checkWhichSu();
    }

    private static boolean checkBuildTags() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean checkSuFiles() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean checkWhichSu() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line means which found an su; no output, or any failure such as a missing
            // which binary, counts as not rooted.
            return in.readLine() != null;
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) {
                // The process is destroyed whether the check returned or threw, so it does not
                // outlive the call.
                process.destroy();
            }
        }
    }
}
