/*
 * Declares the binding for the fragment_credit_recharge screen: a title bar, a RecyclerView, a
 * frame, a text view, and the nested binding of the included item_my_credit layout. It also
 * declares one bindable variable of type GoldRechargeViewModel. The setter is abstract, and
 * FragmentCreditRechargeBindingImpl supplies the concrete setter and fills the fields. The static
 * inflate and bind overloads create or attach that implementation for the layout resource.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.TitleBar;
import com.lm.tool_credit.R;
import com.lm.tool_credit.viewmodel.GoldRechargeViewModel;

public abstract class FragmentCreditRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView goRechargeTv;

  /**
   * This is a binding object, not a view, so the included layout's widgets are reached through its
   * own fields and its root through getRoot().
   */
  @NonNull
  public final ItemMyCreditBinding itemCredit;

  @NonNull
  public final RecyclerView numberRv;

  @NonNull
  public final FrameLayout payFl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds whatever model was last passed to setMoneyModel. Only subclasses write it, and it stays
   * null until a model is set.
   */
  @Bindable
  protected GoldRechargeViewModel mMoneyModel;

  protected FragmentCreditRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goRechargeTv, ItemMyCreditBinding itemCredit,
      RecyclerView numberRv, FrameLayout payFl, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goRechargeTv = goRechargeTv;
    this.itemCredit = itemCredit;
    this.numberRv = numberRv;
    this.payFl = payFl;
    this.titleBar = titleBar;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind. The shown
   * implementation only stores the reference.
   */
  public abstract void setMoneyModel(@Nullable GoldRechargeViewModel moneyModel);

  @Nullable
  public GoldRechargeViewModel getMoneyModel() {
    // Returns null before any setMoneyModel call or after a call with null.
    return mMoneyModel;
  }

  @NonNull
  public static FragmentCreditRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for binding adapters instead of the default. The overload above
    // reaches this one with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentCreditRechargeBinding>inflateInternal(inflater, R.layout.fragment_credit_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with no parent and no attachment, so the caller attaches the
    // returned root itself.
    return ViewDataBinding.<FragmentCreditRechargeBinding>inflateInternal(inflater, R.layout.fragment_credit_recharge, null, false, component);
  }

  public static FragmentCreditRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this layout's binding class. A view from any
    // other layout fails here.
    return (FragmentCreditRechargeBinding)bind(component, view, R.layout.fragment_credit_recharge);
  }
}
