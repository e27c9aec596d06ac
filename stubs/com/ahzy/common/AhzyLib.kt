// Stand-in for the sign-in service entry com.ahzy.common.AhzyLib (not served): the current user is
// whatever AhzyGlobalLiveData holds, which is nobody unless someone signs in.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.User

object AhzyLib {
    val a: AhzyLib get() = this

    fun t0(context: Context): User? = AhzyGlobalLiveData.AhzyUserLiveData.value
}
