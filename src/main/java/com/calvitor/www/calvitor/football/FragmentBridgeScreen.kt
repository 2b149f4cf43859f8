/*
 * Runs a home screen fragment that fetches paged sections from the server and shows them as a
 * featured card, a three-column grid of further cards, a rotating banner pager and an endlessly
 * scrolling category list. onViewCreated starts loadBridgeData, which also starts loadBanners; the
 * replies fill focusCardList and mainDataList, which the adapters hold by reference, and the
 * stored nextPage token drives the next page when the scroll view nears its end. The first item of
 * the first section becomes sectionData, and the focus card and play button route through
 * getGameDetails, showResourceDownloadDialog and startIntentActivity using the shared gameDetail
 * field. Each successful reply also runs the app update check, which can open a bottom sheet that
 * downloads and installs a new package, and onResume can show a daily reminder dialog. The banner
 * index position is shared by the page listener, rotateBanner and loadBanners, and binding must be
 * inflated before any load is started.
 */
package com.calvitor.www.calvitor.football

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.calvitor.www.Ludo.LudoPots
import com.calvitor.www.Ludo.SpeedLudoPots
import com.calvitor.www.carrom.carromassets.DownloadCarromRes
import com.calvitor.www.common.Calls.CallUpdateUserData
import com.calvitor.www.common.Common
import com.calvitor.www.common.ConnectivityReceiver
import com.calvitor.www.common.CustomToast
import com.calvitor.www.common.GameModePojo
import com.calvitor.www.common.OnTaskCompletionListener
import com.calvitor.www.common.StateSelectionListener
import com.calvitor.www.common.StateValidation
import com.calvitor.www.commonflow.GamePotList
import com.calvitor.www.custom.NewDialogFragment
import com.calvitor.www.flutter.MainActivity
import com.calvitor.www.housie.activities.HousiePotActivity
import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation
import com.calvitor.www.calvitor.cricket.FragmentFootball2
import com.calvitor.www.calvitor.cricket.GridSpacingItemDecoration
import com.calvitor.www.calvitor.cricket.NavigationDrawerListener
import com.calvitor.www.calvitor.databinding.FragmentBridgeScreenBinding
import com.calvitor.www.calvitor.databinding.RemindMeLaterBinding
import com.calvitor.www.calvitor.databinding.UpdateAvailableBinding
import com.calvitor.www.calvitor.football.Adapter.AdapterCategoriesParent
import com.calvitor.www.calvitor.football.Adapter.AdapterFocusCards
import com.calvitor.www.calvitor.football.Adapter.AdapterWhatsNewKotlin
import com.calvitor.www.calvitor.main.ActivityNavigationManage
import com.calvitor.www.calvitor.main.ActivityNotification
import com.calvitor.www.calvitor.main.Adapter.AdapterBanner
import com.calvitor.www.calvitor.main.ApplicationMain
import com.calvitor.www.calvitor.utils.PPStringUtils
import com.calvitor.www.quiz.ui.ActivityQuizMainPage
import com.calvitor.www.rdl_rummy.RdlRummy
import com.calvitor.www.retrofit.ApiClient
import com.calvitor.www.retrofit.ApiClientBridgeScreen
import com.calvitor.www.retrofit.ApiInterface
import com.calvitor.www.retrofit.banner.HighlightData
import com.calvitor.www.retrofit.banner.HighlightResponse
import com.calvitor.www.retrofit.bridgescreen.BridgeData
import com.calvitor.www.retrofit.bridgescreen.BridgeResponse
import com.calvitor.www.retrofit.bridgescreen.BridgeSection
import com.calvitor.www.retrofit.bridgescreen.GameDetailsBridge
import com.calvitor.www.retrofit.bridgescreen.SectionData
import com.calvitor.www.retrofit.dynamicLoad.GameDetail
import com.calvitor.www.retrofit.newsfeed.BannerResponse
import com.calvitor.www.retrofit.pot.SpecialPotWithMatchData
import com.calvitor.www.retrofit.user.UserDataResponse
import com.calvitor.www.sheepfight.ui.ActivityMainSheep
import com.calvitor.www.snake.MainSnakeActivity
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as both callbacks that AdapterCategoriesParent expects: onViewClicked receives taps on a
 * category section and onRefreshListener receives its refresh signal; initAdapter passes this
 * fragment in for both.
 */
