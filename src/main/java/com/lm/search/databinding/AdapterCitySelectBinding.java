/*
 * Gives typed access to the single text view in the adapter_city_select layout. The binding is
 * made either by inflating that layout or by binding an existing view. The shorter overloads add
 * DataBindingUtil's default component and delegate to the overloads that take one, which call
 * inflateInternal or bind with R.layout.adapter_city_select.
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

public abstract class AdapterCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. contentTv is the view the subclass located
   * in the tree, and it is kept for the life of the binding.
   */
  protected AdapterCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static AdapterCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is also added to root, which must then be non-null. If
    // it is false, root only supplies layout parameters.
    return ViewDataBinding.<AdapterCitySelectBinding>inflateInternal(inflater, R.layout.adapter_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the top element's layout attributes that depend on a parent are not
    // applied until the caller attaches the view somewhere.
    return ViewDataBinding.<AdapterCitySelectBinding>inflateInternal(inflater, R.layout.adapter_city_select, null, false, component);
  }

  public static AdapterCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_city_select layout, because the lookup
    // is keyed on that layout id.
    return (AdapterCitySelectBinding)bind(component, view, R.layout.adapter_city_select);
  }
}
