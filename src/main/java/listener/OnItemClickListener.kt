package listener

import android.view.View

/**
 * Receives taps on list rows: the row view, the view tapped inside it, the item and its position.
 */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)

    fun onItemLongClick(itemView: View, view: View, item: T, position: Int): Boolean = false
}
