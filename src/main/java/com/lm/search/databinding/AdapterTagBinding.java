/*
 * Gives typed access to the single text view of the adapter_tag layout, obtained by inflating the
 * layout or by binding an existing root. The overloads without a component argument add
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.adapter_tag.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.search.R;

public abstract class AdapterTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTv;

  /**
   * _localFieldCount is passed through unchanged to ViewDataBinding. tagTv is the view the
   * subclass located, and it is kept for the life of the binding.
   */
  protected AdapterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTv = tagTv;
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is also added to root, which must then be non-null.
    // Otherwise root only lends layout parameters to the top element.
    return ViewDataBinding.<AdapterTagBinding>inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<AdapterTagBinding>inflateInternal(inflater, R.layout.adapter_tag, null, false, component);
  }

  public static AdapterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an adapter_tag layout, because the lookup uses
    // that layout id.
    return (AdapterTagBinding)bind(component, view, R.layout.adapter_tag);
  }
}
