// Stand-in for the load error of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, under the
// names AdManager calls.
package com.bytedance.sdk.openadsdk;

public class I1I {
    private final String msg;

    public I1I(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
