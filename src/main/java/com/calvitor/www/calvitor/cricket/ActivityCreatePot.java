package com.calvitor.www.calvitor.cricket;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvitor.www.Ludo.dialog.DialogUtils;
import com.calvitor.www.common.Calls.CallCreatePot;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RoundTextDrawable.TextDrawable;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.retrofit.Model.OnDataChangedListener;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.CreatePotResponse;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Activity to create a private pot for an upcoming match.
 */
public class ActivityCreatePot extends AppCompatActivity {
    /* Widgets and layouts */
    Toolbar toolbar;
    TextView teamsText, timeRemainingText, entryFeeText, editText, totalPercentageText;
    ImageView team1Flag, team2Flag;
    LinearLayout termsLayout;
    Button manageSquadButton, termsButton, createPotButton, setButton;
    EditText potNameEdit, winningAmountEdit, potSizeEdit, setWinnersEdit;
    RadioButton singleWinnerRadio, multipleWinnersRadio;

    LinearLayout bottomSheetLayout, topLayout;
    ImageView minimizeImage;
    BottomSheetBehavior bottomSheet;
    RecyclerView winnersRecycler;
    AdapterMultipleWinners winnersAdapter;

    CountDownTimer countDownTimer;
    boolean isLive;

    CoordinatorLayout mainLayout;


    MatchData matchData;
    String teamId, squadName;

    long potSize = 2L, winningAmount = 0L, numberOfWinners = 1L;

    /* Calculated entry fee based on winning amount and pot size */
    float entryFee;
    /* List of percentages to get the winning amount for each winner */
    ArrayList<Float> percentages = new ArrayList<>();

    /**
     * Calculate the entry fee as the winning amount split over the pot size plus 10%, rounded up,
     * and update the TextView when the user changes the winning amount or the pot size
     */
    void updateEntryFee(CharSequence s) {
        // The fee is recomputed only when both fields hold a positive digit string; otherwise
        // entryFee and its label keep their last values.
        if (isWinningAmountValid() && isPotSizeValid()) {
            winningAmount = getWinningAmount();
            potSize = getPotSize();

            entryFee = 1;
            // Worked example: a winning amount of 10 over a pot size of 2 gives 5, plus 10% gives
            // 5.5, rounded up to 6.
            entryFee = (float) winningAmount / potSize;
            entryFee = entryFee + (0.1f) * entryFee;
            entryFee = (float) Math.ceil(entryFee);
            // Minimum entry fee will be 1 for any winning amount
            if (entryFee < 1)
                entryFee = 1;

            // Float.toString shows the whole-number fee with a decimal, for example "6.0", and
            // createPot sends the same text.
            entryFeeText.setText(Float.toString(entryFee));
        }
    }

