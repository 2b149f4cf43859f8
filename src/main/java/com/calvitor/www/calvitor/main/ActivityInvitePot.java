/*
 * Shows one pot (contest) for a single match, reached through an invite flow. onCreate reads the
 * match from the intent and deep-link values from shared preferences, registers two broadcast
 * receivers, starts the match countdown and observes live scores. Each onResume fetches pots again
 * through Retrofit, stores the first returned pot in potData, and draws it through bindPotDetails,
 * which ends in updateDiscountView and may start the discount timer. Live-score polling uses the
 * handler and runnable held in Common, so every path that starts polling removes the pending
 * runnable first. Team-created and wallet broadcasts update the squad label, trigger the join
 * button again, or fetch pots again.
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ShowWinnerBifurcation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.viewmodel.LiveScoreViewModel;
import com.calvitor.www.calvitor.databinding.ActivityInvitePotBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.LiveFantasyResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityInvitePot extends AppCompatActivity {

    /**
     * Data-binding root for the layout set in onCreate; it is non-null from then on, and the
     * receivers, timers and callbacks reach every view through it.
     */
    ActivityInvitePotBinding binding;

    /**
     * Registered in onCreate and unregistered in onDestroy; the same pairing applies to
     * walletRequestReceiver.
     */
    TeamCreationReceiver teamCreationReceiver;

    /**
     * The most recent pot request; fetchPots replaces it on every call.
     */
    Call<PotResponse> potCall;
    MatchData matchData;
    /**
     * Null until the first successful fetch that returns a pot. The squad button checks for null;
     * the card, join and invite listeners are only attached after it is set, and they read the
     * field when clicked, so a later fetch changes the pot they act on.
     */
    PotData potData;
    /**
     * joinPot belongs to the join button. teamJoinPot belongs to the squad-button path, and
     * TeamCreationReceiver dismisses it when a team-created broadcast arrives.
     */
    JoinPotNew joinPot;
    JoinPotNew teamJoinPot;

    /**
     * Both timers are cancelled in onDestroy; discountTimer is also cancelled before
     * startDiscountTimer replaces it.
     */
    CountDownTimer matchStartTimer, discountTimer;
    LiveScoreViewModel liveScoreViewModel;
    /**
     * Read from the "isInviteLink" intent extra, false by default, and passed on to the
     * winner-breakdown dialog.
     */
    Boolean isInviteLink;
    /**
     * Both are filled from shared preferences in onCreate; deepPotData is sent as a request
     * parameter in fetchPots.
     */
    String deepPotData = "", deepJoinedId = "";
    MyWalletRequestReceiver walletRequestReceiver;

    /**
     * Runs one polling step. startLiveScoreUpdates stores a lambda that calls this method in
     * Common's runnable, so re-posting that runnable makes a loop every 15 seconds that stops only
     * when removeCallbacks is called on it.
     */
    private void refreshLiveScore() {
        liveScoreViewModel.getLiveScore(matchData.getMapping_id());
        Common.get().handler.postDelayed(Common.get().runnable, 15000);
    }

    // Shortens large amounts using the suffix of the nearest lower unit, e.g. 1500000 -> 1.5 + suffix
    public static String format(long value) {
        // Long.MIN_VALUE has no positive counterpart in a long, so it is moved up by one before
        // the sign is split off.
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // Negative values are formatted as positive values with a leading minus, e.g. -2500
        // becomes "-" plus format(2500).
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case
        // floorEntry returns the largest unit key not above the value, so the suffix belongs to
        // the nearest lower unit.
        Map.Entry<Long, String> entry = ActivityPot.unitSuffixes.floorEntry(value);
        Long divideBy = entry.getKey();
        String suffix = entry.getValue();
        // Dividing by a tenth of the unit keeps one extra digit. If the floor key were 1000000,
        // then 1500000 / 100000 gives 15.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only when the result has fewer than three digits and its last digit
        // is not zero. 15 gives "1.5", while 20 gives "2" and not "2.0", and 1500 (three or more
        // digits) gives "150".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Sets the discount parts of the pot card: the old-price text, the bifurcation layout, one of
     * two timing layouts chosen by the referral flag, and the closing label. It starts the
     * discount countdown for timer types "2" and "3". bindPotDetails calls it last, so these
     * visibilities override anything set earlier.
     */
    void updateDiscountView(String potInfo) {
        if (potData.isDiscountApplicable()) {
            binding.potItem.discountBifurLayout.setVisibility(View.VISIBLE);
            // discount_json is indexed by the number of teams already in the joined id, so the
            // array must have an entry for that count. The original price is shown only when the
            // entry at that index is below the undiscounted base amount.
            if (potData.getDiscount_json()[potData.getTotal_no_of_teams_in_joined_id()] < Integer.parseInt(potData.getBaseamountWithoutDiscount())) {
                binding.potItem.oldEntryText.setVisibility(View.VISIBLE);
                String discountedPrice = String.format(getResources().getString(R.string.Rs_with_amount), potData.getBaseamountWithoutDiscount());
                binding.potItem.oldEntryText.setText(discountedPrice);
            } else {
                binding.potItem.oldEntryText.setVisibility(View.GONE);
            }
            // This replaces the VISIBLE set just above, so the bifurcation layout's final state
            // depends only on the all-join flag.
            if (potData.isAll_join_discount()) {
                binding.potItem.discountBifurLayout.setVisibility(View.VISIBLE);
            } else {
                binding.potItem.discountBifurLayout.setVisibility(View.GONE);
            }

            // Timer types "2" and "3" choose the layout the same way and differ only in label
            // text. Any other type hides both timing layouts.
            if (potData.getDiscount_timer_type().equals("2")) {
                if (potData.isIs_referral()) {
                    binding.potItem.timingLayout2.setVisibility(View.VISIBLE);
                    binding.potItem.timingLayout.setVisibility(View.GONE);
                } else {
                    binding.potItem.timingLayout.setVisibility(View.VISIBLE);
                    binding.potItem.timingLayout2.setVisibility(View.GONE);
                }
                binding.potItem.potClosingText2.setText("Closing Time: ");
                binding.potItem.potClosingText.setText("Closing Time: ");
            } else if (potData.getDiscount_timer_type().equals("3")) {
                if (potData.isIs_referral()) {
                    binding.potItem.timingLayout2.setVisibility(View.VISIBLE);
                    binding.potItem.timingLayout.setVisibility(View.GONE);
                } else {
                    binding.potItem.timingLayout.setVisibility(View.VISIBLE);
                    binding.potItem.timingLayout2.setVisibility(View.GONE);
                }
                binding.potItem.potClosingText.setText("Pot Closing In: ");
                binding.potItem.potClosingText2.setText("Pot Closing In: ");
            } else {
                binding.potItem.timingLayout.setVisibility(View.GONE);
                binding.potItem.timingLayout2.setVisibility(View.GONE);
                potData.isAll_join_discount();

            }


            // The timer starts only for the two types that showed a timing layout, so its text
            // always has a visible target.
            if (potData.getDiscount_timer_type().equals("2") || potData.getDiscount_timer_type().equals("3")) {
                startDiscountTimer();
            }
        } else {
            // A pot with no applicable discount hides all four discount views and starts no timer.
            binding.potItem.oldEntryText.setVisibility(View.GONE);
            binding.potItem.discountBifurLayout.setVisibility(View.GONE);
            binding.potItem.timingLayout.setVisibility(View.GONE);
            binding.potItem.timingLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the card and shows the progress bar until the response arrives. Called from onResume
     * and after a successful wallet broadcast, so the card is rebuilt from fresh server data each
     * time.
     */
    void fetchPots() {
        binding.potItem.potItemLayout.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        potCall = ApiClient.getClient(this).getAvailablePots(
                Common.get().getSharedPrefData("ppmId"),
                Common.get().getSharedPrefData("token"),
                Common.get().getSharedPrefData("key"),
                Common.get().getSelectedSportMode(),
                matchData.getSeries_id(),
                matchData.getMatch_id(),
                "",
                deepPotData,
                "0000");

        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // changed directly.
        potCall.enqueue(new Callback<PotResponse>() {
            @Override
            public void onResponse(Call<PotResponse> call, Response<PotResponse> response) {
                // body() is null for non-2xx responses, which fall through to the generic toast at
                // the end.
                PotResponse potResponse = response.body();
                binding.loadingProgress.setVisibility(View.GONE);
                if (potResponse != null) {
                    if (potResponse.isSuccess()) {
                        if (potResponse.getData() != null && potResponse.getData().size() > 0) {
                            // Only the first pot of the first data entry is used. An empty data
                            // list or an empty inner list shows the same toast.
                            if (potResponse.getData().get(0).getPot_dataa().size() > 0) {
                                // Sets the squad label: joined with exactly one squad shows
                                // "Edit", joined with more shows "View", and not joined shows
                                // "Create".
                                if (matchData.getIs_joined() == 1) {
                                    if (potResponse.getTotal_squad() == 1) {
                                        binding.squadActionText.setText("Edit");
                                        binding.squadLabelText.setText("Squad");
                                    } else {
                                        binding.squadActionText.setText("View");
                                        binding.squadLabelText.setText("Squad");
                                    }
                                } else {
                                    binding.squadActionText.setText("Create");
                                    binding.squadLabelText.setText("Squad");
                                }
                                binding.potUnavailableLayout.setVisibility(View.GONE);
                                binding.goBackButton.setVisibility(View.GONE);
                                binding.potItem.potItemLayout.setVisibility(View.VISIBLE);

                                // Assigned before the listeners below are attached, because all of
                                // them dereference potData.
                                potData = potResponse.getData().get(0).getPot_dataa().get(0);

                                if (potData.getIs_winning_distribution().equals("1")) {
                                    binding.potItem.winningTextLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.potItem.winningTextLayout.setVisibility(View.GONE);
                                }
                                // When joining is not allowed, the unavailable layout and the back
                                // button replace the card, but the listeners below are still
                                // attached.
                                if (potData.getAllow_join_pot()) {
                                    bindPotDetails();
                                } else {
                                    binding.potItem.potItemLayout.setVisibility(View.GONE);
                                    binding.potUnavailableLayout.setVisibility(View.VISIBLE);
                                    binding.goBackButton.setVisibility(View.VISIBLE);
                                }

                                binding.potItem.potItemLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // When the "deep_tourn_data" pref is "-1", the full
                                        // breakdown dialog opens with a join callback. It is
                                        // skipped for the zero-prize card that shows "#KhelaKya"
                                        // (set in bindPotDetails). Any other pref value opens the
                                        // breakdown by pot id without a join action.
                                        if (Common.get().getSharedPrefData("deep_tourn_data").equals("-1")) {
                                            if (!binding.potItem.winCashText.getText().toString().contains("#KhelaKya")) {
                                                new ShowWinnerBifurcation(ActivityInvitePot.this, potData, matchData, new ShowWinnerBifurcation.onClickedJoinListner() {
                                                    @Override
                                                    public void onClick(String id) {
                                                        // Joining from the breakdown dialog reuses the join
                                                        // button's handler, so both paths build JoinPotNew
                                                        // the same way.
                                                        binding.potItem.joinButton.performClick();
                                                    }
                                                }, false, null, false, false, isInviteLink);
                                            }
                                        } else {
                                            new ShowWinnerBifurcation(ActivityInvitePot.this, potData.getPot_id(), potData.getScheme_type(), potData.getIs_multiple_winner(), potData.getPot_heading(), false, potData.getIs_winning_distribution());
                                        }
                                    }
                                });

                                binding.potItem.joinButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A new JoinPotNew is built on each click with
                                        // finish-activity enabled. The completion listener is
                                        // empty, so JoinPotNew handles any follow-up itself.
                                        joinPot = new JoinPotNew(ActivityInvitePot.this, potData, matchData, ActivityInvitePot.class.getSimpleName());
                                        joinPot.setFinishActivity(true);
                                        joinPot.setOnTaskCompletionListener(new OnTaskCompletionListener<Object>() {
                                            @Override
                                            public void onTaskCompleted(Object response) throws JSONException {
                                            }

                                            @Override
                                            public void onError(Object response) {
                                            }
                                        });
                                        joinPot.join(false, false);
                                    }
                                });

                                binding.potItem.inviteButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new GetDeepLink(potData, matchData, ActivityInvitePot.this);
                                    }
                                });
                            } else {
                                CustomToast.show_toast(ActivityInvitePot.this, "Invalid pot data count", Toast.LENGTH_SHORT);
                            }
                        } else {
                            CustomToast.show_toast(ActivityInvitePot.this, "Invalid pot data count", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // Error types "2" and "3" go to CallLogOut with the server message. Any
                        // other failure shows the unavailable layout.
                        if (potResponse.getError_type().equals("2") || potResponse.getError_type().equals("3")) {
                            new CallLogOut(ActivityInvitePot.this, potResponse.getMessage());
                        } else {
                            binding.potItem.potItemLayout.setVisibility(View.GONE);
                            binding.potUnavailableLayout.setVisibility(View.VISIBLE);
                            binding.goBackButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    CustomToast.show_toast(ActivityInvitePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<PotResponse> call, Throwable t) {
                // On transport or parsing failure the card stays hidden because fetchPots hid it
                // before the request; only the progress bar is removed.
                CustomToast.show_toast(ActivityInvitePot.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                binding.loadingProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called once from onCreate; these listeners do not depend on potData except the squad button,
     * which checks it.
     */
    void setClickListeners() {

        binding.goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.addMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddToWallet(ActivityInvitePot.this).showDialog();

            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.squadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a "skipped" pref of "0" enters the squad flow; any other value shows the
                // login prompt.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent myteam = new Intent(ActivityInvitePot.this, ActivityTeamSelection.class);
                    // A match with status "0" and exactly one squad opens team selection to edit
                    // it. Otherwise the join flow runs with its first flag true through
                    // teamJoinPot, and only after a pot has been fetched.
                    if (matchData.getStatus().equals("0") && matchData.getTotalSquadAgainstMatch() == 1) {
                        myteam.putExtra("FromActivity", ActivityInvitePot.class.getSimpleName());
                        myteam.putExtra("match_data", matchData);
                        myteam.putExtra("isCreateNewSquad", false);
                        myteam.putExtra("isInvitePot", true);
                        startActivity(myteam);
                    } else {
                        if (potData != null) {
                            teamJoinPot = new JoinPotNew(ActivityInvitePot.this, potData, matchData, ActivityInvitePot.class.getSimpleName());
                            teamJoinPot.join(true, false);
                        }

                    }
                } else {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View dialogLayout = inflater.inflate(R.layout.dialog_to_login, null, false);
                    Button btn_okay = dialogLayout.findViewById(R.id.btn_okay);
                    Button btn_cancel = dialogLayout.findViewById(R.id.btn_cancel);
                    NewDialogFragment dialog = new NewDialogFragment(ActivityInvitePot.this);
                    dialog.newInstance(dialogLayout, "please login");
                    dialog.show();
                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(ActivityInvitePot.this, ActivityLoginMain.class);
                            startActivity(intent);
                            // finishAffinity closes every activity in this task, so back from the
                            // login screen does not return here.
                            finishAffinity();
                            dialog.dismiss();

                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });


                }

            }

        });
    }

    void startLiveScoreUpdates() {
        // Only sport mode "23" polls live scores: it fetches once immediately, stores a new lambda
        // in Common's runnable, and posts it after 15 seconds. Storing it inside the call lets
        // later removeCallbacks calls find this same instance.
        if (Common.get().getSelectedSportMode().equals("23")) {
            liveScoreViewModel.getLiveScore(matchData.getMapping_id());
            Common.get().handler.postDelayed(Common.get().runnable = () -> refreshLiveScore(), 15000);
        } else {
            // Other modes hide the balls-left text and clear any pending poll.
            binding.ballsLeftText.setVisibility(View.GONE);
            if (Common.get().runnable != null) {
                Common.get().handler.removeCallbacks(Common.get().runnable);
            }
        }
    }

    /**
     * Draws the fetched pot onto the card. The counts are parsed with Integer.parseInt, so
     * non-numeric strings throw NumberFormatException.
     */
    void bindPotDetails() {
        binding.potItem.confirmText.setVisibility(View.GONE);
        int participants = Integer.parseInt(potData.getNo_of_joinees());
        int noOfusers = Integer.parseInt(potData.getNo_of_users());

        // Uses the singular label only when the winner count string is exactly "1".
        if (potData.getPercentage_winners().equals("1")) {
            binding.potItem.winnerPercentText.setText(potData.getPercentage_winners() + " Winner");
        } else {
            binding.potItem.winnerPercentText.setText(potData.getPercentage_winners() + " Winners");
        }


        // Scheme "3" hides the winner-percentage view; other schemes show winners as a share of
        // joinees.
        if (potData.getScheme_type() != null && !potData.getScheme_type().equalsIgnoreCase("3")) {
            if (binding.potItem.winnerPercent != null) {
                binding.potItem.winnerPercentLayout.setVisibility(View.VISIBLE);
                // For example, 3 winners among 10 joinees gives 3 / 10 * 100 = 30.0, which
                // Common.floatRound then rounds.
                float winnerPercent = ((float) Integer.parseInt(potData.getPercentage_winners()) / (float) participants) * 100;
                float fiveFloatRoundUp = Common.floatRound(winnerPercent);
                binding.potItem.winnerPercent.setText(fiveFloatRoundUp + "");
            }
        } else {
            binding.potItem.winnerPercentLayout.setVisibility(View.GONE);
        }

        binding.potItem.winnerPercentText.setVisibility(View.VISIBLE);
        binding.potItem.prizeMoneyText.setText(potData.getFirst_winner_prize());


        String potInfo = "";

        // Three card styles follow: scheme "3" with special type "2" shows goods (the scheme
        // label, or " Goodies"); a win amount of "0" shows the practice style; anything else shows
        // cash.
        if (potData.getScheme_type().equalsIgnoreCase("3") && potData.getSpecial_type().equalsIgnoreCase("2")) {
            binding.potItem.winText.setText("Win");
            binding.potItem.prizeMoneyText.setVisibility(View.VISIBLE);
            binding.potItem.prizeImage.setVisibility(View.VISIBLE);

            if (potData.getScheme_label() != null && !potData.getScheme_label().isEmpty()) {
                binding.potItem.winCashText.setText(potData.getScheme_label());
            } else {
                binding.potItem.winCashText.setText(" Goodies");
            }

            binding.potItem.entryFeeText.setTextSize(11);
            Typeface customFont = ResourcesCompat.getFont(this, R.font.opensans_bolditalic);
            binding.potItem.winCashText.setTypeface(customFont);
            binding.potItem.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_pot));
            binding.potItem.winCashText.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.potItem.winText.setVisibility(View.VISIBLE);

        } else if (potData.getWinamount().equals("0")) {
            // The card click listener checks for this exact text to skip the breakdown dialog, so
            // both must change together.
            binding.potItem.winCashText.setText("#KhelaKya");
            Typeface customFont = ResourcesCompat.getFont(this, R.font.opensans_bolditalic);
            binding.potItem.winCashText.setTypeface(customFont);
            binding.potItem.winCashText.setTextSize(16);
            binding.potItem.entryFeeText.setTextSize(11);


            binding.potItem.winCashText.setTextColor(getResources().getColor(R.color.colorCountryName));
            binding.potItem.winText.setVisibility(View.GONE);
            binding.potItem.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_orange));


            binding.potItem.winnerPercentText.setVisibility(View.GONE);
            binding.potItem.prizeMoneyText.setText("#Respect");
            // potInfo collects descriptive lines for this pot and is passed to entriesMessage and
            // updateDiscountView.
            potInfo += "The difference between ordinary and extraordinary is Practice.";

        } else {
            binding.potItem.winnerPercentText.setVisibility(View.VISIBLE);
            binding.potItem.prizeMoneyText.setVisibility(View.VISIBLE);
            binding.potItem.prizeImage.setVisibility(View.VISIBLE);

            binding.potItem.entryFeeText.setTextSize(11);
            Typeface customFont = ResourcesCompat.getFont(this, R.font.opensans_bolditalic);
            binding.potItem.winCashText.setTypeface(customFont);
            binding.potItem.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.background_progressbar_pot));


            // Win amounts with more than five digits (100000 and up) are shortened through
            // format(); shorter ones show the full amount with the currency symbol. A non-empty
            // scheme label replaces both.
            if (potData.getWinamount().length() > 5) {
                long amount = Long.parseLong(potData.getWinamount());
                if (potData.getScheme_label() != null && !potData.getScheme_label().isEmpty()) {
                    binding.potItem.winCashText.setText(potData.getScheme_label());
                } else {
                    binding.potItem.winCashText.setText(format(amount));
                }
            } else {
                if (potData.getScheme_label() != null && !potData.getScheme_label().isEmpty()) {
                    binding.potItem.winCashText.setText(potData.getScheme_label());
                } else {
                    binding.potItem.winCashText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmount(potData.getWinamount()));
                }
            }


            binding.potItem.winCashText.setTextColor(getResources().getColor(R.color.colorGreen));
            binding.potItem.winText.setVisibility(View.VISIBLE);

        }

        // Scheme "3" has no member cap, so the bar is fixed at 90 of 100 and the count reads
        // "n/Unlimited". Other schemes fill the bar with joined users out of joinees.
        if (potData.getScheme_type().equals("3")) {
            if (noOfusers > 0) {
                binding.potItem.progressBar.setProgress(90);
                binding.potItem.progressBar.setMax(100);
            }
            binding.potItem.memberCountText.setText(potData.getNo_of_users() + "/Unlimited");

            binding.potItem.progressBar.setProgress(90);
            binding.potItem.progressBar.setMax(100);

            // entriesMessage receives potInfo as built so far. Lines added below do not reach it,
            // because Java strings are immutable.
            Common.get().entriesMessage(potData.getScheme_type(), participants, noOfusers, potInfo, binding.potItem.entryTypeText, binding.potItem.entryTypeImage, binding.potItem.winnerPercent);
        } else {
            binding.potItem.progressBar.setMax(participants);
            binding.potItem.progressBar.setProgress(noOfusers);

            Common.get().entriesMessage(potData.getScheme_type(), participants, noOfusers, potInfo, binding.potItem.entryTypeText, binding.potItem.entryTypeImage, binding.potItem.winnerPercent);
            binding.potItem.memberCountText.setText(potData.getNo_of_users() + " / " + potData.getNo_of_joinees());
        }


        // A base amount of "0" shows "Play Free" and hides the bonus views. Otherwise the bonus
        // percentage appears only when the parsed bonus entry is non-zero.
        if (potData.getBaseamount().equals("0")) {
            binding.potItem.feesText.setVisibility(View.GONE);
            binding.potItem.entryFeeText.setText("Play Free");
            binding.potItem.bonusLayout.setVisibility(View.GONE);
            binding.potItem.bonusPercentText.setVisibility(View.GONE);
        } else {
            if (Double.parseDouble(potData.getBonusCalculatedEntry()) == 0) {
                binding.potItem.bonusLayout.setVisibility(View.GONE);
                binding.potItem.bonusPercentText.setVisibility(View.GONE);

            } else {
                binding.potItem.bonusLayout.setVisibility(View.VISIBLE);
                binding.potItem.bonusPercentText.setVisibility(View.VISIBLE);
                binding.potItem.bonusPercentText.setText(potData.getBonusCalculatedEntry() + "%");
            }

            binding.potItem.entryFeeText.setText(" " + getResources().getString(R.string.Rs) + Common.get().formatAmount(potData.getBaseamount()));
        }


        potData.getPot_heading().equals("");
        // Appends the winner-type sentence: scheme "3", and scheme "1" with special type "6",
        // depend on whether the multiple-winner flag is "2". Other schemes map "0", "1" and "2" to
        // single, multiple and all-winner text.
        if (potData.getScheme_type().equals("3")) {
            if (potData.getIs_multiple_winner().equals("2")) {
                binding.potItem.confirmedTextLayout.setVisibility(View.VISIBLE);
                potInfo = potInfo + "" + "\nIt is an All winner Pot";
                binding.potItem.confirmText.setText("All Winner");
            } else {
                binding.potItem.confirmedTextLayout.setVisibility(View.GONE);
                potInfo = potInfo + "\nIt is a Guarantee winner Pot";
            }

        } else if (potData.getScheme_type().equals("1") && potData.getSpecial_type().equals("6")) {
            if (potData.getIs_multiple_winner().equals("2")) {
                binding.potItem.confirmedTextLayout.setVisibility(View.VISIBLE);
                binding.potItem.confirmAlwaysText.setText("A");
                binding.potItem.confirmText.setText("All Winner");

                potInfo = potInfo + "" + "\nIt is an All winner Pot";
            } else {
                binding.potItem.confirmedTextLayout.setVisibility(View.GONE);
                potInfo = potInfo + "" + "\nIt is a Guarantee winner Pot";
            }

        } else {
            if (potData.getIs_multiple_winner().equals("0")) {

                binding.potItem.confirmedTextLayout.setVisibility(View.GONE);
                potInfo = potInfo + "" + "\nIt is a Single winner Pot";
            } else if (potData.getIs_multiple_winner().equals("1")) {

                binding.potItem.confirmedTextLayout.setVisibility(View.GONE);
                potInfo = potInfo + "" + "\nIt is a Multiple winner Pot";
            } else if (potData.getIs_multiple_winner().equals("2")) {

                potInfo = potInfo + "" + "\nIt is an All winner Pot";
            }
        }


        // && binds tighter than ||, so this means (scheme "1" and special "6") or scheme "3". Its
        // result overrides the confirmedTextLayout visibility set in the branches above.
        if (potData.getScheme_type().equals("1") && potData.getSpecial_type().equals("6") || potData.getScheme_type().equals("3")) {
            binding.potItem.confirmedTextLayout.setVisibility(View.VISIBLE);
            binding.potItem.confirmText.setVisibility(View.VISIBLE);
        } else {
            binding.potItem.confirmedTextLayout.setVisibility(View.GONE);
            binding.potItem.confirmText.setVisibility(View.GONE);
        }


        if (potData.getPot_description().length() > 0) {
            binding.potItem.text.setVisibility(View.VISIBLE);
            binding.potItem.text.setText(potData.getPot_description());
        } else {
            binding.potItem.text.setVisibility(View.GONE);
            binding.potItem.text.setText(potInfo);
        }


        // A filled quota swaps the join button for the invite button.
        if (potData.isQuotaFilled()) {
            binding.potItem.joinButton.setVisibility(View.GONE);
            binding.potItem.inviteButton.setVisibility(View.VISIBLE);
        } else {
            binding.potItem.joinButton.setVisibility(View.VISIBLE);
            binding.potItem.inviteButton.setVisibility(View.GONE);
        }

        binding.potItem.text.setText(potData.getPot_description());
        // Runs last so the discount visibility and timer settings apply over everything set above.
        updateDiscountView(potInfo);
    }

    /**
     * Counts down to the pot's discount_timer, parsed as "yyyy-MM-dd HH:mm:ss" in the device's
     * default time zone.
     */
    void startDiscountTimer() {
        long millis = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String pt = potData.getDiscount_timer();
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(pt));
            // If parsing fails, millis stays 0, so the duration below is negative. CountDownTimer
            // then calls onFinish at once, and the join and invite buttons are disabled
            // immediately.
            millis = c.getTimeInMillis();
        } catch (Exception e) {

        }

        if (discountTimer != null) {
            discountTimer.cancel();
        }
        // Uses Common's server time, not the device clock, so the remaining time follows the
        // server.
        long currentTime = Common.get().getServerDateTime();

        discountTimer = new CountDownTimer(millis - currentTime, 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining time into parts. For example, 90061000 ms gives 1 day, 1
                // hour, 1 minute and 1 second, which shows as "25h : 1m : 1s".
                long days = TimeUnit.MILLISECONDS.toDays(l);
                long hours = TimeUnit.MILLISECONDS.toHours(l - TimeUnit.DAYS.toMillis(days));
                long minutes = TimeUnit.MILLISECONDS.toMinutes(l - TimeUnit.HOURS.toMillis(hours) -
                        TimeUnit.DAYS.toMillis(days));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.HOURS.toMillis(hours) -
                        TimeUnit.MINUTES.toMillis(minutes) -
                        TimeUnit.DAYS.toMillis(days));
                // More than two days left shows days, hours and minutes without seconds; otherwise
                // days are folded into hours.
                if (days > 2) {
                    if (binding.potItem.potTimingText != null) {
                        binding.potItem.potTimingText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(minutes))) + "h : " + minutes + "m");
                    }
                } else {
                    if (binding.potItem.potTimingText != null) {
                        binding.potItem.potTimingText.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");
                    }
                }
            }

            @Override
            public void onFinish() {
                // On expiry the buttons stay visible but are disabled.
                binding.potItem.joinButton.setEnabled(false);
                binding.potItem.inviteButton.setEnabled(false);
            }
        }.start();
    }


    void startMatchCountdown() {
        // Every sport mode except "23" counts down to the match start time. Mode "23" shows "Yet
        // to Start" and relies on the balls-left observer from onCreate instead.
        if (!Common.get().getSelectedSportMode().equals("23")) {
            long millis = 0;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String pt = matchData.getMatch_start_datetime();
                Calendar c = Calendar.getInstance();
                c.setTime(format.parse(pt));
                // A parse failure leaves millis at 0, so the timer finishes at once, showing
                // "Live" and the time-up dialog.
                millis = c.getTimeInMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long currentTime = Common.get().getServerDateTime();

            matchStartTimer = new CountDownTimer(millis - currentTime, 1000) {
                @Override
                public void onTick(long l) {
                    long days = TimeUnit.MILLISECONDS.toDays(l);
                    long hours = TimeUnit.MILLISECONDS.toHours(l - TimeUnit.DAYS.toMillis(days));
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(l - TimeUnit.HOURS.toMillis(hours) -
                            TimeUnit.DAYS.toMillis(days));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.HOURS.toMillis(hours) -
                            TimeUnit.MINUTES.toMillis(minutes) -
                            TimeUnit.DAYS.toMillis(days));
                    if (days > 2) {
                        binding.matchTimerText.setText(days + "d : " + (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(minutes))) + "h : " + minutes + "m");
                    } else {
                        binding.matchTimerText.setText((days * 24 + hours) + "h : " + minutes + "m : " + seconds + "s");
                    }
                }

                @Override
                public void onFinish() {
                    // Skips the dialog when the activity is already finishing.
                    if (ActivityInvitePot.this != null && !ActivityInvitePot.this.isFinishing()) {
                        binding.matchTimerText.setText("Live");
                        showTimeUpDialog();
                    }
                }
            }.start();
        } else {
            binding.matchTimerText.setText("Yet to Start");
        }
    }

    /**
     * Non-cancelable, so its only button is the exit: it dismisses the dialog and finishes the
     * activity. Both the match timer and the balls-left observer call it.
     */
    void showTimeUpDialog() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_info_general, null, false);
        NewDialogFragment dialog = new NewDialogFragment(ActivityInvitePot.this);
        dialog.newInstance(dialogLayout, "Time is Up!");
        dialog.setCancelable(false);
        dialog.show();

        TextView tv_subtitle = dialogLayout.findViewById(R.id.txt_info);
        tv_subtitle.setText("Let's check the next upcoming matches");
        Button ok = dialogLayout.findViewById(R.id.btn_okay);
        ok.setText("Let's Go");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on the binding and on the "match_data" extra, which is
        // dereferenced without a null check.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_pot);

        liveScoreViewModel = new ViewModelProvider(this).get(LiveScoreViewModel.class);


        matchData = (MatchData) getIntent().getSerializableExtra("match_data");
        isInviteLink = getIntent().getBooleanExtra("isInviteLink", false);
        deepPotData = Common.get().getSharedPrefData("deep_pot_data");
        deepJoinedId = Common.get().getSharedPrefData("deep_joined_id");
        binding.potItem.potItemLayout.setVisibility(View.GONE);

        setClickListeners();

        IntentFilter filter;

        // Both receivers are registered as not exported, so other apps cannot send to them. They
        // stay active until onDestroy, including while the screen is paused.
        filter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamCreationReceiver = new TeamCreationReceiver();
        ContextCompat.registerReceiver(this, teamCreationReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        filter = new IntentFilter("com.calvitor.intent.action.MY_WALLET_RESPONSE");
        walletRequestReceiver = new MyWalletRequestReceiver();


        ContextCompat.registerReceiver(this, walletRequestReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        // Shows the cached "totalAmount" pref; MyWalletRequestReceiver refreshes it.
        binding.walletAmountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));


        binding.team1Text.setText(matchData.getTeam1_shortname());
        binding.team2Text.setText(matchData.getTeam2_shortname());


        if (matchData.getIs_safe_mode() == 1) {
            binding.safeModeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.safeModeLayout.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Replaces the card's layout params so it sits with no top margin in this screen.
        params.topMargin = 0;
        binding.potItem.potItemLayout.setLayoutParams(params);

        ConstraintLayout.LayoutParams timeLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        timeLayoutParams.topMargin = 0;
        timeLayoutParams.rightToRight = 0;
        timeLayoutParams.topToBottom = binding.potItem.timingLayout.getId();

        // Runs once per activity instance, not on each resume.
        startMatchCountdown();
        // The observer is tied to this activity's lifecycle. Remaining balls are computed from the
        // current over and the start and lock balls in the match's misc JSON; a null result means
        // the first innings is still running.
        liveScoreViewModel.getScore().observe(this, new Observer<LiveFantasyResponse>() {
            @Override
            public void onChanged(LiveFantasyResponse response) {
                if (response != null) {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        String balls = Common.get().getRemainingBalls(response.getData().get(0).getCurrent_over(), matchData.getMiscJson().getStartBall(), matchData.getMiscJson().getLockBall(), matchData, response.getData().get(0));
                        binding.ballsLeftText.setVisibility(View.VISIBLE);
                        if (balls != null) {
                            binding.ballsLeftText.setText(balls + " balls left to start");
                            matchData.setBallLeft(balls);

                            // balls must be a numeric string. At zero or fewer with match status
                            // "0", the screen shows "Live", opens the time-up dialog, and stops
                            // polling.
                            if (Integer.parseInt(balls) <= 0 && matchData.getStatus().equals("0")) {
                                binding.matchTimerText.setAllCaps(false);
                                binding.matchTimerText.setText("Live");
                                showTimeUpDialog();
                                Common.get().handler.removeCallbacks(Common.get().runnable);
                            }
                        } else {
                            binding.ballsLeftText.setText("1st inn is in progress");
                        }
                    }
                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Every receiver registered in onCreate is unregistered here, and both timers are
        // cancelled so onTick no longer writes to the views.
        super.onDestroy();


        if (teamCreationReceiver != null) {
            unregisterReceiver(teamCreationReceiver);
        }
        if (walletRequestReceiver != null) {
            unregisterReceiver(walletRequestReceiver);
        }
        if (matchStartTimer != null) {
            matchStartTimer.cancel();
        }
        if (discountTimer != null) {
            discountTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops live-score polling while the screen is not in the foreground. Polling is started
        // again in onResume.
        if (Common.get().runnable != null) {
            // Both lifecycle paths remove the same shared runnable instance that
            // startLiveScoreUpdates stored in Common.
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches pots on every resume, so returning from team selection, the join flow or the
        // wallet shows current pot data.
        fetchPots();
        // Clears any pending poll before starting again, so at most one polling loop stays queued.
        if (Common.get().runnable != null) {
            Common.get().handler.removeCallbacks(Common.get().runnable);
        }
        startLiveScoreUpdates();

    }


    /**
     * Handles the team-created broadcast. It dismisses the squad-path join flow, marks the match
     * as joined, and, when the broadcast came from this screen, taps the join button after one
     * second. Any exception, such as a missing "isFromActivity" extra making equals fail on null,
     * is caught and ignored.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (teamJoinPot != null) {
                    teamJoinPot.dismiss();
                }
                if (intent.getBooleanExtra("success", false)) {
                    matchData.setIs_joined(1);

                    if (matchData.getIs_joined() == 1) {
                        binding.squadActionText.setText("View");
                        binding.squadLabelText.setText("Squad");
                    } else {
                        binding.squadActionText.setText("Create");
                        binding.squadLabelText.setText("Squad");
                    }
                    if (intent.getStringExtra("isFromActivity").equals(ActivityInvitePot.class.getSimpleName())) {
                        intent.getStringExtra("created_teamid");
                        // The one-second delay comes before the join click; the click is wrapped
                        // in its own catch because it runs later, outside the outer try.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    binding.potItem.joinButton.performClick();
                                } catch (Exception e) {

                                }
                            }
                        }, 1000);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * On a successful wallet broadcast it shows the updated "totalAmount" pref and fetches pots
     * again; exceptions are caught and ignored.
     */
    public class MyWalletRequestReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getBooleanExtra("success", false)) {
                    binding.walletAmountText.setVisibility(View.VISIBLE);
                    binding.walletAmountText.setText(getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                    binding.walletAmountText.setText(context.getResources().getString(R.string.Rs) + Common.get().formatAmountWithDecimal(Common.get().getSharedPrefData("totalAmount")));
                    fetchPots();
                }
            } catch (Exception e) {

            }
        }
    }

}
