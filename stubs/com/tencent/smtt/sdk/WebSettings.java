// Stand-in for Tencent X5's com.tencent.smtt.sdk.WebSettings: the settings of the stand-in X5
// WebView. It is an android.webkit.WebSettings that hands every setting to the settings of the
// system WebView underneath; X5's own LayoutAlgorithm maps to the system one by name.
package com.tencent.smtt.sdk;

/**
 * Every setting here goes straight to the system WebView's android.webkit.WebSettings, whereas
 * X5's WebSettings sends settings to the X5 core's own settings whenever that core is loaded, and
 * to the system settings only otherwise; X5's class also does not extend
 * android.webkit.WebSettings, so code that uses it as one works only against this stub.
 */
@SuppressWarnings("deprecation")
public class WebSettings extends android.webkit.WebSettings {
    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    @Override
    public void setNavDump(boolean enabled) {
        settings.setNavDump(enabled);
    }

    @Override
    public boolean getNavDump() {
        return settings.getNavDump();
    }

    @Override
    public void setSupportZoom(boolean support) {
        settings.setSupportZoom(support);
    }

    @Override
    public boolean supportZoom() {
        return settings.supportZoom();
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        settings.setMediaPlaybackRequiresUserGesture(require);
    }

    @Override
    public boolean getMediaPlaybackRequiresUserGesture() {
        return settings.getMediaPlaybackRequiresUserGesture();
    }

    @Override
    public void setBuiltInZoomControls(boolean enabled) {
        settings.setBuiltInZoomControls(enabled);
    }

    @Override
    public boolean getBuiltInZoomControls() {
        return settings.getBuiltInZoomControls();
    }

    @Override
    public void setDisplayZoomControls(boolean enabled) {
        settings.setDisplayZoomControls(enabled);
    }

    @Override
    public boolean getDisplayZoomControls() {
        return settings.getDisplayZoomControls();
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }

    @Override
    public boolean getAllowFileAccess() {
        return settings.getAllowFileAccess();
    }

    @Override
    public void setAllowContentAccess(boolean allow) {
        settings.setAllowContentAccess(allow);
    }

    @Override
    public boolean getAllowContentAccess() {
        return settings.getAllowContentAccess();
    }

    @Override
    public void setLoadWithOverviewMode(boolean overview) {
        settings.setLoadWithOverviewMode(overview);
    }

    @Override
    public boolean getLoadWithOverviewMode() {
        return settings.getLoadWithOverviewMode();
    }

    @Override
    public void setEnableSmoothTransition(boolean enable) {
        settings.setEnableSmoothTransition(enable);
    }

    @Override
    public boolean enableSmoothTransition() {
        return settings.enableSmoothTransition();
    }

    @Override
    public void setUseWebViewBackgroundForOverscrollBackground(boolean use) {
        settings.setUseWebViewBackgroundForOverscrollBackground(use);
    }

