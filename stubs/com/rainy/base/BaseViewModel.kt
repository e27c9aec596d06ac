// Stand-in for com.rainy.base.BaseViewModel (a private library no registry serves): a ViewModel
// that is a coroutine scope tied to viewModelScope and hears its owner's lifecycle.
package com.rainy.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), CoroutineScope, LifecycleEventObserver {

    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> Unit
        }
    }

    open fun onCreate(owner: LifecycleOwner) {}
    open fun onResume(owner: LifecycleOwner) {}
    open fun onPause(owner: LifecycleOwner) {}
    open fun onDestroy(owner: LifecycleOwner) {}
}
