/*
 * Abstract binding for the fragment_preview_image layout that exposes an ImageView and two
 * TextViews as final fields. Its static inflate and bind overloads build instances for that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads do the actual inflate or bind through
 * ViewDataBinding.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.help.R;

/**
 * Binding for an image preview page: the image, a close button and a save button.
 */
public abstract class FragmentPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final ImageView imgIv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the views are
   * stored as given.
   */
  protected FragmentPreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView downloadBtn, ImageView imgIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.downloadBtn = downloadBtn;
    this.imgIv = imgIv;
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root at once. With false, it only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewImageBinding>inflateInternal(inflater, R.layout.fragment_preview_image, null, false, component);
  }

  public static FragmentPreviewImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_preview_image tells the library which binding to create for the view.
    return (FragmentPreviewImageBinding)bind(component, view, R.layout.fragment_preview_image);
  }
}
