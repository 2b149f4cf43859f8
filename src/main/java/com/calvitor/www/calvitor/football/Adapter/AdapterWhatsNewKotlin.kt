/*
 * Feeds a list of plain strings to a RecyclerView, one inflated row per string, with the row's
 * TextView found once per holder. The list is stored as given, not copied, so a caller that
 * changes it must tell the adapter through RecyclerView's notify methods.
 */
package com.calvitor.www.calvitor.football.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calvitor.www.calvitor.R

/**
 * One row per line of the app update's "what's new" list, shown in the update sheet.
 */
class AdapterWhatsNewKotlin(
    private val activity: AppCompatActivity,
    private val lines: ArrayList<String>
) : RecyclerView.Adapter<AdapterWhatsNewKotlin.Holder>() {

    /**
     * Passing parent with false gives the row the parent's layout params, while attaching the row
     * is left to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.layout_list_whats_new, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = lines[position]
    }

    override fun getItemCount(): Int = lines.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! fails when the holder is created if the row layout has no txt_list view.
         */
        val text: TextView = itemView.findViewById(R.id.txt_list)!!
    }
}
