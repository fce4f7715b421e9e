/*
 * Holds the RecyclerView of fragment_main_category as a final field, filled either by inflating
 * that layout or by binding a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that take one. Those call
 * ViewDataBinding with the fixed layout id, so each path returns this binding type.
 */
package com.lm.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.classify.R;

public abstract class FragmentMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mainClassifyRv;

  /**
   * The RecyclerView looked up under _root is stored once here; the field is final and never
   * reassigned.
   */
  protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mainClassifyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainClassifyRv = mainClassifyRv;
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view with no container.
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, null, false, component);
  }

  public static FragmentMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_main_category, since the result is cast to this type.
    return (FragmentMainCategoryBinding)bind(component, view, R.layout.fragment_main_category);
  }
}
