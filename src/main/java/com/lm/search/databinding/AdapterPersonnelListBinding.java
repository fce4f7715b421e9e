/*
 * Exposes final references to the thirteen views of the adapter_personnel_list layout: eight
 * TextViews, two ImageViews and three RecyclerViews. Static inflate and bind methods create or
 * attach the binding, and each ends in inflateInternal or bind keyed on
 * R.layout.adapter_personnel_list. Overloads without a component argument add DataBindingUtil's
 * default component first. A subclass locates the views and passes them through the protected
 * constructor.
 */
package com.lm.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.search.R;

public abstract class AdapterPersonnelListBinding extends ViewDataBinding {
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
   * picRv, tabRv and workRv are each an independent RecyclerView inside one layout. Each needs its
   * own layout manager and adapter from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final ImageView urgentIv;

  @NonNull
  public final TextView urgentTv;

  @NonNull
  public final RecyclerView workRv;

  /**
   * The parameters follow the alphabetical order of the field names. Three RecyclerViews and eight
   * TextViews share types, so a subclass that passes them out of order would still compile but
   * would bind the wrong views.
   */
  protected AdapterPersonnelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView distanceTv, ImageView headIv, TextView messageTv,
      TextView nameTv, RecyclerView picRv, TextView realNameTv, TextView salaryTv,
      TextView stateTv, RecyclerView tabRv, ImageView urgentIv, TextView urgentTv,
      RecyclerView workRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.distanceTv = distanceTv;
    this.headIv = headIv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.picRv = picRv;
    this.realNameTv = realNameTv;
    this.salaryTv = salaryTv;
    this.stateTv = stateTv;
    this.tabRv = tabRv;
    this.urgentIv = urgentIv;
    this.urgentTv = urgentTv;
    this.workRv = workRv;
  }

  @NonNull
  public static AdapterPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; a list adapter would typically pass its parent
    // with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is also added to root, which must then be non-null. If it
    // is false, root only lends layout parameters to the top element.
    return ViewDataBinding.<AdapterPersonnelListBinding>inflateInternal(inflater, R.layout.adapter_personnel_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPersonnelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPersonnelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is returned detached and without
    // parent-based layout parameters.
    return ViewDataBinding.<AdapterPersonnelListBinding>inflateInternal(inflater, R.layout.adapter_personnel_list, null, false, component);
  }

  public static AdapterPersonnelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPersonnelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an adapter_personnel_list layout, because the
    // lookup uses that layout id.
    return (AdapterPersonnelListBinding)bind(component, view, R.layout.adapter_personnel_list);
  }
}
