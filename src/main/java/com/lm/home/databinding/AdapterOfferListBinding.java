/*
 * Exposes the views of one offer row: six TextViews plus a plain View named line2. All four
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.adapter_offer_list, and
 * both bind overloads attach to a view already inflated from that layout. In both cases the
 * concrete subclass fills every public field once, in its constructor, and never reassigns it.
 */
package com.lm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.home.R;

/**
 * Binding for R.layout.adapter_offer_list: one offer of the manage list with its three buttons.
 */
public abstract class AdapterOfferListBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeStateTv;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView referTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView viewTv;

  /**
   * The subclass passes the views in this argument order, which is alphabetical by field name and
   * not layout order, so the position of each argument decides which view lands in which field.
   * For example, changeStateTv comes first even though it sits in slot 7 of the mapped array.
   */
  protected AdapterOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeStateTv, TextView changeTv, View line2, TextView nameTv, TextView referTv,
      TextView stateTv, TextView viewTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeStateTv = changeStateTv;
    this.changeTv = changeTv;
    this.line2 = line2;
    this.nameTv = nameTv;
    this.referTv = referTv;
    this.stateTv = stateTv;
    this.viewTv = viewTv;
  }

  @NonNull
  public static AdapterOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root immediately. RecyclerView adapters must pass
    // false so the RecyclerView can attach the row itself.
    return ViewDataBinding.<AdapterOfferListBinding>inflateInternal(inflater, R.layout.adapter_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the row root gets no layout params from a parent.
    return ViewDataBinding.<AdapterOfferListBinding>inflateInternal(inflater, R.layout.adapter_offer_list, null, false, component);
  }

  public static AdapterOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from adapter_offer_list yields this binding type through the cast.
    return (AdapterOfferListBinding)bind(component, view, R.layout.adapter_offer_list);
  }
}
