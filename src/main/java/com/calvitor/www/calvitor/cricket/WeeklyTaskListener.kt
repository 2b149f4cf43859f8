/*
 * Callbacks for a RecyclerView scroll-state change and for a claimed task.
 */
package com.calvitor.www.calvitor.cricket

import androidx.recyclerview.widget.RecyclerView

interface WeeklyTaskListener {
    fun onPageScrolled(recyclerView: RecyclerView, newState: Int)
    fun onTaskClaimed()
}
