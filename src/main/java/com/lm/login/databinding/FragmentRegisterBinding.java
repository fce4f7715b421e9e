/*
 * Declares the typed view fields and the registerModel variable for the fragment_register layout,
 * and leaves the setter to a subclass that schedules the rebind. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind,
 * each with R.layout.fragment_register. The shorter forms only fill in DataBindingUtil's default
 * component. The object returned is the concrete subclass the library maps to that layout, cast to
 * this type.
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
import com.lm.login.viewmodel.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final EditText rgtAuth;

  @NonNull
  public final LinearLayout rgtLl;

  @NonNull
  public final EditText rgtPhone;

  @NonNull
  public final TextView rgtTxtAuth;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView txtPhoneCountry;

  /**
   * Holds the view model the layout reads. It is written only through the subclass setter, so it
   * is null until setRegisterModel runs, and the getter returns it as is.
   */
  @Bindable
  protected RegisterViewModel mRegisterModel;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout phoneLl, TextView registerTv, EditText rgtAuth, LinearLayout rgtLl,
      EditText rgtPhone, TextView rgtTxtAuth, TitleBar titleBar, TextView txtPhoneCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneLl = phoneLl;
    this.registerTv = registerTv;
    this.rgtAuth = rgtAuth;
    this.rgtLl = rgtLl;
    this.rgtPhone = rgtPhone;
    this.rgtTxtAuth = rgtTxtAuth;
    this.titleBar = titleBar;
    this.txtPhoneCountry = txtPhoneCountry;
  }

  public abstract void setRegisterModel(@Nullable RegisterViewModel registerModel);

  @Nullable
  public RegisterViewModel getRegisterModel() {
    return mRegisterModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a container; the four-argument form applies them when a parent is known.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts the result, so the view
    // is expected to be the root inflated from fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
