/*
 * Binding for the pop_select layout, holding two TextViews named cancel and confirm, a plain View
 * and a RecyclerView. inflate runs inflateInternal with R.layout.pop_select, and bind lets the
 * mapper verify the tag first, the same routes the other bindings here follow.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.help.R;

public abstract class PopSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * cancel and confirm share the type TextView, so their order in this signature is all that keeps
   * them apart; a swapped call would still compile.
   */
  protected PopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, View lineView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component forwarder; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; a null root with false
    // returns it detached.
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSelectBinding>inflateInternal(inflater, R.layout.pop_select, null, false, component);
  }

  public static PopSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is missing or belongs to another layout makes the mapper throw, so no
    // mistyped binding reaches this cast.
    return (PopSelectBinding)bind(component, view, R.layout.pop_select);
  }
}
