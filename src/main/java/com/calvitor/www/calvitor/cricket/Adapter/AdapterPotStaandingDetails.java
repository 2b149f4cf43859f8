/*
 * Binds a RecyclerView list of the pots a user has joined for one match, turning each PotList into
 * a card whose visible parts depend on the match status string ("0", "1" or "2") held in
 * matchData. onBindViewHolder sets every view of a row. It also maps the PotList into PotData for
 * Common's shared pot layout routine and for the winner breakdown dialog, and wires click handlers
 * that open the standings screen, the breakdown, a share chooser or joinPot. joinPot either calls
 * into ActivityPot directly or starts it and sends a delayed broadcast carrying the pot.
 * Adapter-wide state shared by all rows includes showAllPot, which picks main_rank or final_rank
 * and which cash-won field is shown, and walletServiceStarted, which limits the wallet service
 * start to one per adapter.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityViewStanding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.viewstanding.PotList;
import com.calvitor.www.retrofit.viewstanding.SquadList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Each row reads its PotList from potLists by position. The click handlers read the matchData
 * field at the moment of the tap rather than a value copied during bind, so the match status used
 * by a tap can differ from the one the row was drawn with.
 */
public class AdapterPotStaandingDetails extends RecyclerView.Adapter<AdapterPotStaandingDetails.MyViewHolder> {

    /**
     * Holds the list reference given to the constructor, so adding to or removing from the
     * caller's list changes getItemCount directly; the caller still has to notify the adapter
     * before rows change on screen.
     */
    ArrayList<PotList> potLists = new ArrayList<>();

    /**
     * Used to inflate dialogs, start activities and send broadcasts. The transition and breakdown
     * paths cast it to Activity and AppCompatActivity, so those taps need an activity context or
     * they throw ClassCastException.
     */
    Context context;
    /**
     * Checked in joinPot to decide whether joining can go straight into ActivityPot, and handed to
     * GetDeepLink when an invite is sent.
     */
    AppCompatActivity activity;
    /**
     * Its getStatus string ("0", "1" or "2") selects the bind branch and the tap behaviour; equals
     * is called on it, so the status must be non-null.
     */
    MatchData matchData;
    /**
     * Turns true after the first updateWallet call and is never reset in this class, so
     * ServiceUpdateWallet is started at most once for the life of this adapter.
     */
    Boolean walletServiceStarted = false;
    static ArrayList<PotData> potDataList = new ArrayList<>();
    /**
     * Gets one PotData appended at the end of every onBindViewHolder call; rebinding a row appends
     * another entry instead of replacing the old one.
     */
    ArrayList<PotData> potDataItems = new ArrayList<>();

    /**
     * When true, rows show main_rank and total_cash_won_by_user, and in status "2" a win is judged
     * from the squads list; when false, final_rank and the pot's own is_winner flag are used.
     * Changed through setShowAllPot.
     */
    Boolean showAllPot = true;
    /**
     * While true, every bind makes the heading visible and builds a fresh squad adapter for the
     * holder before the switch is touched.
     */
    Boolean expandSquads = false;

    /**
     * Stores the references as given; matchData must be non-null before the first bind because
     * every branch of onBindViewHolder reads its status.
     */
    public AdapterPotStaandingDetails(ArrayList<PotList> potListModals,
                                      Context c, MatchData matchData, AppCompatActivity activity) {
        this.potLists = potListModals;
        this.context = c;
        this.activity = activity;
        this.matchData = matchData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // same layout serves every view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_pot_joined_mysquad, parent, false);

      // Only logs whether the hosting context is ActivityPot; the result changes nothing about the
      // holder that is returned.
      if (context instanceof ActivityPot){

        L.d(AdapterPotStaandingDetails.class, "true");
      }else
        L.d(AdapterPotStaandingDetails.class, "false");

        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every position its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores the type and inflates the
        // same layout for all of them.
        return position;
    }


    @Override
    public int getItemCount() {
        // Counts straight from the shared list, so an empty list shows no rows and no bind runs.
        return potLists.size();
    }

    /**
     * Click handlers read this field at tap time, so a new status affects existing rows' taps at
     * once, while visibility set during bind changes only after the rows are rebound.
     */
    public void setMatchDetails(MatchData matchData) {
        this.matchData = matchData;
    }

    /**
     * Read only during bind; the caller has to notify the adapter for rows already on screen to
     * switch between main and final rank.
     */
    public void setShowAllPot(Boolean showAllPot) {
        this.showAllPot = showAllPot;
    }

    /**
     * Caches every view the bind and the click handlers touch so findViewById runs once per holder
     * rather than once per bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout consFirst;
        RelativeLayout cashWonJoinLayout;
        LinearLayout headingLayout;
        LinearLayout winnerPercentLayout;
        LinearLayout winningTextLayout;
        TextView prizeMoneyText;
        TextView winnerPercentText;
        TextView memberCountText;
        TextView winnerText;
        TextView winnerPercent;
        ImageView potCompressedInfoImage;
        TextView potCompressedText;

        TextView squadCountText;
        LinearLayout checkStandingLayout;
        TextView standingCheckText;
        LinearLayout cashWonLayout;
        TextView cashWonText;
        LinearLayout privatePotLayout;
        TextView privateCodeText;
        TextView winCashHeaderText;

        LinearLayout joinMoreSquadLayout;
        LinearLayout inviteMoreFriendsLayout;
        TextView winCashText;

        View separatorView1;
        View separatorView2;
        View separatorView4;

        ConstraintLayout bifurLayout;

        TextView standingText;

        Switch squadSwitch;
        RecyclerView squadsRecycler;
        LinearLayout squadLayout;
        AdapterStadingSquads squadAdapter;

        ImageView entryTypeImage;
        TextView entryTypeText;
        TextView entryFeeText;
        TextView entryFeeHeaderText;
        TextView feesText;

        /**
         * Kept per holder so startDiscountTimer can cancel the countdown a previous bind started
         * on the same row before starting a new one.
         */
        CountDownTimer discountTimer;

