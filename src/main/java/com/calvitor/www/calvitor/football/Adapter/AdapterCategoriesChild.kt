/*
 * Shows one kind of card for a bridge-screen section in a RecyclerView and sends taps on those
 * cards to the right screen. The section's type string picks one view type for every row: match
 * cards with a live countdown, game tiles with optional tag overlays, leaderboard tiles, or
 * social-feed tiles. Tapping a game tile fetches its details over the network and stores them in
 * gameDetail. It then compares local asset and native-library versions to either download
 * resources or launch the screen chosen by gameMode. Match countdown timers are kept on their
 * holders and are cancelled on rebind and recycle; a finished timer hides its card and notifies
 * the OnTimer listener.
 */
package com.calvitor.www.calvitor.football.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.calvitor.www.Ludo.LudoPots
import com.calvitor.www.Ludo.SpeedLudoPots
import com.calvitor.www.carrom.carromassets.DownloadCarromRes
import com.calvitor.www.common.Calls.CallUpdateUserData
import com.calvitor.www.common.Common
import com.calvitor.www.common.ConnectivityReceiver
import com.calvitor.www.common.CustomToast
import com.calvitor.www.common.OnTaskCompletionListener
import com.calvitor.www.common.StateSelectionListener
import com.calvitor.www.common.StateValidation
import com.calvitor.www.commonflow.GamePotList
import com.calvitor.www.custom.NewDialogFragment
import com.calvitor.www.flutter.MainActivity
import com.calvitor.www.housie.activities.HousiePotActivity
import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.Walkthrough
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection
import com.calvitor.www.calvitor.databinding.BridgeMiscLayoutBinding
import com.calvitor.www.calvitor.databinding.BridgeUpcomingMatchesBinding
import com.calvitor.www.calvitor.databinding.CustomSocialBridgeBinding
import com.calvitor.www.calvitor.databinding.DefaultLayoutBinding
import com.calvitor.www.calvitor.databinding.TrendingGamesLayoutBinding
import com.calvitor.www.calvitor.login.ActivityLoginMain
import com.calvitor.www.calvitor.main.ActivityPot
import com.calvitor.www.calvitor.main.ApplicationMain
import com.calvitor.www.calvitor.utils.AppConstants
import com.calvitor.www.calvitor.utils.PPStringUtils
import com.calvitor.www.quiz.ui.ActivityQuizMainPage
import com.calvitor.www.rdl_rummy.RdlRummy
import com.calvitor.www.retrofit.ApiClientBridgeScreen
import com.calvitor.www.retrofit.bridgescreen.BridgeSection
import com.calvitor.www.retrofit.bridgescreen.GameDetailsBridge
import com.calvitor.www.retrofit.bridgescreen.SectionData
import com.calvitor.www.retrofit.dynamicLoad.GameDetail
import com.calvitor.www.retrofit.user.UserDataResponse
import com.calvitor.www.sheepfight.ui.ActivityMainSheep
import com.calvitor.www.snake.MainSnakeActivity
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes four things: the host activity, used to launch screens, show dialogs and read resources;
 * the row data; the section whose type decides the layout; and a listener that is told when a
 * match countdown reaches zero.
 */
