// Stand-in for China Telecom one-key login, cn.com.chinatelecom.account.sdk.CtAuth. One-key login
// reads the phone number through the operator's mobile data network, which this machine lacks:
// requestPreLogin answers (on the main thread) with a non-zero result, the "no mobile network"
// failure, unless a test has queued another answer with deliverPreLogin. openAuthActivity keeps
// its listener until deliverAuthResult answers it, as the SDK's sign-in page does when the user
// acts on it.
package cn.com.chinatelecom.account.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CtAuth {
    static final String NO_MOBILE_NETWORK = "{\"result\":80003,\"msg\":\"no mobile data network\"}";

    private static final CtAuth INSTANCE = new CtAuth();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String queuedPreLogin;
    private ResultListener authListener;
    private AuthPageConfig authPageConfig;

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void requestPreLogin(Object config, final ResultListener listener) {
        final String answer;
        synchronized (this) {
            answer = queuedPreLogin != null ? queuedPreLogin : NO_MOBILE_NETWORK;
            queuedPreLogin = null;
        }
        mainHandler.post(() -> listener.onResult(answer));
    }

    public synchronized void openAuthActivity(Context context, AuthPageConfig config, ResultListener listener) {
        authPageConfig = config;
        authListener = listener;
    }

    public synchronized void finishAuthActivity() {
        authListener = null;
        authPageConfig = null;
    }

    /** Queues the answer of the next requestPreLogin (a JSON string with "result"). */
    public synchronized void deliverPreLogin(String result) {
        queuedPreLogin = result;
    }

    /** Answers the open sign-in page, if any. */
    public void deliverAuthResult(String result) {
        ResultListener listener;
        synchronized (this) {
            listener = authListener;
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
