/*
 * Asks for the storage and photo-library permissions that are not yet granted.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Both requests share this code, so a result handler cannot tell them apart by code.
     */
    private const val REQUEST_CODE = 100

    fun requestStoragePermission(activity: Activity?) = request(
        activity, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * From Android 13 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; earlier versions use
     * READ_EXTERNAL_STORAGE.
     */
    fun requestAlbumPermission(activity: Activity?) = request(
        activity,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun request(activity: Activity?, vararg permissions: String) {
        // With no activity nothing is asked.
        activity ?: return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // Only permissions not yet granted are requested, and no request is made when all are
        // granted.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
    }
}
