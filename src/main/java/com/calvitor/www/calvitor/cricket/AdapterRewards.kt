/*
 * Feeds a RecyclerView exactly ten cells, each inflated from adapter_rewards. Nothing is set per
 * position, so every cell shows the layout as inflated.
 */
package com.calvitor.www.calvitor.cricket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.calvitor.www.calvitor.R

class AdapterRewards : RecyclerView.Adapter<AdapterRewards.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_rewards, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {

    }

    override fun getItemCount(): Int {
       // The count is a constant, so it never depends on any data.
       return 10
    }

    class Viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        /**
         * Looked up once when the holder is built; the !! throws if the layout has no img_rewards
         * view.
         */
        private val imageView: ImageView = itemview.findViewById(R.id.img_rewards)!!
    }
}
