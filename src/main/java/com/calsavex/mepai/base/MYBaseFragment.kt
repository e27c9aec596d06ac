/*
 * The project's fragment base: inflates the binding B that the subclass names (through its static
 * inflate method) and offers the page helpers that the screens call.
 */
package com.calsavex.mepai.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.garlefen.beautycheckincamera.commd.AdHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import java.lang.reflect.ParameterizedType

abstract class MYBaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    abstract val mViewModel: VM

    lateinit var mViewBinding: B

    /** The page's title bar; these pages draw their own title row, so none is set. */
    var mTopBar: QMUITopBar? = null

    open fun isSwipeBackEnabled() = true

    open fun isStatusBarLightMode() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = inflateBinding(javaClass, inflater, container)
        return mViewBinding.root
    }

    fun showAd(key: String, after: () -> Unit) = AdHelper.runAfterAd(requireActivity(), key, after)

    fun navigateBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

    companion object {
        /** Calls inflate(inflater, container, false) of the binding class named first by the page's base type. */
        @Suppress("UNCHECKED_CAST")
        fun <B> inflateBinding(page: Class<*>, inflater: LayoutInflater, container: ViewGroup?): B {
            var type = page.genericSuperclass
            while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
            val binding = type.actualTypeArguments[0] as Class<*>
            return binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false) as B
        }
    }
}
