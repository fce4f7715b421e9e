/*
 * Exposes the home screen's views: TextViews for the address, search, more link and two shortcuts,
 * a ConvenientBanner, and two RecyclerViews. Its inflate overloads all call
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, and its bind overloads wrap an
 * existing view of that layout. The concrete subclass fills every field once in its constructor;
 * callers attach adapters and listeners to these views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lm.home.R;

/**
 * Binding for R.layout.fragment_home: header, banner, shortcut buttons, occupation grid and hot jobs.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  /**
   * Typed as the library's ConvenientBanner, so the layout's banner_iv must be that widget or the
   * cast in the subclass constructor throws during inflation.
   */
  @NonNull
  public final ConvenientBanner bannerIv;

  @NonNull
  public final RecyclerView hotOccupationRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView myResumeIv;

  /**
   * The two RecyclerViews are separate fields, and each needs its own adapter and layout manager
   * from the caller.
   */
  @NonNull
  public final RecyclerView occupationRv;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final TextView sendOfferIv;

  /**
   * The arguments arrive in alphabetical field order. The subclass maps them from layout slots, so
   * bannerIv comes from slot 3 and hotOccupationRv from slot 8.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ConvenientBanner bannerIv, RecyclerView hotOccupationRv, TextView moreTv,
      TextView myResumeIv, RecyclerView occupationRv, TextView searchEt, TextView sendOfferIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.bannerIv = bannerIv;
    this.hotOccupationRv = hotOccupationRv;
    this.moreTv = moreTv;
    this.myResumeIv = myResumeIv;
    this.occupationRv = occupationRv;
    this.searchEt = searchEt;
    this.sendOfferIv = sendOfferIv;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a fragment's onCreateView, pass the container with attachToRoot false; the fragment
    // manager attaches the returned root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home for the cast to yield this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
