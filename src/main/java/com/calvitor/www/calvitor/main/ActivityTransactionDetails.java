/*
 * Shows the details of one wallet transaction, which arrives in the launching Intent as a
 * serializable UserTransaction, and lets the user copy or share its summary text. onCreate binds
 * every view and picks a heading from the transaction type and sub type codes. It then parses the
 * JSON details string into detailsJson and runs a long else-if chain, keyed on those codes and
 * often on the sports type, that decides which rows show and what they say. detailsJson is read
 * again later for a housie winner list, and parseSummaryDateTime pulls a date and a time out of
 * the summary text. For referral transactions, tapping the drop-down fetches bonuses over Retrofit
 * and passes them to showBonusList for the RecyclerView.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterBonus;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.bonus.Bonus;
import com.calvitor.www.retrofit.bonus.BonusResponse;
import com.calvitor.www.retrofit.wallet.UserTransaction;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The whole screen is laid out once in onCreate. After that, only the referral drop-down, the
 * bonus callback, the load-more text and the copy and share buttons change anything. Each else-if
 * branch sets only the views it cares about, so a view that a branch skips keeps whatever the
 * layout or the earlier detail step gave it.
 */
public class ActivityTransactionDetails extends AppCompatActivity {

    ImageView shareImage, copyImage, downArrowImage, dropDownArrowImage;
    AdapterBonus bonusAdapter;
    UserTransaction userTransaction;
    LinearLayout referralDetailsLayout, cashWonLayout, matchLayout, squadLayout, enterFeeLayout, gameModeLayout, housieWinningDateLayout, housieDetailsLayout;
    /**
     * Parsed form of the transaction's json_data. It is assigned in onCreate and then read by
     * several type branches and by the winner-list block. It stays null when the string fails to
     * parse or when no transaction was passed.
     */
    JSONObject detailsJson;
    LinearLayout referralBonusInfo, joinedIdLayout;
    TextView transactionIdText, dateText, matchNameText, squadValueText, cashWonAmountText, gameModeValueText, transactionHeadingText, enterFeeLabelText, enterFeeText, cashWonLabelText, cashWonContentText, enterFeeContentText, cashSubContextText, matchTitleText;
    /**
     * Tracks the referral drop-down state. It starts true, so the first tap expands the bonus
     * panel and each later tap flips it.
     */
    boolean isBonusCollapsed = true;
    ScrollView mainScrollView;
    TextView noBonusText, joinedIdText, housieTicketNoText, quickFiveAmount, firstLineAmount, secondLineAmount, thirdLineAmount, fullHousieAmount, quickFiveName, firstLineName, secondLineName, thirdLineName, fullHousieName, housieDateTimeText, squadTitleText;
    /**
     * Holds the body of the latest bonus response. It is null when the response carried no body.
     */
    BonusResponse bonusResponse;
    RelativeLayout quickFiveLayout, firstLineLayout, secondLineLayout, thirdLineLayout, fullHousieLayout;
    RelativeLayout referralHeadingLayout, dropDownLayout;
    CardView housieWonCategory;
    ApiInterface apiInterface;
    RecyclerView bonusRecycler;
    /**
     * Index in the fetched bonus list where the load-more handler starts appending. It starts at
     * 10 and changes only inside that handler.
     */
    int bonusLoadOffset = 10;
    TextView loadMoreText;
    /**
     * Backing list given to every AdapterBonus built here. showBonusList clears and refills it, so
     * it holds the items of the latest response.
     */
    List<Bonus> bonusList = new ArrayList<>();
    String jsonData;
    /**
     * Sports type codes that count as referral-eligible. The referral card check in onCreate lists
     * the same nine values inline, so a change here must be copied there. The type 4, sub type 2
     * or 7 branch uses this array to decide when to relabel the match row as a source.
     */
    String[] referralSportTypes = {"1", "2", "3", "4", "5", "8", "9", "10", "23"};
    int currentPage = 0;
    /**
     * Parses created_date as the API sends it: a four-digit year, two-digit month and day, then a
     * 24-hour time with seconds.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Formats the parsed created date for display: the day without padding, the short month name
     * and the year, then a 12-hour time with an AM/PM marker.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("d MMM, yyyy - hh:mm a");
    /**
     * Set by parseSummaryDateTime from the summary text. It becomes an empty string when no date
     * token passes strict parsing.
     */
    String summaryDate;
    /**
     * Also set by parseSummaryDateTime. It holds the last HH:mm:ss token found in the summary, or
     * an empty string when there is none.
     */
    String summaryTime;

