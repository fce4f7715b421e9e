/*
 * Declares the binding for the fragment_credit_record screen: a title bar, a SwipeRefreshLayout, a
 * RecyclerView, and the nested binding of the included item_my_credit layout. Unlike the recharge
 * screen it declares no bindable variable, so the binding only hands out views. The static inflate
 * and bind overloads create or attach the concrete implementation for this layout resource.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lm.common.weight.TitleBar;
import com.lm.tool_credit.R;

public abstract class FragmentCreditRecordBinding extends ViewDataBinding {
  /**
   * Nested binding of the included item_my_credit layout, the same type the recharge screen holds.
   * Its widgets are reached through its fields.
   */
  @NonNull
  public final ItemMyCreditBinding itemCredit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the layout. Code using it toggles its refreshing state and
   * listener directly, because no binding expression does.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes no variable fields; the implementation passes 1 for _localFieldCount so the included
   * binding can be observed.
   */
  protected FragmentCreditRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemMyCreditBinding itemCredit, RecyclerView recyclerView,
      SwipeRefreshLayout swLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCredit = itemCredit;
    this.recyclerView = recyclerView;
    this.swLayout = swLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form with an explicit component. The three-argument overload reaches it
    // with the default component.
    return ViewDataBinding.<FragmentCreditRecordBinding>inflateInternal(inflater, R.layout.fragment_credit_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent. Layout params on the root are resolved only when a container
    // adds it.
    return ViewDataBinding.<FragmentCreditRecordBinding>inflateInternal(inflater, R.layout.fragment_credit_record, null, false, component);
  }

  public static FragmentCreditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_credit_record, because the layout id chooses
    // the binding class that is cast here.
    return (FragmentCreditRecordBinding)bind(component, view, R.layout.fragment_credit_record);
  }
}
