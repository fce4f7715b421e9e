/*
 * Exposes the manage-offers screen's views: a TitleBar, five numbered state entries each made of a
 * LinearLayout and a TextView, a SwipeRefreshLayout, a RecyclerView and a send-offer TextView. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_manager_offer, and the bind overloads attach to an existing view of that
 * layout. The concrete subclass fills all fourteen fields once in its constructor. Click handling,
 * refresh and list adapters are left to the code that owns the binding.
 */
package com.lm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lm.common.weight.TitleBar;
import com.lm.home.R;

/**
 * Binding for R.layout.fragment_manager_offer: status tabs, paged offer list and the new-offer button.
 */
public abstract class FragmentManagerOfferBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendOfferTv;

  /**
   * Each of the five state entries has a container field and a text field with the same number.
   * The subclass fills both from adjacent slots, for example state1Ll from slot 2 and state1Tv
   * from slot 3.
   */
  @NonNull
  public final LinearLayout state1Ll;

  @NonNull
  public final TextView state1Tv;

  @NonNull
  public final LinearLayout state2Ll;

  @NonNull
  public final TextView state2Tv;

  @NonNull
  public final LinearLayout state3Ll;

  @NonNull
  public final TextView state3Tv;

  @NonNull
  public final LinearLayout state4Ll;

  @NonNull
  public final TextView state4Tv;

  @NonNull
  public final LinearLayout state5Ll;

  @NonNull
  public final TextView state5Tv;

  /**
   * Nothing in the binding sets the refresh listener or indicator; the owner of the binding must
   * do so.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * The type comes from com.lm.common, so the layout's title_bar must be this widget for the cast
   * in the subclass to succeed.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow alphabetical field order, so the subclass passes recyclerView from slot 13
   * first and titleBar from slot 1 last.
   */
  protected FragmentManagerOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView sendOfferTv, LinearLayout state1Ll, TextView state1Tv,
      LinearLayout state2Ll, TextView state2Tv, LinearLayout state3Ll, TextView state3Tv,
      LinearLayout state4Ll, TextView state4Tv, LinearLayout state5Ll, TextView state5Tv,
      SwipeRefreshLayout swLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sendOfferTv = sendOfferTv;
    this.state1Ll = state1Ll;
    this.state1Tv = state1Tv;
    this.state2Ll = state2Ll;
    this.state2Tv = state2Tv;
    this.state3Ll = state3Ll;
    this.state3Tv = state3Tv;
    this.state4Ll = state4Ll;
    this.state4Tv = state4Tv;
    this.state5Ll = state5Ll;
    this.state5Tv = state5Tv;
    this.swLayout = swLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentManagerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root at once. Fragments pass their container
    // with false instead.
    return ViewDataBinding.<FragmentManagerOfferBinding>inflateInternal(inflater, R.layout.fragment_manager_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentManagerOfferBinding>inflateInternal(inflater, R.layout.fragment_manager_offer, null, false, component);
  }

  public static FragmentManagerOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagerOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_manager_offer yields this binding through the cast.
    return (FragmentManagerOfferBinding)bind(component, view, R.layout.fragment_manager_offer);
  }
}
