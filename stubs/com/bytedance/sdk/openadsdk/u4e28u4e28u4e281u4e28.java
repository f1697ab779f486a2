// Stand-in for the privacy controller of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk,
// with the names AdManager overrides. The stand-in SDK never asks it.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public abstract class u4e28u4e28u4e281u4e28 {

    public boolean L丨1丨1丨I() {
        return true;
    }

    public boolean Ll丨1() {
        return true;
    }

    public boolean I丨iL() {
        return true;
    }

    public boolean IL1Iii() {
        return true;
    }

    public String I丨L() {
        return null;
    }

    public Map<String, Object> Lil() {
        return new HashMap<>();
    }
}
