/*
 * The home module's fragment base: inflates the binding B that the subclass names and keeps it in
 * mViewBinding; the subclass supplies its view model.
 */
package com.garlefen.beautycheckincamera.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

abstract class MYBaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    lateinit var mViewBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = com.calsavex.mepai.base.MYBaseFragment.inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }
}
