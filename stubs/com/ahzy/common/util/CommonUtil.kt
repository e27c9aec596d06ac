// Stand-in for the billing switch com.ahzy.common.util.CommonUtil (not served): VIP features are on
// sale, so they stay locked for anyone who has not paid.
package com.ahzy.common.util

object CommonUtil {
    @JvmStatic
    fun isVipEnabled(): Boolean = true
}
