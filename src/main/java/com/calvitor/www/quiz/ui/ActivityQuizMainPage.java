/*
 * Shows the quiz lobby, with a historical section and an online section of quiz pots, and keeps
 * the wallet balance and a coupon banner current. Startup registers the wallet receiver, binds
 * both adapters to the activity's own pot lists and calls verifyUser. On success verifyUser stores
 * the user id and token and calls loadQuizPots, whose observer hands the server data to
 * populateQuizPots, which refills the shared lists in place. Swipe-to-refresh and onRestart repeat
 * the load with the stored credentials. Wallet broadcasts and onResume refresh the balance text
 * and the banner without reloading pots.
 */
package com.calvitor.www.quiz.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityQuizMainPageBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.quiz.ui.adapter.AdapterHistoricalQuiz;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizPot;
import com.calvitor.www.quiz.viewmodels.QuestionsViewModel;
import com.calvitor.www.quiz.viewmodels.QuizMainPageViewModel;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.quiz.QuizDataResponse;
import com.calvitor.www.retrofit.quiz.QuizPotData;
import com.calvitor.www.retrofit.quiz.QuizPotList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityQuizMainPage extends AppCompatActivity implements View.OnClickListener, AdapterHistoricalQuiz.OnHistoricCardClicked {

    ActivityQuizMainPageBinding binding;
    private QuizMainPageViewModel viewModel;
    /**
     * Each adapter holds this same list instance (see setupAdapters), so it is final and is
     * cleared and refilled in place; reassigning it would leave the adapter showing a stale list.
     */
    private final ArrayList<QuizPotList> historicalPots = new ArrayList<>();
    private final ArrayList<QuizPotList> onlinePots = new ArrayList<>();
    private AdapterHistoricalQuiz historicalAdapter;
    private AdapterQuizPot potAdapter;
    ConnectivityReceiver connectivityReceiver;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Set only when verifyUser gets a successful response; a swipe refresh before that passes null
     * credentials to loadQuizPots.
     */
    String token;
    String userId;
    GameDetail gameDetail;
    /**
     * True for the first load so shimmer placeholders are shown; onRestart sets it false so a
     * reload after returning to the screen runs without shimmer.
     */
    public boolean loadingShown = false;
    QuestionsViewModel questionsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_quiz_main_page);
        questionsViewModel = new ViewModelProvider(this).get(QuestionsViewModel.class);
        // Read only when the pot-load observer passes it to the highlight popup; it is null if the
        // launching intent carried no "gameDetail" extra.
        gameDetail = (GameDetail)getIntent().getSerializableExtra("gameDetail");
        viewModel = ViewModelProviders.of(this).get(QuizMainPageViewModel.class);
        // Registered here and unregistered only in onDestroy, so balance broadcasts update the
        // text even while the activity is paused.
        initialiseWallet();
        updateGameHistoryVisibility();
        // Must precede verifyUser, because populateQuizPots calls notifyDataSetChanged on both
        // adapters.
        setupAdapters();
        loadingShown = true;
        verifyUser();
        showCouponBanner();

        setupViews();

        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                Intent walletServiceIntent = new Intent(ActivityQuizMainPage.this,ServiceUpdateWallet.class);
                walletServiceIntent.putExtra("success_pot_joined",true);
                // Starts the wallet service with success_pot_joined set, alongside the pot reload
                // below.
                startService(walletServiceIntent);

                // Refresh shows the swipe spinner instead of shimmer and reuses the credentials
                // from the last successful verifyUser.
                loadQuizPots(false,true,userId,token);

            }
        });

        binding.paymentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddToWallet addToWallet = new AddToWallet(ActivityQuizMainPage.this);
                addToWallet.showDialog();
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrollY, int i2, int oldScrollY) {
                // A growing scrollY means the content is scrolling down, so the history button
                // slides away; scrolling up or no change brings it back.
                if (scrollY > oldScrollY) {
                   hideGameHistory();
                } else {
                   showGameHistory();
                }
            }
        });


    }

    private void verifyUser(){

        // When offline only a toast is shown; loadQuizPots is never reached, so no indicator is
        // started.
        if (!ConnectivityReceiver.isConnected()){
            CustomToast.show_toast(ActivityQuizMainPage.this,"Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        // The observer is tied to this activity's lifecycle, so it fires only while the activity
        // is started and is dropped on destroy.
        viewModel.checkUser().observe(this, new Observer<QuizAuthResponseData>() {
            @Override
            public void onChanged(@Nullable QuizAuthResponseData userCheckResponseData) {

                // A response is usable only when it is non-null and its error-handler text is
                // empty; anything else falls to the generic snackbar-style toast on the root
                // layout.
                if (userCheckResponseData != null &&
                        userCheckResponseData.getErrorHandler().isEmpty()){

                    if (userCheckResponseData.getSuccess()) {
                        userId = userCheckResponseData.getData().getUserId();
                        token = userCheckResponseData.getData().getToken();
                        loadQuizPots(loadingShown,false, userId, token);

                    } else {
                        // Error codes 2 and 3 end the session through CallLogOut with the server's
                        // message; any other failure code only shows a toast.
                        if (userCheckResponseData.getErrorCode() == 2 || userCheckResponseData.getErrorCode() == 3) {
                            //Logout user if error code is 2 or 3
                            new CallLogOut(ActivityQuizMainPage.this, userCheckResponseData.getMessage());
                        } else {
                            CustomToast.show_toast(ActivityQuizMainPage.this, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    CustomToast.show_toast(ActivityQuizMainPage.this,binding.rootLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                }

            }
        });

    }

    /**
     * The two flags select which loading indicator this call starts, and the observer stops only
     * that one. For example, the first load (true, false) starts and later hides the shimmer, and
     * a refresh (false, true) starts and later stops the spinner.
     */
    private void loadQuizPots (boolean showShimmer, boolean showRefreshing,String userId,String token) {

        if (showShimmer){
            showShimmer(binding.leagueShimmer);
            showShimmer(binding.onlineShimmer);
        }

        if (showRefreshing){
            // The container is enabled before setRefreshing so the spinner can appear even if
            // swiping was disabled.
            binding.swipeContainer.setEnabled(true); binding.swipeContainer.setRefreshing(true);
        }

        // The connectivity check comes after the indicators start, so this branch has to stop both
        // of them again before returning.
        if (!ConnectivityReceiver.isConnected()){
            hideShimmer(binding.leagueShimmer); hideShimmer(binding.onlineShimmer);
            binding.swipeContainer.setEnabled(true); binding.swipeContainer.setRefreshing(false);
            CustomToast.show_toast(this,"Oops! Not connected to Internet!",Toast.LENGTH_LONG);
            return;
        }

        viewModel.getQuizPotsList(userId,token).observe(this, new Observer<QuizDataResponse>() {
            @Override
            public void onChanged(@Nullable QuizDataResponse response) {

                // The observer captures this call's flags, so each load undoes only its own
                // indicator.
                if (showShimmer){
                    hideShimmer(binding.leagueShimmer); hideShimmer(binding.onlineShimmer);
                }

                if (showRefreshing){
                    binding.swipeContainer.setEnabled(true); binding.swipeContainer.setRefreshing(false);
                }

                if (response != null &&
                        response.getErrorHandler().isEmpty()){

                    if (response.getSuccess()) {
                        // The highlight popup runs only after a successful population, anchored to
                        // the info icon.
                        populateQuizPots(response.getData());

                        //Show highlight and popup for Quiz Page
                        Common.get().showHighlightAndPopup(
                                ActivityQuizMainPage.this,
                                gameDetail,
                                binding.infoImage,
                                "quizImgPath",
                                "quizToolTip"
                        );

                    } else {
                        if (response.getErrorCode() == 2 || response.getErrorCode() == 3) {
                            //Logout user if error code is 2 or 3
                            new CallLogOut(ActivityQuizMainPage.this, response.getMessage());
                        }else {
                            CustomToast.show_toast(ActivityQuizMainPage.this,binding.rootLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                        }
                        // Any failed response hides the whole pot-types container, so stale
                        // sections from an earlier success disappear.
                        binding.potTypesLayout.setVisibility(View.GONE);
                    }


                } else {
                    binding.potTypesLayout.setVisibility(View.GONE);
                    CustomToast.show_toast(ActivityQuizMainPage.this,binding.rootLayout, "Unable to reach what you are looking for. We are working on it. Please try again later.",Toast.LENGTH_SHORT);
                }
            }
        });

    }

    private void setupViews () {
        // The balance is the Rs string resource followed by the formatted "totalAmount" value from
        // shared preferences; the wallet receiver uses the same formula.
        binding.totalAmountText.setText(getResources().getString(R.string.Rs)+ Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
        binding.backImage.setOnClickListener(this);
        binding.infoImage.setOnClickListener(this);
        binding.gameHistoryButton.setOnClickListener(this);
    }
    /**
     * Rebuilds both lists from the response groups. A group whose quiz type matches neither
     * constant is dropped, and several groups of one type are merged in order. For example, a
     * historical group of 2 pots plus an online group of 0 shows the historical section and hides
     * the online one.
     */
    private void populateQuizPots(List<QuizPotData> data) {
        // Each successful population pushes the "Quiz_visited" event through the application
        // instance.
        ApplicationMain.getInstance().pushCleverTapEvent("Quiz_visited");
        historicalPots.clear();
        onlinePots.clear();

        for (int i = 0;i<data.size();i++) {

            if (data.get(i).getQuizType() == AppConstants.QuizTypes.HISTORICAL_QUIZ.getValue()) {
                historicalPots.addAll(data.get(i).getPotLists());
            } else if (data.get(i).getQuizType() == AppConstants.QuizTypes.ONLINE_QUIZ.getValue()) {
                onlinePots.addAll(data.get(i).getPotLists());
            }

        }

        // Both adapters are notified only after both lists are refilled, so neither redraws a
        // half-built list.
        historicalAdapter.notifyDataSetChanged();
        potAdapter.notifyDataSetChanged();

        // The container is shown before the per-section visibility is applied, which can still
        // hide an empty section.
        binding.potTypesLayout.setVisibility(View.VISIBLE);
        updateSectionVisibility(historicalPots,onlinePots);

    }

    /**
     * Hides a section whose list is empty and shows it again once its list holds pots.
     */
    private void updateSectionVisibility (ArrayList<QuizPotList> historicPots,ArrayList<QuizPotList> onlinePots) {
        //Remove sections if not data available
        if (historicPots == null || historicPots.size() == 0 || historicPots.isEmpty()) {
            binding.historicPotLayout.setVisibility(View.GONE);
        } else {
            binding.historicPotLayout.setVisibility(View.VISIBLE);
        }

        if (onlinePots.size() == 0 || onlinePots.isEmpty()) {
            binding.onlineQuizLayout.setVisibility(View.GONE);
        } else {
            binding.onlineQuizLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from onResume and undone in onPause, so a new receiver for network-change broadcasts
     * exists only while the screen is in the foreground.
     */
    private void registerConnectivityReceiver () {
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilterToReceiveData = new IntentFilter();
        intentFilterToReceiveData.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilterToReceiveData);
    }

    private void setupAdapters () {

        //Initialise Historical adapter
        historicalAdapter = new AdapterHistoricalQuiz(this,historicalPots,this);
        // The activity is passed as the historical adapter's listener, so the adapter's
        // onCardClicked and onEndTimer calls land in this class.
        binding.ongoingMatchesList.setAdapter(historicalAdapter);

        //Initialise Online adapter
        potAdapter = new AdapterQuizPot(this,this,onlinePots,"2","7",null);
        binding.onlineQuizList.setAdapter(potAdapter);
    }

    private void updateGameHistoryVisibility () {
        // With no stored value the default is true, so the history button shows unless the
        // preference was explicitly set false.
        if (Common.get().getSharedPrefBooleanData("quizHistoryEnable",true)) {
            binding.gameHistoryButton.setVisibility(View.VISIBLE);
        } else {
            binding.gameHistoryButton.setVisibility(View.GONE);
        }
    }

    private void showShimmer (ShimmerFrameLayout shimmerFrameLayout) {
        // The animation is started before the placeholder becomes visible, so it appears already
        // animating.
        shimmerFrameLayout.startShimmer(); shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    void hideShimmer(ShimmerFrameLayout shimmerFrameLayout)
    {
        shimmerFrameLayout.stopShimmer(); shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * A translationY of 0 returns the button to its laid-out position, undoing hideGameHistory.
     */
    public void showGameHistory() {
        binding.gameHistoryButton.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2f))
                .start();
    }

    public void hideGameHistory() {
        // Moves the button down by its own height plus 50 pixels, so it lands fully below its
        // resting place; for example, a height of 120 gives a translation of 170.
        binding.gameHistoryButton.animate()
                .translationY(binding.gameHistoryButton.getHeight() + 50)
                .setInterpolator(new AccelerateInterpolator(2f))
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the wallet receiver is unregistered here; the connectivity receiver is handled in
        // onPause.
        if (walletReceiver != null) {unregisterReceiver(walletReceiver);}
        // Detaching the adapter cancels its cards' countdowns once the screen is left.
        binding.ongoingMatchesList.setAdapter(null);
    }

    void initialiseWallet(){
        // The receiver listens only for this custom action, which carries a "success" extra.
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        registerReceiver(walletReceiver,intentFilter);
    }

    void showCouponBanner () {

        // The banner depends on the "is_cooupon_available" flag; the amount and minimum texts come
        // from other preference keys.
        if(Common.get().getSharedPrefBooleanData("is_cooupon_available")){
            // Builds a bold variant of the bundled regular font for the discount span.
            Typeface myTypeface = android.graphics.Typeface.create(ResourcesCompat.getFont(getApplicationContext(), R.font.opensans_regular), android.graphics.Typeface.BOLD);
            // The bold range starts at index 7, the rupee sign after "You’ve ", and ends just
            // before " on your next pot joining", so it covers the amount and "Discount".
            SpannableString spannableString = new SpannableString("You’ve ₹"+Common.get().getSharedPrefData("coupon_amount")+" Discount on your next pot joining");
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so on
            // older devices the banner text stays unstyled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannableString.setSpan (
                        new TypefaceSpan(myTypeface),
                        7,
                        spannableString.length() - " on your next pot joining".length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            binding.joiningDiscountText.setText(spannableString);
            // The subtitle shows the minimum pot value from the "coupon_min_amount" preference.
            binding.couponSubText.setText("Applicable on pots worth ₹"+Common.get().getSharedPrefData("coupon_min_amount")+" and above");
            // The banner is shown or hidden on every call, so the onResume call reflects coupon
            // changes made elsewhere.
            binding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEndTimer(boolean isStartTimerRunning) {
        // The historical section is hidden only when it holds exactly one pot and that pot's start
        // timer has ended; with two or more pots nothing changes.
        if (historicalPots.size() == 1 && !isStartTimerRunning) {
            binding.historicPotLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCardClicked(int Pos) {
        // Pos indexes historicalPots, the same list the historical adapter displays.
        QuizPotList clickedItem= historicalPots.get(Pos);
        HashMap<String, Object> categoryData = new HashMap<>();
        categoryData.put("Match_Id", clickedItem.getMatchId());
        categoryData.put("Pot_Id",  clickedItem.getPot_id());
        categoryData.put("No_of_pots_joined", clickedItem.getNoOfUsers());
        categoryData.put("Squads_Created", "0");
        // The pot is reported as "Upcoming" while its start timer runs and as "Live" otherwise.
        categoryData.put("Match_Status",clickedItem.isStartTimerRunning()? "Upcoming":"Live");
        ApplicationMain.getInstance().pushCleverTapEventNew("Check_Pots",categoryData);
        // While the start timer runs the card only shows a toast and opens nothing.
        if (clickedItem.isStartTimerRunning()){
            CustomToast.show_toast(getApplicationContext(),binding.rootLayout, "Quiz Pots for this match has not been started yet",Toast.LENGTH_SHORT);
        } else {
            Intent intent = new Intent(ActivityQuizMainPage.this, ActivityHistoricQuizPots.class);
            // Type "1" is the value the standings screen treats as historical.
            intent.putExtra("quizType", "1");
            intent.putExtra("match_id", clickedItem.getMatchId());
            intent.putExtra("team1", clickedItem.getTeam1Name());
            intent.putExtra("team2", clickedItem.getTeam2Name());
            intent.putExtra("QuizPotList", clickedItem);
            intent.putExtra("match_time", clickedItem.getMatchEndTime());
            intent.putExtra("no_of_questions", clickedItem.getNo_of_questions());
            intent.putExtra("series_name", clickedItem.getSeries());

            startActivity(intent);
        }


    }

    /**
     * Updates the balance text from shared preferences, so the new total must already be stored
     * when the broadcast arrives.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent walletIntent) {

            // Any exception during the update is caught and ignored, so a bad broadcast leaves the
            // old balance in place.
            try {

                // A missing "success" extra reads as false and leaves the text unchanged.
                Boolean success = walletIntent.getBooleanExtra("success",false);

                if (success) {

                    binding.totalAmountText.setText(context.getResources().getString(R.string.Rs)+Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                }
            } catch (Exception ignore){

            }
        }
    }

    @Override
    protected void onRestart() {
        // Reloads after returning to the screen, without shimmer, because verifyUser passes
        // loadingShown on to loadQuizPots.
        loadingShown = false;
        verifyUser(); //Check user and load Quiz Pots
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Also runs on the first start right after onCreate's call, so the banner is set twice
        // then; later resumes pick up coupon changes.
        showCouponBanner();
        registerConnectivityReceiver();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The null check covers a pause before any resume has registered the receiver.
        if (connectivityReceiver != null) {unregisterReceiver(connectivityReceiver);}
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Handles the three views given this listener in setupViews; any other id is ignored.
        int id = v.getId();
        if (id == R.id.img_back) finish();
        else if (id == R.id.img_info) Common.get().showQuizInfoBottomDialog(ActivityQuizMainPage.this,false);
        else if (id == R.id.game_history_btn) startActivity(new Intent(ActivityQuizMainPage.this,ActivityGameHistory.class));
    }
}
