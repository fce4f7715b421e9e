/*
 * Lets a ViewModel receive host lifecycle events through plain callbacks once it is added as an
 * observer.
 */
package com.lm.common.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ViewModel 感知 Activity/Fragment 生命周期：addObserver 后每个事件先调 onAny，再调对应的回调
 */
interface ViewModelLifecycle : LifecycleEventObserver {

    fun onAny(owner: LifecycleOwner, event: Lifecycle.Event)

    fun onCreate()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onAny(source, event)
        // ON_ANY is never delivered by the lifecycle library, so the empty else branch only
        // completes the when; onAny has already run above for every event.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }
}
