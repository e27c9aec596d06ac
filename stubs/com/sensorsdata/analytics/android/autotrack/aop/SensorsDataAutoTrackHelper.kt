// Stand-in for the analytics service's click tracker (not rebuilt): it records nothing.
package com.sensorsdata.analytics.android.autotrack.aop

import android.view.View

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) {}
}
