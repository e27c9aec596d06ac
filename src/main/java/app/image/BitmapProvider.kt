/*
 * Declares a contract for handing out a bitmap through a callback and storing per-index item URIs
 * alongside an item count.
 */
package app.image

import android.graphics.Bitmap

interface BitmapProvider {
    fun loadBitmap(call: (bitmap: Bitmap) -> Unit)

    fun setItemUri(index: Int, uri: String?)

    fun getItemCount(): Int
}
