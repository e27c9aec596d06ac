package com.calsavex.mepai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Starts the app on this machine under Robolectric: launches the launcher activity through the
 * App and prints what the home screen shows. Run with `mvn -B -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== ${activity.title}: ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        when {
            view is TextView && view.text.isNotEmpty() -> println("$indent${view.text}")
            view is RecyclerView -> println("${indent}list of ${view.adapter?.itemCount} rows:")
        }
        if (view is ViewGroup) {
            val inner = if (view is RecyclerView) "$indent  - " else indent
            (0 until view.childCount).forEach { print(view.getChildAt(it), inner) }
        }
    }
}
