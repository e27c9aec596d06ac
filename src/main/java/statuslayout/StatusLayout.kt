/*
 * Swaps a container between its own content and an empty-state layout.
 */
package statuslayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Built only through Builder; the empty layout id is 0 unless one was set.
 */
class StatusLayout private constructor(private val container: ViewGroup, @LayoutRes private val emptyLayoutId: Int) {

    private var emptyView: View? = null

    fun showEmpty() {
        // With no empty layout set nothing is shown, and a call while the empty view is already
        // shown adds no second one.
        if (emptyLayoutId == 0 || emptyView != null) return
        emptyView = LayoutInflater.from(container.context).inflate(emptyLayoutId, container, false)
        // The empty view is added after the container's existing children, which stay in place.
        container.addView(emptyView)
    }

    fun showContent() {
        // Does nothing when no empty view is shown.
        emptyView?.let { container.removeView(it) }
        emptyView = null
    }

    class Builder(private val container: ViewGroup) {
        @LayoutRes
        private var emptyLayoutId = 0

        fun setEmptyLayout(@LayoutRes layoutId: Int) = apply { emptyLayoutId = layoutId }

        fun build() = StatusLayout(container, emptyLayoutId)
    }
}
