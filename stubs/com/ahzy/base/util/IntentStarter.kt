// Stand-in for com.ahzy.base.util.IntentStarter (the maker's private base library, not served):
// opens an activity, or a fragment hosted by FragmentContainerActivity, with the data given.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class IntentStarter private constructor(private val source: Any) {

    private val data = Bundle()

    fun withData(key: String, value: Any?): IntentStarter {
        data.putAll(bundleOf(key to value))
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        val context = context()
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.FRAGMENT_CLASS, fragmentClass.name)
            .putExtra(FragmentContainerActivity.FRAGMENT_ARGUMENTS, data)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startActivity(activityClass: Class<out Activity>) {
        context().startActivity(Intent(context(), activityClass).putExtras(data))
    }

    private fun context(): Context = when (source) {
        is Fragment -> source.requireActivity()
        is Context -> source
        else -> throw IllegalArgumentException("Cannot start from $source")
    }

    companion object {
        @JvmStatic
        fun create(source: Any) = IntentStarter(source)
    }
}
