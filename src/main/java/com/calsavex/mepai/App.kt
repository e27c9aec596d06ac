/*
 * The Application: starts Koin with the view-model and service modules of AppModules.
 */
package com.calsavex.mepai

import android.app.Application
import app.di.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A fresh Application (as each test run creates) replaces the previous container.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(AppModules.getViewModelModule(), AppModules.getServiceModule())
        }
    }
}
