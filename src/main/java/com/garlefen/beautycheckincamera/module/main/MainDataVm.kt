/*
 * The home module's view-model base, holding the Application.
 */
package com.garlefen.beautycheckincamera.module.main

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MainDataVm(app: Application) : AhzyViewModel(app)
