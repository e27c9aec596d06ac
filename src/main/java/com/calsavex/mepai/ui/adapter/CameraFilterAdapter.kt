/*
 * Binds a list of RyLjTitleDTO items to camera filter rows, showing only each item's image
 * resource.
 */
package com.calsavex.mepai.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemCameraFilterBinding
import com.calsavex.mepai.entity.RyLjTitleDTO

class CameraFilterAdapter : BaseQuickAdapter<RyLjTitleDTO, BaseDataBindingHolder<ItemCameraFilterBinding>>(
    R.layout.item_camera_filter) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemCameraFilterBinding>,
        item: RyLjTitleDTO
    ) {
        // dataBinding is nullable; when it is null the row is left unbound instead of failing.
        holder.dataBinding?.run {
            ivFilter.setImageResource(item.img)
        }
    }
}
