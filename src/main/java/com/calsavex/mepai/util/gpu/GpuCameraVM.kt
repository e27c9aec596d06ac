/*
 * Connects a CameraLoader to a GPUImageView: each preview frame from the loader goes into the view
 * through onFrame, and the view's rotation and mirroring follow the camera's orientation and
 * facing. setupCamera assigns both lateinit fields, so it must run before the preview, release,
 * flip and lifecycle methods; only toRotation and requestCameraPermission work without it. On
 * resume the loader restarts at once if the view is already laid out, or after its first layout so
 * the view's size can be passed. flipCamera switches cameras and then applies rotation again.
 */
package com.calsavex.mepai.util.gpu

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import camera.CameraLoader
import com.ahzy.permission.PermissionRequester
import com.rainy.base.BaseViewModel
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.Rotation

class GpuCameraVM : BaseViewModel() {

    @SuppressLint("StaticFieldLeak")
    private lateinit var mGPUImageView: GPUImageView
    private lateinit var mCameraLoader: CameraLoader

    /**
     * setupCamera registers this as the loader's preview listener, and each frame's bytes and size
     * go straight to the view for drawing.
     */
    private fun onFrame(data: ByteArray, width: Int, height: Int) {
        mGPUImageView.updatePreviewFrame(data, width, height)
    }

    fun setRatio3x4() {
        mGPUImageView.setRatio(3 / 4f)
    }

    fun setRatio1x1() {
        mGPUImageView.setRatio(1f)
    }

    fun setRatio9x16() {
        mGPUImageView.setRatio(0.56f)
    }

    fun releaseCamera() {
        mCameraLoader.release()
    }

    /**
     * Besides storing both objects, this sets a default 3:4 ratio, applies the rotation for the
     * camera the loader starts with, and turns on continuous rendering so every frame is redrawn.
     */
    fun setupCamera(act: FragmentActivity, image: GPUImageView) {
        mGPUImageView = image
        mCameraLoader = CameraLoader(act)
        if (::mGPUImageView.isInitialized) {
            mCameraLoader.setOnPreviewFrameListener(::onFrame)
            mGPUImageView.setRatio(3 / 4f)
            applyRotation()
            mGPUImageView.setRenderMode(GPUImageView.RENDERMODE_CONTINUOUSLY)
        }
    }

    fun startPreview() {
        mCameraLoader.startPreview()

    }

    /**
     * Any value other than 90, 180 or 270, including negatives or 360, falls back to NORMAL.
     */
    fun toRotation(degrees: Int): Rotation {
        return when (degrees) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    /**
     * actionNext is passed as the last callback argument; the other two callback slots get an
     * empty lambda and null.
     */
    fun requestCameraPermission(
        context: FragmentActivity,
        actionNext: () -> Unit,
    ) {
        PermissionRequester.request(
            context,
            arrayListOf(
                Manifest.permission.CAMERA,
            ),
            "相关权限说明：获取相机权限\n" +
                    "用于打开相机拍照\n" +
                    "若拒绝该功能将无法使用",
            "授权失败",
            {},
            null,
            { actionNext.invoke() }
        )
    }

    /**
     * Rotation is applied again after the switch because the new camera can report a different
     * orientation and facing.
     */
    fun flipCamera() {
        if (::mGPUImageView.isInitialized) {
            mGPUImageView.gpuImage.deleteImage()
            mCameraLoader.switchCamera()
            applyRotation()
        }
    }

    /**
     * For the front camera, mirroring stays horizontal at 90 or 270 degrees but moves to the
     * vertical axis at 0 or 180. Example: a front camera reporting 270 gives ROTATION_270 with
     * flipHorizontal true, while 0 gives NORMAL with flipVertical true; a back camera is never
     * flipped.
     */
    fun applyRotation() {
        val degrees = mCameraLoader.getCameraOrientation()
        val rotation = toRotation(degrees)
        val isFrontCamera = mCameraLoader.isFrontCamera()
        var flipHorizontal = isFrontCamera
        var flipVertical = false

        if (flipHorizontal) {
            if (rotation == Rotation.NORMAL || rotation == Rotation.ROTATION_180) {
                flipHorizontal = false
                flipVertical = true
            }
        }
        if (::mGPUImageView.isInitialized) {
            mGPUImageView.gpuImage.setRotation(rotation, flipVertical, flipHorizontal)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Reads the loader without a check, so setupCamera must already have run.
        mCameraLoader.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (::mGPUImageView.isInitialized) {
            // With a settled layout the loader resumes without a size; otherwise the listener
            // below waits for layout to get width and height.
            if (ViewCompat.isLaidOut(mGPUImageView) && !mGPUImageView.isLayoutRequested) {
                mCameraLoader.resumePreview()
            }
            else {
                // Wait for the first layout so the camera can start with the view's size
                mGPUImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first so the camera is resumed once, on the first layout change
                        // only, not on later ones.
                        mGPUImageView.removeOnLayoutChangeListener(this)
                        mCameraLoader.onResume(mGPUImageView.width, mGPUImageView.height)
                    }
                })
            }
        }
    }

}
