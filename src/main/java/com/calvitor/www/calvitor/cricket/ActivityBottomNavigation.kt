/*
 * Hosts five fragment pages in a pager that only the bottom bar can move, plus a side drawer.
 * Member-only tabs and drawer items show a login dialog to guests instead of opening. Deep-link
 * extras arrive through onCreate and onNewIntent and are all routed by checkHttpLinks. Links the
 * splash stored in preferences are handled in onResume. Once loaded, the user's data fills the KYC
 * progress and the weekly-task badge, and the fragments call back through the listener interfaces
 * to hide or show the bar and to log analytics events.
 */
package com.calvitor.www.calvitor.cricket

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitor.www.Ludo.LudoPots
import com.calvitor.www.Ludo.SpeedLudoPots
import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.Walkthrough
import com.calvitor.www.calvitor.databinding.ActivityBottomNavigationBinding
import com.calvitor.www.calvitor.football.Adapter.AdapterFantasyPoints
import com.calvitor.www.calvitor.football.FragmentBridgeScreen
import com.calvitor.www.calvitor.login.ActivityLoginMain
import com.calvitor.www.calvitor.main.ActivityNavigationManage
import com.calvitor.www.calvitor.main.ActivitySingleFeed
import com.calvitor.www.calvitor.main.ActivitywebView
import com.calvitor.www.calvitor.main.ApplicationMain
import com.calvitor.www.calvitor.utils.AppConstants
import com.calvitor.www.calvitor.vm.SportMode
import com.calvitor.www.common.Calls.CallIndividualUserData
import com.calvitor.www.common.Calls.CallLogOut
import com.calvitor.www.common.Calls.CallRateUs
import com.calvitor.www.common.Calls.CallUserData
import com.calvitor.www.common.Common
import com.calvitor.www.common.ConnectivityReceiver
import com.calvitor.www.common.CustomToast
import com.calvitor.www.common.CustomViewPager
import com.calvitor.www.common.OnTaskCompletionListener
import com.calvitor.www.commonflow.GamePotList
import com.calvitor.www.custom.NewDialogFragment
import com.calvitor.www.housie.activities.HousiePotActivity
import com.calvitor.www.quiz.ui.ActivityQuizMainPage
import com.calvitor.www.retrofit.GeneralResponse
import com.calvitor.www.retrofit.login.UserData
import com.calvitor.www.retrofit.match.MatchData
import com.calvitor.www.retrofit.tournament.TournamentData
import com.calvitor.www.retrofit.user.UserDataResponse
import com.calvitor.www.snake.MainSnakeActivity
import com.google.android.material.snackbar.Snackbar
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.squareup.picasso.Picasso
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

/**
 * Home v2: a drawer and a bottom bar over five pages (bridge, standings, play, weekly tasks,
 * leaderboard). Tabs, deep-link extras, the guest login prompt and the drawer items (which open
 * the hub ActivityNavigationManage by its `action` extra, or a web page) work as in home v1.
 */
