// Stand-in for the ad service behind com.garlefen.beautycheckincamera.commd.AdHelper (an ad SDK,
// not rebuilt): shows no ad, runs what comes after an ad at once, leaves ad views empty, and shows
// the privacy policy in a plain dialog.
package com.garlefen.beautycheckincamera.commd

import android.app.Activity
import android.app.AlertDialog
import android.view.ViewGroup
import androidx.fragment.app.Fragment

object AdHelper {

    /** No ad is shown for [key]; [after] runs straight away. */
    fun runAfterAd(activity: Activity, key: String, after: () -> Unit) = after()

    /** No ad is loaded for [key]; the ad view stays empty. */
    fun loadAd(fragment: Fragment, key: String, adView: ViewGroup) = adView.removeAllViews()

    /** Shows the policy; agreeing calls [onAgree], declining calls [onDisagree]. */
    fun openPolicy(activity: Activity, onAgree: () -> Unit, onDisagree: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(POLICY_TITLE)
            .setMessage(POLICY_TEXT)
            .setPositiveButton("Agree") { _, _ -> onAgree() }
            .setNegativeButton("Decline") { _, _ -> onDisagree() }
            .show()

    const val POLICY_TITLE = "Privacy policy"
    const val POLICY_TEXT = "Photos stay on this device. This build shows no ads and sends no data."
}
