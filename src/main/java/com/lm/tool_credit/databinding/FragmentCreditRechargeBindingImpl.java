/*
 * Concrete binding for fragment_credit_recharge. The static tables tell mapBindings where each
 * view and include lands in a six-slot array; the private constructor then casts those slots into
 * the base class fields. mDirtyFlags records pending work: bit 0x1 when the included itemCredit
 * binding is fully invalidated, and bit 0x4 from invalidateAll. executeBindings clears the flags
 * and only runs the include's pending bindings; it does not read mMoneyModel.
 */
package com.lm.tool_credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.tool_credit.BR;

public class FragmentCreditRechargeBindingImpl extends FragmentCreditRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 is the item_my_credit include, and 2 to 5
        // are the views found by id. setIncludes(0, ...) places the include under the view in slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_my_credit"},
            new int[] {1},
            new int[] {com.lm.tool_credit.R.layout.item_my_credit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lm.tool_credit.R.id.title_bar, 2);
        sViewsWithIds.put(com.lm.tool_credit.R.id.number_rv, 3);
        sViewsWithIds.put(com.lm.tool_credit.R.id.pay_fl, 4);
        sViewsWithIds.put(com.lm.tool_credit.R.id.go_recharge_tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreditRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must equal the IncludedLayouts size and cover the highest slot index, 5,
        // used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreditRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which onFieldChange maps to
        // itemCredit. The array indices follow the tables, not the parameter order; for example,
        // bindings[5] is go_recharge_tv.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.lm.tool_credit.databinding.ItemMyCreditBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lm.common.weight.TitleBar) bindings[2]
            );
        // Links itemCredit to this binding as its container, so its invalidations are reported
        // here as local field 0.
        setContainedBinding(this.itemCredit);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view so it no longer carries a marker once the views have
        // been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs executeBindings for
        // this binding and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x4 alone. The include is invalidated by its own call
            // on the next line, not through bit 0x1.
            mDirtyFlags = 0x4L;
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
        // Work counts as pending when either this binding has a dirty bit or the include does.
        if (itemCredit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.moneyModel is accepted; any other id returns false, so the variable was not set.
        // A value of the wrong type for moneyModel fails the cast with ClassCastException.
        if (BR.moneyModel == variableId) {
            setMoneyModel((com.lm.tool_credit.viewmodel.GoldRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoneyModel(@Nullable com.lm.tool_credit.viewmodel.GoldRechargeViewModel MoneyModel) {
        // Stores the reference only. No dirty bit is set and requestRebind is not called, so
        // assigning a model does not schedule executeBindings.
        this.mMoneyModel = MoneyModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so LiveData it observes follows this fragment's
        // lifecycle.
        itemCredit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and holds itemCredit. Any other id returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCredit((com.lm.tool_credit.databinding.ItemMyCreditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCredit(com.lm.tool_credit.databinding.ItemMyCreditBinding ItemCredit, int fieldId) {
        // Only BR._all, meaning the whole include was invalidated, sets bit 0x1 and returns true.
        // Any other field id leaves the flags alone.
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
            // Flags are cleared under the lock before the work, so a change that arrives during
            // execution sets a new bit and triggers a later pass.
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