class ActivityBottomNavigation : AppCompatActivity(), NavigationDrawerListener, SportModeListener,
    ViewStandingListener, LeaderBoardListener, WeeklyTaskListener, AdapterFantasyPoints.FantasyClick {

    /**
     * instance holds the most recently created activity. It is set in onCreate, so getInstance
     * only works after an activity has been created.
     */
    companion object {
        private lateinit var instance: ActivityBottomNavigation

        /** Java callers also write `ActivityBottomNavigation.companion.getInstance()`. */
        @JvmField
        val companion = this

        @JvmStatic
        fun getInstance(): ActivityBottomNavigation = instance

        /**
         * These tab numbers are both the pager positions in onCreate's page list and the indexes
         * into menuIds.
         */
        private const val TAB_BRIDGE = 0
        private const val TAB_STANDINGS = 1
        private const val TAB_PLAY = 2
        private const val TAB_WEEKLY_TASKS = 3
        private const val TAB_LEADERBOARD = 4
        /**
         * A count of n uses the drawable at index n − 1, so 3 tasks shows ic_week_task_3.
         */
        private val WEEKLY_BADGES = intArrayOf(
            R.drawable.ic_week_task_1, R.drawable.ic_week_task_2, R.drawable.ic_week_task_3,
            R.drawable.ic_week_task_4, R.drawable.ic_week_task_5, R.drawable.ic_week_task_6,
            R.drawable.ic_week_task_7, R.drawable.ic_week_task_8
        )

        /** Deep-link extras that open a game or a sport mode of the play page, by its number. */
        private val GAME_LINKS = linkedMapOf(
            "isShowCarrom" to 20, "isShowStickCricket" to 28, "isShowStackyBirds" to 35,
            "isShowAntvsBlock" to 33, "isShowChainReaction" to 34, "isShowBallCrush" to 37,
            "isShowPoker" to 38, "isShowDinorun" to 39, "isShowSoccerStars" to 29,
            "isShowFruitSlice" to 32, "isShowRummy" to 25, "isShowGmKabaddi" to 2,
            "isShowGmNFL" to 31, "isShowGmHockey" to 4, "isShowGmVolleyBall" to 9,
            "isShowGmHandball" to 10, "isShowGmBaseBall" to 8, "isShowGmBasketBall" to 5,
            "isShowGmFootball" to 3, "isShowGmCricket" to 1, "isShowGmLiveFantasy" to 23
        )

        /** The same for registered users only. */
        private val MEMBER_GAME_LINKS = linkedMapOf(
            "isShowChess" to 18, "isShowLudo" to 24, "isShowSpeedLudo" to 44,
            "isShowSheepFight" to 19, "isShowHousie" to 21
        )
    }

    /**
     * The menu item ids in page order. onTabSelected maps an item to its page with indexOf.
     */
    private val menuIds = intArrayOf(
        R.id.menu_bridge,
        R.id.menu_view_standings,
        R.id.menu_game_mode,
        R.id.menu_weekly_tasks,
        R.id.menu_social
    )

    lateinit var binding: ActivityBottomNavigationBinding
    lateinit var viewPager: CustomViewPager
    lateinit var bottomNavigation: BottomNavigationViewEx
    /**
     * navigation refers to the same bar object as bottomNavigation.
     */
    lateinit var navigation: BottomNavigationViewEx
    lateinit var fragmentBridge: FragmentBridgeScreen
    lateinit var fragmentViewStanding2: FragmentViewStanding2
    lateinit var fragmentFootball2: FragmentFootball2
    lateinit var fragmentWeeklyTask2: FragmentWeeklyTask2
    lateinit var fragmentLeaderBoardNew2: FragmentLeaderBoardNew2
    var showGames = true

    /**
     * Holds the last selected page other than the leaderboard. onPushLBEvent reports it as the
     * page the user came from.
     */
    private var currentTab = 0
    /**
     * Is true during the 3 s after the first back press on the bridge page. A second press in that
     * window exits.
     */
    private var exitPending = false
    /**
     * The number of weekly tasks achieved but not yet claimed. It is loaded from the user data and
     * lowered by onTaskClaimed.
     */
    private var weeklyTaskCount = 0
    private var weeklyTaskBadge: Badge? = null
    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private var userDataCall: CallUserData? = null
    /**
     * Registered in onResume and unregistered and cleared in onPause, so at most one is live.
     */
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Sport names shown in the drawer's points list. A click's position indexes this same list.
     */
    private val fantasySports = ArrayList<String>()

    fun getMenuIds(): IntArray = menuIds

    /**
     * Both list getters read the play fragment, so they need onCreate to have run.
     */
    fun getMatchesList(): ArrayList<MatchData> = fragmentFootball2.matches

    fun getTournamentList(): ArrayList<TournamentData> = fragmentFootball2.tournaments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation)
        // Set on every creation, so getInstance returns the newest activity.
        instance = this
        viewPager = binding.viewPager
        bottomNavigation = binding.bottomNavigationBar
        navigation = bottomNavigation

        fragmentBridge = FragmentBridgeScreen()
        fragmentViewStanding2 = FragmentViewStanding2()
        fragmentFootball2 = FragmentFootball2()
        fragmentWeeklyTask2 = FragmentWeeklyTask2()
        fragmentLeaderBoardNew2 = FragmentLeaderBoardNew2()
        val pages = arrayListOf<Fragment>(
            fragmentBridge, fragmentViewStanding2, fragmentFootball2, fragmentWeeklyTask2, fragmentLeaderBoardNew2
        )
        // Swiping is off, so pages change only through the bar or selectTab.
        viewPager.setPagingEnabled(false)
        viewPager.adapter = HomePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this, pages
        )
        // A limit of 4 with five pages keeps every page's fragment alive once the pager has built
        // them.
        viewPager.offscreenPageLimit = 4
        viewPager.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The leaderboard is left out so currentTab keeps naming the page that led to it.
                if (position != TAB_LEADERBOARD) currentTab = position
                val map = HashMap<String, Any?>()
                map["User_Id"] = Common.get().getSharedPrefData("userId")
                when (position) {
                    TAB_STANDINGS -> {
                        // The sport name is added only when a sport mode is chosen; its number
                        // indexes sportNames.
                        Common.get().selectedSportMode?.let { map["sports"] = AppConstants.sportNames[it.toInt()] }
                        ApplicationMain.getInstance().pushCleverTapEventNew("View_Standings", map)
                    }
                    TAB_WEEKLY_TASKS -> {
                        ApplicationMain.getInstance().pushCleverTapEventNew("Weekly_Task_Clicked", map)
                        ApplicationMain.getInstance().pushEvdezoEvent("Weekly_Task_Clicked", map)
                    }
                }
            }
        })

        bottomNavigation.setTextSize(9f)
        bottomNavigation.setupWithViewPager(viewPager)
        // This listener's result decides whether the bar accepts a tap. false leaves the previous
        // item highlighted.
        bottomNavigation.setOnNavigationItemSelectedListener { item -> onTabSelected(item) }
        // The bridge screen taps this when its data can't be had: the play page stands in for it.
        binding.fallbackTab.setOnClickListener { selectTab(TAB_PLAY) }

        binding.drawerLayout.addDrawerListener(BottomNavigationDrawerListener())
        setUpDrawer()

        // User data is loaded only on a fresh start and only for a logged-in user (skipped is
        // "0").
        if (savedInstanceState == null && Common.get().getSharedPrefData("skipped") == "0") {
            loadUserData()
        }
        // Extras on the launching intent are handled once the pages exist.
        checkHttpLinks(intent)
    }

    private fun onTabSelected(item: MenuItem): Boolean {
        // Here every value but "0" counts as a guest.
        val guest = Common.get().getSharedPrefData("skipped") != "0"
        when (item.itemId) {
            R.id.menu_view_standings -> {
                if (guest) return promptLogin()
                Common.get().IS_REFRESH_VIEWSTANDING = true
            }
            R.id.menu_weekly_tasks -> {
                if (guest) return promptLogin()
                // If weekly tasks are turned off, the user sees a toast and the tab stays
                // unselected.
                if (!Common.get().getSharedPrefBooleanData("weeklyTaskEnabled")) {
                    CustomToast.show_toast(this, "Coming Soon", Snackbar.LENGTH_SHORT)
                    return false
                }
                ApplicationMain.getInstance().pushCleverTapEvent("Weekly_Task")
            }
            R.id.menu_social -> if (guest) return promptLogin()
        }
        // Brings the bar back in case a scroll had hidden it.
        showBottomBar(true)
        // Bridge and play need no checks. Every accepted tap lands on the page at the item's index
        // in menuIds.
        viewPager.currentItem = menuIds.indexOf(item.itemId)
        return true
    }

    /**
     * Returns false so callers can hand it straight back as the tap listener's result and refuse
     * the selection.
     */
    private fun promptLogin(): Boolean {
        showLoginDialog()
        return false
    }

    /**
     * Moves the pager and then sets the bar's selected item, keeping the two in step.
     */
    private fun selectTab(position: Int) {
        viewPager.currentItem = position
        bottomNavigation.selectedItemId = menuIds[position]
    }

    fun showLoginDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.dialog_to_login, null, false)
        val dialog = NewDialogFragment(this)
        dialog.newInstance(layout, "please login")
        dialog.show()
        layout.findViewById<Button>(R.id.btn_okay)!!.setOnClickListener {
            startActivity(Intent(this, ActivityLoginMain::class.java))
            // finishAffinity closes this task's activities so the login screen stands alone.
            finishAffinity()
            dialog.dismiss()
        }
        layout.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener { dialog.dismiss() }
    }

    private fun setUpDrawer() {
        // Profile, wallet, KYC and social are for members only. Contact and settings open for
        // guests too.
        binding.rlProfile.setOnClickListener { openHub("profile", true) }
        binding.rlWallet.setOnClickListener { openHub("wallet", true) }
        binding.rlKyc.setOnClickListener { openHub("KYC", true) }
        binding.rlSocial.setOnClickListener { openHub("social", true) }
        binding.rlContactUs.setOnClickListener {
            openHub("contactus", false)
            ApplicationMain.getInstance().pushCleverTapEvent("Contact_Us")
        }
        binding.rlSettings.setOnClickListener {
            openHub("settings", false)
            ApplicationMain.getInstance().pushCleverTapEvent("Settings")
        }
        binding.rlReferEarn.setOnClickListener { openReferEarn() }
        binding.rlFeedback.setOnClickListener {
            if (isGuest()) {
                showLoginDialog()
            } else {
                ApplicationMain.getInstance().pushCleverTapEvent("Feedback")
                CallRateUs(this)
            }
        }
        binding.rlOffers.setOnClickListener {
            openWeb("https://fantasyhub.example/offers?platform=2", "offers", "Offers")
        }
        binding.rlNewsFeed.setOnClickListener {
            openWeb("https://fantasyhub.example/news-feeds?platform=2", "NEWS FEED", "News_Feed")
        }
        binding.rlFaq.setOnClickListener { openWeb("https://fantasyhub.example/faq?platform=2", "FAQ", "FAQ") }
        binding.rlWhatsNew.setOnClickListener {
            openWeb("https://fantasyhub.example/latest-update?platform=2", "What's New", "What's New")
        }
        binding.rlHowToPlay.setOnClickListener {
            // Sport number 23 uses the "live-fantasy" path; every other sport uses its name in
            // lower case.
            val sportId = Common.get().selectedSportMode.toInt()
            val sportName = AppConstants.sportNames[sportId]
            val path = if (sportId != 23) sportName.lowercase() else "live-fantasy"
            openWeb("https://fantasyhub.example/how-to-play/$path?platform=2", "How to Play", "HTP_$sportName")
        }

        // Index 0 is skipped, and so are empty names and "Games". The list order set here is what
        // onPointsClick's positions refer to.
        for (i in 1 until AppConstants.sportNames.size) {
            val name = AppConstants.sportNames[i]
            if (name.isNotEmpty() && name != "Games") fantasySports.add(name)
        }
        binding.pointsList.layoutManager = LinearLayoutManager(this)
        binding.pointsList.adapter = AdapterFantasyPoints(fantasySports, this)
        binding.rlFantasyPoints.setOnClickListener {
            // Each tap on the header shows or hides the points list.
            binding.pointsList.visibility =
                if (binding.pointsList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.txtUpdateAvailable.setOnClickListener { fragmentBridge.updateApk() }
    }

    /** A sport of the drawer's fantasy points list: its points page. */
    override fun onPointsClick(position: Int) {
        val game = fantasySports[position]
        // "Live Fantasy", in any case, maps to "live-fantasy"; other names are lowercased for the
        // path.
        val path = if (game.equals("Live Fantasy", true)) "live-fantasy" else game.lowercase()
        openWeb("https://fantasyhub.example/fantasy-points/$path?platform=2", "Fantasy Points", "HTP_$game")
    }

    private fun isGuest() = Common.get().getSharedPrefData("skipped") == "1"

    /**
     * The action string tells the hub which screen to open. membersOnly sends guests to the login
     * dialog instead.
     */
    private fun openHub(action: String, membersOnly: Boolean) {
        if (membersOnly && isGuest()) {
            showLoginDialog()
            return
        }
        val intent = Intent(this, ActivityNavigationManage::class.java)
        intent.putExtra("action", action)
        startActivity(intent)
    }

    private fun openWeb(url: String, name: String, event: String) {
        val intent = Intent(this, ActivitywebView::class.java)
        intent.putExtra("url", url)
        intent.putExtra("name", name)
        // Only the offers page gets an explicit title extra.
        if (name == "offers") intent.putExtra("title", "OFFERS")
        startActivity(intent)
        ApplicationMain.getInstance().pushCleverTapEvent(event)
    }

    /** Refer & Earn opens only after the user's data says his login is not blocked. */
    private fun openReferEarn() {
        if (isGuest()) {
            showLoginDialog()
            return
        }
        CallIndividualUserData(this, "").setOnTaskCompletionListener(object :
            OnTaskCompletionListener<UserDataResponse> {
            override fun onTaskCompleted(result: UserDataResponse?) {
                // A null result does nothing. Otherwise the first user_data entry decides.
                if (result == null) return
                if (result.user_data[0].isIs_login_block) {
                    // The block flag is stored in preferences before the login dialog is shown.
                    Common.get().saveSharedPrefBooleanData("is_login_block", true)
                    showLoginDialog()
                } else {
                    openHub("referandearn", true)
                    ApplicationMain.getInstance().pushCleverTapEvent("Refer_earn")
                }
            }

            override fun onError(error: UserDataResponse?) {
                CustomToast.show_toast(
                    this@ActivityBottomNavigation,
                    "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG
                )
            }
        })
    }

    private fun loadUserData() {
        userDataCall = CallUserData(this, false)
        userDataCall!!.setOnTaskCompletionListener(object : OnTaskCompletionListener<UserData> {
            override fun onTaskCompleted(data: UserData) {
                // The verification states saved here are what showKycProgress reads.
                Common.get().saveSharedPrefData("pan_verified", data.pan_verified)
                Common.get().saveSharedPrefData("bank_verified", data.bank_verified)
                Common.get().saveSharedPrefData("aadhar_verified", data.aadhar_verified)
                Common.get().saveSharedPrefData("is_manual", data.is_manual)
                Common.get().saveSharedPrefBooleanData("isBridgeEnabled", data.isBridgescreenEnable)
                // The achieved count arrives as text and is parsed into the badge counter.
                weeklyTaskCount = data.wt_achieve_count.toInt()
                showBadge()
                showKycProgress()
            }

            // On error the badge and the KYC view keep their layout defaults.
            override fun onError(error: UserData?) {}
        })
    }

    /** Each verified document (Aadhaar, PAN, bank) is a third of the KYC. */
    private fun showKycProgress() {
        // A document counts as verified when its stored state is "2".
        val verified = listOf("aadhar_verified", "pan_verified", "bank_verified")
            .count { Common.get().getSharedPrefData(it) == "2" }
        // For example, two verified gives 200 / 3.0 = 66.67, rounded to 67%; one gives 33%; three
        // gives 100% and shows the verified mark.
        val percent = Math.round(verified * 100 / 3.0).toInt()
        binding.kycPercentText.text = "$percent%"
        binding.progressBarKyc.progress = percent
        binding.imgVerifiedKyc.visibility = if (verified == 3) View.VISIBLE else View.GONE
    }

    /** The weekly tasks tab wears the number of tasks achieved but not yet claimed (1 to 8). */
    private fun showBadge() {
        // A count outside 1 to 8 (zero, negative or above 8) hides any badge already shown.
        if (weeklyTaskCount in 1..WEEKLY_BADGES.size) {
            // The badge's image is its background. The single-space text in a transparent colour
            // leaves only the picture visible on the weekly tasks item.
            weeklyTaskBadge = QBadgeView(this).setBadgeBackground(getDrawable(WEEKLY_BADGES[weeklyTaskCount - 1]))
                .setBadgeText(" ")
                .setBadgeTextColor(getColor(R.color.transparent))
                .setGravityOffset(24f, 2f, true)
                .bindTarget(findViewById(menuIds[TAB_WEEKLY_TASKS]))
        } else {
            weeklyTaskBadge?.hide(true)
        }
    }

    override fun onTaskClaimed() {
        // The old badge is hidden without animation and redrawn with one less. For example, 3
        // becomes 2 and shows ic_week_task_2, while 1 becomes 0 and hides it.
        weeklyTaskCount -= 1
        weeklyTaskBadge?.hide(false)
        showBadge()
    }

    override fun onDrawericonClicked() {
        // Name and picture are refreshed on every open, since they may have changed since the last
        // one.
        binding.tvUserName.text = Common.get().getSharedPrefData("team_name")
        Picasso.get().load(Common.get().imageUrl).placeholder(R.drawable.ic_default_profile_icon).into(binding.imgUser)
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onSportModeChanged(sport: String) {
        // The play tab's label follows the chosen sport mode.
        bottomNavigation.menu.findItem(R.id.menu_game_mode).title = sport
    }

    override fun onMatchScrolled(recyclerView: RecyclerView?, position: Int) {
        // The bar shows only at position 0 or less, that is at the top, and hides otherwise.
        showBottomBar(position <= 0)
    }

    override fun onPageScrolled(recyclerView: RecyclerView, newState: Int) {
        // RecyclerView's idle state is 0, so the bar shows when scrolling stops and hides while
        // the list is dragged or settling.
        showBottomBar(newState <= 0)
    }

    private fun showBottomBar(show: Boolean) {
        val bar = binding.bottomNavigation
        // Clearing first stops an unfinished slide before a new one starts.
        bar.clearAnimation()
        if (show) {
            bar.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
        } else {
            // Sliding down by the bar's own height moves it just out of view.
            bar.animate().translationY(bar.height.toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
        }
    }

    override fun isViewStanding(): Boolean = viewPager.currentItem == TAB_STANDINGS

    override fun onPushLBEvent(isLifeTime: Boolean) {
        val map = HashMap<String, Any?>()
        map["Mode"] = if (isLifeTime) "Fantasy" else "Games"
        // currentTab never holds the leaderboard, so Page_From names the tab the user came from.
        map["Page_From"] = bottomNavigation.menu.getItem(currentTab).title
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Clicked", map)
        ApplicationMain.getInstance().pushEvdezoEvent("Leaderboard_Clicked", map)
    }

    /** Opens game (or sport mode) number [game] on the play page. */
    private fun openGame(game: Int) {
        // The pager moves to play before the fragment is told which game to open.
        selectTab(TAB_PLAY)
        fragmentFootball2.setGameDeepLinkAction(game)
    }

    /**
     * The block runs with the new Intent as its receiver, so callers add flags and extras before
     * launch.
     */
    private fun startScreen(type: Class<*>, configure: Intent.() -> Unit = {}) {
        val intent = Intent(this, type)
        intent.configure()
        startActivity(intent)
    }

    /** The extras a link or a notification hands over (see ActivitySplash). */
    private fun checkHttpLinks(intent: Intent) {
        // Each extra is checked on its own, in this order. Several can act at once, and a later
        // selectTab overrides an earlier one. Extras marked member are ignored for guests.
        val member = Common.get().getSharedPrefData("skipped") == "0"
        // These flags bring an existing instance of the target screen to the front instead of
        // adding another.
        val reorder = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        if (intent.getBooleanExtra("isShowViewStanding", false)) {
            selectTab(TAB_STANDINGS)
            // The standings link also passes game 1 to the play fragment.
            fragmentFootball2.setGameDeepLinkAction(1)
        }
        if (intent.getBooleanExtra("isShowWeeklyTask", false)) selectTab(TAB_WEEKLY_TASKS)
        if (intent.getBooleanExtra("isShowLeaderBoard", false)) {
            selectTab(TAB_LEADERBOARD)
            fragmentLeaderBoardNew2.setDeelinkValue(true, intent.getStringExtra("selectedMode"))
        }
        if (intent.getBooleanExtra("isShowOffers", false)) {
            openWeb("https://offers.example/offers?platform=2", "offers", "Offers")
        }
        if (member && intent.getBooleanExtra("isShowQuiz", false)) {
            startScreen(ActivityQuizMainPage::class.java) { addFlags(reorder) }
        }
        if (member && intent.getBooleanExtra("isShowWallet", false)) openHub("wallet", true)
        if (member && intent.getBooleanExtra("isShowSll", false)) {
            startScreen(MainSnakeActivity::class.java) { addFlags(reorder) }
        }
        // Member-only games are checked before the games open to all. Each set extra calls
        // openGame in map order.
        for ((extra, game) in MEMBER_GAME_LINKS) if (member && intent.getBooleanExtra(extra, false)) openGame(game)
        for ((extra, game) in GAME_LINKS) if (intent.getBooleanExtra(extra, false)) openGame(game)
        if (intent.getBooleanExtra("isShowGmGames", false)) {
            selectTab(TAB_PLAY)
            fragmentFootball2.selectGames(11)
        }
        if (member && intent.getBooleanExtra("isShowSllLeaderBoards", false)) {
            startScreen(MainSnakeActivity::class.java) {
                addFlags(reorder)
                putExtra("isShowLeaderBoad", true)
                putExtra("isMonthly", intent.getBooleanExtra("isMonthly", false))
            }
        }
        if (intent.getBooleanExtra("isTournamentShow", false)) selectTab(TAB_PLAY)
        if (intent.getBooleanExtra("matchOngoing", false)) {
            // When the standings pager does not exist, nothing changes.
            fragmentViewStanding2.standingPager?.currentItem = 1
        }
    }

    /** A pending invite or feed link that the splash stored. */
    private fun checkDeepLink() {
        // Runs only while the stored deep-link flag is set. The bridge page is selected first.
        if (!Common.get().getSharedPrefBooleanData("is_deep_linking")) return
        selectTab(TAB_BRIDGE)
        val mode = Common.get().getSharedPrefData("deep_mode_data")
        val feedId = Common.get().getSharedPrefData("deep_feed_id")
        // A mode other than "-1" marks an invite and takes precedence over a feed link. The flag
        // is cleared only when one of the two links is acted on, and each screen opens after a 500
        // ms delay.
        if (mode != "-1") {
            Handler().postDelayed({ handleInviteDeepLink(mode) }, 500)
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false)
        } else if (feedId != null && feedId != "-1") {
            Handler().postDelayed({ startScreen(ActivitySingleFeed::class.java) }, 500)
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false)
        }
    }

    private fun handleInviteDeepLink(mode: String) {
        // Each mode number opens that game's pot or invite screen with an invite extra. Any other
        // mode does nothing.
        when (mode) {
            "12" -> startScreen(MainSnakeActivity::class.java) { putExtra("isInvite", true) }
            "18" -> startScreen(GamePotList::class.java) {
                putExtra("isInvite", true)
                putExtra("game_number", 18)
            }
            "24" -> startScreen(LudoPots::class.java) { putExtra("isInvite", true) }
            "44" -> startScreen(SpeedLudoPots::class.java) { putExtra("isInvite", true) }
            "21" -> startScreen(HousiePotActivity::class.java) { putExtra("isHousieInvite", true) }
        }
    }

    /**
     * Runs when this activity is reused, for example by the reorder flags. A game suggestion just
     * opens the play page; any other intent goes through the same extra handling as a launch.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("isFromGameSugession", false)) {
            selectTab(TAB_PLAY)
        } else {
            checkHttpLinks(intent)
        }
    }

    override fun onResume() {
        // A stored wallet link clears both flags and then opens the wallet 200 ms later, without
        // the member check.
        if (Common.get().getSharedPrefBooleanData("is_deep_linking") && Common.get().getSharedPrefBooleanData("is_wallet")) {
            Common.get().saveSharedPrefBooleanData("is_wallet", false)
            Common.get().saveSharedPrefBooleanData("is_deep_linking", false)
            Handler().postDelayed({ openHub("wallet", false) }, 200)
        }
        connectivityReceiver = ConnectivityReceiver()
        // A fresh receiver is registered on each resume; onPause unregisters it.
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        // Stored deep links wait until the walkthrough is done.
        if (Walkthrough.getInstance().isWalkthroughDone) checkDeepLink()
        super.onResume()
    }

    override fun onPause() {
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = null
        super.onPause()
    }

    override fun onDestroy() {
        userDataCall?.cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Each press does the first of these that applies: close the drawer, go back to the bridge
        // page, start the 3 s exit window with a toast, or exit.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (viewPager.currentItem != TAB_BRIDGE) {
            selectTab(TAB_BRIDGE)
        } else if (!exitPending) {
            exitPending = true
            Handler().postDelayed({ exitPending = false }, 3000)
            CustomToast.show_toast(this, if (isGuest()) "Press again to go back to Login" else "Press again to exit", Toast.LENGTH_SHORT)
        } else if (isGuest()) {
            // When the second press comes from a guest, the guest is logged out and sent to the
            // login screen. If the logout call fails, the app stays here.
            CallLogOut(this, "", object : OnTaskCompletionListener<GeneralResponse> {
                override fun onTaskCompleted(result: GeneralResponse?) {
                    startActivity(Intent(this@ActivityBottomNavigation, ActivityLoginMain::class.java))
                    finish()
                }

                override fun onError(error: GeneralResponse?) {}
            })
        } else {
            // When the second press comes from a member, the sport mode is torn down before the
            // default back handling.
            SportMode.destroy()
            super.onBackPressed()
        }
    }
}