    @Override
    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        return settings.getUseWebViewBackgroundForOverscrollBackground();
    }

    @Override
    public void setSaveFormData(boolean save) {
        settings.setSaveFormData(save);
    }

    @Override
    public boolean getSaveFormData() {
        return settings.getSaveFormData();
    }

    @Override
    public void setSavePassword(boolean save) {
        settings.setSavePassword(save);
    }

    @Override
    public boolean getSavePassword() {
        return settings.getSavePassword();
    }

    @Override
    public void setTextZoom(int textZoom) {
        settings.setTextZoom(textZoom);
    }

    @Override
    public int getTextZoom() {
        return settings.getTextZoom();
    }

    @Override
    public void setAcceptThirdPartyCookies(boolean accept) {
        settings.setAcceptThirdPartyCookies(accept);
    }

    @Override
    public boolean getAcceptThirdPartyCookies() {
        return settings.getAcceptThirdPartyCookies();
    }

    @Override
    public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity zoom) {
        settings.setDefaultZoom(zoom);
    }

    @Override
    public android.webkit.WebSettings.ZoomDensity getDefaultZoom() {
        return settings.getDefaultZoom();
    }

    @Override
    public void setLightTouchEnabled(boolean enabled) {
        settings.setLightTouchEnabled(enabled);
    }

    @Override
    public boolean getLightTouchEnabled() {
        return settings.getLightTouchEnabled();
    }

    @Override
    public void setUserAgent(int ua) {
        settings.setUserAgent(ua);
    }

    @Override
    public int getUserAgent() {
        return settings.getUserAgent();
    }

    @Override
    public void setUseWideViewPort(boolean use) {
        settings.setUseWideViewPort(use);
    }

    @Override
    public boolean getUseWideViewPort() {
        return settings.getUseWideViewPort();
    }

    @Override
    public void setSupportMultipleWindows(boolean support) {
        settings.setSupportMultipleWindows(support);
    }

    @Override
    public boolean supportMultipleWindows() {
        return settings.supportMultipleWindows();
    }

    @Override
    public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm algorithm) {
        settings.setLayoutAlgorithm(algorithm);
    }

    /**
     * Unlike X5's getter, which returns its own LayoutAlgorithm, this one returns the system enum,
     * so a value set straight on the system settings, such as TEXT_AUTOSIZING, comes back even
     * though the X5 enum above has no constant for it.
     */
    @Override
    public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return settings.getLayoutAlgorithm();
    }

    @Override
    public void setStandardFontFamily(java.lang.String font) {
        settings.setStandardFontFamily(font);
    }

    @Override
    public java.lang.String getStandardFontFamily() {
        return settings.getStandardFontFamily();
    }

    @Override
    public void setFixedFontFamily(java.lang.String font) {
        settings.setFixedFontFamily(font);
    }

    @Override
    public java.lang.String getFixedFontFamily() {
        return settings.getFixedFontFamily();
    }

    @Override
    public void setSansSerifFontFamily(java.lang.String font) {
        settings.setSansSerifFontFamily(font);
    }

    @Override
    public java.lang.String getSansSerifFontFamily() {
        return settings.getSansSerifFontFamily();
    }

    @Override
    public void setSerifFontFamily(java.lang.String font) {
        settings.setSerifFontFamily(font);
    }

    @Override
    public java.lang.String getSerifFontFamily() {
        return settings.getSerifFontFamily();
    }

    @Override
    public void setCursiveFontFamily(java.lang.String font) {
        settings.setCursiveFontFamily(font);
    }

    @Override
    public java.lang.String getCursiveFontFamily() {
        return settings.getCursiveFontFamily();
    }

    @Override
    public void setFantasyFontFamily(java.lang.String font) {
        settings.setFantasyFontFamily(font);
    }

    @Override
    public java.lang.String getFantasyFontFamily() {
        return settings.getFantasyFontFamily();
    }

    @Override
    public void setMinimumFontSize(int size) {
        settings.setMinimumFontSize(size);
    }

    @Override
    public int getMinimumFontSize() {
        return settings.getMinimumFontSize();
    }

    @Override
    public void setMinimumLogicalFontSize(int size) {
        settings.setMinimumLogicalFontSize(size);
    }

    @Override
    public int getMinimumLogicalFontSize() {
        return settings.getMinimumLogicalFontSize();
    }

    @Override
    public void setDefaultFontSize(int size) {
        settings.setDefaultFontSize(size);
    }

    @Override
    public int getDefaultFontSize() {
        return settings.getDefaultFontSize();
    }

    @Override
    public void setDefaultFixedFontSize(int size) {
        settings.setDefaultFixedFontSize(size);
    }

    @Override
    public int getDefaultFixedFontSize() {
        return settings.getDefaultFixedFontSize();
    }

    @Override
    public void setLoadsImagesAutomatically(boolean flag) {
        settings.setLoadsImagesAutomatically(flag);
    }

    @Override
    public boolean getLoadsImagesAutomatically() {
        return settings.getLoadsImagesAutomatically();
    }

    @Override
    public void setBlockNetworkImage(boolean flag) {
        settings.setBlockNetworkImage(flag);
    }

    @Override
    public boolean getBlockNetworkImage() {
        return settings.getBlockNetworkImage();
    }

    @Override
    public void setBlockNetworkLoads(boolean flag) {
        settings.setBlockNetworkLoads(flag);
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return settings.getBlockNetworkLoads();
    }

    @Override
    public void setJavaScriptEnabled(boolean flag) {
        settings.setJavaScriptEnabled(flag);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        settings.setAllowUniversalAccessFromFileURLs(flag);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        settings.setAllowFileAccessFromFileURLs(flag);
    }

    @Override
    public void setPluginsEnabled(boolean flag) {
        settings.setPluginsEnabled(flag);
    }

    @Override
    public void setPluginState(android.webkit.WebSettings.PluginState state) {
        settings.setPluginState(state);
    }

    @Override
    public void setDatabasePath(java.lang.String databasePath) {
        settings.setDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationDatabasePath(java.lang.String databasePath) {
        settings.setGeolocationDatabasePath(databasePath);
    }

    @Override
    public void setAppCachePath(java.lang.String appCachePath) {
        settings.setAppCachePath(appCachePath);
    }

    @Override
    public void setDatabaseEnabled(boolean flag) {
        settings.setDatabaseEnabled(flag);
    }

    @Override
    public void setDomStorageEnabled(boolean flag) {
        settings.setDomStorageEnabled(flag);
    }

    @Override
    public boolean getDomStorageEnabled() {
        return settings.getDomStorageEnabled();
    }

    @Override
    public java.lang.String getDatabasePath() {
        return settings.getDatabasePath();
    }

    @Override
    public boolean getDatabaseEnabled() {
        return settings.getDatabaseEnabled();
    }

    @Override
    public void setGeolocationEnabled(boolean flag) {
        settings.setGeolocationEnabled(flag);
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return settings.getJavaScriptEnabled();
    }

    @Override
    public boolean getAllowUniversalAccessFromFileURLs() {
        return settings.getAllowUniversalAccessFromFileURLs();
    }

    @Override
    public boolean getAllowFileAccessFromFileURLs() {
        return settings.getAllowFileAccessFromFileURLs();
    }

    @Override
    public boolean getPluginsEnabled() {
        return settings.getPluginsEnabled();
    }

    @Override
    public android.webkit.WebSettings.PluginState getPluginState() {
        return settings.getPluginState();
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        settings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    @Override
    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return settings.getJavaScriptCanOpenWindowsAutomatically();
    }

    @Override
    public void setDefaultTextEncodingName(java.lang.String encoding) {
        settings.setDefaultTextEncodingName(encoding);
    }

    @Override
    public java.lang.String getDefaultTextEncodingName() {
        return settings.getDefaultTextEncodingName();
    }

    @Override
    public void setUserAgentString(java.lang.String ua) {
        settings.setUserAgentString(ua);
    }

    @Override
    public java.lang.String getUserAgentString() {
        return settings.getUserAgentString();
    }

    @Override
    public void setNeedInitialFocus(boolean flag) {
        settings.setNeedInitialFocus(flag);
    }

    @Override
    public void setRenderPriority(android.webkit.WebSettings.RenderPriority priority) {
        settings.setRenderPriority(priority);
    }

    @Override
    public void setCacheMode(int mode) {
        settings.setCacheMode(mode);
    }

    @Override
    public int getCacheMode() {
        return settings.getCacheMode();
    }

    @Override
    public void setMixedContentMode(int mode) {
        settings.setMixedContentMode(mode);
    }

    @Override
    public int getMixedContentMode() {
        return settings.getMixedContentMode();
    }

    @Override
    public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean flag) {
        settings.setVideoOverlayForEmbeddedEncryptedVideoEnabled(flag);
    }

    @Override
    public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() {
        return settings.getVideoOverlayForEmbeddedEncryptedVideoEnabled();
    }

    @Override
    public void setOffscreenPreRaster(boolean enabled) {
        settings.setOffscreenPreRaster(enabled);
    }

    @Override
    public boolean getOffscreenPreRaster() {
        return settings.getOffscreenPreRaster();
    }

    @Override
    public void setSafeBrowsingEnabled(boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }

    @Override
    public boolean getSafeBrowsingEnabled() {
        return settings.getSafeBrowsingEnabled();
    }

    @Override
    public void setDisabledActionModeMenuItems(int menuItems) {
        settings.setDisabledActionModeMenuItems(menuItems);
    }

    @Override
    public int getDisabledActionModeMenuItems() {
        return settings.getDisabledActionModeMenuItems();
    }
}
