/*
 * Checks that the collage screen shows the layout position saved in the app_prefs preferences,
 * counted from one out of four, and shows 1 / 4 when nothing is stored.
 */
package com.garlefen.beautycheckincamera.module.pintu

import android.widget.TextView
import com.calsavex.mepai.fragment
import com.calsavex.mepai.openFromHome
import com.garlefen.beautycheckincamera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinTuFragmentTest {

    private fun openCollage(): String {
        return (openFromHome(R.id.feature2).fragment.requireView() as TextView).text.toString()
    }

    @Test
    fun showsTheSavedCollageLayout() {
        assertEquals("1 / 4", openCollage())
        // commit writes the preference synchronously, so the reopened screen reads position 2 and
        // shows 3 / 4.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putInt("layout_config_position", 2).commit()
        assertEquals("3 / 4", openCollage())
    }
}
