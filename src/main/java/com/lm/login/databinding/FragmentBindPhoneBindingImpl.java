/*
 * Binds a phone form to a BindPhoneViewModel in both directions. Four ObservableField<String>
 * values (authTime, auth, country, phone) set the texts of rgtTxtAuth, rgtAuth, txtPhoneCountry
 * and rgtPhone, and text-change listeners write user edits back into the same fields. Setting the
 * model or changing a field only ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later snapshots those bits and updates only the views whose inputs changed. registerTv is
 * enabled only when phone has at least 6 characters and auth at least 4, and a click on rgtTxtAuth
 * calls the model's getSmsCode.
 */
package com.lm.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lm.login.BR;
import com.lm.login.R;
import com.lm.login.generated.callback.OnClickListener;

/**
 * Clicks arrive through OnClickListener.Listener: the shared OnClickListener instance forwards to
 * _internalCallbackOnClick with the id it was built with.
 */
public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression but are still exposed as fields are found by id. The
     * number is their slot in the bindings array, here 6 to 9, while slots 0 to 5 are resolved
     * from the views' layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.title_tips, 7);
        sViewsWithIds.put(R.id.phone_ll, 8);
        sViewsWithIds.put(R.id.rgt_ll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance serves rgtTxtAuth; it is created in the constructor and attached in
     * executeBindings only on the full-setup pass (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one more than the highest slot used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is how many observable objects this binding can watch; it must cover ids 0 to 3 used
        // by updateRegistration and onFieldChange. Each slot is cast to the view type the parent
        // constructor takes, so a slot that does not match the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lm.common.weight.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that marked these views for mapBindings are cleared once the views sit
        // in fields; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.registerTv.setTag(null);
        this.rgtAuth.setTag(null);
        this.rgtPhone.setTag(null);
        this.rgtTxtAuth.setTag(null);
        this.txtPhoneCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers, including the three text listeners and the all-ones mDirtyFlags,
        // have already run after super(). invalidateAll therefore overwrites mDirtyFlags with just
        // 0x20, and the first pass finds every listener in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-setup bit. Every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x3a and 0x20 itself) includes it, so one invalidation recomputes
                // all views and also installs the listeners.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a field change during the previous pass, means
            // some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bindModel variable belongs to this layout; any other id returns false so the
        // caller can tell nothing was set. A value of another type fails at the cast.
        if (BR.bindModel == variableId) {
            setBindModel((com.lm.login.viewmodel.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindModel(@Nullable com.lm.login.viewmodel.BindPhoneViewModel BindModel) {
        this.mBindModel = BindModel;
        synchronized(this) {
            // 0x10 marks the model reference itself as replaced. Every mask includes it, so all
            // four fields are read again from the new model, and updateRegistration moves the
            // listeners off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding learn that bindModel was replaced.
        notifyPropertyChanged(BR.bindModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration: 0 authTime, 1 auth, 2
        // country, 3 phone. Returning true tells the base class a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindModelAuthTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindModelAuth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBindModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindModelAuthTime(androidx.databinding.ObservableField<java.lang.String> BindModelAuthTime, int fieldId) {
        // ObservableField reports a set with BR._all, so only that id marks the field dirty; any
        // other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x31, so an authTime change redoes just
                    // rgtTxtAuth's text and enabled state.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindModelAuth(androidx.databinding.ObservableField<java.lang.String> BindModelAuth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears in 0x32 for rgtAuth's text and in 0x3a for registerTv, because
                    // the register rule also reads auth's length.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindModelCountry(androidx.databinding.ObservableField<java.lang.String> BindModelCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 appears only in 0x34, so a country change refreshes txtPhoneCountry
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindModelPhone(androidx.databinding.ObservableField<java.lang.String> BindModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 appears in 0x38 for rgtPhone's text and in 0x3a for the register rule.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that happens during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindModelAuthTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> bindModelAuth = null;
        java.lang.String bindModelAuthTimeGetBindModelAuthTimeGetLengthInt0RgtTxtAuthAndroidStringTxt_auth_get = null;
        androidx.databinding.ObservableField<java.lang.String> bindModelCountry = null;
        int bindModelAuthTimeGetLength = 0;
        java.lang.String bindModelPhoneGet = null;
        boolean bindModelAuthTimeGetLengthInt0 = false;
        boolean bindModelAuthTimeGetLengthInt00 = false;
        androidx.databinding.ObservableField<java.lang.String> bindModelAuthTime = null;
        androidx.databinding.ObservableField<java.lang.String> bindModelPhone = null;
        java.lang.String bindModelCountryGet = null;
        // The model is read once into a local, so every expression in this pass uses the same
        // model even if setBindModel runs meanwhile.
        com.lm.login.viewmodel.BindPhoneViewModel bindModel = mBindModel;
        int bindModelPhoneGetLength = 0;
        boolean bindModelPhoneGetLengthInt6 = false;
        boolean bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt4 = false;
        boolean bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt40 = false;
        java.lang.String bindModelAuthGet = null;
        boolean bindModelAuthGetLengthInt4 = false;
        int bindModelAuthGetLength = 0;

        // 0x3f covers the six input bits (four fields, the model and full setup). The bits from
        // 0x40 up are only derived inside this pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With no model, no authTime field or a null value, the string stays null, its length
            // counts as 0, and the txt_auth_get resource text is chosen.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bindModel != null) {
                        // read bindModel.authTime
                        bindModelAuthTime = bindModel.getAuthTime();
                    }
                    // updateRegistration listens to the current field, or to nothing when it is
                    // null, and drops whatever object id 0 held before. A replaced model's old
                    // field therefore no longer triggers rebinds.
                    updateRegistration(0, bindModelAuthTime);

                    if (bindModelAuthTime != null) {
                        // read bindModel.authTime.get()
                        bindModelAuthTimeGet = bindModelAuthTime.get();
                    }


                // read bindModel.authTime.get().length()
                bindModelAuthTimeGetLength = ((bindModelAuthTimeGet) != null) ? (bindModelAuthTimeGet.length()) : (0);
                // read bindModel.authTime.get().length() > 0
                bindModelAuthTimeGetLengthInt0 = (bindModelAuthTimeGetLength) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(bindModelAuthTimeGetLengthInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read !(bindModel.authTime.get().length() > 0)
                bindModelAuthTimeGetLengthInt00 = !(bindModelAuthTimeGetLengthInt0);
                // read !(bindModel.authTime.get().length() > 0) ? @string/txt_auth_get : bindModel.authTime.get()
                bindModelAuthTimeGetBindModelAuthTimeGetLengthInt0RgtTxtAuthAndroidStringTxt_auth_get = ((bindModelAuthTimeGetLengthInt00) ? (rgtTxtAuth.getResources().getString(R.string.txt_auth_get)) : (bindModelAuthTimeGet));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (bindModel != null) {
                        // read bindModel.auth
                        bindModelAuth = bindModel.getAuth();
                    }
                    updateRegistration(1, bindModelAuth);

                    if (bindModelAuth != null) {
                        // read bindModel.auth.get()
                        bindModelAuthGet = bindModelAuth.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (bindModel != null) {
                        // read bindModel.country
                        bindModelCountry = bindModel.getCountry();
                    }
                    updateRegistration(2, bindModelCountry);

                    if (bindModelCountry != null) {
                        // read bindModel.country.get()
                        bindModelCountryGet = bindModelCountry.get();
                    }
            }
            // 0x3a includes the auth bit as well as phone, because this branch starts the register
            // rule, and that rule needs auth's length whenever phone is long enough.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (bindModel != null) {
                        // read bindModel.phone
                        bindModelPhone = bindModel.getPhone();
                    }
                    updateRegistration(3, bindModelPhone);

                    if (bindModelPhone != null) {
                        // read bindModel.phone.get()
                        bindModelPhoneGet = bindModelPhone.get();
                    }


                // read bindModel.phone.get().length()
                bindModelPhoneGetLength = ((bindModelPhoneGet) != null) ? (bindModelPhoneGet.length()) : (0);
                // read bindModel.phone.get().length() < 6
                bindModelPhoneGetLengthInt6 = (bindModelPhoneGetLength) < (6);
                // A phone shorter than 6 characters already decides the register state. Bit 0x400
                // (phone long enough) is raised only otherwise, and it gates the auth read below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(bindModelPhoneGetLengthInt6) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Only reached when phone has 6 or more characters. auth is read again because the 0x32
        // branch is skipped when, for example, only phone changed, which would leave its value
        // null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (bindModel != null) {
                    // read bindModel.auth
                    bindModelAuth = bindModel.getAuth();
                }
                updateRegistration(1, bindModelAuth);

                if (bindModelAuth != null) {
                    // read bindModel.auth.get()
                    bindModelAuthGet = bindModelAuth.get();
                }


                // read bindModel.auth.get().length()
                bindModelAuthGetLength = ((bindModelAuthGet) != null) ? (bindModelAuthGet.length()) : (0);
                // read bindModel.auth.get().length() < 4
                bindModelAuthGetLengthInt4 = (bindModelAuthGetLength) < (4);
        }

        // registerTv ends up enabled only when neither check fails. Example: an 11-character phone
        // with auth "1234" enables it, auth "123" disables it, and a 5-character phone disables it
        // without looking at auth.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read bindModel.phone.get().length() < 6 ? true : bindModel.auth.get().length() < 4
                bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt4 = ((bindModelPhoneGetLengthInt6) ? (true) : (bindModelAuthGetLengthInt4));
            if((dirtyFlags & 0x3aL) != 0) {
                if(bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !(bindModel.phone.get().length() < 6 ? true : bindModel.auth.get().length() < 4)
                bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt40 = !(bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt4);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Runs whenever phone, auth, the model or setup changed, so the button follows edits
            // made in either text field.
            this.registerTv.setEnabled(bindModelPhoneGetLengthInt6BindModelAuthGetLengthInt40);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value that came from the user's own typing does not loop back through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtAuth, bindModelAuthGet);
        }
        // Watchers and the click listener are installed only on the full-setup pass, so they are
        // attached once rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null; only the last argument, the inverse
            // listener, is told of each edit and copies the text into the matching
            // ObservableField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rgtAuth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rgtAuthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rgtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, rgtPhoneandroidTextAttrChanged);
            this.rgtTxtAuth.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneCountryandroidTextAttrChanged);
        }
        // 0x38 leaves out the auth bit, because rgtPhone's text depends only on phone, the model
        // and setup.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtPhone, bindModelPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // rgtTxtAuth is clickable only while authTime is null or empty. Example: authTime "59"
            // shows "59" on a disabled view, while "" shows the txt_auth_get string on an enabled
            // one.
            this.rgtTxtAuth.setEnabled(bindModelAuthTimeGetLengthInt00);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rgtTxtAuth, bindModelAuthTimeGetBindModelAuthTimeGetLengthInt0RgtTxtAuthAndroidStringTxt_auth_get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value is null when the model or the country field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneCountry, bindModelCountryGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lm.login.viewmodel.BindPhoneViewModel bindModel = mBindModel;
        // bindModel != null
        boolean bindModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. With no model set, the
        // click does nothing.
        bindModelJavaLangObjectNull = (bindModel) != (null);
        if (bindModelJavaLangObjectNull) {




            bindModel.getSmsCode();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rgtAuthandroidTextAttrChanged = new InverseBindingListener() {
        // Copies rgtAuth's current text into the model's auth field; if the model or the field is
        // null, the edit stays only in the view. The set raises bit 0x2, and the following pass
        // re-evaluates registerTv.
        @Override
        public void onChange() {
            // Inverse of bindModel.auth.get()
            //         is bindModel.auth.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rgtAuth);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> bindModelAuth = null;
            // bindModel != null
            boolean bindModelJavaLangObjectNull = false;
            // bindModel
            com.lm.login.viewmodel.BindPhoneViewModel bindModel = mBindModel;



            bindModelJavaLangObjectNull = (bindModel) != (null);
            if (bindModelJavaLangObjectNull) {




                // read bindModel.auth
                bindModelAuth = bindModel.getAuth();
                    // read bindModel.auth != null
                    boolean bindModelAuthJavaLangObjectNull = false;
                    bindModelAuthJavaLangObjectNull = (bindModelAuth) != (null);
                    if (bindModelAuthJavaLangObjectNull) {
                        // run bindModel.auth.set(((java.lang.String) (callbackArg_0)))
                        bindModelAuth.set(((java.lang.String) (callbackArg0)));
                    }
            }
        }
    };
    private InverseBindingListener rgtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for rgtPhone into phone. The 0x8 bit it raises re-runs the register rule, so
        // the button reacts as each character is typed.
        @Override
        public void onChange() {
            // Inverse of bindModel.phone.get()
            //         is bindModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rgtPhone);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> bindModelPhone = null;
            // bindModel != null
            boolean bindModelJavaLangObjectNull = false;
            // bindModel
            com.lm.login.viewmodel.BindPhoneViewModel bindModel = mBindModel;



            bindModelJavaLangObjectNull = (bindModel) != (null);
            if (bindModelJavaLangObjectNull) {




                // read bindModel.phone
                bindModelPhone = bindModel.getPhone();
                    // read bindModel.phone != null
                    boolean bindModelPhoneJavaLangObjectNull = false;
                    bindModelPhoneJavaLangObjectNull = (bindModelPhone) != (null);
                    if (bindModelPhoneJavaLangObjectNull) {
                        // run bindModel.phone.set(((java.lang.String) (callbackArg_0)))
                        bindModelPhone.set(((java.lang.String) (callbackArg0)));
                    }
            }
        }
    };
    private InverseBindingListener txtPhoneCountryandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for txtPhoneCountry into country, raising bit 0x4.
        @Override
        public void onChange() {
            // Inverse of bindModel.country.get()
            //         is bindModel.country.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneCountry);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> bindModelCountry = null;
            // bindModel != null
            boolean bindModelJavaLangObjectNull = false;
            // bindModel
            com.lm.login.viewmodel.BindPhoneViewModel bindModel = mBindModel;



            bindModelJavaLangObjectNull = (bindModel) != (null);
            if (bindModelJavaLangObjectNull) {




                // read bindModel.country
                bindModelCountry = bindModel.getCountry();
                    // read bindModel.country != null
                    boolean bindModelCountryJavaLangObjectNull = false;
                    bindModelCountryJavaLangObjectNull = (bindModelCountry) != (null);
                    if (bindModelCountryJavaLangObjectNull) {
                        // run bindModel.country.set(((java.lang.String) (callbackArg_0)))
                        bindModelCountry.set(((java.lang.String) (callbackArg0)));
                    }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindModel.authTime
        flag 1 (0x2L): bindModel.auth
        flag 2 (0x4L): bindModel.country
        flag 3 (0x8L): bindModel.phone
        flag 4 (0x10L): bindModel
        flag 5 (0x20L): null
        flag 6 (0x40L): bindModel.authTime.get().length() > 0 is false
        flag 7 (0x80L): bindModel.authTime.get().length() > 0 is true
        flag 8 (0x100L): phone.length() < 6 || auth.length() < 4 is false
        flag 9 (0x200L): phone.length() < 6 || auth.length() < 4 is true
        flag 10 (0x400L): bindModel.phone.get().length() < 6 is false
        flag 11 (0x800L): bindModel.phone.get().length() < 6 is true
        flag 12 (0x1000L): bindModel.authTime.get().length() > 0 is false
        flag 13 (0x2000L): bindModel.authTime.get().length() > 0 is true
    flag mapping end*/
}
