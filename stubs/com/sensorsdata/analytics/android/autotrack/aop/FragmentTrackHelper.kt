// Stand-in for the analytics service's fragment tracker (not rebuilt): it records nothing.
package com.sensorsdata.analytics.android.autotrack.aop

import android.os.Bundle
import android.view.View

object FragmentTrackHelper {
    @JvmStatic fun trackOnHiddenChanged(fragment: Any, hidden: Boolean) {}
    @JvmStatic fun trackFragmentPause(fragment: Any) {}
    @JvmStatic fun trackFragmentResume(fragment: Any) {}
    @JvmStatic fun trackFragmentSetUserVisibleHint(fragment: Any, isVisibleToUser: Boolean) {}
    @JvmStatic fun onFragmentViewCreated(fragment: Any, view: View?, savedInstanceState: Bundle?) {}
}
