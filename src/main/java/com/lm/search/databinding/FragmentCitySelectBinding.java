/*
 * Exposes typed, non-null references to the four views of the city-select layout (a city list, a
 * search box, a side index bar and a title bar), so a screen can reach them without looking each
 * one up by id. Instances come only from the static factories. The inflate overloads build the
 * view tree from R.layout.fragment_city_select and bind it, while bind wraps a tree that is
 * already inflated. The shorter overloads fill in the default binding component and forward to the
 * deprecated ones that take it explicitly.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.SideBar;
import com.lm.common.weight.TitleBar;
import com.lm.search.R;

public abstract class FragmentCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCityRv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called by a concrete subclass, which passes the views it found in the inflated tree;
   * _localFieldCount is how many observable slots the base class keeps for this binding.
   */
  protected FragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCityRv, EditText searchEt, SideBar sideBar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCityRv = allCityRv;
    this.searchEt = searchEt;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the new tree gets no parent layout parameters
    // and is not added anywhere, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentCitySelectBinding>inflateInternal(inflater, R.layout.fragment_city_select, null, false, component);
  }

  public static FragmentCitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type when the module's mapper builds
    // the binding.
    return (FragmentCitySelectBinding)bind(component, view, R.layout.fragment_city_select);
  }
}
