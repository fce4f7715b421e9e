/*
 * Declares the typed handle for the fragment_my_msg layout. It holds ten view references assigned
 * once in the constructor, a bindable MyMsgViewModel slot, and static factories that inflate
 * R.layout.fragment_my_msg or bind to an existing root. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass implements setViewModel and writes mViewModel, and
 * getViewModel only reads it back.
 */
package com.lm.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.my.R;
import com.lm.my.viewmodel.MyMsgViewModel;

public abstract class FragmentMyMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final LinearLayout myPicLl;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final LinearLayout nationLl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView verifyBtnTv;

  @NonNull
  public final TextView verifyContentTv;

  @NonNull
  public final TextView verifyTitleTv;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected MyMsgViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected FragmentMyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout birthdayLl, LinearLayout myPicLl, LinearLayout nameLl, LinearLayout nationLl,
      LinearLayout phoneLl, LinearLayout sexLl, TitleBar titleBar, TextView verifyBtnTv,
      TextView verifyContentTv, TextView verifyTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLl = birthdayLl;
    this.myPicLl = myPicLl;
    this.nameLl = nameLl;
    this.nationLl = nationLl;
    this.phoneLl = phoneLl;
    this.sexLl = sexLl;
    this.titleBar = titleBar;
    this.verifyBtnTv = verifyBtnTv;
    this.verifyContentTv = verifyContentTv;
    this.verifyTitleTv = verifyTitleTv;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyMsgViewModel viewModel);

  @Nullable
  public MyMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMyMsgBinding>inflateInternal(inflater, R.layout.fragment_my_msg, null, false, component);
  }

  @NonNull
  public static FragmentMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyMsgBinding>inflateInternal(inflater, R.layout.fragment_my_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already attached to the view or creates one; the cast assumes the view is
    // the root of fragment_my_msg.
    return (FragmentMyMsgBinding)bind(component, view, R.layout.fragment_my_msg);
  }
}
