/*
 * Checks NumUtils.numberFilter: 0 gives an empty string, 9999 stays as digits, and larger counts
 * are scaled to ten-thousands or hundred-millions, for example 12345 becomes 1.2万 while 1234567
 * becomes 123万 with no decimal.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumUtilsTest {
    @Test
    public void countsAreShortenedToTenThousandsAndHundredMillions() {
        assertEquals("", NumUtils.numberFilter(0));
        assertEquals("9999", NumUtils.numberFilter(9999));
        assertEquals("1.2万", NumUtils.numberFilter(12345));
        assertEquals("123万", NumUtils.numberFilter(1234567));
        assertEquals("1.5亿", NumUtils.numberFilter(150000000));
    }
}
