/*
 * Holds the home screen's fixed data: a list of labelled integer triples and the six camera
 * filters that HomeFragment shows in its RecyclerView.
 */
package com.garlefen.beautycheckincamera.module.home

import android.app.Application
import com.otaliastudios.cameraview.filter.Filters
import com.garlefen.beautycheckincamera.R
import camera.filter.CameraFilter
import com.garlefen.beautycheckincamera.module.main.MainDataVm

/**
 * @Description: HomeVm: 管理UI数据的展示与交互
 */
class HomeVm(app: Application) : MainDataVm(app) {

    /**
     * Each Triple pairs a label with two integers.
     */
    val modeItems = listOf(
        Triple("改变比例", 7, -1),
        Triple("视频分割", 0, 1),
        Triple("视频滤镜", 6, 0),
        Triple("视频动画", 0, 3)
    )

    /**
     * Each entry pairs a display name and icon with a cameraview Filters value, and all six start
     * with the flag false. The list order is the row order on screen.
     */
    val filters = listOf(
        CameraFilter("Origin", R.drawable.icon_camera1, Filters.LOMOISH, false),
        CameraFilter("FQS R", R.drawable.icon_camera2, Filters.TINT, false),
        CameraFilter("IR", R.drawable.icon_camera3, Filters.AUTO_FIX, false),
        CameraFilter("D Slide", R.drawable.icon_camera4, Filters.BLACK_AND_WHITE, false),
        CameraFilter("CT2F", R.drawable.icon_camera5, Filters.BRIGHTNESS, false),
        CameraFilter("S Classic", R.drawable.icon_camera6, Filters.CROSS_PROCESS, false)
    )
}
