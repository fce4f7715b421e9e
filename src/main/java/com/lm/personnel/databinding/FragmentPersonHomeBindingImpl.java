/*
 * Keeps fragment_person_home in step with a PersonHomeViewModel through four dirty bits: keyWord,
 * workName, the view model itself and a full pass. setViewModel and the LiveData callbacks that
 * reach onFieldChange only set bits and request a rebind. executeBindings later reads and clears
 * the bits under the lock, re-registers observers on the current LiveData objects and writes only
 * the texts whose masks match. Edits in searchEt flow back into keyWord through the inverse
 * listener, and the single click callback forwards to the view model.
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
 * Binds fragment_person_home to a PersonHomeViewModel: workTv shows workName, searchEt is kept in
 * step with keyWord both ways, and a click on imageView calls viewModel.refresh().
 */
public class FragmentPersonHomeBindingImpl extends FragmentPersonHomeBinding implements com.lm.personnel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views found by tag; 4 to 8 are views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.sort_tv, 5);
        sViewsWithIds.put(R.id.sw_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.fl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in searchEt once the first full pass has installed the text
        // watcher. With no view model or a null keyWord, the edit is dropped. Otherwise setValue
        // reaches onFieldChange with local id 0, so the next pass writes the same text back into
        // searchEt.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.getValue()
            //         is viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            // localize variables for thread safety
            // viewModel
            com.lm.personnel.viewmodel.PersonHomeViewModel viewModel = mViewModel;
            // viewModel.keyWord
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;

            if ((viewModel) != (null)) {
                // read viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
                if ((viewModelKeyWord) != (null)) {
                    // run viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
                    viewModelKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPersonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPersonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: keyWord (local id 0) and workName (local id 1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // imageView, searchEt and workTv were found by their tags, and those tags are cleared here
        // along with the root's.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEt.setTag(null);
        this.workTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lm.personnel.generated.callback.OnClickListener(this, 1);
        // The click callback is created before invalidateAll, so the first full pass installs a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. The masks 0xd and 0xe in executeBindings both include
                // it, so one such pass sets the listener, the watcher and both texts.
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
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.personnel.viewmodel.PersonHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before bit 0x4 is set, so the pass that follows reads it. Bit 0x4 is
     * in both masks, so that pass re-reads both keyWord and workName from the new model.
     */
    public void setViewModel(@Nullable com.lm.personnel.viewmodel.PersonHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots given to updateLiveDataRegistration: 0 for keyWord and 1
        // for workName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        // LiveData changes arrive with BR._all; returning true reports the change as relevant, so
        // a rebind follows.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps any change flagged during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        java.lang.String viewModelKeyWordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkName = null;
        java.lang.String viewModelWorkNameGetValue = null;
        com.lm.personnel.viewmodel.PersonHomeViewModel viewModel = mViewModel;

        // 0xf covers all four bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers keyWord, the view model or a full pass. Example: if only keyWord changed,
            // the flags are 0x1, which passes this test and fails 0xe, so only searchEt is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyWord
                        viewModelKeyWord = viewModel.getKeyWord();
                    }
                    // This runs even when keyWord is null. The observer in slot 0 moves to the
                    // current LiveData or is dropped, so a replaced model stops feeding old
                    // values.
                    updateLiveDataRegistration(0, viewModelKeyWord);


                    if (viewModelKeyWord != null) {
                        // read viewModel.keyWord.getValue()
                        viewModelKeyWordGetValue = viewModelKeyWord.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workName
                        viewModelWorkName = viewModel.getWorkName();
                    }
                    // The same step for workName in slot 1, so workName changes arrive as local id
                    // 1.
                    updateLiveDataRegistration(1, viewModelWorkName);


                    if (viewModelWorkName != null) {
                        // read viewModel.workName.getValue()
                        viewModelWorkNameGetValue = viewModelWorkName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageView.setOnClickListener(mCallback1);
            // The watcher is installed only on a full pass; before the first pass, edits to
            // searchEt do not reach keyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
        // When the model or keyWord is null, the value stays null and setText is called with null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, viewModelKeyWordGetValue);
        }
        // 0xe covers workName, the view model or a full pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTv, viewModelWorkNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lm.personnel.viewmodel.PersonHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1, with id 1, is the only callback; with no
        // view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel.workName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
