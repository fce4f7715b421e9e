/*
 * Links the views of the fragment_bind_phone layout and a BindPhoneViewModel variable to Java
 * fields. The protected constructor receives the views once and keeps them in final fields. The
 * view model lives in mBindModel, a bindable property that a subclass sets through setBindModel.
 * Inflating and binding go through static overloads that all end in ViewDataBinding with
 * R.layout.fragment_bind_phone, using DataBindingUtil's default component unless a deprecated
 * overload supplies one.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.login.R;
import com.lm.login.viewmodel.BindPhoneViewModel;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  public final LinearLayout phoneLl;

  public final TextView registerTv;

  public final EditText rgtAuth;

  public final LinearLayout rgtLl;

  public final EditText rgtPhone;

  public final TextView rgtTxtAuth;

  /**
   * TitleBar is the custom view type from com.lm.common.weight, not an Android framework widget.
   */
  public final TitleBar titleBar;

  public final TextView titleTips;

  public final TextView txtPhoneCountry;

  @Bindable
  protected BindPhoneViewModel mBindModel;

  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout phoneLl, TextView registerTv, EditText rgtAuth, LinearLayout rgtLl,
      EditText rgtPhone, TextView rgtTxtAuth, TitleBar titleBar, TextView titleTips,
      TextView txtPhoneCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLl = phoneLl;
    this.registerTv = registerTv;
    this.rgtAuth = rgtAuth;
    this.rgtLl = rgtLl;
    this.rgtPhone = rgtPhone;
    this.rgtTxtAuth = rgtTxtAuth;
    this.titleBar = titleBar;
    this.titleTips = titleTips;
    this.txtPhoneCountry = txtPhoneCountry;
  }

  /**
   * Declared abstract, so each concrete subclass decides how a new model, or null, is applied.
   */
  public abstract void setBindModel(@Nullable BindPhoneViewModel bindModel);

  @Nullable
  public BindPhoneViewModel getBindModel() {
    return mBindModel;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a parent
   * itself.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view already inflated from fragment_bind_phone.
   */
  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
