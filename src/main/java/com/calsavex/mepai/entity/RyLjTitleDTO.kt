package com.calsavex.mepai.entity

import androidx.annotation.DrawableRes

/**
 * One filter entry: its title, preview drawable, tag and whether it is selected or VIP-only.
 */
data class RyLjTitleDTO(
    val title: String,
    @DrawableRes val imgRes: Int,
    val isSystem: Boolean,
    val tag: String,
    var isSelect: Boolean = false,
    var isVip: Boolean = false
) {
    val img: Int get() = imgRes
}
