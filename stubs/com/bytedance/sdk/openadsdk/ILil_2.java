// Stand-in for the ad slot of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk, with its
// builder under the names AdManager calls. It only holds the code id.
package com.bytedance.sdk.openadsdk;

public class ILil_2 {
    String codeId;

    public static class ILil_3 {
        private final ILil_2 slot = new ILil_2();

        /** Code id. */
        public ILil_3 iI丨LLL1(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** Ad count. */
        public ILil_3 ILil(int count) {
            return this;
        }

        /** Express size. */
        public ILil_3 I丨iL(float width, float height) {
            return this;
        }

        public ILil_3 iIi1(boolean value) {
            return this;
        }

        /** Orientation. */
        public ILil_3 Lil(int orientation) {
            return this;
        }

        /** Reward name. */
        public ILil_3 I11li1(String rewardName) {
            return this;
        }

        public ILil_3 lIi丨I(String value) {
            return this;
        }

        public ILil_3 I丨L(iIi1 type) {
            return this;
        }

        /** Image size. */
        public ILil_3 ILL(int width, int height) {
            return this;
        }

        public ILil_2 IL1Iii() {
            return slot;
        }
    }
}
