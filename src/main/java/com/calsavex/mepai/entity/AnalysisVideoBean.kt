/*
 * Read-only parcelable parse result: title, cover, media links, big-file flag and image list,
 * every field nullable and defaulting to null.
 */
package com.calsavex.mepai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisVideoBean(
    val title: String? = null,
    val cover: String? = null,
    val video: String? = null,
    val url: String? = null,
    val download_image: String? = null,
    val down: String? = null,
    val bigFile: Boolean? = null,
    val images: List<String>? = null
    ):Parcelable
