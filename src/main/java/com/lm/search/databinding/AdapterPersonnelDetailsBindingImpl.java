/*
 * Builds the adapter_personnel_details binding. On construction it walks the inflated tree once,
 * collects the root and fifteen id-tagged views into an array by slot number, and passes them up
 * to the parent constructor. The binding stores no variables and evaluates no expressions. The
 * rebind cycle therefore only tracks one dirty flag: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.lm.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.search.R;

public class AdapterPersonnelDetailsBindingImpl extends AdapterPersonnelDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 15. For example, R.id.address_tv goes to slot 13,
        // and bindings[13] is the first view handed to super, so it becomes addressTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_iv, 1);
        sViewsWithIds.put(R.id.urgent_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.real_name_tv, 4);
        sViewsWithIds.put(R.id.distance_tv, 5);
        sViewsWithIds.put(R.id.message_tv, 6);
        sViewsWithIds.put(R.id.phone_ll, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.call_tv, 9);
        sViewsWithIds.put(R.id.work_title_tv, 10);
        sViewsWithIds.put(R.id.work_state_tv, 11);
        sViewsWithIds.put(R.id.salary_tv, 12);
        sViewsWithIds.put(R.id.address_tv, 13);
        sViewsWithIds.put(R.id.work_rv, 14);
        sViewsWithIds.put(R.id.content_tv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterPersonnelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the array: the root at slot 0 plus the largest mapped slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterPersonnelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, because nothing in this binding is
        // observable. The casts that follow pick array slots in the order of the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag; setRootTag then records this binding on the root view
        // so it can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag instead of OR-ing it, because a single bit is the only state
                // tracked. The lock keeps this write ordered with the reads in hasPendingBindings
                // and executeBindings.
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
            // Accepts any variable id, stores nothing and reports success.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so this only clears the flag. For example,
            // after construction the flag is 1 and hasPendingBindings returns true; after this
            // runs it is 0 and hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
