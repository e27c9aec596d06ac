/*
 * Loads the album list from `AlbumRepository.getInstance().getList(0)` once at construction. It
 * then relays each RefreshEvent, on the main thread, to a single registered OnRefreshListener.
 * Until `setViewModelAction` is called, refresh events are dropped.
 */
package com.calsavex.mepai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import bean.AlbumItem
import com.ahzy.common.module.base.AhzyViewModel
import event.RefreshEvent
import manager.AlbumRepository
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class MyAlbumViewModel(app: Application) : AhzyViewModel(app) {


    override fun isLoadingEnabled(): Boolean {
        return true
    }

    var tabIndex: MutableLiveData<Int> = MutableLiveData(0)

    val albums = MutableLiveData<List<AlbumItem>>()

    val albumItems: MutableList<AlbumItem> = ArrayList()

    init {
        albums.value = AlbumRepository.getInstance().getList(0)
    }


    /**
     * Only forwards the event to the listener; it does not reload `albums` itself, and it does
     * nothing when no listener is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refeshDataOneEvent(refeshDataOneEvent: RefreshEvent) {
        listener?.onRefresh()

    }


    interface OnRefreshListener {
        fun onRefresh()
    }

    private var listener: OnRefreshListener? = null

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setViewModelAction(viewModelAction: OnRefreshListener) {
        listener = viewModelAction
    }


}
