/*
 * Declares the data-binding class for the fragment_policy layout, holding its six ID'd views as
 * final fields. The class is abstract and its constructor protected. Instances come from
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which receive R.layout.fragment_policy
 * and whose results are typed or cast to this class. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart that takes one.
 */
package com.ralretia.newbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.newbase.R;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final LinearLayout nativeGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvLinkPolicy;

  @NonNull
  public final TextView tvStatementOfSlideshow;

  @NonNull
  public final View viewAds;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored without checks, so their non-null guarantee rests on whoever calls this
   * constructor.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, LinearLayout nativeGroup, NestedScrollView nestedScrollView,
      TextView tvLinkPolicy, TextView tvStatementOfSlideshow, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.nativeGroup = nativeGroup;
    this.nestedScrollView = nestedScrollView;
    this.tvLinkPolicy = tvLinkPolicy;
    this.tvStatementOfSlideshow = tvStatementOfSlideshow;
    this.viewAds = viewAds;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and attaching are left to inflateInternal, which is given attachToRoot as
    // received.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_policy, the layout ID passed alongside
    // it.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
