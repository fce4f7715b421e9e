/*
 * Abstract binding for fragment_id_card_pic that exposes five views as final fields and declares
 * no variables, so it has no setters. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id. The framework resolves that id
 * through the module mapper's getDataBinder, which builds FragmentIdCardPicBindingImpl when the
 * root tag is "layout/fragment_id_card_pic_0". Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lm.face_verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.face_verify.R;

/**
 * Binding of fragment_id_card_pic. No variables: the views are looked up by id only.
 */
public abstract class FragmentIdCardPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idcardIv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toggleBtn;

  @NonNull
  public final TextView uploadBtn;

  @NonNull
  public final TextView verifyBtn;

  /**
   * The subclass picks which slot of its bindings array feeds each view; _localFieldCount is 0
   * because nothing here is observed.
   */
  protected FragmentIdCardPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idcardIv, TitleBar titleBar, TextView toggleBtn, TextView uploadBtn, TextView verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idcardIv = idcardIv;
    this.titleBar = titleBar;
    this.toggleBtn = toggleBtn;
    this.uploadBtn = uploadBtn;
    this.verifyBtn = verifyBtn;
  }

  @NonNull
  public static FragmentIdCardPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_* attributes are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<FragmentIdCardPicBinding>inflateInternal(inflater, R.layout.fragment_id_card_pic, null, false, component);
  }

  @NonNull
  public static FragmentIdCardPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding of the inflated layout
    // is still returned.
    return ViewDataBinding.<FragmentIdCardPicBinding>inflateInternal(inflater, R.layout.fragment_id_card_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdCardPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws when the view's tag is missing or differs from this layout's tag, so a
    // view from another layout cannot be bound here.
    return (FragmentIdCardPicBinding)bind(component, view, R.layout.fragment_id_card_pic);
  }
}
