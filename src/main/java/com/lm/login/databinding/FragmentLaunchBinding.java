/*
 * Gives typed access to the dotLl row, the startBtn text view and the ViewPager2 of the
 * fragment_launch layout. A concrete binding supplies these views through the protected
 * constructor. Each inflate or bind overload either fills in DataBindingUtil.getDefaultComponent()
 * or calls ViewDataBinding with R.layout.fragment_launch, so callers only pick whether to inflate
 * or wrap.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lm.login.R;

public abstract class FragmentLaunchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dotLl;
    @NonNull
    public final TextView startBtn;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The views are stored once here and never reassigned, so callers may cache the fields for the
     * binding's lifetime.
     */
    protected FragmentLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dotLl
        , TextView startBtn
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotLl = dotLl;
        this.startBtn = startBtn;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentLaunchBinding>inflateInternal(inflater, R.layout.fragment_launch, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLaunchBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (FragmentLaunchBinding)bind(bindingComponent, view, R.layout.fragment_launch);
    }
}
