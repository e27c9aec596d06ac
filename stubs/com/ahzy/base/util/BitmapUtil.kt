// Stand-in for com.ahzy.base.util.BitmapUtil (the maker's private base library, not served): saves
// a bitmap as <name>.png in the given folder of the app's picture storage.
package com.ahzy.base.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object BitmapUtil {
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context, folder: String, name: String): File {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, folder)
        dir.mkdirs()
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
