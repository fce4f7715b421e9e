/*
 * Binding for the adapter_select layout, with an icon, a text and their ConstraintLayout
 * container. The inflate overloads create the view tree and the binding in one step. bind wraps an
 * already inflated tree whose root tag the mapper checks.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.help.R;

public abstract class AdapterSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ConstraintLayout selectLl;

  @NonNull
  public final TextView selectTv;

  /**
   * Takes the three views in alphabetical order of their field names, selectIv, selectLl,
   * selectTv, and the subclass must pass them the same way.
   */
  protected AdapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectIv, ConstraintLayout selectLl, TextView selectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIv = selectIv;
    this.selectLl = selectLl;
    this.selectTv = selectTv;
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none was set; the
    // deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params declared on the root view are not applied.
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, null, false, component);
  }

  public static AdapterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper fails for a view not inflated from adapter_select, so this cast only sees the
    // matching binding.
    return (AdapterSelectBinding)bind(component, view, R.layout.adapter_select);
  }
}
