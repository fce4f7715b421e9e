/*
 * Wraps the single SquareImg view of the adapter_pic layout in a binding that callers obtain by
 * inflating the layout or by binding an existing root. Each overload without a component argument
 * supplies DataBindingUtil's default component. The work then goes to inflateInternal or bind
 * keyed on R.layout.adapter_pic.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.SquareImg;
import com.lm.search.R;

public abstract class AdapterPicBinding extends ViewDataBinding {
  @NonNull
  public final SquareImg img;

  /**
   * Stores the SquareImg the subclass found in the tree. The field type means the layout's
   * matching element must be a SquareImg or the subclass cast fails.
   */
  protected AdapterPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImg img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is also added to root, so root must be non-null in that
    // case. When it is false, root only provides layout parameters.
    return ViewDataBinding.<AdapterPicBinding>inflateInternal(inflater, R.layout.adapter_pic, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must add it to a container.
    return ViewDataBinding.<AdapterPicBinding>inflateInternal(inflater, R.layout.adapter_pic, null, false, component);
  }

  public static AdapterPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_pic layout, because the lookup is keyed
    // on that layout id.
    return (AdapterPicBinding)bind(component, view, R.layout.adapter_pic);
  }
}
