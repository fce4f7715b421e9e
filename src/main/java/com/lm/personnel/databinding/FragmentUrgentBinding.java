/*
 * Declares the urgent screen binding: four id-matched views as public fields and a bindable
 * UrgentViewModel that subclasses store through setViewModel. Every static inflate overload ends
 * in inflateInternal with R.layout.fragment_urgent and falls back to the default
 * DataBindingComponent when none is given. bind wraps a view that is already inflated.
 * getViewModel returns mViewModel as it is, which is null until a subclass sets it.
 */
package com.lm.personnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.TitleBar;
import com.lm.personnel.R;
import com.lm.personnel.viewmodel.UrgentViewModel;

/**
 * Binding for fragment_urgent. It exposes the views that have ids plus an UrgentViewModel
 * variable.
 */
public abstract class FragmentUrgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected UrgentViewModel mViewModel;

  protected FragmentUrgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, TextView dayTv, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.dayTv = dayTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Implementations decide how the model is stored and which rebind it triggers.
   */
  public abstract void setViewModel(@Nullable UrgentViewModel viewModel);

  @Nullable
  public UrgentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrgentBinding>inflateInternal(inflater, R.layout.fragment_urgent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated unattached.
    return ViewDataBinding.<FragmentUrgentBinding>inflateInternal(inflater, R.layout.fragment_urgent, null, false, component);
  }

  public static FragmentUrgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_urgent layout; the lookup goes through the binding
    // mapper registered for that layout.
    return (FragmentUrgentBinding)bind(component, view, R.layout.fragment_urgent);
  }
}
