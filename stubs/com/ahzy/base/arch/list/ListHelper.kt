// Stand-in for the list helpers of com.ahzy.base.arch.list (the maker's private base library, not
// served): item callbacks for list adapters, and a data-bound adapter for one layout.
package com.ahzy.base.arch.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import listener.OnItemClickListener

/** An item whose key tells whether two list entries stand for the same thing. */
interface KeyedItem {
    val key: Any
}

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()

object ListHelper {
    /** Same item when keys (for KeyedItem) or values are equal; same content when values are equal. */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) =
            if (oldItem is KeyedItem && newItem is KeyedItem) oldItem.key == newItem.key else oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}

/** An adapter that binds each item of a list fragment to layoutId, handing taps to the fragment. */
fun <T : Any> OnItemClickListener<T>.adapter(itemVariableId: Int, layoutId: Int, clickVariableId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(ListHelper.getSimpleItemCallback(), itemVariableId, clickVariableId, this) {
        override fun getLayoutId(viewType: Int) = layoutId
    }
