/*
 * Gives typed access to the four views of the adapter_credit_record layout: two text views for
 * title and content, one for an amount, and a circular image. The inflate overloads create the
 * tree from that layout resource, and the bind overloads wrap a view already inflated from it.
 * Every overload without a component argument forwards DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.lm.tool_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.CircleImageView;
import com.lm.tool_credit.R;

public abstract class AdapterCreditRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldContentTv;

  /**
   * The image is a CircleImageView from com.lm.common.weight, not a plain ImageView, so code that
   * touches it depends on that module's type.
   */
  @NonNull
  public final CircleImageView goldIv;

  @NonNull
  public final TextView goldMoneyTv;

  @NonNull
  public final TextView goldTitleTv;

  /**
   * A subclass passes the four views in this parameter order. Swapping two TextView arguments
   * would compile but bind the wrong widgets to these fields.
   */
  protected AdapterCreditRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goldContentTv, CircleImageView goldIv, TextView goldMoneyTv,
      TextView goldTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldContentTv = goldContentTv;
    this.goldIv = goldIv;
    this.goldMoneyTv = goldMoneyTv;
    this.goldTitleTv = goldTitleTv;
  }

  @NonNull
  public static AdapterCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here. When attachToRoot is true, the created tree is added to root before
    // it is returned.
    return ViewDataBinding.<AdapterCreditRecordBinding>inflateInternal(inflater, R.layout.adapter_credit_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item's own layout params are not resolved against any
    // container until it is attached.
    return ViewDataBinding.<AdapterCreditRecordBinding>inflateInternal(inflater, R.layout.adapter_credit_record, null, false, component);
  }

  public static AdapterCreditRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCreditRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for the view. Passing a view from another layout
    // makes this cast fail.
    return (AdapterCreditRecordBinding)bind(component, view, R.layout.adapter_credit_record);
  }
}
