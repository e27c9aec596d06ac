package com.garlefen.beautycheckincamera.module.pintu

import android.view.View
import android.widget.TextView
import com.calsavex.mepai.fragment
import com.calsavex.mepai.openNextScreen
import com.garlefen.beautycheckincamera.R
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinTuFragmentTest {

    private fun openCollage(): String {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.feature2).performClick()
        return (openNextScreen().fragment.requireView() as TextView).text.toString()
    }

    @Test
    fun showsTheSavedCollageLayout() {
        assertEquals("1 / 4", openCollage())
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit().putInt("layout_config_position", 2).commit()
        assertEquals("3 / 4", openCollage())
    }
}
