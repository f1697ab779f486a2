/*
 * View contract; LauncherActivity implements toMain by showing the splash ad before MainActivity.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {
    public void toMain();
}
