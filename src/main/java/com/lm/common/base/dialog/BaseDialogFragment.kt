/*
 * Base dialog fragment that inflates the layout id from loadContentView. It then passes the view
 * to initContentView once the view exists.
 */
package com.lm.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog基类
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun loadContentView(): Int

    /**
     * Runs in onViewCreated.
     */
    abstract fun initContentView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With attachToRoot false, DialogFragment places the view in its dialog itself.
        return inflater.inflate(loadContentView(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentView(view, savedInstanceState)
    }

    /**
     * Does nothing while this dialog is already added, so one instance can be shown again and
     * again.
     */
    fun show(manager: FragmentManager) {
        if (isAdded) return
        // The class name is the fragment tag, so all instances of one subclass share it.
        show(manager, javaClass.name)
    }

    fun isShow(): Boolean {
        // False before the dialog is created, after it is gone, and while it is hidden.
        return dialog?.isShowing == true
    }
}
