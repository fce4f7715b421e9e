/*
 * Keeps fragment_search in step with a SearchViewModel through a set of dirty bits guarded by
 * synchronized(this): 0x1 for workName, 0x2 for keyWord, 0x4 for the model itself and 0x8 for a
 * full invalidate. setViewModel, invalidateAll and onFieldChange (when an observed LiveData emits)
 * each set a bit and ask for a rebind. executeBindings then takes and clears the bits and uses
 * masks to choose which views to write, re-registering the current LiveData objects as it goes.
 * Text typed into searchEt goes back into keyWord, and the two click callbacks route into the
 * model.
 */
package com.lm.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lm.home.BR;
import com.lm.home.R;

/**
 * Binds keyWord two-way to searchEt and workName to workTv; the back view calls back() and sortTv refresh().
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  implements com.lm.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
        sViewsWithIds.put(R.id.history_rv, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.sw_layout, 9);
        // Only views without expressions get id entries, in slots 5 to 10. Slots 1 to 4 hold the
        // views that carry bindings (mboundView1, searchEt, sortTv and workTv) and are found
        // without an id entry.
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor and carry source ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher attached in executeBindings reports a change to searchEt, and
        // copies the current text into keyWord.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord.getValue()
            //         is viewModel.keyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEt);
            com.lm.home.viewmodel.SearchViewModel viewModel = mViewModel;
            // A null model or a null keyWord drops the edit: the text stays in the view but is
            // stored nowhere.
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = viewModel.getKeyWord();
                if ((viewModelKeyWord) != (null)) {
                    // setValue must run on the main thread, where the watcher fires. The LiveData
                    // change comes back through onChangeViewModelKeyWord and writes the same text
                    // into searchEt, and TextViewBindingAdapter.setText skips an unchanged text,
                    // so no loop forms.
                    viewModelKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the four bound views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields reserve the LiveData slots used by updateLiveDataRegistration: 0 for
        // workName and 1 for keyWord.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which these bound views were located, freeing them on each view.
        this.searchEt.setTag(null);
        this.sortTv.setTag(null);
        this.workTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so bind() on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lm.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lm.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both masks, 0xd and 0xe, so a full invalidate rewrites both
                // texts and reattaches the listeners and the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel, emission or invalidate until executeBindings takes
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.lm.home.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lm.home.viewmodel.SearchViewModel ViewModel) {
        // Bit 0x4 is in both masks, so the next pass rereads workName and keyWord from the new
        // model and moves the LiveData registrations to them. The listeners, tied to 0x8, are not
        // reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding as an Observable that its viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is workName and 1 is
        // keyWord. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkName, int fieldId) {
        // LiveData emissions arrive as BR._all, and returning true makes the caller schedule a
        // rebind. Example: workName emits and sets 0x1, which is in 0xd but not in 0xe, so only
        // workTv is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyWord, int fieldId) {
        // Bit 0x2 belongs only to mask 0xe, so a keyWord emission refreshes searchEt and leaves
        // workTv alone.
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
            // Taking the bits and zeroing them under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lm.home.viewmodel.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkName = null;
        java.lang.String viewModelWorkNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyWord = null;
        java.lang.String viewModelKeyWordGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: workName changed, the model was replaced, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.workName
                    viewModelWorkName = viewModel.getWorkName();
                }
                // Called even when the value is null, so slot 0 drops its old observer when the
                // model or field goes away.
                updateLiveDataRegistration(0, viewModelWorkName);
                if (viewModelWorkName != null) {
                    // read viewModel.workName.getValue()
                    viewModelWorkNameGetValue = viewModelWorkName.getValue();
                }
        }

        // 0xe is 0x2 | 0x4 | 0x8: keyWord changed, the model was replaced, or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                // Re-registers slot 1 on the current keyWord, or clears it when there is none.
                updateLiveDataRegistration(1, viewModelKeyWord);
                if (viewModelKeyWord != null) {
                    // read viewModel.keyWord.getValue()
                    viewModelKeyWordGetValue = viewModelKeyWord.getValue();
                }
        }
        // A null model or an empty LiveData leaves the value null, which clears workTv.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTv, viewModelWorkNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEt, viewModelKeyWordGetValue);
        }
        // Only a full invalidate reaches this branch. The watcher and click listeners stay
        // attached across later passes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.mboundView1.setOnClickListener(mCallback1);
            this.sortTv.setOnClickListener(mCallback2);
            // The three plain callbacks are null, and only the inverse listener is passed; it
            // pushes edits back into keyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEtandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lm.home.viewmodel.SearchViewModel viewModel = mViewModel;
        // The model is read at click time, so clicks follow whichever model is current and do
        // nothing while it is null.
        if ((viewModel) == (null)) {
            return;
        }
        // sourceId matches the number given to each listener: 1 on mboundView1 calls back(), 2 on
        // sortTv calls refresh(), and other ids are ignored.
        switch(sourceId) {
            case 1: {
                viewModel.back();
                break;
            }
            case 2: {
                viewModel.refresh();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.workName
        flag 1 (0x2L): viewModel.keyWord
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
