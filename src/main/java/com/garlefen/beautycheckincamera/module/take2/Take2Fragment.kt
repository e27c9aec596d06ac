/*
 * Template screen: lists the templates of TemplateViewModel's first category through
 * TemplateAdapter2; tapping one selects it.
 */
package com.garlefen.beautycheckincamera.module.take2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.ui.adapter.TemplateAdapter2
import com.calsavex.mepai.viewmodel.TemplateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class Take2Fragment : Fragment() {

    val viewModel: TemplateViewModel by viewModel()
    val adapter = TemplateAdapter2()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> viewModel.selectTemplate(adapter.getItem(position)) }
        viewModel.templates.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.loadTemplates(TemplateViewModel.categories[0].id)
        return list
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(Take2Fragment::class.java)
        }
    }
}
