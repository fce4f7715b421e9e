/*
 * Declares the typed view references of the base_dialog_sure layout, plus static entry points that
 * inflate that layout or wrap a view that is already inflated. The concrete subclass looks the
 * views up and passes them to the constructor, so each field is set once and never changes. Every
 * inflate and bind overload without a component argument forwards to one that uses
 * DataBindingUtil's default component.
 */
package com.lm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.R;

/**
 * Binding for the confirm dialog. layout2 is the card behind the texts; txtCancel and
 * line start hidden, txtSure is always shown.
 */
public abstract class BaseDialogSureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtTitle;

  /**
   * The local field count tells the base class how many observable fields the binding watches; the
   * subclass passes zero.
   */
  protected BaseDialogSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgContent, LinearLayout layout2, View line, View lineTop, TextView txtCancel, TextView txtContent, TextView txtSure, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.layout2 = layout2;
    this.line = line;
    this.lineTop = lineTop;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtSure = txtSure;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent so the root's layout parameters are honoured; attachToRoot true also adds the
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogSureBinding>inflateInternal(inflater, R.layout.base_dialog_sure, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return ViewDataBinding.<BaseDialogSureBinding>inflateInternal(inflater, R.layout.base_dialog_sure, null, false, component);
  }

  public static BaseDialogSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogSureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of base_dialog_sure, since the layout id tells the binding which views
    // to expect.
    return (BaseDialogSureBinding)bind(component, view, R.layout.base_dialog_sure);
  }
}
