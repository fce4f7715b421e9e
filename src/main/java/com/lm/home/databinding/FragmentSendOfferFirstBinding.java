/*
 * Gives typed access to the fragment_send_offer_first layout. Eight view fields are filled once by
 * the constructor, and a bindable view model reference starts out null. Static factories either
 * inflate the layout or attach to a view that is already inflated, and they all route creation
 * through ViewDataBinding. The concrete subclass implements setViewModel and does all rebinding,
 * so this class only holds references.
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
import com.lm.home.viewmodel.SendOfferFirstViewModel;

/**
 * Binding for R.layout.fragment_send_offer_first, bound to a SendOfferFirstViewModel.
 */
public abstract class FragmentSendOfferFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText payEt;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText titleEt;

  @NonNull
  public final TextView workTv;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected SendOfferFirstViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The subclass passes 5
   * here, one slot for each LiveData it reads.
   */
  protected FragmentSendOfferFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, EditText contentEt, TextView nextBtn,
      EditText payEt, TextView protocolTv, TitleBar titleBar, EditText titleEt, TextView workTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.contentEt = contentEt;
    this.nextBtn = nextBtn;
    this.payEt = payEt;
    this.protocolTv = protocolTv;
    this.titleBar = titleBar;
    this.titleEt = titleEt;
    this.workTv = workTv;
  }

  /**
   * The subclass stores the model, marks every bound field dirty and schedules a rebind. Passing
   * null clears the bound texts on the next pass.
   */
  public abstract void setViewModel(@Nullable SendOfferFirstViewModel viewModel);

  @Nullable
  public SendOfferFirstViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout params, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentSendOfferFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendOfferFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_send_offer_first and returns the binding created for it,
    // cast to this type by the type argument.
    return ViewDataBinding.<FragmentSendOfferFirstBinding>inflateInternal(inflater, R.layout.fragment_send_offer_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendOfferFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendOfferFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent and does not attach, so the inflated root gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentSendOfferFirstBinding>inflateInternal(inflater, R.layout.fragment_send_offer_first, null, false, component);
  }

  public static FragmentSendOfferFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendOfferFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root inflated from fragment_send_offer_first, since the
    // lookup is keyed by that layout id.
    return (FragmentSendOfferFirstBinding)bind(component, view, R.layout.fragment_send_offer_first);
  }
}
