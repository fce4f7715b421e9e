/*
 * Holds the RecyclerView of fragment_child_category as a final field and creates the binding
 * either by inflating that layout or by binding a view inflated from it. All overloads without a
 * component use DataBindingUtil's default component and forward to the overloads that take one.
 * Those call ViewDataBinding with the single fixed layout id, so every path yields this binding
 * type.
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

public abstract class FragmentChildCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childClassifyRv;

  /**
   * Only one view is tracked; the RecyclerView looked up under _root is stored once and never
   * reassigned.
   */
  protected FragmentChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView childClassifyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childClassifyRv = childClassifyRv;
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that no container holds yet.
    return ViewDataBinding.<FragmentChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_child_category, null, false, component);
  }

  public static FragmentChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_child_category, since the result is cast to this type.
    return (FragmentChildCategoryBinding)bind(component, view, R.layout.fragment_child_category);
  }
}