        /**
         * All lookups happen once here. Bind code calls methods on these fields without null
         * checks, apart from the join-more and invite layouts touched by the timer and the
         * breakdown callback, so each id is expected to exist in adapter_new_pot_joined_mysquad.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            consFirst = (itemView).findViewById(R.id.cons_first);
            cashWonJoinLayout = itemView.findViewById(R.id.cashwon_join_rl);
            headingLayout = itemView.findViewById(R.id.lnr_heading);
            winnerPercentLayout = itemView.findViewById(R.id.winner_percent_layout);
            winningTextLayout = itemView.findViewById(R.id.winning_text_layout);
            prizeMoneyText = itemView.findViewById(R.id.txt_prize_money);
            winnerPercentText = itemView.findViewById(R.id.txt_winner_percent);
            winnerPercent = itemView.findViewById(R.id.winner_percent);
            squadCountText = itemView.findViewById(R.id.txt_squad_count);

            checkStandingLayout = itemView.findViewById(R.id.lnr_check_standing);
            squadCountText = itemView.findViewById(R.id.txt_squad_count);
            standingCheckText = itemView.findViewById(R.id.txt_standing_check);
            privatePotLayout = itemView.findViewById(R.id.lnr_private_pot);
            privateCodeText = itemView.findViewById(R.id.txt_private_code);
            winCashHeaderText = itemView.findViewById(R.id.txt_win_cash_h);
            joinMoreSquadLayout = itemView.findViewById(R.id.lnr_join_more_squad);
            inviteMoreFriendsLayout = itemView.findViewById(R.id.lnr_invite_more_friends);
            separatorView1 = itemView.findViewById(R.id.view_1);
            separatorView2 = itemView.findViewById(R.id.view_2);
            separatorView4 = itemView.findViewById(R.id.view_4);
            winCashText = itemView.findViewById(R.id.txt_win_cash);

            bifurLayout = itemView.findViewById(R.id.lnr_bifur);

            squadsRecycler = itemView.findViewById(R.id.rc_squads);
            squadSwitch = itemView.findViewById(R.id.switch_squad);
            squadLayout = itemView.findViewById(R.id.lnr_squad_layout);

            entryTypeImage = itemView.findViewById(R.id.img_entry_type);
            entryTypeText = itemView.findViewById(R.id.txt_entry_type);
            entryFeeText = itemView.findViewById(R.id.txt_entry_fee);
            entryFeeHeaderText = itemView.findViewById(R.id.txt_entry_fee_h);
            feesText = itemView.findViewById(R.id.tv_fees_text);

            memberCountText = itemView.findViewById(R.id.txt_member_count);
            winnerText = itemView.findViewById(R.id.txt_winner);
            cashWonLayout = itemView.findViewById(R.id.lnr_cash_won);
            cashWonText = itemView.findViewById(R.id.txt_cash_Won);

            potCompressedText = itemView.findViewById(R.id.txt_pot_compressed);
            potCompressedInfoImage = itemView.findViewById(R.id.img_pot_compressed_info);
            standingText = itemView.findViewById(R.id.txt_standing);
        }
    }

    /**
     * Copies the fields Common.asignPotLogic needs from a PotList into a new PotData; referral
     * code, private pot creator and first winner prize are not copied here, unlike the PotData
     * built in the click handlers.
     */
    PotData toPotData(PotList potList) {
        PotData potData = new PotData();
        potData.setPot_id(potList.getPot_id());
        potData.setBaseamount(potList.getBaseamount());
        potData.setNo_of_users(potList.getNo_of_users());
        // The PotData joinee count is filled from max_users, not from no_of_users, which goes into
        // no_of_users.
        potData.setNo_of_joinees(potList.getMax_users());
        potData.setSchemename(potList.getPot_name());
        potData.setScheme_type(String.valueOf(potList.getScheme_type()));
        potData.setJoined_id(potList.getJoined_id());
        // Scheme types 1 and 3 mark the pot as special; for example scheme_type 3 gives true and
        // scheme_type 2 gives false.
        potData.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
        potData.setWinamount(potList.getWinamount());
        potData.setDiscount_json(potList.getDiscount_json());
        potData.setAll_join_discount(potList.isAll_join_discount());
        potData.setIs_offer_active(potList.isIs_offer_active());
        potData.setDiscount_timer(potList.getDiscount_timer());
        potData.setDiscount_timer_type(potList.getDiscount_timer_type());
        potData.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
        potData.setIs_multiple_winner(potList.getIs_multiple_winner());
        potData.setPercentage_winners(potList.getPercentage_winners());
        potData.setBonus_percentage(potList.getBonus_percentage());
        potData.setBonus_array(potList.getBonus_array());
        // Concatenating with an empty string turns special_type into text whatever its declared
        // type; a null value becomes the text "null".
        potData.setSpecial_type((potList.getSpecial_type()) + "");
        potData.setIs_referral(potList.isIs_referral());
        potData.setLeague_status(potList.getLeague_status());
        potData.setWin_amount(potList.getWin_amount());
        // A scheme 2 pot whose special_type is "1" gets the youtuber flag; every other combination
        // leaves the flag at PotData's default. equals is called on special_type, so it must be
        // non-null here.
        if ((potList.getScheme_type()) == 2 && (potList.getSpecial_type()).equals("1")){
            potData.setIs_youtuber(true);}
            return potData;
    }

