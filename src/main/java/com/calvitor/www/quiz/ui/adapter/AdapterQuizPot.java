/*
 * Shows quiz pots as cards and starts a JoinQuiz flow when a card is tapped, first recording the
 * pot id in Common.selectedQuizPotId. A not-exported receiver for the wallet-response action reads
 * that stored id back after a successful wallet result and joins the same pot again when the
 * broadcast extras and ActivityPot.sharedStringB allow it. The constructor,
 * onAttachedToRecyclerView, onDetachedFromRecyclerView and the activity's ON_DESTROY observer all
 * check and update receiverRegistered. As a result the receiver is never registered twice or
 * unregistered twice. onBindViewHolder fills each card and calls bindQuizDetails, which picks a
 * layout from the multiple-winner flag.
 */
package com.calvitor.www.quiz.ui.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.JoinQuiz;
import com.calvitor.www.common.QuizWinnerBifurcation;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.NewAdapterOnlineQuizBinding;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.retrofit.quiz.QuizPotList;

import java.util.ArrayList;

public class AdapterQuizPot extends RecyclerView.Adapter<AdapterQuizPot.PotQuizHolder> {

    private final ArrayList<QuizPotList> quizPots;
    private final Context context;
    /**
     * These three values are not read here; they are passed unchanged to every JoinQuiz, whether
     * it starts from a tap or from a rejoin.
     */
    String sourceName, sourceId;
    QuizPotList defaultPot;
    MyWalletRequestReceiver walletReceiver;
    /**
     * Tracks whether walletReceiver is currently registered with context. Android throws
     * IllegalArgumentException when it is asked to unregister a receiver that isn't registered, so
     * every unregister checks this flag first.
     */
    private boolean receiverRegistered;


    private final AppCompatActivity activity;

