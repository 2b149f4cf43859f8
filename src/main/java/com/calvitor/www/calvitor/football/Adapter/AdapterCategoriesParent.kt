/*
 * Lists bridge-screen sections, one row per BridgeSection: a title, a "view all" link, and a
 * horizontal child list driven by AdapterCategoriesChild. The adapter passes itself to each child
 * as its OnTimer. When a child timer ends while this adapter is attached, it asks refreshListener
 * to reload. Taps on "view all" go to onItemClick, and games and leaderboard sections also send an
 * analytics event to both ApplicationMain push methods.
 */
package com.calvitor.www.calvitor.football.Adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvitor.www.common.Common
import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.databinding.BridgeListTitleBinding
import com.calvitor.www.calvitor.main.ApplicationMain
import com.calvitor.www.retrofit.bridgescreen.BridgeSection
import com.calvitor.www.retrofit.bridgescreen.SectionData

import java.util.ArrayList
import java.util.HashMap

class AdapterCategoriesParent(private val appCompatActivity: AppCompatActivity, private val titleList: ArrayList<BridgeSection>,
                              private val onItemClick: OnItemClick, private val refreshListener: onRefresh) :
    RecyclerView.Adapter<AdapterCategoriesParent.CategoriesHolder>(), AdapterCategoriesChild.OnTimer {

    /**
     * Assigned in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rcMain: RecyclerView
    /**
     * Starts true and is then kept in step with attach and detach; onTimerFinished checks it
     * before refreshing.
     */
    private var attached: Boolean = true
    /**
     * Set to true whenever onTimerFinished passes a refresh on.
     */
    private var timerFired: Boolean = false
    private var sectionData: ArrayList<SectionData> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        val binding : BridgeListTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.bridge_list_title, parent, false)
        return CategoriesHolder(binding)
    }

    class CategoriesHolder(val binding: BridgeListTitleBinding): RecyclerView.ViewHolder(binding.root){
        val adapterCategoriesChild: AdapterCategoriesChild? = null
    }

    /**
     * onItemClick is told for every section type. Only "games" and "leaderboard" also log an
     * event, each with a map holding the user id from shared preferences.
     */
    private fun onViewAllClicked(position: Int, bridgeSection: BridgeSection){
        onItemClick.onViewClicked(position)
        if (bridgeSection.type.equals("games")){
            val dataBridge = HashMap<String, Any?>()
            val value = Common.get().getSharedPrefData("userId")
            dataBridge["User_id"] = value
            ApplicationMain.getInstance().pushCleverTapEventNew("View_All_Trending_Games", dataBridge)
            ApplicationMain.getInstance().pushEvdezoEvent("View_All_Trending_Games", dataBridge)
        }else if (bridgeSection.type.equals("leaderboard")){
            val dataBridge = HashMap<String, Any?>()
            val value = Common.get().getSharedPrefData("userId")
            dataBridge["User_id"] = value
            ApplicationMain.getInstance().pushCleverTapEventNew("View_All_Leaderboard", dataBridge)
            ApplicationMain.getInstance().pushEvdezoEvent("View_All_Leaderboard", dataBridge)
        }
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcMain = recyclerView
        attached = true
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attached = false
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Timer ends that arrive after the adapter leaves its RecyclerView are dropped, so a list that
     * is no longer shown does not trigger a refresh.
     */
    override fun onTimerFinished() {
        if (this.attached) {
            Log.d("timer_called", "called")
            this.timerFired = true
            refreshListener.onRefreshListener()
        }
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        val bridgeSection = titleList[position]

        holder.binding.txtTitle.text = bridgeSection.name

        // Ongoing matches get no "view all" link, so onViewAllClicked can never be reached for
        // that type.
        if (bridgeSection.type.equals("ongoing_matches")){
            holder.binding.lnrViewAll.visibility = View.GONE
        }else {
            holder.binding.lnrViewAll.visibility = View.VISIBLE
        }

        if (bridgeSection.enabled){
            holder.binding.lnrMain.visibility = View.VISIBLE
        }else holder.binding.lnrMain.visibility = View.GONE

        // This second check decides the final visibility: the row shows only when the section is
        // enabled and its data is non-empty. For example, enabled with empty data ends up GONE.
        if (!bridgeSection.enabled || bridgeSection.data.isEmpty()){
            holder.binding.lnrMain.visibility = View.GONE
        }else holder.binding.lnrMain.visibility = View.VISIBLE


            if (holder.adapterCategoriesChild == null) {
                holder.binding.childList.layoutManager =
                    LinearLayoutManager(appCompatActivity, RecyclerView.HORIZONTAL, false)
                // The cast needs data to be an ArrayList at runtime; any other List type throws
                // ClassCastException. The child gets this adapter as its timer callback.
                val adapterCategoriesChild =
                    AdapterCategoriesChild(appCompatActivity, bridgeSection.data as ArrayList<SectionData>, bridgeSection, this)
                holder.binding.childList.adapter = adapterCategoriesChild
                holder.binding.childList.isNestedScrollingEnabled = false

            } else {
                holder.adapterCategoriesChild!!.updateDate(bridgeSection.data as ArrayList<SectionData>)
            }

        // The position is captured when the row is bound, so the list must be rebound after
        // titleList changes for the reported index to stay current.
        holder.binding.lnrViewAll.setOnClickListener { onViewAllClicked(position, bridgeSection)}

    }

    interface OnItemClick{
        fun onViewClicked(position: Int)
    }

    interface onRefresh{
        fun onRefreshListener()
    }
}
