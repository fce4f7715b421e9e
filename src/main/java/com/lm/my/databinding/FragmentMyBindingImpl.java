/*
 * Connects the fragment_my views to MyViewModel. The constructor locates the views, marks
 * everything dirty and requests a rebind, and executeBindings later copies the current user record
 * into the avatar image, the phone line and the nickname text. A single long, mDirtyFlags, records
 * what changed: setViewModel, invalidateAll and the LiveData callback each set a bit under the
 * object's lock, and executeBindings takes and clears that value under the same lock before it
 * reads the model. The msgBean LiveData is watched through observer slot 0 and re-registered on
 * every pass, so a change to it re-enters through onFieldChange.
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

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array for views found by id; indexes 5 to 11
        // follow the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_collect, 5);
        sViewsWithIds.put(R.id.in_integral, 6);
        sViewsWithIds.put(R.id.in_view, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.my_msg_iv, 10);
        sViewsWithIds.put(R.id.btn_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one entry for each index 0 through 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count 1 covers the one watched LiveData, msgBean in slot 0. Each array entry is
        // cast to the view type at that index, e.g. index 1 to CircleImageView for myPicIv.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.lm.common.weight.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lm.common.weight.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views at indexes 0 to 4 have the tags they were matched by cleared once they
        // are located.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myPicIv.setTag(null);
        this.phoneTv.setTag(null);
        this.usernameTv.setTag(null);
        // Links the root view to this binding so later lookups from that root return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes the 0x7 test in
                // executeBindings and every bound view is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flagged change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.my.viewmodel.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lm.my.viewmodel.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing bit 0x2 keeps any msgBean or full-refresh bit that is still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (msgBean) is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgBean((androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgBean(androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean> ViewModelMsgBean, int fieldId) {
        // Only a whole-value notification (BR._all) marks msgBean dirty and returns true to
        // request a rebind; other field ids are ignored.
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
            // Copying and zeroing under the lock means a change flagged while the views are being
            // updated stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.database.bean.MyMassageBean viewModelMsgBeanGetValue = null;
        androidx.lifecycle.MutableLiveData<com.lm.database.bean.MyMassageBean> viewModelMsgBean = null;
        com.lm.my.viewmodel.MyViewModel viewModel = mViewModel;
        java.lang.String viewModelMsgBeanGetPhone = null;
        java.lang.String viewModelMsgBeanGetUsername = null;
        java.lang.String viewModelMsgBeanGetPic = null;
        java.lang.String viewModelMsgBeanGetNickname = null;
        java.lang.String phoneTvAndroidStringMyPhoneViewModelMsgBeanGetPhoneViewModelMsgBeanGetUsername = null;

        // Any of the three bits leads to the same full re-read, so there is no partial update:
        // dirtyFlags 0x1 after a msgBean change still recomputes all three views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.msgBean
                    viewModelMsgBean = viewModel.getMsgBean();
                }
                // Runs even when viewModelMsgBean is null, which drops the observer on any
                // previously watched LiveData, so slot 0 always follows whatever the current model
                // returns.
                updateLiveDataRegistration(0, viewModelMsgBean);


                if (viewModelMsgBean != null) {
                    // read viewModel.msgBean.getValue()
                    viewModelMsgBeanGetValue = viewModelMsgBean.getValue();
                }


                // With no model, no LiveData or no value, all four strings stay null, and the
                // phone format below receives null for both arguments.
                if (viewModelMsgBeanGetValue != null) {
                    // read viewModel.msgBean.getValue().getNickname()
                    viewModelMsgBeanGetNickname = viewModelMsgBeanGetValue.getNickname();
                    // read viewModel.msgBean.getValue().getUsername()
                    viewModelMsgBeanGetUsername = viewModelMsgBeanGetValue.getUsername();
                    // read viewModel.msgBean.getValue().getPhone()
                    viewModelMsgBeanGetPhone = viewModelMsgBeanGetValue.getPhone();
                    // read viewModel.msgBean.getValue().getPic()
                    viewModelMsgBeanGetPic = viewModelMsgBeanGetValue.getPic();
                }


            // read @string/my_phone formatted with phone and username
            phoneTvAndroidStringMyPhoneViewModelMsgBeanGetPhoneViewModelMsgBeanGetUsername = java.lang.String.format(this.phoneTv.getResources().getString(R.string.my_phone), viewModelMsgBeanGetPhone, viewModelMsgBeanGetUsername);
        }
        // Uses the same mask as the computation above, so the image and both texts are written
        // together whenever the values were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lm.common.base.databinding.ImageBinds.bindImgUrl(this.myPicIv, viewModelMsgBeanGetPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, phoneTvAndroidStringMyPhoneViewModelMsgBeanGetPhoneViewModelMsgBeanGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, viewModelMsgBeanGetNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.msgBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
