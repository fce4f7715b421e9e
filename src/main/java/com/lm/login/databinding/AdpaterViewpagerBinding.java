/*
 * Gives typed access to the single ImageView of the adpater_viewpager layout, either by inflating
 * that layout or by binding an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.adpater_viewpager. The overloads that are not
 * deprecated fill in DataBindingUtil's default component, and the deprecated ones let the caller
 * pass one.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.login.R;

public abstract class AdpaterViewpagerBinding extends ViewDataBinding {
  /**
   * Annotated NonNull, so callers are told they need not null-check it.
   */
  @NonNull
  public final ImageView imgView;

  protected AdpaterViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  @NonNull
  public static AdpaterViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdpaterViewpagerBinding>inflateInternal(inflater, R.layout.adpater_viewpager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static AdpaterViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpaterViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdpaterViewpagerBinding>inflateInternal(inflater, R.layout.adpater_viewpager, null, false, component);
  }

  /**
   * Binds a view already inflated from adpater_viewpager, using the default component.
   */
  public static AdpaterViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpaterViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdpaterViewpagerBinding)bind(component, view, R.layout.adpater_viewpager);
  }
}
