/*
 * Shows one text row per string in tileList. A tap on a row passes that row's index to the
 * FantasyClick given to the constructor, which then decides what happens. The list is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.calvitor.www.calvitor.football.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.databinding.FantasyPointsListBinding

import java.util.ArrayList

class AdapterFantasyPoints(private val tileList: ArrayList<String>, private val fantasyClick: FantasyClick)
    : RecyclerView.Adapter<AdapterFantasyPoints.FantasyPointsHolder>() {

    override fun onBindViewHolder(holder: FantasyPointsHolder, position: Int) {
        holder.binding.sportsText.text = tileList[position]

        // The index is captured at bind time. If items are inserted or removed without a rebind, a
        // tap reports the old index.
        holder.binding.root.setOnClickListener { onPointClicked(position)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FantasyPointsHolder {
        val binding : FantasyPointsListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.fantasy_points_list, parent, false)
        return FantasyPointsHolder(binding)
    }

    private fun onPointClicked(position: Int) {
        fantasyClick.onPointsClick(position)
    }

    override fun getItemCount(): Int {
        return tileList.size
    }

    class FantasyPointsHolder(val binding: FantasyPointsListBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the tapped row's index within tileList.
     */
    interface FantasyClick{
        fun onPointsClick(position: Int)
    }
}
