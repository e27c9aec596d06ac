/*
 * Tests LoadViewModel as Koin builds it from a bundle holding the picked data, a timestamp and a
 * specification name. It covers loading a bitmap from a picked Uri or from a bitmap extra, and
 * filtering a saved JPEG into a base64 image that is decoded back. It also covers mirroring,
 * capturing a view, and the failure path for a file that is no picture. Native graphics mode makes
 * decoding yield the pictures' real sizes.
 */
package com.calsavex.mepai.ui.idphoto

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.os.bundleOf
import com.calsavex.mepai.Gallery
import com.garlefen.beautycheckincamera.module.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes and encodes pictures at their real sizes
class LoadViewModelTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The bundle is handed to the view model as a Koin parameter, which is where specificationName
     * comes from.
     */
    private val viewModel = activity.getViewModel<LoadViewModel> {
        parametersOf(bundleOf("img_data" to "picked", "timestamp" to 5L, "specification_name" to "一寸"))
    }

    @Test
    fun loadsThePickedPictureAndFiltersIt() {
        assertEquals("一寸", viewModel.specificationName)
        val picked = Intent().setData(Gallery.place("tall.png", 1200, 1600))
        val bitmap = viewModel.loadBitmapFromIntent(picked)!!
        // A 1200 x 1600 pick comes back as 600 x 800, so the loader halves each side for this
        // source.
        assertEquals(600 to 800, bitmap.width to bitmap.height)
        val extra = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888)
        // When the intent carries a bitmap extra, that exact object is returned and the Uri is not
        // read.
        assertSame(extra, viewModel.loadBitmapFromIntent(Intent(picked).putExtra("bitmap", extra)))

        val file = File(activity.cacheDir, "loaded.jpg")
        // The filter works on a file path, so the loaded bitmap is first written out as a JPEG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val result = runBlocking { viewModel.fetchFilterResult(file.path) }
        // The result carries the filtered picture as a base64 string, which decodes back to the
        // 600 x 800 size that went in.
        val filtered = viewModel.decodeBase64Bitmap(result.image!!)
        assertEquals(600 to 800, filtered.width to filtered.height)

        val marked = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.RED) }
        // Mirroring flips left to right, so in a 4-pixel-wide bitmap the red pixel at x 0 lands at
        // x 3.
        assertEquals(Color.RED, viewModel.mirrorBitmap(marked).getPixel(3, 0))
        val screen = activity.window.decorView
        // The capture matches the view's own width and height.
        assertEquals(screen.width to screen.height, viewModel.captureView(screen).let { it.width to it.height })
    }

    @Test
    fun aFileThatIsNoPictureLoadsAsNothingAndFiltersToAnError() {
        val text = File(activity.cacheDir, "note.txt").apply { writeText("no picture") }
        // A text file gives null and no exception.
        assertNull(viewModel.loadBitmapFromIntent(Intent().setData(Uri.fromFile(text))))
        val result = runBlocking { viewModel.fetchFilterResult(text.path) }
        assertNull(result.image)
        // A failed filter leaves image null and reports error code 2.
        assertEquals(2, result.errorCode)
    }
}
