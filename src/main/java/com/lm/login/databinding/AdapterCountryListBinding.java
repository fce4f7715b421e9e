/*
 * Gives typed access to the three TextViews of the adapter_country_list layout, either by
 * inflating that layout or by binding a view that already exists. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adapter_country_list, and the ones that are not
 * deprecated add DataBindingUtil's default component. The class is abstract with a protected
 * constructor, so instances come only from a subclass.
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

public abstract class AdapterCountryListBinding extends ViewDataBinding {
  public final TextView countryNumTv;

  public final TextView countryTv;

  public final TextView tabTitle;

  /**
   * The three TextViews are assigned once here into final fields, so they point at the same views
   * for the binding's whole life.
   */
  protected AdapterCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryNumTv, TextView countryTv, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryNumTv = countryNumTv;
    this.countryTv = countryTv;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCountryListBinding>inflateInternal(inflater, R.layout.adapter_country_list, null, false, component);
  }

  /**
   * Use this on a view already inflated from adapter_country_list; the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static AdapterCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterCountryListBinding)bind(component, view, R.layout.adapter_country_list);
  }
}
