/*
 * Drives the camera page that openFromHome reaches through feature0 on a 411 by 891 dp screen,
 * checking the preview size, the filter strip, the ratio and flip buttons and the countdown timer.
 * JUnit makes a new instance for each test, so each test opens its own page through the field
 * initializers. The tap helper finds a view by its label text, clicks it and idles the main looper
 * so posted work has run before the asserts.
 */
package com.garlefen.beautycheckincamera.module.take1

import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.fragment
import com.calsavex.mepai.openFromHome
import com.calsavex.mepai.poseAsCameraPhone
import com.calsavex.mepai.util.gpu.GpuCameraVM
import com.calsavex.mepai.withText
import com.garlefen.beautycheckincamera.R
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.Rotation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class Take1FragmentTest {

    /**
     * Kotlin runs init blocks and property initializers in the order written, so poseAsCameraPhone
     * runs before the page is opened below; moving this block after the properties would open the
     * page first.
     */
    init {
        poseAsCameraPhone()
    }

    private val camera = openFromHome(R.id.feature0).fragment as Take1Fragment
    private val root = camera.requireView() as ViewGroup
    private val preview = root.descendants.filterIsInstance<GPUImageView>().single()

    private fun tap(label: Int) {
        root.withText(camera.getString(label)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsThePreviewAndPicksOnlyFreeFilters() {
        // Robolectric's default density makes pixels equal dp, and the starting 3:4 preview fills
        // the width: 411 * 4 / 3 = 548.
        assertEquals(411 to 548, preview.width to preview.height)
        val strip = root.descendants.filterIsInstance<RecyclerView>().single()
        strip.getChildAt(2).performClick()
        assertEquals("IR", camera.title.text.toString())
        // The free filter at child 2 is applied without any toast.
        assertNull(ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()

        // Child 3 is expected to be refused: the title and the view model keep IR and the
        // vip_filter toast is shown.
        strip.getChildAt(3).performClick()
        assertEquals("IR", camera.title.text.toString())
        assertEquals("IR", camera.viewModel.title!!.title)
        assertEquals(camera.getString(R.string.vip_filter), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ratioControlsResizeThePreview() {
        // Each ratio keeps the full 411 width and changes only the height, 1:1 giving 411 and 3:4
        // giving 548 again.
        tap(R.string.ratio_1x1)
        assertEquals(411 to 411, preview.width to preview.height)
        tap(R.string.ratio_9x16)
        assertEquals(411 to 734, preview.width to preview.height)
        tap(R.string.ratio_3x4)
        assertEquals(411 to 548, preview.width to preview.height)
    }

    @Test
    fun flipMirrorsTheFrontCamera() {
        // GPUImage keeps its renderer in a private field, so it is read by reflection to reach its
        // rotation and flip state.
        val renderer = GPUImage::class.java.getDeclaredField("renderer")
            .apply { isAccessible = true }.get(preview.gpuImage) as GPUImageRenderer
        assertEquals(Rotation.ROTATION_90, renderer.rotation)
        tap(R.string.flip)
        assertEquals(Rotation.ROTATION_270, renderer.rotation)
        assertTrue(renderer.isFlippedVertically)
    }

    @Test
    fun timerCountsEverySecondAndKeepsItsLastCountWhenStopped() {
        // Frames follow the clock, so each count's one-second animation doesn't move time on by itself.
        ShadowChoreographer.setPaused(true)
        tap(R.string.timer)
        val shown = mutableListOf<String>()
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shown += root.withText("${it + 1}").text.toString()
        }
        assertEquals(listOf("1", "2", "3"), shown)
        tap(R.string.timer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(3, camera.viewModel.countdown.value)
        root.withText("3")
    }

    @Test
    fun anyOtherAngleTurnsToNormal() {
        // Only 180 is mapped to its own rotation among these inputs; 0, 45, -90 and 360 all give
        // NORMAL.
        val vm = GpuCameraVM()
        assertEquals(Rotation.ROTATION_180, vm.toRotation(180))
        listOf(0, 45, -90, 360).forEach { assertEquals(Rotation.NORMAL, vm.toRotation(it)) }
    }
}
