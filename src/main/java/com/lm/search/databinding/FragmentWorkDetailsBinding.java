/*
 * Gives typed access to the views of the work-details layout (callTv, callTv2, hrTv, phoneTv,
 * realNameTv and a title bar) and holds the WorkDetailsViewModel those views are bound to. The
 * model is kept in mViewModel, but setViewModel is abstract, so only a subclass stores it and
 * turns its data into text and click handling. The static inflate and bind factories either create
 * the tree from R.layout.fragment_work_details or wrap one that already exists.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.search.R;
import com.lm.search.viewmodel.WorkDetailsViewModel;

public abstract class FragmentWorkDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView callTv2;

  @NonNull
  public final TextView hrTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected WorkDetailsViewModel mViewModel;

  protected FragmentWorkDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callTv, TextView callTv2, TextView hrTv, TextView phoneTv, TextView realNameTv,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTv = callTv;
    this.callTv2 = callTv2;
    this.hrTv = hrTv;
    this.phoneTv = phoneTv;
    this.realNameTv = realNameTv;
    this.titleBar = titleBar;
  }

  /**
   * FragmentWorkDetailsBindingImpl stores the model, marks it dirty and schedules a rebind;
   * passing null clears every bound text on the next pass.
   */
  public abstract void setViewModel(@Nullable WorkDetailsViewModel viewModel);

  @Nullable
  public WorkDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which may be null, and forwards to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkDetailsBinding>inflateInternal(inflater, R.layout.fragment_work_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentWorkDetailsBinding>inflateInternal(inflater, R.layout.fragment_work_details, null, false, component);
  }

  public static FragmentWorkDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentWorkDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from this layout instead of creating a new one; the cast
    // relies on the layout id selecting this binding type.
    return (FragmentWorkDetailsBinding)bind(component, view, R.layout.fragment_work_details);
  }
}
