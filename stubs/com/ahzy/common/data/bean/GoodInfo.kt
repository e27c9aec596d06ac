// Stand-in for the billing service's product beans (com.ahzy.common, not served).
package com.ahzy.common.data.bean

class GoodInfo(var name: String? = null, var limitTimeSwitch: Boolean? = null, var bottomCopy: String? = null)

class GoodInfoWrap(var goodInfo: GoodInfo? = null, val select: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean())
