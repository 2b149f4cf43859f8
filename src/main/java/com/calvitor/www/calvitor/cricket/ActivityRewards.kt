/*
 * Shows a fixed grid of rewards in two columns from AdapterRewards, with spacing added by
 * GridSpacingItemDecoration. The back image finishes the activity, which returns the user to the
 * previous screen.
 */
package com.calvitor.www.calvitor.cricket

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.databinding.ActivityRewardsBinding

class ActivityRewards : AppCompatActivity() {
    val viewCache = mutableMapOf<Int, View>()
    private lateinit var binding: ActivityRewardsBinding

    private fun onCloseClicked(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rewards)
        // The binding comes from this call, and it must be assigned before the recyclerView and
        // imgBack lines below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rewards)
        binding.recyclerView.adapter = AdapterRewards()
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 40, true))
        // Two columns, the same count passed to the decoration above.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

        binding.imgBack.setOnClickListener { view: View? -> onCloseClicked(view) }


    }
}
