/*
 * Holds final references to the three text views of the adapter_city_all layout. It offers static
 * ways to get them, either by inflating that layout or by wrapping a view that was already
 * inflated from it. Each overload without a component argument adds DataBindingUtil's default
 * component and hands off to an overload that takes one. Those overloads call inflateInternal or
 * bind with R.layout.adapter_city_all.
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

public abstract class AdapterCityAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryNumTv;

  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView tabTitle;

  /**
   * A subclass passes in views it has already found in the inflated tree. They are stored once in
   * final fields, so they always point into that single layout instance.
   */
  protected AdapterCityAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryNumTv, TextView countryTv, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryNumTv = countryNumTv;
    this.countryTv = countryTv;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static AdapterCityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view comes back without a parent, and root is used only to
    // supply layout parameters for the top element.
    return ViewDataBinding.<AdapterCityAllBinding>inflateInternal(inflater, R.layout.adapter_city_all, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view has no parent and no
    // parent-derived layout parameters; the caller must add it to a container.
    return ViewDataBinding.<AdapterCityAllBinding>inflateInternal(inflater, R.layout.adapter_city_all, null, false, component);
  }

  public static AdapterCityAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCityAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in is expected to be the root of an
    // adapter_city_all layout.
    return (AdapterCityAllBinding)bind(component, view, R.layout.adapter_city_all);
  }
}
