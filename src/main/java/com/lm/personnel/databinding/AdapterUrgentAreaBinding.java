package com.lm.personnel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.personnel.R;

/**
 * Binding for adapter_urgent_area. It declares no variables, only the two views that have ids.
 */
public abstract class AdapterUrgentAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView deleteBtn;

  protected AdapterUrgentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaTv, ImageView deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaTv = areaTv;
    this.deleteBtn = deleteBtn;
  }

  @NonNull
  public static AdapterUrgentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static AdapterUrgentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, root must be non-null and the view is
    // added to it.
    return ViewDataBinding.<AdapterUrgentAreaBinding>inflateInternal(inflater, R.layout.adapter_urgent_area, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUrgentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static AdapterUrgentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AdapterUrgentAreaBinding>inflateInternal(inflater, R.layout.adapter_urgent_area, null, false, component);
  }

  public static AdapterUrgentAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AdapterUrgentAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper returns this class for this layout id. A view whose
    // tag belongs to another layout throws IllegalArgumentException in the mapper.
    return (AdapterUrgentAreaBinding)bind(component, view, R.layout.adapter_urgent_area);
  }
}
