/*
 * Handles a tap on a filter row by passing the tapped CameraFilter to Take1Fragment.start, run
 * through AdHelper.runAfterAd under the "ad_select" key.
 */
package com.garlefen.beautycheckincamera.module.home

import android.view.View
import com.garlefen.beautycheckincamera.commd.AdHelper
import camera.filter.CameraFilter
import com.garlefen.beautycheckincamera.module.take1.Take1Fragment
import listener.OnItemClickListener

class ItemClickListener(
    private val fragment: HomeFragment
) : OnItemClickListener<CameraFilter> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: CameraFilter,
        position: Int
    ) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this is called.
        AdHelper.runAfterAd(fragment.requireActivity(), "ad_select") {
            Take1Fragment.start(fragment.requireActivity(), item)
        }
    }

}
