package com.brarefen.common.base;

import com.brarefen.common.api.ApiWrapper;
import com.brarefen.common.api.SimpleMyCallBack;
import com.brarefen.common.entitys.APIException;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Presenter with a view, a Gson and the HTTP requests; newMyConsumer runs a request for a callback. */
public abstract class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper(mGson);

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread: each result to cb.onNext, a
     * failure to cb.onError. The view's hideLoading runs when the request has ended either way.
     */
    protected void newMyConsumer(Observable<?> observable, SimpleMyCallBack cb) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> cb.onNext(result),
                        throwable -> {
                            view.hideLoading();
                            cb.onError(new APIException(String.valueOf(throwable.getMessage()), throwable));
                        },
                        () -> view.hideLoading());
    }
}
