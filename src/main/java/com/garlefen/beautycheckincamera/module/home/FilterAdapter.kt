/*
 * Shows CameraFilter items as RecyclerView rows, inflating item_filter for every view type and
 * forwarding taps to the given OnItemClickListener.
 */
package com.garlefen.beautycheckincamera.module.home

import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.garlefen.beautycheckincamera.R
import camera.filter.CameraFilter
import listener.OnItemClickListener

class FilterAdapter(data: ItemCallbackWithData<CameraFilter>, itemClickListener: OnItemClickListener<CameraFilter>) : CommonAdapter<CameraFilter>(data, 1, itemClickListener = itemClickListener) {

    /**
     * viewType is ignored here.
     */
    override fun getLayoutId(viewType: Int) = R.layout.item_filter
}
