/*
 * An empty view model for the effect page that adds nothing to MYBaseViewModel.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import com.calsavex.mepai.base.MYBaseViewModel

class EffectPageViewModel(app: Application) : MYBaseViewModel(app)
