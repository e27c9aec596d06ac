/*
 * State of the tool page. The arguments that ToolFragment.start writes give the image
 * ("img_data"), whether it came from the gallery ("cutting") and the saved record it reopens
 * ("timestamp"). A reopened record keeps the tool mode it was saved with; a gallery image opens
 * the format tool, whose records the history grid lists.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.constants.IntentExtraKeys
import com.calsavex.mepai.base.MYBaseViewModel
import com.calsavex.mepai.data.idphoto.ToolDatabase

class ToolViewModel(app: Application, arguments: Bundle) : MYBaseViewModel(app) {

    /** The page hears the view model through this. */
    interface ResultListener

    val resultIntent: Intent? = arguments.getParcelable(IntentExtraKeys.IMG_DATA)
    val isFromGallery = arguments.getBoolean(IntentExtraKeys.CUTTING)
    val recordId = arguments.getLong(IntentExtraKeys.TIMESTAMP)

    var database: ToolDatabase? = ToolDatabase.getInstance(app)
    private val record = if (isFromGallery) null else database?.toolDao()?.findById(recordId)

    val mode: Int = record?.type ?: FORMAT_MODE
    /** The layout shows the rows of the tool whose mode it holds. */
    val status: Int get() = mode

    val title = MutableLiveData("")
    val backgroundColor = MutableLiveData(record?.backgroundColor ?: Color.WHITE)
    val fileSize = MutableLiveData("")
    val mimeType = MutableLiveData("")
    val dpiText = MutableLiveData("")
    /** Set by the format buttons: true picks PNG. */
    val progressVisible = MutableLiveData(false)

    // The layout reads these under the names it was written with.
    val imgType get() = mimeType
    val imgDpi get() = dpiText
    val imgIsPng get() = progressVisible

    private var resultListener: ResultListener? = null

    fun setResultListener(listener: ResultListener) {
        resultListener = listener
    }

    fun loadData() {
        database = ToolDatabase.getInstance(getApp())
    }

    /** Decodes the image that the intent's data points at, or null when it cannot be read. */
    fun decodeIntent(intent: Intent): Bitmap? {
        val uri = intent.data ?: return null
        return getApp().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    }

    companion object {
        const val FORMAT_MODE = 3
    }
}
