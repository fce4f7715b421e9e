/*
 * Declares the binding for the item_my_credit layout: a title text, a LinearLayout, a credit text
 * and a recharge text. The recharge and record screen implementations map this layout as an
 * include in their slot 1 and hold the binding as their itemCredit field. Those containers forward
 * invalidation, lifecycle owner and execution to it. The static inflate and bind overloads also
 * let the layout be used on its own.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.tool_credit.R;

public abstract class ItemMyCreditBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. Containers reach this and the other views through their
   * itemCredit field.
   */
  @NonNull
  public final TextView creditTitleTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView myCreditTv;

  @NonNull
  public final TextView rechargeTv;

  /**
   * Field order here must match what a subclass passes; all four parameters share view types, so a
   * mismatch would compile unnoticed.
   */
  protected ItemMyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditTitleTv, LinearLayout linearLayout, TextView myCreditTv, TextView rechargeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTitleTv = creditTitleTv;
    this.linearLayout = linearLayout;
    this.myCreditTv = myCreditTv;
    this.rechargeTv = rechargeTv;
  }

  @NonNull
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Called with an explicit component. The overloads without one pass DataBindingUtil's default
    // component.
    return ViewDataBinding.<ItemMyCreditBinding>inflateInternal(inflater, R.layout.item_my_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its params are resolved later
    // by whatever adds it.
    return ViewDataBinding.<ItemMyCreditBinding>inflateInternal(inflater, R.layout.item_my_credit, null, false, component);
  }

  public static ItemMyCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the given view. The cast holds only for the root
    // of item_my_credit.
    return (ItemMyCreditBinding)bind(component, view, R.layout.item_my_credit);
  }
}
