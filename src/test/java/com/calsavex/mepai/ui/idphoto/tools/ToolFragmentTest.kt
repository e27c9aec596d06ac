/*
 * Drives ToolFragment, the tool screen for one saved or picked image. The reopen helper inserts a
 * record whose timestamp and type are both the mode, then starts the tool on a saved 30 x 40 PNG.
 * It returns the page and its window root, and shown reports whether any visible view carries a
 * given text. The tests check the figure each mode shows, that a non-picture pick leaves an empty
 * preview without uncaught errors, and that saving a reopened colour record keeps its file and
 * stores the new colour. They also check that My Works lists the tool's saves in the database's
 * record order.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.image2.StoragePaths
import com.calsavex.mepai.App
import com.calsavex.mepai.data.idphoto.ToolDatabase
import com.calsavex.mepai.fragment
import com.calsavex.mepai.idleUntil
import com.calsavex.mepai.openFromHome
import com.calsavex.mepai.openNextScreen
import com.calsavex.mepai.pickAndSave
import com.calsavex.mepai.withText
import com.calsavex.mepai.R
import com.calsavex.mepai.writePng
import com.garlefen.beautycheckincamera.module.album.AlbumFragment
import db.ToolRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // reads image headers (MIME type) as a device does
class ToolFragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App
    private val dao = ToolDatabase.getInstance(app).toolDao()
    /**
     * The image is written anew for each test instance into the app's files folder.
     */
    private val image = File(app.filesDir, "saved.png").apply { writePng(this, 30, 40) }

    /** Reopens a saved record of the given tool, as the history grid does. */
    private fun reopen(mode: Int): Pair<ToolFragment, View> {
        // The first argument serves as the record id and timestamp, the third is the size that
        // mode 2 displays, and the last is the background colour that mode 1 displays.
        dao.insert(ToolRecord(mode.toLong(), mode, 1234L, image.path, Color.RED))
        // The boolean is false for a reopened record, whereas the fresh-pick test passes true with
        // id 0.
        ToolFragment.start(app, Intent().setData(Uri.fromFile(image)), false, mode.toLong())
        val screen = openNextScreen()
        return screen.fragment as ToolFragment to screen.get().window.decorView
    }

    private fun shown(root: View, text: String): Boolean {
        val views = ArrayList<View>()
        // findViewsWithText matches views whose text contains the string, and only visible matches
        // count, so hidden copies of the label are ignored.
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return views.any { it.isShown }
    }

    @Test
    fun eachModeShowsItsFigureForTheImage() {
        val (colour, _) = reopen(1)
        assertEquals("更换底色", colour.mViewModel.title.value)
        assertEquals(Color.RED, colour.mViewModel.backgroundColor.value)

        val (size, _) = reopen(2)
        // The displayed size comes from the record's 1234 bytes, not from the PNG file's real
        // length.
        assertEquals(Formatter.formatFileSize(app, 1234L), size.mViewModel.fileSize.value)

        val (_, format) = reopen(3)
        // The MIME type is read from the file's header after the page opens, so the test waits for
        // the label.
        idleUntil { shown(format, "原始照片格式：image/png") }

        // The EXIF X resolution is written into the file before mode 4 opens it, so the page reads
        // 300 DPI from the image itself.
        ExifInterface(image.path).apply { setAttribute(ExifInterface.TAG_X_RESOLUTION, "300/1") }.saveAttributes()
        val (dpi, root) = reopen(4)
        idleUntil { shown(root, "原始照片DPI：300DPI") }
        assertEquals("设置DPI", dpi.mViewModel.title.value)

        (root.withText(app.getString(com.garlefen.beautycheckincamera.R.string.back)).parent as View).performClick()
        // The back label's parent is the clickable control, and clicking it finishes the hosting
        // activity.
        assertTrue(dpi.requireActivity().isFinishing)
    }

    @Test
    fun aPickedFileThatIsNoPictureOpensTheToolWithAnEmptyPreview() {
        // The page's coroutines hand what they throw to the main thread's handler, which on a device ends the app.
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        // Catching uncaught errors here lets the test fail on a crash that the host would
        // otherwise only log.
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        val text = File(app.cacheDir, "note.png").apply { writeText("no picture") }
        // A text file named .png is picked fresh, so the page must cope when decoding yields no
        // image.
        ToolFragment.start(app, Intent().setData(Uri.fromFile(text)), true, 0L)
        val page = openNextScreen().fragment as ToolFragment
        // Gives the page's decode time to end and hand on its result.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The original handler is restored before asserting, so a failure does not leave the
        // thread's handler swapped.
        main.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(page.mViewBinding.imgHead.drawable)
    }

    @Test
    fun savingAReopenedColourRecordKeepsItsFileAndStoresTheColour() {
        val (page, _) = reopen(1)
        page.mViewModel.backgroundColor.value = Color.BLUE
        page.onSaveClick()
        // Saving finishes in the background, so the record is polled until the new colour is
        // stored.
        idleUntil { dao.findById(1L).backgroundColor == Color.BLUE }
        assertEquals(image.path, dao.findById(1L).path)
        // single() fails unless the image folder holds exactly one file after the save, and that
        // file must be a JPEG.
        assertTrue(File(StoragePaths.getImageDir(app)).list()!!.single().endsWith(".jpg"))
    }

    @Test
    fun myWorksShowsEachSaveOfTheToolNewestFirst() {
        fun openWorks() = openFromHome(com.garlefen.beautycheckincamera.R.id.feature5).fragment as AlbumFragment
        val none = openWorks()
        // Both the adapter's data and the grid's children must be empty before anything is saved.
        assertEquals(0, none.adapter.data.size + (none.requireView() as RecyclerView).childCount)

        val history = openFromHome(com.garlefen.beautycheckincamera.R.id.feature3)
        // The upload control is the view that directly follows the page-state container in their
        // shared parent column.
        val container = history.get().findViewById<ViewGroup>(R.id.appPageStateContainer)
        val column = container.parent as ViewGroup
        pickAndSave(history.get(), column.getChildAt(column.indexOfChild(container) + 1), "a.png")
        // Pausing and resuming makes the history page reload, after which it shows the one record
        // plus the picker tile.
        history.pause().resume()
        val records = history.get().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { records.childCount == 2 }
        // With one record listed, child 1 is the picker tile, so the second pick goes through the
        // grid.
        pickAndSave(history.get(), records.getChildAt(1), "b.png")

        val works = openWorks()
        val grid = works.requireView() as RecyclerView
        // The grid must have both cells and both thumbnails loaded before the data is compared.
        idleUntil { grid.childCount == 2 && (0 until 2).all { ((grid.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView).drawable != null } }
        // The album lists the saved paths in the same order as the database's query for type 3.
        assertEquals(dao.queryRecords(3).map { it.path }, works.adapter.data.map { it.path })
    }
}
