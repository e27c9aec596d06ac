/*
 * Publishes a fixed list of five filter entries at construction. Each entry pairs a display title
 * with a preview drawable and a tag, and all five have `isSystem` false. The first entry, titled
 * "原图" (original image), is the only one with an empty tag. The other four carry C3, D3, B3 and
 * F3, in that order.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.calsavex.mepai.R
import com.calsavex.mepai.entity.RyLjTitleDTO

class FilterListViewModel(app: Application) : AhzyViewModel(app) {

    val filters = MutableLiveData<List<RyLjTitleDTO>>()

    init {
        // Set synchronously in init, so an observer gets the full list as soon as it subscribes.
        filters.value = arrayListOf(
            RyLjTitleDTO(
                title = "原图",
                imgRes = R.drawable.image_lv_0,
                isSystem = false,
                tag = ""
            ),
            RyLjTitleDTO(
                title = "清新",
                imgRes = R.drawable.image_lv_1,
                isSystem = false,
                tag = "C3"
            ),
            RyLjTitleDTO(
                title = "明亮",
                imgRes = R.drawable.image_lv_2,
                isSystem = false,
                tag = "D3"
            ),
            RyLjTitleDTO(
                title = "通透",
                imgRes = R.drawable.image_lv_3,
                isSystem = false,
                tag = "B3"
            ),
            RyLjTitleDTO(
                title = "复古",
                imgRes = R.drawable.image_lv_4,
                isSystem = false,
                tag = "F3"
            ),


        )

    }

}
