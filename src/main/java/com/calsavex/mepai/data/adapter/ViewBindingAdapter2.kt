/*
 * Supplies data-binding adapters for camera and media screens: they set images from resources,
 * files, URLs or filters, toggle visibility, animate views on touch, countdown and show/hide
 * changes, bind a video player and format durations. Each function is JvmStatic in an object so
 * generated binding code calls it directly with the view and the bound value, and none keeps state
 * between calls. Image loading goes through Glide, bound to the view or its context.
 */
package com.calsavex.mepai.data.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import camera.TakeScaleInfo
import util.isValidUrl
import camera.filter.CameraFilter2
import cn.jzvd.JzvdStd
import com.bumptech.glide.Glide
import com.calsavex.mepai.R
import java.io.File
import java.util.Locale
import kotlin.jvm.JvmStatic

object ViewBindingAdapter2 {
    @JvmStatic
    @androidx.databinding.BindingAdapter("bindRecordBtnForFoxDataBindingBug1",
        "bindRecordBtnForFoxDataBindingBug2",
        "bindRecordBtnForFoxDataBindingBug3"
    )
    /**
     * The three attributes are bound together, and a non-null savingUri wins over both flags and
     * shows record. Otherwise, recording and paused shows record_start, recording and not paused
     * shows record_stop, and not recording shows record.
     */
    fun setRecordButtonImage(view: ImageView,savingUri:String?,isVideoRecording: Boolean,isVideoRecordPause: Boolean) {

        val recordRes = if (savingUri!=null){
            R.drawable.record
        }else{
            if (isVideoRecording){
                if (isVideoRecordPause){
                    R.drawable.record_start
                }else{
                    R.drawable.record_stop
                }
            }else{
                R.drawable.record
            }
        }
        view.setImageDrawable(AppCompatResources.getDrawable(view.context,recordRes))
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindTextDownTime")
    fun setDownTimeText(view:TextView, num:Int){
        // Cleared first so a new number restarts the pulse instead of stacking on the previous
        // one; for num of zero or less the old text stays and only the animation stops.
        view.clearAnimation()
        if (num>0){
            view.text = "$num"
            val animationSet = AnimationSet(true)
            val scaleAnimation = ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animationSet.addAnimation(scaleAnimation)
            val alphaAnimation = AlphaAnimation(1f,0.2f)
            animationSet.addAnimation(alphaAnimation)
            animationSet.duration = 1000
            // fillAfter keeps the 1.5x size and 0.2 alpha after the one-second run, until the next
            // call clears it.
            animationSet.fillAfter = true
            view.startAnimation(animationSet)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindImageRs")
    fun setResourceImage(view:ImageView,rs:CameraFilter2){
        view.setImageResource(rs.iconResId)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindGifToImage")
    fun setGifToImage(view:ImageView,rs:Int){
        Glide.with(view.context).load(rs).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindDrawableToImage")
    fun setDrawableToImage(view:ImageView,rs:Drawable){
        Glide.with(view).load(rs).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindClickScale")
    fun setClickScale(view: View, rs:Float){
        // On each press the view scales to rs around its center over 200 ms, and with one reverse
        // repeat it returns to full size over another 200 ms; for example, rs 0.9 shrinks it to
        // 90% and then back.
        view.setOnTouchListener { v, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                    v.clearAnimation()
                    ScaleAnimation(1f,rs,1f,rs,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 200
                        repeatCount = 1
                        repeatMode = AlphaAnimation.REVERSE
                    }.let {
                        v.startAnimation(it)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling still
            // receives the event.
            false
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindTakeScale")
    fun setTakeScale(view: ImageView, rs:TakeScaleInfo?){
        // Intentionally left empty; the binding has no visible effect.
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindCameraViewControl")
    fun animateViewGroupScale(view: LinearLayout, show:Boolean){
        // Animators are created lazily so only the one that runs is built.
        val showAnim by lazy {
            // Slides up from one measured height below its laid-out place; if the layout has not
            // been measured yet, the height is 0 and the view does not move.
            ObjectAnimator.ofFloat(view,"translationY",view.measuredHeight.toFloat(),0f).apply {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animation.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                duration = 300
            }
        }
        val hideAnim by lazy {
            // Mirror of showAnim: slides down by the measured height, so the view ends up offset
            // rather than hidden through visibility.
            ObjectAnimator.ofFloat(view,"translationY",0f,view.measuredHeight.toFloat()).apply {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animation.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                duration = 300
            }
        }
        if (show){
            showAnim.start()
        }else{
            hideAnim.start()
        }

    }


    // true makes the view visible, false makes it invisible
    @JvmStatic
    @androidx.databinding.BindingAdapter("isInvisible")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // true makes the view visible, false makes it gone
    @JvmStatic
    @androidx.databinding.BindingAdapter("isGone")
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("isShow")
    fun setShow(view: View, show: Boolean) {
        // Same mapping as isGone: true is VISIBLE, false is GONE.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("loadImageRes")
    fun setImageResId(view: ImageView, imgResId: Int) {
        Glide.with(view).load(imgResId).into(view)
    }

    @JvmStatic
    @BindingAdapter("loadNetImageView")
    fun setNetImage(view: ImageView, netImgPath: String?) {
        // Strings that fail isValidUrl show ic_error without starting a Glide request.
        if (netImgPath.isValidUrl()) {
            Glide.with(view).load(netImgPath).into(view)
        } else {
            view.setImageResource(R.drawable.ic_error)
        }
    }

    @JvmStatic
    @BindingAdapter("loadFileImageView")
    fun setFileImage(view: ImageView, fileImgPath: String?) {
        if (fileImgPath.isNullOrEmpty()) view.setImageResource(R.drawable.ic_error)
        else {
            // A leading slash is taken as an absolute file path and checked for existence, so a
            // missing file shows ic_error; any other non-empty string is handed to Glide as is.
            if (fileImgPath.startsWith("/")) {
                val imgFile = File(fileImgPath)
                if (imgFile.exists()) {
                    Glide.with(view.context).load(imgFile.absoluteFile).into(view)
                } else view.setImageResource(R.drawable.ic_error)
            } else {
                Glide.with(view).load(fileImgPath).into(view)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("loadImageUrl")
    fun setImageUrl(view: ImageView, imgUrl: String) {
        Glide.with(view).load(imgUrl).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("bindVideoPath")
    fun setVideoPath(view: JzvdStd, vPath: String?) {
        // A null path returns before setUp, leaving the player with whatever it showed before.
        if (vPath == null) return
        view.setUp(vPath, "")
        view.jzDataSource.looping = true
        view.bottomProgressBar.visibility = View.GONE
        view.posterImageView.visibility = View.GONE
        view.startVideo()
    }

    @JvmStatic
    @BindingAdapter(value = ["setImageRes"], requireAll = false)
    fun setImageRes(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("android:setResourceImageView")
    fun ImageView.setBackgroundRes(resId: Int) {
        setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("bindVideoTime")
    fun setVideoTime(view: TextView, time: Long?) {
        // time is in milliseconds: 3725000 gives 3725 s, hour 1, minute 2, seconds 5, shown as
        // 01:02:05, while 65000 has no hour and shows 01:05. Null leaves the text unchanged.
        time?.let {
            val second = it / 1000
            val hour = second / 3600
            val minute = second % 3600 / 60
            val seconds = second % 60
            if (hour > 0) view.text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, seconds)
            else view.text = String.format(Locale.getDefault(), "%02d:%02d", minute, seconds)
        }
    }

    @JvmStatic
    @BindingAdapter("bindVideTextTime")
    fun setVideoTimeText(view: TextView, time: Int?) {
        try {
            // Null returns inside the try, leaving the text unchanged; otherwise the value is
            // split by 60, so 125 gives 02:05, and any exception while formatting shows 00:00.
            time ?: return
            val hour = time / 60
            val minute = time % 60
            val second = String.format("%02d:%02d", hour, minute)
            view.text = second
        } catch (e: Throwable) {
            view.text = "00:00"
        }
    }
}
