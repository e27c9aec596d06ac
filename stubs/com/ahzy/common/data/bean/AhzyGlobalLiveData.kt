// Stand-in for the sign-in service's global user holder (com.ahzy.common, not served). No one is
// signed in here, so the user stays null.
package com.ahzy.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    @JvmField
    val AhzyUserLiveData = MutableLiveData<User?>()
}
