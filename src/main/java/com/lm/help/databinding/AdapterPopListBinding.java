/*
 * Wraps the adapter_pop_list layout, which exposes a single TextView. All creation routes end in
 * ViewDataBinding with R.layout.adapter_pop_list, either inflating fresh views or binding a view
 * inflated earlier.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.help.R;

public abstract class AdapterPopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * _localFieldCount is passed straight to the base class; the text view is stored once and never
   * reassigned.
   */
  protected AdapterPopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static AdapterPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPopListBinding>inflateInternal(inflater, R.layout.adapter_pop_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterPopListBinding>inflateInternal(inflater, R.layout.adapter_pop_list, null, false, component);
  }

  public static AdapterPopListBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload, which holds the actual
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building its adapter_pop_list implementation, which it does
    // only when the view's tag matches that layout.
    return (AdapterPopListBinding)bind(component, view, R.layout.adapter_pop_list);
  }
}
