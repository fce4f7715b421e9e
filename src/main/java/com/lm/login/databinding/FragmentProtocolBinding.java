/*
 * Exposes the htmlTv text view and titleBar of the fragment_protocol layout as final fields set by
 * the protected constructor. Each static factory either adds DataBindingUtil.getDefaultComponent()
 * or calls ViewDataBinding with R.layout.fragment_protocol, so every path yields the same binding
 * type.
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lm.common.weight.TitleBar;
import com.lm.login.R;

public abstract class FragmentProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextView htmlTv;
    @NonNull
    public final TitleBar titleBar;
    /**
     * A subclass passes its watched-object count and the two views taken from its bindings array.
     */
    protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView htmlTv
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.htmlTv = htmlTv;
        this.titleBar = titleBar;
    }
    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProtocolBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentProtocolBinding>inflateInternal(inflater, R.layout.fragment_protocol, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProtocolBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (FragmentProtocolBinding)bind(bindingComponent, view, R.layout.fragment_protocol);
    }
}