    /**
     * Call {@link CallCreatePot} to create a new pot with the requested data and show the pot details
     * in a dialog
     * @param potName: The name of the pot.
     * @param amount: The total winning amount.
     * @param potSize: The number of users allowed.
     * @param winnersMode: single/multiple.
     */
    void createPot(String potName, int amount, int potSize, String winnersMode) {
        /* Validate user state */
        if(Common.get().getSharedPrefBooleanData("is_kyc_block")){
            // Each blocked check returns before any request, so a blocked user never reaches
            // CallCreatePot.
            DialogUtils.showIsKYCDialog(ActivityCreatePot.this, "Your kyc is blocked. Please contact customer support!");
            return;
        }
        if(Common.get().getSharedPrefBooleanData("is_email_block")){
            DialogUtils.showEmailDialog(ActivityCreatePot.this, "Your Email Id is blocked. Please contact our customer care.");
            return;
        }
        // With no saved state the dialog only stores the choice. No pot is created on this pass,
        // and the user has to press create again.
        if(Common.get().getSharedPrefData("state_id").equals("0")){
            new StateValidation(ActivityCreatePot.this, new StateSelectionListener() {
                @Override
                public void onStateSelected(String stateName, String stateId) {
                    Common.get().saveSharedPrefData("State", stateName);
                    Common.get().saveSharedPrefData("state_id", stateId);
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }

                @Override
                public void onStateSelectionError() {
                    CustomToast.show_toast(ActivityCreatePot.this, "Could not select state", Snackbar.LENGTH_SHORT);
                    Common.get().saveSharedPrefData("State", "0");
                    Common.get().saveSharedPrefData("state_id", "0");
                    Common.get().saveSharedPrefData("Previous_date", PPStringUtils.getCurrentTimeStamp());
                }
            }).showStateDialog();
        } else {
            // Joins the shares as comma-separated text, so [34.0, 33.0, 33.0] becomes
            // "34.0,33.0,33.0". The list needs at least one entry; onCreate seeds it with 100.
            String percentageString = Float.toString(percentages.get(0));
            for (int index = 1; index < percentages.size(); index++) {
                percentageString = percentageString + "," + String.valueOf(percentages.get(index));
            }
            // Every number goes as a string and the pot type is always "PAID". The entry fee and
            // winner count come from the fields, not from the arguments.
            new CallCreatePot(ActivityCreatePot.this, potName, matchData.getMatch_id(),
                    matchData.getSeries_id(), amount + "", "PAID", potSize + "", teamId, squadName,
                    entryFee + "", numberOfWinners + "", percentageString, winnersMode).setOnTaskCompletionListener(new OnTaskCompletionListener<CreatePotResponse>() {
                @Override
                public void onTaskCompleted(CreatePotResponse result) {
                    // Success dialog showing the server message and the referral code and entry
                    // fee returned by the server.
                    View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_info_general, null, false);
                    final NewDialogFragment dialog = new NewDialogFragment(ActivityCreatePot.this);
                    dialog.newInstance(view, "congratulations!");

                    Button okayButton = view.findViewById(R.id.btn_okay);
                    Button copyButton = view.findViewById(R.id.btn_cancel);
                    okayButton.setText("Continue");
                    copyButton.setText("Copy Code");
                    copyButton.setVisibility(View.VISIBLE);

                    TextView matchDescription = view.findViewById(R.id.txt_info);
                    matchDescription.setText(result.getMessage());
                    matchDescription.setTextColor(getResources().getColor(R.color.colorPrimary));

                    LinearLayout privatePotLayout = view.findViewById(R.id.layout_private_pot);
                    privatePotLayout.setVisibility(View.VISIBLE);
                    TextView referralCode = view.findViewById(R.id.txt_referral_code);
                    TextView potEntry = view.findViewById(R.id.txt_amount);
                    referralCode.setText(result.getReferral_code());
                    potEntry.setText(result.getEntry_fee());

                    okayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // finish() follows, so back from standings does not return to a pot
                            // that is already created.
                            Intent intent = new Intent(ActivityCreatePot.this, ActivityViewStandingDetails.class);
                            intent.putExtra("short_Team1name", matchData.getTeam1_shortname());
                            intent.putExtra("short_Team2name", matchData.getTeam2_shortname());
                            intent.putExtra("Match_Status", matchData.getStatus());
                            intent.putExtra("Match_start_datetime", matchData.getMatch_start_datetime());
                            intent.putExtra("match_id", matchData.getMatch_id());
                            intent.putExtra("team1_flag", matchData.getTeam1_flag());
                            intent.putExtra("team2_flag", matchData.getTeam2_flag());
                            intent.putExtra("series_id", matchData.getSeries_id());
                            intent.putExtra("match_data", matchData);
                            startActivity(intent);
                            finish();
                        }
                    });

                    copyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies only the referral code, as plain text.
                            ClipData clip = ClipData.newPlainText("CalviTor", result.getReferral_code());
                            clipboardManager.setPrimaryClip(clip);
                            CustomToast.show_toast(ActivityCreatePot.this, "Code Copied", Toast.LENGTH_SHORT);
                        }
                    });

                    // Call a service to update the wallet balance
                    Intent serviceIntent = new Intent(ActivityCreatePot.this, ServiceUpdateWallet.class);
                    startService(serviceIntent);
                    dialog.show();
                }

                @Override
                public void onError(CreatePotResponse result) {
                }
            });
        }
    }

    /**
     * Get the number of winners entered by the user
     * @return the number of winners
     */
    long getSetWinners() {
        // Falls back to 2 when the text is empty, non-numeric or zero, matching the default
        // written into the field.
        if (isSetWinnersValid())
            return Long.parseLong(setWinnersEdit.getText().toString());
        else
            return 2L;
    }

    /**
     * Get the pot size entered by the user
     * @return the pot size
     */
    long getPotSize() {
        // Falls back to 2, the smallest pot size the focus listener allows.
        if (isPotSizeValid())
            return Long.parseLong(potSizeEdit.getText().toString());
        else
            return 2L;

    }

    /**
     * Get the winning amount entered by the user
     * @return the winning amount
     */
    long getWinningAmount() {
        // Falls back to 10, the smallest winning amount allowed on focus loss and on create.
        if (isWinningAmountValid())
            return Long.parseLong(winningAmountEdit.getText().toString());
        else
            return 10L;
    }

    /**
     * Initialize widgets and layouts
     */
    void initViews() {
        // Set the toolbar
        toolbar = findViewById(R.id.toolbar_pot);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Match details
        teamsText = findViewById(R.id.txt_teams);
        timeRemainingText = findViewById(R.id.txt_time_remaining);

        // Entry fee and percentage TextViews
        entryFeeText = findViewById(R.id.txt_entry_fee);
        editText = findViewById(R.id.txt_edit);
        totalPercentageText = findViewById(R.id.txt_total_percentage);

        // Flag image views
        team1Flag = findViewById(R.id.img_team1);
        team2Flag = findViewById(R.id.img_team2);

        // Terms layout and buttons
        termsLayout = findViewById(R.id.layout_terms);
        manageSquadButton = findViewById(R.id.btn_manage_team);
        termsButton = findViewById(R.id.btn_terms);
        createPotButton = findViewById(R.id.btn_create_pot);
        setButton = findViewById(R.id.btn_set);

        // EditTexts for pot data: name, pot size, winning amount and number of winners
        potNameEdit = findViewById(R.id.edt_pot_name);
        winningAmountEdit = findViewById(R.id.edt_winning_amount);
        potSizeEdit = findViewById(R.id.edt_pot_size);
        setWinnersEdit = findViewById(R.id.edt_set_winners);

        // RadioButton for choosing either single or multiple winners
        singleWinnerRadio = findViewById(R.id.rdb_single_winner);
        multipleWinnersRadio = findViewById(R.id.rdb_multiple_winners);

        // Bottom sheet layout
        topLayout = findViewById(R.id.top_layout_pot);
        bottomSheetLayout = findViewById(R.id.bottom_sheet_pot);
        minimizeImage = findViewById(R.id.img_minimize);

        // from() requires this layout to be a direct child of a CoordinatorLayout with a bottom
        // sheet behavior, so the layout file must keep that nesting.
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        winnersRecycler = findViewById(R.id.recycler_pot);

        // Main layout
        mainLayout = findViewById(R.id.coLayoutMain);

        // BottomSheet callback
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // If the sheet is being dragged, then set the state as expanded
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    ActivityCreatePot.this.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                // If the sheet is expanded, then clear the focus from the edit text for pot name
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    potNameEdit.clearFocus();
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Hide the keyboard when the user touches the main layout
     * @param view The layout, anywhere on which a touch will hide the keyboard
     */
    protected void hideKeyboard(View view)
    {
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
        in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /* Validation methods */

    /**
     * Check if the number of winners is valid
     * @return a boolean indicating if the validation is successful
     */
    boolean isSetWinnersValid() {
        String data = setWinnersEdit.getText().toString();
        int user = 2;
        try {
            user = Integer.parseInt(data);
        } catch (Exception e) {
        }
        // Valid means non-empty, digits only and not zero, so "", "0", "00" and "-3" all fail. The
        // regex rejects non-digits; the parse only supplies the zero check.
        return !((data.equals("") || !data.matches("\\d+")) || user == 0);
    }

    /**
     * Check if the pot size is valid
     * @return a boolean indicating if the pot size is valid
     */
    boolean isPotSizeValid() {
        String data = potSizeEdit.getText().toString();
        int user = 2;
        try {
            user = Integer.parseInt(data);
        } catch (Exception e) {
        }
        // Same rule as the winners count.
        return !((data.equals("") || !data.matches("\\d+")) || user == 0);
    }

    /**
     * Check if the winning amount is valid
     * @return a boolean indicating if the winning amount is valid
     */
    boolean isWinningAmountValid() {
        String data = winningAmountEdit.getText().toString();
        long amount = 10;
        try {
            // Parsed as a long, unlike the two int checks above.
            amount = Long.parseLong(data);
        } catch (Exception e) {
        }
        return !((data.equals("") || !data.matches("\\d+")) || amount == 0);
    }

    /**
     * Set onClickListeners and text change listeners to the widgets
     */
    void setupListeners() {
        // Minimize the bottom sheet
        minimizeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // TextWatcher listener to limit the value that can be entered as the pot size
        potSizeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Update the entry fee on text change
                updateEntryFee(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the new value is valid
                if (isPotSizeValid()) {
                    // isPotSizeValid has just accepted this text as a non-zero digit string.
                    int user = Integer.parseInt(editable.toString());
                    potSize = user;

                    // Pot size cannot exceed 50
                    if (user > 50) {
                        // setText re-enters this watcher with "50", and selection 2 puts the
                        // cursor after both digits.
                        potSizeEdit.setText("50");
                        potSizeEdit.setSelection(2);
                        potSize = 50;
                    }

                    // If the number of winners exceed the pot size, reset
                    if (numberOfWinners > potSize) {
                        setWinnersEdit.setText("2");
                        numberOfWinners = 2;
                    }

                    // Set the updated winning amount on the adapter
                    winnersAdapter.setTotalAmount(winningAmount);
                    winnersAdapter.notifyDataSetChanged();
                }
            }
        });

        // When the focus is changed from the potSizeEdit, update the pot size and check
        // the validity of the value.
        potSizeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // If the focus has been lost
                if (!b) {
                    // Read value from the EditText, as the potSize currently holds the old value
                    // and parse
                    String value = potSizeEdit.getText().toString();
                    // Empty text counts as 0, so it falls below 2 and gets reset.
                    if (value.equals(""))
                        value = "0";
                    int user = Integer.parseInt(value);
                    // potSize briefly holds a value below 2. The reset's setText re-enters the
                    // text watcher, which stores 2.
                    potSize = user;

                    // If the pot size is less than 2, reset
                    if (user < 2) {
                        potSizeEdit.setText("2");
                    }
                }
            }
        });

        // Same as pot size
        setWinnersEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isSetWinnersValid()) { // if it is valid
                    int user = Integer.parseInt(editable.toString());
                    numberOfWinners = Integer.parseInt(editable.toString());
                    // Both caps compare the typed value, and each setText re-enters this watcher,
                    // so the count settles at the smaller of the pot size and 10. For example,
                    // with pot size 20 and 30 typed, it is first reset to 20 and then capped to
                    // 10.
                    if (user > potSize) { // If the number of winners exceed the pot size, reset
                        setWinnersEdit.setText("" + potSize);
                        setWinnersEdit.setSelection(Long.toString(potSize).length());
                        numberOfWinners = potSize;
                    }
                    if (user > 10) { // Number of winners cannot be more than 10
                        numberOfWinners = 10;
                        setWinnersEdit.setText("" + numberOfWinners);
                        setWinnersEdit.setSelection(Long.toString(numberOfWinners).length());
                    }
                }
            }
        });

        // Same as pot size
        winningAmountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateEntryFee(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String data = editable.toString();
                int user = 10;
                try {
                    user = Integer.parseInt(data);
                } catch (Exception e) {
                }
                if (user > 20000) {
                    // A non-numeric entry leaves user at 10, so nothing is capped. Selection 5 is
                    // the length of "20000".
                    winningAmountEdit.setText(Integer.toString(20000));
                    winningAmountEdit.setSelection(5);
                }
            }
        });

        // Same as pot size
        winningAmountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    String value = winningAmountEdit.getText().toString();
                    if (value.equals(""))
                        value = "0";
                    // Empty text counts as 0, so leaving the field blank restores 10.
                    int user = Integer.parseInt(value);
                    if (user < 10) {
                        winningAmountEdit.setText("10");
                    }
                }
            }
        });

        // If multiple winners has been selected as mode of winning
        multipleWinnersRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    /* Change the text and color appropriately */
                    singleWinnerRadio.setTextColor(getResources().getColor(R.color.colorControls));
                    multipleWinnersRadio.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    // The sheet opens only after updateEntryFee has stored a positive winning
                    // amount.
                    if (potSize > 0 && winningAmount > 0 && isWinningAmountValid()) {
                        // Reset the adapter with new data and notify the change to the
                        // RecyclerView
                        winnersAdapter.setNumberOfWinners(numberOfWinners);
                        winnersAdapter.setTotalAmount(winningAmount);
                        winnersAdapter.notifyDataSetChanged();

                        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        termsLayout.setVisibility(View.GONE);
                        topLayout.setVisibility(View.VISIBLE);
                    }

                    editText.setEnabled(true);
                    editText.setTextColor(getResources().getColor(R.color.colorGreen));
                    editText.setClickable(true);
                    editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (potSize > 0 && winningAmount > 0 && isWinningAmountValid()) {
                                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                                termsLayout.setVisibility(View.GONE);
                                topLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    // Disable create pot button if there are multiple winners, as there are several
                    // more steps yet to be completed to continue
                    createPotButton.setEnabled(false);
                    // Reset the EditTexts
                    setWinnersEdit.setText("" + getSetWinners());
                    potSizeEdit.setText("" + getPotSize());
                    winningAmountEdit.setText("" + getWinningAmount());
                } else {
                    editText.setTextColor(getResources().getColor(android.R.color.darker_gray));
                    editText.setClickable(false);
                    editText.setEnabled(false);
                    multipleWinnersRadio.setTextColor(getResources().getColor(R.color.colorControls));
                    singleWinnerRadio.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                }

            }
        });

        // If single winner has been chosen as a mode of winning
        singleWinnerRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) { // Only one winner, so no percentage to be taken into account
                    // Once the match is live, choosing single still keeps create disabled and
                    // leaves two winners at 50/50, the same state as when single is unchecked.
                    if(!isLive) {
                        createPotButton.setEnabled(true);
                        /* Reset everything to the appropriated values */
                        percentages.clear();
                        percentages.add(100f);
                        numberOfWinners = 1;
                    } else {
                        createPotButton.setEnabled(false);
                        percentages.clear();
                        numberOfWinners = 2;
                        percentages.add(50f);
                        percentages.add(50f);
                    }
                } else {
                    createPotButton.setEnabled(false);
                    percentages.clear();
                    numberOfWinners = 2;
                    percentages.add(50f);
                    percentages.add(50f);
                }
            }
        });

        // Create the pot using the data entered by the user
        createPotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read all the values entered by the user to create the pot
                String name = potNameEdit.getText().toString();
                String amountString = winningAmountEdit.getText().toString();
                String potSizeString = potSizeEdit.getText().toString();
                String numberOfWinnersString = setWinnersEdit.getText().toString();
                // If the name of the pot is not specified
                if (name.equals("")) {
                    potNameEdit.setError("Required!");
                    potNameEdit.requestFocus();
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
                // If the number of winners is not specified, set to default
                if (numberOfWinnersString.equals("")) {
                    setWinnersEdit.setText("2");
                    setWinnersEdit.setSelection(1);
                } else
                    numberOfWinners = Integer.parseInt(numberOfWinnersString);
                // If the pot size is not specified
                int potSize = 2;
                // A size of 1 is lifted to 2, the same floor the focus listener applies.
                if (potSizeString.equals("") || potSizeString.equals("1")) {
                    potSizeEdit.setText("2");
                    potSizeEdit.setSelection(1);
                    potSize = 2;
                } else
                    potSize = Integer.parseInt(potSizeString);
                int amountInt = 10;
                // If the winning amount is not specified
                if (amountString.equals("")) {
                    winningAmountEdit.setText("10");
                    amountInt = 10;
                } else
                    amountInt = Integer.parseInt(amountString);
                // If the winning amount is less than 10
                if (amountInt < 10) {
                    winningAmountEdit.setError("Winning amount cannot be less than 10");
                    winningAmountEdit.requestFocus();
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }

                // If multiple winners have been chosen, but less than 2 winners have been entered
                if (multipleWinnersRadio.isChecked() && numberOfWinners < 2) {
                    setWinnersEdit.setError("Atleast two winners required!");
                    setWinnersEdit.requestFocus();
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }

                // Create the pot, depending on the winners' mode
                if (multipleWinnersRadio.isChecked())
                    createPot(name, amountInt, potSize, "multiple");
                else {
                    // Single mode always sends one winner. The single radio listener leaves
                    // percentages at [100] whenever it enables this button.
                    numberOfWinners = 1;
                    createPot(name, amountInt, potSize, "single");
                }
            }
        });

        // On clicking set, set the values of the percentages and show the bottom sheet
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset the winners adapter
                numberOfWinners = getSetWinners();
                // The list is rebuilt only when both amounts are positive and the winners fit in
                // the pot; the sheet opens either way.
                if (potSize > 0 && winningAmount > 0 && numberOfWinners <= potSize) {
                    winnersAdapter.multipleMode = true;
                    winnersAdapter.setNumberOfWinners(numberOfWinners);
                    winnersAdapter.setTotalAmount(winningAmount);
                    winnersAdapter.notifyDataSetChanged();
                }
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                termsLayout.setVisibility(View.GONE);
                topLayout.setVisibility(View.VISIBLE);
            }
        });

        // Show the terms and conditions for the pot creation
        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                termsLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Hide the keyboard
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
            }
        });

    }

    /**
     * Build a placeholder using the first alphabet of the team as a character to display
     * when the flag is not to be found
     * @param initial: The first alphabet to put in a color's background
     * @return a TextDrawable, a round shape with the background color specified and the initial in
     * the center
     */
    TextDrawable buildPlaceholder(String initial) {
        return TextDrawable.builder().buildRound(initial, Color.RED);
    }

    @Override
    public void onBackPressed() {
        // Back collapses an open sheet first and leaves the screen only from the collapsed state.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pot);

        initViews();

        // Get the data sent from the previous activity
        matchData = (MatchData) getIntent().getSerializableExtra("match_data");

        teamId = getIntent().getStringExtra("teamId");
        squadName = getIntent().getStringExtra("squad_name");

        // Initialize percentages to 100 by default
        percentages.add(100f);
        manageSquadButton.setText("Manage Squad");

        // Load the flags
        int sportMode = Integer.parseInt(Common.get().getSelectedSportMode());
        String flagPath = String.format(getResources().getString(R.string.path_flag), AppConstants.sportNames[sportMode]).toLowerCase();
        // The placeholder takes the first letter of the short name, so both short names must be
        // non-empty.
        Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matchData.getTeam1_flag() + ".png"))
                .placeholder(buildPlaceholder(Character.toString(matchData.getTeam1_shortname().charAt(0)).toUpperCase()))
                .resize(1000, 1000).into(team1Flag);
        Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + flagPath + matchData.getTeam2_flag() + ".png"))
                .placeholder(buildPlaceholder(Character.toString(matchData.getTeam2_shortname().charAt(0)).toUpperCase()))
                .resize(1000, 1000).into(team2Flag);

        // Create new team/squad
        manageSquadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent intent = new Intent(ActivityCreatePot.this, ActivityTeamSelection.class);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("isCreateNewSquad", false);
                    intent.putExtra("TeamId", teamId);
                    startActivity(intent);
                } else {
                    View view1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_to_login, null, false);
                    Button loginButton = view1.findViewById(R.id.btn_okay);
                    Button cancelButton = view1.findViewById(R.id.btn_cancel);

                    final NewDialogFragment dialog = new NewDialogFragment(ActivityCreatePot.this);
                    dialog.newInstance(view1, "please login");
                    dialog.show();
                    loginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActivityCreatePot.this, ActivityLoginMain.class);
                            startActivity(intent);
                            // finishAffinity closes this task's activities, so the login screen
                            // starts without the match screens behind it.
                            finishAffinity();
                            dialog.dismiss();
                        }
                    });
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        teamsText.setText(matchData.getTeam1_shortname() + " Vs " + matchData.getTeam2_shortname());

        // Parse the match start time
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(matchData.getMatch_start_datetime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getServerDateTime must be in epoch milliseconds to match Date.getTime(). Server time
        // keeps the countdown independent of the device clock.
        long late = Common.get().getServerDateTime();
        long millisInFuture = date.getTime() - late;

        // Start a count down timer that displays the time remaining for the match to start
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long l) {
                long days = TimeUnit.MILLISECONDS.toDays(l);
                l -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(l);
                l -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
                l -= TimeUnit.MINUTES.toMillis(minutes);

                // The remaining millis are split into units, e.g. 3 days 5 h 7 m 9 s. By the
                // format below l is under a minute, so the subtracted hours term is always zero
                // and that example shows "3 D : 5 H : 7 M". Two days or less folds days into
                // hours, so 1 day 3 h 4 m 5 s shows "27 H : 4 M : 5 S".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(l);

                // Based on the time remaining, set the format
                if (days > 2)
                    timeRemainingText.setText(days +
                            " D : " +
                            (hours - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l))) +
                            " H : " +
                            minutes + " M");
                else
                    timeRemainingText.setText(((days * 24) + hours) +
                            " H : " +
                            minutes + " M : " +
                            seconds + " S");
            }

            @Override
            public void onFinish() {
                // When the match goes live, update the text accordingly and disable buttons
                isLive = true;
                // With isLive set, the single radio keeps create disabled from now on.
                timeRemainingText.setText("LIVE");
                createPotButton.setEnabled(false);
                manageSquadButton.setEnabled(false);
            }
        };

        countDownTimer.start();

        // Initialize the adapter details
        winnersAdapter = new AdapterMultipleWinners(getApplicationContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        winnersRecycler.setLayoutManager(linearLayoutManager);
        winnersRecycler.setAdapter(winnersAdapter);
        winnersRecycler.setItemViewCacheSize(percentages.size());

        // These are set before setupListeners, so no watcher runs yet. updateEntryFee is called
        // directly and gives 10 / 2 = 5, plus 10% = 5.5, rounded up to 6.
        potSizeEdit.setText("2");
        setWinnersEdit.setText("2");
        winningAmountEdit.setText("10");
        updateEntryFee("");

        setupListeners();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no tick or finish touches views after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: // When the up button has been clicked, act as back
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The adapter for multiple winners amount and percentage
     */
    class AdapterMultipleWinners extends RecyclerView.Adapter<AdapterMultipleWinners.MultiViewHolder>
            implements OnDataChangedListener {
        // Total winning amount
        long amount = 0, previousAmount = 0;
        public boolean multipleMode = true;
        Context context;

        /**
         * Create the adapter with the given context
         */
        public AdapterMultipleWinners(Context context) {
            this.context = context;
        }

        // Number of winners
        @Override
        public int getItemCount() {
            // The row count is the activity's numberOfWinners, so it changes only through that
            // field plus a notify call.
            return (int) numberOfWinners;
        }

        /**
         * Divide the total amount equally among the winners and set that percentage in the
         * percentages arraylist. In case of remainder, add it to the first winner
         * @param amount: total winning amount
         */
        @Override
        public void setTotalAmount(long amount) {
            this.amount = amount;
            // Round down and ignore the decimal part
            float equal = (float) Math.floor((1.0f * amount / numberOfWinners) / amount * 100);
            float total = 0;
            percentages.clear();
            for (int index = 0; index < numberOfWinners; index++) {
                percentages.add(equal);
                total += percentages.get(index);
            }
            // Update percentage value
            float remainder = 100 - total;
            // The leftover goes to rank 1. For example, 100 - 99 = 1 makes the split 34, 33, 33.
            if (remainder > 0) {
                percentages.set(0, percentages.get(0) + remainder);
            }
            totalPercentageText.setText(String.format("%.0f", total + (remainder > 0 ? remainder : 0)));
        }

        /**
         * Bind the data for each item in the list
         * @param holder: The view holder object of the item
         * @param position: The position of the item
         */
        @Override
        public void onBindViewHolder(@NonNull MultiViewHolder holder, int position) {
            try {
                holder.rankText.setText("#" + (position + 1));
                if (percentages.size() > 0) {
                    // setText here also fires the row's percentage watcher, which writes the value
                    // back into percentages.
                    holder.percentageEdit.setText(String.format("%.0f", percentages.get(position)));
                    // Shown amounts are floored, so 34% of 10 shows 3.
                    float calculatedAmount = amount * (percentages.get(position) / 100.0f);
                    holder.amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(calculatedAmount)));
                } else {
                    holder.amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", amount / numberOfWinners));
                }
            } catch (Exception e) {
            }
        }

        /**
         * Inflate views for the number of items required (the number of winners)
         * @param parent: parent view
         * @param viewType: the type of view
         * @return an instance of the view holder
         */
        @NonNull
        @Override
        public MultiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_recycler_pot, parent, false);
            return new MultiViewHolder(view);
        }

        /**
         * View holder class to set up the views widgets and add appropriate listeners
         */
        class MultiViewHolder extends RecyclerView.ViewHolder {
            // The textview showing the rank and the amount for each winner
            TextView rankText, amountText;
            // The editText holding the percentage value for each winner
            EditText percentageEdit;
            public MultiViewHolder(@NonNull View itemView) {
                super(itemView);
                rankText = itemView.findViewById(R.id.txt_rank_pot);
                amountText = itemView.findViewById(R.id.txt_amount);
                percentageEdit = itemView.findViewById(R.id.edt_percentage);

                // Handle interactions with bottom sheet if an interaction with winners percentage
                // editTexts is detected that may decrease/increase the total percentage to more than
                // or less than a 100
                percentageEdit.addTextChangedListener(new TextWatcher() {
                    // Unused
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        String percentage = charSequence.toString();
                        // Accepts "5", ".5" and "12.5"; empty text and "5." count as 0.
                        if (!percentage.matches("\\d*\\.?\\d+")) { // If not a valid number
                            percentage = "0";
                        }
                        // Replace the old percentage value with the new value
                        getOuterAdapter().getOuterActivity().percentages.set(getAdapterPosition(),
                                Float.parseFloat(percentage));

                        // Make sure the value entered here does not exceed any value in the
                        // edit texts above
                        for (int index = 0; index < getAdapterPosition(); index++) {
                            if (percentages.get(index) < getOuterAdapter().getOuterActivity()
                                    .percentages.get(getAdapterPosition())) {
                                percentageEdit.setText(String.format("%.0f", getOuterAdapter()
                                        .getOuterActivity().percentages.get(index)));
                                getOuterAdapter().getOuterActivity().percentages
                                        .set(getAdapterPosition(), percentages.get(index));
                            }
                        }

                        // Sum the total percentage value; -1 marks that the total has already
                        // exceeded 100, so every following winner is reset to 0
                        float total = 0, assigned = 0;
                        // Once the running total passes 100, that winner is cut to 100 minus the
                        // shares before it, and every later winner is set to 0. For example, 60,
                        // 30, 20 becomes 60, 30, 10.
                        for (int index = 0; index < percentages.size(); index++) {
                            if (total != -1) {
                                total += percentages.get(index);
                            }
                            if (total <= 100) {
                                totalPercentageText.setText(String.format("%.0f", total));
                                assigned += percentages.get(index);
                                float calculatedAmount = getOuterAdapter().getOuterActivity()
                                        .percentages.get(getAdapterPosition()) / 100.0f * getOuterAdapter().amount;
                                amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(calculatedAmount)));
                                // Create is enabled only while the running total is exactly 100
                                // and the match is not live.
                                createPotButton.setEnabled(total == 100 && !isLive);
                            }
                            if (total > 100 || total == -1) { // If the total exceeds 100, or already did
                                float corrected;
                                if (total == -1) corrected = 0;
                                else
                                    corrected = 100 - assigned; // Update percentage value
                                totalPercentageText.setText(String.format("%.0f", corrected));
                                percentages.set(index, corrected);
                                float calculatedAmount = getOuterAdapter().getOuterActivity()
                                        .percentages.get(getAdapterPosition()) / 100.0f * getOuterAdapter().amount;
                                amountText.setText(getResources().getString(R.string.Rs) + String.format("%.0f", Math.floor(calculatedAmount)));
                                // Refresh the list through the 'post' method
                                winnersRecycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        winnersAdapter.notifyDataSetChanged();
                                        // Focus on the current edit text and hide the keyboard for convenience
                                        percentageEdit.requestFocus();
                                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(percentageEdit.getWindowToken(), 0);
                                    }
                                });
                                total = -1;
                            }
                        }
                    }

                    // Unused
                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });

                // Show the keyboard when a percentage gets focus
                percentageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (!b) {
                            // Posts a no-op task to the RecyclerView
                            winnersRecycler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        } else {
                            // To show keyboard immediately
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // SHOW_FORCED opens the keyboard at once when a percentage row gains
                            // focus.
                            imm.showSoftInput(percentageEdit, InputMethodManager.SHOW_FORCED);
                        }
                    }
                });
            }

            // Return the current adapter's object
            final AdapterMultipleWinners getOuterAdapter() {
                return AdapterMultipleWinners.this;
            }
        }

        /**
         * return the Activity's object
         * @return ActivityCreatePot's object
         */
        final ActivityCreatePot getOuterActivity() {
            return ActivityCreatePot.this;
        }

        // Intentionally empty; the item count is read from numberOfWinners
        @Override
        public void setNumberOfWinners(long numberOfWinners) {

        }
    }
}
