/*
 * Tests the history page of the format tool through its screen and its view model. In the UI test,
 * images are picked and saved through the upload control and then the grid's trailing picker tile.
 * The test then checks that file sizes were stored, reopens the newest record, and deletes every
 * record through the long-press confirmation. The view model test seeds the database directly and
 * checks filtering, order and the picker entry.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.openFromHome
import com.calsavex.mepai.pickAndSave
import org.robolectric.RuntimeEnvironment
import com.calsavex.mepai.App
import com.calsavex.mepai.R
import com.calsavex.mepai.data.idphoto.ToolDatabase
import com.calsavex.mepai.fragment
import com.calsavex.mepai.idleUntil
import com.calsavex.mepai.openNextScreen
import db.ToolRecord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // reads image headers (MIME type) as a device does
class ToolHistoryListFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val dao = ToolDatabase.getInstance(app).toolDao()

    @Test
    fun picksSavesReopensAndDeletesRecords() {
        val history = openFromHome(com.garlefen.beautycheckincamera.R.id.feature3)
        val grid = history.get().findViewById<RecyclerView>(R.id.recyclerView)
        val container = history.get().findViewById<ViewGroup>(R.id.appPageStateContainer)
        val column = container.parent as ViewGroup
        // The upload control is the sibling right after the page-state container in their parent
        // column.
        val upload = column.getChildAt(column.indexOfChild(container) + 1)
        // With no records, the container is hidden and only the upload control shows.
        assertFalse(container.isShown)
        assertTrue(upload.isShown)

        pickAndSave(history.get(), upload, "first.png")
        history.pause().resume()
        // Two children means the one saved record plus the picker tile that ends the grid.
        idleUntil { grid.childCount == 2 }
        assertTrue(container.isShown)
        // Once records exist, the picker tile is the last grid child and takes over from the
        // upload control.
        pickAndSave(history.get(), grid.getChildAt(1), "second.png")
        history.pause().resume()
        idleUntil { grid.childCount == 3 }
        val records = dao.queryRecords(3)
        // Each stored size must equal its file's length on disk and be above zero.
        assertTrue(records.all { File(it.path).length() == it.size && it.size > 0 })

        grid.getChildAt(0).performClick()
        val reopened = openNextScreen().fragment as ToolFragment
        // The first cell is the newest record, and opening it passes that record's timestamp as
        // the record id and marks it as not from the gallery.
        assertEquals(records[0].timestamp, reopened.mViewModel.recordId)
        assertFalse(reopened.mViewModel.isFromGallery)

        repeat(2) {
            grid.getChildAt(0).performLongClick()
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_Yes).performClick()
            // After the first delete, two items remain, one record and the picker; after the
            // second, the count is 0, so the picker leaves with the last record.
            idleUntil { grid.adapter!!.itemCount == if (it == 0) 2 else 0 }
        }
        assertTrue(dao.queryRecords(3).isEmpty())
        assertFalse(container.isShown)
        assertTrue(upload.isShown)
    }

    @Test
    fun listsOnlyFormatRecordsNewestFirstWithThePickerLast() = runBlocking {
        // initDatabase must run before loadRecords is called.
        val viewModel = ToolHistoryListViewModel(app).apply { initDatabase() }
        // An empty database yields an empty list with no picker entry.
        assertTrue(viewModel.loadRecords().isEmpty())
        dao.insert(ToolRecord(1L, 3, 10L, "a", 0))
        dao.insert(ToolRecord(2L, 2, 10L, "b", 0))
        dao.insert(ToolRecord(3L, 3, 10L, "c", 0))
        // Only type 3 records are listed, newest timestamp first, followed by a picker entry with
        // timestamp 0 and type 0; the type 2 record is left out.
        assertEquals(listOf(3L to 3, 1L to 3, 0L to 0), viewModel.loadRecords().map { it.timestamp to it.type })
        // The empty-state flag is posted after loading, so the test waits for it to turn false.
        idleUntil { viewModel.emptyState.value == false }
    }
}
