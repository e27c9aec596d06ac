/*
 * Binds TemplateData items to home-page template rows. The layout's data variable receives the
 * item, and Glide loads the cover from the assets template_cover folder.
 */
package com.calsavex.mepai.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemHomeTemplate2Binding
import com.calsavex.mepai.entity.TemplateData

class TemplateAdapter2 :
    BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemHomeTemplate2Binding>>(
        R.layout.item_home_template2
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTemplate2Binding>,
        item: TemplateData
    ) {
        // Nothing is bound when the holder has no data binding.
        holder.dataBinding?.let {
            it.data = item
            val coverPath = "file:///android_asset/template_cover/${item.coverImageName}"
            // 加载封面图（从Assets文件夹）
            Glide.with(context)
                .load(coverPath)
                .into(it.ivTemplate)
        }
    }
}
