/*
 * Shows a horizontal strip of section cards from a list of SectionData and turns a tap on a card
 * into navigation. Binding sizes each card slightly taller than wide, loads its background with
 * Picasso, blinks a highlight when flagged, and draws optional ribbon and center tags whose text
 * and colours come from the item. Tapping a "fantasy" card selects the matching game mode in the
 * host ActivityBottomNavigation and moves its view pager to page 2. Tapping any other card
 * requires the "skipped" pref to be "0". The tap fetches game details over Retrofit and stores
 * them in gameDetail. showResourceDownloadDialog then either downloads assets or calls
 * startIntentActivity, and both of those read gameDetail, so they must only run after a successful
 * fetch.
 */
package com.calvitor.www.calvitor.football.Adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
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
import com.calvitor.www.housie.activities.HousiePotActivity
import com.calvitor.www.calvitor.R
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation
import com.calvitor.www.calvitor.databinding.CustomFocusCardsBinding
import com.calvitor.www.calvitor.login.ActivityLoginMain
import com.calvitor.www.calvitor.main.ApplicationMain
import com.calvitor.www.calvitor.utils.PPStringUtils
import com.calvitor.www.quiz.ui.ActivityQuizMainPage
import com.calvitor.www.rdl_rummy.RdlRummy
import com.calvitor.www.retrofit.ApiClientBridgeScreen
import com.calvitor.www.retrofit.bridgescreen.GameDetailsBridge
import com.calvitor.www.retrofit.bridgescreen.SectionData
import com.calvitor.www.retrofit.bridgescreen.SectionTag
import com.calvitor.www.retrofit.dynamicLoad.GameDetail
import com.calvitor.www.retrofit.user.UserDataResponse
import com.calvitor.www.sheepfight.ui.ActivityMainSheep
import com.calvitor.www.snake.MainSnakeActivity
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the activity both for UI work and for the cast to ActivityBottomNavigation on fantasy
 * taps, so any other host activity makes those taps throw ClassCastException; context is used for
 * animations, state selection and RdlRummy.
 */
