/*
 * Keeps four text views of the urgent-hiring screen in step with an UrgentViewModel's four
 * LiveData values, using a bit mask of dirty flags. setViewModel, invalidateAll and onFieldChange
 * set bits under this object's lock and ask for a rebind. executeBindings later takes the mask and
 * clears it, then re-reads only the LiveData whose bits are set, re-registers observers on them
 * and pushes the text into the views. Bits 0 to 3 track the LiveData, bit 4 the model and bit 5 a
 * full refresh, and either of the last two forces every LiveData to be re-read.
 */
package com.lm.personnel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.personnel.BR;
import com.lm.personnel.R;

/**
 * Binds fragment_urgent to an UrgentViewModel: the day count, the end date, the quoted credit and
 * the confirm button text follow the model's LiveData.
 */
public class FragmentUrgentBindingImpl extends FragmentUrgentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views found by tag; 5 and 6 are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentUrgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array: slot 0 is the root
        // LinearLayout, 1 to 4 the tagged text views and 5 and 6 the views named in sViewsWithIds;
        // the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUrgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: credit, creditBtn, day and finishTime (local ids 0 to 3).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lm.common.weight.TitleBar) bindings[5]
            );
        // The layout tags served only to locate these views while mapping, so each is cleared;
        // setRootTag then stores this binding on the root view.
        this.confirmBtn.setTag(null);
        this.dayTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requesting a full refresh here makes the first executeBindings fill every view even
        // before any model is set, in which case the button falls back to its string resource and
        // the day shows an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 alone passes every section mask in
                // executeBindings (0x31, 0x32, 0x34 and 0x38 all contain it), so all four values
                // are re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; executeBindings resets the mask to 0, so this
            // turns false once a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.personnel.viewmodel.UrgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lm.personnel.viewmodel.UrgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every section mask, so a new model, or null, makes the next pass
            // re-read all four LiveData and move the observers to the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding hear that viewModel changed, then requestRebind schedules
        // executeBindings on the UI side.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // credit, 1 creditBtn, 2 day, 3 finishTime, and each slot maps to the bit of the same
        // index; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
            case 2 :
                return onChangeViewModel(0x4L, fieldId);
            case 3 :
                return onChangeViewModel(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; only then is the bit set and true
        // returned, so the caller schedules a rebind, while other ids leave the mask untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change that arrives while
            // the views are being written sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCredit = null;
        java.lang.String viewModelCreditGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditBtn = null;
        java.lang.String viewModelCreditBtnGetValue = null;
        java.lang.String viewModelCreditBtnJavaLangObjectNullConfirmBtn = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDay = null;
        java.lang.Integer viewModelDayGetValue = null;
        java.lang.String viewModelDayJavaLangObjectNullStringValueOf = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFinishTime = null;
        java.lang.String viewModelFinishTimeGetValue = null;
        // The model is read once into a local so a whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.lm.personnel.viewmodel.UrgentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the credit bit plus the model and full-refresh bits; for example, dirty 0x02
            // (only creditBtn changed) fails this test, so credit is not read and mboundView3
            // keeps its text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credit
                        viewModelCredit = viewModel.getCredit();
                    }
                    // Registration runs even when viewModelCredit is null, which drops the
                    // observer on a previous model's credit.
                    updateLiveDataRegistration(0, viewModelCredit);


                    if (viewModelCredit != null) {
                        // read viewModel.credit.getValue()
                        viewModelCreditGetValue = viewModelCredit.getValue();
                    }
            }
            // When the model, its creditBtn LiveData or that LiveData's value is null, the button
            // shows the txt_urgent_confirm string resource instead.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditBtn
                        viewModelCreditBtn = viewModel.getCreditBtn();
                    }
                    updateLiveDataRegistration(1, viewModelCreditBtn);


                    if (viewModelCreditBtn != null) {
                        // read viewModel.creditBtn.getValue()
                        viewModelCreditBtnGetValue = viewModelCreditBtn.getValue();
                    }
                    // viewModel.creditBtn ?? @string/txt_urgent_confirm
                    viewModelCreditBtnJavaLangObjectNullConfirmBtn = ((viewModelCreditBtnGetValue) != (null)) ? (viewModelCreditBtnGetValue) : (confirmBtn.getResources().getString(R.string.txt_urgent_confirm));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.day
                        viewModelDay = viewModel.getDay();
                    }
                    updateLiveDataRegistration(2, viewModelDay);


                    // A null day becomes an empty string rather than the text "null"; a day of 7
                    // shows as "7".
                    if (viewModelDay != null) {
                        // read viewModel.day.getValue()
                        viewModelDayGetValue = viewModelDay.getValue();
                    }
                    // viewModel.day == null ? `` : String.valueOf(viewModel.day)
                    viewModelDayJavaLangObjectNullStringValueOf = ((viewModelDayGetValue) == (null)) ? ("") : (java.lang.String.valueOf(viewModelDayGetValue));
            }
            // The finishTime value is passed to mboundView2 as it is, with no fallback text.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishTime
                        viewModelFinishTime = viewModel.getFinishTime();
                    }
                    updateLiveDataRegistration(3, viewModelFinishTime);


                    if (viewModelFinishTime != null) {
                        // read viewModel.finishTime.getValue()
                        viewModelFinishTimeGetValue = viewModelFinishTime.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, viewModelCreditBtnJavaLangObjectNullConfirmBtn);
        }
        // Each view write uses the same mask as its read above, so the local it uses was filled in
        // this pass: confirmBtn gets creditBtn, dayTv the day, mboundView2 finishTime and
        // mboundView3 credit.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTv, viewModelDayJavaLangObjectNullStringValueOf);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFinishTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCreditGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.credit
        flag 1 (0x2L): viewModel.creditBtn
        flag 2 (0x4L): viewModel.day
        flag 3 (0x8L): viewModel.finishTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
