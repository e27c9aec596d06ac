/*
 * Camera capture screen: shows the camera preview through GpuCameraVM once the camera permission
 * is granted, names the filter picked on home and lists the capture filters of CameraFilters
 * through CameraFilterAdapter. Taps go through RyLjImageVM, which picks a free filter and reports
 * a VIP one. Controls set the preview ratio, flip the camera and start or stop the timer.
 */
package com.garlefen.beautycheckincamera.module.take1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.calsavex.mepai.viewmodel.RyLjImageVM
import com.garlefen.beautycheckincamera.R
import jp.co.cyberagent.android.gpuimage.GPUImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

class Take1Fragment : Fragment() {

    /**
     * CameraViewModel comes from Koin; the other two view models come from the fragment's own
     * ViewModelProvider.
     */
    val viewModel: CameraViewModel by viewModel()
    val gpuCameraVM: GpuCameraVM by viewModels()
    val filterVM: RyLjImageVM by viewModels()
    /**
     * The adapter belongs to the fragment, so it outlives a destroyed view and is attached to each
     * new list.
     */
    val adapter = CameraFilterAdapter()
    /**
     * Set at the start of onCreateView, before select first writes the filter name into it.
     */
    lateinit var title: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        title = TextView(context)
        val preview = GPUImageView(context)
        // The camera is bound to the preview, and the view model observes the view's lifecycle,
        // before the permission request; only its granted callback starts the preview.
        gpuCameraVM.setupCamera(requireActivity(), preview)
        viewLifecycleOwner.lifecycle.addObserver(gpuCameraVM)
        gpuCameraVM.requestCameraPermission(requireActivity()) { gpuCameraVM.startPreview() }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        // Taps on free filters reach select through actionClick.
        filterVM.actionClick = ::select
        // The toast is shown whatever flag the callback receives.
        filterVM.bindCallback(object : RyLjImageVM.Callback {
            override fun call(mIs: Boolean) {
                ToastUtil.show(this@Take1Fragment, getString(R.string.vip_filter))
            }
        })
        // The list given to setItems reaches the adapter only through this observer.
        filterVM.getItems().observe(viewLifecycleOwner) { adapter.setList(it) }
        // Each CameraFilter becomes an unselected row whose title is the filter's name, with its
        // icon and VIP flag; the name is also passed as the fourth argument.
        val filters = CameraFilters.filters.map { RyLjTitleDTO(it.name, it.icon, false, it.name, isVip = it.vip) }
        filterVM.setItems(filters)
        adapter.setOnItemClickListener { _, _, position -> filterVM.onItemClick(position, adapter.getItem(position)) }
        // The filter named in the arguments is chosen; with no argument or an unknown name the
        // first one is, and first() throws NoSuchElementException if CameraFilters.filters is
        // empty.
        select(filters.firstOrNull { it.title == arguments?.getString(FILTER) } ?: filters.first())
        val countdown = TextView(context)
        // CameraViewModel animates each countdown value into this text.
        viewModel.countdown.observe(viewLifecycleOwner) { CameraViewModel.animateCountDown(countdown, it) }
        val controls = LinearLayout(context).apply {
            // The ratio controls only change the preview's aspect through GpuCameraVM; they do not
            // touch the chosen filter.
            addView(control(R.string.ratio_3x4) { gpuCameraVM.setRatio3x4() })
            addView(control(R.string.ratio_1x1) { gpuCameraVM.setRatio1x1() })
            addView(control(R.string.ratio_9x16) { gpuCameraVM.setRatio9x16() })
            addView(control(R.string.flip) { gpuCameraVM.flipCamera() })
            addView(control(R.string.timer) { toggleTimer() })
            addView(countdown)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
            // The controls lie over the top of the preview, which keeps the rest of the height.
            addView(FrameLayout(context).apply {
                addView(preview)
                addView(controls)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * Builds one tappable label; the padding is in raw pixels, not dp.
     */
    private fun control(label: Int, action: () -> Unit) = TextView(context).apply {
        setText(label)
        setPadding(24, 24, 24, 24)
        setOnClickListener { action() }
    }

    private fun toggleTimer() {
        // A null flag counts as not capturing, so the first tap starts the countdown; the flag is
        // set after the view model call.
        if (viewModel.isCapturing.value == true) {
            viewModel.cancelCountdown()
            viewModel.isCapturing.value = false
        } else {
            viewModel.startCountdown()
            viewModel.isCapturing.value = true
        }
    }

    private fun select(filter: RyLjTitleDTO) {
        // The chosen row is kept on CameraViewModel as title, and its title text is shown above
        // the list.
        viewModel.title = filter
        title.text = filter.title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The camera set up on this view's preview is released together with the view.
        gpuCameraVM.releaseCamera()
    }

    companion object {
        /**
         * Argument key under which start stores the filter's name.
         */
        const val FILTER = "filter"

        fun start(any: Any, filter: CameraFilter?) {
            // Only the name is passed, or null with no filter, which makes onCreateView fall back
            // to the first filter.
            IntentStarter.create(any).withData(FILTER, filter?.name).startFragment(Take1Fragment::class.java)
        }
    }
}
