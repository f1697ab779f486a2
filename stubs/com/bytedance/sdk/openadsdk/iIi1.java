// Stand-in for a slot-type enum of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, with the
// one value AdManager uses.
package com.bytedance.sdk.openadsdk;

public enum iIi1 {
    LOAD
}
