/*
 * Checks the template page that openFromHome reaches through feature1, telling its placeholder
 * pictures apart by the colour of their top-left pixel under native graphics. One test walks the
 * banner, the three category tabs and the six covers, switches to the second tab and picks a
 * cover; the other checks how the banner adapter maps positions. The covers helper waits until
 * every laid-out cover has a drawable before reading colours.
 */
package com.garlefen.beautycheckincamera.module.take2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.R
import com.calsavex.mepai.fragment
import com.calsavex.mepai.idleUntil
import com.calsavex.mepai.openFromHome
import com.calsavex.mepai.ui.adapter.HomeBannerAdapter
import com.calsavex.mepai.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // tells the placeholder pictures apart by their colour
class Take2FragmentTest {

    /**
     * ARGB colours as Long literals; toInt keeps the bits, so a 0xFF alpha gives a negative Int
     * that matches getPixel.
     */
    private val banner1 = 0xFF4FC3F7.toInt()
    private val banner2 = 0xFFFFB74D.toInt()
    private val selected = 0xFFFF83B1.toInt()
    private val unselected = 0xFFE0E0E0.toInt()

    /**
     * A null or non-bitmap drawable fails the cast.
     */
    private fun colour(drawable: Drawable?) = (drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    private fun covers(grid: RecyclerView): List<Int> {
        // Only children the grid has laid out are read, and idleUntil waits because a cover may
        // get its drawable after binding.
        val views = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.ivTemplate) }
        idleUntil { views.all { it.drawable != null } }
        return views.map { colour(it.drawable) }
    }

    @Test
    fun showsBannerTabsAndCoversAndSwitchesCategory() {
        val page = openFromHome(com.garlefen.beautycheckincamera.R.id.feature1).fragment as Take2Fragment
        val root = page.requireView() as ViewGroup
        // The first RecyclerView is the banner and the second the grid; destructuring fails if
        // there are fewer than two.
        val (banner, grid) = root.descendants.filterIsInstance<RecyclerView>().toList()
        // With pictures banner1 and banner2, the first three adapter positions map to 1, 0, 1, so
        // the banner starts on banner2, banner1, banner2.
        assertEquals(listOf(banner2, banner1, banner2), (0 until banner.childCount).map { colour((banner.getChildAt(it) as ImageView).drawable) })
        val tabs = listOf("爆款模板", "自拍模板", "情侣模板").map { root.withText(it) }
        assertEquals(listOf(selected, unselected, unselected), tabs.map { colour(it.background) })
        assertEquals(List(6) { 0xFFE57373.toInt() }, covers(grid))

        tabs[1].performClick()
        // The tab click loads the new category later; covers are read only once the first item has
        // id selfie.
        idleUntil { page.adapter.data.first().id == "selfie" }
        assertEquals(List(6) { 0xFF64B5F6.toInt() }, covers(grid))
        assertEquals(listOf(unselected, selected, unselected), tabs.map { colour(it.background) })

        grid.getChildAt(2).performClick()
        assertEquals("复古油画", page.viewModel.selectedTemplate.value!!.name)
    }

    @Test
    fun bannerEndsShowTheLastAndTheFirstPicture() {
        val adapter = HomeBannerAdapter(RuntimeEnvironment.getApplication())
        // Two pictures give four positions mapped to 1, 0, 1, 0: position 0 repeats the last
        // picture and position 3 the first.
        assertEquals(listOf(1, 0, 1, 0), (0 until adapter.itemCount).map { adapter.getRealPosition(it) })
    }
}
