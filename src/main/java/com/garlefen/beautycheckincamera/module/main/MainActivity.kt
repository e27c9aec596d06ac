/*
 * The launcher activity: shows the home screen.
 */
package com.garlefen.beautycheckincamera.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlefen.beautycheckincamera.module.home.HomeFragment

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored HomeFragment, and a second
        // replace would swap it for a fresh one and lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeFragment()).commit()
        }
    }
}