    /**
     * Starts a rejoin for this pot, either through the ActivityPot already hosting the adapter or
     * by bringing ActivityPot up and broadcasting the pot to it.
     */
    void joinPot(PotList potList) {
        // Branches on the activity field; the else branch works from context instead, which must
        // be able to start ActivityPot and send the broadcast.
        if (activity instanceof ActivityPot) {
            // Only scheme 2 pots with special_type "1" pass a filled PotData to joinAgain; every
            // other pot passes null with just the pot id. Either way the activity is then switched
            // to tab 0.
            if (potList.getScheme_type() == 2 && (potList.getSpecial_type()).equals("1")) {
                PotData potList1 = new PotData();
                potList1.setPot_id(potList.getPot_id());
                potList1.setBaseamount(potList.getBaseamount());
                potList1.setNo_of_users(potList.getNo_of_users());
                potList1.setNo_of_joinees(potList.getMax_users());
                potList1.setSchemename(potList.getPot_name());
                potList1.setScheme_type(String.valueOf(potList.getScheme_type()));
                potList1.setJoined_id(potList.getJoined_id());
                potList1.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
                potList1.setWinamount(potList.getWinamount());
                potList1.setNo_of_winners(potList.getNo_of_winners());
                potList1.setDiscount_json(potList.getDiscount_json());
                potList1.setAll_join_discount(potList.isAll_join_discount());
                potList1.setIs_offer_active(potList.isIs_offer_active());
                potList1.setDiscount_timer(potList.getDiscount_timer());
                potList1.setDiscount_timer_type(potList.getDiscount_timer_type());
                potList1.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
                potList1.setBonus_percentage(potList.getBonus_percentage());
                potList1.setBonus_array(potList.getBonus_array());
                potList1.setIs_youtuber(potList.getScheme_type() == 2 && (potList.getSpecial_type()).equals("1"));
                potList1.setReferral_code(potList.getReferral_code());
                potList1.setWin_amount(potList.getWin_amount());
                if (potList.getScheme_type() == 1 || potList.getScheme_type() == 3) {
                    potList1.setIs_special(true);
                }
                ((ActivityPot) activity).joinAgain(potList.getPot_id(), potList1);
            } else
                ((ActivityPot) activity).joinAgain(potList.getPot_id(), null);
            ((ActivityPot) activity).changeTab(0);
        } else {
            // Carries the current matchData as "match_data" so ActivityPot opens for the same
            // match.
            Intent intent = new Intent(context, ActivityPot.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("match_data", matchData);
            context.startActivity(intent);
            // The broadcast is posted 300 ms after startActivity. An ordinary broadcast reaches
            // only receivers registered when it is delivered, so the pot data arrives only if a
            // receiver for this action is listening by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PotData potList1 = new PotData();
                    potList1.setPot_id(potList.getPot_id());
                    potList1.setBaseamount(potList.getBaseamount());
                    potList1.setNo_of_users(potList.getNo_of_users());
                    potList1.setNo_of_joinees(potList.getMax_users());
                    potList1.setSchemename(potList.getPot_name());
                    potList1.setScheme_type(String.valueOf(potList.getScheme_type()));
                    potList1.setJoined_id(potList.getJoined_id());
                    potList1.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
                    potList1.setWinamount(potList.getWinamount());
                    potList1.setNo_of_winners(potList.getNo_of_winners());
                    potList1.setDiscount_json(potList.getDiscount_json());
                    potList1.setAll_join_discount(potList.isAll_join_discount());
                    potList1.setIs_offer_active(potList.isIs_offer_active());
                    potList1.setDiscount_timer(potList.getDiscount_timer());
                    potList1.setDiscount_timer_type(potList.getDiscount_timer_type());
                    potList1.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
                    potList1.setBonus_percentage(potList.getBonus_percentage());
                    potList1.setBonus_array(potList.getBonus_array());
                    potList1.setIs_youtuber(potList.getScheme_type() == 2 && (potList.getSpecial_type()).equals("1"));
                    potList1.setReferral_code(potList.getReferral_code());
                    // A fresh implicit intent; it shadows the outer intent used to start
                    // ActivityPot, which has already been sent.
                    Intent intent = new Intent();
                    // Receivers match on this action string. Besides PotData, the intent carries
                    // both joinpotfromviewstanding flags set to true and the simple class name of
                    // context under "isFromActivity".
                    intent.setAction("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
                    intent.putExtra("joinpotfromviewstanding", true);
                    intent.putExtra("joinpotfromviewstandingstep1", true);
                    if (potList.getScheme_type() != 0) {
                        if (potList.getScheme_type() == 1 || potList.getScheme_type() == 3) {
                            potList1.setIs_special(true);
                        } else if (potList.getScheme_type() == 2) {
                        }
                    }
                    intent.putExtra("PotData", potList1);
                    // getSimpleName gives the bare class name of whichever context built this
                    // adapter, not a package-qualified name.
                    intent.putExtra("isFromActivity", context.getClass().getSimpleName());
                    context.sendBroadcast(intent);
                }
            }, 300);
        }
    }

    /**
     * Starts ServiceUpdateWallet on the first call only; later calls, for example from several
     * winning rows bound one after another, just set the flag again.
     */
    void updateWallet() {
        if (!walletServiceStarted) {
            Intent intent = new Intent(context, ServiceUpdateWallet.class);
            context.startService(intent);
        }
        walletServiceStarted = true;
    }

    /**
     * Counts down to the pot's discount end time and, when it passes, hides the join-more and
     * invite rows of this holder.
     */
    void startDiscountTimer(MyViewHolder holder, PotList potList) {
        // Stays 0 when the timestamp is missing or does not parse, which makes the countdown
        // length below negative.
        long timerLong = 0L;
        try {
            // The pattern needs values such as "2020-01-01 10:00:00"; parsing uses the device's
            // default time zone and the result is compared with Common's server time.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = (potList.getDiscount_timer());
            Calendar cal = Calendar.getInstance();
            // Any parse failure, or a null string, throws here and is swallowed by the catch,
            // leaving timerLong at 0.
            cal.setTime(format.parse(dateString));
            timerLong = cal.getTimeInMillis();

        } catch (Exception e) {
        }
        // Cancelling first keeps each holder to a single running countdown, even when a row is
        // bound more than once.
        if (holder.discountTimer != null) {
            holder.discountTimer.cancel();
        }
        // Treated as epoch milliseconds, since it is subtracted from the parsed time in
        // milliseconds.
        long serverTime = Common.get().getServerDateTime();
        // Length is the discount end minus server time: an end of 10:00:00 with server time
        // 09:59:30 gives 30000 ms with a tick every 1000 ms. A zero or negative length makes
        // CountDownTimer call onFinish at once, so the two rows are hidden straight after the
        // bind.
        holder.discountTimer = new CountDownTimer(timerLong - serverTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (null != holder.inviteMoreFriendsLayout)
                    holder.inviteMoreFriendsLayout.setVisibility(View.GONE);
                if (null != holder.joinMoreSquadLayout)
                    holder.joinMoreSquadLayout.setVisibility(View.GONE);
            }
        }.start();
    }
    /**
     * Shows a bottom-anchored dialog explaining why a pot was cancelled or compressed; opened from
     * the info image in status "1" and "2" rows.
     */
    void showPotCompressedDialog(PotList potList) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        // Title removal has to be requested before setContentView below, because window features
        // cannot be requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null parent because the view is handed to the dialog with setContentView
        // below.
        View dialogView = layoutInflater.inflate(R.layout.dialog_pot_compressed, null);

        ImageView imgClose = dialogView.findViewById(R.id.img_close);
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        TextView txtHead= dialogView.findViewById(R.id.txt_head);
        // league_status 1 takes precedence and shows the cancellation heading and text; otherwise
        // the compressed heading is used and the message depends on joined users compared with
        // winners.
        if (potList.getLeague_status() == 1) {
            txtHead.setText("POT CANCELLED");
            txtMessage.setText("As your opponents' squad and your squad was same, the pot has been canceled and your entry amount has been added back to your GameDeck wallet.");
        } else {
            txtHead.setText("POT COMPRESSED");
            // Both counts are parsed from strings, so a non-numeric value throws
            // NumberFormatException. Example: 3 users and 5 winners picks the first message unless
            // special_type is "6"; 8 users and 5 winners picks the second. With users at or below
            // winners and special_type "6", txtMessage keeps the layout's own text.
            if (Integer.parseInt(potList.getNo_of_users()) <= Integer.parseInt(potList.getNo_of_winners()) && !potList.getSpecial_type().equals("6")) {
                txtMessage.setText("As the number of joining is less than number of winners top 40% squads in this pot will be considered as winners. Also the winning amount has been updated.");
            } else if (Integer.parseInt(potList.getNo_of_users()) > Integer.parseInt(potList.getNo_of_winners())) {
                txtMessage.setText("As the required number of the users has not joined in this pot so your pot has been compressed and the winning amount is changed accordingly.");
            }
        }

        // The close image cancels the dialog; a back press or outside tap follows the dialog
        // theme's defaults.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setContentView(dialogView);

        // The attributes are read out, changed and set back, because editing the returned object
        // alone does not update the window.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the dialog to the bottom edge of the screen.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        dialog.show();
    }

    /**
     * Resets the row, fills the prize and winner texts, applies the status branch for "0", "1" or
     * "2", then the private pot overrides, then wires every click handler and finally records a
     * PotData for discount checks.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, int position) {
        // The listeners below capture this PotList object; consFirst alone also re-reads potLists
        // by the position captured here.
        final PotList potList = potLists.get(position);
        // Reset first; only the private pot creator branch further down shows them again, and only
        // at status "0".
        viewHolder.privatePotLayout.setVisibility(View.GONE);
        viewHolder.separatorView4.setVisibility(View.GONE);
        // The first winner prize is shown as the server sends it, without formatting.
        viewHolder.prizeMoneyText.setText(potList.getFirst_winner_prize());
        // equalsIgnoreCase is called on the value, so is_winning_distribution must be non-null;
        // "1" shows the winning text row and anything else hides it.
        if (potList.getIs_winning_distribution().equalsIgnoreCase("1")){

            viewHolder.winningTextLayout.setVisibility(View.VISIBLE);
           } else {
            viewHolder.winningTextLayout.setVisibility(View.GONE);
        }

        // The heading is made visible and a squad adapter is stored on the holder, but it is
        // attached to the recycler only when the switch is checked.
        if (expandSquads) {
            viewHolder.headingLayout.setVisibility(View.VISIBLE);
            viewHolder.squadAdapter = new AdapterStadingSquads(context, matchData, potList.getListSquads(), potList);

        }
        // Concatenating with an empty string converts the squad count to text whatever its numeric
        // type.
        viewHolder.squadCountText.setText(potList.getTotal_squad_join() + "");

        // Example: "1" gives "1 Winner" and "3" gives "3 Winners". The comparison is on the
        // string, so a value such as "01" takes the plural.
        if (potList.getPercentage_winners().equals("1")) {
            viewHolder.winnerPercentText.setText(potList.getPercentage_winners() + " Winner");
        } else {
            viewHolder.winnerPercentText.setText(potList.getPercentage_winners() + " Winners");
        }


        // Runs before the status branches, so any visibility those branches set on the same views
        // is applied after this shared routine's.
        Common.get().asignPotLogic(context,
                viewHolder.itemView,
                toPotData(potList), false, true, matchData);


        // Setting a new listener on each bind replaces the one left by an earlier bind of this
        // holder. Each check builds a new squad adapter and layout manager from the row's squads;
        // unchecking only hides the layout and leaves the last adapter attached.
        viewHolder.squadSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.squadLayout.setVisibility(View.VISIBLE);

                    viewHolder.squadAdapter = new AdapterStadingSquads(context, matchData, potList.getListSquads(), potList);
                    viewHolder.squadsRecycler.setLayoutManager(new LinearLayoutManager(context));
                    viewHolder.squadsRecycler.setAdapter(viewHolder.squadAdapter);
                } else {
                    viewHolder.squadLayout.setVisibility(View.GONE);
                }

            }
        });


        // Status "0" shows "Check" and "Standings", lets Common decide join and invite, and may
        // start the discount countdown.
        if (matchData.getStatus().equals("0")) {

            viewHolder.standingCheckText.setVisibility(View.VISIBLE);
            viewHolder.standingCheckText.setText("Check");
            viewHolder.standingText.setText("Standings");

            viewHolder.cashWonText.setText("Standings");
            viewHolder.checkStandingLayout.setVisibility(View.VISIBLE);
            // Join and invite visibility come from Common's rule on scheme type, special type, max
            // users, joined users and squads joined. The join row, its wrapper and separator 1
            // move together, as do the invite row and separator 2.
            Common.joinAndInvite joinAndInvite = Common.get().checkJoinAndInvite(
                    "" + potList.getScheme_type(), potList.getSpecial_type(),
                    potList.getMax_users(), potList.getNo_of_users(), potList.getTotal_squad_join());
            if (joinAndInvite.getJoinShow()) {
                viewHolder.cashWonJoinLayout.setVisibility(View.VISIBLE);
                viewHolder.joinMoreSquadLayout.setVisibility(View.VISIBLE);

                viewHolder.separatorView1.setVisibility(View.VISIBLE);

            } else {
                viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
                viewHolder.joinMoreSquadLayout.setVisibility(View.GONE);
                viewHolder.separatorView1.setVisibility(View.GONE);
            }

            if (joinAndInvite.getInviteShow()) {
                viewHolder.inviteMoreFriendsLayout.setVisibility(View.VISIBLE);
                viewHolder.separatorView2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.inviteMoreFriendsLayout.setVisibility(View.GONE);
                viewHolder.separatorView2.setVisibility(View.GONE);
            }

            // Only discount timer type "3" starts a countdown; when it ends it hides join and
            // invite even if they were shown just above.
            if ((potList.getDiscount_timer_type()).equals("3")) {
                startDiscountTimer(viewHolder, potList);
            }
        } else if (matchData.getStatus().equals("1")) {
            // Status "1" shows "Current", hides every join and invite part, and keeps the standing
            // entry visible.
            viewHolder.standingCheckText.setVisibility(View.VISIBLE);
            viewHolder.standingCheckText.setText("Current");
            viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
            viewHolder.joinMoreSquadLayout.setVisibility(View.GONE);

            viewHolder.separatorView1.setVisibility(View.GONE);
            viewHolder.inviteMoreFriendsLayout.setVisibility(View.GONE);
            viewHolder.separatorView2.setVisibility(View.GONE);
            viewHolder.checkStandingLayout.setVisibility(View.VISIBLE);

            // A compressed pot shows the info image that opens the explanation dialog;
            // potCompressedText is left hidden unless the pot is also cancelled.
            if (potList.getIs_compressed() == 1) {

                viewHolder.potCompressedText.setVisibility(View.VISIBLE);
                viewHolder.potCompressedInfoImage.setVisibility(View.VISIBLE);
                viewHolder.potCompressedText.setVisibility(View.GONE);
            } else {
                viewHolder.potCompressedText.setVisibility(View.GONE);
                viewHolder.potCompressedInfoImage.setVisibility(View.GONE);
            }
            // A cancelled pot (league_status 1) shows "Pot Cancelled" and the refund of the base
            // amount after the Rs string resource, e.g. a base amount of 50 gives "Cash Refund " +
            // Rs + "50". standingText keeps its existing text in that case.
            if (potList.getLeague_status() == 1) {
                viewHolder.potCompressedText.setVisibility(View.VISIBLE);
                viewHolder.potCompressedText.setText("Pot Cancelled");
                viewHolder.potCompressedText.setVisibility(View.VISIBLE);
                viewHolder.potCompressedInfoImage.setVisibility(View.VISIBLE);
                viewHolder.cashWonJoinLayout.setVisibility(View.VISIBLE);
                viewHolder.separatorView1.setVisibility(View.VISIBLE);
                viewHolder.cashWonLayout.setVisibility(View.VISIBLE);
                viewHolder.cashWonText.setText("Cash Refund " + (context.getResources().getString(R.string.Rs)) + potList.getBaseamount());
            }else if (showAllPot) {
                // showAllPot picks main_rank here and final_rank otherwise, e.g. "Standings 4".
                viewHolder.standingText.setText("Standings " + potList.getMain_rank());
            } else {
                viewHolder.standingText.setText("Standings " + potList.getFinal_rank());
            }

            // The info image opens the compressed or cancelled dialog for this row; it only
            // receives clicks while visible.
            viewHolder.potCompressedInfoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPotCompressedDialog(potList);
                }
            });
            // Made visible in every status "1" case, including cancelled pots.
            viewHolder.standingText.setVisibility(View.VISIBLE);
        } else if (matchData.getStatus().equals("2")) {
            // Status "2" hides the standing check text and every join and invite part, and shows
            // the rank with any winnings.
            viewHolder.standingCheckText.setText("View");
            viewHolder.standingCheckText.setVisibility(View.GONE);
            viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
            viewHolder.joinMoreSquadLayout.setVisibility(View.GONE);

            viewHolder.separatorView1.setVisibility(View.GONE);
            viewHolder.inviteMoreFriendsLayout.setVisibility(View.GONE);
            viewHolder.separatorView2.setVisibility(View.GONE);
            viewHolder.checkStandingLayout.setVisibility(View.VISIBLE);
            viewHolder.standingText.setVisibility(View.VISIBLE);
            viewHolder.potCompressedText.setVisibility(View.GONE);
            // In status "2" only the info image marks a compressed pot; the compressed label stays
            // hidden.
            if (potList.getIs_compressed() == 1) {
                viewHolder.potCompressedInfoImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.potCompressedText.setVisibility(View.GONE);
                viewHolder.potCompressedInfoImage.setVisibility(View.GONE);
            }
            // Cancellation again shows the base amount refund and skips the rank text, as in
            // status "1".
            if (potList.getLeague_status() == 1) {
                viewHolder.potCompressedText.setVisibility(View.VISIBLE);
                viewHolder.potCompressedText.setText("Pot Cancelled");
                viewHolder.potCompressedInfoImage.setVisibility(View.VISIBLE);
                viewHolder.cashWonJoinLayout.setVisibility(View.VISIBLE);
                viewHolder.cashWonLayout.setVisibility(View.VISIBLE);
                viewHolder.separatorView1.setVisibility(View.VISIBLE);
                viewHolder.cashWonLayout.setVisibility(View.VISIBLE);
                viewHolder.cashWonText.setText("Cash Refund " + (context.getResources().getString(R.string.Rs)) + potList.getBaseamount());

            }else if (showAllPot) {
                // With showAllPot the row counts as won when any squad in getListSquads has
                // is_winner 1. The loop stops at the first such squad, and an empty list means no
                // win.
                viewHolder.standingText.setText(" Rank " + potList.getMain_rank());

                Boolean iswinner = false;
                for (SquadList squadList : potList.getListSquads()) {
                    if (squadList.getIs_winner() == 1) {
                        iswinner = true;
                        break;
                    }
                }


                // A win shows the cash won row, separator 1 and the winner label; otherwise all
                // four are hidden.
                if (iswinner) {
                    viewHolder.separatorView1.setVisibility(View.VISIBLE);
                    viewHolder.cashWonJoinLayout.setVisibility(View.VISIBLE);
                    viewHolder.cashWonLayout.setVisibility(View.VISIBLE);

                    // Every winning row asks for a wallet refresh, but updateWallet starts the
                    // service only once per adapter.
                    updateWallet();

                    viewHolder.winnerText.setVisibility(View.VISIBLE);
                    if (showAllPot) {
                        viewHolder.cashWonText.setText("Cash Won "
                                + (context.getResources().getString(R.string.Rs))
                                + potList.getTotal_cash_won_by_user());
                    } else {
                        viewHolder.cashWonText.setText("Cash Won "
                                + (context.getResources().getString(R.string.Rs))
                                + potList.getCash_won_by_user());
                    }
                } else {
                    viewHolder.separatorView1.setVisibility(View.GONE);
                    viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
                    viewHolder.winnerText.setVisibility(View.GONE);
                    viewHolder.cashWonLayout.setVisibility(View.GONE);
                }

            } else {
                // Without showAllPot the pot-level is_winner decides the win, and the text uses
                // final_rank, e.g. " Rank 2".
                viewHolder.standingText.setText(" Rank " + potList.getFinal_rank());
                if (potList.getIs_winner() == 1) {
                    viewHolder.separatorView1.setVisibility(View.VISIBLE);
                    viewHolder.cashWonJoinLayout.setVisibility(View.VISIBLE);
                    viewHolder.cashWonLayout.setVisibility(View.VISIBLE);
                    viewHolder.winnerText.setVisibility(View.VISIBLE);

                    // Same once-per-adapter wallet refresh as the showAllPot path.
                    updateWallet();

                    if (showAllPot) {
                        viewHolder.cashWonText.setText("Cash Won "
                                + (context.getResources().getString(R.string.Rs))
                                + potList.getTotal_cash_won_by_user());
                    } else {
                        viewHolder.cashWonText.setText("Cash Won "
                                + (context.getResources().getString(R.string.Rs))
                                + potList.getCash_won_by_user());
                    }
                } else {
                    viewHolder.winnerText.setVisibility(View.GONE);
                    viewHolder.separatorView1.setVisibility(View.GONE);
                    viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
                    viewHolder.cashWonLayout.setVisibility(View.GONE);
                }
            }
            // Wires the info image in status "2" as in status "1"; this method sets no such
            // listener for status "0".
            viewHolder.potCompressedInfoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPotCompressedDialog(potList);
                }
            });
        }

        // Applies to scheme 2 pots whose private_pot_creator equals the "userId" stored in shared
        // preferences. equals is called on private_pot_creator, so it must be non-null for every
        // scheme 2 pot.
        if (potList.getScheme_type() == 2 && (potList.getPrivate_pot_creator()).equals(Common.get().getSharedPrefData("userId"))) {
            // At status "0" the creator sees the private code row and invite, while join-more and
            // separator 1 are hidden, overriding what Common's join and invite rule set above.
            if (matchData.getStatus().equals("0")) {
                viewHolder.separatorView4.setVisibility(View.VISIBLE);

                viewHolder.privatePotLayout.setVisibility(View.VISIBLE);
                viewHolder.separatorView2.setVisibility(View.VISIBLE);
                viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
                viewHolder.joinMoreSquadLayout.setVisibility(View.GONE);

                viewHolder.separatorView1.setVisibility(View.GONE);

                // The code shown here is also what the copy action below puts on the clipboard.
                viewHolder.privateCodeText.setText(potList.getReferral_code());

                viewHolder.inviteMoreFriendsLayout.setVisibility(View.VISIBLE);
                viewHolder.separatorView2.setVisibility(View.VISIBLE);
                viewHolder.cashWonJoinLayout.setVisibility(View.GONE);
                viewHolder.joinMoreSquadLayout.setVisibility(View.GONE);

                viewHolder.separatorView1.setVisibility(View.GONE);

                // Tapping the code copies it and confirms with a short toast.
                viewHolder.privateCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clipboardMgr = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies whatever privateCodeText shows at tap time, under the clip label
                        // "GameDeck".
                        ClipData clipData = ClipData.newPlainText("GameDeck", viewHolder.privateCodeText.getText());

                        clipboardMgr.setPrimaryClip(clipData);

                        CustomToast.show_toast(context, "Code Copied", Toast.LENGTH_SHORT);

                    }
                });
                // When max_users equals no_of_users, e.g. both "10", the invite row and its
                // separator are hidden again after being shown above.
                if (potList.getMax_users().equals(potList.getNo_of_users())) {
                    viewHolder.inviteMoreFriendsLayout.setVisibility(View.GONE);
                    viewHolder.separatorView2.setVisibility(View.GONE);
                }
            } else {

                // For statuses other than "0" the private code row stays hidden for the creator
                // too.
                viewHolder.privatePotLayout.setVisibility(View.GONE);
                viewHolder.separatorView4.setVisibility(View.GONE);
            }
            // Set for the creator at every status, though the row is only visible at "0". Sharing
            // happens only at status "0"; statuses "1" and "2" show a toast, and any other status
            // does nothing.
            viewHolder.privatePotLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (matchData.getStatus().equals("0")) {
                        Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
                        myIntent.setType("text/plain");
                        // The shared text joins the referral code, both team short names and the
                        // match start time exactly as matchData holds it.
                        String shareBody = "Join my private pot for GameDeck using the code: "
                                + potList.getReferral_code() + " for the match "
                                + matchData.getTeam1_shortname() + " vs "
                                + matchData.getTeam2_shortname() + " on "
                                + matchData.getMatch_start_datetime();

                        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        // The chooser lets the user pick the app to send the text with.
                        context.startActivity(Intent.createChooser(myIntent, "Share Private Pot Referral Code Using :"));
                    } else {
                        if (matchData.getStatus().equals("1")) {
                            CustomToast.show_toast(context, "Cannot Share! Match is ongoing ", Toast.LENGTH_SHORT);
                        } else if (matchData.getStatus().equals("2")) {
                            CustomToast.show_toast(context, "Cannot Share! Match is completed ", Toast.LENGTH_SHORT);
                        }
                    }

                }
            });


            viewHolder.joinMoreSquadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("match_type", matchData.getMatch_type());
                    map.put("sport_mode", Common.get().getSharedPrefData("key_current_selected_player"));
                    ApplicationMain.getInstance().pushCleverTapEvent("Invite_from_view_standings", map);

                    // GetDeepLink is built for its side effect and the instance is not kept.
                    new GetDeepLink(potList, matchData, activity);
                }
            });
        }


         if (viewHolder.cashWonLayout.getVisibility() != View.VISIBLE && viewHolder.joinMoreSquadLayout.getVisibility() != View.VISIBLE && viewHolder.standingText.getVisibility() != View.VISIBLE && viewHolder.inviteMoreFriendsLayout.getVisibility() != View.VISIBLE){



            }

        // Outside status "0" this opens the standings screen. At status "0" it opens the winner
        // breakdown, which also offers join and invite; a practice pot ("#KhelaKya") has none.
        viewHolder.checkStandingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is lower-cased before the check, so any casing of "#khela" in
                // winCashText returns without action.
                if (matchData.getStatus().equals("0") && viewHolder.winCashText.getText().toString().toLowerCase().contains("#khela"))
                    return;
                // Any status other than "0" goes to ActivityViewStanding with the match, the row's
                // PotList and its squad id.
                if (!matchData.getStatus().equals("0")) {
                    Intent intent = new Intent(context, ActivityViewStanding.class);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("PotList", potList);
                    intent.putExtra("sSelectedSquadID", potList.getSquad_id());
                    // After 50 ms the row background is cleared, the standings screen opens with
                    // checkStandingLayout as the shared element named "Standings", and then the
                    // theme's selectableItemBackground is put back. The cast needs context to be
                    // an Activity.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.checkStandingLayout.setBackground(null);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, viewHolder.checkStandingLayout, "Standings");
                            context.startActivity(intent, options.toBundle());

                            TypedValue typedValue = new TypedValue();
                            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                            viewHolder.checkStandingLayout.setBackgroundResource(typedValue.resourceId);


                        }
                    }, 50);
                } else {
                    // At status "0" the breakdown gets a PotData built from the row, including
                    // first winner prize, private creator and referral code, which toPotData does
                    // not copy.
                    PotData potList1 = new PotData();
                    potList1.setPot_id(potList.getPot_id());
                    potList1.setBaseamount(potList.getBaseamount());
                    potList1.setNo_of_users(potList.getNo_of_users());
                    potList1.setNo_of_joinees(potList.getMax_users());
                    potList1.setSchemename(potList.getPot_name());
                    potList1.setScheme_type(String.valueOf(potList.getScheme_type()));
                    potList1.setJoined_id(potList.getJoined_id());
                    potList1.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
                    potList1.setWinamount(potList.getWinamount());
                    potList1.setFirst_winner_prize(potList.getFirst_winner_prize());
                    potList1.setDiscount_json(potList.getDiscount_json());
                    potList1.setAll_join_discount(potList.isAll_join_discount());
                    potList1.setIs_offer_active(potList.isIs_offer_active());
                    potList1.setDiscount_timer(potList.getDiscount_timer());
                    potList1.setDiscount_timer_type(potList.getDiscount_timer_type());
                    potList1.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
                    potList1.setIs_multiple_winner(potList.getIs_multiple_winner());
                    potList1.setPercentage_winners(potList.getPercentage_winners());
                    potList1.setBonus_percentage(potList.getBonus_percentage());
                    potList1.setBonus_array(potList.getBonus_array());
                    potList1.setSpecial_type((potList.getSpecial_type())+"");
                    potList1.setIs_referral(potList.isIs_referral());
                    potList1.setPrivate_pot_creator(potList.getPrivate_pot_creator());
                    potList1.setReferral_code(potList.getReferral_code());

                    // Same youtuber rule as toPotData: scheme 2 with special_type "1".
                    if ((potList.getScheme_type()) == 2 && (potList.getSpecial_type()).equals("1")){
                        potList1.setIs_youtuber(true);}

                    if (matchData.getStatus().equalsIgnoreCase("0")) {
                        // The join callback runs joinPot for this row; the invite callback
                        // simulates a tap on the invite row, so it does whatever that row's
                        // listener does at that moment.
                        new ShowWinnerBifurcation((AppCompatActivity) context,
                                potList1, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                            @Override
                            public void onClick(String pot_id) {
                                joinPot(potList);
                            }
                        },false, new ShowWinnerBifurcation.onClickedInviteListner() {
                            @Override
                            public void onClick(String pot_id) {
                                if (null != viewHolder.inviteMoreFriendsLayout)
                                    viewHolder.inviteMoreFriendsLayout.performClick();
                            }
                        },true, true,false);
                    } else {
                        // Opened without join or invite callbacks, passing null for both
                        // listeners.
                        new ShowWinnerBifurcation((AppCompatActivity) context,
                                potList1, matchData, null, true, null,
                                true, true,false);
                    }
                }
            }
        });


        // Tapping the card logs a Check_Pots event and then routes like checkStandingLayout,
        // without the "#khela" early return.
        viewHolder.consFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The same map is sent to both event calls on ApplicationMain.
                map.put("Match_Id", matchData.getMatch_id());
                // Reads potLists by the position captured at bind; if the list changes without a
                // rebind, this can name a different pot than potList, and getListSquads must be
                // non-null for the squad count.
                map.put("Pot_Id", potLists.get(position).getPot_id());
                map.put("No_of_pots_joined", potLists.size());
                map.put("Squads_Created", potLists.get(position).getListSquads().size());
                // Any status other than "1" is sent as "Completed".
                map.put("Match_Status", matchData.getStatus().equals("1") ? "Live" : "Completed");
                map.put("Innings_type", matchData.getInning());
                map.put("Total_Winnings", potList.getCash_won_by_user());
                map.put("Total_EntryFees", potList.getBaseamount());
                ApplicationMain.getInstance().pushCleverTapEventNew("Check_Pots", map);
                ApplicationMain.getInstance().pushEvdezoEvent("Check_Pots", map);

                // Same delayed shared-element transition as checkStandingLayout, also using
                // checkStandingLayout as the animated view.
                if (!matchData.getStatus().equals("0")) {
                    Intent intent = new Intent(context, ActivityViewStanding.class);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("PotList", potList);
                    intent.putExtra("sSelectedSquadID", potList.getSquad_id());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.checkStandingLayout.setBackground(null);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, viewHolder.checkStandingLayout, "Standings");
                            context.startActivity(intent, options.toBundle());

                            TypedValue typedValue = new TypedValue();
                            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                            viewHolder.checkStandingLayout.setBackgroundResource(typedValue.resourceId);
                        }
                    }, 50);
                } else {
                     // Builds the breakdown PotData as in the standings path.
                     PotData potList1 = new PotData();
                    potList1.setPot_id(potList.getPot_id());
                    potList1.setBaseamount(potList.getBaseamount());
                    potList1.setNo_of_users(potList.getNo_of_users());
                    potList1.setNo_of_joinees(potList.getMax_users());
                    potList1.setSchemename(potList.getPot_name());
                    potList1.setScheme_type(String.valueOf(potList.getScheme_type()));
                    potList1.setJoined_id(potList.getJoined_id());
                    potList1.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
                    potList1.setWinamount(potList.getWinamount());
                    potList1.setFirst_winner_prize(potList.getFirst_winner_prize());
                    // Unlike the other two breakdown paths, this one also copies
                    // is_winning_distribution.
                    potList1.setIs_winning_distribution(potList.getIs_winning_distribution());
                    potList1.setDiscount_json(potList.getDiscount_json());
                    potList1.setAll_join_discount(potList.isAll_join_discount());
                    potList1.setIs_offer_active(potList.isIs_offer_active());
                    potList1.setDiscount_timer(potList.getDiscount_timer());
                    potList1.setDiscount_timer_type(potList.getDiscount_timer_type());
                    potList1.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
                    potList1.setIs_multiple_winner(potList.getIs_multiple_winner());
                    potList1.setPercentage_winners(potList.getPercentage_winners());
                    potList1.setBonus_percentage(potList.getBonus_percentage());
                    potList1.setBonus_array(potList.getBonus_array());
                    potList1.setSpecial_type((potList.getSpecial_type())+"");
                    potList1.setIs_referral(potList.isIs_referral());
                    potList1.setPrivate_pot_creator(potList.getPrivate_pot_creator());
                    potList1.setReferral_code(potList.getReferral_code());
                    if ((potList.getScheme_type()) == 2 && (potList.getSpecial_type()).equals("1")){
                        potList1.setIs_youtuber(true);}

                     if (matchData.getStatus().equalsIgnoreCase("0")) {
                         // Join runs joinPot and invite clicks the invite row, as in the
                         // checkStandingLayout path.
                         new ShowWinnerBifurcation((AppCompatActivity) context,
                                 potList1, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                             @Override
                             public void onClick(String pot_id) {
                                 joinPot(potList);
                             }
                         },false, new ShowWinnerBifurcation.onClickedInviteListner() {
                             @Override
                             public void onClick(String pot_id) {
                                 if (null != viewHolder.inviteMoreFriendsLayout)
                                     viewHolder.inviteMoreFriendsLayout.performClick();
                             }
                         },true, true,false);
                     } else {
                         new ShowWinnerBifurcation((AppCompatActivity) context,
                                 potList1, matchData, null, true, null
                                 ,true, true, false);
                     }
                }

            }
        });

        // Same routing as checkStandingLayout, including the "#khela" early return, and the
        // transition again animates checkStandingLayout rather than the tapped layout.
        viewHolder.bifurLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (matchData.getStatus().equals("0") && viewHolder.winCashText.getText().toString().toLowerCase().contains("#khela"))
                    return;
                // Statuses other than "0" open ActivityViewStanding after the same 50 ms delay.
                if (!matchData.getStatus().equals("0")) {
                    Intent intent = new Intent(context, ActivityViewStanding.class);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("PotList", potList);
                    intent.putExtra("sSelectedSquadID", potList.getSquad_id());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.checkStandingLayout.setBackground(null);
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, viewHolder.checkStandingLayout, "Standings");
                            context.startActivity(intent, options.toBundle());

                            TypedValue typedValue = new TypedValue();
                            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                            viewHolder.checkStandingLayout.setBackgroundResource(typedValue.resourceId);


                        }
                    }, 50);
                } else {
                    // Builds the breakdown PotData as in the checkStandingLayout path, without
                    // is_winning_distribution.
                    PotData potList1 = new PotData();
                    potList1.setPot_id(potList.getPot_id());
                    potList1.setBaseamount(potList.getBaseamount());
                    potList1.setNo_of_users(potList.getNo_of_users());
                    potList1.setNo_of_joinees(potList.getMax_users());
                    potList1.setSchemename(potList.getPot_name());
                    potList1.setScheme_type(String.valueOf(potList.getScheme_type()));
                    potList1.setJoined_id(potList.getJoined_id());
                    potList1.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
                    potList1.setWinamount(potList.getWinamount());
                    potList1.setFirst_winner_prize(potList.getFirst_winner_prize());
                    potList1.setDiscount_json(potList.getDiscount_json());
                    potList1.setAll_join_discount(potList.isAll_join_discount());
                    potList1.setIs_offer_active(potList.isIs_offer_active());
                    potList1.setDiscount_timer(potList.getDiscount_timer());
                    potList1.setDiscount_timer_type(potList.getDiscount_timer_type());
                    potList1.setTotal_no_of_teams_in_joined_id(potList.getTotal_no_of_teams_in_joined_id());
                    potList1.setIs_multiple_winner(potList.getIs_multiple_winner());
                    potList1.setPercentage_winners(potList.getPercentage_winners());
                    potList1.setBonus_percentage(potList.getBonus_percentage());
                    potList1.setBonus_array(potList.getBonus_array());
                    potList1.setSpecial_type((potList.getSpecial_type())+"");
                    potList1.setIs_referral(potList.isIs_referral());
                    potList1.setPrivate_pot_creator(potList.getPrivate_pot_creator());
                    potList1.setReferral_code(potList.getReferral_code());

                    if ((potList.getScheme_type()) == 2 && (potList.getSpecial_type()).equals("1")){
                        potList1.setIs_youtuber(true);}

                    // Status "0" opens the breakdown with join and invite callbacks; the else
                    // branch opens it with none.
                    if (matchData.getStatus().equalsIgnoreCase("0")) {
                        new ShowWinnerBifurcation((AppCompatActivity) context,
                                potList1, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                            @Override
                            public void onClick(String pot_id) {
                                joinPot(potList);
                            }
                        },false, new ShowWinnerBifurcation.onClickedInviteListner() {
                            @Override
                            public void onClick(String pot_id) {
                                if (null != viewHolder.inviteMoreFriendsLayout)
                                    viewHolder.inviteMoreFriendsLayout.performClick();
                            }
                        },true, true,false);
                    } else {
                        new ShowWinnerBifurcation((AppCompatActivity) context,
                                potList1, matchData, null, true, null,
                                true, true, false);
                    }
                }
            }
        });

        // Logs the invite event with match type and the selected sport mode, then GetDeepLink
        // takes over with this row's pot and match. The breakdown's invite callback lands here
        // through performClick.
        viewHolder.inviteMoreFriendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("match_type", matchData.getMatch_type());
                map.put("sport_mode", Common.get().getSharedPrefData("key_current_selected_player"));
                ApplicationMain.getInstance().pushCleverTapEvent("Invite_from_view_standings", map);

                // As above, the GetDeepLink instance is created only for its side effect.
                new GetDeepLink(potList, matchData, activity);
            }
        });

        // Set after the private pot block, so for every row a tap on join-more goes to joinPot.
        viewHolder.joinMoreSquadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinPot(potList);
            }
        });

        // Builds a separate PotData for the discount check; unlike toPotData it fills the team
        // count from total_squad_join rather than total_no_of_teams_in_joined_id.
        PotData potData = new PotData();
        potData.setPot_id(potList.getPot_id());
        potData.setBaseamount(potList.getBaseamount());
        potData.setNo_of_users(potList.getNo_of_users());
        potData.setNo_of_joinees(potList.getMax_users());
        potData.setSchemename(potList.getPot_name());
        potData.setScheme_type(String.valueOf(potList.getScheme_type()));
        potData.setJoined_id(potList.getJoined_id());
        potData.setIs_special(potList.getScheme_type() == 1 || potList.getScheme_type() == 3);
        potData.setWinamount(potList.getWinamount());
        potData.setDiscount_json(potList.getDiscount_json());
        potData.setAll_join_discount(potList.isAll_join_discount());
        potData.setIs_offer_active(potList.isIs_offer_active());
        potData.setDiscount_timer(potList.getDiscount_timer());
        potData.setDiscount_timer_type(potList.getDiscount_timer_type());
        // The squad count stored here is the index used for the discount lookup below.
        potData.setTotal_no_of_teams_in_joined_id(potList.getTotal_squad_join());
        // Appended on every bind, so the list length follows the number of binds rather than the
        // number of rows.
        potDataItems.add(potData);

        // Runs only at status "0" and only when PotData reports that a discount applies.
        if (matchData.getStatus().equals("0"))
            if (potData.isDiscountApplicable()) {
                int totalSquadJoin = potData.getTotal_no_of_teams_in_joined_id();
                // All-join discounts are read unless the squad count is exactly 12.
                if (potData.isAll_join_discount() && totalSquadJoin != 12) {
                    // parseInt needs the undiscounted base amount as a plain integer string; a
                    // value such as "49.5" throws NumberFormatException.
                    Integer basePrice = Integer.parseInt(potData.getBaseamountWithoutDiscount());
                    // The discount array is indexed by squads joined, so 2 squads reads entry 2.
                    // The array needs more than totalSquadJoin entries, or the read throws
                    // ArrayIndexOutOfBoundsException.
                    Integer discountFactor = potData.getDiscount_json()[totalSquadJoin];

                }
            }
    }
}
