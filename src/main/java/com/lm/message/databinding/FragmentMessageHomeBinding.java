/*
 * Typed handle on fragment_message_home: it holds the emptyTv text view and the title bar, and its
 * static factories inflate the layout or wrap an existing view through ViewDataBinding. Forms
 * without a component pass DataBindingUtil.getDefaultComponent(), and each factory ends in
 * inflateInternal or bind with the same layout id.
 */
package com.lm.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.message.R;

/**
 * Binding of fragment_message_home. No variables: the views are looked up by id only.
 */
public abstract class FragmentMessageHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes 0 for _localFieldCount and supplies both views from its id slots.
   */
  protected FragmentMessageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTv = emptyTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<FragmentMessageHomeBinding>inflateInternal(inflater, R.layout.fragment_message_home, null, false, component);
  }

  @NonNull
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is NonNull here, and attachToRoot decides whether the new tree is added under it.
    return ViewDataBinding.<FragmentMessageHomeBinding>inflateInternal(inflater, R.layout.fragment_message_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the message mapper, which builds FragmentMessageHomeBindingImpl only when the
    // view's tag equals "layout/fragment_message_home_0" and throws for any other tag.
    return (FragmentMessageHomeBinding)bind(component, view, R.layout.fragment_message_home);
  }
}
