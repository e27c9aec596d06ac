/*
 * Parcelable size entry: title, colour card and pixel text, each defaulting to empty.
 */
package com.calsavex.mepai.data.idphoto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Classify (
    var title: String?="", // 一寸
    var processing:String? = "", //色卡
    var pixel: String? = ""  //像素
) : Parcelable
