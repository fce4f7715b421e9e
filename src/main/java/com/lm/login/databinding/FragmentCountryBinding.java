/*
 * Holds the RecyclerView, SideBar and TitleBar of the fragment_country layout as final fields,
 * filled by a concrete binding through the protected constructor. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_country. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lm.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.common.weight.SideBar;
import com.lm.common.weight.TitleBar;
import com.lm.login.R;

public abstract class FragmentCountryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TitleBar titleBar;
    /**
     * _localFieldCount is how many observable objects the subclass may watch; the view arguments
     * arrive already cast from the bindings array.
     */
    protected FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SideBar sideBar
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.titleBar = titleBar;
    }
    @NonNull
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object bindingComponent) {
        return ViewDataBinding.<FragmentCountryBinding>inflateInternal(inflater, R.layout.fragment_country, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCountryBinding bind(@NonNull View view, @NonNull Object bindingComponent) {
        return (FragmentCountryBinding)bind(bindingComponent, view, R.layout.fragment_country);
    }
}
