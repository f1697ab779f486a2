/*
 * Presenter contract MainActivity uses to request key records, passing several type names joined
 * by commas in one string.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main;

import com.brarefen.common.base.BasePresenter;

public interface BaiduKeyPresenter extends BasePresenter {

    /**
     * 百度账号信息查询
     */
    public void queryBaiduKey(String types);

}
