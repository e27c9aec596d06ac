/*
 * Drives DragHelper under Robolectric, sending synthetic touches through a parent inside a
 * MainActivity. A plain drag moves the view by the finger's offset, ignores a move that would
 * carry it past the parent's edge, and saves the final translation. A delayed drag ignores moves
 * until the hold time has passed, then vibrates and follows the finger.
 */
package app.image2

import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DragHelperTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val view = View(activity)
    private val parent = FrameLayout(activity)

    init {
        // A 100 x 100 view, not clickable, at (100, 100) in a 400 x 400 parent.
        parent.addView(view, FrameLayout.LayoutParams(100, 100).apply { leftMargin = 100; topMargin = 100 })
        activity.setContentView(parent, ViewGroup.LayoutParams(400, 400))
        // Running the main looper's queued work lays out the parent, so the view sits at its
        // margins before any touch.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches reach the view through its parent; a finger that moves with the view stays near its first point. */
    private fun touch(action: Int, dx: Float = 0f, dy: Float = 0f) = parent.dispatchTouchEvent(
        MotionEvent.obtain(0, 0, action, 150f + view.translationX + dx, 150f + view.translationY + dy, 0))

    @Test
    fun dragMovesTheViewAndStopsAtTheParentsEdge() {
        DragHelper.makeDraggable(view)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_MOVE, 30f, 10f)
        // A further 300 would put the view's right edge at 100 + 100 + 30 + 300 = 530, past the
        // 400-wide parent, so it keeps its 30, 10 offset.
        touch(MotionEvent.ACTION_MOVE, 300f, 0f)
        touch(MotionEvent.ACTION_UP)
        assertEquals(30f to 10f, view.translationX to view.translationY)
        assertEquals(30f to 10f, DragHelper.getSavedPosition().let { it.x to it.y })
    }

    @Test
    fun delayedDragWaitsForTheHoldThenVibrates() {
        DragHelper.makeDraggableWithDelay(view, 100)
        val vibrator = shadowOf(activity.getSystemService(Vibrator::class.java))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_MOVE, 30f, 10f)
        assertEquals(0f, view.translationX)
        assertFalse(vibrator.isVibrating)
        // Waiting 120 ms passes the 100 ms hold, so the next move counts.
        Thread.sleep(120)
        // Translation is still 0, so the finger is again 30, 10 from its first point and the view
        // now follows it.
        touch(MotionEvent.ACTION_MOVE, 30f, 10f)
        assertTrue(vibrator.isVibrating)
        assertEquals(30f, view.translationX)
    }
}
