// Stand-in for the entry point of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, with the
// names AdManager calls. Init and start succeed; the manager it hands out answers every ad request
// with "no fill" (see I11li1). No ad service is contacted.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class u4e28lL {

    public interface IL1Iii_2 {
        /** Start succeeded. */
        void ILil();

        /** Start failed. */
        void IL1Iii(int code, String msg);
    }

    private static final u4e28lL MANAGER = new u4e28lL();
    private static boolean ready;

    /** Init with a config. */
    public static void I1I(Context context, Lil lil) {
    }

    /** Start: reports success. */
    public static void l丨Li1LL(IL1Iii_2 callback) {
        ready = true;
        if (callback != null) {
            callback.ILil();
        }
    }

    /** The manager that makes ad loaders. */
    public static u4e28lL IL1Iii() {
        return MANAGER;
    }

    /** Whether the SDK has started. */
    public static boolean Ilil() {
        return ready;
    }

    /** Update the config. */
    public static void iI丨LLL1(Lil lil) {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public I11li1 createAdNative(Activity activity) {
        return new I11li1();
    }
}
