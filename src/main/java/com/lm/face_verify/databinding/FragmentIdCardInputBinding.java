/*
 * Abstract binding for fragment_id_card_input: it exposes the five views as final fields and holds
 * the faceViewModel variable, while the Impl subclass does the binding. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's id. The
 * framework resolves that id through the module mapper's getDataBinder, which builds
 * FragmentIdCardInputBindingImpl once the root tag matches. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lm.face_verify.databinding;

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
import com.lm.face_verify.R;
import com.lm.face_verify.viewmodel.IDCardInputViewModel;

/**
 * Binding of fragment_id_card_input: name and number fields two-way bound to
 * faceViewModel.name and faceViewModel.idCard.
 */
public abstract class FragmentIdCardInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toggleBtn;

  @NonNull
  public final TextView verifyBtn;

  @Bindable
  protected IDCardInputViewModel mFaceViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves; the Impl
   * passes 2.
   */
  protected FragmentIdCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText idCardEt, EditText nameEt, TitleBar titleBar, TextView toggleBtn, TextView verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardEt = idCardEt;
    this.nameEt = nameEt;
    this.titleBar = titleBar;
    this.toggleBtn = toggleBtn;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Null is accepted; the next rebind then writes null text into both fields.
   */
  public abstract void setFaceViewModel(@Nullable IDCardInputViewModel faceViewModel);

  @Nullable
  public IDCardInputViewModel getFaceViewModel() {
    return mFaceViewModel;
  }

  @NonNull
  public static FragmentIdCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_* attributes are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentIdCardInputBinding>inflateInternal(inflater, R.layout.fragment_id_card_input, null, false, component);
  }

  @NonNull
  public static FragmentIdCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding of that layout
    // is still returned.
    return ViewDataBinding.<FragmentIdCardInputBinding>inflateInternal(inflater, R.layout.fragment_id_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by the mapper from the view's tag; a root with a missing or different tag makes the
    // mapper throw instead of returning a binding.
    return (FragmentIdCardInputBinding)bind(component, view, R.layout.fragment_id_card_input);
  }
}
