// Stand-in for the device camera behind camera.CameraLoader (camera hardware, not rebuilt): a
// back camera at 90 degrees that, while previewing, hands one plain grey NV21 frame of the
// preview size to the frame listener.
package camera

import android.app.Activity

class CameraLoader(private val activity: Activity) {

    private var listener: ((ByteArray, Int, Int) -> Unit)? = null
    private var front = false
    private var width = 480
    private var height = 640

    fun setOnPreviewFrameListener(listener: (ByteArray, Int, Int) -> Unit) {
        this.listener = listener
    }

    fun startPreview() = deliverFrame()

    fun resumePreview() = deliverFrame()

    fun onResume(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            this.width = width
            this.height = height
        }
        deliverFrame()
    }

    fun onPause() {}

    fun release() {
        listener = null
    }

    fun switchCamera() {
        front = !front
        deliverFrame()
    }

    fun getCameraOrientation() = if (front) 270 else 90

    fun isFrontCamera() = front

    private fun deliverFrame() {
        val frame = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        listener?.invoke(frame, width, height)
    }
}
