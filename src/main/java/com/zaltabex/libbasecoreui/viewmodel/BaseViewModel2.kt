/*
 * Coroutines launched on this scope start on the main thread without a redispatch, and onCleared
 * cancels them all.
 */
package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A ViewModel that is its own coroutine scope (cancelled when cleared) and tells its screen when
 * to show a loading dialog.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    val loadingData = MutableLiveData<Boolean>()

    fun showLoading() {
        // postValue works from any thread, but only the last of several quick posts is delivered,
        // so a show followed at once by a hide may deliver only false.
        loadingData.postValue(true)
    }

    fun hideLoading() {
        loadingData.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        coroutineContext.cancel()
    }
}
