/*
 * Keeps the send-offer form in sync with a SendOfferFirstViewModel through five LiveData strings
 * held in observer slots 0 to 4. A LiveData change or a new view model sets bits in mDirtyFlags
 * and schedules executeBindings. That pass re-reads the dirty values, re-registers observers and
 * writes the text views. Typing in the title, content or pay EditText fires an inverse listener
 * that writes the text back into the matching LiveData. invalidateAll must run first, as the
 * constructor does, because only its 0x40 bit attaches those text watchers.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.BR;
import com.lm.home.R;

/**
 * Shows provinceName and workName; title, content and pay are bound two-way to their EditTexts.
 */
public class FragmentSendOfferFirstBindingImpl extends FragmentSendOfferFirstBinding  {

    /**
     * No included layouts, so mapBindings only collects views from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id get slots after the tagged ones: title_bar, protocol_tv and
        // next_btn land at indices 6, 7 and 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.protocol_tv, 7);
        sViewsWithIds.put(R.id.next_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher that executeBindings attaches to titleEt. It copies the current
        // text into viewModel.title. With no view model or a null title LiveData it does nothing,
        // and the text stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEt);
            com.lm.home.viewmodel.SendOfferFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = viewModel.getTitle();
                if ((viewModelTitle) != (null)) {
                    // This setValue reaches onFieldChange slot 2 and schedules a rebind. That pass
                    // writes the same text back, and TextViewBindingAdapter.setText leaves the
                    // EditText untouched when the content already matches, so typing does not feed
                    // back on itself.
                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This listener works like the title one, writing contentEt's text into viewModel.content. Its
     * setValue comes back through slot 3 with bit 0x8.
     */
    private androidx.databinding.InverseBindingListener contentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            com.lm.home.viewmodel.SendOfferFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = viewModel.getContent();
                if ((viewModelContent) != (null)) {
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This listener works like the title one for payEt and viewModel.pay. Its setValue comes back
     * through slot 4 with bit 0x10.
     */
    private androidx.databinding.InverseBindingListener payEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pay.getValue()
            //         is viewModel.pay.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(payEt);
            com.lm.home.viewmodel.SendOfferFirstViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPay = viewModel.getPay();
                if ((viewModelPay) != (null)) {
                    viewModelPay.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Collects 9 views from root: the root and the tagged views at indices 0 to 5, then the
     * id-only views at 6 to 8.
     */
    public FragmentSendOfferFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSendOfferFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the LiveData slots handled in onFieldChange. Each cast picks a view by its
        // slot, for example bindings[1] is addressTv, bindings[3] is titleEt and bindings[5] is
        // payEt.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.lm.common.weight.TitleBar) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they no longer carry
        // binding markers.
        this.addressTv.setTag(null);
        this.workTv.setTag(null);
        this.titleEt.setTag(null);
        this.contentEt.setTag(null);
        this.payEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x40 and schedules the first pass. That pass
        // reads every field and installs the three text watchers.
        invalidateAll();
    }

    /**
     * Assigns instead of ORs. 0x40 alone is enough, because every read mask from 0x61 to 0x70
     * contains that bit, so each field is re-read. It is also the only bit that attaches the text
     * watchers.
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
        // Any set bit, including a change that has not been rebound yet, counts as pending. There
        // are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without touching state. A
     * value of the wrong type for that id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.home.viewmodel.SendOfferFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag, so the scheduled pass reads the new model. Bit 0x20 is in
     * all five read masks, so every LiveData is fetched again from the new model and each observer
     * slot moves to it.
     */
    public void setViewModel(@Nullable com.lm.home.viewmodel.SendOfferFirstViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot numbers match those given to updateLiveDataRegistration: 0 is provinceName, 1 workName,
     * 2 title, 3 content and 4 pay. Returning true makes the base class schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvinceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty. For example, a new provinceName value sets bit 0x1,
     * which only the 0x61 mask contains, so just addressTv is rewritten.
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPay(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty value and re-registers its observer, then
     * writes the views. All reads therefore finish before any view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.home.viewmodel.SendOfferFirstViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProvinceName = null;
        java.lang.String viewModelProvinceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkName = null;
        java.lang.String viewModelWorkNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPay = null;
        java.lang.String viewModelPayGetValue = null;

        // 0x61 is 0x40 | 0x20 | 0x1, so this block runs after invalidateAll, a new view model or a
        // provinceName change. If only title changed, dirtyFlags is 0x4, and 0x4 & 0x61 is 0, so
        // the block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.provinceName
                    viewModelProvinceName = viewModel.getProvinceName();
                }
                // Points slot 0 at the LiveData just read, replacing any earlier one. With a null
                // view model the argument is null, and the slot ends up observing nothing.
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

        // 0x64 adds title's bit 0x4 to the shared 0x60. After the user types in titleEt, the
        // resulting rebind only touches this block and its matching write.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }

        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(3, viewModelContent);
                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }

        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pay
                    viewModelPay = viewModel.getPay();
                }
                updateLiveDataRegistration(4, viewModelPay);
                if (viewModelPay != null) {
                    // read viewModel.pay.getValue()
                    viewModelPayGetValue = viewModelPay.getValue();
                }
        }
        // Each write reuses its read mask, so a view is only written when its value was read in
        // this pass. A skipped block's local would still be null and would otherwise blank the
        // view.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewModelProvinceNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTv, viewModelWorkNameGetValue);
        }
        // With a null view model, or a null title value, null is passed here.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEt, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payEt, viewModelPayGetValue);
        }
        // Only invalidateAll sets bit 0x40, so the watchers are attached on the first pass and
        // after any later invalidateAll. setViewModel alone does not re-attach them. The listeners
        // read mViewModel at each change, so they follow a swapped model anyway.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.payEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, payEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.provinceName
        flag 1 (0x2L): viewModel.workName
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.pay
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
