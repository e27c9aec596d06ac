/*
 * Binds TemplateData items to collection rows. It sets the layout's data variable, loads the cover
 * from the app assets with Glide and writes the name into the title view.
 */
package com.calsavex.mepai.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemCollectionTemplateBinding
import com.calsavex.mepai.entity.TemplateData

class CollectionAdapter :
    BaseQuickAdapter<TemplateData, BaseDataBindingHolder<ItemCollectionTemplateBinding>>(
        R.layout.item_collection_template
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCollectionTemplateBinding>,
        item: TemplateData
    ) {
        holder.dataBinding?.let {
            it.data = item
            val coverPath = "file:///android_asset/template_cover/${item.coverImageName}"
            // 加载封面图（从Assets文件夹）
            Glide.with(context)
                .load(coverPath)
                .into(it.ivTemplate)

            // 设置标题
            it.tvTemplate.text = item.name
        }
    }
}
