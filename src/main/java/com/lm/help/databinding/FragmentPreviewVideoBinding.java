/*
 * Binding for the fragment_preview_video layout, holding a download button, a progress bar, a
 * first-frame image, a play image and a FrameLayout. Inflation and bind both resolve through
 * R.layout.fragment_preview_video. The mapper builds the concrete subclass only after the root
 * view's tag matches that layout.
 */
package com.lm.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.help.R;

public abstract class FragmentPreviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ProgressBar fragmentLoadingProgressBar;

  @NonNull
  public final ImageView fragmentPreviewFirstFrame;

  @NonNull
  public final ImageView fragmentPreviewPlayImg;

  @NonNull
  public final FrameLayout fragmentPreviewVideo;

  /**
   * Five views arrive in the order the subclass passes them: download button, progress bar, first
   * frame, play image, then container. Three of them are ImageView, so swapping two of those would
   * still compile and silently mix up the fields.
   */
  protected FragmentPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadBtn, ProgressBar fragmentLoadingProgressBar,
      ImageView fragmentPreviewFirstFrame, ImageView fragmentPreviewPlayImg,
      FrameLayout fragmentPreviewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.fragmentLoadingProgressBar = fragmentLoadingProgressBar;
    this.fragmentPreviewFirstFrame = fragmentPreviewFirstFrame;
    this.fragmentPreviewPlayImg = fragmentPreviewPlayImg;
    this.fragmentPreviewVideo = fragmentPreviewVideo;
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant without a parent: the root view stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPreviewVideoBinding>inflateInternal(inflater, R.layout.fragment_preview_video, null, false, component);
  }

  public static FragmentPreviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the mapper: a root with no tag, or with another layout's tag, throws before the
    // cast.
    return (FragmentPreviewVideoBinding)bind(component, view, R.layout.fragment_preview_video);
  }
}
