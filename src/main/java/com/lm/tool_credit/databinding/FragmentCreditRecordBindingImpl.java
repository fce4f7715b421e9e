/*
 * Concrete binding for fragment_credit_record. The static tables tell mapBindings where the
 * include and each id'd view land in a five-slot array, and the private constructor casts those
 * slots into the base class fields. mDirtyFlags uses bit 0x1 for a full invalidation of itemCredit
 * and bit 0x2 for invalidateAll. executeBindings clears the flags and only runs the include's
 * pending bindings. It updates no view of its own, because the layout declares no variables.
 */
package com.lm.tool_credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.tool_credit.BR;

public class FragmentCreditRecordBindingImpl extends FragmentCreditRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the item_my_credit include, and 2 to 4 are
        // the title bar, the refresh layout and the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_credit"},
            new int[] {1},
            new int[] {com.lm.tool_credit.R.layout.item_my_credit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lm.tool_credit.R.id.title_bar, 2);
        sViewsWithIds.put(com.lm.tool_credit.R.id.sw_layout, 3);
        sViewsWithIds.put(com.lm.tool_credit.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreditRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 matches the IncludedLayouts size and the highest slot index, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreditRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the id table rather than the parameter order; for example, the
        // RecyclerView is bindings[4] while the refresh layout is bindings[3].
        super(bindingComponent, root, 1
            , (com.lm.tool_credit.databinding.ItemMyCreditBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.lm.common.weight.TitleBar) bindings[2]
            );
        // Registers itemCredit as contained, so its invalidations reach onFieldChange as local
        // field 0.
        setContainedBinding(this.itemCredit);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the itemCredit bit, 0x1. The include gets its own invalidateAll
            // on the next line.
            mDirtyFlags = 0x2L;
        }
        itemCredit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCredit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything, so a caller cannot tell
        // from the result whether the id belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes LiveData under the same lifecycle as this
        // screen.
        itemCredit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCredit((com.lm.tool_credit.databinding.ItemMyCreditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCredit(com.lm.tool_credit.databinding.ItemMyCreditBinding ItemCredit, int fieldId) {
        // Only a full invalidation of the include (BR._all) sets bit 0x1 and asks for a rebind.
        // Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change raised while it executes leaves a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemCredit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCredit
    flag mapping end*/
}
