package image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Shows a bitmap in an image view through Glide.
 */
object ImageLoader {
    fun load(view: ImageView, bitmap: Bitmap) {
        Glide.with(view).load(bitmap).into(view)
    }
}
