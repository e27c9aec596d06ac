package click

import android.view.View
import androidx.core.content.ContextCompat

/**
 * Binding adapters for clicks and click backgrounds.
 */
object ClickBindingAdapter {

    /** Sets the listener; a later click within intervalMillis of the last one is dropped. */
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?, intervalMillis: Long?) {
        setClickListener(view, listener, intervalMillis)
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?, intervalMillis: Long?) {
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (intervalMillis == null || now - last >= intervalMillis) {
                last = now
                listener.onClick(it)
            }
        }
    }

    /** A resource id of 0 clears the background. */
    @JvmStatic
    fun setBackgroundRes(view: View, resId: Int) {
        view.background = if (resId == 0) null else ContextCompat.getDrawable(view.context, resId)
    }
}
