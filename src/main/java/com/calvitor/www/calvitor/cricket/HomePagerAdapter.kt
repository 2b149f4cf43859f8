/*
 * Backs a fragment pager with a fragment list supplied by the caller. The page count is the list
 * size, and page N is the list's Nth fragment, so pages appear in list order.
 */
package com.calvitor.www.calvitor.cricket

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class HomePagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val activity: ActivityBottomNavigation,
    fragments: ArrayList<Fragment>
) : FragmentStatePagerAdapter(fm, behavior) {

    /**
     * Held by reference, so changes the caller makes to the list change getCount and getItem.
     */
    private val fragmentList: ArrayList<Fragment> = fragments

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // Every branch, including else, returns the fragment at the same index; a position outside
        // the list throws IndexOutOfBoundsException.
        return when (position) {
            0 -> {
                fragmentList[position]
            }
            1 -> {
                fragmentList[position]
            }
            2 -> {
                fragmentList[position]
            }
            3 -> {
                fragmentList[position]
            }
            4 -> {
                fragmentList[position]
            }
            else -> fragmentList[position]
        }
    }
}
