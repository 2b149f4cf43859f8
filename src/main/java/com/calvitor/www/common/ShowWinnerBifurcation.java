/*
 * Builds the bottom sheets that show a pot's prize breakdown once the winning-scheme call reports
 * back. The short constructor fills a single-list sheet from the response alone. The full
 * constructor does more: it picks the pages (breakdown, per-entry bonus, leaderboard) into Tabs,
 * which AdapterPlayerStatus then serves; it binds the pot card through populatePotData; and it
 * wires the join, invite, discount and wallet actions. View fields are bound in the sheet callback
 * and in populatePotData, then read by applyDiscount, setTimer, the pages and the wallet receiver,
 * so binding must come first. The leaderboard page fetches standings a page at a time through
 * get_pot_details and keeps the page cursor in fields between calls, while the wallet receiver and
 * the discount countdown live only until the full sheet's dismiss listener tears them down.
 */
package com.calvitor.www.common;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.calvitor.www.common.Calls.CallGetPotWinningScheme;
import com.calvitor.www.custom.L;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterBifurcationLeaderBoard;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterBonusScheme;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterDiscount;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterWinnigScheme;
import com.calvitor.www.calvitor.databinding.BifurcationLeaderBoardBinding;
import com.calvitor.www.calvitor.football.Fragment.FragmentFootball;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ActivityInvitePot;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ActivityPrivatePot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.BonusData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotWinnerResponse;
import com.calvitor.www.retrofit.pot.WinnerData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotData;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowWinnerBifurcation {

    /**
     * Set when the multiple-winner flag is "0"; the breakdown page then shows one built row
     * instead of the response list.
     */
    Boolean isSingleWinner = false;
    /**
     * "1" turns on the winning-distribution text and the split-amount header; the full constructor
     * overwrites it from potData.
     */
    String isWinnerDistribution = "0";
    /**
     * Tab ids stored in Tabs; the tab-selection listener also compares them directly with tab
     * positions.
     */
    private final static int BIFURCATION = 0;
    private final static int BONUS = 1;
    private final static int LEADERBORD = 2;
    /**
     * Registered by initialiseWallet and unregistered in the full sheet's dismiss listener.
     */
    MyWalletRequestReceiver walletreciever;
    ImageView img_bonus, img_down;
    CustomBottomSheetDialog mBottomSheetDialog;
    AdapterWinnigScheme o_AdapterWinnigScheme;
    RecyclerView recycler_winning, recycler_bonus;
    TextView txt_total_amount;
    LinearLayout lnr_bottom, lnr_timing, lnr_bonus, winning_text_layout;
    ConstraintLayout cons_tourn_h;
    CardView crd_pot;
    AdapterBonusScheme adapterBonusScheme;
    TabLayout tab_mode;
    ViewPager viewPager;
    ConstraintLayout layoutPayment;
    AdapterPlayerStatus adapterPlayerStatus;
    AppCompatActivity activity;
    /**
     * Page order for the pager, built in the sheet callback with BIFURCATION first and at most one
     * BONUS and one LEADERBORD after it.
     */
    private final ArrayList<Integer> Tabs = new ArrayList<>();
    /**
     * Leaderboard cursor: "0" asks for the first page and "-1" from the server means there are no
     * more; lastScore, lastRank and the repetition count are sent back with NextPage on the next
     * request.
     */
    String NextPage = "0", lastScore = "0";
    Integer lastRank = 0, lastRankRepetitionCountpage = 0;


    //ViewStanding------START
    CountDownTimer countDownTimer;
    boolean loading;
    /**
     * Leaderboard list adapter, replaced each time the leaderboard page is created;
     * get_pot_details feeds its rows.
     */
    AdapterBifurcationLeaderBoard adapter;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Set only by the full constructor; the leaderboard page and get_pot_details read them.
     */
    MatchData matchData;
    PotData potData;
    ApiInterface apiInterface;
    Call<ViewStandingPotResponse> callPotDetails;
    /**
     * Passed through to the leaderboard adapter.
     */
    Boolean isInvitedLink;
    //ViewStanding--END


    //bind An Viewstanding  values
    TextView winner_percent;
    LinearLayout winner_percent_layout;


    /**
     * Shows the pre-discount entry fee when the discount for the user's next team is lower than
     * the base amount, and sets up the closing-time row. It relies on txt_old_entry,
     * linear_discount_bifur, lnr_timing and txt_pot_closing having been bound by populatePotData,
     * which calls it after the button setup.
     */
    void applyDiscount(final PotData potData, Activity activity) {
        if (potData.isDiscountApplicable()) {
            linear_discount_bifur.setVisibility(View.VISIBLE);
            // discount_json is indexed by the number of teams already joined, so it gives the fee
            // for the next team; e.g. with two teams joined, entry [2] of 40 against a base of 50
            // shows the base as the old fee. The index must lie within the array.
            if (potData.getDiscount_json()[potData.getTotal_no_of_teams_in_joined_id()] < Integer.parseInt(potData.getBaseamountWithoutDiscount())) {
                txt_old_entry.setVisibility(View.VISIBLE);
                String rs = String.format(activity.getResources().getString(R.string.Rs_with_amount), (potData.getBaseamountWithoutDiscount()));
                txt_old_entry.setText(rs);
            } else {
                txt_old_entry.setVisibility(View.GONE);
            }
            // This overrides the VISIBLE set just above: the strip ends up visible only when the
            // all-join discount flag is set.
            if (potData.isAll_join_discount()) {
                linear_discount_bifur.setVisibility(View.VISIBLE);
            } else {
                linear_discount_bifur.setVisibility(View.GONE);
            }
            // Timer types "2" and "3" differ only in their label; any other value hides the timing
            // row and starts no countdown.
            if (potData.getDiscount_timer_type().equals("2")) {
                lnr_timing.setVisibility(View.VISIBLE);
                txt_pot_closing.setText("Closing Time ");
            } else if (potData.getDiscount_timer_type().equals("3")) {
                lnr_timing.setVisibility(View.VISIBLE);
                txt_pot_closing.setText("Pot Closing In ");

            } else {
                lnr_timing.setVisibility(View.GONE);
            }

            // setTimer cancels any running countdown first, so calling applyDiscount again does
            // not stack timers.
            if (potData.getDiscount_timer_type().equals("2") || potData.getDiscount_timer_type().equals("3")) {
                setTimer(potData);
            }
        } else {
            // Without a discount every discount view is hidden and no new timer is started.
            txt_old_entry.setVisibility(View.GONE);
            linear_discount_bifur.setVisibility(View.GONE);
            lnr_timing.setVisibility(View.GONE);
        }
    }

    /**
     * Pulses the image background between opaque white and colorReferImage. The background's
     * current drawable must be a GradientDrawable or the cast throws.
     */
    void applyReferAnimation(ImageView image, Context context) {
        int colorFrom = 0xffffffff;
        int colorTo = context.getResources().getColor(R.color.colorReferImage);

        GradientDrawable gradientDrawable = (GradientDrawable) image.getBackground().getCurrent();
        // The "Color" property makes the animator call setColor on the drawable; ArgbEvaluator
        // blends each channel so the in-between values are real colors rather than raw integer
        // steps.
        ObjectAnimator colorFade = ObjectAnimator.ofInt(gradientDrawable, "Color", new int[]{
                colorFrom, colorTo, colorFrom
        });
        colorFade.setDuration(1000);
        colorFade.setEvaluator(new ArgbEvaluator());
        // Each pass runs white to target to white in 1000 ms and repeats forever in reverse; no
        // reference to the animator is kept, so nothing in this class stops it.
        colorFade.setRepeatMode(ValueAnimator.REVERSE);
        colorFade.setRepeatCount(ValueAnimator.INFINITE);
        colorFade.start();
    }

    /**
     * Fetches one page of standings for the leaderboard page. The caller passes the cursor; the
     * parameters shadow the fields of the same names, and a successful response writes the next
     * cursor back into those fields so the next "show more" continues from there. The binding is
     * the leaderboard page whose views the callback updates.
     */
    void get_pot_details(String lastScore, int last_rank, int lastRankRepetitionCountpage, String NextPage, Boolean IsswipeLoader, BifurcationLeaderBoardBinding binding) {
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(activity, "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
        } else {
            // Only a first-page load that is not a swipe shows the blocking progress dialog; swipe
            // refresh has its own spinner and "show more" uses progressBarExtra.
            if (NextPage.equals("0") && !IsswipeLoader) {
                Common.get().showProgressDialog(activity);
            }
            String ppmId = Common.get().getSharedPrefData("ppmId");
            String token = Common.get().getSharedPrefData("token");
            String key = Common.get().getSharedPrefData("key");
            // The team id sent is the pot's joined id, falling back to the leaderboard joined id
            // when it is "0" or empty. Sport mode, match and pot come from the fields set by the
            // full constructor.
            callPotDetails = apiInterface.getViewStandingPotDetails(ppmId, token, key, Common.get().getSelectedSportMode(), matchData.getMatch_id(), "", potData.getPot_id(), lastScore, last_rank, lastRankRepetitionCountpage, NextPage, !potData.getJoined_id().equals("0") && !potData.getJoined_id().equals("") ? potData.getJoined_id() : potData.getJoined_id_leaderboard());
            callPotDetails.enqueue(new Callback<ViewStandingPotResponse>() {
                @Override
                public void onResponse(@NotNull Call<ViewStandingPotResponse> call, @NotNull Response<ViewStandingPotResponse> response) {
                    // Success and failure both clear the progress dialog and the swipe spinner and
                    // re-enable swipe.
                    Common.get().hideProgressDialog();
                    loading = false;
                    final ViewStandingPotResponse o_ViewStandingPotResponse = response.body();
                    binding.swipeContainer.setEnabled(true);
                    binding.swipeContainer.setRefreshing(false);
                    if (o_ViewStandingPotResponse != null) {
                        if (o_ViewStandingPotResponse.isSuccess()) {
                            binding.totalSquads.setText("Squads (" + o_ViewStandingPotResponse.getData().getNo_of_users() + ")");
                            ViewStandingPotData viewStandingPotData = o_ViewStandingPotResponse.getData();
                            // The adapter receives the cursor that was just requested, read before
                            // it is overwritten below, so it can tell a first page ("0") from a
                            // later one.
                            adapter.updateStadingList(viewStandingPotData, ShowWinnerBifurcation.this.NextPage);
                            // The cursor fields advance only on a successful body; any other
                            // outcome leaves them as they were, so the next "show more" asks for
                            // the same page.
                            ShowWinnerBifurcation.this.NextPage = o_ViewStandingPotResponse.getData().getNext_page();
                            ShowWinnerBifurcation.this.lastScore = o_ViewStandingPotResponse.getData().getLast_score();
                            ShowWinnerBifurcation.this.lastRank = o_ViewStandingPotResponse.getData().getLast_rank();
                            ShowWinnerBifurcation.this.lastRankRepetitionCountpage = o_ViewStandingPotResponse.getData().getLast_rank_repetition_count();
                            // A next page of "-1" means the server has no more rows, so the "show
                            // more" link is hidden.
                            if (ShowWinnerBifurcation.this.NextPage.equals("-1")) {
                                binding.txtShowMore.setVisibility(View.GONE);
                            } else {
                                binding.txtShowMore.setVisibility(View.VISIBLE);
                            }
                            binding.progressBarExtra.setVisibility(View.GONE);
                        }
                    } else {
                        // A null body, as Retrofit gives for a non-2xx response, gets the generic
                        // error toast.
                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<ViewStandingPotResponse> call, @NotNull Throwable t) {
                    // Network or conversion failures land here; the dialog and swipe state are
                    // reset as in onResponse and the cursor fields stay unchanged.
                    Common.get().hideProgressDialog();
                    loading = false;
                    binding.swipeContainer.setEnabled(true);
                    binding.swipeContainer.setRefreshing(false);
                    t.printStackTrace();
                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            });

        }
    }

    /**
     * Sheet for a pot known only by id and type. It registers a listener on
     * CallGetPotWinningScheme; on completion the single-list sheet is inflated and shown.
     * Multiplewinner "0", "1" or anything else selects the single, multiple or all winner caption,
     * and a pot type of "3" uses PotName instead.
     */
    public ShowWinnerBifurcation(Activity ctx, String Pot_id, String pot_type, String Multiplewinner, String PotName, Boolean isTournament, String isWinnerDistribution) {
        this.isWinnerDistribution = isWinnerDistribution;
        // The joined id is passed empty on this path.
        callpotwinning = new CallGetPotWinningScheme((AppCompatActivity) ctx, Pot_id, "", pot_type);
        callpotwinning.setOnTaskCompletionListener(new OnTaskCompletionListener<PotWinnerResponse>() {
            @Override
            public void onTaskCompleted(PotWinnerResponse o_PotWinnerResponse) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ctx);
                @SuppressLint("InflateParams") View view1 = ctx.getLayoutInflater().inflate(R.layout.bottomsheet_winner_scheme_old, null);
                recycler_winning = view1.findViewById(R.id.recycler_winning);
                TextView txt_winning_amount = view1.findViewById(R.id.txt_winning_amount);
                TextView txt_caption = view1.findViewById(R.id.txt_caption);
                TextView txt_message = view1.findViewById(R.id.txt_message);
                txt_rank_header = view1.findViewById(R.id.txt_rank_header);
                txt_winning_amt_header = view1.findViewById(R.id.txt_winning_amt_header);
                if (isTournament) {
                    txt_message.setVisibility(View.GONE);
                } else {
                    txt_message.setVisibility(View.VISIBLE);
                }
                // Only an all-digit total is formatted as a rupee amount, e.g. "5000" through
                // formatAmount; any other text, including amounts with decimals, is shown as "Win
                // " followed by the raw value.
                if (o_PotWinnerResponse.getTotalLeagueAmount() != null && o_PotWinnerResponse.getTotalLeagueAmount().matches("[0-9]+")) {
                    txt_winning_amount.setText(String.format(ctx.getResources().getString(R.string.Rs_with_amount), Common.get().formatAmount(o_PotWinnerResponse.getTotalLeagueAmount())));
                } else {
                    txt_winning_amount.setText("Win " + o_PotWinnerResponse.getTotalLeagueAmount());
                }
                txt_message.setText("Note: " + o_PotWinnerResponse.getText_note());
                if (pot_type.equals("3")) {
                    txt_caption.setText(PotName);
                } else {
                    if (Multiplewinner.equals("0")) {
                        txt_caption.setText("SINGLE WINNER");
                        isSingleWinner = true;
                    } else if (Multiplewinner.equals("1")) {
                        txt_caption.setText("MULTIPLE WINNER");
                    } else {
                        txt_caption.setText("ALL WINNER");
                    }
                }
                LinearLayoutManager o_LinearLayoutManager = new LinearLayoutManager(ctx);
                recycler_winning.setLayoutManager(o_LinearLayoutManager);

                // With an empty display array the list gets no adapter, so the sheet opens with an
                // empty list.
                if (o_PotWinnerResponse.getDisplayArr().size() != 0) {
                    // potData is never set on this path, so the distribution flag comes from the constructor argument
                    o_AdapterWinnigScheme = new AdapterWinnigScheme(o_PotWinnerResponse.getDisplayArr(), ctx, o_PotWinnerResponse.getTotalLeagueAmount(), pot_type, ShowWinnerBifurcation.this.isWinnerDistribution);
                    recycler_winning.setAdapter(o_AdapterWinnigScheme);
                }
                bottomSheetDialog.setContentView(view1);
                bottomSheetDialog.show();
            }

            // Errors are ignored here, so no sheet is shown.
            @Override
            public void onError(PotWinnerResponse o_PotWinnerResponse) {

            }
        });

    }

    /**
     * Registers a wallet response receiver on the given context. Each call creates a new receiver
     * and overwrites the field, so it must be paired with exactly one unregisterReceiver on the
     * same context, which the full sheet's dismiss listener does.
     */
    void initialiseWallet(Context ctx) {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletreciever = new MyWalletRequestReceiver();
        ctx.registerReceiver(walletreciever, intentFilter);
    }

    /**
     * Binds the pot card inside the full sheet and wires its buttons. It looks up every card view
     * into fields, lets Common.asignPotLogic fill the shared card content, then takes the
     * tournament or regular branch. cons_tourn_h and crd_pot must already be bound from the same
     * sheet by the caller, and no_of_users must be an integer string, since both branches parse
     * it.
     */
    @SuppressLint("SetTextI18n")
    void populatePotData(final View view, final PotData potData, final Activity ctx, MatchData o_matchData, final BottomSheetDialog bottomSheetDialog, final onClickedJoinListner o_onClickedJoinListner, boolean isTournament, onClickedInviteListner o_onClickedInviteListner, Boolean IsViewstanding) {
        txt_confirm = view.findViewById(R.id.txt_confirm);
        lnr_bonus = view.findViewById(R.id.lnr_bonus);
        txt_member_count_h = view.findViewById(R.id.txt_member_count_h);
        txt_bonus_percent = view.findViewById(R.id.txt_bonus_available_h);
        txt_winner_percent = view.findViewById(R.id.txt_winner_percent);
        img_refer = view.findViewById(R.id.img_refer);
        txt_play_type_text = view.findViewById(R.id.txt_play_type_text);
        progressBar = view.findViewById(R.id.progress_bar);
        txtWinCash = view.findViewById(R.id.txt_win_cash);
        txtMembers = view.findViewById(R.id.txt_member_count);
        txt_entry_type = view.findViewById(R.id.txt_entry_type);
        txt_win_cash_h = view.findViewById(R.id.txt_win_cash_h);
        play_type = view.findViewById(R.id.play_type);
        btnJoin = view.findViewById(R.id.btn_join);
        txt_pot_add_h = view.findViewById(R.id.txt_pot_add_h);
        btnInvite = view.findViewById(R.id.btn_invite);
        txtEntryFee = view.findViewById(R.id.txt_entry_fee);
        txtEntryFeeH = view.findViewById(R.id.txt_entry_fee_h);
        txt_play_entry_text = view.findViewById(R.id.txt_play_entry_text);
        txt_text = view.findViewById(R.id.txt_text);
        linear_free_entry = view.findViewById(R.id.linear_free_entry);
        txt_pot_timing = view.findViewById(R.id.txt_pot_timing);
        txt_pot_closing = view.findViewById(R.id.txt_pot_closing);
        txt_old_entry = view.findViewById(R.id.txt_old_entry);
        linear_discount_bifur = view.findViewById(R.id.linear_discount_bifur);
        lnr_timing = view.findViewById(R.id.lnr_timing);
        txt_confirm_text = view.findViewById(R.id.txt_confirm_text);
        txt_refer_earn_text = view.findViewById(R.id.txt_refer_earn_text);
        txt_text_bonus = view.findViewById(R.id.txt_text_bonus);
        //layout Tournment
        txt_play_type_text2 = view.findViewById(R.id.txt_play_type_text2);
        play_entry2 = view.findViewById(R.id.play_entry2);
        txt_play_entry_text2 = view.findViewById(R.id.txt_play_entry_text2);
        txt_refer_earn_text2 = view.findViewById(R.id.txt_refer_earn_text2);
        img_refer2 = view.findViewById(R.id.img_refer2);
        play_type2 = view.findViewById(R.id.play_type2);
        //Tournment data
        txt_cash_Won = view.findViewById(R.id.txt_cash_Won);
        txt_rank = view.findViewById(R.id.txt_rank);
        txt_prize_money = view.findViewById(R.id.txt_prize_money);
        //viewStanding
        winner_percent_layout = view.findViewById(R.id.winner_percent_layout);
        winner_percent = view.findViewById(R.id.winner_percent);
        // With no users yet, the winner label falls back to the configured number of winners.
        if (potData.getNo_of_users().equals("0")) {
            winner_percent.setText(potData.getNo_of_winners() + " Winner");
        }
        Common.get().asignPotLogic(ctx, view, potData, false, IsViewstanding, o_matchData);
        txt_prize_money.setText(potData.getFirst_winner_prize());

        // Tournaments show their own header and hide the regular pot card; only the referral views
        // are set on this branch, with no button wiring and no discount setup.
        if (isTournament) {
            cons_tourn_h.setVisibility(View.VISIBLE);
            crd_pot.setVisibility(View.GONE);
            int members = Integer.parseInt(potData.getNo_of_users());
            if (potData.isIs_referral()) {
                img_refer2.setVisibility(View.VISIBLE);
                txt_refer_earn_text2.setVisibility(View.VISIBLE);
            } else {
                img_refer2.setVisibility(View.GONE);
                txt_refer_earn_text2.setVisibility(View.GONE);
            }
        } else {
            int members = Integer.parseInt(potData.getNo_of_users());
            // The suffix is singular only for exactly "1"; e.g. "10" gives "10 Winners".
            if (potData.getPercentage_winners().equals("1")) {
                txt_winner_percent.setText(potData.getPercentage_winners() + " Winner");
            } else {
                txt_winner_percent.setText(potData.getPercentage_winners() + " Winners");
            }
            // The free-entry row is shown either way; only the description text inside it depends
            // on the description being non-empty.
            if (potData.getPot_description().length() > 0) {
                linear_free_entry.setVisibility(View.VISIBLE);
                txt_text.setVisibility(View.VISIBLE);
                txt_text.setText(potData.getPot_description());
            } else {
                linear_free_entry.setVisibility(View.VISIBLE);
                txt_text.setVisibility(View.GONE);
            }
            // Join and invite appear only for an upcoming match (status "0") opened from one of
            // the listed pot screens, and a filled quota swaps join for invite. INVISIBLE keeps
            // the join button's space in the layout while GONE removes invite.
            if (o_matchData.getStatus().equalsIgnoreCase("0") && (ctx instanceof ActivityPot || ctx instanceof ActivityAllPot || ctx instanceof ActivityBottomNavigation || ctx instanceof ActivityCricket || ctx instanceof ActivityInvitePot || ctx instanceof ActivityPrivatePot)) {
                if (potData.isQuotaFilled()) {
                    btnJoin.setVisibility(View.INVISIBLE);
                    btnInvite.setVisibility(View.VISIBLE);
                } else {
                    btnJoin.setVisibility(View.VISIBLE);
                    btnInvite.setVisibility(View.GONE);
                }


            } else if (o_matchData.getStatus().equalsIgnoreCase("0") && ctx instanceof ActivityViewStandingDetails) {
                // On the standings detail screen the buttons follow the pot's rules instead:
                // checkJoinAndInvite decides from scheme type, special type, joinee and user
                // counts and the user's joined team count.
                Common.joinAndInvite joinAndInvite = Common.get().checkJoinAndInvite(potData.getScheme_type() + "", potData.getSpecial_type(), potData.getNo_of_joinees(), potData.getNo_of_users(), potData.getTotal_no_of_teams_in_joined_id());

                // The private pot's creator, matched against the stored userId, gets invite in
                // place of join.
                if (potData.getPrivate_pot_creator().equalsIgnoreCase(Common.get().getSharedPrefData("userId"))) {
                    btnInvite.setVisibility(View.VISIBLE);
                    btnJoin.setVisibility(View.INVISIBLE);
                } else if (joinAndInvite.getJoinShow()) {
                    btnJoin.setVisibility(View.VISIBLE);
                } else {
                    // When join is hidden, invite shows only if the rules allow it; when join is
                    // shown above, invite keeps whatever visibility the layout gave it.
                    btnJoin.setVisibility(View.INVISIBLE);
                    if (joinAndInvite.getInviteShow()) {
                        btnInvite.setVisibility(View.VISIBLE);
                    } else {
                        btnInvite.setVisibility(View.GONE);
                    }
                }


            } else {
                // Any other match status or screen hides both buttons.
                btnJoin.setVisibility(View.INVISIBLE);
                btnInvite.setVisibility(View.GONE);
            }
            // Discount views are set after the button visibility, so a discount timer's onFinish
            // can later hide both buttons again.
            applyDiscount(potData, ctx);

            btnInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A caller-supplied invite listener takes precedence and receives the pot id;
                    // otherwise a GetDeepLink is built for the pot and match.
                    if (o_onClickedInviteListner != null) {
                        o_onClickedInviteListner.onClick(potData.getPot_id());
                    } else {
                        new GetDeepLink(potData, o_matchData, (AppCompatActivity) ctx);
                    }
                }
            });

            btnJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button is disabled for five seconds to absorb repeated taps; the Handler
                    // posts on the looper of the clicking thread, the main thread, and the
                    // re-enable is run on the UI thread again.
                    btnJoin.setEnabled(false);
                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    btnJoin.setEnabled(true);
                                }
                            });
                        }
                    }, 5 * 1000);
                    // With a caller listener the join is delegated and the sheet closes.
                    if (o_onClickedJoinListner != null) {
                        o_onClickedJoinListner.onClick(potData.getPot_id());
                        bottomSheetDialog.dismiss();
                    } else {
                        // Without one, the stored "skipped" flag decides: "0" starts JoinPotNew
                        // directly and any other value asks for login. The selected pot id and the
                        // join helper go into static fields of ActivityPot and FragmentFootball,
                        // so they outlive this sheet.
                        if (Common.get().getSharedPrefData("skipped").equals("0")) {
                            ActivityPot.selectedPotId = potData.getPot_id();
                            FragmentFootball.currentJoinPot = new JoinPotNew((AppCompatActivity) ctx, potData, o_matchData, ctx.getClass().getSimpleName());
                            FragmentFootball.currentJoinPot.join(false, false);
                            bottomSheetDialog.dismiss();
                        } else {
                            // The sheet is dismissed before the login prompt opens, so the prompt
                            // shows over the screen and not over the sheet.
                            bottomSheetDialog.dismiss();
                            LayoutInflater inflater3 = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams")
                            View dialogLayout1 = inflater3.inflate(R.layout.dialog_to_login, null, false);
                            Button btn_okay = dialogLayout1.findViewById(R.id.btn_okay);
                            Button btn_cancel = dialogLayout1.findViewById(R.id.btn_cancel);
                            final NewDialogFragment newDialogFragment = new NewDialogFragment(ctx);
                            newDialogFragment.newInstance(dialogLayout1, "please login");
                            newDialogFragment.show();
                            btn_okay.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    Intent i = new Intent(ctx, ActivityLoginMain.class);
                                    ctx.startActivity(i);
                                    // finishAffinity closes this activity and those below it in
                                    // the task, so going back from login does not return here.
                                    ctx.finishAffinity();
                                    newDialogFragment.dismiss();
                                }
                            });
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    newDialogFragment.dismiss();
                                }
                            });

                        }
                    }

                }
            });
            linear_discount_bifur.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The discount list opens only for pots with the all-join discount, matching
                    // applyDiscount, which shows the strip only in that case.
                    if (!potData.isAll_join_discount()) {
                        return;
                    }
                    LayoutInflater inflater3 = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") final View dialogLayout1 = inflater3.inflate(R.layout.dialog_discount, null, false);
                    TextView txt_message = dialogLayout1.findViewById(R.id.txt_message);
                    RecyclerView recyclerview = dialogLayout1.findViewById(R.id.recyclerview);
                    Button btn_okay = dialogLayout1.findViewById(R.id.btn_okay);
                    final NewDialogFragment newDialogFragment = new NewDialogFragment(ctx);
                    newDialogFragment.newInstance(dialogLayout1, "pot discounts");
                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            newDialogFragment.dismiss();
                        }
                    });
                    // AdapterDiscount builds its rows from the pot data itself.
                    AdapterDiscount adapterDiscount = new AdapterDiscount((AppCompatActivity) ctx, potData);
                    recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
                    recyclerview.setAdapter(adapterDiscount);
                    newDialogFragment.show();
                }
            });

        }
    }

    /**
     * Starts a one-second countdown to the pot's discount_timer, shown in txt_pot_timing, and
     * hides join and invite when it ends. The remaining time is measured against Common's server
     * time rather than the device clock.
     */
    void setTimer(PotData potData) {
        long epoch = 0;
        try {
            // The timer string is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time
            // zone; if it is missing or malformed the exception is swallowed and epoch stays 0.
            SimpleDateFormat date_format_in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String inputString = potData.getDiscount_timer();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date_format_in.parse(inputString));

            epoch = cal.getTimeInMillis();
        } catch (Exception e1) {

        }
        // Cancelling the earlier countdown keeps a single timer writing to the shared text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        long sectionEnd = epoch;
        long now = Common.get().getServerDateTime();
        // A deadline already passed, or an unparsed one, gives diff at or below zero;
        // CountDownTimer then calls onFinish right away and the buttons are hidden.
        long diff = sectionEnd - now;
        countDownTimer = new CountDownTimer(diff, 1000) {

            public void onTick(long millisUntilFinished) {
                // The remaining time is split into days, hours, minutes and seconds by peeling off
                // each unit in turn.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                // More than two days left shows days, hours and minutes; e.g. 3 days 4 hours 10
                // minutes reads "3d : 4h : 10m".
                if (days > 2) {
                    hours -= TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                    if (txt_pot_timing != null)
                        txt_pot_timing.setText(days + "d : " + hours + "h : " + minutes + "m");
                } else {
                    // Up to two days, days fold into hours and seconds are shown: 1 day 3 h 5 m 9
                    // s becomes 24 + 3 hours, "27h : 5m : 9s".
                    hours += 24 * days;
                    if (txt_pot_timing != null)
                        txt_pot_timing.setText(hours + "h : " + minutes + "m : " + seconds + "s");
                }
            }

            // On expiry both buttons are hidden; each is null-checked since only populatePotData
            // binds them.
            public void onFinish() {
                if (btnJoin != null) {
                    btnJoin.setVisibility(View.INVISIBLE);
                }
                if (btnInvite != null) {
                    btnInvite.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    /**
     * Full tabbed sheet for a known pot. The distribution flag is taken from potData. Wallet
     * broadcasts are registered when the sheet is shown, so the balance can refresh while it is
     * open, and unregistered when it is dismissed.
     */
    public ShowWinnerBifurcation(Activity ctx, final PotData potData, final MatchData matchData, final onClickedJoinListner o_onClickedJoinListner, Boolean isTournament, onClickedInviteListner o_onClickedInviteListner, Boolean IsViewstanding, Boolean isFromJoinedPot, boolean isInvitedLink) {
        // matchData, potData and apiInterface are set before any page can be created, because
        // get_pot_details and the leaderboard page read them.
        this.matchData = matchData;
        this.potData = potData;
        this.isWinnerDistribution = potData.getIs_winning_distribution();
        activity = (AppCompatActivity) ctx;
        apiInterface = ApiClient.getClient(activity);
        this.isInvitedLink = isInvitedLink;
        // The pot's joined id and scheme type go to the winning-scheme call; the sheet is built
        // only in its success callback, and an error shows nothing.
        callpotwinning = new CallGetPotWinningScheme((AppCompatActivity) ctx, potData.getPot_id(), potData.getJoined_id(), potData.getScheme_type());
        callpotwinning.setOnTaskCompletionListener(new OnTaskCompletionListener<PotWinnerResponse>() {
            @Override
            public void onTaskCompleted(final PotWinnerResponse o_PotWinnerResponse) {
                mBottomSheetDialog = new CustomBottomSheetDialog(ctx);

                // Back presses and outside touches do not close the sheet; img_down and the
                // squad-swap dialog close it with cancel, which still fires the dismiss listener
                // below.
                mBottomSheetDialog.setCancelable(false);
                mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Unregistering pairs with initialiseWallet, which runs before show, so
                        // the receiver is in place by the time a dismissal runs; the discount
                        // countdown is stopped with it.
                        ctx.unregisterReceiver(walletreciever);
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                });

                @SuppressLint("InflateParams") View view = ctx.getLayoutInflater().inflate(R.layout.bottomsheet_winner_scheme, null);
                final TextView txt_caption = view.findViewById(R.id.txt_caption);
                final TextView txt_message = view.findViewById(R.id.txt_message);
                img_bonus = view.findViewById(R.id.img_bonus);
                img_down = view.findViewById(R.id.img_down);
                layoutPayment = view.findViewById(R.id.layout_payment);
                txt_total_amount = view.findViewById(R.id.txt_total_amount);
                lnr_bottom = view.findViewById(R.id.lnr_bottom);
                winning_text_layout = view.findViewById(R.id.winning_text_layout);
                cons_tourn_h = view.findViewById(R.id.cons_tourn_h);
                crd_pot = view.findViewById(R.id.crd_pot);
                txt_rank_header = view.findViewById(R.id.txt_rank);
                tab_mode = view.findViewById(R.id.tab);
                viewPager = view.findViewById(R.id.viewPager);

                // BIFURCATION is always added first, so position 0 is always the breakdown page.
                Tabs.add(BIFURCATION);
                // tmp_bonus_total is an int, so += with a double narrows after each addition:
                // "1.5" then "2.5" gives 1 then 3. Only whether the total exceeds 0 matters below.
                int tmp_bonus_total = 0;
                if (potData.getBonus_array() != null && potData.getBonus_array().size() > 0) {
                    for (int i = 0; i < potData.getBonus_array().size(); i++) {
                        tmp_bonus_total += Double.parseDouble(potData.getBonus_array().get(i));
                    }
                }
                // The bonus tab needs a positive total and a joinee count of at most 1 or at least
                // 9; e.g. 5 joinees never shows it. no_of_joinees must parse as an integer.
                if (tmp_bonus_total > 0 && (Integer.parseInt(potData.getNo_of_joinees()) <= 1 || Integer.parseInt(potData.getNo_of_joinees()) >= 9)) {
                    Tabs.add(BONUS);
                }
                // Both scheme branches apply the same rule: the leaderboard tab needs an upcoming
                // match and at least one user.
                if (potData.getScheme_type().equals("3")) {
                    if (matchData.getStatus().equals("0") && Integer.parseInt(potData.getNo_of_users()) > 0) {
                        Tabs.add(LEADERBORD);
                    }
                } else {
                    if (matchData.getStatus().equals("0") && Integer.parseInt(potData.getNo_of_users()) > 0) {
                        Tabs.add(LEADERBORD);
                    }
                }
                // A lone tab fills the strip instead of sitting in a scrollable row.
                if (Tabs.size() < 2) {
                    tab_mode.setTabGravity(TabLayout.GRAVITY_FILL);
                    tab_mode.setTabMode(TabLayout.MODE_FIXED);
                }
                if (isWinnerDistribution.equalsIgnoreCase("1")) {
                    winning_text_layout.setVisibility(View.VISIBLE);
                } else {
                    winning_text_layout.setVisibility(View.GONE);
                }
                // The tab strip takes its tabs from the pager adapter's page titles once the
                // adapter is set below.
                tab_mode.setupWithViewPager(viewPager);

                tab_mode.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Positions are compared with the tab ids; since BIFURCATION is always at
                        // 0, the total-amount bar shows only on the breakdown page. Without a
                        // bonus tab the leaderboard sits at position 1 and hits the BONUS case,
                        // which hides the bar the same way.
                        switch (tab.getPosition()) {
                            case BIFURCATION:
                                lnr_bottom.setVisibility(View.VISIBLE);
                                break;
                            case BONUS:
                                lnr_bottom.setVisibility(View.GONE);
                                break;
                            case LEADERBORD:
                                lnr_bottom.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                // The analytics event is sent only from the pot and standings screens, tagged with
                // the page it came from.
                HashMap<String, Object> map = new HashMap<>();
                if (ctx instanceof ActivityPot || ctx instanceof ActivityAllPot) {
                    map.put("page", "Pot");
                    ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", map);
                } else if (ctx instanceof ActivityViewStanding || ctx instanceof ActivityViewStandingDetails) {
                    map.put("page", "View_standing");
                    ApplicationMain.getInstance().pushCleverTapEvent("Click_on_MCBR_pot_data", map);
                }
                // The balance is read from the stored totalAmount; the wallet receiver refreshes
                // it while the sheet is open.
                txt_total_amount.setText(ctx.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                // This must follow the binding of cons_tourn_h and crd_pot above, since the
                // tournament branch of populatePotData uses them.
                populatePotData(view, potData, ctx, matchData, mBottomSheetDialog, o_onClickedJoinListner, isTournament, o_onClickedInviteListner, IsViewstanding);
                txt_message.setText(o_PotWinnerResponse.getText_note());
                if (potData.getPot_type().equals("3")) {
                    txt_caption.setText(potData.getSchemename());
                } else {
                    // isSingleWinner is set before the pager adapter is attached, so the breakdown
                    // page knows to show one built row when it is first created.
                    if (potData.getIs_multiple_winner().equals("0")) {
                        isSingleWinner = true;
                        txt_caption.setText("SINGLE WINNER");
                    } else if (potData.getIs_multiple_winner().equals("1")) {
                        txt_caption.setText("MULTIPLE WINNER");
                    } else {
                        txt_caption.setText("ALL WINNER");
                    }
                }
                adapterPlayerStatus = new AdapterPlayerStatus(o_PotWinnerResponse, (AppCompatActivity) ctx, potData);
                viewPager.setAdapter(adapterPlayerStatus);
                String status = matchData.getStatus();
                // The selected tab position is only logged.
                int mode = tab_mode.getSelectedTabPosition();
                L.d(ShowWinnerBifurcation.class, "status " + status + " mode" + mode);
                try {
                    if (matchData.getStatus().equals("0")) {
                        // A joined pot on an upcoming match opens at index 2; ViewPager clamps an
                        // index past the last page, so with two tabs this lands on the second.
                        if (isFromJoinedPot) {
                            viewPager.setCurrentItem(2);
                        }
                    }
                } catch (Exception o_Exception) {
                    L.d(ShowWinnerBifurcation.class, "Catch exception");
                }
                layoutPayment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AddToWallet(ctx).showDialog();
                    }
                });
                // img_down cancels the sheet, which runs the dismiss listener's cleanup.
                img_down.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        mBottomSheetDialog.cancel();
                    }
                });
                // Content is set, then the receiver registered, then the sheet shown; dismissal
                // undoes the registration.
                mBottomSheetDialog.setContentView(view);
                initialiseWallet(ctx);
                mBottomSheetDialog.show();

            }

            @Override
            public void onError(PotWinnerResponse o_PotWinnerResponse) {

            }
        });


    }

    /**
     * Callback for join taps; it receives the pot id and replaces the built-in join flow.
     */
    public interface onClickedJoinListner {
        void onClick(String PotID);
    }

    /**
     * Callback for invite taps; the invite click in populatePotData passes the pot id.
     */
    public interface onClickedInviteListner {
        void onClick(String refferalCode);
    }

    /**
     * Refreshes the balance view when a wallet response broadcast arrives: a failed response hides
     * it, and a successful one shows the amount read from the stored totalAmount, not from the
     * intent. Any exception while updating is swallowed.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Boolean success = intent.getBooleanExtra("success", false);
                if (!success) {
                    if (txt_total_amount != null) {
                        txt_total_amount.setVisibility(View.GONE);
                    }
                } else {
                    if (txt_total_amount != null) {
                        txt_total_amount.setVisibility(View.VISIBLE);
                        txt_total_amount.setText(context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                    }

                }
            } catch (Exception ignored) {

            }
        }
    }
    /**
     * Kept as a field so the winning-scheme call and its listener stay referenced from this
     * object.
     */
    CallGetPotWinningScheme callpotwinning;

    /**
     * Card and page views shared by populatePotData, applyDiscount, setTimer and the pager pages;
     * each stays null until its layout is bound.
     */
    TextView txt_confirm, txt_member_count_h, txt_bonus_percent, txt_winner_percent, txt_play_type_text, play_type,
            txtEntryFeeH, txtEntryFee, txt_entry_type, txt_win_cash_h, txt_pot_add_h, txt_text, txt_pot_timing,
            txt_pot_closing, txt_old_entry, txtWinCash, txtMembers, txt_confirm_text, txt_refer_earn_text, txt_text_bonus,
            txt_play_type_text2, play_entry2, txt_play_entry_text2, txt_refer_earn_text2, play_type2,
            txt_cash_Won, txt_rank, txt_rank_header, txt_winning_amt_header, txt_prize_money, txt_play_entry_text;
    ProgressBar progressBar;
    ImageView img_refer, img_refer2;
    /**
     * Join and invite are ConstraintLayouts used as buttons; setTimer's onFinish hides them.
     */
    ConstraintLayout btnJoin, btnInvite;
    LinearLayout linear_discount_bifur, linear_free_entry;

    /**
     * Serves one page per entry in Tabs, in that order, so Tabs must be filled before the adapter
     * is set. Each page is inflated on demand: the winning breakdown, the per-entry bonus table,
     * or the paged leaderboard.
     */
    public class AdapterPlayerStatus extends PagerAdapter {
        ArrayList<WinnerData> _datalist = new ArrayList<>();

        private final AppCompatActivity activity;
        String pot_type, total_amt;
        PotData potData;
        PotWinnerResponse potWinnerResponse;

        public AdapterPlayerStatus(PotWinnerResponse potWinnerResponse, AppCompatActivity activity, PotData pd) {
            this.activity = activity;
            potData = pd;
            this.potWinnerResponse = potWinnerResponse;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public int getCount() {
            return Tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the tab id at each position; the breakdown title also sets
            // isSingleWinner when the multiple-winner flag is "0".
            if (Tabs.get(position) == BIFURCATION) {
                if (potData.getIs_multiple_winner().equals("0")) {
                    isSingleWinner = true;
                    return "Single Winner";
                } else if (potData.getIs_multiple_winner().equals("1")) {
                    return "Multiple Winners";
                } else {
                    return "All Winners";
                }
            } else if (Tabs.get(position) == BONUS) {
                return "Bonus / entry";
            } else if (Tabs.get(position) == LEADERBORD) {
                return "Leaderboard";
            }
            return "";
        }

        @NotNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;
            {

                // Breakdown page: the percentage column is hidden for scheme type "3", and a
                // winning distribution of "1" switches the amount header to the three-way split.
                if (Tabs.get(position) == BIFURCATION) {
                    view = inflater.inflate(R.layout.viewpager_winner_info, container, false);
                    TextView txt_perc = view.findViewById(R.id.txt_perc);
                    View line_perc = view.findViewById(R.id.line_perc);
                    if (potData.getScheme_type().equals("3")) {
                        txt_perc.setVisibility(View.GONE);
                        line_perc.setVisibility(View.GONE);
                    }
                    txt_winning_amt_header = view.findViewById(R.id.txt_winning_amt_header);
                    if (isWinnerDistribution.equalsIgnoreCase("1")) {
                        txt_winning_amt_header.setText("Amount Bifurcation\n(Winning - Bonus - Deposit)");
                    }

                    recycler_winning = view.findViewById(R.id.rec_view_winner);
                    LinearLayoutManager o_LinearLayoutManager = new LinearLayoutManager(activity);
                    recycler_winning.setLayoutManager(o_LinearLayoutManager);
                    recycler_winning.setItemAnimator(new DefaultItemAnimator());
                    if (pot_type != null) {
                        if (potWinnerResponse.getDisplayArr().size() != 0) {
                            o_AdapterWinnigScheme = new AdapterWinnigScheme(potWinnerResponse.getDisplayArr(), activity, potWinnerResponse.getTotalLeagueAmount(), pot_type, "0");
                            recycler_winning.setAdapter(o_AdapterWinnigScheme);
                        }
                    }
                    // A single-winner pot shows one built row (rank 1, the pot's win amount, 100
                    // percent) regardless of what the response lists; otherwise the response's
                    // display array is used when non-empty.
                    if (isSingleWinner) {
                        ArrayList<WinnerData> _list = new ArrayList<>();
                        WinnerData o_WinnerData = new WinnerData();
                        o_WinnerData.setWinner_rank("1");
                        o_WinnerData.setWinner_rank2("0");
                        o_WinnerData.setWinning_amount(potData.getWinamount());
                        o_WinnerData.setPercent_amount("100%");
                        _list.add(o_WinnerData);
                        o_AdapterWinnigScheme = new AdapterWinnigScheme(_list, activity, potWinnerResponse.getTotalLeagueAmount(), potData.getScheme_type(), potData.getIs_winning_distribution());
                        recycler_winning.setAdapter(o_AdapterWinnigScheme);
                    } else {
                        if (potWinnerResponse != null && potWinnerResponse.getDisplayArr() != null && potWinnerResponse.getDisplayArr().size() != 0) {
                            o_AdapterWinnigScheme = new AdapterWinnigScheme(potWinnerResponse.getDisplayArr(), activity, potWinnerResponse.getTotalLeagueAmount(), potData.getScheme_type(), potData.getIs_winning_distribution());
                            recycler_winning.setAdapter(o_AdapterWinnigScheme);
                        }
                    }
                    // Each page adds itself to the container and returns the same view, which
                    // isViewFromObject then matches by identity.
                    container.addView(view);
                    return view;
                } else if (Tabs.get(position) == BONUS) {
                    view = inflater.inflate(R.layout.viewpager_bonus_info, container, false);
                    recycler_bonus = view.findViewById(R.id.rec_view_bonus);
                    // Bonus rows default to 12; joinee counts from 10 to 59 cut this to 3, 5, 7 or
                    // 9 by band, e.g. 25 joinees gives 5. Counts below 10 or above 59 keep 12.
                    int bonus_entry = 12;

                    if ((Integer.parseInt(potData.getNo_of_joinees())) >= 10 && (Integer.parseInt(potData.getNo_of_joinees())) <= 19) {
                        bonus_entry = 3;
                    } else if ((Integer.parseInt(potData.getNo_of_joinees())) >= 20 && (Integer.parseInt(potData.getNo_of_joinees())) <= 29) {
                        bonus_entry = 5;
                    } else if ((Integer.parseInt(potData.getNo_of_joinees())) >= 30 && (Integer.parseInt(potData.getNo_of_joinees())) <= 39) {
                        bonus_entry = 7;
                    } else if ((Integer.parseInt(potData.getNo_of_joinees())) >= 40 && (Integer.parseInt(potData.getNo_of_joinees())) <= 59) {
                        bonus_entry = 9;
                    }
                    ArrayList<BonusData> _list = new ArrayList<>();
                    // Row i reads bonus_array[i], and discount_json[i] when a discount applies, so
                    // both lists must hold at least bonus_entry items.
                    for (int i = 0; i < bonus_entry; i++) {
                        BonusData o_BonusData = new BonusData();
                        o_BonusData.setEntry(Integer.toString(i + 1));
                        String bonusAm = "";
                        // With a discount the bonus is a percentage of that entry's discounted
                        // fee, and without one a percentage of the base fee; e.g. a base of 50 and
                        // bonus "10" gives 50 × 10 / 100 = 5 before Common.floatCiel.
                        if (potData.isDiscountApplicable()) {
                            if (potData.getDiscount_json() != null && potData.getDiscount_json().length > 0) {
                                if (potData.getBonus_array() != null && potData.getBonus_array().size() > 0) {
                                    float potEntry = potData.getDiscount_json()[i] * Float.parseFloat(potData.getBonus_array().get(i)) / 100;
                                    bonusAm = String.valueOf(Common.floatCiel(potEntry));
                                }
                            }
                        } else {
                            float potEntry = Float.parseFloat(potData.getBaseamount()) * Float.parseFloat(potData.getBonus_array().get(i)) / 100;
                            bonusAm = String.valueOf(Common.floatCiel(potEntry));
                        }
                        o_BonusData.setAmount(Common.get().removeDecimalZeros(bonusAm));
                        o_BonusData.setPercentage(potData.getBonus_array().get(i));
                        // Rows whose bonus works out to zero are left out, so the list can be
                        // shorter than bonus_entry.
                        if (Double.parseDouble(bonusAm)!=0){
                            _list.add(o_BonusData);
                        }

                    }

                    recycler_bonus.setLayoutManager(new LinearLayoutManager(activity));
                    recycler_bonus.setItemAnimator(new DefaultItemAnimator());
                    adapterBonusScheme = new AdapterBonusScheme(_list, activity, total_amt, potData);
                    recycler_bonus.setAdapter(adapterBonusScheme);
                    container.addView(view);
                    return view;
                } else if (Tabs.get(position) == LEADERBORD) {
                    // Creating the leaderboard page resets the cursor to the first page, and the
                    // page is loaded at the end of this branch.
                    NextPage = "0";
                    BifurcationLeaderBoardBinding leaderbordBinding = DataBindingUtil.inflate(inflater, R.layout.bifurcation_leader_board, container, false);
                    view = leaderbordBinding.getRoot();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    adapter = new AdapterBifurcationLeaderBoard(activity, leaderbordBinding.recyclerStandingDetails, matchData, potData, isInvitedLink);
                    leaderbordBinding.recyclerStandingDetails.setLayoutManager(new LinearLayoutManager(activity));
                    leaderbordBinding.recyclerStandingDetails.setAdapter(adapter);
                    // After a squad swap, data[1] replaces the stored team_id, the standings
                    // reload from page "0", and a success dialog opens; its button closes both the
                    // dialog and the whole sheet.
                    adapter.setOnSwapCompletedListener(new OnTaskCompletionListener<String[]>() {
                        @Override
                        public void onTaskCompleted(String[] data) {
                            String teamID = data[1];
                            Common.get().saveSharedPrefData("team_id", teamID);
                            NextPage = "0";
                            get_pot_details("0", 0, 0, NextPage, false, leaderbordBinding);
                            NewDialogFragment newDialogFragment = new NewDialogFragment(activity);
                            newDialogFragment.setCancelable(false);
                            LayoutInflater inflater3 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            @SuppressLint("InflateParams") View dialogLayout1 = inflater3.inflate(R.layout.dialog_info_general, null, false);
                            TextView txt_info = dialogLayout1.findViewById(R.id.txt_info);
                            txt_info.setText("You have successfully swapped your squads");
                            Button btn_okay = dialogLayout1.findViewById(R.id.btn_okay);
                            btn_okay.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    newDialogFragment.dismiss();
                                    mBottomSheetDialog.cancel();
                                }
                            });
                            newDialogFragment.newInstance(dialogLayout1, "success!");
                            newDialogFragment.show();

                        }

                        @Override
                        public void onError(String[] data) {
                        }
                    });


                    // Points and rank headers are hidden before the match, and the points icon
                    // shows only while it is live.
                    if (matchData.getStatus().equals("0")) {//upcoming
                        leaderbordBinding.txtPointH.setVisibility(View.GONE);
                        leaderbordBinding.txtRankH.setVisibility(View.GONE);
                        leaderbordBinding.imgPointH.setVisibility(View.GONE);

                    } else if (matchData.getStatus().equals("1")) {//Live
                        leaderbordBinding.txtPointH.setVisibility(View.VISIBLE);
                        leaderbordBinding.txtRankH.setVisibility(View.VISIBLE);
                        leaderbordBinding.imgPointH.setVisibility(View.VISIBLE);

                    } else if (matchData.getStatus().equals("2")) {//Complete
                        leaderbordBinding.txtPointH.setVisibility(View.VISIBLE);
                        leaderbordBinding.txtRankH.setVisibility(View.VISIBLE);
                        leaderbordBinding.imgPointH.setVisibility(View.GONE);

                    }


                    // Pull to refresh resets every cursor field and reloads page "0" with the
                    // swipe flag, so no progress dialog is shown.
                    leaderbordBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            lastScore = "0";
                            lastRank = 0;
                            lastRankRepetitionCountpage = 0;
                            NextPage = "0";
                            get_pot_details(lastScore, lastRank, lastRankRepetitionCountpage, NextPage, true, leaderbordBinding);
                        }
                    });
                    leaderbordBinding.txtShowMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The link hides itself and shows the inline spinner; on success
                            // get_pot_details hides the spinner and decides whether the link comes
                            // back.
                            leaderbordBinding.txtShowMore.setVisibility(View.GONE);
                            leaderbordBinding.progressBarExtra.setVisibility(View.VISIBLE);
                            // The cursor fields stored from the last response are passed, with
                            // NextPage read through the outer instance.
                            get_pot_details(lastScore, lastRank, lastRankRepetitionCountpage, ShowWinnerBifurcation.this.NextPage, false, leaderbordBinding);

                        }
                    });
                    get_pot_details("0", 0, 0, NextPage, false, leaderbordBinding);

                    container.addView(view);
                    return view;
                }
                return "";
            }

        }

        @Override
        public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
            return view == (object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof LinearLayout) {
                    LinearLayout linearlayout = (LinearLayout) container.getChildAt(i);
                    for (int j = 0; j < linearlayout.getChildCount(); j++) {
                        if (linearlayout.getChildAt(j) instanceof RecyclerView) {
                            if (i != position) {
                                linearlayout.getChildAt(j).setNestedScrollingEnabled(false);
                            }
                        }
                    }
                }
            }
            if (object instanceof LinearLayout) {
                LinearLayout pager = (LinearLayout) object;
                for (int j = 0; j < pager.getChildCount(); j++) {
                    if (pager.getChildAt(j) instanceof RecyclerView) {
                        pager.getChildAt(j).setNestedScrollingEnabled(true);
                        break;
                    }
                }
            }
            // The relayout lets the sheet pick up the newly enabled scrolling child.
            container.requestLayout();
        }
    }
}
