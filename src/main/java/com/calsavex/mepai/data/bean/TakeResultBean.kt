/*
 * Holds one capture result (photo or video path, time, filter), parcelable for screens and keyed
 * for lists.
 */
package com.calsavex.mepai.data.bean

import android.os.Parcelable
import com.ahzy.base.arch.list.KeyedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TakeResultBean(
    var type: Int? = null,
    var videoPath:String? = null,
    var imagePath:String? = null,
    var time:Long = 0L,
    var filter:String? = null,//滤镜
    ): Parcelable,KeyedItem {

    /**
     * Image path wins; with both paths null, items share an empty key.
     */
    override val key: Any get() = imagePath ?: videoPath ?: ""

    override fun toString(): String {
        return "TakeResultBean(type='$type', videoPath='$videoPath', imagePath='$imagePath')"
    }

}