class AdapterCategoriesChild(appCompatActivity: AppCompatActivity, titleList:ArrayList<SectionData>, bridgeSection: BridgeSection, onTimerFin: OnTimer) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val appCompatActivity: AppCompatActivity
    /**
     * Backing list for the item count and for binding. init points it at the same list object as
     * titles, so updateDate changes what both fields read.
     */
    private var sectionList: ArrayList<SectionData>
    val onTimerFin: OnTimer
    /**
     * View-type codes returned by getItemViewType. The value 0 is left for an unrecognised section
     * type and maps to DefaultHolder.
     */
    private val upcomingType = 1
    private val gamesType = 2
    private val miscType = 3
    private val socialType = 4
    /**
     * Read only in the game-tile click, to get ref_id. Because it is the same list object as
     * sectionList, titles[position] is the row being bound.
     */
    private val titles: ArrayList<SectionData>
    /**
     * Position of the last game tile tapped, recorded just before its details are requested.
     */
    private var clickedPosition: Int = 0
    private val bridgeSection: BridgeSection
    /**
     * Assigned by getGameDetails from a successful response before showResourceDownloadDialog
     * runs, and read by downloadAssets. Reading it before the first successful response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameDetail: GameDetail

    /**
     * Opens the resource-download bottom sheet for the current gameDetail. resourceKey is built by
     * showResourceDownloadDialog as a version number, with or without a "-d" suffix.
     */
    private fun downloadAssets(resourceKey: String) {
         DownloadCarromRes(appCompatActivity,gameDetail,resourceKey).showBottomDialog()
    }

    override fun getItemCount(): Int {
        return sectionList.size
    }

    /**
     * The type depends only on bridgeSection.type and never on position, so every row in one
     * adapter uses the same layout. For example, "games" gives 2 for all rows. An unrecognised
     * type such as "banner" gives 0, which onCreateViewHolder turns into a hidden default row.
     */
    override fun getItemViewType(position: Int): Int {
        when (bridgeSection.type) {
            "ongoing_matches" -> return upcomingType
            "games" -> return gamesType
            "leaderboard" -> return miscType
            "social" -> return socialType


        }
        return 0
    }

    /**
     * The RecyclerView this adapter was last attached to, set in onAttachedToRecyclerView.
     */
    lateinit var rcMain: RecyclerView
    /**
     * Set to false when the adapter is detached, so a countdown that finishes afterwards leaves
     * the card and onTimerFin alone.
     */
    internal var isAttached = true

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcMain = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        isAttached = false
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Cancels the countdown of a match card that is leaving the screen, so the timer stops writing
     * into a view that will be rebound to another match.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is UpcomingMatchesHolder) {
            holder.timer?.cancel()
            holder.timer = null
        }
        super.onViewRecycled(holder)
    }

    /**
     * Binds a row by its view type. Each branch runs inside a try whose catch does nothing, so an
     * exception such as a malformed colour string ends the binding of that row quietly. Any click
     * listener set before the exception stays in place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mainSectionData = sectionList[position]

        val type =mainSectionData.type
        // Match card: background, series and team names, team flags, and a countdown to the match
        // start.
        if (holder.itemViewType == upcomingType) {

            try {
                val viewHolder = holder as UpcomingMatchesHolder
                // An image is loaded only when its URL is non-empty. With an empty URL the view
                // keeps whatever image the recycled holder showed before.
                if (mainSectionData.tileBg.length > 0) {
                    Picasso.get().load(mainSectionData.tileBg).into(viewHolder.binding.imgBgTile)
                }

                viewHolder.binding.seriesName.text = mainSectionData.series_name
                viewHolder.binding.team1Name.text = mainSectionData.team1_shortname
                viewHolder.binding.team2Name.text = mainSectionData.team2_shortname

                // The card is made visible on every bind because a finished countdown hides it.
                // The timer set up next can hide it again at once if the start time has already
                // passed.
                viewHolder.binding.crdMain.visibility = View.VISIBLE
                setCountDownTimer(mainSectionData, viewHolder);

                if (mainSectionData.team1_flag.length > 0) {
                    Picasso.get().load(mainSectionData.team1_flag)
                        .placeholder(appCompatActivity.resources.getDrawable(R.drawable.ic_placeholder))
                        .into(viewHolder.binding.imgTeam1)
                }
                if (mainSectionData.team2_flag.length > 0) {
                    Picasso.get().load(mainSectionData.team2_flag)
                        .placeholder(appCompatActivity.resources.getDrawable(R.drawable.ic_placeholder))
                        .into(viewHolder.binding.imgTeam2)
                }

                // Tap on a match card. It records the game mode, sends analytics events with the
                // match details and marks the bridge screen as the origin. It then opens team
                // selection while the walkthrough is showing, and the pot screen otherwise.
                viewHolder.binding.crdMain.setOnClickListener {

                    Common.get().saveSharedPrefData("key_current_selected_player", mainSectionData.gameMode.toString())

                    // The selected sport mode is stored as a string and is parsed here to index
                    // AppConstants.sportNames for the event data.
                    val selectedSportMode: Int = Common.get().selectedSportMode.toInt()
                    val mCleverTapData: MutableMap<String, String> = HashMap()
                    mCleverTapData["Match_ID"] = mainSectionData.match_id
                    mCleverTapData["Sport_mode"] = AppConstants.sportNames[selectedSportMode]
                    mCleverTapData["Match_name"] =
                        mainSectionData.team1_shortname + " vs " + mainSectionData.team2_shortname
                    mCleverTapData["Series_Name"] = mainSectionData.series_name
                    mCleverTapData["Match_date_and_time"] =
                        Common.get().getMatchDateTime(mainSectionData.match_start_datetime)
                    mCleverTapData["Sports_Mode"] = AppConstants.sportNames[selectedSportMode]
                    mCleverTapData["Series_Id"] = mainSectionData.series_id
                    mCleverTapData["Team_1"] = mainSectionData.team1_name
                    mCleverTapData["Team_2"] = mainSectionData.team2_name
                    mCleverTapData["User_Id"] = Common.get().getSharedPrefData("userId")
                    mCleverTapData["From_BridgeScreen"] = "yes"
                    ApplicationMain.getInstance().pushCleverTapEventNew("Match_Card", mCleverTapData)
                    ApplicationMain.getInstance().pushEvdezoEvent("Match_Card", mCleverTapData)
                    Common.get().saveSharedPrefBooleanData("fromBridgeScreen", true)

                    // While the walkthrough is showing, even an inactive match opens team
                    // selection with a new squad requested. The is_active check applies only
                    // outside the walkthrough.
                    if (Walkthrough.getInstance().isWalkthroughShowing) {

                        val intent = Intent(appCompatActivity, ActivityTeamSelection::class.java)
                        intent.putExtra("match_data", mainSectionData as Serializable)
                        intent.putExtra("isShowPot", true)
                        intent.putExtra("isCreateNewSquad", true)
                        appCompatActivity.startActivity(intent)
                        appCompatActivity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                    } else {
                        // An is_active of 0 shows a "pots open soon" toast instead of navigating.
                        // Any other number opens the pot screen.
                        if (Integer.valueOf(mainSectionData.is_active).equals(0)) {
                            CustomToast.show_toast(
                                appCompatActivity,
                                "Pots for this match will open soon. Stay tuned!",
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            val intent = Intent(appCompatActivity, ActivityPot::class.java)
                            intent.putExtra("isViewLeague", true)
                            intent.putExtra("frag", "0")
                            intent.putExtra("match_data", mainSectionData as Serializable)
                            appCompatActivity.startActivity(intent)

                            appCompatActivity.overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }
                    }
                }

            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == gamesType) {
            // Game tile: the name, a square artwork, and up to two tag overlays driven by the
            // row's tags.
            try {
                val viewHolder = holder as TrendingGamesHolder
                viewHolder.binding.gameName.text = mainSectionData.name
                if (mainSectionData.assetMap.bgSquare.length > 0) {
                    Picasso.get().load(mainSectionData.assetMap.bgSquare)
                        .placeholder(R.drawable.bridge_square_loading_card)
                        .error(R.drawable.bridge_square_loading_card)
                        .into(viewHolder.binding.imgGame)
                }

                viewHolder.itemView.setOnClickListener {

                    // Any value of "skipped" other than "0" shows the login prompt instead of
                    // loading the game.
                    if (Common.get().getSharedPrefData("skipped") != "0") {
                        showLoginDialog()
                    } else {
                        Common.get().saveSharedPrefBooleanData("fromBridgeScreen", true)
                        // Disabling the tile for 200 ms ignores repeated taps that would otherwise
                        // start several detail requests and progress dialogs.
                        holder.itemView.isEnabled = false
                        Handler().postDelayed({ holder.itemView.isEnabled = true }, 200)

                        clickedPosition = position



                        // Requests the game's details. The response drives
                        // showResourceDownloadDialog, so nothing opens until the network call
                        // returns.
                        getGameDetails(titles[position].ref_id.toString(), mainSectionData)

                        val properties = java.util.HashMap<String, Any>()
                        properties.put("Game_Mode", mainSectionData.name)
                        properties.put("From_BridgeScreen", "yes")
                        ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", properties)
                        ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", properties)


                    }


                }

                // Both overlays are hidden first because the holder may be recycled from a tile
                // that showed them. Only a visible tag of the matching type turns one back on.
                viewHolder.binding.bonusRl.visibility = View.GONE
                viewHolder.binding.leaderboardLayout.visibility = View.GONE
                if (!(mainSectionData.tags.size == 0)) {

                    // Tags are applied in list order, so when two tags share a type the later one
                    // decides the text, colours and visibility.
                    for(tag in mainSectionData.tags){


                        // A "ribbon" tag drives the bonus strip. Color.parseColor throws on a
                        // malformed colour, and the outer catch then ends binding for this row.
                        if(tag.type.equals("ribbon")){
                            if (tag.visible) {
                                viewHolder.binding.bonusRl.visibility = View.VISIBLE
                                viewHolder.binding.bonusText.text = tag.text
                                viewHolder.binding.bonusText.setTextColor(Color.parseColor(tag.textColor))

                                viewHolder.binding.bonusRl.setBackgroundTintList(
                                    ColorStateList.valueOf(
                                        Color.parseColor(tag.bgColor)
                                    )
                                )

                            }else{
                                viewHolder.binding.bonusRl.visibility = View.GONE
                            }


                        }else if(tag.type.equals("center_tag")){
                            // A "center_tag" tag drives the centre overlay: text, text colour, a
                            // tinted gradient background and an optional icon.
                            if (tag.visible) {
                                viewHolder.binding.leaderboardLayout.visibility = View.VISIBLE
                                viewHolder.binding.txtLeader.text = tag.text
                                viewHolder.binding.txtLeader.setTextColor(Color.parseColor(tag.textColor))

                                // The drawable is mutated before tinting so the tint stays on this
                                // view and does not reach other users of the same drawable
                                // resource.
                                val mDrawable: Drawable? = AppCompatResources.getDrawable(appCompatActivity, R.drawable.bg_trasnparent_gradient)
                                val wrappedDrawable : Drawable = DrawableCompat.wrap(mDrawable!!.mutate())
                                DrawableCompat.setTint(wrappedDrawable, Color.parseColor(tag.bgColor))
                                viewHolder.binding.leaderboardLayout.background = wrappedDrawable
                                // The icon URL is optional. If loading it fails, the default
                                // leaderboard icon is shown instead.
                                if(tag.icon.length>0){
                                    Picasso.get().load(tag.icon).error(R.drawable.ic_leaderboard_tab_icon)
                                        .into(viewHolder.binding.imgLeader)
                                }

                            }else{
                                viewHolder.binding.leaderboardLayout.visibility = View.GONE
                            }



                        }







                    }


                }


            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == miscType) {
            // Leaderboard tile. A tap gives the leaderboard id and game mode to the leaderboard
            // fragment, then switches both the view pager and the bottom navigation to index 4 so
            // page and tab match. The host activity must be an ActivityBottomNavigation for these
            // casts to succeed.
            try {
                val viewHolder = holder as MiscHolder
                if (mainSectionData.tileImg.length > 0) {
                    Picasso.get().load(mainSectionData.tileImg)
                        .placeholder(R.drawable.bridge_square_loading_card)
                        .error(R.drawable.bridge_square_loading_card)
                        .into(viewHolder.binding.tileImg)
                }

                viewHolder.itemView.setOnClickListener {

                    (appCompatActivity as ActivityBottomNavigation).fragmentLeaderBoardNew2.setBannerDetails(mainSectionData.leaderboard_id.toString(),mainSectionData.gameMode.toString())


                    (appCompatActivity as ActivityBottomNavigation).binding.viewPager.currentItem =4

                    (appCompatActivity as ActivityBottomNavigation).findViewById<BottomNavigationViewEx>(com.calvitor.www.calvitor.R.id.bottomnavigationbar)!!.selectedItemId =
                        ActivityBottomNavigation.getInstance().getMenuIds()[4]
                }

            } catch (e: Exception) {
            }
        } else if (holder.itemViewType == socialType) {
            // Social tile. A tap opens MainActivity with the stored user id, token, key and the
            // row's feed id, using request code 888, which the host activity receives in
            // onActivityResult.
            try {
                val viewHolder = holder as SocialHolder
                if (mainSectionData.tileImg.length > 0) {
                    Picasso.get().load(mainSectionData.tileImg)
                        .placeholder(R.drawable.bridge_square_loading_card)
                        .error(R.drawable.bridge_square_loading_card)
                        .into(viewHolder.binding.tileImage)
                }

                viewHolder.itemView.setOnClickListener {

                    // A progress dialog is shown before the new screen starts; this listener does
                    // not hide it.
                    Common.get().showProgressDialog(appCompatActivity)

                    val intent = Intent(appCompatActivity, MainActivity::class.java)
                    intent.putExtra("userId", Common.get().getSharedPrefData("userId"))
                    intent.putExtra("userToken", Common.get().getSharedPrefData("token"))
                    intent.putExtra("userKey", Common.get().getSharedPrefData("key"))
                    intent.putExtra("Client-Service", "mobile-client")
                    intent.putExtra("isFromLeague", false)
                    intent.putExtra("isFromBottomLeaderBoard", false)
                    intent.putExtra("isFromDeepLink", false)
                    intent.putExtra("isFromSocial", true)
                    intent.putExtra("feedId", mainSectionData.feedId)
                    appCompatActivity.startActivityForResult(intent, 888)



                }

            } catch (e: Exception) {
            }
        } else {
            // Any other section type gets a collapsed row that takes no space.
            val viewHolder = holder as DefaultHolder
            viewHolder.defaultLayoutBinding.rootLayout.visibility = View.GONE

        }

    }

    /**
     * Called when a match countdown reaches zero while the adapter is still attached. By then the
     * card is hidden and the row's status is "1".
     */
    interface OnTimer {
        fun onTimerFinished()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {


        if (viewType == upcomingType) {

            val upcomingMatchBinding = DataBindingUtil.inflate<BridgeUpcomingMatchesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bridge_upcoming_matches, parent, false
            )

            // Match cards are sized to the screen width divided by 2.2, so about two cards and
            // part of a third fit across. On a 1080 px wide display each card is 490 px wide (1080
            // / 2.2 = 490.9, truncated).
            val displayMetrics = DisplayMetrics()
            val width = appCompatActivity.windowManager
            width.defaultDisplay.getMetrics(displayMetrics)
            val displayWidth = displayMetrics.widthPixels
            upcomingMatchBinding.root.layoutParams =
                RecyclerView.LayoutParams((displayWidth / 2.2).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            return UpcomingMatchesHolder(upcomingMatchBinding)

        } else if (viewType == gamesType) {

            val gamesBinding = DataBindingUtil.inflate<TrendingGamesLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.trending_games_layout, parent, false
            )
            return TrendingGamesHolder(gamesBinding)

        }else if (viewType == miscType) {

            val miscBinding = DataBindingUtil.inflate<BridgeMiscLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.bridge_misc_layout, parent, false
            )
            return MiscHolder(miscBinding)

        }
        else if (viewType == socialType) {

            val socialBinding = DataBindingUtil.inflate<CustomSocialBridgeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.custom_social_bridge, parent, false
            )
            return SocialHolder(socialBinding)

        } else {

            val defaultLayoutBinding = DataBindingUtil.inflate<DefaultLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.default_layout, parent, false
            )
            return DefaultHolder(defaultLayoutBinding)
        }

    }


    /**
     * Keeps the running countdown with its view so it can be cancelled when the holder is rebound
     * or recycled.
     */
    class UpcomingMatchesHolder(val binding: BridgeUpcomingMatchesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    class TrendingGamesHolder(val binding: TrendingGamesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MiscHolder(val binding: BridgeMiscLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SocialHolder(val binding: CustomSocialBridgeBinding) :
        RecyclerView.ViewHolder(binding.root)


    class DefaultHolder(val defaultLayoutBinding: DefaultLayoutBinding) :
        RecyclerView.ViewHolder(defaultLayoutBinding.root)


    /**
     * Pattern of match_start_datetime, the same one used for parsing in setCountDownTimer.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val displayFormat = SimpleDateFormat("MMM dd,  hh:mm aaa")

    /**
     * Both list fields receive the list object passed in; the adapter makes no copy, so later
     * changes the caller makes to titleList show in the adapter.
     */
    init {

        this.sectionList = titleList
        this.titles = titleList

        this.appCompatActivity = appCompatActivity
        this.bridgeSection = bridgeSection
        this.onTimerFin = onTimerFin
    }

    /**
     * Starts a per-card countdown to match_start_datetime. The remaining time is the parsed start
     * in epoch milliseconds minus Common's serverDateTime, so the countdown follows that server
     * time rather than the device clock. The timer ticks once a second.
     */
    fun setCountDownTimer(
        mainSectionData: SectionData,
        holder: UpcomingMatchesHolder
    ) {
        // Any earlier timer is cancelled first. Otherwise a rebound holder would run two timers
        // writing different matches' times into the same view.
        holder.timer?.cancel()
        holder.timer = null
        var diff: Long = 0
        try {
            val startDateInString = mainSectionData.match_start_datetime

            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var date1: Date?

            val mCalendar = Calendar.getInstance()

            // Parsing uses the device's default time zone. A malformed or null start time throws,
            // and the method then returns without a timer.
            date1 = sdf.parse(startDateInString)
            mCalendar.time = date1
            diff = mCalendar.timeInMillis


        } catch (e2: Exception) {
            Log.e("AdapterCategoriesChild", "Could not parse match start time", e2)
            return
        }

        // Example: a start of 10:00:00 and a server time of 09:58:30 on the same day leave diff =
        // 90,000 ms, so the timer runs for 90 seconds.
        diff -= Common.get().serverDateTime

        // Millisecond sizes used to split the remaining time: 1,000, 60,000, 3,600,000 and
        // 86,400,000.
        var secondsInMilli: Long = 1000
        var minutesInMilli: Long = secondsInMilli * 60
        var hoursInMilli: Long = minutesInMilli * 60
        var daysInMilli: Long = hoursInMilli * 24


        // CountDownTimer.start() calls onFinish() at once when the duration is zero or less. A
        // match that has already started therefore hides its card and fires onTimerFinished()
        // during this bind. An unparsable start time starts no timer.
        holder.timer = object : CountDownTimer(diff, secondsInMilli) {


            override fun onFinish() {
                // Does nothing once the adapter is detached. status is set on the shared row
                // object, so anything else reading this list sees the match as started.
                if (this@AdapterCategoriesChild.isAttached == true) {
                    mainSectionData.status = "1"
                    holder.binding.crdMain.visibility = View.GONE
                    onTimerFin.onTimerFinished()


                }

            }

            override fun onTick(millisUntilFinished: Long) {
                // When the selected sport mode is "23", the card shows "Yet to Start" instead of a
                // countdown.
                if (Common.get()
                        .getSelectedSportMode() != "23"
                ) {
                    // Splits the remaining time into days, hours, minutes and seconds by repeated
                    // division and remainder. Example: 273,906,000 ms gives 3 days with 14,706,000
                    // left, then 4 hours with 306,000 left, then 5 minutes with 6,000 left, then 6
                    // seconds.
                    var elapsedDays = millisUntilFinished / daysInMilli
                    var millisUntilFinished = millisUntilFinished
                    millisUntilFinished = millisUntilFinished % daysInMilli

                    var elapsedHours = millisUntilFinished / hoursInMilli
                    millisUntilFinished = millisUntilFinished % hoursInMilli

                    var elapsedMinutes = millisUntilFinished / minutesInMilli
                    millisUntilFinished = millisUntilFinished % minutesInMilli

                    var elapsedSeconds = millisUntilFinished / secondsInMilli

                    // More than two days left shows days, hours and minutes, as "3d : 4h : 5m" for
                    // the example above. At this point millisUntilFinished is under one minute, so
                    // the subtracted day-hours term is 0.
                    if (elapsedDays > 2) {

                        if (null != holder.binding.matchTimer) {
                            var string =
                                elapsedDays.toString() + "d : " + (elapsedHours - TimeUnit.DAYS.toHours(
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                                )) + "h : " + elapsedMinutes + "m"
                            holder.binding.matchTimer.setText(string)
                        }
                    } else {
                        // Two days or fewer folds the days into hours and adds seconds. Example: 1
                        // d 2 h 3 m 4 s shows "26H : 3M : 4S".
                        if (null != holder.binding.matchTimer) {
                            var string =
                                (elapsedDays * 24 + elapsedHours).toString() + "H : " + elapsedMinutes + "M : " + elapsedSeconds + "S"
                            holder.binding.matchTimer.setText(string);
                        }

                    }

                }else{
                    holder.binding.matchTimer.setAllCaps(true);
                    holder.binding.matchTimer.setText("Yet to Start");


                }
            }
        }.start()

        try {
            val date = dateFormat.parse(mainSectionData.match_start_datetime)
            val strNewDate = displayFormat.format(date)
        } catch (e: Exception) {
        }

    }

    /**
     * Asks the user to log in. Okay opens the login screen and finishes this activity and those
     * below it in the task, so Back does not return here. Cancel only dismisses the dialog.
     */
    fun showLoginDialog() {

        val inflater =
            appCompatActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val loginAction =
            inflater.inflate(R.layout.dialog_to_login, null, false)

        val btn_okay: Button = loginAction.findViewById(R.id.btn_okay)!!
        val btn_cancel: Button = loginAction.findViewById(R.id.btn_cancel)!!

        val newDialogFragment = NewDialogFragment(appCompatActivity)
        newDialogFragment.newInstance(loginAction, "please login")
        // The buttons belong to the inflated view handed to the dialog, so listeners attached
        // after show() still act on the displayed buttons.
        newDialogFragment.show()

        btn_okay.setOnClickListener {
            val intent = Intent(appCompatActivity, ActivityLoginMain::class.java)
            appCompatActivity.startActivity(intent)
            appCompatActivity.finishAffinity()
            newDialogFragment.dismiss()

        }

        btn_cancel.setOnClickListener { newDialogFragment.dismiss() }
    }

    /**
     * Decides whether a game can start now or needs resources first. The installed asset and
     * native-library versions are read from integer preferences keyed by the prefixes in
     * extraData. The game's required app version is compared with this app's versionCode.
     */
    fun showResourceDownloadDialog(mainSectionData: SectionData, gameDetail: GameDetail) {
        val localAssetVersion =  Common.get().getSharedPrefIntegerData(mainSectionData.extraData.prefixAssets)
        val localSoVersion = Common.get().getSharedPrefIntegerData(mainSectionData.extraData.prefixSo)
        val appCurrentVersion =  Common.get().getVersionCode(appCompatActivity).toInt()


        // A game that needs a newer app version always triggers a download. Example: gameVersion
        // 120 with app version 115 gives the key "120-d" for a dynamic game. A casual game gets
        // "120-d" on a big-APK build and "120" otherwise.
        if (mainSectionData.extraData.gameVersion.toInt() > appCurrentVersion) {
            Log.d("PRATIM_TEST", "gameversion > appVersion ")
            if (mainSectionData.extraData.dynamic) {   // if it is dynamic type
                Log.d("PRATIM_TEST", "isDynamic TRUE")
                downloadAssets(mainSectionData.extraData.gameVersion.toInt().toString() + "-d")
            } else {
                Log.d("PRATIM_TEST", "isDynamic FALSE")
                // if it is not dynamic type i.e. casual type
              if(appCompatActivity.resources.getBoolean(R.bool.BIG_SIZE_APK)){      // if APK size is big
                  downloadAssets(mainSectionData.extraData.gameVersion.toInt().toString() + "-d")

                  Log.d("PRATIM_TEST", "casual code AVAILABLE")
              }
                else{    // in case of small size apk types
                  downloadAssets(mainSectionData.extraData.gameVersion.toString())
                  Log.d("PRATIM_TEST", "casual code NOT AVAILABLE")
              }


            }
        } else {      // if game version is < = appCurrentVersion


            // The app is new enough here. A dynamic game on a big-APK build starts only when both
            // server versions are at or below the stored ones. Example: assetVersion 5 against a
            // stored 5 passes, but soVersion 3 against a stored 2 fails, so "<appVersion>-d" is
            // downloaded. A dynamic game on a small build always downloads.
            if (mainSectionData.extraData.dynamic) {//game if dynamic
                //game ki downloaded asset and current asset se mil rha h ki ni



                       if (appCompatActivity.resources.getBoolean(R.bool.BIG_SIZE_APK)) { // if apk is big type

                        if (mainSectionData.extraData.assetVersion.toInt() <= localAssetVersion
                            && mainSectionData.extraData.soVersion.toInt() <= localSoVersion
                        ) {      /// both files are available, so directly start the game


                            startIntentActivity(mainSectionData,gameDetail)

                        } else {

                            // files are unavailable
                            downloadAssets(appCurrentVersion.toString() + "-d")
                            Log.d("PRATIM_TEST", "DOwnload asset/so")

                        }

                    } else {

                        downloadAssets(appCurrentVersion.toString() + "-d")
                        Log.d("PRATIM_TEST", "DOwnload BIG SIZE")
                    }



            } else {  // if game is of casual type then make, it playable

                // Casual games need no extra resources once the app version is high enough, so
                // they start directly.
                startIntentActivity(mainSectionData,gameDetail)





            }
        }

    }
    /**
     * Asks for a squad name and saves it through the server. Checks run in this order: empty,
     * under 6 characters, over 12, then only letters, digits and spaces; the first check that
     * fails sets the field error. Example: "Team_One" passes the length checks with 8 characters
     * but fails the character check because of the underscore.
     */
    fun showSAvaSqaudName() {
        val inflater = LayoutInflater.from(appCompatActivity)
        @SuppressLint("InflateParams") val loginAction =
            inflater.inflate(R.layout.dialog_create_squad, null, false)

        val newDialogFragment = NewDialogFragment(appCompatActivity)
        newDialogFragment.newInstance(loginAction, "Set your Squad Name")
        newDialogFragment.show()

        val edtSquadName: EditText = loginAction.findViewById(R.id.edt_squad_name)!!
        val btn_save: Button = loginAction.findViewById(R.id.btn_save)!!
        val txt_sqaud_error: TextView = loginAction.findViewById(R.id.txt_sqaud_error)!!

        edtSquadName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Any edit hides the server error shown after a failed save.
            override fun afterTextChanged(editable: Editable) {
                txt_sqaud_error.visibility = View.GONE
            }
        })

        btn_save.setOnClickListener {
            val squadname = edtSquadName.text.toString()
            if (squadname.isEmpty()) {
                edtSquadName.error = "Name Required!"
                edtSquadName.requestFocus()
            } else if (squadname.length < 6) {
                edtSquadName.error = "Minimum 6 Characters!"
                edtSquadName.requestFocus()
            } else if (squadname.length > 12) {
                edtSquadName.error = "Maximum 12 Characters!"
                edtSquadName.requestFocus()
            } else if (!squadname.matches("[a-zA-Z0-9 ]*".toRegex())) {
                edtSquadName.error = "Special characters not allowed"
                edtSquadName.requestFocus()
            } else {

                Common.get().showProgressDialog(appCompatActivity)
                CallUpdateUserData(appCompatActivity, edtSquadName.text.toString()).setOnTaskCompletionListener(object :
                    OnTaskCompletionListener<Any> {
                    // Only a successful response closes the dialog and stores the name under
                    // team_name, the key startIntentActivity checks. An unsuccessful response
                    // leaves the dialog open with no message.
                    override fun onTaskCompleted(dataFromNetwork: Any) {
                        Common.get().hideProgressDialog()
                        val response = dataFromNetwork as UserDataResponse
                        if (response.isSuccess) {
                            newDialogFragment.dismiss()
                            Common.get().saveSharedPrefData("team_name", edtSquadName.text.toString())
                        }
                    }

                    override fun onError(dataFromNetwork: Any) {
                        Common.get().hideProgressDialog()
                        // After a 50 ms delay the field shakes and the server's message appears
                        // below it.
                        Handler().postDelayed({
                            val shake = AnimationUtils.loadAnimation(appCompatActivity, R.anim.shake)
                            edtSquadName.clearAnimation()
                            shake.reset()
                            edtSquadName.startAnimation(shake)
                            txt_sqaud_error.text = (dataFromNetwork as UserDataResponse).message
                            txt_sqaud_error.visibility = View.VISIBLE
                        }, 50)
                    }
                })
            }
        }
    }



    /**
     * Chooses the screen for a game by gameMode and passes gameDetail to it. A mode with no branch
     * here opens nothing.
     */
    fun startIntentActivity(mainSectionData:SectionData,gameDetail: GameDetail) {
        if (mainSectionData.gameMode == 6 || mainSectionData.gameMode == 7 || mainSectionData.gameMode == 11) {


            // Modes 6, 7 and 11 all open the quiz screen and also log a quiz-click event.
            val intent = Intent(
                appCompatActivity,
                ActivityQuizMainPage::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            ApplicationMain.getInstance().pushCleverTapEvent("Quiz_button_click")

        } else if (mainSectionData.gameMode == 12) {
            val intent = Intent(
                appCompatActivity,
                MainSnakeActivity::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)


        } else if (mainSectionData.gameMode == 18) {


            val intent = Intent(
                appCompatActivity,
                GamePotList::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)


        } else if (mainSectionData.gameMode == 19) {
            val intent = Intent(
                appCompatActivity,
                ActivityMainSheep::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        } else if (mainSectionData.gameMode == 21) {
            val intent = Intent(
                appCompatActivity,
                HousiePotActivity::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        } else if (mainSectionData.gameMode == 24) {
            val intent = Intent(
                appCompatActivity,
                LudoPots::class.java
            )
            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

        }else if (mainSectionData.gameMode == 44) {
         val intent = Intent(
             appCompatActivity,
             SpeedLudoPots::class.java
         )

         intent.putExtra("gameDetail", gameDetail)
         appCompatActivity.startActivity(intent)
         appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)


     }
        else if (mainSectionData.gameMode == 25 || mainSectionData.gameMode == 26 || mainSectionData.gameMode == 27) {


            // Modes 25, 26 and 27 only ask for a squad name when none is saved. Once a name is
            // saved, this branch launches nothing.
            if (Common.get().getSharedPrefData("team_name") == "") {
                showSAvaSqaudName()
            }
        }
        else if (mainSectionData.gameMode == 28 || mainSectionData.gameMode == 33 || mainSectionData.gameMode == 34 || mainSectionData.gameMode == 35 || mainSectionData.gameMode == 37 || mainSectionData.gameMode == 39) {

            // Modes 28, 33, 34, 35, 37 and 39 open the same pot list screen as mode 18.
            val intent = Intent(
                appCompatActivity,
                GamePotList::class.java
            )

            intent.putExtra("gameDetail", gameDetail)
            appCompatActivity.startActivity(intent)
            appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        else if (mainSectionData.gameMode == 41) {      //launch Rummy


            // Rummy needs a squad name first and then a state. A state_id of "0" means no state is
            // chosen, so the state dialog is shown. Its listener only saves the choice, or resets
            // it to "0" on error. RdlRummy is created on a later tap, once state_id holds another
            // value.
            if (Common.get().getSharedPrefData("team_name") == "") {
                showSAvaSqaudName()
            } else {
                if (Common.get().getSharedPrefData("state_id") == "0") {
                    val stateValidation = StateValidation(
                        appCompatActivity,
                        object : StateSelectionListener {
                            override fun onStateSelected(state: String, stateId: String) {
                                Common.get().saveSharedPrefData("State", state)
                                Common.get().saveSharedPrefData("state_id", stateId)
                                Common.get().saveSharedPrefData("Previous_date",
                                    PPStringUtils.getCurrentTimeStamp())
                            }

                            override fun onStateSelectionError() {
                                CustomToast.show_toast(
                                    appCompatActivity,
                                    "Could not select state",
                                    Snackbar.LENGTH_SHORT
                                )
                                Common.get().saveSharedPrefData("State", "0")
                                Common.get().saveSharedPrefData("state_id", "0")
                                Common.get().saveSharedPrefData("Previous_date",
                                    PPStringUtils.getCurrentTimeStamp())
                            }
                        })
                    stateValidation.showStateDialog()
                } else {
                    RdlRummy(appCompatActivity)
                }
            }

        }



    }
    /**
     * Replaces the rows in place and rebinds everything, which also restarts every visible match
     * countdown through setCountDownTimer. Because titles is the same list, ref_id lookups follow
     * the new data.
     */
    fun updateDate(dataList: ArrayList<SectionData>) {
        sectionList.clear()
        sectionList.addAll(dataList)
        notifyDataSetChanged()
    }

    /**
     * Loads the details of the tapped game. With no connection it only shows a toast. Otherwise it
     * shows a progress dialog, which both callbacks hide. Only a body whose success is true stores
     * its data in gameDetail and moves on to showResourceDownloadDialog; a body with success
     * false, or no body, ends without a message.
     */
    fun getGameDetails(refid:String,mainSectionData:SectionData){

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(appCompatActivity, "Oops! Not connected to Internet!", Toast.LENGTH_SHORT)
            return;
        } else {

            Common.get().showProgressDialog(appCompatActivity)

            val apiInterface = ApiClientBridgeScreen.getClient(appCompatActivity)
            val call =  apiInterface.getGameDetailsBridge(refid)
            call.enqueue(object : Callback<GameDetailsBridge> {
                override fun onResponse(
                    call: Call<GameDetailsBridge>,
                    response: Response<GameDetailsBridge>,
                ) {
                    Common.get().hideProgressDialog()

                    if (response.body()?.success == true) {
                        gameDetail = response.body()!!.data


                        showResourceDownloadDialog(mainSectionData,gameDetail)
                    }
                }

                // Called for a network failure or an unreadable response: logs the error and shows
                // a generic retry toast.
                override fun onFailure(call: Call<GameDetailsBridge>, t: Throwable) {
                    Common.get().hideProgressDialog()
                    Log.e("AdapterCategoriesChild", "Game details request failed", t)
                    CustomToast.show_toast(appCompatActivity, "Something went wrong. Please try again.", Snackbar.LENGTH_SHORT)
                }
            })

        }


    }
}
