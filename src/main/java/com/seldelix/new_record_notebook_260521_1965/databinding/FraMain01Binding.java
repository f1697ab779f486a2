/*
 * Defines the binding base for fra_main_01: typed references to its views, one bindable click
 * listener, and factories that inflate or bind the layout through the data binding runtime. The
 * factories pass R.layout.fra_main_01 to ViewDataBinding.bind or inflateInternal. The runtime
 * returns the concrete subclass, such as FraMain01BindingImpl, whose constructor fills these
 * fields. The subclass's setOnClickListener stores the listener in mOnClickListener and applies it
 * to the clickable views at the next rebind, and getOnClickListener only reads back the stored
 * value.
 */
package com.seldelix.new_record_notebook_260521_1965.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fengqi.alxc.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class FraMain01Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container5;

    /**
     * A Guideline positions other views and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView icBanner;

    @NonNull
    public final ImageView icImg1;

    @NonNull
    public final ImageView icImg2;

    @NonNull
    public final ImageView icImg3;

    @NonNull
    public final ImageView icImg4;

    @NonNull
    public final ConstraintLayout icType1;

    @NonNull
    public final ConstraintLayout icType2;

    @NonNull
    public final ConstraintLayout icType3;

    @NonNull
    public final ImageView imgBg1;

    @NonNull
    public final ImageView imgBg2;

    @NonNull
    public final ImageView imgBg3;

    @NonNull
    public final TextView ivTitle;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linearText;

    /**
     * StatusBarView comes from the com.brarefen common widget library.
     */
    @NonNull
    public final StatusBarView statusBarView;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View view1;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Subclasses pass every located view in this parameter order. _localFieldCount tells the base
     * class how many observable fields it watches.
     */
    protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container5, Guideline guideline2, ImageView icBanner,
                               ImageView icImg1, ImageView icImg2, ImageView icImg3, ImageView icImg4,
                               ConstraintLayout icType1, ConstraintLayout icType2, ConstraintLayout icType3,
                               ImageView imgBg1, ImageView imgBg2, ImageView imgBg3, TextView ivTitle,
                               LinearLayout linear1, LinearLayout linearText, StatusBarView statusBarView, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.guideline2 = guideline2;
        this.icBanner = icBanner;
        this.icImg1 = icImg1;
        this.icImg2 = icImg2;
        this.icImg3 = icImg3;
        this.icImg4 = icImg4;
        this.icType1 = icType1;
        this.icType2 = icType2;
        this.icType3 = icType3;
        this.imgBg1 = imgBg1;
        this.imgBg2 = imgBg2;
        this.imgBg3 = imgBg3;
        this.ivTitle = ivTitle;
        this.linear1 = linear1;
        this.linearText = linearText;
        this.statusBarView = statusBarView;
        this.view1 = view1;
    }

    /**
     * The view must have been inflated from fra_main_01, because the runtime chooses the binding
     * by that layout ID.
     */
    public static FraMain01Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FraMain01Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the runtime building its binding from the given layout ID.
        return (FraMain01Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fra_main_01);
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with attach false yields a detached tree.
        return (FraMain01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, null, false, _bindingComponent);
    }

    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root. When it is false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FraMain01Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, _bindingComponent);
    }

    /**
     * Abstract so the implementation can both store the value and mark the binding dirty. Writing
     * the field alone would not update the views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns whatever was last set, which is null before any call to setOnClickListener.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
