/*
 * Holds the views of the adapter_work item layout: a LinearLayout root with five TextViews and a
 * RecyclerView. No variables are bound into these views. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears the flag again.
 */
package com.lm.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.search.R;

/**
 * Variable-free binding of adapter_work; it only resolves its views.
 */
public class AdapterWorkBindingImpl extends AdapterWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 go, in order, to title_tv, money_tv, tag_rv, company_tv, hr_tv and
        // address_tv; slot 0 is the root.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.money_tv, 2);
        sViewsWithIds.put(R.id.tag_rv, 3);
        sViewsWithIds.put(R.id.company_tv, 4);
        sViewsWithIds.put(R.id.hr_tv, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order of the superclass constructor's parameters: slots 6,
        // 4, 5, 2, 3, 1. Only slot 3, tag_rv, is cast to RecyclerView. Changing either order
        // breaks a cast or swaps the views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag means a rebind is pending; this replaces the all-ones starting
                // value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is accepted, but nothing is stored.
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
