/*
 * Binding for the pop_bottom layout, exposing a bottom TextView and a RecyclerView. The inflate
 * overloads create views and binding together through inflateInternal. bind attaches a binding to
 * views inflated earlier, after the mapper checks their tag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lm.help.R;

public abstract class PopBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The text view comes before the list in the parameters, and both references stay fixed once
   * assigned.
   */
  protected PopBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Thin forwarder that adds the default component, so callers need not know the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopBottomBinding>inflateInternal(inflater, R.layout.pop_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return ViewDataBinding.<PopBottomBinding>inflateInternal(inflater, R.layout.pop_bottom, null, false, component);
  }

  public static PopBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result; the pop_bottom tag check inside the mapper guards against binding
    // views from another layout.
    return (PopBottomBinding)bind(component, view, R.layout.pop_bottom);
  }
}
