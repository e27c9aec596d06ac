/*
 * Loads tool records from ToolDatabase for the history grid and reports whether any exist.
 * initDatabase must be called before loadRecords, which uses database with !!. When the query
 * returns records, a type 0 entry is added at the end. When it returns nothing, the list comes
 * back empty and emptyState is set to true.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsavex.mepai.base.MYBaseListViewModel
import com.calsavex.mepai.data.idphoto.ToolDatabase
import db.ToolRecord

class ToolHistoryListViewModel(
    app: Application
) : MYBaseListViewModel<ToolRecord>(app) {

    /**
     * It starts as true, so the screen reads as empty until the first load posts a value.
     */
    val emptyState = MutableLiveData(true)
    val formatTitle = MutableLiveData("转换格式")
    var database: ToolDatabase? = null

    override suspend fun loadRecords(): List<ToolRecord> {
        // The argument 3 is passed to queryRecords as it stands. A null result is treated the same
        // as an empty one.
        val dataList = database!!.toolDao().queryRecords(3)
        val resList = mutableListOf<ToolRecord>()
        if (!dataList.isNullOrEmpty()) {
            dataList.forEach {
                resList.add(it)
            }
            // Trailing entry of type 0 that opens the image picker
            resList.add(ToolRecord(0L, 0, 0L, "", 0))
        }
        if (dataList.isNullOrEmpty()) {
            emptyState.postValue(true)
        } else {
            emptyState.postValue(false)
        }
        return resList
    }

    fun initDatabase() {
        database = ToolDatabase.getInstance(getApp())
    }

    override fun reset() {

    }
}
