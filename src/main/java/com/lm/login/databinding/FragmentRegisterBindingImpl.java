/*
 * Connects the register screen's views to a RegisterViewModel in both directions. A new model, or
 * a change to its auth, phone, authTime or country observables, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits and rewrites only the views
 * whose bits are set. Edits in the two EditTexts and the country TextView flow back through the
 * three InverseBindingListener fields into the matching MutableLiveData. Taps on registerTv and
 * rgtTxtAuth reach _internalCallbackOnClick by source id and call login() or getSmsCode() on the
 * model when one is set.
 */
package com.lm.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lm.login.BR;
import com.lm.login.R;

/**
 * Implements the click Listener so both click listeners share one dispatch method keyed by source
 * id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.lm.login.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array
        // (6 to 8), so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.phone_ll, 7);
        sViewsWithIds.put(R.id.rgt_ll, 8);
    }

    /**
     * Runs when rgtAuth's text changes and writes the text into the model's auth LiveData; if
     * there is no model or getAuth() returns null, the edit is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener rgtAuthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.auth: registerModel.getAuth().setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rgtAuth);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel
            com.lm.login.viewmodel.RegisterViewModel registerModel = mRegisterModel;
            // registerModel.getAuth()
            androidx.lifecycle.MutableLiveData<java.lang.String> registerModelAuth = null;
            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);



            if (registerModelJavaLangObjectNull) {



                registerModelAuth = registerModel.getAuth();

                if (registerModelAuth != null) {
                    registerModelAuth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the auth listener, for rgtPhone and the model's phone LiveData.
     */
    private androidx.databinding.InverseBindingListener rgtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.phone: registerModel.getPhone().setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rgtPhone);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel.getPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> registerModelPhone = null;
            // registerModel
            com.lm.login.viewmodel.RegisterViewModel registerModel = mRegisterModel;
            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);



            if (registerModelJavaLangObjectNull) {



                registerModelPhone = registerModel.getPhone();

                if (registerModelPhone != null) {
                    registerModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes txtPhoneCountry's text into the model's country LiveData; because a TextWatcher
     * drives it, any text change on that TextView reaches the model, not only user typing.
     */
    private androidx.databinding.InverseBindingListener txtPhoneCountryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerModel.country: registerModel.getCountry().setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneCountry);
            // localize variables for thread safety
            // registerModel != null
            boolean registerModelJavaLangObjectNull = false;
            // registerModel
            com.lm.login.viewmodel.RegisterViewModel registerModel = mRegisterModel;
            // registerModel.getCountry()
            androidx.lifecycle.MutableLiveData<java.lang.String> registerModelCountry = null;
            // registerModel != null
            registerModelJavaLangObjectNull = (registerModel) != (null);



            if (registerModelJavaLangObjectNull) {



                registerModelCountry = registerModel.getCountry();

                if (registerModelCountry != null) {
                    registerModelCountry.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Root view taken from bindings slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Click listener for registerTv with source id 2, which leads to login().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Click listener for rgtTxtAuth with source id 1, which leads to getSmsCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // General variables.
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root, slots 1 to 5 are views found by
        // their binding tags, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed model fields, local ids 0 to 3, that onFieldChange and
        // the registration calls in executeBindings use.
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.lm.common.weight.TitleBar) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these views; setRootTag then tags the
        // root with this binding so bind can find it later.
        this.mboundView0.setTag(null);
        this.registerTv.setTag(null);
        this.rgtAuth.setTag(null);
        this.rgtPhone.setTag(null);
        this.rgtTxtAuth.setTag(null);
        this.txtPhoneCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lm.login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lm.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with only bit 0x20, the full-rebind bit. Every mask in
            // executeBindings includes 0x20, so the next pass re-reads all fields, rewrites all
            // views and attaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from a model change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // registerModel is the only variable of this layout; any other id returns false and
        // changes nothing.
        if (BR.registerModel == variableId) {
            setRegisterModel((com.lm.login.viewmodel.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterModel(@Nullable com.lm.login.viewmodel.RegisterViewModel RegisterModel) {
        this.mRegisterModel = RegisterModel;
        synchronized (this) {
            // Bit 0x10 marks the model itself as changed. It is in every per-field mask but not in
            // 0x20, so a new model re-reads all four fields and re-registers observers without
            // re-attaching listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.registerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument to updateLiveDataRegistration and updateRegistration:
        // 0 auth, 1 phone, 2 authTime, 3 country. Returning true tells the base class to schedule
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterModelAuth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRegisterModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeRegisterModelAuthTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRegisterModelCountry((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRegisterModelAuth(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterModelAuth, int fieldId) {
        // Only BR._all, the id sent for a whole-value change, is handled. It sets this field's bit
        // so the next pass re-reads only auth.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterModelAuthTime(androidx.databinding.ObservableField<java.lang.String> RegisterModelAuthTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterModelCountry(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so changes that arrive during the pass set
        // fresh bits and cause another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registerModelAuthGetValue = null;
        // The model is read once, and all later steps use this local, so a concurrent
        // setRegisterModel cannot mix two models in one pass.
        com.lm.login.viewmodel.RegisterViewModel registerModel = mRegisterModel;
        java.lang.String registerModelPhoneGetValue = null;
        java.lang.String registerModelCountryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerModelAuth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerModelCountry = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerModelPhone = null;
        java.lang.String registerModelAuthTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> registerModelAuthTime = null;
        java.lang.String registerModelAuthTimeGetLengthInt0RegisterModelAuthTimeGetRgtTxtAuthAndroidStringTxtAuthGet = null;
        boolean registerModelAuthTimeGetLengthInt0 = false;
        boolean registerModelAuthTimeGetLengthInt00 = false;

        // 0x3f covers bits 0x1 to 0x20, meaning any field, the model or a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is auth (0x1), model (0x10) or full rebind (0x20); any of them re-reads the
                // LiveData and its value.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.getAuth()
                            registerModelAuth = registerModel.getAuth();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when the
                        // reference is null, so changes to an old object stop setting bit 0x1.
                        updateLiveDataRegistration(0, registerModelAuth);


                        if (registerModelAuth != null) {
                            // read registerModel.getAuth().getValue()
                            registerModelAuthGetValue = registerModelAuth.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.getPhone()
                            registerModelPhone = registerModel.getPhone();
                        }
                        updateLiveDataRegistration(1, registerModelPhone);


                        if (registerModelPhone != null) {
                            // read registerModel.getPhone().getValue()
                            registerModelPhoneGetValue = registerModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.getAuthTime()
                            registerModelAuthTime = registerModel.getAuthTime();
                        }
                        // authTime is an ObservableField, so it is registered on slot 2 with
                        // updateRegistration instead of the LiveData variant.
                        updateRegistration(2, registerModelAuthTime);


                        if (registerModelAuthTime != null) {
                            // read registerModel.getAuthTime().get()
                            registerModelAuthTimeGet = registerModelAuthTime.get();
                        }


                        // read (registerModel.getAuthTime().get()).length() > 0
                        registerModelAuthTimeGetLengthInt0 = ((((registerModelAuthTimeGet) != (null))?((registerModelAuthTimeGet).length()):(0)))>(0);
                    // A null or empty authTime counts as length 0. For example, authTime "12" has
                    // length 2 > 0, so bits 0x80 and 0x200 are set, the label shows "12" and it is
                    // disabled. A null or empty value sets 0x40 and 0x100, shows the txt_auth_get
                    // string and enables the label.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(registerModelAuthTimeGetLengthInt0) {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L | 0x100L;
                        }
                    }


                    // read !((registerModel.getAuthTime().get()).length() > 0)
                    registerModelAuthTimeGetLengthInt00 = !(registerModelAuthTimeGetLengthInt0);
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (registerModel != null) {
                            // read registerModel.getCountry()
                            registerModelCountry = registerModel.getCountry();
                        }
                        updateLiveDataRegistration(3, registerModelCountry);


                        if (registerModelCountry != null) {
                            // read registerModel.getCountry().getValue()
                            registerModelCountryGetValue = registerModelCountry.getValue();
                        }
                }
        }
        // The fallback string is loaded from rgtTxtAuth's Resources on each pass with a 0x34 bit
        // set, after the length test above has run.
        if ((dirtyFlags & 0x34L) != 0) {

                // read (registerModel.getAuthTime().get()).length() > 0 ? registerModel.getAuthTime().get() : @string/txt_auth_get
                registerModelAuthTimeGetLengthInt0RegisterModelAuthTimeGetRgtTxtAuthAndroidStringTxtAuthGet = (registerModelAuthTimeGetLengthInt0) ? (registerModelAuthTimeGet) : (this.rgtTxtAuth.getResources().getString(R.string.txt_auth_get));
        }
        // Bit 0x20 is set only by invalidateAll, so click listeners and text watchers are attached
        // on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.registerTv.setOnClickListener(mCallback4);
            // The three null callbacks leave the inverse listener as the only reaction to text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rgtAuth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rgtAuthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rgtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rgtPhoneandroidTextAttrChanged);
            this.rgtTxtAuth.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneCountryandroidTextAttrChanged);
        }
        // A model change updates rgtAuth here, and the inverse listener then writes the same text
        // back. TextViewBindingAdapter.setText skips text equal to the current text, which stops
        // that round trip from looping.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtAuth, registerModelAuthGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtPhone, registerModelPhoneGetValue);
        }
        // The auth label is enabled only while authTime is null or empty, and it shows either
        // authTime or the txt_auth_get string.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.rgtTxtAuth.setEnabled(registerModelAuthTimeGetLengthInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtTxtAuth, registerModelAuthTimeGetLengthInt0RegisterModelAuthTimeGetRgtTxtAuthAndroidStringTxtAuthGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneCountry, registerModelCountryGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registerModel != null
        boolean registerModelJavaLangObjectNull = false;
        // registerModel
        com.lm.login.viewmodel.RegisterViewModel registerModel = mRegisterModel;



        // Source ids come from the listener constructors: 2 is registerTv and calls login(), and 1
        // is rgtTxtAuth and calls getSmsCode(). With no model, a click does nothing, and other ids
        // are ignored.
        switch(sourceId) {
            case 2: {
                registerModelJavaLangObjectNull = (registerModel) != (null);
                if (registerModelJavaLangObjectNull) {
                    // registerModel.login()
                    registerModel.login();
                }
                break;
            }
            case 1: {
                registerModelJavaLangObjectNull = (registerModel) != (null);
                if (registerModelJavaLangObjectNull) {
                    // registerModel.getSmsCode()
                    registerModel.getSmsCode();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): registerModel.auth
        flag 1 (0x2L): registerModel.phone
        flag 2 (0x4L): registerModel.authTime
        flag 3 (0x8L): registerModel.country
        flag 4 (0x10L): registerModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of registerModel.authTime.get().length() > 0
    flag mapping end*/
}
