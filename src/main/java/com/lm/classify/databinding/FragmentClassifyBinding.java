/*
 * Binds the fragment_classify layout and exposes its two FrameLayout containers as final fields.
 * It can inflate the layout fresh or wrap a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * overloads. Those pass the fixed layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.lm.classify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.classify.R;

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutCategoryChild;

  @NonNull
  public final FrameLayout layoutCategoryMain;

  /**
   * Containers are passed child first and then main; swapping these arguments would silently swap
   * the two fields.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutCategoryChild, FrameLayout layoutCategoryMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategoryChild = layoutCategoryChild;
    this.layoutCategoryMain = layoutCategoryMain;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, null, false, component);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_classify, because the result is cast to this
    // type.
    return (FragmentClassifyBinding)bind(component, view, R.layout.fragment_classify);
  }
}
