// Stand-in for the ritual-scene constants of the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk:
// the two values AdManager passes when it shows a video ad.
package com.bytedance.sdk.openadsdk;

public class LlLI1 {

    public enum IL1Iii_2 {
        GAME_GIFT_BONUS,
        CUSTOMIZE_SCENES
    }
}
