/*
 * Exposes the search screen's views and holds the SearchViewModel that the layout reads. The model
 * lives in the protected @Bindable field mViewModel. setViewModel is abstract so the concrete
 * subclass can store the model, mark it dirty and schedule a rebind, while getViewModel just
 * returns the stored reference. The inflate and bind overloads all key on R.layout.fragment_search
 * and return the concrete subclass with these fields already filled.
 */
package com.lm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lm.home.R;
import com.lm.home.viewmodel.SearchViewModel;

/**
 * Binding for R.layout.fragment_search, bound to a SearchViewModel.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only EditText on the screen. The subclass attaches a text watcher to it that writes edits
   * back into the model.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView workTv;

  /**
   * Null until setViewModel runs. The subclass reads it during every binding pass and on every
   * click, so while it is null the texts stay empty and clicks do nothing.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount: the two LiveData slots it observes.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, FrameLayout fl, RecyclerView historyRv, ImageView imageView,
      RecyclerView recyclerView, EditText searchEt, TextView sortTv, SwipeRefreshLayout swLayout,
      TextView workTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.fl = fl;
    this.historyRv = historyRv;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.sortTv = sortTv;
    this.swLayout = swLayout;
    this.workTv = workTv;
  }

  /**
   * Setting the model alone does not keep the texts live. Its LiveData fields are observed only
   * after a lifecycle owner is set on the binding.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fragments should pass their container with attachToRoot false and return the root from
    // onCreateView.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_search root for the cast to yield this binding.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
