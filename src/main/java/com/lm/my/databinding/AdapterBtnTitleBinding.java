/*
 * Declares the two views of a button group, a title TextView and a RecyclerView, and the static
 * factories that produce this binding. The inflate overloads create a new adapter_btn_title tree,
 * while the bind overloads wrap a view that has already been inflated. Each short overload
 * supplies the default binding component and delegates to its deprecated twin, which passes the
 * layout id to the library's inflateInternal or bind.
 */
package com.lm.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.my.R;

/**
 * Binding of adapter_btn_title, one button group of the my page: its title and its grid.
 */
public abstract class AdapterBtnTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView btnRv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes the number of observables it watches as _localFieldCount, 0 for this
   * layout.
   */
  protected AdapterBtnTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView btnRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRv = btnRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static AdapterBtnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.<AdapterBtnTitleBinding>inflateInternal(inflater, R.layout.adapter_btn_title, null, false, component);
  }

  @NonNull
  public static AdapterBtnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inside a RecyclerView adapter attachToRoot must be false, because the RecyclerView adds item
    // views itself and an already attached view would be rejected.
    return ViewDataBinding.<AdapterBtnTitleBinding>inflateInternal(inflater, R.layout.adapter_btn_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBtnTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBtnTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_btn_title, since that layout id selects
    // the binding the library returns.
    return (AdapterBtnTitleBinding)bind(component, view, R.layout.adapter_btn_title);
  }
}
