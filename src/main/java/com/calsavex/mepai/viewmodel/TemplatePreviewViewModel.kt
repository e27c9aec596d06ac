/*
 * Keeps the TemplateData chosen for preview; template stays null until setTemplateData runs.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel
import com.calsavex.mepai.entity.TemplateData

class TemplatePreviewViewModel(app: Application) : AhzyViewModel(app) {
    var template: TemplateData? = null

    fun setTemplateData(templateData: TemplateData) {
        template = templateData
    }
}
