/*
 * Records a push-open event. It fetches the article for the push's doc id through NewsRep and,
 * when the result is non-null, reports GT_PUSH with a PushParam built from both. Fetch errors are
 * ignored.
 */
package com.calbedor.nmip.common.util.getui;

import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.nmip.common.util.getui.param.PushParam;

public class GTPushUtil {

    public static void record(PushNews pushNews) {
        NewsRep.getNewsInfo(pushNews.getDocId()).subscribe(newsInfo -> {
            if (newsInfo != null) {
                PushParam pushParam = new PushParam(pushNews, newsInfo);
                GTUtil.recordEvent(GTEvent.GT_PUSH, pushParam);
            }
        }, throwable -> {

        });
    }


}
