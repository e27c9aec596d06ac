/*
 * Describes one selectable camera filter: label, drawable icon, CameraView preset and VIP-only
 * flag.
 */
package camera.filter

import androidx.annotation.DrawableRes
import com.otaliastudios.cameraview.filter.Filters

data class CameraFilter(
    val name: String,
    @DrawableRes
    val icon: Int,
    val filter: Filters,
    val vip: Boolean
)
