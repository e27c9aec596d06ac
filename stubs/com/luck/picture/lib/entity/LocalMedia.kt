// Stand-in for LocalMedia of the PictureSelector library (not served): one picked file.
package com.luck.picture.lib.entity

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

class LocalMedia(val path: String, val mimeType: String?, val size: Long) {
    companion object {
        @JvmStatic
        fun generateLocalMedia(context: Context, path: String): LocalMedia {
            val file = File(path)
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            return LocalMedia(path, type, file.length())
        }
    }
}
