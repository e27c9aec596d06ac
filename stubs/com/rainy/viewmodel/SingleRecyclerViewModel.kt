// Stand-in for com.rainy.viewmodel.SingleRecyclerViewModel (a private library, not served; its
// members keep the shrunk names the app overrides): holds one list for a data-bound RecyclerView.
// x0 is the item layout, y0 its item variable, Y/X tell same item/same content, s0 is a tap,
// c0 the list and a0 sets it.
package com.rainy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rainy.base.BaseViewModel

abstract class SingleRecyclerViewModel<T> : BaseViewModel() {

    private val items = MutableLiveData<List<T>>()

    abstract fun x0(): Int
    abstract fun y0(): Int
    abstract fun Y(oldItem: T, newItem: T): Boolean
    abstract fun X(oldItem: T, newItem: T): Boolean

    open fun s0(pos: Int, item: T) {}

    fun c0(): LiveData<List<T>> = items

    fun a0(list: List<T>) {
        items.value = list
    }
}
