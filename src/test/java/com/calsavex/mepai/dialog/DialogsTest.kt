/*
 * Exercises the app's dialog fragments on a live MainActivity. The shown helper runs a dialog's
 * show call, idles the main looper and asserts the window is up. The tap helper clicks buttons by
 * id inside the dialog's window, and listeners record the clicked ids in clicked for comparison.
 * Later tests check the progress dialog's message and spinning image. They also check that the
 * loading dialog survives a dismiss, a reshow and an activity recreate, and how margin, size and
 * bottom gravity end up in the window's layout attributes.
 */
package com.calsavex.mepai.dialog

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.view.animation.AnimationSet
import com.calsavex.mepai.R
import com.calsavex.mepai.idleUntil
import com.calsavex.mepai.ui.dialog.AlertDialog
import com.calsavex.mepai.ui.dialog.LoadingDialog
import com.calsavex.mepai.ui.dialog.ProgressDialog
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The controller is kept, not just its activity, so the loading test can recreate the activity
     * and fetch the new instance.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val mainActivity = main.get()
    /**
     * JUnit builds a fresh test instance per method, so this list starts empty in every test.
     */
    private val clicked = mutableListOf<Int>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment transaction behind show only runs once the main looper is idled, so the
     * isShowing check must come after idle; apply returns the dialog itself so a test can chain
     * this onto its construction.
     */
    private fun <T : androidx.fragment.app.DialogFragment> T.shown(show: T.() -> Unit) = apply {
        show()
        idle()
        assertTrue(dialog!!.isShowing)
    }

    /**
     * Ids are clicked in the order given, and the listener records them in that same order; an id
     * missing from the dialog's layout makes findViewById return null and the click throw.
     */
    private fun tap(dialog: androidx.fragment.app.DialogFragment, vararg ids: Int) =
        ids.forEach { dialog.dialog!!.findViewById<View>(it).performClick() }

    @Test
    fun feedbackReportsAndComplaintsAndCancelCloses() {
        val feedback = FeedBackDialog.newInstance()
        feedback.setClickListener { clicked += it.id }
        feedback.shown { showDialog(mainActivity.supportFragmentManager) }
        tap(feedback, R.id.tv_btn_report, R.id.tv_btn_complaint)
        assertEquals(listOf(R.id.tv_btn_report, R.id.tv_btn_complaint), clicked)
        tap(feedback, R.id.tv_btn_cancel)
        // Dismissal is also a fragment transaction, so the looper is idled before isAdded is
        // checked.
        idle()
        assertFalse(feedback.isAdded)
    }

    @Test
    fun saveAlertButtonsReachTheListener() {
        val alert = AlertDialog.newInstance()
        alert.setClickListener { clicked += it.id }
        alert.shown { showDialog(mainActivity.supportFragmentManager) }
        tap(alert, R.id.tv_left_btn, R.id.tv_right_btn)
        assertEquals(listOf(R.id.tv_left_btn, R.id.tv_right_btn), clicked)
    }

    @Test
    fun progressShowsItsMessageUnderASpinningImage() {
        // Frames follow the clock, so the endless spin doesn't move time on by itself.
        ShadowChoreographer.setPaused(true)
        // The message passed to newInstance must reach the message view once the dialog is
        // showing.
        val progress = ProgressDialog.newInstance("保存中").shown { showDialog(mainActivity.supportFragmentManager) }
        assertEquals("保存中", progress.messageView.text.toString())
        // single() fails unless the image's animation set holds exactly one animation, and that
        // one must rotate.
        assertTrue((progress.progressImage.animation as AnimationSet).animations.single() is RotateAnimation)
        // Changing the message on a dialog that is already showing updates the same view in place.
        progress.setMessage("快好了")
        assertEquals("快好了", progress.messageView.text.toString())
    }

    @Test
    fun loadingShowsItsIconAndTipStaysOnOutsideTapsAndComesBack() {
        val loading = LoadingDialog("加载中").shown { show(mainActivity) }
        assertTrue(loading.isShowing)
        assertEquals("加载中", loading.binding.tvInfo.text.toString())
        // Taps outside the window must not cancel the loading dialog.
        assertFalse(shadowOf(loading.dialog).isCancelableOnTouchOutside)
        // The loading icon's drawable arrives later than the window, so the test waits for it
        // instead of checking at once.
        idleUntil { loading.binding.ivLoading.drawable != null }

        // After a dismiss, the same instance is shown again to prove it can be reused.
        loading.dismiss()
        idle()
        loading.shown { show(mainActivity) }
        // Recreating the activity restores the dialog fragment through the new fragment manager,
        // and the restored copy must still be showing.
        main.recreate()
        idle()
        assertTrue(main.get().supportFragmentManager.fragments.filterIsInstance<LoadingDialog>().single().isShowing)
    }

    @Test
    fun windowTakesTheScreenLessMarginsOrTheGivenSize() {
        val density = mainActivity.resources.displayMetrics.density
        val screen = mainActivity.resources.displayMetrics.widthPixels
        val wide = FeedBackDialog.newInstance().setMargin(16).shown { showDialog(mainActivity.supportFragmentManager) }
        val wideWindow = wide.dialog!!.window!!.attributes
        // The margin is converted from dp with round-half-up and taken off both sides; at density
        // 2, 16 dp gives 32 px, so a 720 px screen leaves a 656 px window.
        assertEquals(screen - 2 * (16 * density + 0.5f).toInt(), wideWindow.width)
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, wideWindow.height)

        // A height of 0 leaves the window height as WRAP_CONTENT, the width of 300 dp is converted
        // as above, and setShowBottom pins the window to the bottom.
        val sized = AlertDialog.newInstance().setSize(300, 0).setShowBottom(true)
            .shown { showDialog(mainActivity.supportFragmentManager) }
        val sizedWindow = sized.dialog!!.window!!.attributes
        assertEquals((300 * density + 0.5f).toInt(), sizedWindow.width)
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, sizedWindow.height)
        assertEquals(Gravity.BOTTOM, sizedWindow.gravity)
    }
}
