/*
 * Binds a login screen to a LoginViewModel. privacyCb mirrors the model's isAgree
 * MutableLiveData<Boolean> in both directions, and a click on loginWxImg calls the model's
 * loginWx. Replacing the model or updating isAgree only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits, re-reads isAgree and sets the checkbox,
 * installing listeners only on the full-setup pass. Because isAgree is LiveData, its updates reach
 * this binding only while a lifecycle owner is set on it.
 */
package com.lm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lm.login.BR;
import com.lm.login.R;
import com.lm.login.generated.callback.OnClickListener;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that have no binding expression, mapped to slots 3 to 10. Slots 0 to 2 come
     * from layout tags, which is why mapBindings gets 11 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.logo_img, 4);
        sViewsWithIds.put(R.id.app_tag_tv, 5);
        sViewsWithIds.put(R.id.app_content_tv, 6);
        sViewsWithIds.put(R.id.login_tv, 7);
        sViewsWithIds.put(R.id.txt_user_agreement, 8);
        sViewsWithIds.put(R.id.txt_and, 9);
        sViewsWithIds.put(R.id.txt_privacy_policy, 10);
    }
    /**
     * Single click listener for loginWxImg, attached on the full-setup pass; it forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener privacyCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles privacyCb and stores its checked state in isAgree with
        // setValue; with no model or no isAgree, the change stays only in the view. The update
        // comes back as bit 0x1, and setChecked then finds the box already in that state, so no
        // second toggle occurs.
        @Override
        public void onChange() {
            // Inverse of loginModel.isAgree.getValue()
            //         is loginModel.isAgree.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = privacyCb.isChecked();
            // localize variables for thread safety
            // loginModel
            com.lm.login.viewmodel.LoginViewModel loginModel = mLoginModel;
            // loginModel != null
            boolean loginModelJavaLangObjectNull = false;
            // loginModel.isAgree != null
            boolean loginModelIsAgreeJavaLangObjectNull = false;
            // loginModel.isAgree
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginModelIsAgree = null;



            loginModelJavaLangObjectNull = (loginModel) != (null);
            if (loginModelJavaLangObjectNull) {




                // read loginModel.isAgree
                loginModelIsAgree = loginModel.isAgree();

                loginModelIsAgreeJavaLangObjectNull = (loginModelIsAgree) != (null);
                if (loginModelIsAgreeJavaLangObjectNull) {
                    // run loginModel.isAgree.setValue((java.lang.Boolean) callbackArg_0)
                    loginModelIsAgree.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched objects; id 0 is isAgree.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.lm.common.weight.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Layout tags used by mapBindings are cleared once the views are held in fields;
        // setRootTag then records this binding on the root.
        this.loginWxImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyCb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // privacyCbandroidCheckedAttrChanged was set by its field initializer after super(), so it
        // exists when this first pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-setup bit; it lies inside mask 0x7, so the first pass both
                // attaches listeners and sets the checkbox.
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
        // Only loginModel is known to this layout; any other id returns false.
        if (BR.loginModel == variableId) {
            setLoginModel((com.lm.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginModel(@Nullable com.lm.login.viewmodel.LoginViewModel LoginModel) {
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // 0x2 marks the model replaced. Mask 0x7 includes it, so isAgree is re-read and the
            // LiveData registration moves to the new model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0, isAgree, is the only watched object; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModelIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModelIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginModelIsAgree, int fieldId) {
        // LiveData changes arrive with BR._all and set bit 0x1, so the checkbox is refreshed on
        // the next pass.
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
            // Copying and zeroing under the lock keeps a change made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.login.viewmodel.LoginViewModel loginModel = mLoginModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginModelIsAgree = null;
        java.lang.Boolean loginModelIsAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginModelIsAgreeGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (loginModel != null) {
                    // read loginModel.isAgree
                    loginModelIsAgree = loginModel.isAgree();
                }
                // Observes the current isAgree, or nothing when it is null, and drops the observer
                // from whatever object id 0 held before.
                updateLiveDataRegistration(0, loginModelIsAgree);
            // A null model, a null isAgree or a null value all unbox to false, so privacyCb stays
            // unchecked until the model holds true.
            if ((dirtyFlags & 0x7L) != 0) {

                    // read loginModel.isAgree.getValue()
                    loginModelIsAgreeGetValue = loginModelIsAgree!= null?loginModelIsAgree.getValue():null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(loginModel.isAgree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginModelIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginModelIsAgreeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginWxImg.setOnClickListener(mCallback2);
            // Only the inverse listener is attached; no plain OnCheckedChangeListener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCb, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has this
            // state, which stops a loop with the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCb, androidxDatabindingViewDataBindingSafeUnboxLoginModelIsAgreeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginModel
        com.lm.login.viewmodel.LoginViewModel loginModel = mLoginModel;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback2 is the only callback. With no model set, the
        // click does nothing.
        loginModelJavaLangObjectNull = (loginModel) != (null);
        if (loginModelJavaLangObjectNull) {





            loginModel.loginWx();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginModel.isAgree
        flag 1 (0x2L): loginModel
        flag 2 (0x4L): null
    flag mapping end*/
}
