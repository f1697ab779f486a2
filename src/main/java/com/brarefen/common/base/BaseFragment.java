/*
 * Subclasses name a layout, then read its views through binding and attach listeners in bindEvent;
 * the root returned here is what the fragment shows. mContext, binding and presenter are shared
 * with subclasses.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the data-binding fragments. onCreateView inflates onSetLayoutId() through DataBindingUtil,
 * then runs initView() and bindEvent(), in this order.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    /**
     * Assigned before initView and bindEvent run, so both can use it; it is null before
     * onCreateView.
     */
    protected B binding;
    /**
     * Never assigned in this class, so a subclass has to set it before use or it stays null.
     */
    protected P presenter;
    protected Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity as it is at view creation; nothing here clears it later.
        mContext = getActivity();
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    /** Opens the given activity with no extras. */
    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
