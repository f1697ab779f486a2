/*
 * Holds typed references to the views of the ctd_item_time layout and offers static factories that
 * inflate or bind it through the data binding runtime. Each factory passes R.layout.ctd_item_time
 * to ViewDataBinding.bind or inflateInternal. The runtime then builds the concrete subclass, such
 * as CtdItemTimeBindingImpl, which finds the views and hands them to the protected constructor.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class CtdItemTimeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutDay;

    @NonNull
    public final ConstraintLayout linear2;

    @NonNull
    public final TextView textJl;

    @NonNull
    public final TextView textTargetDate;

    @NonNull
    public final TextView timeDayColor;

    @NonNull
    public final TextView tvDayUnit;

    /**
     * Subclasses supply the already located views in this parameter order. The final fields keep
     * those references for the life of the binding.
     */
    protected CtdItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout layoutDay, ConstraintLayout linear2, TextView textJl,
                                 TextView textTargetDate, TextView timeDayColor, TextView tvDayUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDay = layoutDay;
        this.linear2 = linear2;
        this.textJl = textJl;
        this.textTargetDate = textTargetDate;
        this.timeDayColor = timeDayColor;
        this.tvDayUnit = tvDayUnit;
    }

    /**
     * The view must come from ctd_item_time, since the runtime picks the binding class by that
     * layout ID.
     */
    public static CtdItemTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtdItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so no container layout params apply to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CtdItemTimeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout ID decides which binding the runtime returns, which lets this cast hold.
        return (CtdItemTimeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.ctd_item_time);
    }

    @Deprecated
    @NonNull
    public static CtdItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Parent null and attach false give the same detached result as the one-argument inflate.
        return (CtdItemTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ctd_item_time, null, false, _bindingComponent);
    }

    @NonNull
    public static CtdItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. Otherwise root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtdItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CtdItemTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ctd_item_time, root, attachToRoot, _bindingComponent);
    }
}
