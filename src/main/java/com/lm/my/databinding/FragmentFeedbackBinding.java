/*
 * Exposes the feedback screen's views (content field, service link, list, submit button and
 * TitleBar) and its one bindable variable, the FeedbackViewModel. getViewModel returns the stored
 * model, while setViewModel is left to the concrete subclass, which stores the model and schedules
 * a rebind. The static inflate overloads create a new fragment_feedback tree and the bind
 * overloads wrap an existing one. The short overloads supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.TitleBar;
import com.lm.my.R;
import com.lm.my.viewmodel.FeedbackViewModel;

/**
 * Binding of fragment_feedback: the content field is two-way bound to viewModel.content, the
 * service link calls viewModel.gotoKF() and the submit button viewModel.refer().
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView kfTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEt, TextView kfTv, RecyclerView recyclerView, TextView submitTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.kfTv = kfTv;
    this.recyclerView = recyclerView;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the model and request a rebind, so the views refresh on the next
   * pass rather than at once.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    // Null until setViewModel has run, otherwise the last model passed to it.
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, so the caller decides where it goes, for example by
    // returning it as a fragment's view.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root at once, and the binding still refers to
    // the inflated layout's root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_feedback, because the layout id decides which
    // binding the library builds.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
