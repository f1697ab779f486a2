package com.seldelix.new_record_notebook_260521_1965.common;

import com.brarefen.common.base.VTBApplication;

/** The application (manifest android:name) and the app's fixed values. */
public class App extends VTBApplication {
    /** Distribution channel, passed to the ad setup and to the privacy page. */
    public static final String CHANNEL = "official";
    /** Online addresses of the full user agreement and privacy policy (placeholder host). */
    public static final String TERMS_URL = "https://resource.vendor.example/notebook/terms.html";
    public static final String PRIVACY_URL = "https://resource.vendor.example/notebook/privacy.html";
    /** Shown at the foot of the "mine" tab (placeholder number). */
    public static final String ICP_NUMBER = "ICP备案号：ICP备00000000号-1A";
}
