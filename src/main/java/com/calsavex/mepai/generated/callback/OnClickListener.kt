package com.calsavex.mepai.generated.callback

import android.view.View

/**
 * A click listener that hands a binding's clicks back to it with the id of the view's source.
 */
class OnClickListener(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        listener._internalCallbackOnClick(sourceId, view)
    }
}
