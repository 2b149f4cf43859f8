/*
 * Lists one row per tournament-stage match. Each row shows an inactive notice, whether a squad was
 * joined, a live countdown to the start, a start-date label, and each team's flag and short name.
 * Rows 0, 1 and 2 stand for Super 8, Semi Final and Final. Each holder owns one CountDownTimer,
 * which bind replaces and detach cancels; when a holder whose timer was cleared attaches again, it
 * is bound again, which starts a new timer. Flag images load with Picasso from a URL built from
 * string resources, the selected sport mode and each team's flag name.
 */
package com.calvitor.www.calvitor.tournament.Adapter;

import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterTournamentCretaeSquad extends RecyclerView.Adapter<AdapterTournamentCretaeSquad.BonusViewHolder> {

    /**
     * Holds the reference given to the constructor, so the rows always reflect that list's current
     * contents.
     */
    private List<MatchData> matches = new ArrayList<>();
    Context context;
    /**
     * Parses the match start strings; dateLabelFormat turns the parsed date into a month-and-day
     * label.
     */
    SimpleDateFormat matchDateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat dateLabelFormat = new SimpleDateFormat("MMM dd ");
    SimpleDateFormat dateTimeLabelFormat = new SimpleDateFormat("MMM dd  hh:mm aaa");

    public AdapterTournamentCretaeSquad(List<MatchData> drawerData) {

        this.matches = drawerData;

    }

    @Override
    public BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tournament_create_team, parent, false);
        BonusViewHolder holder = new BonusViewHolder(view);
        // Captured here because bind reads resources and dimensions through it.
        context = parent.getContext();
        return holder;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position) {

        MatchData matchData = matches.get(position);
        // An is_active of 0 marks the match inactive and shows the notice; any other value hides
        // it.
        if (matchData.getIs_active()==0) {
            holder.matchActiveText.setVisibility(View.VISIBLE);
        } else {
            holder.matchActiveText.setVisibility(View.GONE);
        }

        // A joined count above 0 shows the success layout with the stage name; otherwise the
        // create-squad prompt is shown. Positions past 2 get no stage text set here.
        if (matchData.getJoined_match_count()>0)
        {
            holder.squadSuccessLayout.setVisibility(View.VISIBLE);
            holder.squadCreateText.setVisibility(View.GONE);
           if (position==0){

               holder.tournamentTypeText.setText("Super 8");
           }
           else if(position==1){
               holder.tournamentTypeText.setText("Semi Final");
           }
           else if(position==2){
               holder.tournamentTypeText.setText("Final");
           }

        }
        else {

            holder.squadSuccessLayout.setVisibility(View.GONE);
            holder.squadCreateText.setVisibility(View.VISIBLE);


            if (position==0){

                holder.squadCreateText.setText("Do you want to create squad for Super 8 ?");
            }
            else if(position==1){
                holder.squadCreateText.setText("Do you want to create squad for Semi Final ?");
            }
           else if(position==2){
                holder.squadCreateText.setText("Do you want to create squad for Final?");
            }
        }


        // The countdown is measured against server time, not the device clock.
        long currentServerDateTime = Common.get().getServerDateTime();
        long matchDateTimeMillis = 0;
        // If the start string fails to parse, matchDateTimeMillis stays 0 and timeDifference
        // becomes minus the server time.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String myDate = matchData.getMatch_start_datetime();
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(myDate));
            matchDateTimeMillis = cal.getTimeInMillis();
        } catch (Exception ex) {
            ex.toString();
        }
        // Example: a start 90,061,000 ms after server time gives a countdown of 1 day, 1 hour, 1
        // minute and 1 second.
        long timeDifference = matchDateTimeMillis - currentServerDateTime;


        // The old timer is cancelled first so that a recycled holder never has two timers writing
        // into the same text view.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // Ticks every 1000 ms. onFinish is empty, so the last text written stays on screen.
        holder.countDownTimer = new CountDownTimer(timeDifference, 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining time unit by unit. For l = 90,061,000: days = 1; hours =
                // toHours(3,661,000) = 1; minutes = toMinutes(61,000) = 1; seconds = 1.
                long diffDays = TimeUnit.MILLISECONDS.toDays(l);
                long diffHours = TimeUnit.MILLISECONDS.toHours(l - TimeUnit.DAYS.toMillis(diffDays));
                long diffMin = TimeUnit.MILLISECONDS.toMinutes(l - TimeUnit.DAYS.toMillis(diffDays) - TimeUnit.HOURS.toMillis(diffHours));
                long diffSecond = TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.DAYS.toMillis(diffDays) - TimeUnit.HOURS.toMillis(diffHours) - TimeUnit.MINUTES.toMillis(diffMin));

                // Beyond two days the seconds are dropped. The subtracted term takes toDays of a
                // remainder under one minute, which is 0, so the hours are shown unchanged: 3d 5h
                // 7m reads "3d : 5h : 7m".
                if (diffDays > 2) {
                    if (holder.liveInTimeText != null) {
                        holder.liveInTimeText.setText(diffDays + "d : " + (diffHours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l - TimeUnit.DAYS.toMillis(diffDays) - TimeUnit.HOURS.toMillis(diffHours) - TimeUnit.MINUTES.toMillis(diffMin)))) + "h : " + diffMin + "m");
                    }
                } else {
                    if (holder.liveInTimeText != null) {
                        holder.liveInTimeText.setText((diffDays * 24 + diffHours) + "h : " + diffMin + "m : " + diffSecond + "s");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        holder.countDownTimer.start();
        try {
            // Parsed again with the shared parser for the label; if parsing fails, dateText keeps
            // its previous text.
            Date date = matchDateParser.parse(matchData.getMatch_start_datetime());
            if (date != null) {
                holder.dateText.setText(dateLabelFormat.format(date));
            }
        } catch (Exception ex) {
        }

        Common.get().convertDpToPixel(context.getResources().getDimension(R.dimen.image_size), context);

        // The stored sport mode string is parsed as an int and used as an index into
        // AppConstants.sportNames, so it must be a valid index. The name is put into the path_flag
        // format and lowercased.
        int sportModePosition = Integer.parseInt(Common.get().getSelectedSportMode());
        String flagPath = String.format(context.getResources().getString(R.string.path_flag), AppConstants.sportNames[sportModePosition]);
        flagPath = flagPath.toLowerCase();

        // URL is url_flags + lowercased sport path + the team's flag name + ".png"; a circle
        // placeholder shows while the image loads.
        Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + flagPath + matchData.getTeam1_flag() + ".png"))
                .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(holder.team1Image);
        Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + flagPath + matchData.getTeam2_flag() + ".png"))
                .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder_circle)).into(holder.team2Image);



        holder.team1Text.setText(matchData.getTeam1_shortname());
        holder.team2Text.setText(matchData.getTeam2_shortname());


    }


    public class BonusViewHolder extends RecyclerView.ViewHolder {
        TextView squadCreateText,tournamentTypeText,joinedStatusText,squadTextView,
                matchActiveText
                ,team1Text,dateText,liveInTimeText,team2Text;
        LinearLayout squadSuccessLayout;
        ImageView team1Image,team2Image;
        CountDownTimer countDownTimer;
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public BonusViewHolder(View itemView) {
            super(itemView);
            joinedStatusText=itemView.findViewById(R.id.txt_joined_status);
            squadCreateText=itemView.findViewById(R.id.txt_sqaud_create);
            tournamentTypeText=itemView.findViewById(R.id.txt_tourn_type);
            liveInTimeText=itemView.findViewById(R.id.match_live_in_time);
            team1Text=itemView.findViewById(R.id.txt_team1);
            team2Text=itemView.findViewById(R.id.txt_team2);
            team1Image=itemView.findViewById(R.id.img_team1);
            team2Image=itemView.findViewById(R.id.img_team2);
            squadSuccessLayout=itemView.findViewById(R.id.lnr_squad_success);
            matchActiveText=itemView.findViewById(R.id.txt_match_active);
            squadTextView=itemView.findViewById(R.id.txt_sqaud_text);
            liveInTimeText=itemView.findViewById(R.id.match_live_in_time);
            dateText=itemView.findViewById(R.id.txt_date);
            // The row's view leaves the window when the dialog holding the list closes, so the
            // timer stops there and a row that comes back is bound again.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // A rebind happens only when detach cleared the timer and the holder still has
                    // an adapter position; onBindViewHolder then creates and starts a new timer.
                    if (countDownTimer == null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onBindViewHolder(BonusViewHolder.this, getAdapterPosition());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Nulling the timer after cancel is what tells the attach handler that this
                    // row needs a rebind.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            });


        }
    }

}
