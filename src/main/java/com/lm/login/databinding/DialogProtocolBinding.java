/*
 * Holds final references to the four views of the dialog_protocol layout, three TextViews and one
 * plain View, and creates them through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_protocol. The overloads without a component
 * argument pass DataBindingUtil's default one, and the deprecated ones let the caller choose it.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.login.R;

public abstract class DialogProtocolBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  /**
   * Typed as a plain View, not a TextView, so only View methods are available on it.
   */
  public final View line;

  public final TextView protocolTv;

  protected DialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, View line, TextView protocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.protocolTv = protocolTv;
  }

  /**
   * The root and attachToRoot arguments are passed through unchanged, with the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProtocolBinding>inflateInternal(inflater, R.layout.dialog_protocol, null, false, component);
  }

  public static DialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic result of ViewDataBinding.bind for the dialog_protocol layout to this type.
   */
  @Deprecated
  public static DialogProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProtocolBinding)bind(component, view, R.layout.dialog_protocol);
  }
}
