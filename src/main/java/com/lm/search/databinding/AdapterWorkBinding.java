/*
 * Exposes final references to the six views of the adapter_work layout: five TextViews and one
 * RecyclerView. Callers get the binding by inflating that layout or by binding an already inflated
 * root. Overloads without a component argument fill in DataBindingUtil's default component. All
 * paths end in inflateInternal or bind keyed on R.layout.adapter_work.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.search.R;

public abstract class AdapterWorkBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView hrTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * tagRv is a RecyclerView nested in this layout. It shows nothing until the caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters follow the alphabetical order of the field names. Five of them are TextView, so
   * a subclass that swapped two would still compile but would bind the wrong views.
   */
  protected AdapterWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView companyTv, TextView hrTv, TextView moneyTv, RecyclerView tagRv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.companyTv = companyTv;
    this.hrTv = hrTv;
    this.moneyTv = moneyTv;
    this.tagRv = tagRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; a list adapter would pass its parent with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is also added to root, which must then be non-null. When
    // it is false, root only provides layout parameters.
    return ViewDataBinding.<AdapterWorkBinding>inflateInternal(inflater, R.layout.adapter_work, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent-based layout parameters.
    return ViewDataBinding.<AdapterWorkBinding>inflateInternal(inflater, R.layout.adapter_work, null, false, component);
  }

  public static AdapterWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_work layout, because the lookup is keyed
    // on that layout id.
    return (AdapterWorkBinding)bind(component, view, R.layout.adapter_work);
  }
}
