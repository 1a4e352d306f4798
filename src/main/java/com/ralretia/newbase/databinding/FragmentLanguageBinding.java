/*
 * Declares the abstract data-binding class for fragment_language, which exposes five views as
 * final fields. A concrete subclass supplies those views through the protected constructor. Every
 * inflate and bind overload ends in a static ViewDataBinding helper keyed on
 * R.layout.fragment_language. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.newbase.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final FrameLayout nativeGroup;

    @NonNull
    public final EpoxyRecyclerView rvLanguage;

    /**
     * Only subclasses call this. The first three arguments go straight to ViewDataBinding, and the
     * views are stored unchanged.
     */
    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivSave, RelativeLayout layoutTop, FrameLayout nativeGroup,
            EpoxyRecyclerView rvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.layoutTop = layoutTop;
        this.nativeGroup = nativeGroup;
        this.rvLanguage = rvLanguage;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the data-binding instance for it,
        // attaching to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no root and no attaching, so the caller must add the
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_language, null, false, component);
    }

    public static FragmentLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The three-argument bind is ViewDataBinding's static helper, not this class calling
        // itself. The cast holds only if the view was inflated from fragment_language.
        return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
    }
}
