/*
 * Holds the delete button and square image of the adapter_image layout. Inflation passes
 * R.layout.adapter_image to inflateInternal. bind hands an existing view to the mapper, which
 * validates its tag before the concrete subclass is created.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.SquareImg;
import com.lm.help.R;

public abstract class AdapterImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final SquareImg img;

  /**
   * Parameter order is deleteBtn then img, matching the order in which the subclass passes them.
   */
  protected AdapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, SquareImg img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.img = img;
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends layout params; with true,
    // the inflated view is added to it.
    return ViewDataBinding.<AdapterImageBinding>inflateInternal(inflater, R.layout.adapter_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterImageBinding>inflateInternal(inflater, R.layout.adapter_image, null, false, component);
  }

  public static AdapterImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from adapter_image; the mapper compares its tag and throws
    // IllegalArgumentException on a mismatch, or RuntimeException if no tag is set.
    return (AdapterImageBinding)bind(component, view, R.layout.adapter_image);
  }
}
