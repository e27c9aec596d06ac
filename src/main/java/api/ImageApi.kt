package api

import com.calsavex.mepai.entity.ResultFilterBean

/**
 * The image-filter service: sends a Base64 image and gets the filtered one back.
 */
interface ImageApi {
    suspend fun filter(
        apiKey: String,
        apiSecret: String,
        imageBase64: String,
        classificationNumber: Int = 0
    ): ResultFilterBean
}
