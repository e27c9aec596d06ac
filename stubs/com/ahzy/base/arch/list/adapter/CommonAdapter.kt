// Stand-in for com.ahzy.base.arch.list.adapter.CommonAdapter (the maker's private base library,
// not served): a ListAdapter that inflates a data-bound layout per item and hands on taps.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

abstract class CommonAdapter<T : Any>(
    itemCallback: DiffUtil.ItemCallback<T>,
    private val itemVariableId: Int,
    private val clickVariableId: Int? = null,
    private val itemClickListener: OnItemClickListener<T>? = null
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(itemCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(itemVariableId, item)
        clickVariableId?.let { holder.binding.setVariable(it, itemClickListener) }
        holder.itemView.setOnClickListener { view: View ->
            itemClickListener?.onItemClick(holder.itemView, view, item, holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener { view: View ->
            itemClickListener?.onItemLongClick(holder.itemView, view, item, holder.bindingAdapterPosition) ?: false
        }
        holder.binding.executePendingBindings()
    }
}
