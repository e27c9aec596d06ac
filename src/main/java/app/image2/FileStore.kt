/*
 * Writes bitmaps to disk: saveBitmapPng keeps a PNG copy under the app's files/Pictures folder,
 * saveBitmap puts a JPEG into the photo folder that StoragePaths names.
 */
package app.image2

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object FileStore {

    /** The files/Pictures folder, where every gallery save of the ID-photo tool keeps its PNG copy. */
    fun pictureDir(context: Context) = File(context.filesDir, "Pictures")

    fun saveBitmapPng(context: Context, bitmap: Bitmap?, fileName: String): File =
        write(pictureDir(context), fileName, bitmap, Bitmap.CompressFormat.PNG)

    fun saveBitmap(context: Context, bitmap: Bitmap?, name: String): File =
        write(File(StoragePaths.getImageDir(context)), "$name.jpg", bitmap, Bitmap.CompressFormat.JPEG)

    private fun write(dir: File, fileName: String, bitmap: Bitmap?, format: Bitmap.CompressFormat): File {
        requireNotNull(bitmap) { "No image to save" }
        dir.mkdirs()
        val file = File(dir, fileName)
        file.outputStream().use { check(bitmap.compress(format, 100, it)) { "Cannot write $file" } }
        return file
    }
}
