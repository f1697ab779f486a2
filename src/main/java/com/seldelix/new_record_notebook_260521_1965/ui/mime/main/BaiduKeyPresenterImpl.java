/*
 * Fetches key records from a remote list endpoint and hands them to the view. queryBaiduKey sends
 * a GET with fixed headers through the inherited API wrapper. The reply is converted with Gson
 * into VtbBaseRespone, and on code 10000 its data becomes a list of BaiDuKeyEntity for
 * view.queryBaiduKeySuccess.
 */
package com.seldelix.new_record_notebook_260521_1965.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.seldelix.new_record_notebook_260521_1965.common.ApiHeaders;
import com.seldelix.new_record_notebook_260521_1965.entitys.BaiDuKeyEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.VtbBaseRespone;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

import java.util.List;

public class BaiduKeyPresenterImpl extends BaseCommonPresenter<BaiduKeyView> implements BaiduKeyPresenter {

    public BaiduKeyPresenterImpl(BaiduKeyView view) {
        super(view);
    }

    @Override
    public void queryBaiduKey(String types) {
        // The host can be overridden by a JVM system property; types is appended verbatim as the
        // query value.
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(System.getProperty("notebook.key.host", "https://resource.vendor.example") + "/app/list?types=" + types, ApiHeaders.HEADERS), new SimpleMyCallBack() {
            @Override
            public void onError(APIException apiException) {
                super.onError(apiException);
                ToastUtils.showShort("百度账号信息查询失败");
            }

            @Override
            public void onNext(Object object) {
                // The callback delivers an untyped object, so it is turned back into JSON and
                // parsed into the typed response. A null result, a null list or any code other
                // than 10000 shows the same failure toast and never reaches the view.
                VtbBaseRespone vtbBaseRespone = mGson.fromJson(mGson.toJson(object), VtbBaseRespone.class);
                if(vtbBaseRespone!=null&&vtbBaseRespone.getCode() == 10000){//成功
                    List<BaiDuKeyEntity> keyList = mGson.fromJson(mGson.toJson(vtbBaseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>(){}.getType());
                    if(keyList!=null){
                        view.queryBaiduKeySuccess(keyList);
                    }else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                }else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }




}
