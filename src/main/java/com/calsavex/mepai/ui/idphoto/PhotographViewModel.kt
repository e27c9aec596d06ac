/*
 * Holds a photo screen's state as LiveData text, index, count and boolean flags, plus a size name.
 * It also holds a specification database that stays null until initDatabase runs.
 */
package com.calsavex.mepai.ui.idphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calsavex.mepai.base.MYBaseViewModel
import com.calsavex.mepai.data.idphoto.SpecificationDatabase

class PhotographViewModel(app: Application) : MYBaseViewModel(app) {

    interface ViewModelAction

    var viewModelAction: ViewModelAction? = null
    var database: SpecificationDatabase? = null
    var sizeName = "一寸"

    var inputText = MutableLiveData<String>("")
    var indexLive = MutableLiveData(0)
    var countLive = MutableLiveData(0)

    var isLoading = MutableLiveData<Boolean>(false)
    var isSelected = MutableLiveData<Boolean>(false)
    var isEnabled = MutableLiveData<Boolean>(false)
    var isVisible = MutableLiveData<Boolean>(false)

    /**
     * Call this before using database; it fetches the shared instance with the Application.
     */
    fun initDatabase() {
        database = SpecificationDatabase.getInstance(getApp())
    }

}
