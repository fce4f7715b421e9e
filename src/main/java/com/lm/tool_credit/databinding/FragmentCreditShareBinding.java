/*
 * Declares the binding for the fragment_credit_share screen: a title bar, a title text, an image
 * view, two text views used as save and share buttons, and the root ConstraintLayout, exposed as
 * allLl. It has no bindable variables and no included layouts, so it only exposes views. The
 * static inflate and bind overloads create or attach the concrete implementation for this layout
 * resource.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.tool_credit.R;

public abstract class FragmentCreditShareBinding extends ViewDataBinding {
  /**
   * FragmentCreditShareBindingImpl fills this from slot 0, so it is the same object as getRoot()
   * rather than a child container.
   */
  @NonNull
  public final ConstraintLayout allLl;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shareBtn;

  /**
   * Image view from the share layout. Nothing in the binding sets its content, so callers load the
   * image themselves.
   */
  @NonNull
  public final ImageView shareCodeIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount is 0 in the implementation, because nothing in this layout is observed.
   */
  protected FragmentCreditShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allLl, TextView saveBtn, TextView shareBtn, ImageView shareCodeIv,
      TitleBar titleBar, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLl = allLl;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.shareCodeIv = shareCodeIv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentCreditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form. The three-argument overload reaches it with DataBindingUtil's
    // default component.
    return ViewDataBinding.<FragmentCreditShareBinding>inflateInternal(inflater, R.layout.fragment_credit_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent container, leaving attachment to the caller.
    return ViewDataBinding.<FragmentCreditShareBinding>inflateInternal(inflater, R.layout.fragment_credit_share, null, false, component);
  }

  public static FragmentCreditShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_credit_share view, because the layout id decides which
    // binding class is created for the cast.
    return (FragmentCreditShareBinding)bind(component, view, R.layout.fragment_credit_share);
  }
}
