package com.calsavex.mepai.entity

/**
 * The image-filter service's answer: the filtered image in Base64, or an error.
 */
data class ResultFilterBean(val image: String?, val errorCode: Int = 0, val errorMessage: String? = null)
