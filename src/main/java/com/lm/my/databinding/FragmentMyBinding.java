/*
 * Declares the typed handle for the fragment_my layout. It holds eleven view references fixed in
 * the constructor, a bindable MyViewModel slot, and static factories that either inflate the
 * layout or attach to an existing root. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that hands
 * R.layout.fragment_my to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass
 * implements setViewModel and writes mViewModel, and getViewModel only reads that field back.
 */
package com.lm.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.CircleImageView;
import com.lm.common.weight.TitleBar;
import com.lm.my.R;
import com.lm.my.viewmodel.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView btnRv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View inCollect;

  @NonNull
  public final View inIntegral;

  @NonNull
  public final View inView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView myMsgIv;

  @NonNull
  public final CircleImageView myPicIv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView usernameTv;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a model is set;
   * getViewModel returns it as is.
   */
  @Bindable
  protected MyViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to track for change notification.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView btnRv, ConstraintLayout constraintLayout, View inCollect, View inIntegral,
      View inView, LinearLayout linearLayout2, ImageView myMsgIv, CircleImageView myPicIv,
      TextView phoneTv, TitleBar titleBar, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRv = btnRv;
    this.constraintLayout = constraintLayout;
    this.inCollect = inCollect;
    this.inIntegral = inIntegral;
    this.inView = inView;
    this.linearLayout2 = linearLayout2;
    this.myMsgIv = myMsgIv;
    this.myPicIv = myPicIv;
    this.phoneTv = phoneTv;
    this.titleBar = titleBar;
    this.usernameTv = usernameTv;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way root supplies the
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tied to this view or creates one; the cast assumes the view is the
    // root of fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
