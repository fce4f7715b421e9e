/*
 * Two-way binding between two EditTexts and the LiveData fields name and idCard of the view model.
 * Any change sets a bit in mDirtyFlags under the object's lock and requestRebind schedules
 * executeBindings. That pass snapshots and clears the flags, re-reads only the affected LiveData,
 * re-registers observation of it and writes the values into the fields. Typing flows back through
 * the two InverseBindingListeners, attached on a full pass, which write the text into the
 * LiveData; its change then comes back as a dirty bit.
 */
package com.lm.face_verify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.face_verify.BR;
import com.lm.face_verify.R;

/**
 * Concrete binding for fragment_id_card_input. Dirty bits: 0x1 is faceViewModel.name, 0x2 is
 * faceViewModel.idCard, 0x4 is view model replaced, 0x8 is full invalidation.
 */
public class FragmentIdCardInputBindingImpl extends FragmentIdCardInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 3 to 5, after the root (0) and the two bound fields (1, 2).
        sViewsWithIds = new SparseIntArray();
        // The number is the index in the bindings array that the private constructor casts from,
        // so changing one here means changing the matching cast there.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.verify_btn, 4);
        sViewsWithIds.put(R.id.toggle_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener idCardEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of faceViewModel.idCard.getValue()
            //         is faceViewModel.idCard.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idCardEt);
            // localize variables for thread safety
            // faceViewModel
            com.lm.face_verify.viewmodel.IDCardInputViewModel faceViewModel = mFaceViewModel;
            // faceViewModel.idCard
            androidx.lifecycle.MutableLiveData<java.lang.String> faceViewModelIdCard = null;
            // faceViewModel != null
            boolean faceViewModelJavaLangObjectNull = false;



            faceViewModelJavaLangObjectNull = (faceViewModel) != (null);
            if (faceViewModelJavaLangObjectNull) {


                // The view model is read at edit time from mFaceViewModel, so an edit made after
                // setFaceViewModel but before the next rebind reaches the new model.
                faceViewModelIdCard = faceViewModel.getIdCard();

                if (faceViewModelIdCard != null) {




                    // setValue notifies this binding through slot 1, which sets 0x2 and later
                    // calls setText on idCardEt; TextViewBindingAdapter.setText leaves the field
                    // alone when the text is unchanged, so an edit does not loop.
                    faceViewModelIdCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of faceViewModel.name.getValue()
            //         is faceViewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // faceViewModel
            com.lm.face_verify.viewmodel.IDCardInputViewModel faceViewModel = mFaceViewModel;
            // faceViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> faceViewModelName = null;
            // faceViewModel != null
            boolean faceViewModelJavaLangObjectNull = false;



            faceViewModelJavaLangObjectNull = (faceViewModel) != (null);
            if (faceViewModelJavaLangObjectNull) {


                faceViewModelName = faceViewModel.getName();

                if (faceViewModelName != null) {




                    faceViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentIdCardInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound EditTexts at 1 and 2, and the three id-only
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is nameEt and bindings[2] is idCardEt, so the base constructor receives them in
     * a different order from their slots.
     */
    private FragmentIdCardInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: 0 is faceViewModel.name and 1 is faceViewModel.idCard.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.lm.common.weight.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked these views for mapping; the root instead gets this binding
        // attached by setRootTag.
        this.idCardEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8 alone, which every mask in executeBindings
                // includes, so the next pass reads both fields, writes both texts and attaches the
                // watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, and the constructor's invalidateAll sets 0x8,
            // so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and leave the binding unchanged. A value
        // of another type fails on the cast.
        if (BR.faceViewModel == variableId) {
            setFaceViewModel((com.lm.face_verify.viewmodel.IDCardInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaceViewModel(@Nullable com.lm.face_verify.viewmodel.IDCardInputViewModel FaceViewModel) {
        // The field is written before the dirty bit, so the rebind scheduled below reads the new
        // model.
        this.mFaceViewModel = FaceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.faceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for name,
        // 1 for idCard.
        switch (localFieldId) {
            case 0 :
                return onChangeFaceViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFaceViewModelIdCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> FaceViewModelName, int fieldId) {
        // LiveData changes arrive with fieldId BR._all (0); returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceViewModelIdCard(androidx.lifecycle.MutableLiveData<java.lang.String> FaceViewModelIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.face_verify.viewmodel.IDCardInputViewModel faceViewModel = mFaceViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> faceViewModelName = null;
        java.lang.String faceViewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> faceViewModelIdCard = null;
        java.lang.String faceViewModelIdCardGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (faceViewModel != null) {
                        // read faceViewModel.name
                        faceViewModelName = faceViewModel.getName();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when it is null, so a
                    // replaced model's old LiveData stops driving this binding; LiveData is only
                    // observed once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, faceViewModelName);


                    if (faceViewModelName != null) {
                        // read faceViewModel.name.getValue()
                        faceViewModelNameGetValue = faceViewModelName.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (faceViewModel != null) {
                        // read faceViewModel.idCard
                        faceViewModelIdCard = faceViewModel.getIdCard();
                    }
                    // Same re-registration for idCard in slot 1.
                    updateLiveDataRegistration(1, faceViewModelIdCard);


                    if (faceViewModelIdCard != null) {
                        // read faceViewModel.idCard.getValue()
                        faceViewModelIdCardGetValue = faceViewModelIdCard.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardEt, faceViewModelIdCardGetValue);
        }
        // The text watchers are attached once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idCardEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        // A null model or null LiveData leaves the value null, which clears the field.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, faceViewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faceViewModel.name
        flag 1 (0x2L): faceViewModel.idCard
        flag 2 (0x4L): faceViewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
