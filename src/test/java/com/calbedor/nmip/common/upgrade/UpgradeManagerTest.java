/*
 * Reads upgrade answers through Gson into UpgradeManager.VersionInfo and checks
 * UpgradeManager.needUpgrade against installed version codes and names. The parse helper wraps
 * each data object in an HttpResult envelope, so the fields are read the way a real response would
 * be.
 */
package com.calbedor.nmip.common.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbedor.library.rx2.http.HttpResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

/**
 * The answer of /appVersions/lastWithForce decides whether the installed app is offered the
 * upgrade: by versionCode when the server sends one, else by the dotted versionName.
 */
public class UpgradeManagerTest {

    /**
     * Puts the given JSON object under data in an envelope with code 0; the anonymous TypeToken
     * subclass keeps the generic argument, so Gson builds a VersionInfo rather than a map.
     */
    private static UpgradeManager.VersionInfo parse(String data) {
        HttpResult<UpgradeManager.VersionInfo> result = new Gson().fromJson("{\"code\":0,\"message\":\"ok\",\"data\":" + data + "}",
                new TypeToken<HttpResult<UpgradeManager.VersionInfo>>() {
                }.getType());
        return result.data;
    }

    @Test
    public void aHigherVersionCodeIsAnUpgrade() {
        UpgradeManager.VersionInfo remote = parse("{\"systemType\":1,\"versionCode\":60000,\"versionName\":\"6.0.0\","
                + "\"isForce\":1,\"downloadUrl\":\"http://127.0.0.1/static/app.apk\",\"description\":\"修复问题\"}");

        // 59999 is below the remote 60000, so this is an upgrade even though the installed name
        // 9.9.9 is higher: once the server sends a code, the name plays no part.
        assertTrue(UpgradeManager.needUpgrade(59999, "9.9.9", remote));
        // Equal codes are not an upgrade, whatever the installed name says.
        assertFalse(UpgradeManager.needUpgrade(60000, "1.0.0", remote));
        assertEquals(1, remote.isForce);
        assertEquals("修复问题", remote.description);
    }

    @Test
    public void withoutACodeTheVersionNamesAreComparedPartByPart() {
        UpgradeManager.VersionInfo remote = parse("{\"versionName\":\"1.10.0\"}");

        // Parts are compared as numbers: 9 is below 10, although the string 9 sorts after 10.
        assertTrue(UpgradeManager.needUpgrade(0, "1.9.3", remote));
        // A leading V on the installed name does not stop the comparison.
        assertTrue(UpgradeManager.needUpgrade(0, "V1.9", remote));
        // A shorter name that matches on every part it has (1.10 against 1.10.0) is not offered
        // the upgrade.
        assertFalse(UpgradeManager.needUpgrade(0, "1.10", remote));
        assertFalse(UpgradeManager.needUpgrade(0, "1.10.1", remote));
        // No remote info means no upgrade, rather than an exception.
        assertFalse(UpgradeManager.needUpgrade(0, "1.9.3", null));
    }
}
