/*
 * Edit screen: lists FilterListViewModel's filters through EditFilterAdapter; tapping one marks
 * it as the selected filter.
 */
package com.garlefen.beautycheckincamera.module.take3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.ui.adapter.EditFilterAdapter
import com.calsavex.mepai.viewmodel.FilterListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class Take3Fragment : Fragment() {

    val viewModel: FilterListViewModel by viewModel()
    val adapter = EditFilterAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedTitle(adapter.getItem(position).title) }
        viewModel.filters.observe(viewLifecycleOwner) { adapter.setList(it) }
        return list
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(Take3Fragment::class.java)
        }
    }
}
