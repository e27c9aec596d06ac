package camera.filter

import androidx.annotation.DrawableRes

/**
 * A filter row of the capture screen: its name and icon.
 */
data class CameraFilter2(val displayName: String, @DrawableRes val iconResId: Int)
