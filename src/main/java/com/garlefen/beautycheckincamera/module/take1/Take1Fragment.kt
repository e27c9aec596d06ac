/*
 * Camera capture screen: shows the camera preview through GpuCameraVM once the camera permission
 * is granted, names the filter picked on home and lists the capture filters of CameraFilters
 * through CameraFilterAdapter; tapping one picks it.
 */
package com.garlefen.beautycheckincamera.module.take1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import camera.filter.CameraFilter
import camera.filter.CameraFilters
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.entity.RyLjTitleDTO
import com.calsavex.mepai.ui.adapter.CameraFilterAdapter
import com.calsavex.mepai.util.gpu.GpuCameraVM
import com.calsavex.mepai.viewmodel.CameraViewModel
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class Take1Fragment : Fragment() {

    val viewModel: CameraViewModel by viewModel()
    val gpuCameraVM: GpuCameraVM by viewModels()
    val adapter = CameraFilterAdapter()
    lateinit var title: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        title = TextView(context)
        val preview = GPUImageView(context)
        gpuCameraVM.setupCamera(requireActivity(), preview)
        viewLifecycleOwner.lifecycle.addObserver(gpuCameraVM)
        gpuCameraVM.requestCameraPermission(requireActivity()) { gpuCameraVM.startPreview() }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        adapter.setList(CameraFilters.filters.map { RyLjTitleDTO(it.name, it.icon, false, it.name, isVip = it.vip) })
        adapter.setOnItemClickListener { _, _, position -> select(adapter.getItem(position)) }
        select(adapter.data.firstOrNull { it.title == arguments?.getString(FILTER) } ?: adapter.data.first())
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
            addView(preview, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun select(filter: RyLjTitleDTO) {
        viewModel.title = filter
        title.text = filter.title
    }

    companion object {
        const val FILTER = "filter"

        fun start(any: Any, filter: CameraFilter?) {
            IntentStarter.create(any).withData(FILTER, filter?.name).startFragment(Take1Fragment::class.java)
        }
    }
}
