// Stand-in for China Telecom one-key login's cn.com.chinatelecom.account.sdk.AuthPageConfig: the
// layouts and view ids of the SDK's own sign-in page, and click handlers for extra views on it.
package cn.com.chinatelecom.account.sdk;

import android.util.SparseArray;
import android.view.View;

public class AuthPageConfig {
    final int authActivityLayoutId;
    final int[] authActivityViewIds;
    final int privacyDialogLayoutId;
    final int[] privacyDialogViewIds;
    final int webviewActivityLayoutId;
    final int[] webviewActivityViewIds;
    final SparseArray<View.OnClickListener> extendViews;

    AuthPageConfig(Builder b) {
        authActivityLayoutId = b.authActivityLayoutId;
        authActivityViewIds = b.authActivityViewIds;
        privacyDialogLayoutId = b.privacyDialogLayoutId;
        privacyDialogViewIds = b.privacyDialogViewIds;
        webviewActivityLayoutId = b.webviewActivityLayoutId;
        webviewActivityViewIds = b.webviewActivityViewIds;
        extendViews = b.extendViews;
    }

    public static class Builder {
        int authActivityLayoutId;
        int[] authActivityViewIds;
        int privacyDialogLayoutId;
        int[] privacyDialogViewIds;
        int webviewActivityLayoutId;
        int[] webviewActivityViewIds;
        final SparseArray<View.OnClickListener> extendViews = new SparseArray<>();

        public Builder setAuthActivityLayoutId(int layoutId) {
            authActivityLayoutId = layoutId;
            return this;
        }

        public Builder setAuthActivityViewIds(int navGoBack, int desensPhone, int brandView, int loginButton,
                                              int loginLoading, int loginText, int otherLoginWay,
                                              int privacyCheckbox, int privacyText) {
            authActivityViewIds = new int[]{navGoBack, desensPhone, brandView, loginButton, loginLoading,
                    loginText, otherLoginWay, privacyCheckbox, privacyText};
            return this;
        }

        public Builder setPrivacyDialogLayoutId(int layoutId) {
            privacyDialogLayoutId = layoutId;
            return this;
        }

        public Builder setPrivacyDialogViewIds(int privacy, int cancel, int confirm) {
            privacyDialogViewIds = new int[]{privacy, cancel, confirm};
            return this;
        }

        public Builder setWebviewActivityLayoutId(int layoutId) {
            webviewActivityLayoutId = layoutId;
            return this;
        }

        public Builder setWebviewActivityViewIds(int goBack, int progressBar, int webView) {
            webviewActivityViewIds = new int[]{goBack, progressBar, webView};
            return this;
        }

        public Builder setExtendView1(int viewId, View.OnClickListener listener) {
            extendViews.put(viewId, listener);
            return this;
        }

        public AuthPageConfig build() {
            return new AuthPageConfig(this);
        }
    }
}
