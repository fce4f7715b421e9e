/*
 * Exposes final references to the fifteen views of the adapter_personnel_details layout: eleven
 * TextViews, two ImageViews, a LinearLayout and a RecyclerView. Callers inflate the layout or bind
 * an existing root through the static methods, which all resolve to inflateInternal or bind keyed
 * on R.layout.adapter_personnel_details. A subclass is responsible for finding the views and
 * passing them to the protected constructor. Overloads without a component argument add
 * DataBindingUtil's default component.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.search.R;

public abstract class AdapterPersonnelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  /**
   * phoneLl is typed as LinearLayout, unlike the text and image fields, so the layout's matching
   * element must be a LinearLayout or the subclass cast fails.
   */
  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final ImageView urgentIv;

  /**
   * workRv is a RecyclerView nested inside this layout. It shows nothing until the caller gives it
   * a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView workRv;

  @NonNull
  public final TextView workStateTv;

  @NonNull
  public final TextView workTitleTv;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. Eleven of them are TextView, so swapping two would still compile but would wire the
   * wrong view to a field.
   */
  protected AdapterPersonnelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView callTv, TextView contentTv,
      TextView distanceTv, ImageView headIv, TextView messageTv, TextView nameTv,
      LinearLayout phoneLl, TextView phoneTv, TextView realNameTv, TextView salaryTv,
      ImageView urgentIv, RecyclerView workRv, TextView workStateTv, TextView workTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.callTv = callTv;
    this.contentTv = contentTv;
    this.distanceTv = distanceTv;
    this.headIv = headIv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.realNameTv = realNameTv;
    this.salaryTv = salaryTv;
    this.urgentIv = urgentIv;
    this.workRv = workRv;
    this.workStateTv = workStateTv;
    this.workTitleTv = workTitleTv;
  }

  @NonNull
  public static AdapterPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. It is the usual entry point from a
    // RecyclerView adapter that passes the parent and false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant below, so a change to the layout
    // id only needs these two calls and the bind call kept in step.
    return ViewDataBinding.<AdapterPersonnelDetailsBinding>inflateInternal(inflater, R.layout.adapter_personnel_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonnelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<AdapterPersonnelDetailsBinding>inflateInternal(inflater, R.layout.adapter_personnel_details, null, false, component);
  }

  public static AdapterPersonnelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPersonnelDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view that is the root of this same layout, since the lookup is
    // keyed on R.layout.adapter_personnel_details.
    return (AdapterPersonnelDetailsBinding)bind(component, view, R.layout.adapter_personnel_details);
  }
}
