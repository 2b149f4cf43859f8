/*
 * Callbacks for a sport change given as a string, and for a scroll reported with its RecyclerView
 * and position.
 */
package com.calvitor.www.calvitor.cricket

import androidx.recyclerview.widget.RecyclerView

interface SportModeListener {
    fun onSportModeChanged(sport: String)

    fun onMatchScrolled(recyclerView: RecyclerView?, position: Int)
}
