/*
 * Fills the fragment_my_msg views from MyMsgViewModel and tracks two LiveData sources separately,
 * so a change to one refreshes only the views that depend on it. The path LiveData (slot 0, dirty
 * bit 0x1) feeds the avatar image. The msgBean LiveData (slot 1, bit 0x2) feeds phone, nickname,
 * sex, nation, birth date and the visibility of the three verify views. setViewModel (bit 0x4) and
 * invalidateAll (bit 0x8) affect both groups. These entry points and onFieldChange set the flags
 * under the object's lock, and executeBindings takes and clears them before it reads the model.
 */
package com.lm.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.my.BR;
import com.lm.my.R;

public class FragmentMyMsgBindingImpl extends FragmentMyMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids for views found by id, given indexes 10 to 16 after the tagged views at 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.my_pic_ll, 11);
        sViewsWithIds.put(R.id.phone_ll, 12);
        sViewsWithIds.put(R.id.name_ll, 13);
        sViewsWithIds.put(R.id.sex_ll, 14);
        sViewsWithIds.put(R.id.nation_ll, 15);
        sViewsWithIds.put(R.id.birthday_ll, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lm.common.weight.CircleImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentMyMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 matches the indexes 0 through 16 read from the array below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for path and 1 for msgBean, matching the ids used
        // in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lm.common.weight.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The views bound only by this class (the root at index 0, plus the avatar and five texts
        // at indexes 4 to 9) are kept in private fields, and their tags are cleared once they are
        // located, like those of the public views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.lm.common.weight.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.verifyBtnTv.setTag(null);
        this.verifyContentTv.setTag(null);
        this.verifyTitleTv.setTag(null);
        setRootTag(root);
        // Requests the first full pass so every view reflects the initial, possibly null, model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks 0xd and 0xe, so both the image and the message views
                // are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flagged change until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.my.viewmodel.MyMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lm.my.viewmodel.MyMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks because both LiveData sources come from the model and must be
            // fetched again from the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is path and 1 is msgBean; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPath((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelMsgBean((androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPath(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPath, int fieldId) {
        // A whole-value change of path sets only 0x1, which passes the 0xd mask but not 0xe, so
        // only the image is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgBean(androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean> ViewModelMsgBean, int fieldId) {
        // Sets 0x2, which passes 0xe but not 0xd: a new msgBean value updates the texts and
        // visibility and leaves the image alone.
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
        // Stays 0 when there is no bean value, and sex 0 then selects txt_man.
        int viewModelMsgBeanGetSex = 0;
        synchronized(this) {
            // Taken and reset under the lock so a flag set by a LiveData callback during the pass
            // waits in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean> viewModelMsgBean = null;
        java.lang.String viewModelMsgBeanGetBirth = null;
        java.lang.String viewModelMsgBeanGetNation = null;
        com.lm.database.bean.MyMassageBean viewModelMsgBeanGetValue = null;
        // Stays 0 when there is no bean value, which is not 1, so the verify views remain visible.
        int viewModelMsgBeanIs_auth = 0;
        com.lm.my.viewmodel.MyMsgViewModel viewModel = mViewModel;
        int viewModelMsgBeanIs_authViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMsgBeanGetPhone = null;
        java.lang.Object viewModelPathGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelPath = null;
        boolean viewModelMsgBeanGetSexInt0 = false;
        java.lang.String viewModelMsgBeanGetSexInt0MboundView7AndroidStringTxtManMboundView7AndroidStringTxtWomen = null;
        boolean viewModelMsgBeanIs_authInt1 = false;
        java.lang.String viewModelMsgBeanGetNickname = null;

        // 0xf is the union of the two masks below; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is path (0x1), viewModel (0x4) and full refresh (0x8) combined.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                }
                // Registered even when null, which releases any LiveData previously watched in
                // slot 0; re-registering on each pass keeps the slot on the current model's path.
                updateLiveDataRegistration(0, viewModelPath);


                // The value stays an untyped Object and is passed as is to the image binder.
                if (viewModelPath != null) {
                    // read viewModel.path.getValue()
                    viewModelPathGetValue = viewModelPath.getValue();
                }
            }
                // 0xe is msgBean (0x2), viewModel (0x4) and full refresh (0x8) combined.
                if((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.msgBean
                            viewModelMsgBean = viewModel.getMsgBean();
                        }
                        // Slot 1 follows the current msgBean LiveData in the same way that slot 0
                        // follows path.
                        updateLiveDataRegistration(1, viewModelMsgBean);


                        if (viewModelMsgBean != null) {
                            // read viewModel.msgBean.getValue()
                            viewModelMsgBeanGetValue = viewModelMsgBean.getValue();
                        }


                        // With no bean, every string stays null and both ints stay 0.
                        if (viewModelMsgBeanGetValue != null) {
                            // read viewModel.msgBean.getValue().getBirth()
                            viewModelMsgBeanGetBirth = viewModelMsgBeanGetValue.getBirth();
                            // read viewModel.msgBean.getValue().getNickname()
                            viewModelMsgBeanGetNickname = viewModelMsgBeanGetValue.getNickname();
                            // read viewModel.msgBean.getValue().getNation()
                            viewModelMsgBeanGetNation = viewModelMsgBeanGetValue.getNation();
                            // read viewModel.msgBean.getValue().getPhone()
                            viewModelMsgBeanGetPhone = viewModelMsgBeanGetValue.getPhone();
                            // read viewModel.msgBean.getValue().is_auth()
                            viewModelMsgBeanIs_auth = viewModelMsgBeanGetValue.is_auth();
                            // read viewModel.msgBean.getValue().getSex()
                            viewModelMsgBeanGetSex = viewModelMsgBeanGetValue.getSex();
                        }


                        // read viewModel.msgBean.getValue().is_auth() == 1
                        viewModelMsgBeanIs_authInt1 = (viewModelMsgBeanIs_auth) == (1);
                        // read viewModel.msgBean.getValue().getSex() == 0
                        viewModelMsgBeanGetSexInt0 = (viewModelMsgBeanGetSex) == (0);
                    // Records in the local copy which branch of the is_auth test was taken: 0x80
                    // when it equals 1, 0x40 otherwise, as in the flag table below.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMsgBeanIs_authInt1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Records the branch of the sex test in the same way: 0x20 for sex 0 and 0x10
                    // otherwise.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelMsgBeanGetSexInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read (viewModel.msgBean.getValue().is_auth() == 1) ? View.GONE : View.VISIBLE
                        viewModelMsgBeanIs_authViewGONEViewVISIBLE = ((viewModelMsgBeanIs_authInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read (viewModel.msgBean.getValue().getSex() == 0) ? @string/txt_man : @string/txt_women
                        viewModelMsgBeanGetSexInt0MboundView7AndroidStringTxtManMboundView7AndroidStringTxtWomen = this.mboundView7.getResources().getString((viewModelMsgBeanGetSexInt0) ? (R.string.txt_man) : (R.string.txt_women));
                }
        }
        // Only an is_auth of exactly 1 hides the three verify views (GONE); any other value,
        // including 0 from a missing bean, shows them (VISIBLE).
        if ((dirtyFlags & 0xeL) != 0) {

            this.verifyBtnTv.setVisibility(viewModelMsgBeanIs_authViewGONEViewVISIBLE);
            this.verifyContentTv.setVisibility(viewModelMsgBeanIs_authViewGONEViewVISIBLE);
            this.verifyTitleTv.setVisibility(viewModelMsgBeanIs_authViewGONEViewVISIBLE);
        }
        // Runs under the 0xd mask, so the avatar is touched only when path, the model or the
        // full-refresh bit changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lm.common.base.databinding.ImageBinds.bindImgUrl(this.mboundView4, viewModelPathGetValue);
        }
        // The text updates share the 0xe mask. Sex 0 shows txt_man and any other value shows
        // txt_women, and the birth string goes through TimeBinds.addTimeFormatSimple rather than a
        // plain setText.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMsgBeanGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMsgBeanGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMsgBeanGetSexInt0MboundView7AndroidStringTxtManMboundView7AndroidStringTxtWomen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMsgBeanGetNation);
            com.lm.common.base.databinding.TimeBinds.addTimeFormatSimple(this.mboundView9, viewModelMsgBeanGetBirth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.path
        flag 1 (0x2L): viewModel.msgBean
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (viewModel.msgBean.getValue().getSex() == 0) ? @string/txt_man : @string/txt_women
        flag 5 (0x20L): (viewModel.msgBean.getValue().getSex() == 0) ? @string/txt_man : @string/txt_women
        flag 6 (0x40L): (viewModel.msgBean.getValue().is_auth() == 1) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (viewModel.msgBean.getValue().is_auth() == 1) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
