/*
 * Lists templates with their asset cover and name, and colours the name of the template whose name
 * equals selectedName. Matching is by name, not by id, and a change goes through setSelectedName
 * so the rows are redrawn.
 */
package com.calsavex.mepai.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemEditTemplateBinding
import com.calsavex.mepai.entity.TemplateData

class EditTemplateAdapter :
    BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemEditTemplateBinding>>(
        R.layout.item_edit_template
    ) {
    @JvmField
    var selectedName: String = ""

    override fun convert(
        holder: BaseDataBindingHolder<ItemEditTemplateBinding>,
        item: TemplateData,
    ) {
        holder.dataBinding?.run {
            val coverPath = "file:///android_asset/template_cover/${item.coverImageName}"
            // 加载封面图（从Assets文件夹）
            Glide.with(context)
                .load(coverPath)
                .into(ivTemplate)

            // 设置标题
            tvTemplate.text = item.name
            // 设置选中/非选中的文字颜色
            val textColor = if (selectedName == item.name) {
                // The ARGB literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt
                // keeps the low 32 bits, which is the colour int that setTextColor expects.
                0XFFFF83B1.toInt() // 选中文字颜色
            } else {
                0XFF333333.toInt() // 非选中文字颜色
            }
            tvTemplate.setTextColor(textColor)
        }
    }

    fun setSelectedName(selectedId: String) {
        // Rebinds every row only when the value actually changes, so selecting the current
        // template again triggers no refresh.
        if (selectedName != selectedId) {
            this.selectedName = selectedId
            notifyDataSetChanged()
        }
    }
}
