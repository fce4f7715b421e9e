/*
 * Typed handle on the fragment_login layout: it keeps the ten views the layout names plus the
 * bound LoginViewModel, and its static factories either inflate the layout or wrap an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_login, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and implements
 * setLoginModel.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.login.R;
import com.lm.login.viewmodel.LoginViewModel;

/**
 * Binding for R.layout.fragment_login: the login buttons, the agreement check box and links, and
 * the bound LoginViewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView appContentTv;

  @NonNull
  public final TextView appTagTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView loginWxImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final CheckBox privacyCb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtAnd;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtUserAgreement;

  /**
   * Marked Bindable so it is exposed under the loginModel binding id; it stays null until
   * setLoginModel runs, and getLoginModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mLoginModel;

  /**
   * The views come already resolved from the subclass's id slots and are assigned once, which is
   * why every view field is final.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appContentTv, TextView appTagTv, TextView loginTv, TextView loginWxImg,
      ImageView logoImg, CheckBox privacyCb, TitleBar titleBar, TextView txtAnd,
      TextView txtPrivacyPolicy, TextView txtUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContentTv = appContentTv;
    this.appTagTv = appTagTv;
    this.loginTv = loginTv;
    this.loginWxImg = loginWxImg;
    this.logoImg = logoImg;
    this.privacyCb = privacyCb;
    this.titleBar = titleBar;
    this.txtAnd = txtAnd;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtUserAgreement = txtUserAgreement;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setLoginModel(@Nullable LoginViewModel loginModel);

  @Nullable
  public LoginViewModel getLoginModel() {
    return mLoginModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is Nullable in this overload, so the layout can be inflated with no parent while still
    // passing attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument only types the result.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.fragment_login, so the view must be the root of that
    // layout; the cast assumes the returned binding belongs to this class.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
