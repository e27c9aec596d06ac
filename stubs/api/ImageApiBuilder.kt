// Stand-in for the remote image-filter server behind ImageApi (not reachable here): filter
// number 0 is the original picture, so it answers with the picture it was sent, decoded and
// encoded again, or with an error when the text holds no picture.
package api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.calsavex.mepai.entity.ResultFilterBean
import java.io.ByteArrayOutputStream

class ImageApiBuilder {
    fun build(): ImageApi = object : ImageApi {
        override suspend fun filter(
            apiKey: String,
            apiSecret: String,
            imageBase64: String,
            classificationNumber: Int
        ): ResultFilterBean {
            if (classificationNumber != 0) {
                return ResultFilterBean(null, 1, "filter $classificationNumber is not available offline")
            }
            val bytes = runCatching { Base64.decode(imageBase64, Base64.DEFAULT) }.getOrNull()
            val picture = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                ?: return ResultFilterBean(null, 2, "image format error")
            val output = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, 100, output)
            return ResultFilterBean(Base64.encodeToString(output.toByteArray(), Base64.DEFAULT))
        }
    }
}
