/*
 * Restores collage screen state from SavedStateHandle and falls back to defaults when a key is
 * absent. The layout list comes from "layoutConfigs" or `LayoutConfig.defaultConfigs()`. The
 * initial layout is picked by the saved int preference "layout_config_position". The media list
 * starts with one LocalMedia when a "selectedImagePath" was passed, and is empty otherwise.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.calsavex.mepai.base.MYBaseViewModel
import com.calsavex.mepai.entity.LayoutConfig
import com.luck.picture.lib.entity.LocalMedia
import prefs.getIntPref

class MontageViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {

    val layoutConfigs: List<LayoutConfig> =
        savedStateHandle.get<ArrayList<LayoutConfig>>("layoutConfigs") ?: LayoutConfig.defaultConfigs()

  //拼图模板
    val selectedPosition =
        app.getIntPref("layout_config_position")

    /**
     * The fallback is used only when no "selectedType" is saved. Even so,
     * `layoutConfigs[selectedPosition]` is evaluated every time, so the stored position must be a
     * valid index.
     */
    val selectedLayout = savedStateHandle.getLiveData<LayoutConfig>(
        "selectedType",
        layoutConfigs[selectedPosition]
    )

    //预览图
    val bitmaps = ObservableArrayList<Bitmap>()

    val currentIndex = MutableLiveData(0)

    val selectedImagePath : String? = savedStateHandle.get("selectedImagePath")

    /**
     * With a path, the list starts with exactly one item generated from it; a saved "list" value
     * takes precedence over either default.
     */
    val mediaList = savedStateHandle.getLiveData<List<LocalMedia>>(
        "list", if (selectedImagePath != null) {
            mutableListOf(LocalMedia.generateLocalMedia(app, selectedImagePath))
        } else {
            mutableListOf()
        }
    )



}
