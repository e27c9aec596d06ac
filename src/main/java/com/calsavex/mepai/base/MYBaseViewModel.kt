/*
 * The project's view-model base: an AhzyViewModel that runs slow steps off the main thread.
 * execute starts the block on the IO dispatcher and hands its result, or the error it threw, to
 * the Task's onSuccess or onError on the main thread.
 */
package com.calsavex.mepai.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {

    fun <T> execute(block: suspend () -> T): Task<T> {
        val task = Task<T>()
        launch(Dispatchers.Main.immediate) {
            task.complete(runCatching { withContext(Dispatchers.IO) { block() } })
        }
        return task
    }

    /** The outcome of one execute call; a callback set after it finished runs at once. */
    class Task<T> {
        private var result: Result<T>? = null
        private var success: ((T) -> Unit)? = null
        private var error: ((Throwable) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit): Task<T> = apply {
            success = block
            result?.onSuccess(block)
        }

        fun onError(block: (Throwable) -> Unit): Task<T> = apply {
            error = block
            result?.onFailure(block)
        }

        internal fun complete(outcome: Result<T>) {
            result = outcome
            outcome.onSuccess { success?.invoke(it) }.onFailure { error?.invoke(it) }
        }
    }
}
