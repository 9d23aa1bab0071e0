/*
 * Hands WXPayEntryActivity a PayResp with a chosen errCode right after create, then checks the
 * toast and that the page finishes. errCode 0 shows the success text, -1 and -2 show their text
 * followed by the code, and -5 shows no toast but still finishes.
 */
package com.jallefen.news.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private static WXPayEntryActivity answer(int errCode) {
        WXPayEntryActivity page = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // onResp is called directly instead of going through the WeChat SDK's intent handling.
        page.onResp(resp);
        return page;
    }

    @Test
    public void aPaidOrderIsToldAndThePageCloses() {
        WXPayEntryActivity page = answer(0);

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void errorAndCancelAreToldWithTheirCodeAndOtherCodesOnlyClose() {
        answer(-1);
        assertEquals("支付错误-1", ShadowToast.getTextOfLatestToast());
        answer(-2);
        assertEquals("用户取消-2", ShadowToast.getTextOfLatestToast());

        // Cleared so that the count below covers only the -5 answer.
        ShadowToast.reset();
        WXPayEntryActivity page = answer(-5);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(page.isFinishing());
    }
}
