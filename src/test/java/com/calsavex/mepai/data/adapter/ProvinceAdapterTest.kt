/*
 * Checks the province adapter inside a real RecyclerView hosted by the main activity: each
 * Classify row reads its two strings joined by one space, and tapping a row hands that row's
 * adapter position to the registered click listener.
 */
package com.calsavex.mepai.data.adapter

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.data.idphoto.Classify
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProvinceAdapterTest {

    @Test
    fun rowsReadTitleAndProcessingAndTapsGiveTheirPosition() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adapter = ProvinceAdapter(listOf(Classify("一寸", "白底"), Classify("二寸", "蓝底")))
        val tapped = mutableListOf<Int>()
        adapter.setOnItemClickListener(object : ProvinceAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                tapped += position
            }
        })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Idling the main looper lets the RecyclerView run its layout pass, so the rows exist as
        // children before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each child is cast straight to TextView, so the test relies on the adapter's row view
        // being a bare TextView and not a layout wrapping one.
        val rows = (0 until list.childCount).map { list.getChildAt(it) as TextView }
        assertEquals(listOf("一寸 白底", "二寸 蓝底"), rows.map { it.text.toString() })
        // Only the first row is tapped, so the listener must have received position 0 exactly
        // once.
        rows[0].performClick()
        assertEquals(listOf(0), tapped)
    }
}
