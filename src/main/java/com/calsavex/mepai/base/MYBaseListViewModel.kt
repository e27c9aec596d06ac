/*
 * The project's base for list screens: refresh calls reset, then loadRecords, and publishes the
 * loaded rows in records for the list fragment to show.
 */
package com.calsavex.mepai.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

abstract class MYBaseListViewModel<T>(app: Application) : MYBaseViewModel(app) {

    val records = MutableLiveData<List<T>>()

    abstract suspend fun loadRecords(): List<T>

    open fun reset() {}

    /** Starts with an empty list until the first refresh. */
    fun initialize() {
        records.value = emptyList()
    }

    fun refresh() {
        reset()
        launch { records.value = loadRecords() }
    }
}
