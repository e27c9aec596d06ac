/*
 * My works: the pictures the app has saved in its files/Pictures folder (each ID-photo tool save),
 * newest first, from MyAlbumViewModel in a grid of item_mine_works rows.
 */
package com.garlefen.beautycheckincamera.module.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.AlbumItem
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.R
import com.calsavex.mepai.databinding.ItemMineWorksBinding
import com.calsavex.mepai.viewmodel.MyAlbumViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlbumFragment : Fragment() {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    val viewModel: MyAlbumViewModel by viewModel()
    /**
     * Each row inflates item_mine_works; the holder's binding is null when that layout is not a
     * data-binding layout, and such a row is left unbound.
     */
    val adapter = object : BaseQuickAdapter<AlbumItem, BaseDataBindingHolder<ItemMineWorksBinding>>(R.layout.item_mine_works) {
        override fun convert(holder: BaseDataBindingHolder<ItemMineWorksBinding>, item: AlbumItem) {
            holder.dataBinding?.run {
                setViewModel(item)
                // Applying the new item at once keeps a recycled cell from showing its previous
                // picture until the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val grid = RecyclerView(inflater.context)
        // Three columns filled row by row in list order, so the newest picture sits at the top
        // left.
        grid.layoutManager = GridLayoutManager(inflater.context, 3)
        grid.adapter = adapter
        // Tied to the view's lifecycle, so updates stop with this grid and a recreated view
        // observes afresh; each update replaces the whole list.
        viewModel.albums.observe(viewLifecycleOwner) { adapter.setList(it) }
        return grid
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(AlbumFragment::class.java)
        }
    }
}
