/*
 * Exposes the three views of a pay method row and the static ways to obtain a binding for it. Each
 * inflate overload ends in inflateInternal with R.layout.adapter_pay_method, and the shorter
 * overloads fill in the default DataBindingComponent. bind wraps a view that is already inflated.
 * AdapterPayMethodBindingImpl supplies the constructor arguments and the rebind logic.
 */
package com.lm.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.pay.R;

/**
 * Binding for adapter_pay_method: icon, name and select mark of one pay method.
 */
public abstract class AdapterPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView payMethodIv;

  @NonNull
  public final ImageView payMethodSelectIv;

  @NonNull
  public final TextView payMethodTv;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected AdapterPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView payMethodIv, ImageView payMethodSelectIv, TextView payMethodTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payMethodIv = payMethodIv;
    this.payMethodSelectIv = payMethodSelectIv;
    this.payMethodTv = payMethodTv;
  }

  @NonNull
  public static AdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPayMethodBinding>inflateInternal(inflater, R.layout.adapter_pay_method, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the row is returned unattached.
    return ViewDataBinding.<AdapterPayMethodBinding>inflateInternal(inflater, R.layout.adapter_pay_method, null, false, component);
  }

  public static AdapterPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_pay_method layout. The module mapper checks its tag
    // and throws IllegalArgumentException on a mismatch.
    return (AdapterPayMethodBinding)bind(component, view, R.layout.adapter_pay_method);
  }
}
