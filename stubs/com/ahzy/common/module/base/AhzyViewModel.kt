// Stand-in for com.ahzy.common.module.base.AhzyViewModel (the maker's private base library, not
// served): a BaseViewModel that holds the Application and says whether it shows loading.
package com.ahzy.common.module.base

import android.app.Application
import com.rainy.base.BaseViewModel

open class AhzyViewModel(private val app: Application) : BaseViewModel() {

    fun getApp(): Application = app

    open fun isLoadingEnabled(): Boolean = true
}
