/*
 * Declares the typed handle for the fragment_setting layout. It holds seven view references
 * assigned once in the constructor, and static factories that inflate R.layout.fragment_setting or
 * bind to an existing root. Unlike FragmentMyBinding and FragmentMyMsgBinding, it declares no
 * bindable variable and no setViewModel, so callers work with the views directly. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lm.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.my.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView versionTv;

  /**
   * _localFieldCount comes from the subclass; the final view fields are assigned here once and
   * never replaced.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsTv, TextView accountTv, TextView clearCacheTv, TextView exitBtn,
      TextView powerTv, TitleBar titleBar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsTv = aboutUsTv;
    this.accountTv = accountTv;
    this.clearCacheTv = clearCacheTv;
    this.exitBtn = exitBtn;
    this.powerTv = powerTv;
    this.titleBar = titleBar;
    this.versionTv = versionTv;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent to resolve layout parameters against; the caller
    // attaches it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing binding for the view or creates one; the cast assumes the view is the
    // root of fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
