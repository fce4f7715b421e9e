/*
 * Abstract binding for the person-home layout: it keeps eight views from that layout, among them a
 * search field, a RecyclerView and a SwipeRefreshLayout, plus a bindable PersonHomeViewModel. A
 * subclass supplies setViewModel. The static inflate and bind overloads all pass
 * R.layout.fragment_person_home, so the layout id and the root view's tag decide which concrete
 * binding is built.
 */
package com.lm.personnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lm.personnel.R;
import com.lm.personnel.viewmodel.PersonHomeViewModel;

public abstract class FragmentPersonHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView workTv;

  /**
   * Only a subclass setter assigns it; getViewModel returns null until one is set.
   */
  @Bindable
  protected PersonHomeViewModel mViewModel;

  /**
   * Arguments are stored in the order received, so a subclass must pass views in this order:
   * addressTv, fl, imageView, recyclerView, searchEt, sortTv, swLayout, workTv.
   */
  protected FragmentPersonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, FrameLayout fl, ImageView imageView, RecyclerView recyclerView,
      EditText searchEt, TextView sortTv, SwipeRefreshLayout swLayout, TextView workTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.fl = fl;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.sortTv = sortTv;
    this.swLayout = swLayout;
    this.workTv = workTv;
  }

  /**
   * Abstract; the concrete binding for this layout decides how a new model is applied.
   */
  public abstract void setViewModel(@Nullable PersonHomeViewModel viewModel);

  @Nullable
  public PersonHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonHomeBinding>inflateInternal(inflater, R.layout.fragment_person_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return ViewDataBinding.<FragmentPersonHomeBinding>inflateInternal(inflater, R.layout.fragment_person_home, null, false, component);
  }

  public static FragmentPersonHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPersonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so with DataBinderMapperImpl a root whose tag is not
    // "layout/fragment_person_home_0" throws instead of binding.
    return (FragmentPersonHomeBinding)bind(component, view, R.layout.fragment_person_home);
  }
}
