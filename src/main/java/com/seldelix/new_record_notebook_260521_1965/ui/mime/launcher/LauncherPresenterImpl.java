package com.seldelix.new_record_notebook_260521_1965.ui.mime.launcher;

import com.brarefen.basecore.config.AdComplianceState;
import com.brarefen.basecore.config.AdSwitchState;
import com.brarefen.common.base.BaseCommonPresenter;

/**
 * Prepares what the start needs: the ad switch state and review mode, which the ad back-ends read
 * when the splash sets them up in toMain(). The app has no config server of its own, so the
 * switches stay on and review mode off (the ad SDK answers decide what shows). Always ends in
 * view.toMain().
 */
public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadConfig() {
        AdComplianceState.getInstance().setAdSwitchState(new AdSwitchState(1, 1));
        AdComplianceState.getInstance().setReviewMode(false);
        view.toMain();
    }
}
