/*
 * Builds one template list per category by wrapping each entry of
 * `TemplateViewModel.templatesByCategory` in a new TemplateData. It exposes a chosen category
 * through `selectedTemplates`. `filterTemplates` removes non-collected templates from those same
 * lists in place, so any list already selected changes too, without notifying observers.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel
import com.calsavex.mepai.entity.TemplateData
import manager.FilterHelper

class CollectionViewModel(app: Application) : AhzyViewModel(app) {

    val categoryMap = HashMap<String, MutableLiveData<List<TemplateData>>>()

    init {
        categoryMap[TemplateViewModel.categories[0].id] = MutableLiveData()
        categoryMap[TemplateViewModel.categories[1].id] = MutableLiveData()
        categoryMap[TemplateViewModel.categories[2].id] = MutableLiveData()

        for (i in TemplateViewModel.categories.indices) {
            val templates = TemplateViewModel.templatesByCategory[TemplateViewModel.categories[i].id]!!
            val list = ArrayList<TemplateData>()
            for (template in templates) {
                list.add(TemplateData(template))
            }
            categoryMap[TemplateViewModel.categories[i].id]!!.value = list
        }
    }


    val selectedTemplates = MutableLiveData<List<TemplateData>>()


    fun selectCategory(categoryId: String) {
        // Shares the stored list object rather than copying it, and throws a NullPointerException
        // for an unknown id.
        selectedTemplates.value = categoryMap[categoryId]!!.value
    }


    // Removes, in place, every template whose name is not collected
    fun filterTemplates() {
        for ((_, value) in categoryMap) {
            // The cast works because every stored list is an ArrayList. Removals change the list
            // without setting a new value, so observers are not told.
            val iterator = value.value!!.iterator() as MutableIterator<TemplateData>
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!FilterHelper.getInstance().isCollected(next.name)) {
                    iterator.remove()
                }
            }
        }
    }
}
