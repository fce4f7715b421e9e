/*
 * Gives typed, final access to the text view and constraint layout of the adapter_child_classify
 * layout, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. Every path
 * therefore ends in ViewDataBinding's inflateInternal or bind with this same layout id.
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

public abstract class AdapterChildClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView childClassifyTv;

  @NonNull
  public final ConstraintLayout classifyLl;

  /**
   * Subclasses pass the views already looked up under _root, text view first and then layout; they
   * are stored once here and the final fields never change afterward.
   */
  protected AdapterChildClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView childClassifyTv, ConstraintLayout classifyLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childClassifyTv = childClassifyTv;
    this.classifyLl = classifyLl;
  }

  @NonNull
  public static AdapterChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChildClassifyBinding>inflateInternal(inflater, R.layout.adapter_child_classify, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChildClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that no container holds yet.
    return ViewDataBinding.<AdapterChildClassifyBinding>inflateInternal(inflater, R.layout.adapter_child_classify, null, false, component);
  }

  public static AdapterChildClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChildClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from adapter_child_classify, because the generic result is cast
    // to this binding type.
    return (AdapterChildClassifyBinding)bind(component, view, R.layout.adapter_child_classify);
  }
}
