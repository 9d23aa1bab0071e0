/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.jallefen.news.app;

public final class Manifest {
    
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.jallefen.news.app.permission.JPUSH_MESSAGE";
    }
}
