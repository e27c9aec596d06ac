/*
 * Process-wide holder of the current User: refreshUser stores the result of AhzyLib.a.t0(context)
 * in userLiveData, and nothing here updates loggedIn.
 */
package com.calsavex.mepai.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User

object UserSession {
    // 当前用户
    val userLiveData = MutableLiveData<User?>()
    var loggedIn = false

    // 刷新用户信息
    fun refreshUser(context: Context) {
        val user = AhzyLib.a.t0(context)
        userLiveData.value = user
    }
}
