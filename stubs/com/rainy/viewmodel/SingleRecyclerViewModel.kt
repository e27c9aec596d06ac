// Stand-in for com.rainy.viewmodel.SingleRecyclerViewModel (a private library, not served): holds
// one list for a data-bound RecyclerView, with its item layout and variable, its item and content
// comparisons, and the tap on an item.
package com.rainy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rainy.base.BaseViewModel

abstract class SingleRecyclerViewModel<T> : BaseViewModel() {

    private val items = MutableLiveData<List<T>>()

    abstract fun getItemLayoutId(): Int
    abstract fun getItemVariableId(): Int
    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    abstract fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    open fun onItemClick(pos: Int, item: T) {}

    fun getItems(): LiveData<List<T>> = items

    fun setItems(list: List<T>) {
        items.value = list
    }
}
