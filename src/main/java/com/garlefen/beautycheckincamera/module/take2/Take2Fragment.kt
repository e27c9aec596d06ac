/*
 * Template screen: HomeBannerAdapter's banner, a row of TemplateViewModel's category tabs and the
 * loaded category's templates through TemplateAdapter2. A tab loads its category and shows its
 * selected icon while the others show their unselected one; tapping a template selects it.
 */
package com.garlefen.beautycheckincamera.module.take2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.ui.adapter.HomeBannerAdapter
import com.calsavex.mepai.ui.adapter.TemplateAdapter2
import com.calsavex.mepai.viewmodel.TemplateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class Take2Fragment : Fragment() {

    val viewModel: TemplateViewModel by viewModel()
    val adapter = TemplateAdapter2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val banner = RecyclerView(context)
        banner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A horizontal strip of banner items above the tabs.
        banner.adapter = HomeBannerAdapter(context)
        val tabs = LinearLayout(context)
        // One label per entry of tabs, named from categories at the same index, so categories
        // needs at least as many entries as tabs or this throws IndexOutOfBoundsException.
        val tabViews = TemplateViewModel.tabs.mapIndexed { i, tab ->
            TextView(context).apply {
                text = TemplateViewModel.categories[i].name
                gravity = Gravity.CENTER
                setPadding(24, 12, 24, 12)
                // A tap only requests the tab's category; its highlight changes when the templates
                // arrive in the observer below.
                setOnClickListener { viewModel.loadTemplates(tab.categoryId) }
                tabs.addView(this)
            }
        }
        val list = RecyclerView(context)
        // Templates show in two columns.
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> viewModel.selectTemplate(adapter.getItem(position)) }
        viewModel.templates.observe(viewLifecycleOwner) { templates ->
            adapter.setList(templates)
            // The loaded category is taken from the first template's id and compared with each
            // tab's categoryId; an empty list gives null, so every tab shows its unselected icon.
            val loaded = templates.firstOrNull()?.id
            TemplateViewModel.tabs.forEachIndexed { i, tab ->
                tabViews[i].setBackgroundResource(if (tab.categoryId == loaded) tab.selectedIcon else tab.unselectedIcon)
            }
        }
        // The first category loads when the view is created; an empty categories list throws here.
        viewModel.loadTemplates(TemplateViewModel.categories[0].id)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(banner)
            addView(tabs)
            // The grid takes all height left under the banner and tabs.
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(Take2Fragment::class.java)
        }
    }
}
