/*
 * Concrete binding for fragment_credit_share. One static table maps five views found by id to
 * slots 1 to 5, and slot 0 holds the root; mapBindings fills a six-slot array that the private
 * constructor casts into the base fields. The single dirty bit, 0x1, is set by invalidateAll and
 * cleared by executeBindings, which updates no view. There are no includes, no variables and no
 * observed fields.
 */
package com.lm.tool_credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditShareBindingImpl extends FragmentCreditShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layout, so mapBindings receives null for the include
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lm.tool_credit.R.id.title_bar, 1);
        sViewsWithIds.put(com.lm.tool_credit.R.id.title_tv, 2);
        sViewsWithIds.put(com.lm.tool_credit.R.id.share_code_iv, 3);
        sViewsWithIds.put(com.lm.tool_credit.R.id.save_btn, 4);
        sViewsWithIds.put(com.lm.tool_credit.R.id.share_btn, 5);
    }

    public FragmentCreditShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids, so the highest index is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreditShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.lm.common.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root view is also allLl, so clearing its tag here is the root tag cleanup.
        this.allLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, and it replaces any earlier value.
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
        boolean variableSet = true;
            // Accepts every id and returns true, though nothing is stored, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no expression in this layout writes to a
        // view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
