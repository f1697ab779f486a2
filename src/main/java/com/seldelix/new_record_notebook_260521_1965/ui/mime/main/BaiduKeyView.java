/*
 * View contract for parsed key records; MainActivity stores each matching record's key and secret
 * in shared preferences under names built from its type.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main;

import com.seldelix.new_record_notebook_260521_1965.entitys.BaiDuKeyEntity;
import com.brarefen.common.base.BaseView;

import java.util.List;

public interface BaiduKeyView extends BaseView {

    /**
     * 查询百度key secret
     */
    public void queryBaiduKeySuccess(List<BaiDuKeyEntity> baiDuKeyEntityList);

}
