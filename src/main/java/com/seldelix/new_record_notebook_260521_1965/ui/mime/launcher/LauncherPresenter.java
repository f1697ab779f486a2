/*
 * Presenter contract that LauncherActivity calls through loadConfig once consent is known.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    /**
     * 获取配置信息
     */
    public void loadConfig();

}
