/*
 * Edit screen: a picked gallery photo shows downsampled and upright through ResultViewModel, and
 * FilterListViewModel's filters are listed through EditFilterAdapter, and TemplateViewModel's
 * templates through EditTemplateAdapter; tapping a filter or a template marks it as selected.
 */
package com.garlefen.beautycheckincamera.module.take3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.ui.adapter.EditFilterAdapter
import com.calsavex.mepai.ui.adapter.EditTemplateAdapter
import com.calsavex.mepai.viewmodel.FilterListViewModel
import com.calsavex.mepai.viewmodel.ResultViewModel
import com.calsavex.mepai.viewmodel.TemplateViewModel
import com.garlefen.beautycheckincamera.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class Take3Fragment : Fragment() {

    val viewModel: FilterListViewModel by viewModel()
    /**
     * The fragment's arguments, possibly null, are handed to ResultViewModel as its Koin
     * parameter.
     */
    val resultViewModel: ResultViewModel by viewModel { parametersOf(arguments) }
    val templateViewModel: TemplateViewModel by viewModel()
    val adapter = EditFilterAdapter()
    val templateAdapter = EditTemplateAdapter()
    /**
     * Set in onCreateView; onActivityResult later puts the decoded picture into it.
     */
    lateinit var photo: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        photo = ImageView(context)
        val pick = TextView(context)
        pick.setText(R.string.pick_photo)
        pick.setPadding(24, 24, 24, 24)
        pick.setOnClickListener {
            // Opens a gallery picker for images; its answer comes back to onActivityResult under
            // PICK_REQUEST.
            startActivityForResult(Intent(Intent.ACTION_PICK).apply { type = "image/*" }, PICK_REQUEST)
        }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        // The selection is kept by title inside the adapter only; the view model is not told.
        adapter.setOnItemClickListener { _, _, position -> adapter.setSelectedTitle(adapter.getItem(position).title) }
        viewModel.filters.observe(viewLifecycleOwner) { adapter.setList(it) }
        val templates = RecyclerView(context)
        templates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        templates.adapter = templateAdapter
        // Templates are marked as selected by name, separately from the filter selection.
        templateAdapter.setOnItemClickListener { _, _, position ->
            templateAdapter.setSelectedName(templateAdapter.getItem(position).name)
        }
        // Each load replaces the whole template row.
        templateViewModel.templates.observe(viewLifecycleOwner) { templateAdapter.setList(it) }
        // Loads the first category once per created view; an empty categories list throws here.
        templateViewModel.loadTemplates(TemplateViewModel.categories[0].id)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pick)
            addView(list)
            addView(templates)
            // The photo fills the height left under the picker button and both rows.
            addView(photo, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result with no Intent or no URI, a cancelled pick or any other request code goes to
        // the superclass.
        val uri = data?.data
        if (requestCode == PICK_REQUEST && resultCode == Activity.RESULT_OK && uri != null) {
            // Decoding runs through execute, and only onSuccess puts the bitmap into the photo
            // view.
            resultViewModel.execute { resultViewModel.decodeBitmapFromUri(uri) }
                .onSuccess { photo.setImageBitmap(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Tells this image pick apart from other results reaching onActivityResult.
         */
        private const val PICK_REQUEST = 1

        fun start(any: Any) {
            IntentStarter.create(any).startFragment(Take3Fragment::class.java)
        }
    }
}
