/*
 * Gives typed access to the adapter_credit_list layout. The inflate overloads build a new view
 * tree from that layout through ViewDataBinding.inflateInternal. The bind overloads attach to a
 * view that was already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.tool_credit.R;

public abstract class AdapterCreditListBinding extends ViewDataBinding {
  /**
   * This is the only view the layout exposes. It is assigned once in the constructor and cannot be
   * replaced.
   */
  @NonNull
  public final TextView moneyTv;

  protected AdapterCreditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moneyTv) {
    // The base constructor keeps the root view and uses _localFieldCount to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static AdapterCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree stays
    // detached. When it is true, the tree is added to root.
    return ViewDataBinding.<AdapterCreditListBinding>inflateInternal(inflater, R.layout.adapter_credit_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree has no parent layout params
    // until a caller adds it to a container.
    return ViewDataBinding.<AdapterCreditListBinding>inflateInternal(inflater, R.layout.adapter_credit_list, null, false, component);
  }

  public static AdapterCreditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreditListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view. The cast holds
    // only if the view is the root of adapter_credit_list.
    return (AdapterCreditListBinding)bind(component, view, R.layout.adapter_credit_list);
  }
}
