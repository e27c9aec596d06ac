/*
 * Collage screen: shows how many collage layouts MontageViewModel offers and which one is
 * selected.
 */
package com.garlefen.beautycheckincamera.module.pintu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.calsavex.mepai.viewmodel.MontageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinTuFragment : Fragment() {

    /**
     * The fragment's arguments, or an empty bundle when there are none, are given to Koin as the
     * view model's saved state.
     */
    val viewModel: MontageViewModel by viewModel(state = { arguments ?: Bundle() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        viewModel.selectedLayout.observe(viewLifecycleOwner) {
            // The position is one-based: the third of 8 layouts reads 3 / 8, and a layout missing
            // from layoutConfigs gives index -1 and reads 0 / 8.
            text.text = "${viewModel.layoutConfigs.indexOf(it) + 1} / ${viewModel.layoutConfigs.size}"
        }
        return text
    }

    companion object {
        fun start(any: Any) {
            IntentStarter.create(any).startFragment(PinTuFragment::class.java)
        }
    }
}
