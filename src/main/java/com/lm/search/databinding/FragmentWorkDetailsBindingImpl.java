/*
 * Binds a WorkDetailsViewModel to the work-details layout. It shows the HR name, phone,
 * description and a verified or unverified label taken from the model's workDetailBean LiveData,
 * and it sends clicks on one text view to the model's callKF. Changes are tracked as bits in
 * mDirtyFlags: setViewModel sets 0x2, a new LiveData value sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. Each of these schedules a rebind. executeBindings later takes and clears
 * the bits under the object lock, recomputes the texts, and attaches the click listener only after
 * a full invalidation. The model is read again at click time, so swapping it needs no rewiring.
 */
package com.lm.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.search.BR;
import com.lm.search.R;

public class FragmentWorkDetailsBindingImpl extends FragmentWorkDetailsBinding implements com.lm.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array: title bar 6, call_tv 7, call_tv2 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.call_tv, 7);
        sViewsWithIds.put(R.id.call_tv2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views reached only through their slot: slot 4 shows the description, and slot 5 is
     * the target of mCallback1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the tree from root into a 9-slot array, placing bound views by their tag
     * index and the others through sViewsWithIds.
     */
    public FragmentWorkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the workDetailBean LiveData; slots are
        // handed over in the base constructor's parameter order, so callTv is slot 7 and
        // realNameTv is slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lm.common.weight.TitleBar) bindings[6]
            );
        // Clears the lookup tags on the bound views now that fields hold them.
        this.hrTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneTv.setTag(null);
        this.realNameTv.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lm.search.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass fills every text and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside the 0x7 mask that executeBindings
                // checks, so this bit alone forces the text bindings to run as well as the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here; any other id returns false so the caller can tell the
        // variable was not taken, and a value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.search.viewmodel.WorkDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lm.search.viewmodel.WorkDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies within the 0x7 mask, so the next pass reads workDetailBean from the new
            // model and moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding's own properties that viewModel changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkDetailBean((androidx.lifecycle.MutableLiveData<com.lm.search.bean.WorkDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkDetailBean(androidx.lifecycle.MutableLiveData<com.lm.search.bean.WorkDetailBean> ViewModelWorkDetailBean, int fieldId) {
        // LiveData reports each change as BR._all; returning true lets the base class schedule a
        // rebind for bit 0x1.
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
        // Copies and clears the bits in one locked step, so a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWorkDetailBeanRealNameTxtJavaLangObjectNull = null;
        java.lang.String viewModelWorkDetailBeanDescJavaLangObjectNull = null;
        java.lang.String viewModelWorkDetailBeanPhoneJavaLangObjectNull = null;
        java.lang.String viewModelWorkDetailBeanHrJavaLangObjectNull = null;
        com.lm.search.viewmodel.WorkDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.lm.search.bean.WorkDetailBean> viewModelWorkDetailBean = null;
        com.lm.search.bean.WorkDetailBean viewModelWorkDetailBeanJavaLangObjectNull = null;
        boolean viewModelWorkDetailBeanIsAuthint1ViewModelRealNameTxtViewModelRealNameTxt = false;
        int viewModelWorkDetailBeanIsAuthint1 = 0;

        // Any of bits 0x1, 0x2 or 0x4 re-evaluates the whole chain; each read is guarded, so a
        // null model, LiveData or value leaves all strings null and the auth value 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.workDetailBean
                    viewModelWorkDetailBean = viewModel.getWorkDetailBean();
                }
                // Observes the current LiveData in slot 0, or drops the old observation when it is
                // null; observation only runs once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelWorkDetailBean);


                if (viewModelWorkDetailBean != null) {
                    // read viewModel.workDetailBean.getValue()
                    viewModelWorkDetailBeanJavaLangObjectNull = viewModelWorkDetailBean.getValue();
                }


                if (viewModelWorkDetailBeanJavaLangObjectNull != null) {
                    // read viewModel.workDetailBean.getValue().is_auth()
                    viewModelWorkDetailBeanIsAuthint1 = viewModelWorkDetailBeanJavaLangObjectNull.is_auth();
                    // read viewModel.workDetailBean.getValue().getPhone()
                    viewModelWorkDetailBeanPhoneJavaLangObjectNull = viewModelWorkDetailBeanJavaLangObjectNull.getPhone();
                    // read viewModel.workDetailBean.getValue().getHr()
                    viewModelWorkDetailBeanHrJavaLangObjectNull = viewModelWorkDetailBeanJavaLangObjectNull.getHr();
                    // read viewModel.workDetailBean.getValue().getDesc()
                    viewModelWorkDetailBeanDescJavaLangObjectNull = viewModelWorkDetailBeanJavaLangObjectNull.getDesc();
                }


                // read viewModel.workDetailBean.getValue().is_auth() == 1
                viewModelWorkDetailBeanIsAuthint1ViewModelRealNameTxtViewModelRealNameTxt = (viewModelWorkDetailBeanIsAuthint1) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                // The label below uses the same test, resolved through realNameTv's resources:
                // is_auth() 1 gives R.string.txt_verify, while 0, 2 or a missing bean gives
                // R.string.txt_verify_no.
                if(viewModelWorkDetailBeanIsAuthint1ViewModelRealNameTxtViewModelRealNameTxt) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.workDetailBean.getValue().is_auth() == 1 ? @string/txt_verify : @string/txt_verify_no
                viewModelWorkDetailBeanRealNameTxtJavaLangObjectNull = ((viewModelWorkDetailBeanIsAuthint1ViewModelRealNameTxtViewModelRealNameTxt) ? (realNameTv.getResources().getString(R.string.txt_verify)) : (realNameTv.getResources().getString(R.string.txt_verify_no)));
        }

        // Null strings go straight to setText, so a missing bean empties these views instead of
        // leaving the previous text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hrTv, viewModelWorkDetailBeanHrJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWorkDetailBeanDescJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, viewModelWorkDetailBeanPhoneJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameTv, viewModelWorkDetailBeanRealNameTxtJavaLangObjectNull);
        }
        // Only a full invalidation attaches the listener; a new model does not need it, because
        // the callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.lm.search.viewmodel.WorkDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback; a click
        // before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.callKF();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workDetailBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.workDetailBean.getValue().is_auth() == 1 ? @string/txt_verify : @string/txt_verify_no (false branch)
        flag 4 (0x10L): viewModel.workDetailBean.getValue().is_auth() == 1 ? @string/txt_verify : @string/txt_verify_no (true branch)
    flag mapping end*/
}
