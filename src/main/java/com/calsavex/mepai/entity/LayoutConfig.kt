package com.calsavex.mepai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One collage layout: how many pictures it takes, in rows and columns.
 */
@Parcelize
data class LayoutConfig(val count: Int, val rows: Int, val columns: Int) : Parcelable {
    companion object {
        fun defaultConfigs(): ArrayList<LayoutConfig> = arrayListOf(
            LayoutConfig(2, 1, 2),
            LayoutConfig(2, 2, 1),
            LayoutConfig(3, 1, 3),
            LayoutConfig(4, 2, 2)
        )
    }
}
