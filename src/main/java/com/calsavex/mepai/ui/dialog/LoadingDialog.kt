/*
 * A DialogFragment that shows a loading image with a tip text over a half-dimmed screen and cannot
 * be dismissed by touching outside. The caller passes the tip when constructing it and then calls
 * show with an activity. Its view comes from a lazily inflated binding. Each time the dialog
 * starts, onStart sizes and centres the window, clears the window background, loads the image and
 * sets the text. Lifecycle callbacks are forwarded to the Sensors Data tracking helper so the
 * fragment's visibility is recorded.
 */
package com.calsavex.mepai.ui.dialog

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.DialogLoadingBinding
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 对话框
 *
 * The tip may be left out, so that the system can recreate the dialog, without its tip, when it
 * recreates the activity.
 */
class LoadingDialog(val tip: String = "") : DialogFragment() {
    /**
     * Inflated on first access, which happens in onCreateView; later reads reuse the same views,
     * which onCreateView takes out of the last dialog when the dialog is shown again.
     */
    val binding by lazy { DialogLoadingBinding.inflate(layoutInflater) }

    //是否显示
    val isShowing: Boolean
        get() {
            // dialog is null until the fragment has created its dialog, so the property reports
            // false in that case.
            if (dialog == null) {
                return false
            }
            return dialog!!.isShowing
        }

    //显示
    fun show(fragmentActivity: FragmentActivity) {
        val fm = fragmentActivity.supportFragmentManager
        // Runs queued transactions first so that isAdded reflects an earlier show call and the
        // fragment is not added twice.
        fm.executePendingTransactions()
        val trans = fm.beginTransaction()
        if (!isAdded) {
            trans.add(this, tag)
        }
        trans.show(this)
        // Commits synchronously, so the dialog is attached when show returns, and it does not
        // throw if the activity state has already been saved.
        trans.commitNowAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val params = window.attributes
            // Dims the content behind the dialog to half brightness; WRAP_CONTENT with CENTER
            // keeps the loading box in the middle of the screen.
            params.dimAmount = 0.5f
            params.format = PixelFormat.TRANSPARENT
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)  //适配刘海屏
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            // 允许内容延伸到刘海区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = params
            }
            // A transparent background removes the default dialog frame, so only the layout's own
            // drawing shows.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Touching outside the box does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        Glide.with(binding.ivLoading).asGif().load(R.drawable.icon_loading).into(binding.ivLoading)
        binding.tvInfo.text = tip
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun createRotationAnimator(): ObjectAnimator {
        // Builds a rotation from 0 to 360 degrees on the loading image that turns once per second
        // and loops forever. The caller must start it, and it keeps running until it is cancelled.
        return ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 动画时长（毫秒）
            interpolator = LinearInterpolator() // 匀速旋转
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            repeatMode = ObjectAnimator.RESTART // 每次重新开始
        }
    }
}
