// Stand-in for the init config of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, with its
// builder under the names AdManager calls. It only holds the values.
package com.bytedance.sdk.openadsdk;

public class Lil {
    String appId;
    String personalAdsJson;
    u4e28u4e28u4e281u4e28 controller;

    public static class ILil_2 {
        private final Lil lil = new Lil();

        /** App id. */
        public ILil_2 ILil(String appId) {
            lil.appId = appId;
            return this;
        }

        public ILil_2 IL1Iii(boolean value) {
            return this;
        }

        public ILil_2 L丨1丨1丨I(boolean value) {
            return this;
        }

        /** Personal-ads data, as JSON. */
        public ILil_2 Ilil(String json) {
            lil.personalAdsJson = json;
            return this;
        }

        public ILil_2 l丨Li1LL(boolean value) {
            return this;
        }

        public ILil_2 iI丨LLL1() {
            return this;
        }

        public ILil_2 I丨iL(boolean value) {
            return this;
        }

        /** Privacy controller. */
        public ILil_2 I丨L(u4e28u4e28u4e281u4e28 controller) {
            lil.controller = controller;
            return this;
        }

        public Lil I1I() {
            return lil;
        }
    }
}