class FragmentBridgeScreen() : Fragment(),
    AdapterCategoriesParent.OnItemClick,
    AdapterCategoriesParent.onRefresh {
    /**
     * Inflated in onCreateView and read by nearly every method; being lateinit, any use before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBridgeScreenBinding
    lateinit var adapterBanner: AdapterBanner
    /**
     * Assigned only inside the banner call's success callback; rotateBanner reads it, and rotation
     * is first scheduled from that same callback, so the getter never runs before this is set.
     */
    lateinit var highlightData: HighlightData
    lateinit var adapterFocusCards: AdapterFocusCards
    /**
     * A fresh HighlightData made in onCreateView whose bannerData is appended to every
     * AdapterBanner built in initializeBannerViewPager.
     */
    lateinit var ctHighlightData: HighlightData
    var bannerAvailable = false
    /**
     * Index of the banner page on screen; written by the page listener on user swipes, by
     * rotateBanner on each automatic step, and reset to 0 whenever new banners are bound.
     */
    var position = 0
    /**
     * Both created in onCreateView; the runnable reads rotateBanner, whose getter advances one
     * page and posts the runnable again through autoRotation.
     */
    private var handler: Handler? = null
    private var rotationRunnable: Runnable? = null
    private lateinit var adapterCategoriesParent: AdapterCategoriesParent
    /**
     * Set once in onViewCreated to 25 dp converted to pixels; the private setter keeps other
     * classes from changing it.
     */
    var dpToPixel25: Int = 0
        private set
    /**
     * Two clients: this one comes from ApiClientBridgeScreen and serves sections and game details,
     * while apiInterfaceBridgeBanner comes from ApiClient and serves banners only.
     */
    lateinit var apiInterface: ApiInterface
    lateinit var apiInterfaceBridgeBanner: ApiInterface
    /**
     * Scratch values filled by onBridgeScrolled from the category list's layout manager on every
     * downward scroll.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    private var pageSize = 10
    /**
     * Guards paging: onBridgeScrolled sets it true before requesting a page, and both callbacks of
     * loadBridgeData set it back to false.
     */
    var loading = false
    /**
     * Set by onRefreshListener; while true, loadBridgeData skips loadBanners, and a reply to a
     * request with an empty pageType replaces mainDataList instead of appending and clears this
     * flag.
     */
    var isTimerRefresh = false
    private var navigationListener: NavigationDrawerListener? = null
    /**
     * Copy of the "isShowBottomSheet" preference taken in checkForAppUpdate, defaulting to true
     * when nothing is stored.
     */
    private var showBottomSheet = false
    /**
     * Filled by getGameDetails and later read by startIntentActivity, which puts it in every
     * launched intent, and by downloadGameResources.
     */
    var gameDetail: GameDetail? = null
    /**
     * First item of the first section from a first-time load; it feeds the focus card image, the
     * ribbons, the play button and both click handlers, which use only its safe-call reads, so
     * taps before any load do nothing beyond events.
     */
    var sectionData: SectionData? = null
    /**
     * Assigned only in showUpdateBottomSheet; showDownloadProgress uses it, so a download can
     * start only after the update sheet has been shown.
     */
    lateinit var updateAvailableBinding: UpdateAvailableBinding
    private val highlightPots: ArrayList<SpecialPotWithMatchData> = ArrayList()
    private val placeholderList: ArrayList<Any> = ArrayList()

    /**
     * Shared by reference with AdapterFocusCards, so it is cleared and refilled in place and then
     * the adapter is notified.
     */
    val focusCardList: ArrayList<SectionData> = ArrayList()
    /**
     * Shared by reference with AdapterCategoriesParent; onViewClicked indexes into it with the
     * adapter position it receives.
     */
    val mainDataList: ArrayList<BridgeSection> = ArrayList()
    /**
     * Pagination token from the latest successful reply; onBridgeScrolled requests another page
     * only when it is not empty.
     */
    var nextPage: String = ""

    /**
     * Requires the host activity to implement NavigationDrawerListener; any other host fails here
     * at attach with a ClassCastException naming the interface, not later at the first drawer tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            navigationListener = activity as NavigationDrawerListener
        } catch (castException: ClassCastException) {
            /** The Activity doesn't implement the interface, throw exception  */
            throw ClassCastException(
                activity
                    .toString() + "must implement" + NavigationDrawerListener::class.java.simpleName
            )
        }
    }

    /**
     * Drops the listener so the detached activity is not kept; drawer taps after this reach
     * nothing because the call in onDrawerIconClicked is null-safe.
     */
    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }


    /**
     * Reading this property moves the pager one page and schedules the next move. With three
     * banners and two highlight pots the last index is 3 + 2 - 1 = 4; at position 4 it wraps to 0,
     * otherwise it moves to position + 1.
     */
    private val rotateBanner: Unit
        get() {
            position = if (position >= (highlightData.bannerData.size) + highlightData.highlightPotData.size - 1) {
                0
            } else {
                position + 1
            }

            binding.viewPagerBanner.setCurrentItem(position)
            // Rescheduling here keeps rotation running for as long as the "banner_timer"
            // preference is not zero.
            autoRotation()
        }


    /**
     * Order matters: the binding is inflated first, then the API clients, handler and runnable,
     * then adapters and listeners, and initAdapter runs before returning so
     * adapterCategoriesParent exists before the first load reply notifies it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBridgeScreenBinding.inflate(inflater, container, false)
        apiInterface =  ApiClientBridgeScreen.getClient(context)
        apiInterfaceBridgeBanner = ApiClient.getClient(context)
        handler = Handler()
        // The runnable only reads rotateBanner; the read runs the getter, which does the page
        // change.
        rotationRunnable = Runnable { this.rotateBanner }
        ctHighlightData = HighlightData()
        adapterFocusCards = AdapterFocusCards(requireActivity() as AppCompatActivity,focusCardList, requireContext())
        // Lays out focus cards three per row with GridSpacingItemDecoration given 25 as spacing.
        binding.recyclerFocusCards.layoutManager = GridLayoutManager(context,3)
        binding.recyclerFocusCards.addItemDecoration(GridSpacingItemDecoration(3, 25, false))
        binding.recyclerFocusCards.adapter = adapterFocusCards
        /** Keeps track of the selected banner position.  */
        binding.viewPagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the fragment's position equal to the page the user swiped to, so the next
            // automatic step continues from that page.
            override fun onPageSelected(position: Int) {
                this@FragmentBridgeScreen.position = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        binding.imgDrawer.setOnClickListener { view -> onDrawerIconClicked(view) }
        binding.imgFocusCard.setOnClickListener { view -> onFocusCardClicked(view) }
        binding.layoutPlayNow.setOnClickListener { view -> onPlayButtonClicked(view) }
        binding.layoutWallet.setOnClickListener { view -> onWalletClicked(view) }
        binding.imgNotification.setOnClickListener { view -> onNotificationClicked(view) }
        // Pull to refresh reloads the first page with the refresh spinner instead of the shimmer,
        // replacing both lists.
        binding.swipeRefresh.setOnRefreshListener { reloadBridgeData() }
        initAdapter()
        // Marks in preferences that this screen was shown; onResume writes the same flag again.
        Common.get().saveSharedPrefBooleanData("fromBridgeScreen", true)
        return binding.root
    }


    private fun onDrawerIconClicked(view: View) {
        navigationListener?.onDrawericonClicked()
        Log.d("NavigationDrawer", navigationListener.toString())
    }

    private fun reloadBridgeData() {
        loadBridgeData(true, true, "")
    }

    /**
     * Opens ActivityNavigationManage on its wallet action and then sends a "Wallet" event to both
     * analytics calls; the four balance preferences must parse as numbers, because toFloat throws
     * NumberFormatException on any other text.
     */
    private fun onWalletClicked(view: View) {
        val intent = Intent(context, ActivityNavigationManage::class.java)
        intent.putExtra("action", "wallet")
        startActivity(intent)
        val properties = HashMap<String, Any?>()
        properties["Earned"] = Common.get().getSharedPrefData("winnigamount").toFloat()
        properties["Deposit"] = Common.get().getSharedPrefData("depositAmount").toFloat()
        properties["Bonus"] = Common.get().getSharedPrefData("bonusAmount").toFloat()
        properties["SSD"] = Common.get().getSharedPrefData("series_specific_bonus").toFloat()
        properties["Refered_&_Earned"] = "NA"
        properties["Series_name_&_Amount"] = Common.get().getSharedPrefData("seriesSpecificBonusHeading")
        properties["Bonus_Expire_date"] = "NA"
        properties["Expiring_amount_next"] = "NA"
        properties["User_Id"] = Common.get().getSharedPrefData("userId")
        properties["From_Header"] = "yes"
        ApplicationMain.getInstance().pushCleverTapEventNew("Wallet", properties)
        ApplicationMain.getInstance().pushEvdezoEvent("Wallet", properties)
    }


    /**
     * Serves three callers: first load (false, true, "") shows the shimmer and replaces both
     * lists, pull to refresh (true, true, "") shows the spinner and replaces them, and paging
     * (false, false, token) appends the page's sections. Banners reload alongside unless
     * isTimerRefresh is set, and a failed or unsuccessful reply switches the host to its fallback
     * tab.
     */
    private fun loadBridgeData(isRefresh: Boolean, isFirstTime: Boolean, pageType: String) {
        val uId: String = Common.get().getSharedPrefData("userId")
        // The second request argument is the same on every call; only pageType, the pagination
        // token, changes between calls.
        val pType: String = ""
        val cTime: String = System.currentTimeMillis().toString()
        val call: Call<BridgeResponse> = apiInterface.getBridgeData(uId, pType, pageType, cTime)
        if (isRefresh) {
            binding.swipeRefresh.isRefreshing = true
        }
        if (!isRefresh && isFirstTime) {
            showShimmerAnimation(binding.shimmerData)
        }
        // Banners reload with every section request unless isTimerRefresh is true, paging calls
        // included, and with isRefresh false loadBanners first installs its one-entry placeholder
        // adapter.
        if (!isTimerRefresh) {
            loadBanners(isRefresh);
        }
        call.enqueue(object : Callback<BridgeResponse?> {
            override fun onResponse(
                call: Call<BridgeResponse?>,
                response: Response<BridgeResponse?>
            ) {
                try {
                    // Loading state, spinner, shimmer and progress bar are cleared before the body
                    // is inspected, so they are reset whatever the outcome.
                    loading = false;
                    binding.swipeRefresh.isRefreshing = false;
                    hideShimmerAnimation(binding.shimmerData)
                    val bridgeResponse: BridgeResponse? = response.body()
                    binding.progressBar.visibility = View.GONE
                    if (bridgeResponse != null) {
                        if (bridgeResponse.success == true) {
                            // Overwritten by every successful reply, so the next scroll-triggered
                            // request always uses the latest token.
                            nextPage = bridgeResponse.data.pagination
                            // Stored for onResume, which shows the update reminder only when this
                            // and "isShowDialog" are both true.
                            Common.get().saveSharedPrefBooleanData("isEveryDay",bridgeResponse.data.everyDay )
                            if (isFirstTime) {
                                // Reads index 0 of sections and of its data without size checks;
                                // an empty list throws IndexOutOfBoundsException, which the catch
                                // below turns into a click on the fallback tab.
                                sectionData = bridgeResponse.data.sections[0].data[0]
                                // The focus image loads only when a landscape background is given;
                                // the same drawable serves as placeholder and error image, and the
                                // Picasso callbacks do nothing.
                                if (bridgeResponse.data.sections[0].data[0].assetMap.bgLandscape.isNotEmpty()){
                                    Picasso.get().load(bridgeResponse.data.sections[0].data[0].assetMap?.bgLandscape!!)
                                        .placeholder(R.drawable.bridge_horizontal_loading_card)
                                        .error(R.drawable.bridge_horizontal_loading_card)
                                        .into(binding.imgFocusCard, object : com.squareup.picasso.Callback {
                                            override fun onSuccess() {}

                                            override fun onError(e: Exception) {}
                                        })
                                }

                                setTags(bridgeResponse)
                                // The play button is restyled only when the first item carries
                                // extraData; otherwise it keeps its layout styling.
                                if (bridgeResponse.data.sections[0].data[0].extraData!= null){
                                    setPlayBtnAttr(bridgeResponse)
                                }

                                // The first item of section 0 is shown as the large focus card, so
                                // it is removed from the grid list: with five items in section 0,
                                // the grid gets the last four.
                                focusCardList.clear()
                                focusCardList.addAll(bridgeResponse.data.sections[0].data)
                                focusCardList.removeAt(0)
                                adapterFocusCards.notifyDataSetChanged()
                            }

                            // Replaces the list on a first load, or on a timer refresh whose
                            // request had an empty pageType; every other reply appends.
                            if (isFirstTime || (isTimerRefresh && pageType.isEmpty())) {
                                isTimerRefresh = false
                                mainDataList.clear()
                                mainDataList.addAll(bridgeResponse.data.sections)
                                // Section 0 is dropped from the category list because its items
                                // already fill the focus card and the grid.
                                mainDataList.removeAt(0)
                                adapterCategoriesParent.notifyDataSetChanged()
                            } else {
                                // Appends and notifies only the new range: with four sections
                                // shown and a page of three, the size becomes seven and the insert
                                // starts at 7 - 3 = 4 with count 3.
                                mainDataList.addAll(bridgeResponse.data.sections)
                                adapterCategoriesParent
                                    .notifyItemRangeInserted(
                                        mainDataList.size - bridgeResponse.data.sections.size,
                                        bridgeResponse.data.sections.size
                                    )
                            }

                            // Runs on every successful reply, paging replies included, so the
                            // update check repeats with each page.
                            checkForAppUpdate(bridgeResponse.data) // for appUpdate version

                        } else {
                            // A reply with success not true, or with no body, makes the host show
                            // its fallback tab; the host must be ActivityBottomNavigation or the
                            // cast throws into the catch below.
                            val bn: ActivityBottomNavigation =
                                activity as ActivityBottomNavigation
                            bn.binding.fallbackTab.performClick()
                        }
                    } else {
                        val bn: ActivityBottomNavigation =
                            activity as ActivityBottomNavigation
                        bn.binding.fallbackTab.performClick()
                    }

                } catch (e: Exception) {
                    // Any exception while binding the reply, such as a bad colour string or a
                    // missing section, is logged and leads to the fallback tab; as? yields null
                    // when there is no matching host, and then nothing is clicked.
                    Log.e("FragmentBridgeScreen", "Bridge data could not be shown", e)
                    (activity as? ActivityBottomNavigation)?.binding?.fallbackTab?.performClick()
                }
            }

            // Network failure performs the same cleanup and falls back to the other tab; any
            // exception here, including a failed cast when the fragment has no activity, is
            // swallowed.
            override fun onFailure(call: Call<BridgeResponse?>, t: Throwable) {
                try {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeRefresh.isRefreshing = false;
                    hideShimmerAnimation(binding.shimmerData)
                    loading = false
                    val bn: ActivityBottomNavigation = activity as ActivityBottomNavigation
                    bn.binding.fallbackTab.performClick()
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Runs on every return to the screen: re-marks "fromBridgeScreen", sends a
     * "Bridge_Screen_Loaded" event, may show the reminder and reloads the profile image.
     * "isShowDialog" defaults to true when never saved.
     */
    override fun onResume() {
        val isEveryDay = Common.get().getSharedPrefBooleanData("isEveryDay")
        val showDialog = Common.get().getSharedPrefBooleanData("isShowDialog", true)
        Log.d("showReminder", showDialog.toString())
        Common.get().saveSharedPrefBooleanData("fromBridgeScreen", true )
        val properties = HashMap<String, Any?>()
        properties["User_id"] = Common.get().getSharedPrefData("userId")
        ApplicationMain.getInstance().pushCleverTapEventNew("Bridge_Screen_Loaded", properties)
        ApplicationMain.getInstance().pushEvdezoEvent("Bridge_Screen_Loaded", properties)

        // The reminder check runs only when the server's everyDay flag saved by loadBridgeData is
        // true and the user has not dismissed the reminder.
        if (isEveryDay && showDialog){
            checkUpdateReminder()
        }

        //load user image
        val userImageUrl = Common.get().imageUrl
        // Reloads the profile image on every resume, showing the default profile icon until
        // Picasso finishes.
        Picasso.get().load(userImageUrl).placeholder(R.drawable.ic_default_profile_icon).into(binding.imgProfile)

        super.onResume()
    }


    /**
     * The first load starts here because the binding and adapters made in onCreateView are ready
     * by now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dpToPixel25 = Common.get().convertDpToPixel(25f, requireContext())
        loadBridgeData(false, true, "")
    }

    /**
     * hide slides the bottom navigation down by its own height (for a 168 px bar, translationY
     * becomes 168), accelerating; show brings it back to 0, decelerating. The host must be
     * ActivityBottomNavigation or the cast throws.
     */
    private fun animateBottomNav(hide: Boolean) {
        if (hide) {
            val navBar: ActivityBottomNavigation = activity as ActivityBottomNavigation
            navBar.binding.bottomNavigation.clearAnimation()
            navBar.binding.bottomNavigation.animate().translationY(
                navBar.binding.bottomNavigation.height.toFloat()
            ).setInterpolator(AccelerateInterpolator(2f)).start()
        } else {
            val navBar: ActivityBottomNavigation = activity as ActivityBottomNavigation
            navBar.binding.bottomNavigation.clearAnimation()
            navBar.binding.bottomNavigation.animate().translationY(0f).setInterpolator(
                DecelerateInterpolator(2f)
            ).start()
        }


    }

    /**
     * When not refreshing, first installs a pager adapter holding one entry of type "2" with
     * class_name "FragmentRefernEarn" so the pager has content while the request runs; then
     * fetches banners with the stored ppmId, token and key, and rebinds and restarts rotation on
     * success.
     */
    private fun loadBanners(isRefresh: Boolean) {
        if (!isRefresh) {
            val hD = HighlightData()
            val bData: ArrayList<BannerResponse> = ArrayList()
            val myArrayBanner = BannerResponse()
            myArrayBanner.type ="2";
            myArrayBanner.class_name="FragmentRefernEarn";
            bData.add(myArrayBanner);
            hD.bannerData = bData

            // The adapter uses childFragmentManager, which is valid only while the fragment is
            // added, hence the check.
            if(isAdded) {
                adapterBanner = AdapterBanner(this.childFragmentManager, binding.viewPagerBanner, context)
                adapterBanner.updateData(hD);
                binding.viewPagerBanner.adapter = adapterBanner;
            }
        }
        val strPpmId: String = Common.get().getSharedPrefData("ppmId")
        val strAuthKey: String = Common.get().getSharedPrefData("token")
        val strLoginKey: String = Common.get().getSharedPrefData("key")
        val call: Call<HighlightResponse> =
            apiInterfaceBridgeBanner.getBannersBridge(
                strPpmId,
                strAuthKey,
                strLoginKey
            )
        call.enqueue(object : Callback<HighlightResponse> {
            override fun onResponse(
                call: Call<HighlightResponse>,
                response: Response<HighlightResponse>
            ) {
                try {
                    val gson = Gson()
                    // The server list is stored as JSON under "banners" before the extra entry is
                    // appended, so the stored copy lacks that entry.
                    val json: String = gson.toJson(response.body()?.data?.bannerData)
                    Common.get().saveSharedPrefData("banners", json)
                    // A null body or data throws here; the empty catch swallows it and the
                    // placeholder adapter stays on screen.
                    highlightData = response.body()?.data!!
                    val bannerPots: ArrayList<BannerResponse> = ArrayList(highlightData.bannerData)
                    val myArrayBanner = BannerResponse()
                    myArrayBanner.type = "2"
                    myArrayBanner.class_name="FragmentRefernEarn"
                    // After this append bannerData holds at least one entry, so the size checks
                    // below pass whenever the fragment is added.
                    bannerPots.add(myArrayBanner);
                    highlightData.bannerData = bannerPots
                    // When the fragment is not yet added, binding is retried once after 600 ms; if
                    // it is still not added then, the banners are not shown.
                    if (isAdded) {

                        if (highlightData.bannerData.size > 0 || highlightData.highlightPotData.size > 0) {
                            bannerAvailable = true
                            initializeBannerViewPager(highlightData)
                            // Resetting position before autoRotation makes the first automatic
                            // step go to page 1 of the new adapter.
                            position = 0
                            autoRotation()
                        }
                    } else {
                        Handler().postDelayed(
                            { // This method will be executed once the timer is over
                                if (isAdded) {
                                    if (highlightData.bannerData.size > 0 || highlightData.highlightPotData.size > 0) {
                                        bannerAvailable = true
                                        initializeBannerViewPager(highlightData)
                                        position = 0
                                        autoRotation()
                                    }
                                }
                            },
                            600
                        )
                    }
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call<HighlightResponse>, t: Throwable) {}

        })


    }

    /**
     * Opens the screen that belongs to the clicked section's type.
     */
    override fun onViewClicked(sectionDataPosition: Int) {
        // Routes by the section's type: "games" switches the host pager to page 2, gets that
        // page's FragmentFootball2 through instantiateItem and clicks its first game mode;
        // "leaderboard" and "social" show a progress dialog and start MainActivity with the stored
        // credentials and different flags under request code 777. Any other type does nothing.
        val sectionData = mainDataList[sectionDataPosition]
        when {
            sectionData.type.equals("games") -> {
                val bn: ActivityBottomNavigation = activity as ActivityBottomNavigation
                bn.binding.viewPager.setCurrentItem(2)
                val adapt: PagerAdapter? = bn.binding.viewPager.adapter
                val fr: FragmentFootball2 =
                    adapt?.instantiateItem(bn.binding.viewPager, 2) as FragmentFootball2
                // Index 0 means the first entry in that fragment's game mode list; the cast above
                // throws if page 2 holds another fragment type.
                fr.gameModeAdapter.itemClickListener.onViewClicked(0)
            }

            sectionData.type.equals("leaderboard") -> {
                Common.get().showProgressDialog(activity)
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("userId", Common.get().getSharedPrefData("userId"))
                intent.putExtra("userToken", Common.get().getSharedPrefData("token"))
                intent.putExtra("userKey", Common.get().getSharedPrefData("key"))
                intent.putExtra("Client-Service", "mobile-client")
                intent.putExtra("isFromLeague", false)
                intent.putExtra("isFromBottomLeaderBoard", true)
                intent.putExtra("isFromDeepLink", false)
                startActivityForResult(intent, 777)
            }

            sectionData.type.equals("social") -> {
                Common.get().showProgressDialog(activity)
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("userId", Common.get().getSharedPrefData("userId"))
                intent.putExtra("userToken", Common.get().getSharedPrefData("token"))
                intent.putExtra("userKey", Common.get().getSharedPrefData("key"))
                intent.putExtra("Client-Service", "mobile-client")
                intent.putExtra("isFromLeague", false)
                intent.putExtra("isFromBottomLeaderBoard", false)
                intent.putExtra("isFromDeepLink", false)
                intent.putExtra("isFromSocial", true)
                startActivityForResult(intent, 777)

            }
        }

    }


    /**
     * Sends "Notification_Center_Loaded" before opening ActivityNotification.
     */
    private fun onNotificationClicked(view: View) {
        ApplicationMain.getInstance().pushCleverTapEventNew("Notification_Center_Loaded")

        startActivity(Intent(activity, ActivityNotification::class.java))
    }


    /**
     * Scrolling down hides the bottom bar and checks for the end of the list; scrolling up shows
     * it again, and a zero change does nothing. With 5 children shown, the first visible at
     * position 6 and 11 items in all, 5 + 6 >= 11 triggers the next page request.
     */
    private fun onBridgeScrolled(
        layoutManager: LinearLayoutManager,
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        if (scrollY > oldScrollY) {
            animateBottomNav(true)
            visibleItemCount = layoutManager.childCount
            totalItemCount = layoutManager.itemCount
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (!loading && visibleItemCount + firstVisibleItem >= totalItemCount) {
                loading = true
                // A page is requested only when the last reply carried a pagination token; loading
                // is set true before this check.
                if(nextPage!=""){
                    loadBridgeData(false, false, nextPage)
                }

            }
        } else if (scrollY < oldScrollY) {
            animateBottomNav(false)
        }
    }





    /**
     * Cancels any pending rotation before posting a new one, so at most one step is scheduled.
     * "banner_timer" holds seconds: a value of 5 posts the next step in 5 * 1000 = 5000 ms, and 0
     * leaves rotation stopped.
     */
    fun autoRotation() {
        try {
            if (rotationRunnable != null) {
                if (handler != null) {
                    handler!!.removeCallbacks(rotationRunnable!!)
                }
            }
            val rotationDelay: Int =
                Common.get().getSharedPrefIntegerData("banner_timer")
            if (rotationDelay == 0) {
                //banner rotation timer is zero mean banner rotation is off.
                return
            }
            if (rotationRunnable != null) {
                if (handler != null) {
                    handler!!.postDelayed(rotationRunnable!!, (rotationDelay * 1000).toLong())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
      Helper method to prepare new array list of banner and highlight pots.
    */
    fun initializeBannerViewPager(highlightData: HighlightData) {
        highlightPots.clear()
        if (highlightData.highlightPotData != null && highlightData.highlightPotData.size > 0) {
            highlightPots.addAll(highlightData.highlightPotData)
        }
        /*
          Set adapter for banners and highlight pots.
        */
        binding.viewPagerBanner.clipToPadding = false
        val padding = Common.get().convertDpToPixel(10f, getActivity())
        // Side padding with clipToPadding off lets neighbouring pages peek in; the page margin is
        // an eighth of that padding in integer division, so 30 px of padding gives a 3 px margin.
        binding.viewPagerBanner.setPadding(padding, 30, padding, 0)
        binding.viewPagerBanner.pageMargin = padding / 8
        binding.viewPagerBanner.currentItem = 0
        adapterBanner = AdapterBanner(childFragmentManager, binding.viewPagerBanner, context)
        adapterBanner.updateData(highlightData);
        adapterBanner.addCtBannerData(ctHighlightData.bannerData)
        binding.viewPagerBanner.adapter = adapterBanner
    }


    private fun dismissBottomSheet(bs: BottomSheetDialog, view: View) {
        bs.dismiss()
    }

    /**
     * Wires the category list: the outer NestedScrollView does the scrolling, so the scroll
     * listener sits on it and uses the list's LinearLayoutManager for the paging counts, and
     * nested scrolling is turned off on the RecyclerView.
     */
    fun initAdapter() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerCategories.layoutManager = layoutManager
        // The listener declares the view nullable, and it is asserted non-null before being passed
        // on.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onBridgeScrolled(
                layoutManager,
                v!!,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        adapterCategoriesParent = AdapterCategoriesParent(
            activity as AppCompatActivity,
            mainDataList,
            this@FragmentBridgeScreen,
            this
        )
        binding.recyclerCategories.adapter = adapterCategoriesParent
        binding.recyclerCategories.isNestedScrollingEnabled = false
    }

    /**
     * Stops optional update sheets: checkForAppUpdate shows them again only if "isShowBottomSheet"
     * is true, while mandatory updates still show. The server time is stored under
     * "appUpdateReminder", the key that onReminderLaterClicked fills with device time and
     * checkUpdateReminder compares against.
     */
    private fun onBottomSheetRemindLater(bs: BottomSheetDialog, view: View) {
        Common.get().saveSharedPrefBooleanData("isShowBottomSheet", false)
        val currentMillisTime = Common.get().serverDateTime
        Common.get().saveSharedPrefLongData("appUpdateReminder", currentMillisTime)
        Log.d("CurrentDateTime", Common.get().getConvertMillisToDateTime(currentMillisTime).toString())
        bs.dismiss()
    }

    /**
     * For a "fantasy" card, sends events, finds the game mode in FragmentFootball2's adapter whose
     * gameModes equals the card's gameMode and clicks it, then switches the host pager to page 2;
     * with modes [4, 7, 9] and gameMode 7 it clicks index 1. Other cards send
     * "Focused_Card_Clicked" and go through redirectoGames.
     */
    private fun onFocusCardClicked(view: View) {
        val modeId: Int? = sectionData?.gameMode
        if (sectionData?.type.equals("fantasy")){
            val properties = HashMap<String, Any?>()
            properties["Sports_Mode"] = sectionData?.name
            properties["Position "] = 1
            ApplicationMain.getInstance().pushCleverTapEventNew("Focused_Card_Clicked", properties)

            val moveToProperties = HashMap<String, Any?>()
            moveToProperties["Sports_Mode"] = sectionData?.name
            moveToProperties["From_BridgeScreen "] = "yes"
            ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", moveToProperties)
            ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", moveToProperties)
            val modeList: ArrayList<GameModePojo> = ArrayList()
            // The mode search and tab switch happen only when FragmentFootball2 already has a
            // non-empty mode list; otherwise the tap only sends events.
            if (FragmentFootball2.getInstance().gameModeAdapter!= null &&
                FragmentFootball2.getInstance().gameModeAdapter.gameModes.size != 0
            ) {
                modeList.addAll(FragmentFootball2.getInstance().gameModeAdapter?.gameModes!!)
                for (i in modeList.indices) {
                    if (modeList[i].gameModes == modeId) {
                        FragmentFootball2.getInstance().gameModeAdapter?.itemClickListener?.onViewClicked(i)
                        break
                    }
                }
                val bn: ActivityBottomNavigation =
                    requireActivity() as ActivityBottomNavigation
                bn.binding.viewPager.setCurrentItem(2)
            }
        }
        else{
            val properties = HashMap<String, Any?>()
            properties["Game_Mode"] = sectionData?.name
            properties["Position "] = 1
            ApplicationMain.getInstance().pushCleverTapEventNew("Focused_Card_Clicked", properties)
            redirectoGames()
        }

    }


    /**
     * Same routing as onFocusCardClicked without the "Focused_Card_Clicked" event; for "fantasy"
     * it also stores the mode id under "key_current_selected_player", which becomes the text
     * "null" when no sectionData is loaded.
     */
    private fun onPlayButtonClicked(view: View) {
        val modeId: Int? = sectionData?.gameMode
        if (sectionData?.type.equals("fantasy")){
            val moveToProperties = HashMap<String, Any?>()
            moveToProperties["Sports_Mode"] = sectionData?.name
            moveToProperties["From_BridgeScreen "] = "yes"
            ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", moveToProperties)
            ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", moveToProperties)
            val modeList: ArrayList<GameModePojo> = ArrayList()
            Common.get().saveSharedPrefData("key_current_selected_player", modeId.toString())
            if (FragmentFootball2.getInstance().gameModeAdapter!= null &&
                FragmentFootball2.getInstance().gameModeAdapter.gameModes.size != 0
            ) {

                modeList.addAll(FragmentFootball2.getInstance().gameModeAdapter?.gameModes!!)
                for (i in modeList.indices) {
                    if (modeList[i].gameModes == modeId) {
                        FragmentFootball2.getInstance().gameModeAdapter?.itemClickListener?.onViewClicked(i)
                        break
                    }
                }
                val bn: ActivityBottomNavigation =
                    requireActivity() as ActivityBottomNavigation
                bn.binding.viewPager.setCurrentItem(2)
            }
        }
        else {
            redirectoGames()
        }
    }


    /**
     * Continues only when the "skipped" preference equals "0" and a focus item exists; it then
     * fetches details for that item's ref_id.
     */
    fun redirectoGames(){

        if (Common.get().getSharedPrefData("skipped") == "0") {
            sectionData?.let { getGameDetails(it.ref_id.toString(), it) }
        }
    }


    /**
     * Clears and hides the server error text on every keystroke, so a message from a failed save
     * disappears once the user edits the name.
     */
    private class SquadNameTextWatcher(private val errorText: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            errorText.text = ""
            errorText.visibility = View.GONE
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Accepts only 6 to 12 characters of letters, digits and spaces: "Ab 12" fails the minimum,
     * "Team_A1" fails on the underscore, "Team A1" passes. Each rule sets an inline error and
     * focuses the field before returning, and only a valid name is sent through
     * CallUpdateUserData.
     */
    private fun validateAndSaveSquadName(
        squadNameEditText: EditText,
        dialog: NewDialogFragment,
        errorText: TextView,
        view: View
    ) {
        val squadName = squadNameEditText.text.toString()
        if (squadName.isEmpty()) {
            squadNameEditText.error = "Name Required!"
            squadNameEditText.requestFocus()
            return
        } else if (squadName.length < 6) {
            squadNameEditText.error = "Minimum 6 Characters!"
            squadNameEditText.requestFocus()
            return
        } else if (squadName.length > 12) {
            squadNameEditText.error = "Maximum 12 Characters!"
            squadNameEditText.requestFocus()
            return
        } else if (!squadName.matches("[a-zA-Z0-9 ]*".toRegex())) {
            squadNameEditText.error = "Special characters not allowed"
            squadNameEditText.requestFocus()
            return
        }
        Common.get().showProgressDialog(requireActivity())
        CallUpdateUserData(activity as AppCompatActivity, squadNameEditText.text.toString())
            .setOnTaskCompletionListener(object : OnTaskCompletionListener<Any> {
                override fun onTaskCompleted(result: Any?) {
                    Common.get().hideProgressDialog()
                    // The result is cast to UserDataResponse; when isSuccess is false the dialog
                    // stays open and no message is shown from this branch.
                    val updateUserDataCallResult = result as UserDataResponse

                    if (updateUserDataCallResult.isSuccess) {
                        dialog.dismiss()
                        Common.get()
                            .saveSharedPrefData(
                                "team_name",
                                squadNameEditText.text.toString()
                            )
                    }
                }

                // The server error is shown after a 50 ms delay, once the progress dialog has been
                // hidden.
                override fun onError(result: Any?) {
                    Common.get().hideProgressDialog()
                    Handler().postDelayed({
                        showServerError(this@FragmentBridgeScreen, squadNameEditText, result, errorText)
                    }, 50)
                }

                // Shakes the name field and shows the server's message under it; result must be a
                // UserDataResponse or the cast throws.
                fun showServerError(
                    fragView: FragmentBridgeScreen,
                    editText: EditText?,
                    result: Any?, errorText: TextView
                ) {
                    val animation = AnimationUtils.loadAnimation(
                        fragView.requireContext(),
                        R.anim.shake
                    )
                    editText!!.clearAnimation()
                    animation.reset()
                    editText.startAnimation(animation)
                    val updateUserDataCallResult = result as UserDataResponse
                    errorText.text = updateUserDataCallResult.message;
                    errorText.visibility = View.VISIBLE
                }
            })
    }


    /**
     * Only sets the flag; the next loadBridgeData call reads it to skip the banner reload and to
     * replace rather than append.
     */
    override fun onRefreshListener() {
        isTimerRefresh = true
    }


    /**
     * Downloads the update package into files/calvitor/update.apk, reporting whole-number
     * percentages to the update sheet. doInBackground returns "" on success, "404", a server
     * status text, an exception text, or null when cancelled; onPostExecute treats everything but
     * "" as failure.
     */
    class DownloadFileAsync(
        private val context: Context,
        private val contentLayout: UpdateAvailableBinding
    ) :
        AsyncTask<String?, String?, String>() {

        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg p0: String?): String? {
            var count: Int
            var `is`: InputStream? = null
            var os: OutputStream? = null
            var conn: HttpURLConnection? = null
            try {
                val rootDirectory = context.filesDir
                val fileFolder = "/calvitor/"

                val url: URL
                // The BIG_SIZE_APK boolean resource picks which of two package files is fetched;
                // the execute argument is not read.
                if (context.resources.getBoolean(R.bool.BIG_SIZE_APK)) {
                    url = URL("https://cdn.updates.example/files/app-androidu-g.apk")
                } else {
                    url = URL("https://cdn.updates.example/files/app-androidu.apk")
                }

                conn = url.openConnection() as HttpURLConnection
                conn.connect()

                // A 404 and any other non-200 status end the download before a file is touched,
                // and both land in the failure branch of onPostExecute.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    return "404"
                }

                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return "Server returned HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage()
                // this will be useful to display download percentage
                val fileLength: Int = conn.getContentLength()

                // download the file
                `is` = conn.getInputStream()
                // The folder and file are created when missing; FileOutputStream then truncates
                // any existing file, so an older download is overwritten.
                val fileCheck = File(rootDirectory.toString() + fileFolder, "update.apk")
                if (!fileCheck.exists()) {
                    fileCheck.parentFile.mkdirs()
                    fileCheck.createNewFile()

                    val tag = "TAG_TEST_APK_EXIST"
                    Log.d(tag, "Not able to create file: ")
                } else {
                    val tag = "TAG_TEST_APK_EXIST"
                    Log.d(tag, "file exist")
                }

                os = FileOutputStream(fileCheck)
                val data = ByteArray(4096)
                var total: Long = 0
                // Copies 4096 bytes at a time and stops at once when the task is cancelled,
                // returning null.
                while ((`is`.read(data).also { count = it }) != -1) {
                    if (isCancelled) {
                        `is`.close()
                        return null
                    }
                    total += count.toLong()
                    // publishing the progress....
                    if (fileLength > 0) { // only if total length is known
                        // Progress uses Long arithmetic: 1,048,576 of 4,194,304 bytes gives
                        // 104,857,600 / 4,194,304 = 25. A content length of -1 or 0 means the size
                        // is unknown, and no progress is published.
                        publishProgress(((total * 100 / fileLength.toInt()).toInt()).toString())
                    }
                    os.write(data, 0, count)
                }
            } catch (e: Exception) {
                // Any exception returns its text as the result; the finally block still closes
                // both streams and disconnects.
                return e.toString()
            } finally {
                try {
                    os?.close()
                    `is`?.close()
                } catch (ioe: IOException) {
                }
                conn?.disconnect()
            }
            return ""
        }

        /**
         * On failure, hides the progress row, brings back the buttons, deletes the partial file
         * and shows a toast. On success, switches the sheet to its updated-successfully state with
         * the Okay button, clears "is_app_update" and opens the installer for the saved file.
         */
        override fun onPostExecute(s: String?) {

            if (s == null || s.isNotEmpty()) {
                contentLayout.linearLayoutProgress.visibility = View.GONE
                contentLayout.lnrBtnLayout.visibility = View.VISIBLE
                File(context.filesDir.toString() + "/calvitor/", "update.apk").delete()
                CustomToast.show_toast(context, "Download failed", Toast.LENGTH_SHORT)
                return
            }

            contentLayout.linearLayoutProgress.visibility = View.GONE
            contentLayout.relativeUpdateAvailable.visibility = View.GONE
            contentLayout.relativeUpdatedSuccessfully.visibility = View.VISIBLE
            contentLayout.lnrBtnLayout.visibility = View.GONE
            contentLayout.btnOkay.visibility = View.VISIBLE
            val rootDirectory = context.filesDir
            val fileFolder = "/calvitor/"
            val fileCheck = File(rootDirectory.toString() + fileFolder, "update.apk")
            Common.get().saveSharedPrefBooleanData("is_app_update", false)

            if (fileCheck.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val apkUri: Uri =
                        FileProvider.getUriForFile(context, "com.calvitor.www.calvitor", fileCheck)
                    val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                    intent.setData(apkUri)
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                } else {
                    // Before N the installer reads the file directly, so the file is made
                    // world-readable and its folders world-executable before ACTION_VIEW with the
                    // package MIME type.
                    val uri: Uri = Uri.fromFile(fileCheck)
                    fileCheck.setReadable(true, false)
                    fileCheck.parentFile.setExecutable(true, false)
                    rootDirectory.setExecutable(true, false)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/vnd.android.package-archive")
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }

        /**
         * The first value is the percentage text from doInBackground, parsed for the bar and shown
         * with a percent sign.
         */
        override fun onProgressUpdate(vararg p0: String?) {
            contentLayout.progressBar.progress = p0[0]!!.toInt()
            contentLayout.progressText.text = p0[0] + "%"
        }


    }

    /**
     * dirName is appended directly to the files directory path, so it must start with a slash, as
     * "/calvitor" does in updateApk.
     */
    fun checkAndCreateDirectory(dirName: String) {
        val new_dir = File(getActivity()?.getFilesDir().toString() + dirName)
        if (!new_dir.exists()) {
            new_dir.mkdirs()
        }
    }


    /**
     * mutate gives this view its own drawable copy, so the colour change does not spread to other
     * users of bg_play_now, and the cast requires that drawable to be a GradientDrawable.
     * playButtonText is parsed as the text colour; Color.parseColor throws
     * IllegalArgumentException on a bad string, which loadBridgeData's catch handles.
     */
    fun setPlayBtnAttr(bridgeResponse: BridgeResponse) {
        binding.layoutPlayNow.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_play_now)?.mutate()
        val drawable = binding.layoutPlayNow.background as GradientDrawable
        if (bridgeResponse.data.sections[0].data[0].extraData.playButtonColor != null) {
            drawable.setColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].extraData.playButtonColor))
            drawable.setStroke(2, Color.WHITE)
        }
        binding.txtPlayNow.setTextColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].extraData.playButtonText))
    }


    /**
     * With two or more tags, the first two each set their ribbon only when their type is "ribbon",
     * showing or hiding it by the visible flag and tinting its background. With one tag, the type
     * is not checked, the background colour is set instead of tinted, and the second ribbon is
     * hidden. With no tags, both ribbons keep their current state.
     */
    fun setTags(bridgeResponse:BridgeResponse){
        if (bridgeResponse.data.sections[0].data[0].tags.size!=0){
            if (bridgeResponse.data.sections[0].data[0].tags.size >= 2 ){
                if (bridgeResponse.data.sections[0].data[0].tags[0].type =="ribbon"){
                    if (bridgeResponse.data.sections[0].data[0].tags[0].visible){
                        binding.layoutRibbonFirst.visibility = View.VISIBLE
                        binding.layoutRibbonFirst.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[0].bgColor)));
                        binding.txtRibbonFirst.text = bridgeResponse.data.sections[0].data[0].tags[0].text
                        binding.txtRibbonFirst.setTextColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[0].textColor))
                    }
                    else{
                        binding.layoutRibbonFirst.visibility = View.GONE
                    }
                }
                if (bridgeResponse.data.sections[0].data[0].tags[1].type =="ribbon"){
                    if (bridgeResponse.data.sections[0].data[0].tags[1].visible){
                        binding.layoutRibbonSecond.visibility = View.VISIBLE
                        binding.layoutRibbonSecond.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[1].bgColor)));
                        binding.txtRibbonSecond.text = bridgeResponse.data.sections[0].data[0].tags[1].text
                        binding.txtRibbonSecond.setTextColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[1].textColor))
                    }
                    else{
                        binding.layoutRibbonSecond.visibility = View.GONE
                    }
                }
            }
            else{
                if (bridgeResponse.data.sections[0].data[0].tags[0].visible){
                    binding.layoutRibbonFirst.visibility = View.VISIBLE
                    binding.layoutRibbonSecond.visibility = View.GONE
                    binding.layoutRibbonFirst.setBackgroundColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[0].bgColor))
                    binding.txtRibbonFirst.text = bridgeResponse.data.sections[0].data[0].tags[0].text
                    binding.txtRibbonFirst.setTextColor(Color.parseColor(bridgeResponse.data.sections[0].data[0].tags[0].textColor))
                }
                else{
                    binding.layoutRibbonFirst.visibility = View.GONE
                }
            }

        }
    }

    /**
     * appVersion is parsed with toInt and compared with 102; above it, the host's underlined
     * "update available" text is shown and the sheet opens, always for a mandatory update and
     * otherwise only while "isShowBottomSheet" is true. A non-numeric value throws into
     * loadBridgeData's catch. The host must be ActivityBottomNavigation.
     */
    fun checkForAppUpdate(v: BridgeData){

        val latestAppVersion = v.appVersion // CHECKING FOR APP UPDATE VERSION

        if (latestAppVersion.toInt() > 102) {

            (activity as ActivityBottomNavigation).binding.txtUpdateAvailable.visibility = View.VISIBLE
            (activity as ActivityBottomNavigation).binding.txtUpdateAvailable.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

            showBottomSheet = Common.get().getSharedPrefBooleanData("isShowBottomSheet", true)
            if (v.mandatory) {
                showUpdateBottomSheet(v)
            } else {
                if (showBottomSheet == true) {
                    showUpdateBottomSheet(v)
                }
            }
        } else {
            (activity as ActivityBottomNavigation).binding.txtUpdateAvailable.visibility = View.GONE
            (activity as ActivityBottomNavigation).binding.txtUpdateAvailable.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }
    }

    /**
     * Makes sure files/calvitor exists before the download writes into it.
     */
    fun updateApk() {
        checkAndCreateDirectory("/calvitor")

        showDownloadProgress()
    }

    /**
     * Swaps the sheet's buttons for its progress row and starts the download task; the progress
     * bar reset here belongs to the fragment's own layout, while the task updates the sheet's bar.
     */
    fun showDownloadProgress() {
        updateAvailableBinding.lnrBtnLayout.visibility = View.GONE
        updateAvailableBinding.linearLayoutProgress.visibility = View.VISIBLE

        binding.progressBar.max = 100
        binding.progressBar.progress = 0


        // download the file
        val fileURL = "fileURL"
        val task = DownloadFileAsync(
            requireContext(),
            updateAvailableBinding

        )
        task.execute(fileURL)
    }

    /**
     * checkSelfPermission returns -1 (PERMISSION_DENIED) when storage write access is missing; on
     * M and above it is requested with code 2, which onRequestPermissionsResult matches. When the
     * permission is denied on an older release, the tap does nothing.
     */
    private fun onUpdateClicked(view: View){
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == -1
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    2
                )
            }
        } else {
            updateApk()
        }
    }

    /**
     * Starts the download only for request code 2 with the first result granted; a denial or an
     * empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 2 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateApk()
        }
    }

    /**
     * Stops onResume from showing the reminder again by clearing "isShowDialog", and records the
     * device time under "appUpdateReminder" before closing.
     */
    private fun onReminderLaterClicked(dialog: Dialog, view: View) {
        Common.get().saveSharedPrefBooleanData("isShowDialog", false)
        val reminderTime = System.currentTimeMillis()
        Common.get().saveSharedPrefLongData("appUpdateReminder", reminderTime)
        Log.d("CurrentDateTime", Common.get().getConvertMillisToDateTime(reminderTime).toString())
        dialog.dismiss()
    }


    /**
     * Shows the reminder only when a time is stored and more than 86,400,000 ms (24 hours) have
     * passed: stored at 10:00, a check at 10:30 the next day gives 88,200,000 ms and shows it,
     * while a check at 09:00 that day does not. A stored 0 skips the dialog.
     */
    private fun checkUpdateReminder() {
        val reminder = Common.get().getSharedPreflongData("appUpdateReminder")
        val currentTimeMillis = System.currentTimeMillis()

        // remind again once a day has passed since the last reminder
        if (reminder != 0L) {
            if (currentTimeMillis - reminder > 86400000L) {
                Log.d("hours_completed", "completed")
                showReminderDialog()
            }else{
                Log.d("hours_completed", "not_completed")
            }
        }

        Log.d("CurrentDateTime",Common.get().getConvertMillisToDateTime(reminder).toString())

    }


    /**
     * The dialog cannot be cancelled, so only its OK button, wired to onReminderLaterClicked,
     * closes it.
     */
    fun showReminderDialog(){
        val dialog = Dialog(requireContext())
        val remindMeLaterBinding: RemindMeLaterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.remind_me_later, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.setContentView(remindMeLaterBinding.root)
        remindMeLaterBinding.reminderOkButton.setOnClickListener { view -> onReminderLaterClicked(dialog,view) }
        dialog.show()

    }


    /**
     * Builds the update sheet and keeps its binding for showDownloadProgress. Remind-later is
     * hidden for mandatory updates, and the sheet cannot be cancelled, so it closes only through
     * remind-later or the Okay button shown after a finished download. The whatsNew list is cast
     * to ArrayList<String> for its adapter.
     */
    private fun showUpdateBottomSheet(v: BridgeData) {
        val layoutInflater: LayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val idDialogView = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.update_available,
            null,
            false
        ) as UpdateAvailableBinding
        updateAvailableBinding = idDialogView
        bottomSheetDialog.setContentView(updateAvailableBinding.root)
        updateAvailableBinding.btnOkay.visibility = View.GONE
        updateAvailableBinding.lnrBtnLayout.visibility = View.VISIBLE

        if (v.mandatory) {
            updateAvailableBinding.btnRemindLater.visibility = View.GONE
        } else {
            updateAvailableBinding.btnRemindLater.visibility = View.VISIBLE
        }

        val adapterWhatsNew =
            AdapterWhatsNewKotlin(activity as AppCompatActivity, v.whatsNew as ArrayList<String>)
        updateAvailableBinding.recyclerUpdateAvailable.adapter = adapterWhatsNew
        adapterWhatsNew.notifyDataSetChanged()



        updateAvailableBinding.btnOkay
            .setOnClickListener { view -> dismissBottomSheet(bottomSheetDialog, view) }

        updateAvailableBinding.btnRemindLater
            .setOnClickListener { view -> onBottomSheetRemindLater(bottomSheetDialog, view) }

        updateAvailableBinding.btnUpdateNow
            .setOnClickListener { view -> onUpdateClicked(view) }

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.show()
    }




    /**
     * Checks connectivity first and returns with a toast when offline. A successful reply with
     * data stores gameDetail and opens the resource flow; the "Mode_Visited" events are sent
     * whenever success is true, even when data is null. A reply without success hides the dialog
     * and does nothing else.
     */
    fun getGameDetails(refid: String, mainSectionData: SectionData) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(requireContext(), "Oops! Not connected to Internet!", Toast.LENGTH_SHORT)
            return
        }
        Common.get().showProgressDialog(requireContext())
        val robotCall: Call<GameDetailsBridge> = ApiClientBridgeScreen.getClient(requireContext()).getGameDetailsBridge(refid)
        robotCall.enqueue(object : Callback<GameDetailsBridge?> {
            override fun onResponse(call: Call<GameDetailsBridge?>, response: Response<GameDetailsBridge?>) {
                Common.get().hideProgressDialog()
                val gameDetailsResponse = response.body()
                if (gameDetailsResponse != null && gameDetailsResponse.success == true) {
                    gameDetail = response.body()?.data
                    gameDetail?.let {
                        showResourceDownloadDialog(mainSectionData, it)
                    }
                    // Pushevent for bridge data
                    val properties = HashMap<String, Any?>()
                    properties["Game_Mode"] = gameDetail?.gameName
                    properties["From_BridgeScreen "] = "yes"
                    ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", properties)
                    ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", properties)

                }

            }

            override fun onFailure(call: Call<GameDetailsBridge?>, t: Throwable) {
                Common.get().hideProgressDialog()
                CustomToast.show_toast(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT)
            }
        })
    }



    /**
     * Removes any pending rotation so the runnable cannot touch a pager whose view is gone.
     */
    override fun onDestroyView() {
        rotationRunnable?.let { handler?.removeCallbacks(it) }
        super.onDestroyView()
    }


    /**
     * Shows the squad-name dialog; the watcher clears old server errors on typing and the save
     * button runs validateAndSaveSquadName.
     */
    fun showSAvaSqaudName() {
        val inflater = LayoutInflater.from(activity)
        val squadNameLayout: View =
            inflater.inflate(R.layout.dialog_create_squad, null, false)
        val dialog = NewDialogFragment(requireContext())
        dialog.newInstance(squadNameLayout, "Set your Squad Name")
        dialog.show()
        val squadNameEditText: EditText =
            squadNameLayout.findViewById(R.id.edt_squad_name)!!
        val btnSaveSquadName: Button = squadNameLayout.findViewById(R.id.btn_save)!!
        val errorText = squadNameLayout.findViewById<TextView>(R.id.txt_sqaud_error)!!
        squadNameEditText.addTextChangedListener(SquadNameTextWatcher(errorText))
        btnSaveSquadName.setOnClickListener { view ->
            validateAndSaveSquadName(
                squadNameEditText,
                dialog,
                errorText,
                view
            )
        }
    }


    fun showShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.visibility = View.VISIBLE
    }

    fun hideShimmerAnimation(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.stopShimmer()
        shimmerFrameLayout.visibility = View.GONE
    }

    /**
     * When the item's gameVersion is above the installed version code, resources are always
     * downloaded, with a "-d" label for dynamic items or big-size builds. Otherwise, for dynamic
     * items, a non-big-size build downloads, and a big-size build downloads only when assetVersion
     * or soVersion exceeds the numbers stored under the item's prefix keys; every other case
     * launches the game directly.
     */
    fun showResourceDownloadDialog(sectionData:SectionData,gameDetail:GameDetail){
        val prefixAssets = Common.get().getSharedPrefIntegerData(sectionData.extraData.prefixAssets)
        val prefixSo = Common.get().getSharedPrefIntegerData(sectionData.extraData.prefixSo)
        val latestAppVersion = Common.get().getVersionCode(requireContext())
        if (sectionData.extraData.gameVersion.toInt() > latestAppVersion) {
            Log.d("GAME_RES_TEST", "gameversion > appVersion ")
            if (sectionData.extraData.dynamic) {
                Log.d("GAME_RES_TEST", "isDynamic TRUE")
                downloadGameResources(sectionData.extraData.gameVersion.toInt().toString() + "-d")
            } else {
                Log.d("GAME_RES_TEST", "isDynamic FALSE")
                if (requireActivity().resources.getBoolean(R.bool.BIG_SIZE_APK)) {
                    downloadGameResources(sectionData.extraData.gameVersion.toInt().toString() + "-d")
                    Log.d("GAME_RES_TEST", "casual code AVAILABLE")
                } else {
                    // Only this branch passes gameVersion as it stands, without toInt and without
                    // the "-d" label.
                    downloadGameResources(sectionData.extraData.gameVersion.toString())
                    Log.d("GAME_RES_TEST", "casual code NOT AVAILABLE")
                }
            }
        } else {
            if (sectionData.extraData.dynamic) {
                if (!requireActivity().resources.getBoolean(R.bool.BIG_SIZE_APK)) {
                    downloadGameResources(latestAppVersion.toString() + "-d")
                    Log.d("GAME_RES_TEST", "DOwnload BIG SIZE")
                } else if ((sectionData.extraData.assetVersion.toInt() > prefixAssets) ||
                    (sectionData.extraData.soVersion.toInt() > prefixSo)
                ) {

                    downloadGameResources(latestAppVersion.toString() + "-d")
                    Log.d("GAME_RES_TEST", "DOwnload asset/so")
                } else {
                    startIntentActivity(sectionData)
                }
            } else {
                startIntentActivity(sectionData)
            }
        }

    }



    /**
     * Opens DownloadCarromRes's bottom dialog with the shared gameDetail field and the version
     * label chosen by showResourceDownloadDialog.
     */
    private fun downloadGameResources(skipped: String) {
        DownloadCarromRes(
            requireActivity(),
            gameDetail,
            skipped
        ).showBottomDialog()



    }

    /**
     * Dispatches on gameMode; most branches start their activity with gameDetail as an extra and a
     * slide transition. Modes 25 to 27 only prompt for a squad name when none is saved, mode 41
     * goes through squad name and state checks before RdlRummy, and any unlisted mode does
     * nothing.
     */
    fun startIntentActivity(sectionData: SectionData){
        when(sectionData.gameMode){
            19 -> {
                val intent = Intent(requireContext(), ActivityMainSheep::class.java) // sheep
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            18,28,33,34,35,37,39->{
                val intent = Intent(requireContext(), GamePotList::class.java)
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            21 -> {
                val intent = Intent(requireContext(), HousiePotActivity::class.java) // housie
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            12-> {
                val intent = Intent(requireContext(), MainSnakeActivity::class.java) // snake game
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            24 -> {
                val intent = Intent(requireContext(), LudoPots::class.java) // ludo
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            44 -> {
                val intent = Intent(requireContext(), SpeedLudoPots::class.java) // speedludo
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            6, 7, 11 -> {
                val intent = Intent(requireContext(), ActivityQuizMainPage::class.java) // quiz
                intent.putExtra("gameDetail", gameDetail)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // The quiz modes also send a "Quiz_button_click" event after launching.
                ApplicationMain.getInstance().pushCleverTapEvent("Quiz_button_click")

            }

            25,26,27->{

                // With a team name saved, these modes do nothing further here.
                if (Common.get().getSharedPrefData("team_name") == "") {
                    showSAvaSqaudName()
                }
            }
            41->{
                // Checks run in order: no team name prompts for one, else a state_id of "0" opens
                // the state picker, and only when both are set does RdlRummy load.
                when {
                    Common.get().getSharedPrefData("team_name")  == "" -> {
                        showSAvaSqaudName()
                    }
                    Common.get().getSharedPrefData("state_id") == "0" -> {
                        // A picked state is saved with a timestamp; on error "0" is saved for both
                        // values, so the next tap on mode 41 opens the picker again.
                        StateValidation(activity, object : StateSelectionListener {
                            override fun onStateSelected(state: String, stateId: String) {
                                Common.get().saveSharedPrefData("State", state)
                                Common.get().saveSharedPrefData("state_id", stateId)
                                Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp())
                            }
                            override fun onStateSelectionError() {
                                CustomToast.show_toast(activity, "Could not select state", Snackbar.LENGTH_SHORT)
                                Common.get().saveSharedPrefData("State", "0")
                                Common.get().saveSharedPrefData("state_id", "0")
                                Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp())
                            }
                        }).showStateDialog()
                    }
                    else -> {
                        RdlRummy(activity) // Load RDL Rummy
                    }

                }

            }
        }
    }




    /**
     * An instance method, so it needs an existing fragment to call it and returns a new,
     * unconfigured one.
     */
    fun newInstance(): FragmentBridgeScreen {
        return FragmentBridgeScreen()
    }



}
