/*
 * Holds the camera screen's UI state as LiveData flags and runs a coroutine counter that adds one
 * to `countdown` each second until it is cancelled. A companion binding adapter shows each new
 * count with a one-second grow-and-fade animation. Other flags are plain holders that are only set
 * from outside this class, and `actionDialog` must be assigned before `invokeActionDialog` is
 * called.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.calsavex.mepai.base.MYBaseViewModel
import com.calsavex.mepai.entity.RyLjTitleDTO
import com.calsavex.mepai.entity.TemplateData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.getBooleanPref

class CameraViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Returns false, opting this view model out of whatever the base class gates on this flag.
     */
    override fun isLoadingEnabled(): Boolean {
        return false
    }

    val loading = MutableLiveData(false)

    val stepIndex = MutableLiveData(1)

    /**
     * 录制状态
     */
    val isRecording = MutableLiveData(false)

    /**
     * 方格开关
     */
    val isGridShown = MutableLiveData(false)

    /**
     * 闪光灯开关
     */
    val isFlashEnabled = MutableLiveData(false)

    /**
     * 倒计时开关
     */
    val isCountdownEnabled = MutableLiveData(false)


    //计时器
    val isTimerMode: MutableLiveData<Boolean> = MutableLiveData(false)


    var title: RyLjTitleDTO? = null
    var template: TemplateData? = null

    //相机权限
    val hasPermission = MutableLiveData(app.getBooleanPref("sp_permission"))

    val photoCount = MutableLiveData(0)


    //是否忙
    val isBusy = MutableLiveData(false)

    val isPhotoTaken = MutableLiveData(false) //是否拍照

    val isPreviewShown = MutableLiveData<Boolean>().apply { value = false } //是否显示预览

    var isSaving = MutableLiveData(false) //是否保存中

    var isReady = true

    /**
     * Must be assigned before `invokeActionDialog` runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actionDialog: () -> Unit

    val hint = MutableLiveData<String>()

    var isCapturing = MutableLiveData(false)   //是否倒计时

    var countdown = MutableLiveData(0)

    var isShowingDialog = MutableLiveData(false)

    val isTakePhotoVisible = MutableLiveData(false)

    /**
     * Keeps the running counter coroutine so that a restart or cancel can stop it, and so that at
     * most one counter runs at a time.
     */
    private var countdownJob: Job? = null

    /**
     * Stops the counter but leaves `countdown` at its last value; it is not reset to zero.
     */
    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    fun invokeActionDialog() {
        actionDialog.invoke()
    }

    /**
     * Waits one second, then posts `countdown + 1` every second. Starting from 0, the value reads
     * 1 after about 1 s, 2 after about 2 s, and so on. It counts up and never stops by itself.
     */
    fun startCountdown() {
        countdownJob?.cancel()
        countdownJob = launch {
            delay(1000)
            while (true) {
                //每秒倒计时一次 +1
                countdown.postValue(countdown.value!! + 1)
                delay(1000)
            }
        }
    }



    /**
     * Layouts that bind `bindTakePhotoCountDownTxt` call `animateCountDown` with every new count
     * value.
     */
    companion object {

        // 自定义 BindingAdapter，用于设置视图状态
        @BindingAdapter("bindTakePhotoCountDownTxt")
        @JvmStatic
        fun animateCountDown(textView: TextView, countDown: Int) {
            textView.text = countDown.toString()
            // Clears the previous number's animation so that each update starts again from full
            // size and full opacity.
            textView.clearAnimation()

            // 创建动画
            val scaleAnimation = ScaleAnimation(
                1f, 1.5f, // x 轴初始值 -> x 轴结束值
                1f, 1.5f, // y 轴初始值 -> y 轴结束值
                Animation.RELATIVE_TO_SELF, 0.5f, // x 轴缩放中心
                Animation.RELATIVE_TO_SELF, 0.5f // y 轴缩放中心
            )

            val alphaAnimation = AlphaAnimation(1f, 0.2f)

            // Both animations run together over 1000 ms. The text grows to 1.5x about its centre
            // while it fades to 20% opacity, and fillAfter holds that end state until the next
            // value arrives.
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(alphaAnimation)

            // 设置动画持续时间
            animationSet.duration = 1000

            // 设置动画填充效果
            animationSet.fillAfter = true

            // 启动动画
            textView.startAnimation(animationSet)
        }
    }


}
