package com.brarefen.common.base;

/** The side of a screen that a presenter talks to. */
public interface BaseView {

    /** Called by the presenter when a request it started has ended, with a result or an error. */
    void hideLoading();
}
