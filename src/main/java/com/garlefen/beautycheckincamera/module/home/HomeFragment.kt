/*
 * Runs the home screen. When the activity is created, it binds the layout to this fragment and
 * HomeVm, loads an ad into adView, and wires a MotionLayout listener that fades two overlay views.
 * It then fills the RecyclerView with the view model's filters. A filter tap goes through
 * ItemClickListener, and openFeature maps a feature index to a screen; each route hands its
 * navigation to AdHelper.runAfterAd under "ad_select".
 */
package com.garlefen.beautycheckincamera.module.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ahzy.base.arch.list.ListHelper
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment
import com.garlefen.beautycheckincamera.R
import com.garlefen.beautycheckincamera.commd.AdHelper
import com.garlefen.beautycheckincamera.module.base.MYBaseFragment
import com.garlefen.beautycheckincamera.module.album.AlbumFragment
import com.garlefen.beautycheckincamera.module.pintu.PinTuFragment
import com.garlefen.beautycheckincamera.module.take1.Take1Fragment
import com.garlefen.beautycheckincamera.module.take2.Take2Fragment
import com.garlefen.beautycheckincamera.module.take3.Take3Fragment
import com.garlefen.beautycheckincamera.databinding.FragmentHomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 相机首页
 */
@SuppressLint("UseCompatLoadingForDrawables")
class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeVm>() {

    override val viewModel: HomeVm by viewModel()
    /**
     * Lazy, so the adapter and its ItemClickListener holding this fragment are built at first
     * access, in setupRecyclerView.
     */
    val adapter by lazy {
        FilterAdapter(ListHelper.getSimpleItemCallback(), ItemClickListener(this))
    }

    private fun updateOverlay(fragment: HomeFragment, isChecked: Boolean) {
        setOverlayVisible(fragment, isChecked)
    }

    /**
     * Visible means both overlays are fully opaque with black name text; hidden means they are
     * fully transparent with white text.
     */
    private fun setOverlayVisible(fragment: HomeFragment, visible: Boolean) {
        if (visible) {
            fragment.mViewBinding.content4.alpha = 1f
            fragment.mViewBinding.content5.alpha = 1f
            fragment.mViewBinding.tvName.setTextColor(Color.BLACK)

        } else {
            fragment.mViewBinding.content4.alpha = 0f
            fragment.mViewBinding.content5.alpha = 0f
            fragment.mViewBinding.tvName.setTextColor(Color.WHITE)
        }
    }

    /**
     * Forces the hidden state before any transition runs, so the overlays start transparent.
     */
    private fun setupMotionListener() {
        // 初始状态
        setOverlayVisible(this, false)
        mViewBinding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?, startId: Int, endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Alpha follows progress directly, so 0.25 of the way to the end gives 25%
                // opacity; the text color is left alone until completion.
                mViewBinding.content4.alpha = progress
                mViewBinding.content5.alpha = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only settling on R.id.end shows the overlay; any other end state hides it.
                updateOverlay(
                    this@HomeFragment,
                    currentId == R.id.end
                )
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {
            }
        })
    }

    private fun setupRecyclerView() {
        mViewBinding.recyclerView.adapter = adapter
        // Submits a copy of the six-entry list, so the rows appear in HomeVm.filters order.
        adapter.submitList(viewModel.filters.toList())
    }


    /**
     * 跳转功能
     */
    fun openFeature(index: Int) {
        // Indices 0 to 5 each open one screen, and any other index does nothing. Index 0 passes
        // this fragment and null to Take1Fragment.start, while the rest pass the activity.
        when (index) {
            0 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    Take1Fragment.start(
                        this, null
                    )
                }
            }

            1 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    Take2Fragment.start(requireActivity())
                }
            }

            2 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    PinTuFragment.start(requireActivity())
                }
            }

            3 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    // 打开证件照历史列表
                    ToolHistoryListFragment.start(requireActivity())
                }
            }

            4 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    Take3Fragment.start(requireActivity())
                }
            }

            5 -> {
                AdHelper.runAfterAd(requireActivity(), "ad_select") {
                    AlbumFragment.start(requireActivity())
                }
            }
        }
    }

    /**
     * Passes the two no-op objects as both callbacks of AdHelper.openPolicy.
     */
    fun onPolicyClick(view: View) {
        AdHelper.openPolicy(requireActivity(), EmptyActionA, EmptyActionB)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // lifecycleOwner lets LiveData in binding expressions refresh, and page and vm expose this
        // fragment and HomeVm to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        AdHelper.loadAd(this, "mess", mViewBinding.adView)

        setupMotionListener()
        setupRecyclerView()
    }
    /**
     * This is a member extension, so it can only be called with a HomeFragment in scope. It
     * replaces the view's whole background.
     */
    fun View.applyRoundedBackground(
        @ColorInt backgroundColor: Int,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        // GradientDrawable 圆角顺序：左上、右上、右下、左下
        val drawable = GradientDrawable().apply {
            // Each corner gets its value twice, as x and y radius, so the corners are circular:
            // topLeft = 8f makes the first two entries 8f, 8f.
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            setColor(backgroundColor)
        }
        background = drawable
    }

}
