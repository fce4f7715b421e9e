/*
 * Declares the binding for the fragment_send_resume_next layout: four final view fields filled by
 * the subclass constructor, plus the SendResumeNextViewModel variable that the subclass stores
 * through setViewModel. The static inflate overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads inflate
 * R.layout.fragment_send_resume_next through ViewDataBinding.inflateInternal, and bind resolves an
 * already inflated view in the same way.
 */
package com.lm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.TitleBar;
import com.lm.home.R;
import com.lm.home.viewmodel.SendResumeNextViewModel;

/**
 * Binding for R.layout.fragment_send_resume_next, bound to a SendResumeNextViewModel.
 */
public abstract class FragmentSendResumeNextBinding extends ViewDataBinding {
  @NonNull
  public final EditText introduceEt;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SendResumeNextViewModel mViewModel;

  protected FragmentSendResumeNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText introduceEt, TextView nextBtn, RecyclerView recyclerView,
      TitleBar titleBar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // the one LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.introduceEt = introduceEt;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SendResumeNextViewModel viewModel);

  @Nullable
  public SendResumeNextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendResumeNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendResumeNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSendResumeNextBinding>inflateInternal(inflater, R.layout.fragment_send_resume_next, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendResumeNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendResumeNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentSendResumeNextBinding>inflateInternal(inflater, R.layout.fragment_send_resume_next, null, false, component);
  }

  public static FragmentSendResumeNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendResumeNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendResumeNextBinding)bind(component, view, R.layout.fragment_send_resume_next);
  }
}
