/*
 * Typed handle on adapter_btn_content: it holds the btnIv image view and the btnTv text view, and
 * its static factories inflate the layout or wrap an existing view. The forms without a component
 * pass DataBindingUtil.getDefaultComponent(), and every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_btn_content, which the my mapper
 * turns into AdapterBtnContentBindingImpl.
 */
package com.lm.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.my.R;

/**
 * Binding of adapter_btn_content, one button of the my page grid: icon and text.
 */
public abstract class AdapterBtnContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnIv;

  @NonNull
  public final TextView btnTv;

  /**
   * Both views are supplied by the subclass and assigned once.
   */
  protected AdapterBtnContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnIv, TextView btnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIv = btnIv;
    this.btnTv = btnTv;
  }

  @NonNull
  public static AdapterBtnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<AdapterBtnContentBinding>inflateInternal(inflater, R.layout.adapter_btn_content, null, false, component);
  }

  @NonNull
  public static AdapterBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is NonNull in this overload, and attachToRoot decides whether the new tree is added
    // under it.
    return ViewDataBinding.<AdapterBtnContentBinding>inflateInternal(inflater, R.layout.adapter_btn_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBtnContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The my mapper returns a binding only if the view's tag equals "layout/adapter_btn_content_0"
    // and throws on any other tag.
    return (AdapterBtnContentBinding)bind(component, view, R.layout.adapter_btn_content);
  }
}
