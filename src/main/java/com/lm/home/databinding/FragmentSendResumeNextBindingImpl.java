/*
 * Keeps the EditText and the view model's introduce LiveData in step both ways. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags, re-reads viewModel.getIntroduce(), registers it as observed
 * field 0 and pushes its value into the EditText. Text the user types flows back through the
 * inverse listener into the same LiveData.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.BR;
import com.lm.home.R;

/**
 * Binds introduce two-way to its EditText.
 */
public class FragmentSendResumeNextBindingImpl extends FragmentSendResumeNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the root is slot 0 and the EditText takes
        // slot 1 without being listed here, so these ids fill slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener introduceEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the text into viewModel.introduce with
        // setValue, which LiveData requires on the main thread. With no view model or no LiveData,
        // the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.introduce.getValue()
            //         is viewModel.introduce.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(introduceEt);
            com.lm.home.viewmodel.SendResumeNextViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntroduce = viewModel.getIntroduce();
                if ((viewModelIntroduce) != (null)) {
                    viewModelIntroduce.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSendResumeNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root, EditText and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSendResumeNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lm.common.weight.TitleBar) bindings[2]
            );
        this.introduceEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the everything flag; it passes both the 0x7 mask and the 0x4 watcher
                // check in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is recognised; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.home.viewmodel.SendResumeNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lm.home.viewmodel.SendResumeNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so executeBindings looks up its introduce LiveData
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntroduce((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntroduce(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIntroduce, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a change arriving during this pass sets
            // fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.home.viewmodel.SendResumeNextViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIntroduce = null;
        java.lang.String viewModelIntroduceGetValue = null;

        // 0x7 covers all three flags. For example, after setViewModel the flags are 0x2, and 0x2 &
        // 0x7 is 2, so the LiveData is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.introduce
                    viewModelIntroduce = viewModel.getIntroduce();
                }
                // Registering null or a different LiveData in slot 0 drops the observer on the
                // previous one, so an old view model's LiveData no longer updates the EditText.
                updateLiveDataRegistration(0, viewModelIntroduce);
                if (viewModelIntroduce != null) {
                    // read viewModel.introduce.getValue()
                    viewModelIntroduceGetValue = viewModelIntroduce.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduceEt, viewModelIntroduceGetValue);
        }
        // The text watcher is attached only on a full invalidate, not on each view model or value
        // change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introduceEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introduceEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.introduce
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
