// Stand-in for com.rainy.dialog's bindDialog (a private library, not served): a dialog built on a
// data-bound layout, whose action wires the binding's views.
package com.rainy.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

class BindDialog<B : ViewDataBinding> {
    private var layoutId = 0
    private var canceledOnBack = true
    private var canceledOnTouchOutside = true
    private var action: ((B, Dialog?) -> Unit)? = null

    fun setLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }
    fun setCanceledOnBack(cancel: Boolean) = apply { canceledOnBack = cancel }
    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
    fun setAction(action: (B, Dialog?) -> Unit) = apply { this.action = action }

    fun show(fragment: Fragment): Dialog {
        val context = fragment.requireContext()
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, null, false)
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.setCancelable(canceledOnBack)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        action?.invoke(binding, dialog)
        binding.executePendingBindings()
        dialog.show()
        return dialog
    }
}

fun <B : ViewDataBinding> bindDialog(init: BindDialog<B>.() -> Unit): BindDialog<B> = BindDialog<B>().apply(init)
