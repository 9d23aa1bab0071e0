// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility: the SDK's set-up with the app id.
// Recognizers and synthesizers can only be created after it, as with the SDK.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
