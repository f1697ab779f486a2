/*
 * Holds typed references to the views of the ctd_item_time2 layout and offers static factories
 * that inflate or bind that layout through the data binding runtime. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.ctd_item_time2, and the runtime uses that
 * layout ID to build the concrete subclass, such as CtdItemTime2BindingImpl, which looks up the
 * views and passes them to the protected constructor. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(), so callers without a custom component can use them.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;

public abstract class CtdItemTime2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout conColor;

    @NonNull
    public final LinearLayout conMath;

    @NonNull
    public final ConstraintLayout linear1;

    @NonNull
    public final TextView textTimeName;

    @NonNull
    public final TextView timeDay;

    @NonNull
    public final TextView timeWeek;

    @NonNull
    public final TextView tvDayUnit;

    /**
     * Subclasses pass in each view after it has been found in the inflated tree. The fields are
     * final, so these references stay fixed for the life of the binding. _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    protected CtdItemTime2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout conColor, LinearLayout conMath, ConstraintLayout linear1,
                                  TextView textTimeName, TextView timeDay, TextView timeWeek, TextView tvDayUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conColor = conColor;
        this.conMath = conMath;
        this.linear1 = linear1;
        this.textTimeName = textTimeName;
        this.timeDay = timeDay;
        this.timeWeek = timeWeek;
        this.tvDayUnit = tvDayUnit;
    }

    /**
     * The view must already be inflated from ctd_item_time2, because the runtime chooses the
     * binding by that layout ID.
     */
    public static CtdItemTime2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static CtdItemTime2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtdItemTime2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds because the runtime builds its binding from the layout ID passed here.
        return (CtdItemTime2Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.ctd_item_time2);
    }

    @Deprecated
    @NonNull
    public static CtdItemTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and false attach give a detached tree, the same as the single-argument
        // inflate.
        return (CtdItemTime2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ctd_item_time2, null, false, _bindingComponent);
    }

    @NonNull
    public static CtdItemTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When root is given but
        // attach is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtdItemTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CtdItemTime2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.ctd_item_time2, root, attachToRoot, _bindingComponent);
    }
}
