/*
 * Abstract binding for the person-details layout: it holds five views from that layout as final
 * fields and a bindable PersonDetailsViewModel whose setter a subclass supplies. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_person_details, and bind routes through
 * ViewDataBinding.bind with the same id, so the concrete class is picked by the module's mapper
 * from the root view's tag.
 */
package com.lm.personnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.TitleBar;
import com.lm.personnel.R;
import com.lm.personnel.viewmodel.PersonDetailsViewModel;

public abstract class FragmentPersonDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView callTv2;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final TextView kfTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read by getViewModel and by the subclass when a click fires; only the subclass setter writes
   * it.
   */
  @Bindable
  protected PersonDetailsViewModel mViewModel;

  /**
   * Each view argument is stored as given; the subclass passes them from its mapped bindings
   * array, so the order here must match that call.
   */
  protected FragmentPersonDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView callTv2, RecyclerView detailRv, TextView kfTv,
      TextView nextTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callTv2 = callTv2;
    this.detailRv = detailRv;
    this.kfTv = kfTv;
    this.nextTv = nextTv;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PersonDetailsViewModel viewModel);

  @Nullable
  public PersonDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonDetailsBinding>inflateInternal(inflater, R.layout.fragment_person_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<FragmentPersonDetailsBinding>inflateInternal(inflater, R.layout.fragment_person_details, null, false, component);
  }

  public static FragmentPersonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPersonDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tag resolves to this layout's binding.
    return (FragmentPersonDetailsBinding)bind(component, view, R.layout.fragment_person_details);
  }
}
