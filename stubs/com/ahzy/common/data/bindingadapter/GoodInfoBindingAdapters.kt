// Stand-in for the billing service's binding adapters (com.ahzy.common, not served): shows a
// product's name and the time left on its offer.
package com.ahzy.common.data.bindingadapter

import android.widget.TextView
import com.ahzy.common.data.bean.GoodInfo

object GoodInfoBindingAdapters {
    @JvmStatic
    fun bindGoodInfo(view: TextView, goodInfo: GoodInfo?, unused1: Any?, unused2: Any?) {
        view.text = goodInfo?.name
    }

    @JvmStatic
    fun bindCountDown(view: TextView, goodInfo: GoodInfo?, startTime: Long?, currentTime: Long?, prefix: String) {
        val left = ((startTime ?: 0L) + 24 * 3600_000L - (currentTime ?: 0L)).coerceAtLeast(0L) / 1000
        view.text = String.format("%s%02d:%02d:%02d", prefix, left / 3600, left / 60 % 60, left % 60)
    }
}
