/*
 * Parcelable cover entry pairing a nullable id with a nullable URL; toString prints both.
 */
package com.calsavex.mepai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoverInfoBean(
    var id:Long? = null,
    var url:String? = null,
):Parcelable{
    override fun toString(): String {
        return "CoverInfoBean(id=$id, url=$url)"
    }
}
