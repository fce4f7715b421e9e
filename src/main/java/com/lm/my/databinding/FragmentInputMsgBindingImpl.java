/*
 * Keeps the input screen and its InputMsgViewModel in step. setViewModel, a change to content or
 * etHint reported through onFieldChange, and invalidateAll each set their own dirty bit and
 * request a rebind. executeBindings takes the bits, re-reads and re-registers only the LiveData
 * whose bit or a wider bit is set, then sets the hint and the text separately. Typing flows back
 * through contentEtandroidTextAttrChanged into content, and a tap on the save button reaches
 * _internalCallbackOnClick, which calls save.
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

/**
 * Concrete binding for fragment_input_msg. Dirty bits: 0x1 is viewModel.content, 0x2 is
 * viewModel.etHint, 0x4 is view model replaced, 0x8 is full invalidation.
 */
public class FragmentInputMsgBindingImpl extends FragmentInputMsgBinding implements com.lm.my.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TitleBar is the only view found by id alone; it sits in slot 3, after the root 0,
        // the field 1 and the save button 2.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // viewModel
            com.lm.my.viewmodel.InputMsgViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;



            // The model is read at typing time, so with no model or a null content LiveData the
            // typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // The new value sets flag 0x1 through the observer, and the pass that follows
                    // writes back text equal to what is shown, which setText skips.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentInputMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the field, the save button and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInputMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: 0 is viewModel.content and 1 is viewModel.etHint.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.lm.common.weight.TitleBar) bindings[3]
            );
        // The mapping tags on these views are cleared, since they were needed only to find the
        // views.
        this.contentEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lm.my.generated.callback.OnClickListener(this, 1);
        // Called last, so the save listener built just above already exists when the first pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone runs every step, since the tests use 0xd, 0xe and 0x8 and each of them
                // contains 0x8.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.my.viewmodel.InputMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lm.my.viewmodel.InputMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 re-reads both content and the hint from the new model and moves both observers
            // onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            // Slot 1 is the slot executeBindings registers for etHint, and the cast depends on
            // that.
            case 1 :
                return onChangeViewModelEtHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEtHint, int fieldId) {
        // A hint change marks only 0x2, so the next pass re-reads the hint and leaves the typed
        // text alone.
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
            // Once taken and cleared under the lock, a later change sets a bit again and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local read, so both LiveData come from the same model during this pass.
        com.lm.my.viewmodel.InputMsgViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEtHint = null;
        java.lang.String viewModelEtHintGetValue = null;

        // Example: dirty 0x2 (hint only) passes this test, fails the 0xd test and passes the 0xe
        // test, so only etHint is read and only setHint runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: the content changed, or everything is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // With a null LiveData this drops the previous observer, so an old model's
                    // content no longer updates the field.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8: the hint changed, or everything is re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etHint
                        viewModelEtHint = viewModel.getEtHint();
                    }
                    // Same rule for slot 1: a null etHint unregisters the previous hint observer.
                    updateLiveDataRegistration(1, viewModelEtHint);


                    if (viewModelEtHint != null) {
                        // read viewModel.etHint.getValue()
                        viewModelEtHintGetValue = viewModelEtHint.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.contentEt.setHint(viewModelEtHintGetValue);
        }
        // Keeping the text write on its own bits means a hint change does not rewrite the text
        // being typed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, viewModelContentGetValue);
        }
        // The text watcher and the save click are attached once, on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEtandroidTextAttrChanged);
            // The click reads mViewModel when pressed, so attaching it once covers later model
            // swaps.
            this.saveTv.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lm.my.viewmodel.InputMsgViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since this binding builds only the one listener with id 1;
        // every click saves, and with no model nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.save()
            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.etHint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
