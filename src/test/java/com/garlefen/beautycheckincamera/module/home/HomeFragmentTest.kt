/*
 * Tests MainActivity's home screen on a host posing as a camera phone. It covers the six named
 * filter rows and a row tap that opens the camera screen with that filter. It also checks that
 * each of the six feature entries opens its own screen, that the policy entry shows a dialog, and
 * that a finished MotionLayout transition reveals the overlay and darkens the title.
 */
package com.garlefen.beautycheckincamera.module.home

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.fragment
import com.calsavex.mepai.openNextScreen
import com.calsavex.mepai.poseAsCameraPhone
import com.calsavex.mepai.ui.idphoto.tools.ToolHistoryListFragment
import com.garlefen.beautycheckincamera.R
import com.garlefen.beautycheckincamera.module.album.AlbumFragment
import com.garlefen.beautycheckincamera.module.main.MainActivity
import com.garlefen.beautycheckincamera.module.pintu.PinTuFragment
import com.garlefen.beautycheckincamera.module.take1.Take1Fragment
import com.garlefen.beautycheckincamera.module.take2.Take2Fragment
import com.garlefen.beautycheckincamera.module.take3.Take3Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFragmentTest {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the host poses as
     * a camera phone before the activity below is built.
     */
    init {
        poseAsCameraPhone()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Every opened screen's fragment view must actually be shown, not merely attached.
     */
    private fun openedScreen(): Fragment = openNextScreen().fragment.also { assertTrue(it.view!!.isShown) }

    @Test
    fun homeListsTheSixFilterRows() {
        assertTrue(activity.supportFragmentManager.fragments.single() is HomeFragment)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // All six rows are laid out at the configured screen size, so childCount equals the full
        // list.
        assertEquals(6, list.childCount)
        val names = (0 until 6).map { list.getChildAt(it).findViewById<TextView>(R.id.tvFilter).text.toString() }
        assertEquals(listOf("Origin", "FQS R", "IR", "D Slide", "CT2F", "S Classic"), names)
    }

    @Test
    fun rowTapOpensCameraWithThatFilter() {
        // Child 3 is the fourth row, which reads D Slide in the order checked above.
        activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(3).performClick()
        val camera = openedScreen() as Take1Fragment
        assertEquals("D Slide", camera.requireArguments().getString("filter"))
    }

    @Test
    fun entriesOpenTheirScreens() {
        val screens = listOf(Take1Fragment::class, Take2Fragment::class, PinTuFragment::class,
            ToolHistoryListFragment::class, Take3Fragment::class, AlbumFragment::class)
        // Entry ids and expected screens are paired by index, and each click's started activity is
        // opened before the next click.
        listOf(R.id.feature0, R.id.feature1, R.id.feature2, R.id.feature3, R.id.feature4, R.id.feature5).forEachIndexed { i, id ->
            activity.findViewById<TextView>(id).performClick()
            assertEquals(screens[i], openedScreen()::class)
        }
    }

    @Test
    fun policyEntryShowsThePolicy() {
        activity.findViewById<TextView>(R.id.tvPolicy).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun settlingOnEndShowsTheOverlay() {
        val content4 = activity.findViewById<View>(R.id.content4)
        // The overlay starts fully transparent.
        assertEquals(0f, content4.alpha)
        val motion = activity.findViewById<MotionLayout>(R.id.motionLayout)
        motion.transitionToEnd()
        // MotionLayout animates while it draws, which the host does not do on its own.
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // MotionLayout steps its transition while it draws, so each of the 1000 rounds advances
        // the clock by 16 ms and then draws, about 16 seconds in all.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            motion.draw(canvas)
        }
        // Settling on the end state raises the overlay to full opacity and turns the name text
        // black.
        assertEquals(R.id.end, motion.currentState)
        assertEquals(1f, content4.alpha)
        assertEquals(Color.BLACK, activity.findViewById<TextView>(R.id.tvName).currentTextColor)
    }
}
