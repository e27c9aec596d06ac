/*
 * List view model for RyLjTitleDTO items shown with item_lj_img. A tap on a VIP item is reported
 * through callback; any other tap runs actionClick and marks only that item selected. Selection
 * and VIP changes copy every item, set the flag on the copies, and pass the new list to setItems,
 * so items of the current list are never mutated.
 */
package com.calsavex.mepai.viewmodel

import com.calsavex.mepai.BR
import com.calsavex.mepai.R
import com.calsavex.mepai.entity.RyLjTitleDTO
import com.rainy.viewmodel.SingleRecyclerViewModel

class RyLjImageVM : SingleRecyclerViewModel<RyLjTitleDTO>() {

    /**
     * This must be assigned before the first non-VIP tap, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionClick: (m: RyLjTitleDTO) -> Unit

    var type: RyLjTitleDTO? = null

    override fun getItemLayoutId() = R.layout.item_lj_img
    override fun getItemVariableId() = BR.item
    override fun areItemsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO) = oldItem.img == newItem.img
    /**
     * areItemsTheSame matches by img alone. This also requires isSelect and isVip to match, so
     * toggling either flag makes it false for the same image.
     */
    override fun areContentsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO): Boolean {
        return oldItem.img == newItem.img && oldItem.isSelect == newItem.isSelect && oldItem.isVip == newItem.isVip
    }

    override fun onItemClick(pos: Int, item: RyLjTitleDTO) {
        super.onItemClick(pos, item)
        // type is updated even for VIP taps.
        type = item
        if (item.isVip) {
            // A VIP tap skips actionClick and selection, and it does nothing more when callback is
            // null.
            callback?.call(false)
            return
        }
        actionClick(item)
        // If getItems has no value, actionClick has already run but the selection stays unchanged.
        val list = getItems().value ?: return
        val values = mutableListOf<RyLjTitleDTO>()
        // Example: pos 2 in a four-item list gives isSelect false, false, true, false.
        list.forEachIndexed { index, ryLjTitleDTO ->
            values.add(ryLjTitleDTO.copy().apply { isSelect = pos == index })
        }
        setItems(values)
    }

    fun clearSelection() {
        val list = getItems().value ?: return
        val values = mutableListOf<RyLjTitleDTO>()
        list.forEach {
            values.add(it.copy().apply { isSelect = false })
        }
        setItems(values)
    }

    interface Callback {
        fun call(mIs: Boolean)
    }

    var callback: Callback? = null

    fun bindCallback(mCall: Callback) {
        this.callback = mCall
    }

    fun clearVip() {
        val list = getItems().value ?: return
        val values = mutableListOf<RyLjTitleDTO>()
        list.forEach {
            values.add(it.copy().apply { this.isVip = false })
        }
        setItems(values)
    }

}
