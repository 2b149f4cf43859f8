/*
 * Binds each quiz from a shared list into a card and drives two countdowns per card: one to the
 * match start and, when that finishes, one to the match end. Both times are parsed from the item's
 * text with the yyyy-MM-dd HH:mm:ss pattern and measured against Common's server time. Each tick
 * writes the remaining time into the card's timer text and sets a running flag on the item. Every
 * holder created is kept in a list, so detaching from the RecyclerView can cancel all timers. When
 * an end countdown finishes, the card is hidden and the whole list may be rebound, and with a
 * single quiz the listener is told whether its end timer is running. Two arrow images slide the
 * card between its first and second panels.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.HistoricalQuizLayoutBinding;
import com.calvitor.www.retrofit.quiz.QuizPotList;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AdapterHistoricalQuiz extends RecyclerView.Adapter<AdapterHistoricalQuiz.HistoricalViewHolder> {
    private final Context context;
    private final ArrayList<QuizPotList> quizList;
    private final OnHistoricCardClicked listener;
    RecyclerView recyclerView;
    /**
     * Starts true and turns false on detach, and nothing shown sets it back. Finished end timers
     * check it before touching views or posting a rebind.
     */
    private boolean attached = true;
    /**
     * Every holder created, in creation order, so onDetachedFromRecyclerView can cancel their
     * timers. Holders are not removed from it when recycled.
     */
    private final ArrayList<HistoricalViewHolder> holders = new ArrayList<>();
    /**
     * matchStartFormat parses the item's start time for the text shown right after a countdown
     * starts. displayFormat renders it as month, day and 12-hour time.
     */
    SimpleDateFormat matchStartFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd,  hh:mm aaa");

    /**
     * Loaded once and shared by all rows. Each click resets the pair it uses before starting them
     * again.
     */
    Animation slideInLeft, slideOutRight, slideOutLeft, slideInRight;

    public AdapterHistoricalQuiz(Context context, ArrayList<QuizPotList> list, OnHistoricCardClicked listener) {
        this.context = context;
        this.quizList = list;
        this.listener = listener;
        this.slideInLeft = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        this.slideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);

        this.slideOutLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        this.slideInRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
    }

    @Override
    public int getItemCount() {
        return quizList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept only so a finished end timer can post notifyDataSetChanged through it.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cancelling here stops later ticks and finishes from updating views of a list that is no
        // longer shown.
        attached = false;
        for (HistoricalViewHolder holder : holders) {
            if (holder.startTimer != null) {
                holder.startTimer.cancel();
            }
            if (holder.endTimer != null) {
                holder.endTimer.cancel();
            }
        }
        holders.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricalViewHolder holder, int position) {
        final QuizPotList list = quizList.get(position);

        bindTeamNames(holder, list);

        holder.binding.seriesTitleText.setText(list.getSeries());
        holder.binding.matchLabel.setText(list.getMatch_label());
        holder.binding.seriesInfoText.setText(list.getSeries());
        holder.binding.matchPlaceText.setText(list.getVenu());
        holder.binding.playDateText.setText(Common.get().getDate(list.getTime()));
        holder.binding.crdMain.setVisibility(View.VISIBLE);

        // Loads the team flags and restarts this holder's countdown from the item's start time, so
        // every bind starts from a fresh timer.
        startStartCountdown(position, holder, list);

        holder.binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutLeft.reset();
                slideInRight.reset();
                // The arrow stays unclickable for 350 ms, so a quick second tap cannot restart the
                // shared animations while they run.
                holder.binding.leftImage.setClickable(false);
                if (holder.binding.consFirst != null) {
                    holder.binding.consFirst.clearAnimation();
                    holder.binding.consFirst.startAnimation(slideOutLeft);
                    holder.binding.consFirst.setVisibility(View.GONE);
                }
                if (holder.binding.consSecond != null) {
                    holder.binding.consSecond.clearAnimation();
                    holder.binding.consSecond.startAnimation(slideInRight);
                    holder.binding.consSecond.setVisibility(View.VISIBLE);
                }

                // Handler() takes the calling thread's looper, here the UI thread, and turns the
                // arrow back on after 350 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.leftImage.setClickable(true);
                    }
                }, 350);
            }
        });

        holder.binding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left arrow: hides the second panel, shows the first and locks this
                // arrow for 350 ms.
                holder.binding.rightImage.setClickable(false);

                slideInLeft.reset();
                slideOutRight.reset();

                if (holder.binding.consSecond != null) {
                    holder.binding.consSecond.clearAnimation();
                    holder.binding.consSecond.startAnimation(slideOutRight);
                    holder.binding.consSecond.setVisibility(View.GONE);
                }

                if (holder.binding.consFirst != null) {
                    holder.binding.consFirst.clearAnimation();
                    holder.binding.consFirst.startAnimation(slideInLeft);
                    holder.binding.consFirst.setVisibility(View.VISIBLE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.rightImage.setClickable(true);
                    }
                }, 350);
            }
        });

        holder.binding.crdMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one read at click
                // time.
                listener.onCardClicked(position);
            }
        });
    }

    private void loadTeamFlags(HistoricalViewHolder holder, QuizPotList list) {

        Picasso.get().load(list.getTeam1_flag())
                .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder))
                .error(context.getResources().getDrawable(R.drawable.ic_placeholder))
                .into(holder.binding.team1Image);
        // With no second flag, any pending Picasso load into the recycled image is cancelled
        // first, so an older row's flag cannot arrive after the placeholder is set.
        if (!list.getTeam2_flag().isEmpty()) {
            Picasso.get().load(list.getTeam2_flag())
                    .placeholder(context.getResources().getDrawable(R.drawable.ic_placeholder))
                    .error(context.getResources().getDrawable(R.drawable.ic_placeholder))
                    .into(holder.binding.team2Image);
        } else {
            Picasso.get().cancelRequest(holder.binding.team2Image);
            holder.binding.team2Image.setImageResource(R.drawable.ic_placeholder);
        }
    }

    /**
     * A quiz with no second team name shows only the shared title text, holding team 1's name.
     * Otherwise it shows both names, both flags and the versus image. Each branch sets every
     * view's visibility, so a recycled row keeps nothing from its last bind.
     */
    void bindTeamNames(HistoricalViewHolder holder, QuizPotList list) {
        if (list.getTeam2Name().equals("")) {
            holder.binding.team1NameText.setVisibility(View.INVISIBLE);
            holder.binding.team2NameText.setVisibility(View.INVISIBLE);
            holder.binding.team1Image.setVisibility(View.INVISIBLE);
            holder.binding.team2Image.setVisibility(View.INVISIBLE);
            holder.binding.versusImage.setVisibility(View.INVISIBLE);


            holder.binding.commonQuizText.setVisibility(View.VISIBLE);
            holder.binding.commonQuizText.setText(list.getTeam1Name());
        } else {
            holder.binding.commonQuizText.setVisibility(View.GONE);


            holder.binding.versusImage.setVisibility(View.VISIBLE);

            holder.binding.team1NameText.setVisibility(View.VISIBLE);
            holder.binding.team2NameText.setVisibility(View.VISIBLE);
            holder.binding.team1Image.setVisibility(View.VISIBLE);
            holder.binding.team2Image.setVisibility(View.VISIBLE);

            holder.binding.team1NameText.setText(list.getTeam1Name());
            holder.binding.team2NameText.setText(list.getTeam2Name());
        }
    }

    @Override
    public HistoricalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HistoricalQuizLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.historical_quiz_layout, parent, false);

        HistoricalViewHolder holder = new HistoricalViewHolder(binding);
        // Registered here so onDetachedFromRecyclerView can cancel its timers.
        holders.add(holder);
        return holder;
    }

    public interface OnHistoricCardClicked {
        void onCardClicked(int position);

        /**
         * Called only when the list holds exactly one quiz: true on each end tick, false when the
         * end countdown finishes.
         */
        void onEndTimer(boolean timerRunning);
    }

    public class HistoricalViewHolder extends RecyclerView.ViewHolder {
        HistoricalQuizLayoutBinding binding;
        /**
         * Each field holds at most one timer, and it is cancelled before being replaced.
         */
        CountDownTimer startTimer, endTimer;

        public HistoricalViewHolder(HistoricalQuizLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    void startStartCountdown(int position, HistoricalViewHolder holder, QuizPotList list) {
        final String startTime = list.getMatchStartTime();

        loadTeamFlags(holder, list);

        // If parsing fails, diff stays 0 and the length is minus the server time.
        // CountDownTimer.start then calls onFinish at once, and the end countdown begins straight
        // away. A start time already past does the same.
        long diff = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String matchTime = startTime;
            Calendar c1 = Calendar.getInstance();
            c1.setTime(sdf.parse(matchTime));
            long matchStartTime = c1.getTimeInMillis();
            diff = matchStartTime;
        } catch (Exception e) {
        }

        // A recycled holder may still run the timers of the row it showed before.
        if (holder.startTimer != null) {
            holder.startTimer.cancel();
        }
        if (holder.endTimer != null) {
            holder.endTimer.cancel();
        }

        // The countdown length is the parsed start in epoch milliseconds minus this value, so
        // Common's server clock, not the device clock, decides the time left.
        final long currentTime = Common.get().getServerDateTime();

        long finalDiff = diff;
        holder.startTimer = new CountDownTimer(finalDiff - currentTime, 1000) {
            @Override
            public void onFinish() {
                // Clears the start flag, then chains the end countdown on this same holder.
                list.setStartTimerRunning(false);
                startEndCountdown(holder, list);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                list.setStartTimerRunning(true);

                // Splits the remainder into days, hours, minutes and seconds by taking off each
                // whole unit in turn. For 3 days 5 h 12 min 40 s the text is 3d : 5h : 12m. The
                // term subtracted from hours is zero, because less than a minute remains by then.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                if (days > 2) {
                    if (holder.binding.timerText != null) {
                        holder.binding.timerText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                    }
                } else {
                    if (holder.binding.timerText != null) {
                        // At two days or less, the days are folded into hours: 2 days 1 h 4 min 5
                        // s shows as 49h : 4m : 5s.
                        holder.binding.timerText.setText(days * 24 + hours + "h : " + minutes + "m : " + seconds + "s");
                    }
                }

            }
        };
        holder.startTimer.start();


        // For a positive length, start() sends its first tick as a message, so this formatted
        // start date shows until that tick writes over it.
        try {

            Date date = matchStartFormat.parse(list.getMatchStartTime());
            if (date != null) {
                String formatted = displayFormat.format(date);
                holder.binding.timerText.setText(formatted);

            }
        } catch (Exception e) {
        }
    }

    void startEndCountdown(HistoricalViewHolder holder, QuizPotList list) {
        // Relabels the timer caption for the end phase.
        holder.binding.secondInningText.setText("Quiz ends in : ");

        final String endTime = list.getMatchEndTime();

        long diff = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String matchTime = endTime;
            Calendar c1 = Calendar.getInstance();
            c1.setTime(sdf.parse(matchTime));
            long matchEndTime = c1.getTimeInMillis();
            diff = matchEndTime;
        } catch (Exception e) {
        }

        // Only the end timer needs cancelling here: the start timer that calls this method has
        // already finished.
        if (holder.endTimer != null) {
            holder.endTimer.cancel();
        }

        final long currentTime = Common.get().getServerDateTime();

        long finalDiff = diff;
        holder.endTimer = new CountDownTimer(finalDiff - currentTime, 1000) {
            @Override
            public void onFinish() {

                // wasRunning is true only if the end countdown ticked at least once. A quiz
                // already over when bound hides its card without asking for another rebind, which
                // would finish at once again.
                boolean wasRunning = list.isEndTimerRunning();
                list.setEndTimerRunning(false);
                if (quizList.size() == 1 && !list.isEndTimerRunning()) {
                    listener.onEndTimer(false);
                }

                if (attached) {
                    if (!list.isEndTimerRunning()) {
                        holder.binding.crdMain.setVisibility(View.GONE);
                    }

                    if (wasRunning) {
                        // Posted to the RecyclerView's queue, so the full rebind runs after this
                        // callback and not inside it.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Marks the item running on every tick, and onFinish reads this before clearing
                // it.
                list.setEndTimerRunning(true);

                if (quizList.size() == 1) {
                    listener.onEndTimer(true);
                }

                // Same text layout as the start countdown.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                if (days > 2) {
                    if (holder.binding.timerText != null) {
                        holder.binding.timerText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "h : " + minutes + "m");
                    }
                } else {
                    if (holder.binding.timerText != null) {
                        holder.binding.timerText.setText(days * 24 + hours + "h : " + minutes + "m : " + seconds + "s");
                    }
                }

            }
        };
        holder.endTimer.start();

        getEndTimeValue();

        // Shows the match start date, not the end date, until the first end tick replaces it.
        try {

            Date date = matchStartFormat.parse(list.getMatchStartTime());
            if (date != null) {
                String formatted = displayFormat.format(date);
                holder.binding.timerText.setText(formatted);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads only the first item's end flag, so it needs a non-empty list.
     */
    public boolean getEndTimeValue() {
        if (quizList.get(0).isEndTimerRunning()) {
            return true;
        } else {
            return false;
        }
    }

}
