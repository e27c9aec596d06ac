/*
 * Checks the photo page that openFromHome reaches through feature4, under native graphics so
 * images decode at their real sizes. One test answers the page's ACTION_PICK with a 2400 by 1200
 * picture, then checks the decoded size, that no descriptor in Gallery.opened is still valid, and
 * which filter title turns pink on tap. Another taps the template strip, and the last decodes a
 * rotated JPEG through ResultViewModel.decodeBitmapFromUri.
 */
package com.garlefen.beautycheckincamera.module.take3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.descendants
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.App
import com.calsavex.mepai.Gallery
import com.calsavex.mepai.fragment
import com.calsavex.mepai.idleUntil
import com.calsavex.mepai.openFromHome
import com.calsavex.mepai.viewmodel.ResultViewModel
import com.calsavex.mepai.withText
import com.garlefen.beautycheckincamera.R
import org.junit.Assert.assertEquals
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
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes images at their real sizes
class Take3FragmentTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun showsThePickedPhotoAndMarksTheTappedFilter() {
        val screen = openFromHome(R.id.feature4)
        val root = screen.fragment.requireView() as ViewGroup
        root.withText(app.getString(R.string.pick_photo)).performClick()
        // nextStartedActivity takes the intent the tap started; the test answers it by hand
        // through receiveResult instead of a real picker.
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(screen.get()).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Gallery.place("wide.png", 2400, 1200)))
        // The photo view is the first ImageView that is a direct child of the fragment's root.
        val photo = root.descendants.filterIsInstance<ImageView>().first { it.parent == root }
        idleUntil { photo.drawable != null }
        val bitmap = (photo.drawable as BitmapDrawable).bitmap
        // Expected: one halving, since 1200 halves to a short side of 600, still at least 512,
        // while another would give 300.
        assertEquals(1200 to 600, bitmap.width to bitmap.height)
        // A closed descriptor is no longer valid, so this fails if any descriptor the gallery
        // opened was left open.
        assertTrue(Gallery.opened.none { it.fileDescriptor.valid() })

        val strip = root.descendants.filterIsInstance<RecyclerView>().first()
        strip.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // All five titles are read so that only the tapped child 1 is pink and the others keep the
        // dark grey.
        val titles = (0 until 5).map { strip.getChildAt(it).findViewById<TextView>(R.id.tvFilter).currentTextColor }
        assertEquals(listOf(0xFF333333, 0xFFFF83B1, 0xFF333333, 0xFF333333, 0xFF333333).map { it.toInt() }, titles)
    }

    @Test
    fun tappingATemplateMarksIt() {
        val root = openFromHome(R.id.feature4).fragment.requireView() as ViewGroup
        // The template strip is the last RecyclerView on the page, the filter strip the first.
        val strip = root.descendants.filterIsInstance<RecyclerView>().last()
        strip.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val names = (0 until 3).map { strip.getChildAt(it).findViewById<TextView>(R.id.tvTemplate) }
        assertEquals("时尚萌主", names[1].text.toString())
        assertEquals(listOf(0xFF333333, 0xFFFF83B1, 0xFF333333).map { it.toInt() }, names.map { it.currentTextColor })
    }

    @Test
    fun decodingHalvesWhileTheShortSideStaysAt512AndTurnsByExif() {
        val file = File(app.cacheDir, "turned.jpg")
        file.outputStream().use { Bitmap.createBitmap(4096, 3000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // saveAttributes writes the rotate-90 orientation tag back into the JPEG file.
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        val bitmap = ResultViewModel(app, Bundle()).decodeBitmapFromUri(Uri.fromFile(file))!!
        // The short side 3000 halves to 1500 and 750 but not to 375, giving 1024 by 750, which the
        // 90-degree tag turns to 750 by 1024.
        assertEquals(750 to 1024, bitmap.width to bitmap.height)
    }
}
