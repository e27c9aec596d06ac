/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per list entry, in list order.
 */
package com.calsavex.mepai.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    @JvmField val fragmentList: List<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // ViewPager2 asks only for positions below getItemCount, so the index stays inside the
        // list.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
