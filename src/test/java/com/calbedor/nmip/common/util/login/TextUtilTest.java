/*
 * Checks TextUtil's validators at the edges of each length range and with a character outside each
 * allowed set.
 */
package com.calbedor.nmip.common.util.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The input rules of the login, reset-password and profile screens.
 */
@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void passwordsAreEightToTwentyLettersOrDigits() {
        // Eight characters is the shortest accepted; the seven-character case below is rejected.
        assertTrue(TextUtil.isPwd("abc12345"));
        // Twenty characters is the longest accepted; the twenty-one-character case below is
        // rejected.
        assertTrue(TextUtil.isPwd("A1234567890123456789"));
        assertFalse(TextUtil.isPwd("abc1234"));
        assertFalse(TextUtil.isPwd("A12345678901234567890"));
        assertFalse(TextUtil.isPwd("abc 12345"));
        // null gives false rather than throwing.
        assertFalse(TextUtil.isPwd(null));
    }

    @Test
    public void phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(TextUtil.isPhoneNumber("13800138000"));
        // Eleven digits but the first is 2, so it is rejected.
        assertFalse(TextUtil.isPhoneNumber("23800138000"));
        assertFalse(TextUtil.isPhoneNumber("1380013800"));
        assertFalse(TextUtil.isPhoneNumber("1380013800a"));
    }

    @Test
    public void nicknamesAreTwoToTenChineseLettersOrDigits() {
        // Four Chinese characters pass, like the two-letter name below.
        assertTrue(TextUtil.isNickname("温州小明"));
        assertTrue(TextUtil.isNickname("ab"));
        assertFalse(TextUtil.isNickname("a"));
        assertFalse(TextUtil.isNickname("abcdefghijk"));
        // Length is fine, but the exclamation mark is outside the allowed set.
        assertFalse(TextUtil.isNickname("小明!"));
    }

    @Test
    public void regexCharactersInThirdPartyNamesAreEscaped() {
        // Each of . ( ) and $ gets a backslash in front, and letters are left as they are.
        assertEquals("a\\.b\\(c\\)\\$", TextUtil.escapeExprSpecialWord("a.b(c)$"));
        assertEquals("", TextUtil.escapeExprSpecialWord(""));
    }
}
