/*
 * The project's base for list screens: binds B, shows the view model's records in the layout's
 * recyclerView through getAdapter, shows the status layout's empty view when there are none, and
 * hands row taps to onItemClick and onItemLongClick.
 */
package com.calsavex.mepai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.calsavex.mepai.R
import com.garlefen.beautycheckincamera.commd.AdHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import listener.OnItemClickListener
import statuslayout.StatusLayout

/**
 * VM must be a list view model of the same row type T, so its records and the adapter agree.
 */
abstract class MYBaseListFragment<B : ViewDataBinding, VM : MYBaseListViewModel<T>, T : Any> :
    Fragment(), OnItemClickListener<T> {

    abstract val viewModel: VM

    lateinit var mBinding: B

    var mTopBar: QMUITopBar? = null

    /**
     * Called again on every records update, so it must return the same adapter each time; a fresh
     * one per call would get the rows while the list keeps showing the first.
     */
    abstract fun getAdapter(): CommonAdapter<T>

    open fun isSwipeRefreshEnabled() = true

    /**
     * The layout must contain appPageStateContainer; a subclass may override this to set up the
     * builder differently.
     */
    open fun buildStatusLayout() = StatusLayout.Builder(mBinding.root.findViewById(R.id.appPageStateContainer))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the base fragment's reflection, so B, the first type argument, must be a binding
        // class with a static inflate(LayoutInflater, ViewGroup, boolean).
        mBinding = MYBaseFragment.inflateBinding(javaClass, inflater, container)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // recyclerView must exist, since the adapter is assigned without a null check;
        // refreshLayoutView is optional through ?.let.
        mBinding.root.findViewById<RecyclerView>(R.id.recyclerView).adapter = getAdapter()
        mBinding.root.findViewById<SwipeRefreshLayout>(R.id.refreshLayoutView)?.let { layout ->
            layout.isEnabled = isSwipeRefreshEnabled()
            // The spinner is cleared at once, not after loading, because refresh only launches
            // loadRecords and returns.
            layout.setOnRefreshListener { viewModel.refresh(); layout.isRefreshing = false }
        }
        val statusLayout = buildStatusLayout().build()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; an empty list,
        // such as initialize sets, shows the empty view.
        viewModel.records.observe(viewLifecycleOwner) { rows ->
            getAdapter().submitList(rows)
            if (rows.isEmpty()) statusLayout.showEmpty() else statusLayout.showContent()
        }
    }

    fun showAd(key: String, after: () -> Unit) = AdHelper.runAfterAd(requireActivity(), key, after)

    fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()
}
