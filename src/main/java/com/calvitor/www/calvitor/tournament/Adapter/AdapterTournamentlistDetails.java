/*
 * Shows a RecyclerView of tournament stage cards, one per match, each with two sliding panels, a
 * live countdown to the start time, team flags, win odds and a create-or-view squad button. The
 * constructor registers a broadcast receiver that joins a pot once a team has been created
 * elsewhere. That receiver reaches the JoinPotNew stored by the last squad click on an
 * already-joined match, so that click must come before the broadcast. onCreateViewHolder loads the
 * shared slide animations and records every holder. Timers are cancelled on rebind, recycle and
 * activity destroy, and the receiver is removed on detach or destroy.
 */
package com.calvitor.www.calvitor.tournament.Adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.selectsquad.SquadData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterTournamentlistDetails extends RecyclerView.Adapter<AdapterTournamentlistDetails.BonusViewHolder>{

    ArrayList<SquadData> squadList=new ArrayList<>();
    /**
     * Every holder built in onCreateViewHolder is appended here so releaseOnDestroy can cancel
     * each holder's countdown. The list only grows until it is cleared on destroy.
     */
    List<BonusViewHolder> createdHolders =new ArrayList<>();
    /**
     * Created and registered in the constructor. It is unregistered by onDetachedFromRecyclerView
     * or by releaseOnDestroy, whichever runs first.
     */
    TeamCreationReceiver teamCreationReceiver;
    /**
     * These four animations are reloaded each time a holder is created, so all cards share the
     * most recently loaded instances. Click listeners read the fields at click time, not at bind
     * time.
     */
    Animation slideInLeftAnim;
    Animation slideOutRightAnim ;
    Animation slideOutLeftAnim ;
    Animation slideInRightAnim ;
    /**
     * Null until a squad click on a match with joined_match_count != 0. Each such click replaces
     * it, so the receiver joins through the most recently clicked match.
     */
    JoinPotNew joinPot;

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference, not copied.
        return matchList.size();
    }
    /**
     * Parses the server start time. The three formats below render the short date and the full
     * date line in the default locale and time zone. SimpleDateFormat is not thread-safe, and
     * these instances are shared across all bindings on the UI thread.
     */
    SimpleDateFormat matchDateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat dayFormat =new SimpleDateFormat("dd");
    SimpleDateFormat monthFormat =new SimpleDateFormat("MMM");
    SimpleDateFormat displayDateFormat =new SimpleDateFormat("MMM dd,  hh:mm aaa");
    AppCompatActivity activity;
    TournamentData tournamentData;
    private List<MatchData> matchList =new ArrayList<>();
    /**
     * The receiver is registered here, before the adapter is attached to any RecyclerView.
     */
    public AdapterTournamentlistDetails(List<MatchData> tournList, TournamentData tournamentData, AppCompatActivity activity) {

        this.matchList =tournList;
        this.tournamentData=tournamentData;
        this.activity=activity;

        initilizeTeamCreationReciever();
    }

    //region Add Suffix to Day
    String getDaySuffix(final int n) {
        // Out-of-range days throw IllegalArgumentException. The only caller in this file wraps the
        // call in a try, so a bad day leaves the date text unchanged.
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        // 11, 12 and 13 end in 1, 2 and 3 but take "th", so this check must run before the n % 10
        // switch. Example: 12 gives "th", 22 gives "nd", 23 gives "rd".
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
    //endregion


    //region Initialize and register receiver to get broadcast of team creation
    void initilizeTeamCreationReciever() {
        // The action string must match what the sender broadcasts. The receiver filters further by
        // the isFromActivity extra.
        IntentFilter filter =new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver =new TeamCreationReceiver();

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app. The
        // receiver is registered once per adapter instance, from the constructor, and is removed
        // in onDetachedFromRecyclerView or when the activity is destroyed.
        ContextCompat.registerReceiver(activity, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // One observer is added per adapter instance. On the activity's ON_DESTROY it releases the
        // receiver and stops every recorded timer, so no tick writes to views after destruction.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    releaseOnDestroy();
                }
            }
        });
    }

    private void releaseOnDestroy() {
        // Unregistering a receiver that onDetachedFromRecyclerView already removed throws.
        // Swallowing that exception lets the timer cancellation below still run.
        try {
            activity.unregisterReceiver(teamCreationReceiver);
        } catch (Exception e) {
        }
        for (BonusViewHolder holder : createdHolders) {
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }
        createdHolders.clear();
    }

    @Override
    public void onViewRecycled(@NonNull BonusViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * Receives the team-created broadcast and continues the pot join for the match last opened
     * from this adapter.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // A missing extra makes origin null, so equals throws and the broadcast is ignored
                // by the catch. Only intents tagged with this adapter's simple class name go on,
                // which is the same tag handed to JoinPotNew on squad click.
                String origin = intent.getStringExtra("isFromActivity");

                if (origin.equals(AdapterTournamentlistDetails.class.getSimpleName())) {

                    // A missing success extra defaults to false, so nothing is joined.
                    boolean success = Boolean.valueOf(intent.getBooleanExtra("success", false));
                    if (success) {
                        String teamGuid = intent.getStringExtra("created_teamid");
                        // If no joined-match click has happened yet, joinPot is null and the new
                        // team id is dropped.
                        if (joinPot != null) {
                            joinPot.joinPotNew(teamGuid, new PotData());
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
    //endregion

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // After this, releaseOnDestroy tries to unregister again, gets an exception and swallows
        // it.
        try {
            if (teamCreationReceiver != null) {
                activity.unregisterReceiver(teamCreationReceiver);
            }
        } catch (Exception e) {
        }
    }

    //region Show info dialog for 1st and 2nd Innings
    void showInningsInfo(int inning) {

        // Builds the dialog body as a plain TextView. Its padding values are in pixels, not dp.
        NewDialogFragment newDialogFragment =new NewDialogFragment(activity);
        TextView infoText =new TextView(activity);
        infoText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
        infoText.setTextSize(12);
        infoText.setGravity(Gravity.CENTER);
        infoText.setPadding(15,0,15,50);

        // Mode "1" has texts for inning 1 and inning 2, and mode "3" only for inning 2. Any other
        // mode or inning reaches show() without newInstance having been called.
        if ( Common.get().getSelectedSportMode().equals("1") ) {

            if ( inning == 1 ) {

                infoText.setText("Points calculation for the 1st & 2nd innings will be done the same as that of the normal matches. Only events occurring in the 1st & 2nd innings(innings- both sides batting & bowling only once) will be considered for awarding points to the players. Common points such as winning bonus will be not awarded for 1st & 2nd innings in a test. Only events recorded in 1st & 2nd innings will be considered. This point is only applicable for a Test match. For updated T&C always visit our T&C page on the website.");
                newDialogFragment.newInstance(infoText,"1ST & 2ND INNINGS(TEST)");
            }
            else if ( inning == 2 ) {

                infoText.setText("Points calculation for the 2nd Innings match will be done the same as that of the normal matches. Only events occurring in the 2nd innings will be considered for awarding points to the players. Common points such as the Winning bonus, In Playing XI, etc will be awarded as usual. Clean bowling, not-out, etc for the 1st innings will not be awarded. Only events recorded in the 2nd half will be considered. For updated T&C always visit our T&C page on the website.");
                newDialogFragment.newInstance(infoText,"2ND INNINGS(ODI, T20, T10)");
            }
        }
        else if ( Common.get().getSelectedSportMode().equals("3") ) {

            if ( inning == 2 ) {

                infoText.setText("Points calculation for the 2nd half match will be done the same as that of the normal matches. Only events occurring in the 2nd half will be considered for awarding points to the players. For updated T&C always visit our T&C page on the website.");
                newDialogFragment.newInstance(infoText,"2ND HALF(FOOTBALL)");
            }
        }
        // Called on every path, including combinations that set no content.
        newDialogFragment.show();
    }
    //endregion

    //region Disable locked layouts if Item is NOT active. Hide/Show Left & Right Image View
    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position) {

        // The card is drawn in order: palette by inning, base visibility by is_active, countdown,
        // listeners, date, flags, stage gating and details. Later steps can override visibilities
        // set by earlier ones.
        final MatchData matchData = matchList.get(position);

        // Dark card for innings matches, light card otherwise
        if ( matchData.getInning() == 1 || matchData.getInning() == 2 ) {

            holder.firstLayout.setBackgroundColor(activity.getResources().getColor(R.color.CardBgBlack));
            holder.team1Text.setTextColor(activity.getResources().getColor(R.color.white));
            holder.team2Text.setTextColor(activity.getResources().getColor(R.color.white));
            holder.joinText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.squadText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.seriesStatusText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.lockText.setTextColor(activity.getResources().getColor(R.color.colorGrey));
            holder.liveTimeText.setBackground(activity.getResources().getDrawable(R.drawable.background_black_curved));
            holder.liveTimeText.setTextColor(activity.getResources().getColor(R.color.white));
            holder.createSquadLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            holder.messageLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            holder.lockedLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            holder.lockImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_locked_white));

            // On innings cards the left arrow is hidden, so the second panel cannot be reached
            // from that arrow.
            holder.leftImage.setVisibility(View.GONE);

            holder.infoImage.setVisibility(View.VISIBLE);
            // The listener captures this binding's matchData, so the dialog matches the card as
            // last bound.
            holder.infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showInningsInfo(matchData.getInning());
                }
            });
        }
        else {

            holder.firstLayout.setBackgroundColor(activity.getResources().getColor(R.color.colorLightGrey));
            holder.team1Text.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.team2Text.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.joinText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.squadText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.seriesStatusText.setTextColor(activity.getResources().getColor(R.color.colorTextGreyDark));
            holder.lockText.setTextColor(activity.getResources().getColor(R.color.colorCountryName));
            holder.liveTimeText.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
            holder.liveTimeText.setTextColor(activity.getResources().getColor(R.color.colorTimer));
            holder.createSquadLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.messageLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.lockedLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            holder.lockImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_locked));


            // In the light palette, mode "5" also hides the left arrow. Every other mode shows it.
            if(Common.get().getSelectedSportMode().equalsIgnoreCase("5")) {
                holder.leftImage.setVisibility(View.GONE);
            } else {
                holder.leftImage.setVisibility(View.VISIBLE);
            }

            holder.infoImage.setVisibility(View.GONE);
        }

        // This is only the base state. The stage gating and the joined_match_count check further
        // down may change these three layouts again.
        if ( matchData.getIs_active() == 1 ) {

            holder.createSquadLayout.setVisibility(View.VISIBLE);
            holder.lockedLayout.setVisibility(View.GONE);
            holder.messageLayout.setVisibility(View.GONE);
        }
        else {

            holder.createSquadLayout.setVisibility(View.INVISIBLE);
            holder.lockedLayout.setVisibility(View.VISIBLE);
            holder.messageLayout.setVisibility(View.GONE);
        }

        // The countdown length is start time minus this server-based time. If parsing below fails,
        // endTimeInMillis stays 0, the duration is negative, the timer never ticks, and the text
        // keeps what the previous binding left.
        long currentTime=Common.get().getServerDateTime();
        long endTimeInMillis =0;
        try {

            // The start string must match "yyyy-MM-dd HH:mm:ss". It is read in the device's
            // default time zone.
            SimpleDateFormat inputFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String inpudatetime =matchData.getMatch_start_datetime();
            java.util.Date date;
            Calendar cal = Calendar.getInstance();

            date = inputFormat.parse(inpudatetime);
            cal.setTime(date);
            endTimeInMillis =cal.getTimeInMillis();
        }
        catch ( Exception e ) {

            e.toString();
        }

        // The previous timer must be stopped before the field is overwritten. Otherwise it would
        // keep ticking unreachable and write the old match's countdown into these reused views.
        if ( holder.countDownTimer != null ) {

            holder.countDownTimer.cancel();
        }

        //endregion

        holder.createSquadLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only the stored value "0" takes the squad path. Any other value shows the login
                // prompt instead.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    // With no joined team, this opens team selection with flags that mark a
                    // tournament squad creation. Otherwise it joins through JoinPotNew.
                    if (matchData.getJoined_match_count() == 0) {

                        Intent intent = new Intent(activity,ActivityTeamSelection.class);
                        intent.putExtra("match_data",matchData);
                        intent.putExtra("isShowPot",true);
                        intent.putExtra("tournamentData",tournamentData);
                        intent.putExtra("isTournament",true);
                        intent.putExtra("isShowTournamentPot",true);
                        intent.putExtra("isCreateNewSquad",true);
                        activity.startActivity(intent);

                        // position is the bind-time position captured by the listener. Analytics
                        // events are pushed only for positions 1 and 2, not 0.
                        if(position == 1) {
                            ApplicationMain.getInstance().pushCleverTapEvent("Create_Squad_2_Tmt");
                        } else if(position == 2) {
                            ApplicationMain.getInstance().pushCleverTapEvent("Create_Squad_3_Tmt");
                        }
                    } else {

                        if (matchData.getJoined_match_count() != 0) {

                            // Disabling the button for 1000 ms makes a second tap inside that
                            // second do nothing, so one tap starts one join.
                            holder.createSquadLayout.setEnabled(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    holder.createSquadLayout.setEnabled(true);
                                }
                            }, 1000);
                            // The class simple name passed here is the origin tag that
                            // TeamCreationReceiver compares against, which links a later
                            // team-created broadcast back to this joinPot.
                            joinPot= new JoinPotNew(activity, new PotData(), matchData, AdapterTournamentlistDetails.class.getSimpleName(),false, tournamentData,position);
                            joinPot.join(true,true);

                            ApplicationMain.getInstance().pushCleverTapEvent("View_Squad_Tmt_League_mode");
                        }
                    }
                } else {

                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflate the custom layout/view
                    View customLayout = inflater.inflate(R.layout.dialog_to_login, null, false);
                    Button btn_okay = customLayout.findViewById(R.id.btn_okay);
                    Button btn_cancel = customLayout.findViewById(R.id.btn_cancel);

                    NewDialogFragment newDialogFragment =new NewDialogFragment(activity);
                    newDialogFragment.newInstance(customLayout,"please login");
                    newDialogFragment.show();

                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, ActivityLoginMain.class);
                            activity.startActivity(intent);
                            // finishAffinity closes this activity and those below it in the task,
                            // so the login screen starts without this back stack.
                            activity.finishAffinity();
                            newDialogFragment.dismiss();
                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            newDialogFragment.dismiss();
                        }
                    });
                }
            }
        });

        holder.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The animations are shared by all cards, so reset restarts them from the
                // beginning even if another card just used them.
                slideInLeftAnim.reset();
                slideOutRightAnim.reset();
                if(holder.secondLayout !=null){
                    holder.secondLayout.clearAnimation();
                    holder.secondLayout.startAnimation(slideOutRightAnim);
                    holder.secondLayout.setVisibility(View.GONE);
                }
                if(holder.firstLayout !=null){
                    holder.firstLayout.clearAnimation();
                    holder.firstLayout.startAnimation(slideInLeftAnim);
                    holder.firstLayout.setVisibility(View.VISIBLE);

                }
            }
        });

        holder.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Mirror of the right-arrow handler: the first panel slides out left and the
                // second slides in from the right.
                slideOutLeftAnim.reset();
                slideInRightAnim.reset();

                if(holder.firstLayout !=null){
                    holder.firstLayout.clearAnimation();
                    holder.firstLayout.startAnimation(slideOutLeftAnim);
                    holder.firstLayout.setVisibility(View.GONE);
                }
                if(holder.secondLayout !=null){
                    holder.secondLayout.clearAnimation();
                    holder.secondLayout.startAnimation(slideInRightAnim);
                    holder.secondLayout.setVisibility(View.VISIBLE);
                }

            }
        });

        //region Start count down timer for Match starting

        holder.countDownTimer =new CountDownTimer(endTimeInMillis-currentTime, 1000) {

            public void onTick(long millisUntilFinished) {

                // Each unit is peeled off and subtracted before the next. Example: 277629000 ms
                // gives 3 days, leaving 18429000; then 5 hours, leaving 429000; then 7 minutes,
                // leaving 9000; then 9 seconds.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // More than two days shows days, hours and minutes. By now the remaining millis
                // are under a minute, so the toDays term in the hours expression is 0 and hours
                // prints unchanged. Example: "3d : 5h : 7m".
                if ( days > 2 ) {

                    //region Full match, no innings or half prefix
                    if ( matchData.getInning() == 0 ) {

                        holder.liveTimeText.setText(days+"d : "+(hours-TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"h : "+minutes+"m");
                    }
                    //endregion


                    //region If Match in first innings or half, prepend with string
                    if ( matchData.getInning() == 1 ) {

                        // Mode "3" uses "Half" wording and every other mode uses "Inn". Inning
                        // values other than 0, 1 and 2 set no text at all.
                        if ( Common.get().getSelectedSportMode().equals("3") ) {

                            holder.liveTimeText.setText("1st & 2nd Half "+days+"d : "+(hours-TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"h : "+minutes+"m");
                        }
                        else {

                            holder.liveTimeText.setText("1st & 2nd Inn "+days+"d : "+(hours-TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"h : "+minutes+"m");
                        }
                    }
                    //endregion

                    //region If Match in second innings or half, prepend with string
                    if ( matchData.getInning() == 2 ) {

                        if ( Common.get().getSelectedSportMode().equals("3") ) {

                            holder.liveTimeText.setText("2nd Half "+days+"d : "+(hours-TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"h : "+minutes+"m");
                        }
                        else {

                            holder.liveTimeText.setText("2nd Inn "+days+"d : "+(hours-TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))+"h : "+minutes+"m");
                        }
                    }
                    //endregion
                }
                else {
                    // Two days or fewer folds days into hours. Example: 2 days, 4 hours, 10
                    // minutes and 5 seconds shows "52h : 10m : 5s".
                    if ( holder.liveTimeText != null ) {

                        //region Full match: display hours, minutes and seconds only
                        if (  matchData.getInning() == 0 ) {

                            holder.liveTimeText.setText(((days*24)+hours)+"h : "+minutes+"m : "+seconds+"s");
                        }
                        //endregion

                        //region If Match in first innings or half, prepend with string
                        if ( matchData.getInning() == 1 ) {

                            if ( Common.get().getSelectedSportMode().equals("3") ) {

                                holder.liveTimeText.setText("1st & 2nd Half "+((days*24)+hours)+"h : "+minutes+"m : "+seconds+"s");
                            }
                            else {

                                holder.liveTimeText.setText("1st & 2nd Inn "+((days*24)+hours)+"h : "+minutes+"m : "+seconds+"s");
                            }
                        }
                        //endregion

                        //region If Match in second innings or half, prepend with string
                        if ( matchData.getInning() == 2 ) {

                            if ( Common.get().getSelectedSportMode().equals("3") ) {

                                holder.liveTimeText.setText("2nd Half "+((days*24)+hours)+"h : "+minutes+"m : "+seconds+"s");
                            }
                            else {

                                holder.liveTimeText.setText("2nd Inn "+((days*24)+hours)+"h : "+minutes+"m : "+seconds+"s");
                            }
                        }
                        //endregion
                    }
                }

            }

            // Nothing happens at zero, so the text stays at the last tick's value.
            public void onFinish() {

            }
        }.start();
        //endregion

        try{
            // Builds the short date as the day plus its suffix, then the month abbreviation.
            // Example: day 22 gives "22nd" followed by the month. A parse failure leaves the
            // previous text.
            Date matchDateTime=matchDateFormat.parse(matchData.getMatch_start_datetime());
            if(matchDateTime!=null){
                int dayOfMonth=Integer.parseInt(dayFormat.format(matchDateTime));
                String matchDate=dayOfMonth+getDaySuffix(dayOfMonth)+" "+monthFormat.format(matchDateTime);
                holder.dateText.setText(matchDate);
            }
        }catch (Exception e){
            e.toString();
        }


        float imgSizeDp=activity.getResources().getDimension(R.dimen.image_size);
        Common.get().convertDpToPixel(imgSizeDp,activity);

        //region Load Flags for both teams
        int selectedMode=Integer.parseInt(Common.get().getSelectedSportMode());
        String sportName=String.format(activity.getResources().getString(R.string.path_flag), AppConstants.sportNames[selectedMode]);
        sportName=sportName.toLowerCase();
        // The flag URL is the base URL, then the lowercased sport path, then the team's flag value
        // and ".png". The placeholder shows until the image loads.
        Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+sportName+matchData.getTeam1_flag()+".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder)).into(holder.team1Image);
        Picasso.get().load(Uri.parse(activity.getResources().getString(R.string.url_flags)+sportName+matchData.getTeam2_flag()+".png"))
                .placeholder(activity.getResources().getDrawable(R.drawable.ic_placeholder)).into(holder.team2Image);
        //endregion

        holder.seriesStatusText.setText(matchData.getSeries_label());

        // Handle visibility of layouts and buttons depending on the previous matches
        if(matchData.getJoined_match_count() == 0 && position == 0) {
            holder.squadText.setText("Create");
            if(matchData.getIs_active() != 0)
            {

                holder.createSquadLayout.setVisibility(View.VISIBLE);
            }
        } else if(matchData.getJoined_match_count() != 0 && position == 0){
            holder.squadText.setText("View");
            if(matchData.getIs_active() != 0)
            {
                holder.createSquadLayout.setVisibility(View.VISIBLE);
            }
        }
        else if(position == 1 && matchList.get(position-1).getJoined_match_count() != 0) {
            if(matchData.getJoined_match_count() == 0)
            {
                holder.squadText.setText("Create");
            }
            else {
                holder.squadText.setText("View");
            }
            if(matchData.getIs_active() != 0)
            {
                holder.createSquadLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (position ==2 &&  (matchList.get(0).getJoined_match_count() != 0) &&  (matchList.get(1).getJoined_match_count() != 0)) {
            if(matchData.getJoined_match_count() == 0)
            {
                holder.squadText.setText("Create");
            }
            else {
                holder.squadText.setText("View");
            }
            if(matchData.getIs_active() != 0)
            {
                holder.createSquadLayout.setVisibility(View.VISIBLE);
                holder.lockedLayout.setVisibility(View.GONE);
                holder.messageLayout.setVisibility(View.GONE);
            }
            else {

                holder.createSquadLayout.setVisibility(View.INVISIBLE);
                holder.lockedLayout.setVisibility(View.VISIBLE);
                holder.messageLayout.setVisibility(View.GONE);
            }
        }
        else{
            // A card whose earlier stage is not joined hides its button. Inactive cards show the
            // lock. Active cards show the message layout, which the first-layout click reads to
            // toast "Join the previous match first!".
            if(matchData.getIs_active() == 0)
            {

                holder.createSquadLayout.setVisibility(View.INVISIBLE);
                holder.lockedLayout.setVisibility(View.VISIBLE);
                holder.messageLayout.setVisibility(View.GONE);

            }
            else {
                holder.createSquadLayout.setVisibility(View.INVISIBLE);
                holder.lockedLayout.setVisibility(View.GONE);
                holder.messageLayout.setVisibility(View.VISIBLE);
            }
        }

        // A match that already has a joined team shows View with a visible button whatever the
        // gating above decided. Its click then goes through the JoinPotNew path.
        if(matchData.getJoined_match_count() > 0) {
            holder.squadText.setText("View");
            holder.createSquadLayout.setVisibility(View.VISIBLE);
        }

        // Stage labels exist for positions 0, 1 and 2 only. A recycled card at any other position
        // keeps the label and colours of its previous binding.
        if(position ==0)
        {
            holder.tournTypeText.setText("SUPER 8");
            Common.get().ChangeGradientBackground(holder.tournTypeText,activity.getResources().getColor(R.color.colorSuper));
            holder.tournTypeImage.setBackgroundResource(R.drawable.background_circle_border_super_eight);
        }
        if(position ==1)
        {
            holder.tournTypeText.setText("SEMI FINAL");
            Common.get().ChangeGradientBackground(holder.tournTypeText,activity.getResources().getColor(R.color.semiFinal));
            holder.tournTypeImage.setBackgroundResource(R.drawable.background_circle_border_semi_final);
        }
        if(position ==2)
        {
            Common.get().ChangeGradientBackground(holder.tournTypeText,activity.getResources().getColor(R.color.colorfinals));
            holder.tournTypeImage.setBackgroundResource(R.drawable.background_circle_border_final);
            holder.tournTypeText.setText("FINAL");
        }

        //region Set match start date and time to text field
        try{
            // The full date line is the month abbreviation, the two-digit day, 12-hour time and
            // the AM/PM marker. A parse failure leaves the previous text.
            Date matchDateTime=matchDateFormat.parse(matchData.getMatch_start_datetime());
            if(matchDateTime!=null){
                String matchDate=displayDateFormat.format(matchDateTime);
                holder.matchDateTimeText.setText(matchDate);
            }
        }catch (Exception e){
            e.toString();
        }
        //endregion

        holder.venueText.setText(matchData.getVenue());
        holder.team1NameText.setText(matchData.getTeam1_shortname());
        holder.team2NameText.setText(matchData.getTeam2_shortname());


        holder.teamInfoText.setText(matchData.getTeam1_name()+" vs "+matchData.getTeam2_name());
        holder.matchInfoText.setText(matchData.getSeries_label());

        holder.matchText.setText(matchData.getSeries_label());

        holder.team1Text.setText(matchData.getTeam1_shortname());
        holder.team2Text.setText(matchData.getTeam2_shortname());

        // Maps mode strings to detail layouts: "1" to 0, "3" to 1, "2" to 2 and "8" to 3. Unlisted
        // modes stay at -1. The next switch has no case for 3 or -1, so those cards keep whatever
        // detail text a recycled view had.
        int sport_id=-1;
        switch (Common.get().getSelectedSportMode()) {
            case "8":
                sport_id=3;
                break;
            case "1":
                sport_id=0;
                break;
            case "3":
                sport_id=1;
                break;
            case "2":
                sport_id=2;
                break;

        }

        switch (sport_id) {
            case 0:
                holder.favourableLabelText.setText("Favourable:");
                // Codes "0" to "3" map to labels. Any other code leaves favourableText from the
                // previous binding.
                if ( matchData.getFavourable().equals("0") ) {

                    holder.favourableText.setText("NA");
                }
                else if ( matchData.getFavourable().equals("1") ) {

                    holder.favourableText.setText("Batting");
                }
                else if ( matchData.getFavourable().equals("2") ) {

                    holder.favourableText.setText("Bowling");
                }
                else if ( matchData.getFavourable().equals("3") ) {

                    holder.favourableText.setText("Both");
                }

                holder.climateLabelText.setText("Climate:");
                // Climate codes "0" to "5" set text and icon, and "0" hides the icon. Other codes
                // leave both text and icon visibility as they were.
                if ( matchData.getClimate().equals("0") ) {

                    holder.climateText.setText("NA");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("1") ) {

                    holder.climateText.setText("Pleasant");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.sunny);
                }
                else if ( matchData.getClimate().equals("2") ) {

                    holder.climateText.setText("Windy");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.windy);
                }
                else if ( matchData.getClimate().equals("3") ) {

                    holder.climateText.setText("Cloudy");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.cloudy);
                }
                else if ( matchData.getClimate().equals("4") ) {

                    holder.climateText.setText("Drizzle");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.drizzle);
                }
                else if ( matchData.getClimate().equals("5") ) {

                    holder.climateText.setText("Snowfall");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.snowfall);
                }
                break;


            case 1:

                holder.favourableLabelText.setText("Match Type:");
                // Match type codes "1" to "7" map to labels, and anything else shows "NA".
                if ( matchData.getMatch_type().equals("1") ) {

                    holder.favourableText.setText("League");
                }
                else if ( matchData.getMatch_type().equals("2") ) {

                    holder.favourableText.setText("Cup");
                }
                else if ( matchData.getMatch_type().equals("3") ) {

                    holder.favourableText.setText("Knock outs");
                }
                else if ( matchData.getMatch_type().equals("4") ) {

                    holder.favourableText.setText("Quarter Final");
                }
                else if ( matchData.getMatch_type().equals("5") ) {

                    holder.favourableText.setText("Semi Final");
                }
                else if ( matchData.getMatch_type().equals("6") ) {

                    holder.favourableText.setText("Final");
                }
                else if ( matchData.getMatch_type().equals("7") ) {

                    holder.favourableText.setText("Friendly");
                }
                else {

                    holder.favourableText.setText("NA");
                }

                holder.climateLabelText.setText("Climate:");
                if ( matchData.getClimate().equals("0") ) {

                    holder.climateText.setText("NA");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("1") ) {

                    holder.climateText.setText("Pleasant");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.sunny);
                }
                else if ( matchData.getClimate().equals("2") ) {

                    holder.climateText.setText("Windy");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.windy);
                }
                else if ( matchData.getClimate().equals("3") ) {

                    holder.climateText.setText("Cloudy");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.cloudy);
                }
                else if ( matchData.getClimate().equals("4") ) {

                    holder.climateText.setText("Drizzle");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.drizzle);
                }
                else if ( matchData.getClimate().equals("5") ) {

                    holder.climateText.setText("Snowfall");
                    holder.climateImage.setVisibility(View.VISIBLE);
                    holder.climateImage.setImageResource(R.drawable.snowfall);
                }
                break;


            case 2:

                holder.favourableLabelText.setText("Match Type:");
                if ( matchData.getMatch_type().equals("1") ) {

                    holder.favourableText.setText("League");
                }
                else if ( matchData.getMatch_type().equals("2") ) {

                    holder.favourableText.setText("Cup");
                }
                else if ( matchData.getMatch_type().equals("3") ) {

                    holder.favourableText.setText("Knock outs");
                }
                else if ( matchData.getMatch_type().equals("4") ) {

                    holder.favourableText.setText("Quarter Final");
                }
                else if ( matchData.getMatch_type().equals("5") ) {

                    holder.favourableText.setText("Semi Final");
                }
                else if ( matchData.getMatch_type().equals("6") ) {

                    holder.favourableText.setText("Final");
                }
                else if ( matchData.getMatch_type().equals("7") ) {

                    holder.favourableText.setText("Friendly");
                }
                else {

                    holder.favourableText.setText("NA");
                }

                // Hiding the icon before the branches keeps it hidden even for codes outside "0"
                // to "5".
                holder.climateImage.setVisibility(View.GONE);

                // The climate field carries the match stage for this sport
                holder.climateLabelText.setText("Match Stage:");
                if ( matchData.getClimate().equals("0") ) {

                    holder.climateText.setText("NA");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("1") ) {

                    holder.climateText.setText("Group");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("2") ) {

                    holder.climateText.setText("Knock outs");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("3") ) {

                    holder.climateText.setText("Quarter Final");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("4") ) {

                    holder.climateText.setText("Semi Final");
                    holder.climateImage.setVisibility(View.GONE);
                }
                else if ( matchData.getClimate().equals("5") ) {

                    holder.climateText.setText("Final");
                    holder.climateImage.setVisibility(View.GONE);
                }
                break;
        }




        try{
            if(matchData.getWin_ratio() != null){

                // win_ratio is expected as "team1-team2". Example: "60-40" shows 60% and 40% and
                // sets the bar to 60. A value without "-" leaves team 2's text empty.
                String[] split=matchData.getWin_ratio().split("-");

                if ( split != null && split.length != 0 ) {

                    holder.team1WinText.setText(split[0]+"%");
                    holder.team2WinText.setText(split.length > 1 ? split[1]+"%" : "");
                    // parseInt runs after both texts are set. Example: "abc-40" sets "abc%" and
                    // "40%", then throws, and the catch leaves the progress bar unchanged.
                    holder.winProgressBar.setProgress(Integer.parseInt(split[0]));
                }
            }

        }
        catch ( Exception e ) {

            e.toString();
        }

        //region Clicking over first layout (Show match status i.e. will open soon or previous match not joined)
        if ( holder.firstLayout != null ) {

            // Tapping the card does nothing for an active match whose message layout is hidden. It
            // only explains why a card is unavailable.
            holder.firstLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //region Used for Activities that share same elements
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,view,"");
                    //endregion

                    if ( matchData.getIs_active() == 0 ) {

                        CustomToast.show_toast(activity,"Match will open soon",Toast.LENGTH_SHORT);
                    }
                    else{

                        // The message layout's visibility comes from the stage gating in this
                        // bind, so it stands for an earlier stage not yet joined.
                        if ( holder.messageLayout.getVisibility() == View.VISIBLE ) {

                            CustomToast.show_toast(activity,"Join the previous match first!",Toast.LENGTH_SHORT);
                        }
                    }
                }
            });
        }
        //endregion
    }

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tournament_list_details, parent, false);

        BonusViewHolder vh = new BonusViewHolder(view);
        // Recorded so releaseOnDestroy can cancel this holder's timer. Holders are added here and
        // only cleared on destroy.
        createdHolders.add(vh);

         // These loads run for every created holder and replace the shared fields. They must run
         // before any arrow click, which RecyclerView ensures by creating a holder before binding
         // it.
         slideInLeftAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left);
         slideOutRightAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
         slideOutLeftAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left);
         slideInRightAnim = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);
        return vh;
    }



    /**
     * Caches every view lookup once per inflated row. Binds then only set values and listeners.
     */
    public class BonusViewHolder extends RecyclerView.ViewHolder {

        ImageView team1Image,team2Image,rightImage,leftImage,tournTypeImage,infoImage,lockImage,climateImage;

        LinearLayout lockedLayout;

        LinearLayout messageLayout;

        ConstraintLayout firstLayout,secondLayout;
        LinearLayout createSquadLayout;

        TextView team1NameText,team2NameText,teamInfoText,matchInfoText,favourableText,dateText,
                matchDateTimeText,venueText,climateText,matchText, liveTimeText,
                dateLabelText,venueLabelText,favourableLabelText,climateLabelText,squadText,team1WinText,team2WinText,team1Text,team2Text,tournTypeText,
                joinedStatusText,joinText,seriesStatusText,lockText;
        ProgressBar winProgressBar;

        /**
         * Owned by this holder and replaced on every bind. It is cancelled before replacement, on
         * recycle, and on activity destroy.
         */
        CountDownTimer countDownTimer;
        public BonusViewHolder(View view) {

            super(view);

            rightImage =view.findViewById(R.id.img_right);
            infoImage =view.findViewById(R.id.img_info);
            lockImage =view.findViewById(R.id.img_lock);
            lockText = view.findViewById(R.id.txt_lock);
            joinText = view.findViewById(R.id.txt_match_join_text);
            seriesStatusText = view.findViewById(R.id.txt_series_label_n_status);
            messageLayout =view.findViewById(R.id.lnr_msg);
            createSquadLayout =view.findViewById(R.id.lnr_create_squad);
            tournTypeText =view.findViewById(R.id.txt_tourn_type);
            joinedStatusText =view.findViewById(R.id.txt_joined_status);

            matchText =view.findViewById(R.id.match_text);
            liveTimeText =view.findViewById(R.id.match_live_in_time);
            team1Text =view.findViewById(R.id.txt_team1);
            team2Text =view.findViewById(R.id.txt_team2);
            tournTypeImage =view.findViewById(R.id.img_tourn_type);
            team1Image =view.findViewById(R.id.img_team1);
            team2Image =view.findViewById(R.id.img_team2);
            lockedLayout =view.findViewById(R.id.lnr_locked);
            squadText =view.findViewById(R.id.txt_sqaud_text);
            secondLayout =view.findViewById(R.id.cons_second);

            firstLayout =view.findViewById(R.id.cons_first);
            leftImage =view.findViewById(R.id.img_left);

            liveTimeText =view.findViewById(R.id.match_live_in_time);
            dateText =view.findViewById(R.id.txt_date);
            teamInfoText =view.findViewById(R.id.txt_team_info);
            matchInfoText =view.findViewById(R.id.txt_match_info);
            dateLabelText =view.findViewById(R.id.txt_date_h);
            matchDateTimeText =view.findViewById(R.id.txt_match_date_time);
            venueLabelText =view.findViewById(R.id.txt_venue_h);
            venueText =view.findViewById(R.id.txt_match_place);
            climateLabelText =view.findViewById(R.id.txt_climate_h);
            climateText =view.findViewById(R.id.txt_mathc_climate);
            favourableLabelText =view.findViewById(R.id.txt_fav_h);
            favourableText =view.findViewById(R.id.txt_match_favourable);


            team1NameText =view.findViewById(R.id.team1_name);
            team1WinText =view.findViewById(R.id.team1_win_percent);
            team2NameText =view.findViewById(R.id.team2_name);
            team2WinText =view.findViewById(R.id.team2_win_percent);
            winProgressBar =view.findViewById(R.id.progress_bar);

            climateImage =view.findViewById(R.id.img_climate);

        }

    }

}