    /**
     * Shows the fetched bonuses. It replaces bonusList with all of them, hides the load-more text,
     * and installs a new adapter and LinearLayoutManager on bonusRecycler. The load-more click
     * handler it registers holds on to this call's bonuses list, so a later fetch registers a new
     * handler that reads the newer list.
     */
    private void showBonusList(final ArrayList<Bonus> bonuses) {

        // The list is cleared before addAll because every drop-down tap sends a new request.
        // Without the clear, items from repeated fetches would pile up.
        bonusList.clear();
        bonusList.addAll(bonuses);
        loadMoreText.setVisibility(View.GONE);
        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // append the next batch of bonuses starting at the current offset
                for (int i = bonusLoadOffset; i<bonuses.size(); i++) {
                    // Each click appends entries from the fetched list in order, starting at
                    // bonusLoadOffset.
                    bonusList.add(bonuses.get(i));

                    // The loop stops after the item at offset plus 9, which is ten items per
                    // click, and then moves the offset on by 9. With offset 10 and 25 bonuses, one
                    // click appends indexes 10 to 19 and leaves the offset at 19. A list that ends
                    // before offset plus 9 gets its remaining items appended, and the offset stays
                    // the same.
                    if(i==(bonusLoadOffset+9)){
                        bonusLoadOffset = bonusLoadOffset+9;
                        break;
                    }
                }

                // After each click a new adapter is built over the grown list and set on the
                // recycler, replacing the previous adapter.
                bonusAdapter = new AdapterBonus(bonusList, userTransaction);
                bonusRecycler.setAdapter(bonusAdapter);
                if (bonuses.size() >= bonusList.size()) {
                    loadMoreText.setVisibility(View.VISIBLE);
                } else {
                    loadMoreText.setVisibility(View.GONE);
                }


            }
        });


        // The first adapter and the layout manager are installed every time showBonusList runs, so
        // each fetch redraws the list from its first position.
        bonusAdapter = new AdapterBonus(bonusList, userTransaction);
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this);
        bonusRecycler.setLayoutManager(recyclerLayoutManager);

        bonusRecycler.setAdapter(bonusAdapter);
    }

    /**
     * Pulls a yyyy-MM-dd date and an HH:mm:ss time out of the transaction summary and writes them
     * to housieDateTimeText as the time, a space, then the date. Only the housie branches call it
     * (types 27, 28 and 29 with sports type 21). They call it after making the housie layouts
     * visible, because a date token that fails strict parsing hides housieDetailsLayout again.
     */
    private void parseSummaryDateTime() {
        String summaryText = userTransaction.getP_transaction_summary();

        // Pattern to match yyyy-MM-dd date format
        String timePattern = "(\\d{4}-\\d{2}-\\d{2})";
        Pattern patternTime = Pattern.compile(timePattern);
        // find() below is called once, so only the first yyyy-MM-dd token in the summary is used.
        Matcher matcherTime = patternTime.matcher(summaryText);

        // Find the date match
        if (matcherTime.find()) {
            String dateStr = matcherTime.group(1);

            // Parse the date string
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Non-lenient parsing rejects fields out of range, such as a month of 13, which the
            // regex alone would accept. The parsed Date is thrown away; only the check matters.
            format.setLenient(false);
            try {
                format.parse(dateStr);
                summaryDate = dateStr;

            } catch (ParseException e) {
                // When the date is rejected, the details layout is hidden and summaryDate is not
                // set from this token.
                housieDateTimeText.setText("-");
                housieDetailsLayout.setVisibility(View.GONE);
            }
        }

        // Pattern to match HH:mm:ss time format
        String timePattern1 = "(\\d{2}:\\d{2}:\\d{2})";
        Pattern patternTime1 = Pattern.compile(timePattern1);
        Matcher matcherTime1 = patternTime1.matcher(summaryText);

        // Find the time match
        while (matcherTime1.find()) {
            // The while loop keeps overwriting the field, so the last time token wins. A summary
            // holding two HH:mm:ss tokens ends up with the second one.
            summaryTime = matcherTime1.group(1);

        }

        // Null fields become empty strings so the text below never shows the word null. When the
        // summary has no tokens at all, the result is a single space.
        if (summaryDate == null) {
            summaryDate = "";
        }

        if (summaryTime == null) {
            summaryTime = "";
        }

        // The time is written first, then the date.
        housieDateTimeText.setText(summaryTime + " " + summaryDate);
    }

    /**
     * Opens the system share chooser with the transaction summary as plain text in EXTRA_TEXT. It
     * runs either straight from the share button or after the storage permission prompt has been
     * answered.
     */
    void shareTransaction() {
        FragmentRefernEarn.getUriToDrawable(ActivityTransactionDetails.this, R.drawable.refer_msg_img);

        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.refer_msg_img);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        String value = userTransaction.getP_transaction_summary();

        // ACTION_SEND with type text/plain offers the summary to any app that accepts text.
        // createChooser always shows the picker with the given title, even when the user has set a
        // default app for this kind of Intent.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.putExtra(Intent.EXTRA_TEXT, value);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share my Transaction Details Using :"));
    }

    /**
     * Handles the answer to the storage permission prompt, which the share button raises with
     * request code 1. Any other request code only reaches super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Plain-text sharing does not depend on the storage permission.
            shareTransaction();
        }
    }

    /**
     * Builds the whole screen in one pass. It binds the views and wires the back, copy and share
     * buttons. When a transaction extra is present, it fills the date, id, heading, referral card
     * and type-specific rows, then runs the housie winner block and finally sets share and copy
     * visibility.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_details);

        // The Retrofit service is created here, before any listener exists, because the referral
        // drop-down handler uses it later.
        apiInterface = ApiClient.getClient(ActivityTransactionDetails.this);

        // All views are looked up before any listener or branch touches them. The type branches
        // below expect every one of these ids to exist in the transaction_details layout.
        downArrowImage = findViewById(R.id.img_down_arrow);
        joinedIdLayout = findViewById(R.id.lnr_joinedId);
        joinedIdText = findViewById(R.id.txtJoinedId);
        transactionIdText = findViewById(R.id.trans_id);
        transactionHeadingText = findViewById(R.id.txt_trans_heading);
        matchNameText = findViewById(R.id.txtMatch);
        squadValueText = findViewById(R.id.txtSquadVal);
        cashWonAmountText = findViewById(R.id.txtCashWonAmt);
        dateText = findViewById(R.id.txt_date);
        shareImage = findViewById(R.id.img_share);
        copyImage = findViewById(R.id.img_copy);
        loadMoreText = findViewById(R.id.txt_load_more);
        gameModeValueText = findViewById(R.id.game_mode_val);
        cashWonLayout = findViewById(R.id.lnr_cash_won);
        matchLayout = findViewById(R.id.lnr_match);
        enterFeeLayout = findViewById(R.id.lnr_enter_fee);
        squadLayout = findViewById(R.id.lnr_squad);
        gameModeLayout = findViewById(R.id.lnr_game_mode);
        quickFiveLayout = findViewById(R.id.quickFiveLayout);
        firstLineLayout = findViewById(R.id.firstLineLayout);
        secondLineLayout = findViewById(R.id.secondLineLayout);
        thirdLineLayout = findViewById(R.id.thirdLineLayout);
        fullHousieLayout = findViewById(R.id.fullHousieLayout);
        quickFiveAmount = findViewById(R.id.quick_five_amt);
        firstLineAmount = findViewById(R.id.first_line_amt);
        secondLineAmount = findViewById(R.id.second_line_amt);
        thirdLineAmount = findViewById(R.id.third_line_amt);
        fullHousieAmount = findViewById(R.id.full_housie_amt);
        quickFiveName = findViewById(R.id.quick_five_housie);
        firstLineName = findViewById(R.id.first_line_housie);
        secondLineName = findViewById(R.id.second_line_housie);
        thirdLineName = findViewById(R.id.third_line_housie);
        fullHousieName = findViewById(R.id.full_housie);
        housieWonCategory = findViewById(R.id.housie_won_category);
        housieWinningDateLayout = findViewById(R.id.lnr_housie_winning_date_time);
        housieDetailsLayout = findViewById(R.id.lnr_housie_details);
        housieTicketNoText = findViewById(R.id.txtHousieTktNoContent);
        housieDateTimeText = findViewById(R.id.txtHousieDateTimeContent);
        cashWonLabelText = findViewById(R.id.txtCashWon);
        cashWonContentText = findViewById(R.id.txtCashWonContent);
        cashSubContextText = findViewById(R.id.txtCashsubContext);
        enterFeeLabelText = findViewById(R.id.txtTextEnterFee);
        enterFeeText = findViewById(R.id.txtEnterFee);
        enterFeeContentText = findViewById(R.id.txtEnterFeeContent);
        referralDetailsLayout = findViewById(R.id.crd_referral_details);
        dropDownLayout = findViewById(R.id.img_drop_down);
        noBonusText = findViewById(R.id.txt_no_bonus);
        bonusRecycler = findViewById(R.id.recycler_referral_bonus);
        referralBonusInfo = findViewById(R.id.lnr_ref_bonus_info);
        referralHeadingLayout = findViewById(R.id.rec_heading);
        dropDownArrowImage = findViewById(R.id.img_drop_down_arrow);
        mainScrollView = findViewById(R.id.rl_main);
        squadTitleText = findViewById(R.id.txtSquadTitle);
        matchTitleText = findViewById(R.id.txtMatchName);

        // The extra line under the cash row starts hidden. Only the type 7, sub type 1 branch
        // shows it again.
        cashSubContextText.setVisibility(View.GONE);

        // The transaction is read as a Serializable extra stored under the key userTransaction.
        // Without that extra it is null, and the screen falls back to NA texts further down.
        userTransaction = (UserTransaction) getIntent().getSerializableExtra("userTransaction");

        bonusRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }


        });

        // The down arrow works as a back button by calling onBackPressed.
        downArrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityTransactionDetails.this.onBackPressed();
            }
        });

        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw summary text to the primary clip under a fixed label. The toast
                // text is fixed and does not depend on what the summary holds.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("CalviTor", userTransaction.getP_transaction_summary());
                clipboard.setPrimaryClip(clip);
                CustomToast.show_toast(ActivityTransactionDetails.this, "Code Copied", Toast.LENGTH_SHORT);
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With storage permission denied, a tap asks for it, with request code 1, and the
                // share follows in onRequestPermissionsResult whatever the answer. Below API 23 a
                // denied result shares at once.
                if (ContextCompat.checkSelfPermission(ActivityTransactionDetails.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                1);
                    } else {
                        shareTransaction();
                    }
                } else {
                    shareTransaction();
                }

            }
        });

        // Everything that reads the transaction sits inside this null check. The matching else
        // near the end only writes NA into four fields.
        if (userTransaction != null) {
            Date date = null;
            try {
                // created_date is parsed with apiDateFormat and shown through displayDateFormat in
                // the date row. A parse failure is only printed as a stack trace.
                date = apiDateFormat.parse(userTransaction.getCreated_date());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String modDate = displayDateFormat.format(date);

            dateText.setText(modDate);
            // The transaction id fills the id row.
            transactionIdText.setText(userTransaction.getId());

            // Heading chain: the first matching condition wins. Every condition needs a non-null
            // status and transaction type, so a null status leaves the heading as the layout set
            // it. Most sub type tests are written as "x".equals(sub), so a null sub type falls
            // through without throwing.
            if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("1")) {
                transactionHeadingText.setText("Amount Deposited");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("2") && !"6".equals(userTransaction.getTxn_sub_type())) {
                // Type 2 with any sub type other than "6", null included, is a pot join. Sub type
                // "6" falls to the next branch, which gives the tournament heading.
                transactionHeadingText.setText("Joined a Pot");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("2") && userTransaction.getTxn_sub_type().equals("6")) {
                // This branch is reached only with sub type "6", because the branch above takes
                // every other value. Calling equals directly on the sub type therefore never meets
                // null here.
                transactionHeadingText.setText("Joined a Tournament Pot");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("3") && "5".equals(userTransaction.getTxn_sub_type())) {
                // Type 3 gets a heading only for sub types 5 and 6. Any other type 3 sub type
                // leaves the heading as laid out, which means it gets hidden below if that is
                // empty.
                transactionHeadingText.setText("Won a Pot");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("3") && "6".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Referral Winnings");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "1".equals(userTransaction.getTxn_sub_type())) {
                // no heading for this sub type
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "2".equals(userTransaction.getTxn_sub_type())) {
                // From here down, type 4 sub types map one to one onto headings: 2, 3, 4, 5, 6, 7,
                // 8, 9, 10, 12, and 15 or 16 together. Sub type 1 sets nothing on purpose. Sub
                // types such as 11, 13 or 14 match no branch and also leave the heading untouched.
                transactionHeadingText.setText("Referral Bonus");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "3".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Cashback Received");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "4".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Weekly Task Completed");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "5".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("MP Bonus received");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "6".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Weekly Bonus Redeemed");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "7".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("CalviTor Bonus");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "8".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Pot cancelled");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "9".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("1st Deposit Cashback received");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "9".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("1st Deposit Cashback received");
            }else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "10".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Bonus Expired");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && "12".equals(userTransaction.getTxn_sub_type())) {
                transactionHeadingText.setText("Match cancelled");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && ("15".equals(userTransaction.getTxn_sub_type()) || "16".equals(userTransaction.getTxn_sub_type()))) {
                transactionHeadingText.setText("Cashback received");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type() == null) {
                // Type 4 with no sub type at all is labelled Winning.
                transactionHeadingText.setText("Winning");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("5")) {
                // Types 5 and 6 take their heading from the type alone, whatever the sub type is.
                transactionHeadingText.setText("Amount Withdrawn");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("6")) {
                transactionHeadingText.setText("Withdrawal Failed");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("7") && userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("1")) {
                // Type 7 needs a non-null sub type of 1 or 2. Any other type 7 transaction gets no
                // heading text.
                transactionHeadingText.setText("Amount Deducted");
            } else if (userTransaction.getStatus() != null && userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("7") && userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("2")) {
                transactionHeadingText.setText("Amount Deducted from bonus");
            }


            // Hides the heading view when no branch wrote text into it and the layout left it
            // empty, so no blank line shows. trim makes text made only of whitespace count as
            // empty.
            if (transactionHeadingText.getText().toString().trim().isEmpty()) {
                transactionHeadingText.setVisibility(View.GONE);
            } else {
                transactionHeadingText.setVisibility(View.VISIBLE);
            }

            // Referral card test: the transaction must be type 4 with sub type 2, or type 3 with
            // sub type 6, and its sports type must be one of the same nine codes held in
            // referralSportTypes.
            if (((userTransaction.getTransaction_type() != null &&
                    userTransaction.getTransaction_type().equals("4") &&
                    (userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("2")))
                    ||
                    (userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("3") &&
                            (userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("6")))

            ) &&
                    (
                            userTransaction.getSports_type() != null && (userTransaction.getSports_type().equals("1") || userTransaction.getSports_type().equals("2")
                                    || userTransaction.getSports_type().equals("3")
                                    || userTransaction.getSports_type().equals("4")
                                    || userTransaction.getSports_type().equals("5")
                                    || userTransaction.getSports_type().equals("8")
                                    || userTransaction.getSports_type().equals("9")
                                    || userTransaction.getSports_type().equals("10")
                                    || userTransaction.getSports_type().equals("23")))
            ) {
                // For example, type 3 with sub type 6 and sports type 23 shows the card. The same
                // codes with sports type 7 hide it, and so does a null sports type.
                referralDetailsLayout.setVisibility(View.VISIBLE);
            } else {
                referralDetailsLayout.setVisibility(View.GONE);
            }


            // Each tap on the drop-down toggles the bonus panel. For referral transactions it also
            // sends a new bonus request on every tap, on collapse as well as on expand. The
            // response arrives later through the callback.
            dropDownLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This test repeats the referral codes from the card check but leaves out the
                    // sports-type list, so it depends only on the type and sub type.
                    if (((userTransaction.getTransaction_type() != null &&
                            userTransaction.getTransaction_type().equals("4") &&
                            (userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("2")))
                            ||
                            (userTransaction.getTransaction_type() != null && userTransaction.getTransaction_type().equals("3") &&
                                    (userTransaction.getTxn_sub_type() != null && userTransaction.getTxn_sub_type().equals("6")))

                    )) {

                        // The panel is shown before the request is sent. The toggle at the end of
                        // this handler may hide it again straight away when the tap collapses the
                        // panel.
                        referralBonusInfo.setVisibility(View.VISIBLE);
                        // Session values are read from shared preferences by key on every tap, so
                        // each request uses the values stored at that moment.
                        String ppmId = Common.get().getSharedPrefData("ppmId");
                        String token = Common.get().getSharedPrefData("token");
                        String key = Common.get().getSharedPrefData("key");
                        String matchId = userTransaction.getMatch_id();
                        String userId = Common.get().getSharedPrefData("userId");
                        String sportsType = userTransaction.getSports_type();
                        // The request carries the session values plus the transaction's match id
                        // and sports type. On Android, Retrofit's enqueue runs onResponse and
                        // onFailure on the main thread, which is why these handlers can touch
                        // views directly.
                        apiInterface.getBonusResponse(ppmId, token, key, matchId, userId, sportsType).enqueue(new Callback<BonusResponse>() {
                            @Override
                            public void onResponse(Call<BonusResponse> call, Response<BonusResponse> response) {
                                // Retrofit gives a null body for unsuccessful HTTP status codes.
                                // In that case nothing on screen changes.
                                bonusResponse = response.body();
                                if (bonusResponse != null) {
                                    if (bonusResponse.isSuccess() && bonusResponse.getData() != null) {
                                        // A successful response with data replaces the bonuses
                                        // shown in the list.
                                        showBonusList(bonusResponse.getData());
                                    } else {
                                        // Error types "2" and "3" pass the server message to
                                        // CallLogOut. Any other error type shows the no-bonus text
                                        // and hides the list heading and the load-more text.
                                        if (bonusResponse.getError_type().equals("2") || bonusResponse.getError_type().equals("3")) {
                                            new CallLogOut(ActivityTransactionDetails.this, bonusResponse.getMessage());
                                        } else {
                                            noBonusText.setVisibility(View.VISIBLE);
                                            referralHeadingLayout.setVisibility(View.GONE);
                                            loadMoreText.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BonusResponse> call, Throwable t) {
                                t.toString();
                            }
                        });
                    } else {
                        // Non-referral transactions never send a request. They only reveal the
                        // no-bonus text, and the panel toggle below still runs.
                        noBonusText.setVisibility(View.VISIBLE);
                    }

                    // The toggle runs right after the request is queued, not after it returns. The
                    // arrow points up while the panel is expanded and down while it is collapsed.
                    if (isBonusCollapsed) {
                        dropDownArrowImage.setImageResource(R.drawable.ic_up_arrow_gray);
                        referralBonusInfo.setVisibility(View.VISIBLE);
                        isBonusCollapsed = false;
                    } else {
                        dropDownArrowImage.setImageResource(R.drawable.ic_down_arrow_gray);
                        referralBonusInfo.setVisibility(View.GONE);
                        isBonusCollapsed = true;
                    }

                }
            });


                // The detail step runs for every transaction. json_data is parsed once into
                // detailsJson, and its four common keys fill the match, squad, fee and amount
                // rows. Later branches overwrite these texts where they need something else.
                jsonData = userTransaction.getJson_data();
                detailsJson = null;
                try {
                    // detailsJson is assigned before any key is read. A missing key therefore
                    // stops the four setText calls at that point but still leaves detailsJson
                    // available to the branches below. A string that is not a JSON object throws
                    // first, and detailsJson stays null.
                    detailsJson = new JSONObject(jsonData);

                    if (detailsJson != null) {
                        matchNameText.setText(detailsJson.getString("match_name"));
                        squadValueText.setText(detailsJson.getString("squad_name"));
                        enterFeeText.setText(detailsJson.getString("entry_fees"));
                        cashWonAmountText.setText(detailsJson.getString("amount_won"));
                    } else {
                        matchNameText.setText("NA");
                        squadValueText.setText("NA");
                        enterFeeText.setText("NA");
                        cashWonAmountText.setText("NA");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }







            // Layout chain: the tests run in order and the first match wins, so a transaction that
            // fits more than one condition takes the earliest. Type 1 with sub type 1 or 2 hides
            // the match and squad rows and shows the amount and the deposit method instead.
            if (userTransaction.getTransaction_type().equals("1") && (userTransaction.getTxn_sub_type().equals("1") || userTransaction.getTxn_sub_type().equals("2"))) {
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setVisibility(View.VISIBLE);
                // The Rs_with_amount string resource is used as a format string and filled with
                // the amount string. Most amount rows below format their amount the same way.
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Deposit Via");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);

                // deposit_via is read from detailsJson. A missing key throws JSONException, which
                // leaves depositVia null so the row shows NA.
                String depositVia = null;
                try {
                    if (detailsJson != null) {
                        depositVia = detailsJson.getString("deposit_via");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Each listed code maps to a fixed method label, and codes 2 and 17 share one
                // label. An unlisted code sets nothing, so the row keeps the amount_won text from
                // the detail step.
                if(depositVia!=null) {
                    if (depositVia.equals("1")) {
                        cashWonAmountText.setText("Citrus");
                    } else if (depositVia.equals("2") || depositVia.equals("17")) {
                        cashWonAmountText.setText("Paytm");
                    } else if (depositVia.equals("3")) {
                        cashWonAmountText.setText("Paypal");
                    } else if (depositVia.equals("4")) {
                        cashWonAmountText.setText("PayU");
                    } else if (depositVia.equals("5")) {
                        cashWonAmountText.setText("Credit/Debit");
                    } else if (depositVia.equals("6")) {
                        cashWonAmountText.setText("Net Banking");
                    } else if (depositVia.equals("7")) {
                        cashWonAmountText.setText("UPI");
                    } else if (depositVia.equals("8")) {
                        cashWonAmountText.setText("Wallet");
                    } else if (depositVia.equals("9")) {
                        cashWonAmountText.setText("UPI intent");
                    } else if (depositVia.equals("18")) {
                        cashWonAmountText.setText("Razorpay");
                    }
                }else{
                    cashWonAmountText.setText("NA");
                }

            } else if (userTransaction.getTransaction_type().equals("2") && !"6".equals(userTransaction.getTxn_sub_type())) {
                // Type 2 with any sub type except 6, null included, is a pot entry. The match,
                // squad and fee rows are shown, the fee shows the amount, and the line under the
                // fee splits it into deposit, winning and bonus parts.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Entry Fees");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.VISIBLE);
                // For deposit 10, winning 5 and bonus 0 the line reads "D : 10,   W : 5,   B : 0".
                // The getter values are joined as they are, with no currency format.
                enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                cashWonLayout.setVisibility(View.GONE);
            }else if (userTransaction.getTransaction_type().equals("2") &&  userTransaction.getTxn_sub_type().equals("6")) {
                // Type 2 with sub type 6 reuses the pot-entry layout but renames the match row's
                // title to the tournament label.
                matchLayout.setVisibility(View.VISIBLE);
                matchTitleText.setText("Tournament Name");
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Entry Fees");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.VISIBLE);
                enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                cashWonLayout.setVisibility(View.GONE);
            } else if (userTransaction.getTransaction_type().equals("3") && "5".equals(userTransaction.getTxn_sub_type())) {
                // Type 3 with sub type 5 hides the fee row and shows the formatted amount as the
                // won amount, with no deposit/winning/bonus split.
                matchLayout.setVisibility(View.VISIBLE);
                matchTitleText.setText("Tournament Name");
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Amount Won");
                cashWonContentText.setVisibility(View.GONE);
                cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
            } else if (userTransaction.getTransaction_type().equals("3") && "6".equals(userTransaction.getTxn_sub_type())) {
                // For type 3 with sub type 6, the fee row shows the referral amount and the cash
                // row shows the expiry from expired_date. If that key is missing, the cash row
                // keeps the amount_won text.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Referral amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonContentText.setVisibility(View.GONE);
                cashWonAmountText.setVisibility(View.VISIBLE);

                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userTransaction.getTransaction_type().equals("3")) {
                // Any other type 3 sub type, null included, comes here. The won amount is shown
                // with its deposit/winning/bonus split in the line under it.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Amount Won");
                cashWonContentText.setVisibility(View.VISIBLE);
                cashWonContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
            } else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type() == null) {
                // no sub type ("Winning"): the rows keep what the details step filled in
            } else if (userTransaction.getTransaction_type().equals("4") && (userTransaction.getTxn_sub_type().equals("6") || userTransaction.getTxn_sub_type().equals("9"))) {
                // Type 4 with sub type 6 or 9 shows the amount and its expiry. The null sub type
                // branch just above must stay ahead of this test and every later type 4 test,
                // because these call equals on the sub type itself.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Expired Date");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);
                // expired_date is optional. Without it, the catch leaves the cash row showing the
                // amount_won text from the detail step. The later expiry branches fall back the
                // same way.
                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("4")) {
                // Type 4 with sub type 4 relabels the fee row as the bonus added and shows the
                // expiry in the cash row.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Bonus Added");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Expired Date");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);
                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("1")) {
                // Type 4 with sub type 1 shows a welcome-bonus amount and its expiry. The heading
                // chain gives this sub type no heading, so the heading hides unless the layout
                // sets text.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Welcome Bonus");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonContentText.setVisibility(View.GONE);
                cashWonAmountText.setVisibility(View.VISIBLE);

                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userTransaction.getTransaction_type().equals("4") && (userTransaction.getTxn_sub_type().equals("2") || userTransaction.getTxn_sub_type().equals("7"))) {
                // Type 4 with sub type 2 or 7 keeps the match row from the detail step and shows
                // the referral amount with its expiry.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Referral Amount");

                // When the sports type is present but not in referralSportTypes, the match row
                // gets a source title and a fixed name. A null sports type skips this and keeps
                // match_name.
                if (userTransaction.getSports_type() != null && !Arrays.asList(referralSportTypes).contains(userTransaction.getSports_type())) {
                    matchTitleText.setText("Source");
                    matchNameText.setText("CalviTor Games");

                }

                cashWonLabelText.setText("Will Expire On");
                cashWonContentText.setVisibility(View.GONE);
                cashWonAmountText.setVisibility(View.VISIBLE);

                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("3")) {
                // Type 4 with sub type 3 shows a plain amount and its expiry.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonContentText.setVisibility(View.GONE);
                cashWonAmountText.setVisibility(View.VISIBLE);
                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("5")) {
                // Type 4 with sub type 5 uses the squad row for the raw amount string, with no
                // currency format. The fee row becomes a reason line with fixed text, and
                // enterFeeText is hidden.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.VISIBLE);
                squadTitleText.setText("Amount");
                squadValueText.setText( userTransaction.getAmount());
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Reason");
                enterFeeText.setVisibility(View.GONE);
                enterFeeContentText.setVisibility(View.VISIBLE);
                enterFeeContentText.setText("Level Up bonus received!");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);
                try {
                    if (detailsJson != null) {
                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("6")) {
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);

                try {
                    if (detailsJson != null) {

                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (userTransaction.getTransaction_type().equals("4") && ( userTransaction.getTxn_sub_type().equals("8") || userTransaction.getTxn_sub_type().equals("12"))) {
                // Type 4 with sub type 8 or 12 shows the returned entry amount. The cash row
                // becomes a reason line with a fixed list of causes, so the cash amount text is
                // hidden.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeContentText.setVisibility(View.GONE);
                enterFeeLabelText.setText("Entry Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Reason");
                cashWonAmountText.setVisibility(View.GONE);
                cashWonContentText.setVisibility(View.VISIBLE);
                cashWonContentText.setText("Squads are same/ Match cancelled/ pot cancelled/ etc");
            }
            else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("10")) {
                // Type 4 with sub type 10 shows the expired amount and a fixed reason about a
                // 30-day idle period.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Reason");
                cashWonAmountText.setVisibility(View.GONE);
                cashWonContentText.setVisibility(View.VISIBLE);
                cashWonContentText.setText("Not utilized for more than 30 days");
            }
            else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("15")) {
                // Sub types 15 and 16 share the same heading but differ here. Sub type 15 shows
                // only the amount and hides the cash row, while 16 below also shows an expiry.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.GONE);
            }
            else if (userTransaction.getTransaction_type().equals("4") && userTransaction.getTxn_sub_type().equals("16")) {
                // Type 4 with sub type 16 shows the amount and the expired_date value in the cash
                // row.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Will Expire On");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);

                try {
                    if (detailsJson != null) {
                        cashWonAmountText.setText(detailsJson.getString("expired_date"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (userTransaction.getTransaction_type().equals("5")) {
                // Type 5 shows the amount and the withdrawal method read from withdrawal_via.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Withdrawal Via");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);
                String withdrawalVia = null;
                try {
                    if (detailsJson != null) {
                        withdrawalVia = detailsJson.getString("withdrawal_via");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Codes 1 and 6 share a label, and so do 3 and 4. An unlisted code keeps the
                // amount_won text, and a missing key shows NA.
                if(withdrawalVia!=null) {
                    if (withdrawalVia.equals("1")) {
                        cashWonAmountText.setText("Paytm");
                    } else if (withdrawalVia.equals("2")) {
                        cashWonAmountText.setText("Bank");
                    } else if (withdrawalVia.equals("3")) {
                        cashWonAmountText.setText("Instant");
                    } else if (withdrawalVia.equals("4")) {
                        cashWonAmountText.setText("Instant");
                    } else if (withdrawalVia.equals("5")) {
                        cashWonAmountText.setText("RazorPay");
                    } else if (withdrawalVia.equals("6")) {
                        cashWonAmountText.setText("Paytm");
                    } else if (withdrawalVia.equals("7")) {
                        cashWonAmountText.setText("AmazonPay");
                    }
                }else{
                    cashWonAmountText.setText("NA");
                }

            }
            else if (userTransaction.getTransaction_type().equals("6")) {
                // Type 6 uses the squad row for the formatted amount, turns the fee row into a
                // fixed reason line, and shows the reversal method in the cash row.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                squadValueText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeLabelText.setText("Reason");
                enterFeeText.setVisibility(View.GONE);
                enterFeeContentText.setVisibility(View.VISIBLE);
                enterFeeContentText.setText("Declined from Bank/ Paytm/ etc");
                cashWonLabelText.setText("Reversal Via");
                cashWonAmountText.setVisibility(View.VISIBLE);
                cashWonContentText.setVisibility(View.GONE);
                String reversalVia = null;
                try {
                    if (detailsJson != null) {
                        reversalVia = detailsJson.getString("reversal_via");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Codes 1 and 6 share a label. Code 4 and other unlisted codes set nothing, so the
                // row keeps the amount_won text.
                if(reversalVia!=null) {
                    if (reversalVia.equals("1") || reversalVia.equals("6")) {
                        cashWonAmountText.setText("Paytm");
                    } else if (reversalVia.equals("2")) {
                        cashWonAmountText.setText("Bank");
                    } else if (reversalVia.equals("3")) {
                        cashWonAmountText.setText("Instant");
                    } else if (reversalVia.equals("5")) {
                        cashWonAmountText.setText("RazorpayX");
                    } else if (reversalVia.equals("7")) {
                        cashWonAmountText.setText("AmazonPay");
                    }
                }else{
                    cashWonAmountText.setText("NA");
                }


            }
            else if (userTransaction.getTransaction_type().equals("7") && userTransaction.getTxn_sub_type().equals("1")) {
                // Type 7 with sub type 1 shows the amount with a fixed tax-deduction reason. This
                // is also the only branch that shows the extra line under the cash row, filled
                // with the deposit/winning/bonus split.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Reason");
                cashWonAmountText.setVisibility(View.GONE);
                cashWonContentText.setVisibility(View.VISIBLE);
                cashWonContentText.setText("Deduction of tax (TDS) as per the Income Tax Act 1961.");
                cashSubContextText.setVisibility(View.VISIBLE);
                cashSubContextText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());



            }else if (userTransaction.getTransaction_type().equals("7") && userTransaction.getTxn_sub_type().equals("2")) {
                // Type 7 with sub type 2 shows only the amount and hides the cash row.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.GONE);
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Amount");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                enterFeeContentText.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.GONE);
            }
            else if (userTransaction.getTransaction_type().equals("8") && userTransaction.getTxn_sub_type().equals("1")) {

                // Type 8 with sub type 1 is a quiz entry. Sports type "7" hides the match row and
                // sets the quick quiz label; any other sports type shows the match row with the
                // categorical label.
                if(userTransaction.getSports_type().equals("7")){
                    matchLayout.setVisibility(View.GONE);
                    squadValueText.setText("Quick Online Quiz");
                }else{
                    matchLayout.setVisibility(View.VISIBLE);
                    squadValueText.setText("Categorical Quiz");
                }

                squadLayout.setVisibility(View.VISIBLE);
                squadTitleText.setText("Quiz Type");
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Entry Fees");
                enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                try {
                    // json_data is parsed again into a local object instead of reusing
                    // detailsJson. match_name fills the match row.
                    JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                    matchNameText.setText(jsonObject.getString("match_name"));
                    // isNull is true both for a missing key and for JSON null, so getString runs
                    // only when there is a real value. The joined-id row appears only for a
                    // non-empty id.
                    if (!jsonObject.isNull("joined_id") && !jsonObject.getString("joined_id").isEmpty()) {
                        joinedIdLayout.setVisibility(View.VISIBLE);
                        joinedIdText.setText(jsonObject.getString("joined_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The split line is set after the try, so it still shows when json_data fails to
                // parse.
                enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                enterFeeContentText.setVisibility(View.VISIBLE);
                cashWonLayout.setVisibility(View.GONE);
            }else if (userTransaction.getTransaction_type().equals("9") && userTransaction.getTxn_sub_type().equals("1")) {
                // Type 9 with sub type 1 is a quiz refund. The entry fee and the reason come from
                // json_data rather than from the transaction amount.
                if(userTransaction.getSports_type().equals("7")){
                    matchLayout.setVisibility(View.GONE);
                    squadValueText.setText("Quick Online Quiz");
                }else{
                    matchLayout.setVisibility(View.VISIBLE);
                    squadValueText.setText("Categorical Quiz");
                }

                squadLayout.setVisibility(View.VISIBLE);
                squadTitleText.setText("Quiz Type");
                enterFeeLayout.setVisibility(View.VISIBLE);
                enterFeeLabelText.setText("Entry Amount");

                try {
                    JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                    matchNameText.setText(jsonObject.getString("match_name"));

                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Reason");
                    cashWonAmountText.setVisibility(View.GONE);
                    cashWonContentText.setVisibility(View.VISIBLE);
                    cashWonContentText.setText(jsonObject.getString("reason"));
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonAmountText.setText(jsonObject.getString("joined_id"));
                    if (!jsonObject.isNull("joined_id") && !jsonObject.getString("joined_id").isEmpty()) {
                        joinedIdLayout.setVisibility(View.VISIBLE);
                        joinedIdText.setText(jsonObject.getString("joined_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The line under the fee is hidden after the try, whatever happened inside it,
                // because a refund shows no split.
                enterFeeContentText.setVisibility(View.GONE);

            }
            else if (userTransaction.getTransaction_type().equals("10") && userTransaction.getTxn_sub_type().equals("1")) {
                // Type 10 with sub type 1 is a quiz win. The sports type test just below overrides
                // the match-row visibility set here.
                matchLayout.setVisibility(View.VISIBLE);
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.GONE);

                if(userTransaction.getSports_type().equals("7")){
                    matchLayout.setVisibility(View.GONE);
                    squadValueText.setText("Quick Online Quiz");
                }else{
                    matchLayout.setVisibility(View.VISIBLE);
                    squadValueText.setText("Categorical Quiz");
                }
                squadLayout.setVisibility(View.VISIBLE);
                squadTitleText.setText("Quiz Type");
                cashWonLayout.setVisibility(View.VISIBLE);
                cashWonLabelText.setText("Amount Won");
                cashWonContentText.setVisibility(View.GONE);

                try {
                    JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                    matchNameText.setText(jsonObject.getString("match_name"));
                    if (!jsonObject.isNull("joined_id") && !jsonObject.getString("joined_id").isEmpty()) {
                        joinedIdLayout.setVisibility(View.VISIBLE);
                        joinedIdText.setText(jsonObject.getString("joined_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The won amount is set after the try, so a json_data parse failure does not stop
                // it from showing.
                cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));

            }else if (userTransaction.getTransaction_type().equals("11")) {
                // Most game branches below come in threes keyed by one sports type: an entry (fee
                // with split, cash row hidden), a refund (entry_fees and reason from json_data)
                // and a win (fee row hidden, amount won). A mismatched sports type changes
                // nothing, so the rows keep the detail-step values.
                if(userTransaction.getSports_type().equals("12")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Snake Ladders & Ludo");
                    squadTitleText.setText("Pot Type");
                    // Sub type "1" reads as a special pot. Every other sub type value reads as a
                    // private pot.
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    // The visibility of the fee row and of the split line is not set in entry
                    // branches like this one, so both show as the layout or detail step left them.
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }

            }else if (userTransaction.getTransaction_type().equals("12")) {
                // Type 12, the refund for sports type 12, shows the entry_fees value from
                // json_data, not the transaction amount. If parsing fails, the fee and reason keep
                // their earlier texts.
                if(userTransaction.getSports_type().equals("12")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Snake Ladders & Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The split line is hidden after the try, whatever happened inside it.
                    enterFeeContentText.setVisibility(View.GONE);
                }

            }
            else if (userTransaction.getTransaction_type().equals("13")) {
                // Type 13, the win for sports type 12, hides the fee row and shows the transaction
                // amount as won.
                if(userTransaction.getSports_type().equals("12")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Snake Ladders & Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("18")) {
                // Type 18, the entry for sports type 18, has the same layout as the type 11 entry,
                // with its own game label.
                if(userTransaction.getSports_type().equals("18")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chess");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }

            }else if (userTransaction.getTransaction_type().equals("19")) {
                // Type 19 is the refund for sports type 18. The fee and the reason come from a
                // fresh parse of json_data.
                if(userTransaction.getSports_type().equals("18")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chess");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }

            }else if (userTransaction.getTransaction_type().equals("20")) {
                // Type 20 is the win for sports type 18. The pot type still comes from the sub
                // type.
                if(userTransaction.getSports_type().equals("18")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chess");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("21")) {
                // Types 21 to 23 are for sports type 19. This game has no pot type, so the squad
                // row is hidden instead of retitled.
                if(userTransaction.getSports_type().equals("19")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Sheep Fight");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("22")) {
                // Type 22 is the refund for sports type 19. The reason line replaces the cash
                // amount, and the squad row stays hidden.
                if(userTransaction.getSports_type().equals("19")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Sheep Fight");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("23")) {
                // Type 23 is the win for sports type 19. Both the fee and squad rows are hidden,
                // leaving the match and won-amount rows.
                if(userTransaction.getSports_type().equals("19")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Sheep Fight");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("24")) {
                // Types 24 to 26 are for sports type 20 and hide the squad row like the group
                // above.
                if(userTransaction.getSports_type().equals("20")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Regular");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("25")) {
                // Type 25 is the refund for sports type 20. The entry_fees and reason are read
                // from json_data.
                if(userTransaction.getSports_type().equals("20")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Regular");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("26")) {
                // Type 26 is the win for sports type 20 and shows the transaction amount as won.
                if(userTransaction.getSports_type().equals("20")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Regular");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);

                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("30")) {
                // Types 30 to 32 are for sports type 22 and also hide the squad row.
                if(userTransaction.getSports_type().equals("22")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Freestyle");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("31")) {
                // Type 31 is the refund for sports type 22. A parse failure leaves the fee and
                // reason texts from earlier steps.
                if(userTransaction.getSports_type().equals("22")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Freestyle");
                    squadLayout.setVisibility(View.GONE);
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("32")) {
                // Type 32 is the win for sports type 22.
                if(userTransaction.getSports_type().equals("22")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Carrom - Freestyle");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);

                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("45")) {
                // Types 45 to 47 are for sports type 29 and bring back the pot-type row, which is
                // driven by the sub type.
                if(userTransaction.getSports_type().equals("29")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Football");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("46")) {
                // Type 46 is the refund for sports type 29. Sub type 2, for example, shows a
                // private pot with the stored entry fee.
                if(userTransaction.getSports_type().equals("29")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Football");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("47")) {
                // Type 47 is the win for sports type 29.
                if(userTransaction.getSports_type().equals("29")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Football");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }
            else if (userTransaction.getTransaction_type().equals("48")) {
                // Types 48 to 50 are for sports type 32 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("32")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Fruit Slice");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("49")) {
                // Type 49 is the refund for sports type 32.
                if(userTransaction.getSports_type().equals("32")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Fruit Slice");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("50")) {
                // Type 50 is the win for sports type 32.
                if(userTransaction.getSports_type().equals("32")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Fruit Slice");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("51")) {
                // Types 51 to 53 are for sports type 33 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("33")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ant vs Candy");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("52")) {
                // Type 52 is the refund for sports type 33.
                if(userTransaction.getSports_type().equals("33")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ant vs Candy");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("53")) {
                // Type 53 is the win for sports type 33.
                if(userTransaction.getSports_type().equals("33")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ant vs Candy");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }

            }else if (userTransaction.getTransaction_type().equals("54")) {
                // Types 54 to 56 are for sports type 34 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("34")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chain Reaction");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("55")) {
                // Type 55 is the refund for sports type 34.
                if(userTransaction.getSports_type().equals("34")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chain Reaction");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("56")) {
                // Type 56 is the win for sports type 34.
                if(userTransaction.getSports_type().equals("34")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Chain Reaction");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }else if (userTransaction.getTransaction_type().equals("57")) {
                // Types 57 to 59 are for sports type 35 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("35")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stacky Bird");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("58")) {
                // Type 58 is the refund for sports type 35.
                if(userTransaction.getSports_type().equals("35")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stacky Bird");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("59")) {
                // Type 59 is the win for sports type 35.
                if(userTransaction.getSports_type().equals("35")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stacky Bird");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }else if (userTransaction.getTransaction_type().equals("63")) {
                // Types 63 to 65 are for sports type 37 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("37")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ball Crush");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("64")) {
                // Type 64 is the refund for sports type 37.
                if(userTransaction.getSports_type().equals("37")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ball Crush");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("65")) {
                // Type 65 is the win for sports type 37.
                if(userTransaction.getSports_type().equals("37")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ball Crush");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }else if (userTransaction.getTransaction_type().equals("69")) {
                // Types 69 to 71 are for sports type 39 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("39")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Dino Run");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }else if (userTransaction.getTransaction_type().equals("70")) {
                // Type 70 is the refund for sports type 39.
                if(userTransaction.getSports_type().equals("39")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Dino Run");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }else if (userTransaction.getTransaction_type().equals("71")) {
                // Type 71 is the win for sports type 39.
                if(userTransaction.getSports_type().equals("39")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Dino Run");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }
            else if (userTransaction.getTransaction_type().equals("72")) {
                // Types 72 to 74 are for sports type 40 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("40")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Carrom");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }
            else if (userTransaction.getTransaction_type().equals("73")) {
                // Type 73 is the refund for sports type 40.
                if(userTransaction.getSports_type().equals("40")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Carrom");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }
            else if (userTransaction.getTransaction_type().equals("74")) {
                // Type 74 is the win for sports type 40.
                if(userTransaction.getSports_type().equals("40")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Carrom");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }
            else if (userTransaction.getTransaction_type().equals("78")) {
                // Types 78 to 80 are for sports type 44 and use the pot-type layout.
                if(userTransaction.getSports_type().equals("44")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }
            else if (userTransaction.getTransaction_type().equals("79")) {
                // Type 79 is the refund for sports type 44.
                if(userTransaction.getSports_type().equals("44")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    enterFeeContentText.setVisibility(View.GONE);
                }
            }
            else if (userTransaction.getTransaction_type().equals("80")) {
                // Type 80 is the win for sports type 44.
                if(userTransaction.getSports_type().equals("44")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Speed Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }
            else if (userTransaction.getTransaction_type().equals("29")) {
                if(userTransaction.getSports_type().equals("21")){
                    // Type 29 is the housie win and the only housie branch that shows the
                    // won-category card. parseSummaryDateTime runs last because it may hide the
                    // details layout again when the date is bad.
                    housieWonCategory.setVisibility(View.VISIBLE);
                    housieWinningDateLayout.setVisibility(View.VISIBLE);
                    housieDetailsLayout.setVisibility(View.VISIBLE);
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Housie Trivia");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    parseSummaryDateTime();
                }
            }
            else if (userTransaction.getTransaction_type().equals("27")) {
                if(userTransaction.getSports_type().equals("21")){
                    // Type 27 is the housie entry. The cash row is filled but ends hidden, because
                    // its last visibility call in this branch is GONE. The fee shows the amount
                    // with the split line.
                    housieWonCategory.setVisibility(View.GONE);
                    housieWinningDateLayout.setVisibility(View.VISIBLE);
                    housieDetailsLayout.setVisibility(View.VISIBLE);
                    enterFeeLayout.setVisibility(View.VISIBLE);
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Housie Trivia");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    enterFeeLabelText.setText("Entry fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                    parseSummaryDateTime();
                }
            }
            else if (userTransaction.getTransaction_type().equals("28")) {
                if(userTransaction.getSports_type().equals("21")){
                    // Type 28 is the housie refund. The fee row shows the transaction amount, and
                    // the cash row becomes a reason line.
                    housieWonCategory.setVisibility(View.GONE);
                    housieWinningDateLayout.setVisibility(View.VISIBLE);
                    housieDetailsLayout.setVisibility(View.VISIBLE);
                    enterFeeLayout.setVisibility(View.VISIBLE);
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Housie Trivia");
                    squadLayout.setVisibility(View.GONE);
                    cashWonLayout.setVisibility(View.VISIBLE);
                    enterFeeLabelText.setText("Entry Amount");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLabelText.setText("Reason");
                    try {
                        // The reason is read from the shared detailsJson instead of a fresh parse.
                        // When detailsJson is null or lacks reason, the catch passes the message
                        // to L.d, with an empty string appended so a null message is not passed as
                        // null. The reason line then keeps its earlier text.
                        cashWonContentText.setText(detailsJson.getString("reason"));
                    }catch (Exception e){
                        L.d(ActivityTransactionDetails.class,e.getMessage()+"");
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                    parseSummaryDateTime();
                }
            }
            else if (userTransaction.getTransaction_type().equals("33")) {
                // Types 33 and 39 are entries for sports types 24 and 28. Their refund and win
                // branches follow in pairs, interleaved rather than grouped by game.
                if(userTransaction.getSports_type().equals("24")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }
            else if (userTransaction.getTransaction_type().equals("39")) {
                if(userTransaction.getSports_type().equals("28")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stick Cricket");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Fees");
                    enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                    cashWonLayout.setVisibility(View.GONE);
                    enterFeeContentText.setText("D : "+userTransaction.getDeposit()+",   W : "+userTransaction.getWinning()+",   B : "+userTransaction.getBonus());
                }
            }
            else if (userTransaction.getTransaction_type().equals("34")) {
                // Type 34 is the refund for sports type 24.
                if(userTransaction.getSports_type().equals("24")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }
            else if (userTransaction.getTransaction_type().equals("40")) {
                // Type 40 is the refund for sports type 28.
                if(userTransaction.getSports_type().equals("28")){
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stick Cricket");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    enterFeeLabelText.setText("Entry Amount");
                    cashWonLayout.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonObject  = new JSONObject(userTransaction.getJson_data());
                        enterFeeText.setText(String.format(getResources().getString(R.string.Rs_with_amount), jsonObject.getString("entry_fees")));
                        cashWonLabelText.setText("Reason");
                        cashWonAmountText.setVisibility(View.GONE);
                        cashWonContentText.setVisibility(View.VISIBLE);
                        cashWonContentText.setText(jsonObject.getString("reason"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    enterFeeContentText.setVisibility(View.GONE);
                }
            }
            else if (userTransaction.getTransaction_type().equals("35")) {
                // Type 35 is the win for sports type 24.
                if(userTransaction.getSports_type().equals("24")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Ludo");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }
            else if (userTransaction.getTransaction_type().equals("41")) {
                // Type 41 is the win for sports type 28.
                if(userTransaction.getSports_type().equals("28")){
                    enterFeeLayout.setVisibility(View.GONE);
                    matchTitleText.setText("Game Mode");
                    matchNameText.setText("Stick Cricket");
                    squadTitleText.setText("Pot Type");
                    if(userTransaction.getTxn_sub_type().equals("1")){
                        squadValueText.setText("Special Pot");
                    }else{
                        squadValueText.setText("Private Pot");
                    }
                    cashWonLayout.setVisibility(View.VISIBLE);
                    cashWonLabelText.setText("Amount Won");
                    cashWonContentText.setVisibility(View.GONE);
                    cashWonAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userTransaction.getAmount()));
                }
            }
            else if (!userTransaction.getTransaction_type().equals("") && userTransaction.getTxn_sub_type() != null) {
                // Fallback for a non-empty type with a non-null sub type that no test above
                // matched. Type 1 with sub type 3, or type 4 with sub type 11, ends here and shows
                // the raw summary in the squad row. A type matched above with the wrong sports
                // type never reaches this point.
                matchLayout.setVisibility(View.GONE);
                squadLayout.setVisibility(View.VISIBLE);
                enterFeeLayout.setVisibility(View.GONE);
                cashWonLayout.setVisibility(View.GONE);
                squadTitleText.setText("Summary");
                // setTextSize with a float takes scaled pixels. The smaller title and value sizes
                // leave room for a long summary in a row meant for a short value.
                squadTitleText.setTextSize(12.0f);
                squadValueText.setText(userTransaction.getP_transaction_summary());
                squadValueText.setTextSize(10.0f);
            }

        }else{

                // With no transaction extra, the four main value rows show NA and every other view
                // keeps its layout state.
                matchNameText.setText("NA");
                squadValueText.setText("NA");
                enterFeeText.setText("NA");
                cashWonAmountText.setText("NA");

        }

        // The winner-list block runs for every transaction whose json_data parsed, not only for
        // housie types. Keys missing from json_data are handled by the catch at the end.
        if(detailsJson!=null) {
            try {
                // getJSONObject throws when a key is absent, and the org.json message names that
                // key. The catch depends on that message text.
                JSONObject winnerListJson = detailsJson.getJSONObject("winnerList");
                JSONObject quickFiveObject = winnerListJson.getJSONObject("quickFive");
                JSONObject firstLineObject = winnerListJson.getJSONObject("firstLine");
                JSONObject secondLineObject = winnerListJson.getJSONObject("secondLine");
                JSONObject thirdLineObject = winnerListJson.getJSONObject("thirdLine");
                JSONObject fullHousieObject = winnerListJson.getJSONObject("fullHousie");

                // get with String.valueOf turns a number or a string ticket value into text. An
                // empty string hides the winning date layout instead of showing a blank ticket
                // number.
                String ticketNo = String.valueOf(detailsJson.get("ticketNo"));
                L.d(ActivityTransactionDetails.class,"tck "+ticketNo);
                if(!ticketNo.equalsIgnoreCase("")) {
                    housieTicketNoText.setText(ticketNo);
                }else {
                    housieWinningDateLayout.setVisibility(View.GONE);
                }

                Object quickFiveWinner = quickFiveObject.get("winner");
                Object firstLineWinner = firstLineObject.get("winner");
                Object secondLineWinner = secondLineObject.get("winner");
                Object thirdLineWinner = thirdLineObject.get("winner");
                Object fullHousieWinner = fullHousieObject.get("winner");

                // These casts need JSON booleans. Any other value throws before a category row is
                // touched, so none of the five rows is made visible by this block.
                boolean quickFive = (boolean) quickFiveWinner;
                boolean firstLine = (boolean) firstLineWinner;
                boolean secondLine = (boolean) secondLineWinner;
                boolean thirdLine = (boolean) thirdLineWinner;
                boolean fullHousie = (boolean) fullHousieWinner;

                Object quickFiveWinnerName = quickFiveObject.get("name");
                Object firstLineWinnerName = firstLineObject.get("name");
                Object secondLineWinnerName = secondLineObject.get("name");
                Object thirdLineWinnerName = thirdLineObject.get("name");
                Object fullHousieWinnerName = fullHousieObject.get("name");

                Object quickFiveWinAmt = quickFiveObject.get("winAmt");
                Object firstLineWinAmt = firstLineObject.get("winAmt");
                Object secondLineWinAmt = secondLineObject.get("winAmt");
                Object thirdLineWinAmt = thirdLineObject.get("winAmt");
                Object fullHousieWinAmt = fullHousieObject.get("winAmt");

                // Each category row is made visible only when its own winner flag is true. The
                // five are independent, so a ticket that won firstLine and fullHousie shows
                // exactly those two rows.
                if (quickFive) {
                    quickFiveLayout.setVisibility(View.VISIBLE);
                    quickFiveName.setText(quickFiveWinnerName.toString());
                    // Each amount goes through Common's amount formatter as the raw value's text
                    // form.
                    quickFiveAmount.setText(Common.get().formatAmountWithDecimal(quickFiveWinAmt.toString()));

                }

                if (firstLine) {
                    firstLineLayout.setVisibility(View.VISIBLE);
                    firstLineName.setText(firstLineWinnerName.toString());

                    firstLineAmount.setText(Common.get().formatAmountWithDecimal(firstLineWinAmt.toString()));
                }

                if (secondLine) {
                    secondLineLayout.setVisibility(View.VISIBLE);
                    secondLineName.setText(secondLineWinnerName.toString());
                    secondLineAmount.setText(Common.get().formatAmountWithDecimal(secondLineWinAmt.toString()));
                }

                if (thirdLine) {
                    thirdLineLayout.setVisibility(View.VISIBLE);
                    thirdLineName.setText(thirdLineWinnerName.toString());
                    thirdLineAmount.setText(thirdLineWinAmt.toString());
                    thirdLineAmount.setText(Common.get().formatAmountWithDecimal(thirdLineWinAmt.toString()));
                }

                if (fullHousie) {
                    fullHousieLayout.setVisibility(View.VISIBLE);
                    fullHousieName.setText(fullHousieWinnerName.toString());
                    fullHousieAmount.setText(Common.get().formatAmountWithDecimal(fullHousieWinAmt.toString()));
                }

            }catch (Exception e){
                e.getMessage();
                // The catch tells failures apart by message text. A missing winnerList hides the
                // won-category card and the winning date layout, and a missing ticketNo hides only
                // the date layout. A transaction whose json_data has no winnerList takes the first
                // path, and that is how its housie views get hidden.
                if(e.getMessage().contains("winnerList")){
                    housieWonCategory.setVisibility(View.GONE);
                    housieWinningDateLayout.setVisibility(View.GONE);
                } else if (e.getMessage().contains("ticketNo")) {
                    housieWinningDateLayout.setVisibility(View.GONE);
                }
                L.d(ActivityTransactionDetails.class,"error "+e.getMessage());
            }
        }

        // Share and copy both act on the summary text, so both buttons are shown only when a
        // transaction with a non-null summary is present.
        if (userTransaction != null && userTransaction.getP_transaction_summary() != null) {
            shareImage.setVisibility(View.VISIBLE);
            copyImage.setVisibility(View.VISIBLE);
        } else {
            shareImage.setVisibility(View.GONE);
            copyImage.setVisibility(View.GONE);
        }
    }
}
