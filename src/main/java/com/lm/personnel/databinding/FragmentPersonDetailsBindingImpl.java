/*
 * Concrete binding for the person-details layout that routes a click on kfTv to the view model's
 * callKF. The constructor collects six views into an array, hands them to the superclass and marks
 * the binding dirty. setViewModel and invalidateAll set bits in mDirtyFlags under a lock;
 * executeBindings takes and clears them and acts only on the initial-binding bit. The click
 * callback reads mViewModel at click time, so a new view model needs no listener rebinding.
 */
package com.lm.personnel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.personnel.BR;
import com.lm.personnel.R;

public class FragmentPersonDetailsBindingImpl extends FragmentPersonDetailsBinding implements com.lm.personnel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 5 of the bindings array; slot 0 is the root and slot 1 is
        // kfTv, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.detail_rv, 3);
        sViewsWithIds.put(R.id.next_tv, 4);
        sViewsWithIds.put(R.id.call_tv2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): initial binding
    private long mDirtyFlags = -1L;

    public FragmentPersonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPersonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.lm.common.weight.TitleBar) bindings[2]
            );
        this.kfTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lm.personnel.generated.callback.OnClickListener(this, 1);
        // mCallback1 already exists at this point, which executeBindings needs when it attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewModel bit 1 is dropped and flags
                // become exactly 2.
                mDirtyFlags = 2L;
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
        // Returns false for any id other than BR.viewModel (6); a variable of the wrong type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.personnel.viewmodel.PersonDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lm.personnel.viewmodel.PersonDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is added, so after the first pass a new view model leaves flags at 1
            // and executeBindings touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.personnel.viewmodel.PersonDetailsViewModel viewModel = mViewModel;
        // Worked case: after construction flags are 2 (reset from -1), 2 & 2 is nonzero and the
        // listener is attached; a later setViewModel gives 1 & 2 = 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.kfTv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lm.personnel.viewmodel.PersonDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click a no-op; sourceId is not consulted since only callback
        // 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.callKF();
        }
    }
}
