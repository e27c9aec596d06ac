/*
 * Shows filter choices with an image and a title, and colours the title of the item whose title
 * equals selectedTitle. Selection is matched by title text, so items that share a title are
 * highlighted together.
 */
package com.calsavex.mepai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemEditFilterBinding
import com.calsavex.mepai.entity.RyLjTitleDTO

class EditFilterAdapter :
    BaseQuickAdapter<RyLjTitleDTO, BaseDataBindingHolder<ItemEditFilterBinding>>(
        R.layout.item_edit_filter) {

    @JvmField
    var selectedTitle  : String = ""// 选中的标题

    override fun convert(
        holder: BaseDataBindingHolder<ItemEditFilterBinding>,
        item: RyLjTitleDTO
    ) {
        holder.dataBinding?.run {
            ivFilter.setImageResource(item.img)
            tvFilter.text = item.title
            // 设置选中/非选中的文字颜色
            val textColor = if (selectedTitle == item.title ) {
                0XFFFF83B1.toInt() // 选中文字颜色
            } else {
                0XFF333333.toInt() // 非选中文字颜色
            }
            tvFilter.setTextColor(textColor)
        }
    }

    /**
     * Passing the title that is already selected returns without redrawing anything.
     */
    fun setSelectedTitle(selectedId: String) {
        if (selectedTitle != selectedId) {
            this.selectedTitle = selectedId
            notifyDataSetChanged()
        }
    }
}
