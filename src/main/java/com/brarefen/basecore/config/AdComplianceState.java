package com.brarefen.basecore.config;

/**
 * Compliance state the ad back-ends read on every call: the server's switch state, review mode and
 * whether the device permissions the SDKs may use were granted. Until someone sets them there is
 * no switch state (nothing blocks) and review mode is off.
 */
public class AdComplianceState {

    private static final AdComplianceState INSTANCE = new AdComplianceState();

    private volatile AdSwitchState adSwitchState;
    private volatile boolean reviewMode = false;

    private AdComplianceState() {
    }

    public static AdComplianceState getInstance() {
        return INSTANCE;
    }

    /** May be null: no switch state loaded. */
    public AdSwitchState getAdSwitchState() {
        return adSwitchState;
    }

    public void setAdSwitchState(AdSwitchState adSwitchState) {
        this.adSwitchState = adSwitchState;
    }

    /** Review mode, as AdManager spells it. */
    public boolean isReviewMode() {
        return reviewMode;
    }

    /** Review mode, as KsAdManager spells it. */
    public boolean isInReview() {
        return reviewMode;
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    /**
     * The app asks for none of the device permissions the SDKs may use (phone state), so the
     * answer is no.
     */
    public boolean isPermissionGranted() {
        return false;
    }
}
