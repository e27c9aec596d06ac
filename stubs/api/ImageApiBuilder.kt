// Stand-in for the remote image-filter server behind ImageApi (not reachable here): filter
// number 0 is the original picture, so it answers with the image it was sent.
package api

import com.calsavex.mepai.entity.ResultFilterBean

class ImageApiBuilder {
    fun build(): ImageApi = object : ImageApi {
        override suspend fun filter(
            apiKey: String,
            apiSecret: String,
            imageBase64: String,
            classificationNumber: Int
        ): ResultFilterBean = if (classificationNumber == 0) {
            ResultFilterBean(imageBase64)
        } else {
            ResultFilterBean(null, 1, "filter $classificationNumber is not available offline")
        }
    }
}
