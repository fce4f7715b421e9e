/*
 * Gives typed access to the fragment_send_resume_first layout. Seven view fields are filled once
 * by the constructor, and a bindable view model reference starts out null. Static factories either
 * inflate the layout or attach to a view that is already inflated, and all of them go through
 * ViewDataBinding. The concrete subclass implements setViewModel and performs the rebinding, while
 * this class only keeps the references.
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

import com.lm.common.weight.TitleBar;
import com.lm.home.R;
import com.lm.home.viewmodel.SendResumeFirstViewModel;

/**
 * Binding for R.layout.fragment_send_resume_first, bound to a SendResumeFirstViewModel.
 */
public abstract class FragmentSendResumeFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText salaryEt;

  @NonNull
  public final EditText timeEt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView workTv;

  /**
   * Only the subclass's setViewModel assigns this field, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected SendResumeFirstViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches. The subclass passes 5, one
   * for each LiveData string it reads.
   */
  protected FragmentSendResumeFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, TextView nextBtn, EditText phoneEt,
      EditText salaryEt, EditText timeEt, TitleBar titleBar, TextView workTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.salaryEt = salaryEt;
    this.timeEt = timeEt;
    this.titleBar = titleBar;
    this.workTv = workTv;
  }

  /**
   * The subclass stores the model, flags every bound field and schedules a rebind. A null model
   * clears the bound texts on that pass.
   */
  public abstract void setViewModel(@Nullable SendResumeFirstViewModel viewModel);

  @Nullable
  public SendResumeFirstViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot false means the parent only supplies layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentSendResumeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendResumeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_send_resume_first and returns the binding made for it,
    // typed by the type argument.
    return ViewDataBinding.<FragmentSendResumeFirstBinding>inflateInternal(inflater, R.layout.fragment_send_resume_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendResumeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendResumeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root has no layout params from a
    // container.
    return ViewDataBinding.<FragmentSendResumeFirstBinding>inflateInternal(inflater, R.layout.fragment_send_resume_first, null, false, component);
  }

  public static FragmentSendResumeFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendResumeFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root inflated from fragment_send_resume_first, since the lookup
    // is keyed by that layout id.
    return (FragmentSendResumeFirstBinding)bind(component, view, R.layout.fragment_send_resume_first);
  }
}
