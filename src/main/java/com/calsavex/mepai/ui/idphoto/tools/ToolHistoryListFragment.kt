/*
 * Shows saved tool records in a three-column grid and lets the user reopen one, delete one after
 * confirming, or pick a new image from the gallery. onActivityCreated connects the view model to
 * the database through initDatabase before onResume calls refresh, because loading needs the
 * database. Saved records and gallery picks both go to ToolFragment.start. Saved records
 * pass false and their own timestamp, and gallery picks pass true and 0L. Deleting a record uses
 * the view model's database and then refreshes the grid.
 */
package com.calsavex.mepai.ui.idphoto.tools

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import app.constants.TrackingKeys
import com.ahzy.base.arch.list.adapter
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.permission.PermissionRequester
import com.calsavex.mepai.BR
import com.calsavex.mepai.R
import com.calsavex.mepai.base.MYBaseListFragment
import com.calsavex.mepai.databinding.DialogDeleteBinding
import com.calsavex.mepai.databinding.ToolHistoryFragmentListBinding
import com.rainy.dialog.bindDialog
import db.ToolRecord
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import statuslayout.StatusLayout
import permission.PermissionUtil

class ToolHistoryListFragment :
    MYBaseListFragment<ToolHistoryFragmentListBinding, ToolHistoryListViewModel, ToolRecord>() {
    /**
     * Koin builds the view model with the fragment's arguments as a parameter. newInstance sets an
     * empty Bundle, so on that path the arguments are not null.
     */
    override val viewModel: ToolHistoryListViewModel by viewModel { parametersOf(arguments) }

    private val adapter: CommonAdapter<ToolRecord> =
        adapter(BR.item, R.layout.item_grounding, BR.click)

    override fun isSwipeRefreshEnabled(): Boolean {
        return false
    }

    override fun getAdapter(): CommonAdapter<ToolRecord> {
        return adapter
    }

    override fun onItemClick(itemView: View, view: View, item: ToolRecord, position: Int) {
        // Type 0 is the trailing entry that opens the image picker
        if (item.type == 0) {
            requestPermissionsAndPick()
        } else {
            // The stored path is wrapped in a file Uri so a saved record reaches start in
            // an intent, just as a gallery pick does.
            val intent = Intent().apply {
                data = Uri.fromFile(File(item.path))
            }
            ToolFragment.start(this, intent, false, item.timestamp)
        }
    }

    override fun onItemLongClick(itemView: View, view: View, item: ToolRecord, position: Int): Boolean {
        // Back presses and outside taps do not close the dialog, so only tvYes or tvNo can close
        // it.
        bindDialog<DialogDeleteBinding> {
                setLayoutId(R.layout.dialog_delete)
                setCanceledOnBack(false)
                setCanceledOnTouchOutside(false)
                setAction { bind, dialog ->
                    bind.tvYes.setOnClickListener {
                        // The record is looked up again by timestamp before it is deleted. If
                        // database is null, both safe calls are skipped and the list is only
                        // refreshed.
                        val record = viewModel.database?.toolDao()?.findByTimestamp(item.timestamp)
                        viewModel.database?.toolDao()?.delete(record)
                        viewModel.refresh()
                        dialog?.cancel()
                    }
                    bind.tvNo.setOnClickListener {
                        dialog?.cancel()
                    }
                }
            }.show(this)
        return true
    }

    fun onBackClick(view: View) {
        navigateBack()
    }

    companion object {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            return fragmentManager.fragmentFactory.instantiate(
                ToolHistoryListFragment::class.java.classLoader,
                ToolHistoryListFragment::class.java.name,
            ).apply {
                arguments = Bundle()
            }
        }

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(ToolHistoryListFragment::class.java)
        }
    }

    /**
     * onActivityResult checks for this code to recognise the gallery pick. Results with any other
     * code go to the superclass.
     */
    private val pickRequestCode = 1

    fun requestPermissionsAndPick() {
        val requester = PermissionRequester
        // The requester asks for read and write storage access. The picker is started from the
        // trailing lambda, not directly here.
        requester.requestPermissions(
            requireActivity(), arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), "权限须知：\n" +
                    "若您想要拍照或者录制视频，则需要进行授权相机和录音权限，否则该页面所有功能将无法使用。",
            "权限以拒绝，你不能使用相关功能。",
            {},
            { true }) {
            val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
            startActivityForResult(intent, pickRequestCode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.lifecycleOwner = this
        viewModel.initialize()
        mBinding.viewModel = viewModel
        mBinding.page = this
        mTopBar?.setTitle("")
        PermissionUtil.requestStoragePermission(activity)
        PermissionUtil.requestAlbumPermission(activity)
        // Three columns per row, scrolling vertically.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        // This must run before the refresh in onResume, because loadRecords uses database with !!.
        viewModel.initDatabase()
        showAd(TrackingKeys.CHANGE_TYPE_AD) {}
    }

    override fun buildStatusLayout(): StatusLayout.Builder {
        val builder = super.buildStatusLayout()
        builder.setEmptyLayout(R.layout.grounding_empty_layout)
        return builder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == pickRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val intent = Intent().apply {
                    // Only the picked Uri and MIME type are copied into a new intent, which is
                    // then passed with true and 0L.
                    setDataAndType(data.data, data.type)
                }
                ToolFragment.start(
                    this,
                    intent,
                    true,
                    0L
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so it is current whenever the user returns to this
        // screen.
        viewModel.refresh()
    }
}
