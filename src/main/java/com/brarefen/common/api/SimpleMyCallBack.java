package com.brarefen.common.api;

import android.util.Log;

import com.brarefen.common.entitys.APIException;

/** Receives the result of a request started through BaseCommonPresenter.newMyConsumer, on the main thread. */
public abstract class SimpleMyCallBack {
    private static final String TAG = "SimpleMyCallBack";

    public abstract void onNext(Object object);

    public void onError(APIException apiException) {
        Log.w(TAG, "request failed: " + apiException.getMessage(), apiException.getCause());
    }
}
