/*
 * Holds the views of the fragment_city_select layout: a LinearLayout root containing a title bar,
 * a search field, a city list and a side bar. It binds no variables. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and setting it triggers a rebind.
 */
package com.lm.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.search.R;

/**
 * Variable-free binding of fragment_city_select; it only resolves its views.
 */
public class FragmentCitySelectBindingImpl extends FragmentCitySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_bar is slot 1, search_et slot 2, all_city_rv slot 3 and side_bar slot 4.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.all_city_rv, 3);
        sViewsWithIds.put(R.id.side_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCitySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four ids plus the root give a bindings array of length 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCitySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameters, not slot order: slot 3 as
        // RecyclerView, slot 2 as EditText, slot 4 as SideBar and slot 1 as TitleBar.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.lm.common.weight.SideBar) bindings[4]
            , (com.lm.common.weight.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Ends construction dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending while the flag is nonzero.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id while storing nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
