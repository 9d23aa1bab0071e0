package com.calbedor.app.privacy.util;

/**
 * The app's shared-preferences store under the name the privacy/ad code imports; the store is
 * com.calbedor.library.util.SpUtil.
 */
public class SpUtil extends com.calbedor.library.util.SpUtil {
}
