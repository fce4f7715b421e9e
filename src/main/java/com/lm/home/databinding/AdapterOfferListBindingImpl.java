/*
 * Builds the concrete AdapterOfferListBinding by collecting the row's views into one array and
 * handing them to the parent constructor in its argument order. The layout has no variables or
 * observables, so the rebind cycle only sets and clears a single dirty bit. invalidateAll sets the
 * bit and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether that
 * pass is still outstanding.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.R;

/**
 * Variable-free binding of adapter_offer_list; it only resolves its views.
 */
public class AdapterOfferListBindingImpl extends AdapterOfferListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.state_tv, 2);
        sViewsWithIds.put(R.id.view_tv, 3);
        sViewsWithIds.put(R.id.refer_tv, 4);
        sViewsWithIds.put(R.id.change_tv, 5);
        sViewsWithIds.put(R.id.line2, 6);
        // Slots 1 to 7 follow layout order after the root at 0. The super call below reorders
        // them, so name_tv in slot 1 becomes nameTv and change_state_tv in slot 7 becomes
        // changeStateTv.
        sViewsWithIds.put(R.id.change_state_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterOfferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus the seven mapped ids, and the array is indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterOfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the row watches nothing observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the LinearLayout root, so the layout's root must be that type for the cast to
        // succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind() on the same view can return it.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules executeBindings, so
        // hasPendingBindings is true until that pass runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is accepted and dropped, because the row has no variables to set.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
