package com.brarefen.common.base;

/** Marker of the presenters that the screens hold; BaseActivity takes one through createPresenter. */
public interface BasePresenter {
}
