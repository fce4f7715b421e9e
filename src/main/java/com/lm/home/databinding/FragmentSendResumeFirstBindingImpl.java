/*
 * Keeps the send-resume form in sync with a SendResumeFirstViewModel through five LiveData strings
 * in observer slots 0 to 4: provinceName, workName, salary, phone and time. Changes set bits in
 * mDirtyFlags and schedule executeBindings, which re-reads what is dirty, moves the observers and
 * writes the views. Text typed into the salary, phone or time EditText flows back into its
 * LiveData through an inverse listener. The watchers that call these listeners are attached only
 * in a pass carrying invalidateAll's 0x40 bit, which the constructor triggers.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.BR;
import com.lm.home.R;

/**
 * Shows provinceName and workName; salary, phone and time are bound two-way to their EditTexts.
 */
public class FragmentSendResumeFirstBindingImpl extends FragmentSendResumeFirstBinding  {

    /**
     * There are no included layouts, so only this layout's own views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two id-only views come after the tagged ones: title_bar at index 6 and next_btn at 7
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.next_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener salaryEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The watcher on salaryEt invokes this on each text change. It stores the current text in
        // viewModel.salary, and skips silently when the view model or its salary LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.salary.getValue()
            //         is viewModel.salary.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(salaryEt);
            com.lm.home.viewmodel.SendResumeFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSalary = viewModel.getSalary();
                if ((viewModelSalary) != (null)) {
                    // The new value reports back through slot 2 as bit 0x4. The rebind writes the
                    // identical text into salaryEt, which TextViewBindingAdapter.setText skips
                    // because the content already matches, so no loop starts.
                    viewModelSalary.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * phoneEt follows the same path into viewModel.phone. For example, typing a digit calls this,
     * setValue marks slot 3 with bit 0x8, and the 0x68 block rewrites phoneEt with the same text.
     */
    private androidx.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            com.lm.home.viewmodel.SendResumeFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if ((viewModelPhone) != (null)) {
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * timeEt follows the same path into viewModel.time, returning through slot 4 with bit 0x10.
     */
    private androidx.databinding.InverseBindingListener timeEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time.getValue()
            //         is viewModel.time.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeEt);
            com.lm.home.viewmodel.SendResumeFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = viewModel.getTime();
                if ((viewModelTime) != (null)) {
                    viewModelTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects 8 views from root: the root and the tagged views at 0 to 5, plus title_bar and
     * next_btn at 6 and 7.
     */
    public FragmentSendResumeFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSendResumeFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots. The casts pick views by slot: bindings[3] is
        // salaryEt, [4] is phoneEt, [5] is timeEt and [7] is nextBtn.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.lm.common.weight.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags mapBindings relied on, so the bound views carry no binding markers
        // afterwards.
        this.addressTv.setTag(null);
        this.workTv.setTag(null);
        this.salaryEt.setTag(null);
        this.phoneEt.setTag(null);
        this.timeEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x40 and schedules the first pass, which fills
        // every view and attaches the watchers.
        invalidateAll();
    }

    /**
     * Assigning 0x40 is enough, because every read mask from 0x61 to 0x70 includes it. It is also
     * the only bit that causes the watchers to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit remains. This binding has no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.viewModel is the only id handled, and other ids return false with no side effect. A
     * non-SendResumeFirstViewModel value for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.home.viewmodel.SendResumeFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is updated before bit 0x20 is set, so the scheduled pass uses the new model. 0x20
     * appears in all five read masks, so every LiveData is fetched again and re-observed.
     */
    public void setViewModel(@Nullable com.lm.home.viewmodel.SendResumeFirstViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Each case matches the slot passed to updateLiveDataRegistration in executeBindings.
     * Returning true asks the base class to rebind, while unmatched slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvinceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSalary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks a change. A new provinceName value sets 0x1, which only the 0x61 mask
     * contains, so just addressTv is refreshed.
     */
    private boolean onChangeViewModelProvinceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProvinceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 here feeds the 0x64 mask, so a salary change rewrites salaryEt only.
     */
    private boolean onChangeViewModelSalary(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every dirty value and re-registers its observer first, then writes the views in a
     * second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means bits set during the view writes survive for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.home.viewmodel.SendResumeFirstViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceName = null;
        java.lang.String viewModelProvinceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkName = null;
        java.lang.String viewModelWorkNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSalary = null;
        java.lang.String viewModelSalaryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGetValue = null;

        // 0x61 combines 0x40, 0x20 and 0x1. If only phone changed, dirtyFlags is 0x8, and 0x8 &
        // 0x61 is 0, so this block does not run.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.provinceName
                    viewModelProvinceName = viewModel.getProvinceName();
                }
                // Moves slot 0 to the LiveData just read. With a null view model it receives null,
                // and nothing is observed there.
                updateLiveDataRegistration(0, viewModelProvinceName);
                if (viewModelProvinceName != null) {
                    // read viewModel.provinceName.getValue()
                    viewModelProvinceNameGetValue = viewModelProvinceName.getValue();
                }
        }

        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.workName
                    viewModelWorkName = viewModel.getWorkName();
                }
                updateLiveDataRegistration(1, viewModelWorkName);
                if (viewModelWorkName != null) {
                    // read viewModel.workName.getValue()
                    viewModelWorkNameGetValue = viewModelWorkName.getValue();
                }
        }

        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.salary
                    viewModelSalary = viewModel.getSalary();
                }
                updateLiveDataRegistration(2, viewModelSalary);
                if (viewModelSalary != null) {
                    // read viewModel.salary.getValue()
                    viewModelSalaryGetValue = viewModelSalary.getValue();
                }
        }

        // 0x68 is the shared 0x60 plus phone's 0x8.
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(4, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
        }
        // Each write repeats its read mask, so a view is only written when its value was actually
        // read. A skipped block leaves its local null, which would otherwise clear the view.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelProvinceNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTv, viewModelWorkNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryEt, viewModelSalaryGetValue);
        }
        // phoneEt receives null when there is no view model or the phone value is null.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEt, viewModelTimeGetValue);
        }
        // Only invalidateAll sets 0x40, so the watchers attach on the first pass and after each
        // later invalidateAll, not on setViewModel. The listeners read mViewModel at every change,
        // so they still reach a replaced model.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salaryEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, salaryEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.provinceName
        flag 1 (0x2L): viewModel.workName
        flag 2 (0x4L): viewModel.salary
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
