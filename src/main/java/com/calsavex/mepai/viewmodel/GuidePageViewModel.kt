/*
 * Holds a single LiveData flag, false at start, telling whether the guide is shown.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsavex.mepai.base.MYBaseViewModel

class GuidePageViewModel(app: Application) : MYBaseViewModel(app) {

    //是否展示引导
    var isGuideVisible = MutableLiveData(false)
}