    public AdapterQuizPot(Context context, AppCompatActivity activity, ArrayList<QuizPotList> quizPots, String sourceName, String sourceId, QuizPotList defaultPot) {
        this.context = context;
        this.quizPots = quizPots;
        this.sourceName = sourceName;
        this.sourceId = sourceId;
        this.defaultPot = defaultPot;
        this.activity = activity;

        IntentFilter filter1 = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletReceiver = new MyWalletRequestReceiver();
        // Registered here and again on reattach, and released in onDetachedFromRecyclerView or
        // when the activity is destroyed, whichever comes first.
        ContextCompat.registerReceiver(context, walletReceiver, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
        // With a null activity no lifecycle observer is added, and only onDetachedFromRecyclerView
        // releases the receiver.
        if (activity != null) {
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        releaseWalletReceiver();
                    }
                }
            });
        }
    }

    /**
     * Safe to call more than once: the first call clears the flag, so a later call from the other
     * release path does nothing.
     */
    private void releaseWalletReceiver() {
        if (walletReceiver != null && receiverRegistered) {
            context.unregisterReceiver(walletReceiver);
            receiverRegistered = false;
        }
    }

    public class MyWalletRequestReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                boolean success = intent.getBooleanExtra("success", false);
                // True when the broadcast reports that a join has already finished; in that case
                // no rejoin is attempted.
                boolean BalanceRefresh = intent.getBooleanExtra("success_pot_joined", false);

                if (success) {

                    // Rejoin the last selected quiz pot
                    QuizPotList data = null;
                    boolean b = false;
                    // A linear search by pot id that stops at the first match. Any exception in
                    // the lookup or the join is caught below and ignored.
                    for (int i = 0; i < quizPots.size(); i++) {
                        if (Common.selectedQuizPotId.equals(quizPots.get(i).getPot_id())) {
                            data = quizPots.get(i);
                            b = true;
                            break;
                        }
                    }
                    // A rejoin needs three things: a matching pot, a broadcast that is not a
                    // join-complete one, and sharedStringB equal to "fromQuiz". For example,
                    // success=true with success_pot_joined=true does nothing.
                    if (b && !BalanceRefresh && ActivityPot.sharedStringB.equals("fromQuiz")) {
                        new JoinQuiz(activity, data, sourceName, sourceId, "1", defaultPot, false);
                    }

                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        return quizPots.size();
    }

    public class PotQuizHolder extends RecyclerView.ViewHolder {


        NewAdapterOnlineQuizBinding binding;


        public PotQuizHolder(NewAdapterOnlineQuizBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }



    private void bindQuizDetails(PotQuizHolder holder, QuizPotList quizPot) {
        // Each branch sets both layout visibilities because holders are recycled. A row first
        // bound as multi-winner and then reused for a single-winner pot must hide the timer layout
        // again.
        if (quizPot.getIsMultipleWinner() == 1) {

            holder.binding.footerLayout.setVisibility(View.GONE);
            holder.binding.timerLayout.setVisibility(View.VISIBLE);

            holder.binding.titleText.setText(context.getResources().getString(R.string.no_of_questions_string) + "  " + quizPot.getNo_of_questions());
            // Produces, for example, "<limit label> 3  / 10" when 3 of 10 seats are taken.
            holder.binding.footerText2.setText(context.getResources().getString(R.string.users_limit_string) + " " + quizPot.getNoOfUsers() + "  / " + quizPot.getMaxUsers());
            holder.binding.subtitleText.setText(quizPot.getNoOfWinners() + " Winners");

        } else {

            holder.binding.timerLayout.setVisibility(View.GONE);
            holder.binding.footerLayout.setVisibility(View.VISIBLE);


            holder.binding.infoText4.setText(context.getResources().getString(R.string.no_of_questions_string) + "  " + quizPot.getNo_of_questions());
            holder.binding.infoText5.setText(context.getResources().getString(R.string.users_limit_string) + " " + quizPot.getNoOfUsers() + "  / " + quizPot.getMaxUsers());

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registers again only if an earlier detach or ON_DESTROY has released the receiver, for
        // example when the adapter is detached and then set on a RecyclerView again.
        if (walletReceiver != null && !receiverRegistered) {
            ContextCompat.registerReceiver(context, walletReceiver, new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE"), ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // This balances the registration in the constructor or in onAttachedToRecyclerView.
        releaseWalletReceiver();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final PotQuizHolder holder, int position) {



        final QuizPotList quizPot = quizPots.get(position);

        bindQuizDetails(holder, quizPot);

        // Only the exact string "0" counts as no prize; any other text, such as "0.00", shows the
        // amount row.
        if (quizPot.getWinAmount().equals("0")) {
            holder.binding.infoText3.setVisibility(View.VISIBLE);
            holder.binding.actionText.setVisibility(View.GONE);
            holder.binding.footerText3.setVisibility(View.GONE);
        } else {
            holder.binding.infoText3.setVisibility(View.GONE);
            holder.binding.actionText.setVisibility(View.VISIBLE);
            holder.binding.footerText3.setVisibility(View.VISIBLE);
            // maxUsers must be an integer string, or parseInt throws. A value of 3 or more gives
            // "Win Upto", and 2 or fewer gives "Win Cash".
            if (Integer.parseInt(quizPot.getMaxUsers()) > 2) {
                holder.binding.actionText.setText("Win Upto");
            } else {
                holder.binding.actionText.setText("Win Cash");
            }
            holder.binding.footerText3.setText(this.context.getResources().getString(R.string.Rs) + " " + quizPot.getWinAmount());
        }


        // intValue drops the fraction, so a base amount of 0.5 gives 0 and the card shows the
        // play-free text.
        if (quizPot.getBaseAmount().intValue() > 0) {
            holder.binding.footerText1.setText(this.context.getResources().getString(R.string.fees_amount_string) + " " + quizPot.getBaseAmount());

        } else {
            holder.binding.footerText1.setText(this.context.getResources().getString(R.string.play_free_string));
        }

        // Takes the first entry of the deduct list as a whole-number bonus percentage. The list
        // must be non-empty and its first entry must be numeric, or an exception is thrown.
        int getDeductValue = Integer.parseInt(quizPot.getDeductJson().get(0));

        // Bonus Calculation Logic
        if (quizPot.isBonusApplicable() && getDeductValue > 0) {
            holder.binding.headerLayout.setVisibility(View.VISIBLE);
            holder.binding.infoText1.setText(getDeductValue + "%");

            holder.binding.iconImage.setVisibility(View.VISIBLE);
            holder.binding.infoText1.setVisibility(View.VISIBLE);

        } else {
            holder.binding.headerLayout.setVisibility(View.INVISIBLE);
        }


        //  Join by on click layout
        holder.binding.detailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before joining so that the wallet receiver can find this same pot again
                // when a wallet response arrives.
                Common.selectedQuizPotId = quizPot.getPot_id();
                new JoinQuiz(activity, quizPot, sourceName, sourceId, "1", defaultPot, false);

                // Disabling the view for 200 ms stops a quick second tap from starting a second
                // JoinQuiz.
                holder.binding.detailsLayout.setEnabled(false);
                // A Handler created without a Looper uses the current thread's looper, which is
                // the main thread inside a click callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.detailsLayout.setEnabled(true);
                    }
                }, 200);
            }
        });

        //  Join by quiz layout
        holder.binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectedQuizPotId = quizPot.getPot_id();
                new JoinQuiz(activity, quizPot, sourceName, sourceId, "1", defaultPot, false);

                holder.binding.cardView.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.binding.cardView.setEnabled(true);
                    }
                }, 200);
            }
        });

        //  Bifurcation
        holder.binding.actionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bifurcation dialog opens only for multiple-winner pots; on single-winner
                // cards this tap does nothing.
                if (quizPot.getIsMultipleWinner() == 1) {
                    new QuizWinnerBifurcation(activity, quizPot, null, null);
                }
            }
        });
    }

    @Override
    public PotQuizHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewAdapterOnlineQuizBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.new_adapter_online_quiz, parent, false);
        return new PotQuizHolder(itemBinding);


    }
}
