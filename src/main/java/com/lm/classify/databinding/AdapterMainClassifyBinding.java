/*
 * Exposes the constraint layout and text view of adapter_main_classify as final typed fields, set
 * when the layout is inflated or when an existing view from it is bound. Overloads that lack a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the overload that takes
 * one. That overload hands the fixed layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.lm.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.classify.R;

public abstract class AdapterMainClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout classifyLl;

  @NonNull
  public final TextView classifyTv;

  /**
   * Views arrive already resolved from _root, layout first and then text view, the reverse of the
   * child item binding; the arguments must follow this order.
   */
  protected AdapterMainClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout classifyLl, TextView classifyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyLl = classifyLl;
    this.classifyTv = classifyTv;
  }

  @NonNull
  public static AdapterMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainClassifyBinding>inflateInternal(inflater, R.layout.adapter_main_classify, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false yields a detached root view.
    return ViewDataBinding.<AdapterMainClassifyBinding>inflateInternal(inflater, R.layout.adapter_main_classify, null, false, component);
  }

  public static AdapterMainClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from adapter_main_classify, since the result is cast to this
    // binding type.
    return (AdapterMainClassifyBinding)bind(component, view, R.layout.adapter_main_classify);
  }
}