class AdapterFocusCards(
    val appCompatActivity: AppCompatActivity,
    private val focusList: ArrayList<SectionData>,
    val context: Context
) :
    RecyclerView.Adapter<AdapterFocusCards.FocusCardHolder>() {
    private var selectedPosition: Int = 0
    /**
     * Shared by all rows and overwritten on every bind, so it only reflects the item bound most
     * recently.
     */
    private var highlighted: Boolean = false
    /**
     * Assigned only when a details response succeeds; reading it earlier, as startIntentActivity
     * and downloadAssets do, throws UninitializedPropertyAccessException.
     */
    lateinit var gameDetail: GameDetail

    class FocusCardHolder(val binding: CustomFocusCardsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FocusCardHolder {
        val binding = DataBindingUtil.inflate<CustomFocusCardsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_focus_cards, parent, false
        )
        /**
         * Height is the layout's declared width plus 7.5%, e.g. a 200px width gives 215px; the
         * special values carry through as MATCH_PARENT (-1 becomes -1.075, truncated to -1) and
         * WRAP_CONTENT (-2 becomes -2.15, truncated to -2).
         */
        val width = binding.root.layoutParams.width.toDouble()
        val per = 0.075
        binding.root.layoutParams.height = (width + (per * width)).toInt()
        return FocusCardHolder(binding)

    }

    override fun onBindViewHolder(holder: FocusCardHolder, position: Int) {
        val focusItem = focusList[position]
        // With an empty URL nothing is loaded, so a recycled holder keeps the image from the item
        // it showed before.
        if (focusList[position].assetMap.getBgSquare().length > 0) {
            Picasso.get().load(focusList[position].assetMap.getBgSquare()).placeholder(
                R.drawable.focus_card_placeholder
            ).error(R.drawable.focus_card_placeholder).into(holder.binding.imgGame)
        }
        // A highlighted item gets the blink animation on imgHighlight; otherwise the animation is
        // cleared and the view removed, so recycled rows do not keep blinking.
        highlighted = focusList[position].isHighlighted
        if (highlighted) {
            Log.i("banane", "executed")
            val animation: Animation? = AnimationUtils.loadAnimation(context, R.anim.blink_2)
            animation?.reset()
            holder.binding.imgHighlight.setAnimation(animation)
            holder.binding.imgHighlight.visibility = View.VISIBLE
        } else {
            holder.binding.imgHighlight.clearAnimation()
            holder.binding.imgHighlight.visibility = View.GONE
        }
        holder.binding.gameName.text = focusList[position].name
        // Both overlays are hidden first so a recycled holder does not keep the previous item's
        // tags; only "ribbon" and "center_tag" tags are drawn, and when several share a type the
        // last one wins.
        holder.binding.bonusRl.visibility = View.GONE
        holder.binding.leaderboardLayout.visibility = View.GONE
        if (focusItem.tags.size != 0) {

            for (tag: SectionTag in focusItem.tags) {

                if (tag.type == "ribbon") {
                    if (tag.visible) {
                        holder.binding.bonusRl.visibility = View.VISIBLE
                        holder.binding.bonusText.text = tag.text
                        // Color.parseColor throws IllegalArgumentException for malformed colour
                        // strings, so tag colours must be valid values such as "#RRGGBB".
                        holder.binding.bonusText.setTextColor(Color.parseColor(tag.textColor))
                        holder.binding.bonusRl.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(tag.bgColor))
                    } else {
                        holder.binding.bonusRl.visibility = View.GONE
                    }
                } else if (tag.type == "center_tag") {

                    if (tag.visible) {
                        holder.binding.leaderboardLayout.visibility = View.VISIBLE
                        holder.binding.txtLeader.text = tag.text
                        holder.binding.txtLeader.setTextColor(Color.parseColor(tag.textColor))

                        val elementFillColor = AppCompatResources.getDrawable(
                            appCompatActivity,
                            R.drawable.bg_brown_gradient
                        )!!
                        // The drawable is mutated before tinting so the tint stays on this copy
                        // and does not change other users of bg_brown_gradient.
                        val wrappedDrawable = DrawableCompat.wrap(elementFillColor).mutate()
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(tag.bgColor))

                        holder.binding.leaderboardLayout.background =
                            wrappedDrawable

                        if (tag.icon.length > 0) {
                            // The icon skips both the network and memory caches, so every bind
                            // fetches it again; a failed load shows the default leaderboard icon,
                            // and an empty icon leaves the previous image in place.
                            Picasso.get().load(tag.icon).networkPolicy(NetworkPolicy.NO_CACHE)
                                .memoryPolicy(
                                    MemoryPolicy.NO_CACHE
                                ).error(R.drawable.ic_leaderboard_tab_icon)
                                .into(holder.binding.imgLeader)
                        }
                    } else {
                        holder.binding.leaderboardLayout.visibility = View.GONE
                    }

                }
            }
        }

        // The listener captures focusItem and position from this bind, so a tap acts on the item
        // that was bound at that moment.
        holder.itemView.setOnClickListener {
            if (focusItem.getType().equals("fantasy")) {
                // The non-null assertion throws if a fantasy item has no game mode.
                val gameMode = focusItem.getGameMode()!!
                val eventMap = HashMap<String, Any?>()
                eventMap["Sports_Mode"] = focusItem.getName()
                // The reported position is offset by 2, e.g. the first card sends 2; the key keeps
                // its trailing space.
                eventMap["Position "] = position + 2
                ApplicationMain.getInstance().pushCleverTapEventNew("Focused_Card_Clicked", eventMap)
                val arrayList = ArrayList<GameModePojo>()
                Common.get().saveSharedPrefData("key_current_selected_player", gameMode.toString())
                arrayList.addAll(
                    (appCompatActivity as ActivityBottomNavigation).fragmentFootball2
                    .gameModeAdapter.gameModes
                )
                // A linear search finds the first entry whose gameModes equals the item's mode and
                // triggers a click at that index, e.g. modes [3, 5, 9] with mode 5 calls
                // onViewClicked(1); with no match nothing is clicked.
                var i = 0
                val size = arrayList.size
                while (true) {
                    if (i >= size) {
                        break
                    } else if (arrayList[i].gameModes == gameMode) {
                        (appCompatActivity).fragmentFootball2
                            .gameModeAdapter.itemClickListener.onViewClicked(i)
                        break
                    } else {
                        i++
                    }
                }
                // The visit event and the switch to page 2 happen whether or not a mode matched.
                pushCleverTapEvent(focusItem)
                (appCompatActivity).binding.viewPager.currentItem = 2
            } else {
                val eventMap = HashMap<String, Any?>()
                eventMap["Game_Mode"] = focusItem.getName()
                eventMap["Position "] = position + 2

                ApplicationMain.getInstance().pushCleverTapEventNew("Focused_Card_Clicked", eventMap)
                // Only the exact value "0" counts as logged in; any other value, including an
                // empty one, shows the login dialog.
                if (Common.get().getSharedPrefData("skipped") == "0") { // check is logged in

                    // The card stays disabled for 200 ms so that repeated taps do not start
                    // several detail requests at once.
                    it.isEnabled = false
                    Handler().postDelayed({
                        kotlin.run { it.isEnabled = true }
                    }, 200)
                    selectedPosition = position

                    getGameDetails(focusItem.ref_id.toString(), focusItem)
                    pushCleverTapEvent(focusItem)
                } else {
                    showLoginDialog()
                }

            }
        }
    }

    override fun getItemCount(): Int = focusList.size

    /**
     * Without a connection this shows a toast and sends no request. The progress dialog is hidden
     * on both success and failure. A failed call shows a message; an unsuccessful body shows
     * nothing further.
     */
    fun getGameDetails(refid: String, mainSectionData: SectionData) {

        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(
                appCompatActivity,
                "Oops! Not connected to Internet!",
                Toast.LENGTH_SHORT
            )
            return
        }

        Common.get().showProgressDialog(appCompatActivity)
        val apiInterface = ApiClientBridgeScreen.getClient(appCompatActivity)
        apiInterface.getGameDetailsBridge(refid)
            .enqueue(object : Callback<GameDetailsBridge> {
                override fun onResponse(
                    call: Call<GameDetailsBridge>,
                    response: Response<GameDetailsBridge>
                ) {
                    Common.get().hideProgressDialog()
                    // The request succeeds only when the body is present and success is exactly
                    // true; gameDetail is stored before the dialog call because everything further
                    // down reads the field.
                    if (response.body() != null && response.body()!!.success == true) {
                        gameDetail = response.body()!!.data
                        showResourceDownloadDialog(mainSectionData, gameDetail)

                    }

                }

                override fun onFailure(call: Call<GameDetailsBridge>, t: Throwable) {
                    Common.get().hideProgressDialog()
                    CustomToast.show_toast(appCompatActivity, "Something went wrong. Please try again.", Snackbar.LENGTH_SHORT)
                }

            })
    }

    /**
     * The same event map is sent to both CleverTap and Evdezo.
     */
    fun pushCleverTapEvent(sectionData: SectionData) {
        val eventMap = HashMap<String, Any?>()
        eventMap["Sports_Mode"] = sectionData.name
        eventMap["From_BridgeScreen"] = "yes"
        ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", eventMap)
        ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", eventMap)
    }

    /**
     * Inflates the login prompt into a NewDialogFragment; Login starts ActivityLoginMain and
     * finishAffinity closes this activity and those below it in the task, while Cancel only
     * dismisses the dialog.
     */
    fun showLoginDialog() {

        val inflater = appCompatActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView: View = inflater.inflate(R.layout.dialog_to_login, null, false)

        val btnLogin: Button = customView.findViewById(R.id.btn_okay)!!
        val btnCancel: Button = customView.findViewById(R.id.btn_cancel)!!
        val dialog = NewDialogFragment(appCompatActivity)
        dialog.newInstance(customView, "please login")
        dialog.show()

        btnLogin.setOnClickListener {

            val intent = Intent(appCompatActivity, ActivityLoginMain::class.java)
            appCompatActivity.startActivity(intent)
            appCompatActivity.finishAffinity()
            dialog.dismiss()

        }

        btnCancel.setOnClickListener {

            dialog.dismiss()

        }

    }

    /**
     * Chooses between downloading and launching. If the section's gameVersion is above the app
     * version code, it always downloads: dynamic sections, or non-dynamic ones when BIG_SIZE_APK
     * is true, use gameVersion as an int plus "-d", and the rest use gameVersion.toString() with
     * no suffix. Otherwise a non-dynamic section launches directly. A dynamic section downloads
     * versionCode plus "-d" when BIG_SIZE_APK is false. When it is true, it downloads only if the
     * asset or so version exceeds the value stored under its pref prefix. For example, gameVersion
     * 120 with versionCode 115 and dynamic true gives "120-d".
     */
    fun showResourceDownloadDialog(sectionData: SectionData, gameDetail: GameDetail) {
        val assetVersionSharedPref =  Common.get().getSharedPrefIntegerData(sectionData.extraData.prefixAssets)
        val soVersionSharedPref =  Common.get().getSharedPrefIntegerData(sectionData.extraData.prefixSo)
        val versionCode: Int = Common.get().getVersionCode(appCompatActivity)
        if (sectionData.extraData.gameVersion.toInt() > versionCode){
            Log.d("DEV_TEST", "gameversion > appVersion ")

            if (sectionData.extraData.dynamic){        //dynamic true

                Log.d("DEV_TEST", "isDynamic TRUE")
                downloadAssets((sectionData.extraData.gameVersion.toInt()).toString() + "-d")



            }else{      //dynamic false /casual code
                Log.d("DEV_TEST", "isDynamic FALSE")

                if (appCompatActivity.resources.getBoolean(R.bool.BIG_SIZE_APK)) {      //AVAILABLE

                    downloadAssets(sectionData.extraData.gameVersion.toInt().toString() + "-d")
                    Log.d("DEV_TEST", "casual code AVAILABLE")
                }else{         // NOT AVAILABLE
                    downloadAssets(sectionData.extraData.gameVersion.toString())
                    Log.d("DEV_TEST", "casual code NOT AVAILABLE")
                }
            }
        }else {

            if (sectionData.extraData.dynamic){

                if (!appCompatActivity.resources.getBoolean(R.bool.BIG_SIZE_APK)) {
                    downloadAssets(versionCode.toString() + "-d")
                    Log.d("DEV_TEST", "DOwnload BIG SIZE")
                }else {

                    // newer assets or so file than the stored versions -> download
                    if ((sectionData.extraData.assetVersion.toInt() > assetVersionSharedPref) ||
                        (sectionData.extraData.soVersion.toInt() > soVersionSharedPref)
                    ) {
                        downloadAssets(versionCode.toString() + "-d")
                        Log.d("DEV_TEST", "DOwnload asset/so")
                    } else {
                        startIntentActivity(sectionData)
                    }
                }

            }else{
                startIntentActivity(sectionData)

            }
        }


    }
    /**
     * Asks for a squad name and saves it through CallUpdateUserData. A successful response
     * dismisses the dialog and stores the name under "team_name"; an unsuccessful one leaves the
     * dialog open with no message.
     */
    fun showSAvaSqaudName() {

        val customView: View =
            LayoutInflater.from(appCompatActivity).inflate(R.layout.dialog_create_squad, null, false)

        val squadAlertDialog = NewDialogFragment(appCompatActivity)
        squadAlertDialog.newInstance(customView, "Set your Squad Name")
        squadAlertDialog.show()

        val squadName: EditText = customView.findViewById(R.id.edt_squad_name)!!
        val btnSave: Button = customView.findViewById(R.id.btn_save)!!
        val tvError: TextView = customView.findViewById(R.id.txt_sqaud_error)!!

        squadName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Any edit hides the server error shown by onError.
            override fun afterTextChanged(s: Editable) {
                tvError.visibility = View.GONE
            }
        })

        btnSave.setOnClickListener {
            val sqaudNameStr = squadName.text.toString()
            // Checks run in order and the first failure wins, e.g. "ab#cdef" passes both length
            // checks but fails the pattern; the pattern allows spaces, so six spaces pass every
            // check.
            when {
                sqaudNameStr.isEmpty() -> {
                    squadName.error = "Name Required!"
                    squadName.requestFocus()
                }

                sqaudNameStr.length < 6 -> {
                    squadName.error = "Minimum 6 Characters!"
                    squadName.requestFocus()
                }
                sqaudNameStr.length > 12 -> {
                    squadName.error = "Maximum 12 Characters!"
                    squadName.requestFocus()
                }
                !(sqaudNameStr.matches(Regex("[a-zA-Z0-9 ]*"))) -> {
                    squadName.error = "Special characters not allowed"
                    squadName.requestFocus()
                }
                else -> {
                    Common.get().showProgressDialog(appCompatActivity)
                    val listener: OnTaskCompletionListener<Any?> = object : OnTaskCompletionListener<Any?> {
                        override fun onTaskCompleted(result: Any?) {
                            Common.get().hideProgressDialog()
                            // The result is cast to UserDataResponse, so any other result type
                            // throws ClassCastException.
                            val mResponse = result as UserDataResponse
                            if (mResponse.isSuccess) {
                                squadAlertDialog.dismiss()
                                Common.get().saveSharedPrefData("team_name", squadName.text.toString())
                            }
                        }

                        override fun onError(result: Any?) {
                            Common.get().hideProgressDialog()
                            // After a 50 ms delay the field shakes and the error text shows the
                            // message from the failed UserDataResponse.
                            Handler().postDelayed({
                                kotlin.run {
                                    val animShake: Animation? = AnimationUtils.loadAnimation(appCompatActivity, R.anim.shake)
                                    squadName.clearAnimation()
                                    animShake!!.reset()
                                    squadName.startAnimation(animShake)
                                    val response = result as UserDataResponse
                                    tvError.text = response.message
                                    tvError.visibility = View.VISIBLE
                                }
                            },50)
                        }
                    }
                    CallUpdateUserData(appCompatActivity, squadName.text.toString())
                        .setOnTaskCompletionListener(listener)
                }
            }
        }
    }
    /**
     * Maps the section's gameMode to a screen, and every launched activity receives gameDetail
     * under "gameDetail". Modes 6, 7 and 11 open the quiz with the reverse slide, 18 and the 28–39
     * group share GamePotList, and modes not listed do nothing.
     */
    fun startIntentActivity(sectionData: SectionData) {

        when (sectionData.gameMode) {


            6, 7 ,11-> {
                val intent = Intent(appCompatActivity, ActivityQuizMainPage::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                ApplicationMain.getInstance().pushCleverTapEvent("Quiz_button_click")
            }

            12 -> {
                val intent = Intent(appCompatActivity, MainSnakeActivity::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            24 -> {
                val intent = Intent(appCompatActivity, LudoPots::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            44 -> {
                val intent = Intent(appCompatActivity, SpeedLudoPots::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            21 -> {
                val intent = Intent(appCompatActivity, HousiePotActivity::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            18 -> {
                val intent = Intent(appCompatActivity, GamePotList::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            33, 34, 35, 37, 39, 28 -> {
                val intent = Intent(appCompatActivity, GamePotList::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            }

            19 -> {

                val intent = Intent(appCompatActivity, ActivityMainSheep::class.java)
                intent.putExtra("gameDetail", gameDetail)
                appCompatActivity.startActivity(intent)
                appCompatActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

            }

            41 -> {
                // Mode 41 first requires a squad name, then a state. When state_id is "0", the
                // selected state, or "0" on error, is saved along with a timestamp, and RdlRummy
                // is not started in the same tap. Only when both are set is RdlRummy constructed
                // with the context.
                if (Common.get().getSharedPrefData("team_name") == "") {
                    showSAvaSqaudName()
                } else if (Common.get().getSharedPrefData("state_id") == "0") {
                    StateValidation(context, object : StateSelectionListener {
                        override fun onStateSelected(state: String, stateId: String) {
                            Common.get().saveSharedPrefData("State", state);
                            Common.get().saveSharedPrefData("state_id", stateId);
                            Common.get().saveSharedPrefData(
                                "Previous_date",
                                PPStringUtils.getCurrentTimeStamp()
                            );

                        }

                        override fun onStateSelectionError() {
                            CustomToast.show_toast(context, "Could not select state", Snackbar.LENGTH_SHORT);
                            Common.get().saveSharedPrefData("State", "0");
                            Common.get().saveSharedPrefData("state_id", "0");
                            Common.get().saveSharedPrefData(
                                "Previous_date",
                                PPStringUtils.getCurrentTimeStamp()
                            );
                        }
                    })
                        .showStateDialog();


                } else {
                    RdlRummy(context);

                }
            }
            25, 26, 27 -> {
                // For these modes the only action is asking for a squad name when none is stored;
                // with a name already saved the tap does nothing.
                if (Common.get().getSharedPrefData("team_name") == "") {
                    showSAvaSqaudName()
                }
            }


        }
    }

    /**
     * Passes the version string, with or without the "-d" suffix, and the fetched gameDetail to
     * DownloadCarromRes, which shows its bottom dialog.
     */
    private fun downloadAssets(gameVersion: String) {

        val downloadCarromRes = DownloadCarromRes(appCompatActivity, gameDetail, gameVersion)
        downloadCarromRes.showBottomDialog()
    }
}
