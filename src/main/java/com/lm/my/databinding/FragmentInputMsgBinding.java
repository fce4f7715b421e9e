/*
 * Exposes the input screen's views (content field, save button and TitleBar) and its one bindable
 * variable, the InputMsgViewModel. getViewModel returns the stored model, while setViewModel must
 * be supplied by the concrete subclass, which also schedules the rebind that fills the field and
 * its hint. The static inflate overloads create a new fragment_input_msg tree and the bind
 * overloads wrap one that already exists.
 */
package com.lm.my.databinding;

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

import com.lm.common.weight.TitleBar;
import com.lm.my.R;
import com.lm.my.viewmodel.InputMsgViewModel;

/**
 * Binding of fragment_input_msg: the field is two-way bound to viewModel.content with the hint
 * viewModel.etHint; the save button calls viewModel.save().
 */
public abstract class FragmentInputMsgBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until setViewModel runs; the bound expressions and the save click check for null before
   * using it.
   */
  @Bindable
  protected InputMsgViewModel mViewModel;

  protected FragmentInputMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEt, TextView saveTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.saveTv = saveTv;
    this.titleBar = titleBar;
  }

  /**
   * Storing the model is not enough: the implementation also has to flag a rebind, or the field
   * keeps the old text and hint.
   */
  public abstract void setViewModel(@Nullable InputMsgViewModel viewModel);

  @Nullable
  public InputMsgViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, so the caller adds it, for example as a fragment's view.
    return ViewDataBinding.<FragmentInputMsgBinding>inflateInternal(inflater, R.layout.fragment_input_msg, null, false, component);
  }

  @NonNull
  public static FragmentInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root immediately.
    return ViewDataBinding.<FragmentInputMsgBinding>inflateInternal(inflater, R.layout.fragment_input_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_input_msg, since the cast depends on the binding the
    // library builds for that layout id.
    return (FragmentInputMsgBinding)bind(component, view, R.layout.fragment_input_msg);
  }
}
