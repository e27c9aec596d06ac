// Stand-in for com.ahzy.permission.PermissionRequester (the maker's private library, not served):
// asks for the permissions that are not yet granted and runs onGranted once all are.
package com.ahzy.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionRequester {

    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        explanation: String,
        deniedMessage: String,
        onDenied: () -> Unit,
        shouldExplain: (() -> Boolean)?,
        onGranted: () -> Unit
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        if (shouldExplain?.invoke() == true) {
            Toast.makeText(activity, explanation, Toast.LENGTH_LONG).show()
        }
        val fragment = RequestFragment()
        fragment.onResult = { granted ->
            if (granted) {
                onGranted()
            } else {
                Toast.makeText(activity, deniedMessage, Toast.LENGTH_SHORT).show()
                onDenied()
            }
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        fragment.permissions = missing.toTypedArray()
        activity.supportFragmentManager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss()
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        explanation: String,
        deniedMessage: String,
        onDenied: () -> Unit,
        shouldExplain: (() -> Boolean)?,
        onGranted: () -> Unit
    ) = request(activity, permissions, explanation, deniedMessage, onDenied, shouldExplain, onGranted)

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: (Boolean) -> Unit = {}

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onResult(it.values.all { granted -> granted })
        }

        override fun onStart() {
            super.onStart()
            if (permissions.isNotEmpty()) {
                launcher.launch(permissions)
                permissions = emptyArray()
            }
        }
    }
}
