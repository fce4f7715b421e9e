/*
 * Holds the two views of one occupation cell and offers static factories that either inflate
 * R.layout.adapter_occupation or wrap a view already inflated from it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Either way the caller gets the concrete subclass chosen for the layout but
 * sees only this type.
 */
package com.lm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.home.R;

/**
 * Binding for R.layout.adapter_occupation: one cell of the home occupation grid.
 */
public abstract class AdapterOccupationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView occupationIv;

  @NonNull
  public final TextView occupationNameTv;

  /**
   * Receives views that the subclass has already looked up and cast. _localFieldCount is the
   * number of observable slots the subclass watches, which is 0 for this layout.
   */
  protected AdapterOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView occupationIv, TextView occupationNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.occupationIv = occupationIv;
    this.occupationNameTv = occupationNameTv;
  }

  @NonNull
  public static AdapterOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root at once. A RecyclerView adapter must pass
    // false and let the RecyclerView attach the cell itself.
    return ViewDataBinding.<AdapterOccupationBinding>inflateInternal(inflater, R.layout.adapter_occupation, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout params from a parent.
    return ViewDataBinding.<AdapterOccupationBinding>inflateInternal(inflater, R.layout.adapter_occupation, null, false, component);
  }

  public static AdapterOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOccupationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_occupation inflation for the lookup and this cast to
    // produce an AdapterOccupationBinding.
    return (AdapterOccupationBinding)bind(component, view, R.layout.adapter_occupation);
  }
}
