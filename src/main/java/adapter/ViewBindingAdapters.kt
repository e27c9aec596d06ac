package adapter

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

/**
 * Binding adapters for visibility, text size and rounded corners.
 */
object ViewBindingAdapters {

    /** Visible when shown, otherwise gone. */
    @JvmStatic
    fun bindVisibility(view: View, show: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun bindTextVisibility(view: View, show: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
        bindVisibility(view, show, unused1, unused2, unused3)
    }

    @JvmStatic
    fun setVisibleState(view: View, show: Boolean, unused1: Any?, unused2: Any?, unused3: Any?) {
        bindVisibility(view, show, unused1, unused2, unused3)
    }

    /** Text size in sp. */
    @JvmStatic
    fun bindTextSize(view: TextView, size: Float) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /** Clips the view to rounded corners of the given radius in dp. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, px)
            }
        }
        view.clipToOutline = true
    }
}
