/*
 * Provides a fixed catalogue of template categories, their templates and tab icons, built once in
 * the companion object and shared by every instance. Each instance exposes LiveData over that
 * catalogue: refreshAll pushes every category's list into its own entry of liveDataByCategory,
 * loadTemplates puts one category's list into templates, and selectTemplate records the pick.
 * Every lookup goes by category id, so categories, templatesByCategory, tabs and
 * liveDataByCategory must stay keyed by the same ids.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.calsavex.mepai.R
import com.calsavex.mepai.entity.TemplateData
import tab.TemplateTab
import template.TemplateCategory
import template.TemplateTabItem

class TemplateViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * These are filled once when the class is first loaded. The collections are public and
     * mutable, so any change is seen by all instances.
     */
    companion object {
        // 分类列表
        val categories = ArrayList<TemplateCategory>()
        // 分类 -> 模板列表
        val templatesByCategory = HashMap<String, List<TemplateData>>()
        // Tab 列表
        val tabs = ArrayList<TemplateTab>()

        /**
         * Categories must be added first, because the lists, map entries and tabs below read
         * categories[0] through categories[2]; any higher index would throw.
         */
        init {
            // 1. 定义分类
            categories.add(TemplateCategory("hot", "爆款模板"))
            categories.add(TemplateCategory("selfie", "自拍模板"))
            categories.add(TemplateCategory("couple", "情侣模板"))

            // 2. 定义各分类的模板
            val hotList = arrayListOf(
                TemplateData(categories[0].id, "image_cover_hot_1.webp", "甜心密语", false, "A1"),
                TemplateData(categories[0].id, "image_cover_hot_2.webp", "时尚萌主", true, "B1"),
                TemplateData(categories[0].id, "image_cover_hot_3.webp", "潮流风范", false, "C1"),
                TemplateData(categories[0].id, "image_cover_hot_4.webp", "概念空间", true, "D1"),
                TemplateData(categories[0].id, "image_cover_hot_5.webp", "落日熔金", false, "E1"),
                TemplateData(categories[0].id, "image_cover_hot_6.webp", "个性先锋", true, "F1")
            )
            // Every TemplateData takes its category's id as the first argument, and the boolean
            // alternates false and true across the six entries of each list.
            val selfieList = arrayListOf(
                TemplateData(categories[1].id, "image_cover_selfie_1.webp", "晨辉绘境", false, "A2"),
                TemplateData(categories[1].id, "image_cover_selfie_2.webp", "暮霭流岚", true, "B2"),
                TemplateData(categories[1].id, "image_cover_selfie_3.webp", "复古油画", false, "C2"),
                TemplateData(categories[1].id, "image_cover_selfie_4.webp", "悬浮梦境", true, "D2"),
                TemplateData(categories[1].id, "image_cover_selfie_5.webp", "记忆碎片", false, "E2"),
                TemplateData(categories[1].id, "image_cover_selfie_6.webp", "海滨绮梦", true, "F2")
            )
            val coupleList = arrayListOf(
                TemplateData(categories[2].id, "image_cover_couple_1.webp", "趣味涂鸦", false, "A3"),
                TemplateData(categories[2].id, "image_cover_couple_2.webp", "拼贴画板", true, "B3"),
                TemplateData(categories[2].id, "image_cover_couple_3.webp", "拍照手绘", false, "C3"),
                TemplateData(categories[2].id, "image_cover_couple_4.webp", "落日余晖", true, "D3"),
                TemplateData(categories[2].id, "image_cover_couple_5.webp", "早春物语", false, "E3"),
                TemplateData(categories[2].id, "image_cover_couple_6.webp", "蓝色海岸", true, "F3")
            )

            // 3. 绑定模板列表
            templatesByCategory[categories[0].id] = hotList
            templatesByCategory[categories[1].id] = selfieList
            templatesByCategory[categories[2].id] = coupleList

            // 4. 定义 Tab
            tabs.add(
                TemplateTabItem(
                    categories[0].id,
                    R.drawable.tab_hot_selected,
                    R.drawable.tab_hot_unselected
                )
            )
            // Tabs are added in category order, so tab i refers to categories[i].
            tabs.add(
                TemplateTabItem(
                    categories[1].id,
                    R.drawable.tab_selfie_selected,
                    R.drawable.tab_selfie_unselected
                )
            )
            tabs.add(
                TemplateTabItem(
                    categories[2].id,
                    R.drawable.tab_couple_selected,
                    R.drawable.tab_couple_unselected
                )
            )

        }
    }

    // 当前分类的模板
    val templates = MutableLiveData<List<TemplateData>>()

    // 选中模板
    val selectedTemplate = MutableLiveData<TemplateData>()

    // 分类 -> 模板
    val liveDataByCategory = HashMap<String, MutableLiveData<List<TemplateData>>>().apply {
        // 初始化为分类列表对应的id
        put(categories[0].id, MutableLiveData())
        // Only the three built-in ids get entries, so a category added later without a matching
        // put here makes refreshAll's !! throw.
        put(categories[1].id, MutableLiveData())
        put(categories[2].id, MutableLiveData())
    }

    // 刷新所有分类模板
    fun refreshAll() {
        for (i in categories.indices) {
            // Writing through value requires the main thread, and an id missing from
            // templatesByCategory sets null.
            liveDataByCategory[categories[i].id]!!.value = templatesByCategory[categories[i].id]
        }
    }

    // 选择模板
    fun selectTemplate(templateData: TemplateData) {
        // Nothing here checks that the pick belongs to the currently loaded category.
        selectedTemplate.value = templateData
    }

    // 加载指定分类的模板
    fun loadTemplates(categoryId: String) {
        // An unknown categoryId sets templates to null, not to an empty list.
        templates.value = templatesByCategory[categoryId]
    }
}
