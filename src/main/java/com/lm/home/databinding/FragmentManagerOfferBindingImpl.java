/*
 * Builds the concrete FragmentManagerOfferBinding by mapping fourteen view ids and the root into a
 * 15-slot array and casting each slot into the parent's matching parameter. With no variables in
 * the layout, the rebind cycle only sets the dirty bit in invalidateAll and clears it in
 * executeBindings. hasPendingBindings reports true only while a scheduled pass has not yet run.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.R;

/**
 * Variable-free binding of fragment_manager_offer; it only resolves its views.
 */
public class FragmentManagerOfferBindingImpl extends FragmentManagerOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.state1_ll, 2);
        sViewsWithIds.put(R.id.state1_tv, 3);
        sViewsWithIds.put(R.id.state2_ll, 4);
        sViewsWithIds.put(R.id.state2_tv, 5);
        sViewsWithIds.put(R.id.state3_ll, 6);
        sViewsWithIds.put(R.id.state3_tv, 7);
        sViewsWithIds.put(R.id.state4_ll, 8);
        sViewsWithIds.put(R.id.state4_tv, 9);
        sViewsWithIds.put(R.id.state5_ll, 10);
        sViewsWithIds.put(R.id.state5_tv, 11);
        sViewsWithIds.put(R.id.sw_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        // Slots run in layout order: title_bar is 1, the state pairs are 2 to 11, then sw_layout
        // is 12, recycler_view 13 and send_offer_tv 14.
        sViewsWithIds.put(R.id.send_offer_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentManagerOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentManagerOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. The argument order is the parent's alphabetical field order, which is
        // why slot 13 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.lm.common.weight.TitleBar) bindings[1]
            );
        // Slot 0 must be a LinearLayout root or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout marker tag, and setRootTag then stores this binding on the
        // root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and schedules the first pass.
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
            // Ignores every variable id and reports it as set, because the layout has no
            // variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
