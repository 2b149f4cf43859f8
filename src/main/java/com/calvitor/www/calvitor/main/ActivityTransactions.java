/*
 * Shows a wallet's transaction history in a list and lets the user narrow it by date, by category
 * and status, and by game mode. Each filter dialog writes into shared string fields (date,
 * transactionType, statusCode, filterType, gameModes) and then calls loadTransactionData, which
 * sends all of them with nextPage in a CallTransactionHistory request. The response refills the
 * list and the filter options. A calendar dialog, built once in onCreate, fetches per-day amounts
 * for the month it shows and marks them on its days; its spinners, arrow buttons and page swipes
 * all move the one currentCalendar and reload those amounts. The category and filter bottom sheets
 * are inflated anew on each opening, but their selections live in activity-level lists, so they
 * survive from one opening to the next.
 */
package com.calvitor.www.calvitor.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarUtils;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException;
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallTransactionHistory;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.Adapter.AdapterTransactionsNew;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.wallet.FantasyResponse;
import com.calvitor.www.retrofit.wallet.FilterTypeResponse;
import com.calvitor.www.retrofit.wallet.TransactionDateResponse;
import com.calvitor.www.retrofit.wallet.TransactionFilters;
import com.calvitor.www.retrofit.wallet.TransactionResponse;
import com.calvitor.www.retrofit.wallet.UserTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTransactions extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Static, so shared by every instance of this activity. loadTransactionData sends nextPage,
     * and each response copies it into previousPage and replaces it with the server's next page.
     * Each Apply and onDestroy put both back to 0.
     */
    public static int nextPage = 0, previousPage = 0;
    /**
     * Assigned in onCreate to the activity being created and returned by getInstance.
     */
    static ActivityTransactions instance;
    /**
     * Backs transactionsAdapter. Each response clears and refills it in place rather than
     * assigning a new list, then notifies the adapter.
     */
    public ArrayList<UserTransaction> userTransactions = new ArrayList<>();
    /**
     * The "yyyy-MM-dd" day sent with each history request. It stays empty until Apply in the
     * calendar dialog builds one.
     */
    public String date = "";
    Context context;
    LinearLayout messageContainer;
    RadioButton allRadioButton, successfulRadioButton, pendingRadioButton, failedRadioButton;
    TextView monthText, dateText;
    CalendarView calendarView;
    ConstraintLayout monthLayout, categoryLayout, filterLayout;
    List<String> yearList;
    List<String> monthList;
    Spinner monthSpinner, yearSpinner;
    TextView noTransactionsText;
    RecyclerView transactionsRecycler, gameModeRecycler, seriesRecycler;
    ProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    ArrayAdapter<String> monthAdapter;
    AdapterTransactionsNew transactionsAdapter;
    ImageView closeImage, filterImage, monthImage, categoryImage, filterIcon, previousMonthImage, nextMonthImage;
    Button transactionBtn, cancelBtn, applyBtn, clearBtn;
    ApiInterface apiInterface;
    Call<List<TransactionDateResponse>> transactionDateCall;
    Dialog calendarDialog;
    CallTransactionHistory historyCall;
    /**
     * These three start empty and are passed as they stand to CallTransactionHistory.
     */
    public String userId = "";
    public String sessionToken = "";
    public String sessionKey = "";
    /**
     * Status sent with the request: "0" all, "1" successful, "2" failed, "3" pending, as set by
     * the four radio listeners in the category sheet.
     */
    public String statusCode = "";
    /**
     * Category sent with the request: "0" from the All box, "1" from Deposits, or one of
     * ButtonAdapterCategory's codes "2" to "8". It becomes "" or a comma-joined remainder when
     * boxes are unchecked.
     */
    public String transactionType = "0";
    /**
     * Game-mode group: row index 0 to 3 of FilterAdapter maps through filterCodes to "1" to "4".
     * Those rows list all groups, fantasy, games and rummy items in that order.
     */
    public String filterType = "1";
    /**
     * Comma-separated values sent with the request. It is built from a List.toString result with
     * its square brackets stripped, so "[a, b]" is sent as "a, b".
     */
    public String gameModes = "";
    public String pendingFilter = "";
    /**
     * selectedYearText is written by onItemSelected from the year spinner. The month adapter
     * parses it to decide which months can be picked.
     */
    public String selectedYearText = "", selectedMonthText = "", pendingYear = "";
    public String extraParam = "";
    CheckBox allCheckBox, depositsCheckBox;
    private final int initialCodeOne = 0;
    private final int initialCodeTwo = 0;
    private final int initialCodeThree = 0;
    LinearLayout categoryStatusLayout;
    TextView totalBalanceText;
    /**
     * Filled from the response's filter data. FilterAdapter draws one row per name and reports
     * zero rows while filterTypeNames is still null.
     */
    private ArrayList<FilterTypeResponse> filterTypes;
    private TransactionFilters filterData;
    public String filterTypeName;
    private ArrayList<String> filterTypeNames;
    /**
     * Shown in the hidden amount text of FilterAdapter rows. It is set to selectedPositions.size()
     * when a game-mode row is checked.
     */
    private int seriesCount = 1;
    /**
     * Copied from FilterAdapter on filter Apply; the next FilterAdapter created with no arguments
     * starts its highlighted row from it.
     */
    private int selectedFantasyIndex;
    private int gameModeCount = 0;
    /**
     * Written when a type row is clicked; nothing in this class reads it.
     */
    private int appliedFilterIndex;
    /**
     * Index of the highlighted row in the type column. Row clicks set it, reopening the filter
     * sheet sets it from previousFilterType, and both constructors of the adapters can overwrite
     * it.
     */
    private int selectedFilterIndex = 0;
    /**
     * The date picked in the calendar dialog, with a 0-based month; Apply turns them into date.
     * They are filled by day taps, the spinners and clearFilters.
     */
    private int selectedDay = 0, selectedMonth = 0, selectedYear, selectedYearIndex;
    /**
     * filterType as it stood at the last filter Apply. Reopening the sheet uses it to choose which
     * items to list and which type row to highlight.
     */
    private String previousFilterType = "";
    /**
     * Scratch list for buildSelectedSummary, cleared on each call.
     */
    private final ArrayList<String> selectedLabels = new ArrayList<>();
    /**
     * Distinct item values per group gathered from every response with filter data. This class
     * adds to them but does not clear them, so values seen in earlier responses remain.
     */
    private final ArrayList<String> fantasyValues = new ArrayList<>(), gamesValues = new ArrayList<>(), rummyValues = new ArrayList<>();
    /**
     * FilterAdapterNew holders stored by adapter position, so code outside onBindViewHolder can
     * restyle rows that are on screen.
     */
    private final ArrayList<FilterAdapterNew.NewViewHolder> newViewHolders = new ArrayList<>();
    private final ArrayList<CheckBox> categoryCheckBoxes = new ArrayList<>();
    /**
     * selectedFilterValues is the working set of checked game-mode values while the sheet is open.
     * savedFilterValues keeps what the last Apply used and is copied back in on the next opening.
     */
    private final ArrayList<String> selectedFilterValues = new ArrayList<>();
    private final ArrayList<String> savedFilterValues = new ArrayList<>();
    /**
     * Status choice kept separately for deposits and for withdrawals (category "5").
     * ButtonAdapterCategory.getView reads them to re-check the right radio button when the sheet
     * is reopened.
     */
    private final ArrayList<String> selectedStatusValues = new ArrayList<>();
    private final ArrayList<String> withdrawalStatusValues = new ArrayList<>();
    /**
     * selectedCategoryValues holds "0", "1" or one category code. selectedCategoryCodes holds "5"
     * while Withdrawals is checked, which shows the status row.
     */
    private final ArrayList<String> selectedCategoryValues = new ArrayList<>();
    private final ArrayList<String> selectedCategoryCodes = new ArrayList<>();
    /**
     * Items picked per group, kept by updateFilterSelection. Filter Apply reads the list that
     * matches filterType.
     */
    private final ArrayList<String> selectedAllFilters = new ArrayList<>();
    private final ArrayList<String> selectedFantasyFilters = new ArrayList<>();
    private final ArrayList<String> selectedGamesFilters = new ArrayList<>();
    private final ArrayList<String> selectedRummyFilters = new ArrayList<>();
    private final ArrayList<String> selectedPositions = new ArrayList<>();
    /**
     * Rows of the game-mode list. Element 0 is one of the four catch-all items below, followed by
     * the group's items, or by every group's items when the type is "1".
     */
    private final List<FantasyResponse> displayedFilters = new ArrayList<>();
    private List<FantasyResponse> fantasyList = new ArrayList<>();
    private List<FantasyResponse> gamesList = new ArrayList<>();
    private List<FantasyResponse> rummyList = new ArrayList<>();
    private int selectedDay2 = 0, selectedMonthIndex = 0, selectedYearValue = 0;
    /**
     * Passed on every reload made from the dialogs.
     */
    boolean firstLoad = true;
    /**
     * The month the calendar dialog shows. Page swipes, arrow buttons, spinner picks and the Apply
     * restore all move it, and loadDatesForCalendar fetches amounts for its month.
     */
    Calendar currentCalendar = Calendar.getInstance();
    /**
     * A page change in one direction sets its own flag and never clears it; the next change in the
     * other direction sees that flag, clears both and returns without moving. For example,
     * previous, previous, forward moves back two months and does not move forward; a second
     * forward then moves one month.
     */
    private boolean forwardPageTriggered = false, previousPageTriggered = false;
    /**
     * isFilterSelecting is true while single items are being picked. onBindViewHolder then stops
     * ticking the catch-all row by default.
     */
    private boolean isNewFilter = true, isFilterSelecting = false;
    /**
     * Written on a type-row click.
     */
    int lastFilterIndex = 0;
    /**
     * Replaced by each successful date fetch and empty until the first one. markEventDays reads
     * it.
     */
    private ArrayList<TransactionDateResponse> transactionDates = new ArrayList<>();
    /**
     * Catch-all first rows for displayedFilters: allFantasyItem when every group is listed, the
     * other three for a single group. Each is built from "All" and its group word, and Apply
     * expands that word into the group's values.
     */
    FantasyResponse allFantasyItem = new FantasyResponse("All", "All");
    FantasyResponse fantasyItem = new FantasyResponse("All", "Fantasy");
    FantasyResponse gamesItem = new FantasyResponse("All", "Games");
    FantasyResponse rummyItem = new FantasyResponse("All", "Rummy");
    private final boolean isLoadingMore = false;
    private final boolean isLastPage = false;

    /**
     * Returns the activity most recently created, as stored in onCreate.
     */
    public static ActivityTransactions getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_transactions1);
        context = this;
        instance = this;

        transactionsRecycler = findViewById(R.id.recycler_trans);
        noTransactionsText = findViewById(R.id.txt_no_trans);
        progressBar = findViewById(R.id.progress_bar);
        closeImage = findViewById(R.id.img_close);
        filterImage = findViewById(R.id.img_filter);
        transactionBtn = findViewById(R.id.btn_transaction);
        messageContainer = findViewById(R.id.lnr_msg_container);
        monthLayout = findViewById(R.id.layout_month);
        categoryLayout = findViewById(R.id.layout_category);
        filterLayout = findViewById(R.id.layout_filter);
        monthImage = findViewById(R.id.img_month);
        categoryImage = findViewById(R.id.img_category);
        filterIcon = findViewById(R.id.img_filter1);
        totalBalanceText = findViewById(R.id.txt_total_bal);
        dateText = findViewById(R.id.txt_Date);
        // Created before loadDatesForCalendar runs further down, since fetchTransactionDates uses
        // it.
        apiInterface = ApiClient.getClient(this);
        Common.get().showMessage(this, messageContainer, "Wallet_Transaction_page", "key_Wallet_Transaction_page", "");
        // The adapter gets the same list that loadTransactionData later clears and refills.
        transactionsAdapter = new AdapterTransactionsNew(userTransactions, this, true);
        transactionsRecycler.setAdapter(transactionsAdapter);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        transactionsRecycler.setLayoutManager(layoutManager);
        ApplicationMain.getInstance().pushCleverTapEvent("view_transactions_A");

        transactionsRecycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // First request with the field defaults: page 0, empty date and status, transactionType
        // "0", filterType "1" and empty gameModes.
        loadTransactionData(true);
        // The calendar dialog is built once and only shown or dismissed later, so the view fields
        // found in it below stay valid for the activity's lifetime.
        calendarDialog = new Dialog(this);
        calendarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        calendarDialog.setContentView(R.layout.calendar_popup_view);
        calendarDialog.setCancelable(true);
        calendarView = calendarDialog.findViewById(R.id.calendarView);
        calendarView.setHeaderColor(getResources().getColor(R.color.colorOrange));
        calendarView.setFitsSystemWindows(true);
        // A tap moves the calendar to that day and records it in selectedDay, selectedMonth and
        // selectedYear for Apply. selectMonth moves the month spinner, and when the position
        // changes the spinner calls onItemSelected, which refetches that month's amounts.
        calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(@NonNull EventDay eventDay) {
                try {
                    // setDate throws OutOfDateRangeException for a day outside the calendar's
                    // allowed range; in that case the day is still recorded below.
                    calendarView.setDate(eventDay.getCalendar());
                    String text = currentCalendar.toString();
                    L.d(ActivityTransactions.class, "setOnDay " + text);
                } catch (OutOfDateRangeException e) {
                    e.printStackTrace();
                }
                // Calendar.MONTH is 0-based, the same indexing as the month spinner and
                // getMonthNames.
                int month = eventDay.getCalendar().get(Calendar.MONTH);
                int year = eventDay.getCalendar().get(Calendar.YEAR);
                int day = eventDay.getCalendar().get(Calendar.DAY_OF_MONTH);
                selectedMonth = month;
                selectedYear = year;
                selectedDay = day;
                selectMonth(month);
                L.d(ActivityTransactions.class, "month " + month + "Year " + year + day);

            }
        });

        calendarView.setOnPreviousPageChangeListener(new OnCalendarPageChangeListener() {

            @Override
            public void onChange() {
                previousPageTriggered = true;
                if (forwardPageTriggered) {
                    previousPageTriggered = false;
                    forwardPageTriggered = false;
                    return;
                }
                // add moves by exactly one month: month 0 goes to month 11 of the year before, and
                // a day the shorter month lacks becomes its last day. The forward listener moves
                // month 11 into month 0 of the next year the same way.
                currentCalendar.add(Calendar.MONTH, -1);
                // Refetches the per-day amounts for the month now shown.
                loadDatesForCalendar(currentCalendar);
                int month = currentCalendar.get(Calendar.MONTH);
                int year = currentCalendar.get(Calendar.YEAR);
                // Keeps both spinners in step with currentCalendar. selectYear needs the yearList
                // field, which showCalendarDialog assigns before the dialog is shown.
                selectMonth(month);
                selectYear(year);
            }
        });
        // Mirrors the previous-page listener with the flags swapped and a +1 month step.
        calendarView.setOnForwardPageChangeListener(new OnCalendarPageChangeListener() {
            @Override
            public void onChange() {
                forwardPageTriggered = true;
                if (previousPageTriggered) {
                    forwardPageTriggered = false;
                    previousPageTriggered = false;
                    return;
                }
                currentCalendar.add(Calendar.MONTH, 1);
                loadDatesForCalendar(currentCalendar);
                int month = currentCalendar.get(Calendar.MONTH);
                int year = currentCalendar.get(Calendar.YEAR);
                selectMonth(month);
                selectYear(year);
            }
        });

        clearBtn = calendarDialog.findViewById(R.id.clearBtn);
        cancelBtn = calendarDialog.findViewById(R.id.cancelBtn);
        applyBtn = calendarDialog.findViewById(R.id.applyBtn);
        monthSpinner = calendarDialog.findViewById(R.id.monthSpinner);
        yearSpinner = calendarDialog.findViewById(R.id.yearSpinner);
        monthText = calendarDialog.findViewById(R.id.tvMonthString);
        previousMonthImage = calendarDialog.findViewById(R.id.previousMonthBtn);
        nextMonthImage = calendarDialog.findViewById(R.id.nextMonthBtn);
        // The activity's own onClick handles these buttons and the layouts below by view id, and
        // onItemSelected handles both spinners.
        clearBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        applyBtn.setOnClickListener(this);
        monthSpinner.setOnItemSelectedListener(this);
        yearSpinner.setOnItemSelectedListener(this);
        // Fetches amounts for the current month at startup; this shows the progress dialog until
        // the call returns.
        loadDatesForCalendar(currentCalendar);
        getYearList();
        monthLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        previousMonthImage.setOnClickListener(this);
        nextMonthImage.setOnClickListener(this);
    }

    /**
     * Joins the toString of each non-empty group list into one bracketed string. For example,
     * fantasyValues [a, b], empty gamesValues and rummyValues [c] give "[[a, b], [c]]", which
     * callers strip to "a, b, c". The contains check skips a group whose text equals one already
     * added, so two groups that both print "[x]" give "[[x]]".
     */
    private String buildSelectedSummary() {
        selectedLabels.clear();

        if (!selectedLabels.contains(String.valueOf(fantasyValues)) && !fantasyValues.isEmpty()) {
            selectedLabels.add(String.valueOf(fantasyValues));
        }
        if (!selectedLabels.contains(String.valueOf(gamesValues)) && !gamesValues.isEmpty()) {
            selectedLabels.add(String.valueOf(gamesValues));
        }
        if (!selectedLabels.contains(String.valueOf(rummyValues)) && !rummyValues.isEmpty()) {
            selectedLabels.add(String.valueOf(rummyValues));
        }
        return String.valueOf(selectedLabels);
    }

    /**
     * Integer division truncates: 999 gives "999", 1000 and 1999 both give "1K", and 25400 gives
     * "25K".
     */
    private String formatCount(int count) {
        if (count > 999) {
            String amtString = String.valueOf(count / 1000);
            return amtString + "K";
        }
        return "" + count;
    }

    /**
     * Replaces gameModes when it is only a group's catch-all word. That word counts either bare
     * with the matching filterType, or in brackets whatever the type. "All" becomes every group's
     * values and a group word becomes that group's values; any other value is left alone. Example:
     * filterType "2" and gameModes "Fantasy" give "[f1, f2]". The result is also stored in
     * gameModes.
     */
    private String resolveFilterValue() {
        if ((filterType.equals("1") && gameModes.equalsIgnoreCase("All")) || gameModes.equalsIgnoreCase("[All]")) {
            gameModes = buildSelectedSummary();
        } else if ((filterType.equals("2") && gameModes.equalsIgnoreCase("Fantasy")) || gameModes.equalsIgnoreCase("[Fantasy]")) {
            gameModes = String.valueOf(fantasyValues);
        } else if ((filterType.equals("3") && gameModes.equalsIgnoreCase("Games")) || gameModes.equalsIgnoreCase("[Games]")) {
            gameModes = String.valueOf(gamesValues);
        } else if ((filterType.equals("4") && gameModes.equalsIgnoreCase("Rummy")) || gameModes.equalsIgnoreCase("[Rummy]")) {
            gameModes = String.valueOf(rummyValues);
        }
        return gameModes;
    }

    /**
     * Position i is the name of Calendar.MONTH i, so spinner positions and calendar months can be
     * used as each other's index.
     */
    private List<String> getMonthNames() {
        List<String> monthList = new ArrayList<>();
        monthList.add("January");
        monthList.add("February");
        monthList.add("March");
        monthList.add("April");
        monthList.add("May");
        monthList.add("June");
        monthList.add("July");
        monthList.add("August");
        monthList.add("September");
        monthList.add("October");
        monthList.add("November");
        monthList.add("December");
        return monthList;
    }

    /**
     * Thirty years, newest first: the current year at index 0, then each of the 29 before it. A
     * year outside that window gets indexOf -1 in callers.
     */
    private List<String> getYearList() {
        List<String> yearList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int year = 0;
        calendar.add(Calendar.YEAR, year);
        yearList.add("" + calendar.get(Calendar.YEAR));
        for (int i = 1; i < 30; i++) {
            calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -i);
            yearList.add("" + calendar.get(Calendar.YEAR));
        }
        return yearList;
    }

    /**
     * month is 1-based here, as produced by loadDatesForCalendar. The progress dialog shown here
     * is hidden in both callbacks.
     */
    private void fetchTransactionDates(String month, String year) {
        Common.get().showProgressDialog(this);
        String id = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        // Each call replaces transactionDateCall, but earlier calls still run, and each one that
        // returns replaces transactionDates.
        transactionDateCall = apiInterface.getTransactionDate(id, token, key, month, year);
        transactionDateCall.enqueue(new Callback<List<TransactionDateResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionDateResponse>> call, Response<List<TransactionDateResponse>> response) {
                try {
                    Common.get().hideProgressDialog();
                    ArrayList<TransactionDateResponse> transactionDateResponses = (ArrayList<TransactionDateResponse>) response.body();
                    // Retrofit gives a null body for an unsuccessful status. That case shows a
                    // toast and keeps the previous month's dates.
                    if (transactionDateResponses != null) {
                        transactionDates = new ArrayList<>();
                        transactionDates = transactionDateResponses;
                        markEventDays();

                    } else {
                        CustomToast.show_toast(ActivityTransactions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void onFailure(Call<List<TransactionDateResponse>> call, Throwable t) {
                Common.get().hideProgressDialog();

            }
        });
    }

    /**
     * month must be 0 to 11; get throws for any other index.
     */
    private void selectMonth(int month) {
        monthSpinner.setSelection(month);
        List<String> monthList = getMonthNames();
        String month1 = monthList.get(month);
        monthText.setText(month1);
    }

    /**
     * Turns each date entry into at most two marks on its day: a green referral amount, plus
     * either a green won amount or, only when won is 0, a red loss amount. Amounts of 1000 or more
     * use formatCount's "K" form.
     */
    private void markEventDays() {
        Date currentDate = new Date();
        List<EventDay> events = new ArrayList<EventDay>();
        for (int i = 0; i < transactionDates.size(); i++) {
            String date = transactionDates.get(i).getDate();
            try {
                // The day is found as a whole-day offset from now and then added to today's
                // Calendar. With now at 15:00 and a date two days earlier, the difference is -63
                // hours, which truncates to -2 days.
                int days = daysBetween(currentDate, new SimpleDateFormat("yyyy-MM-dd").parse(date));
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_MONTH, days);
                // These must be whole-number strings; a value parseInt rejects, or a date the
                // format rejects, throws into the catch below, and that day gets no mark.
                int won = Integer.parseInt(transactionDates.get(i).getWon());
                int loss = Integer.parseInt(transactionDates.get(i).getLoss());
                int refer = Integer.parseInt(transactionDates.get(i).getReferral());
                if (refer > 0) {
                    String refAmount;
                    refAmount = formatCount(refer);
                    events.add(new EventDay(calendar, CalendarUtils.getDrawableText(this, "₹" + refAmount, Typeface.DEFAULT_BOLD, R.color.colorTransactionGreen, 8)));
                }
                if (won > 0) {
                    String wonAmount;
                    wonAmount = formatCount(won);
                    events.add(new EventDay(calendar, CalendarUtils.getDrawableText(this, "₹" + wonAmount, Typeface.DEFAULT_BOLD, R.color.colorTransactionGreen, 8)));
                } else if (loss > 0) {
                    String lossAmount;
                    lossAmount = formatCount(loss);
                    events.add(new EventDay(calendar, CalendarUtils.getDrawableText(this, "-₹" + lossAmount, Typeface.DEFAULT, R.color.colorWalletRed, 8)));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }

        calendarView.setEvents(events);
        calendarView.setHeaderVisibility(View.GONE);

        // Caps the calendar at the last second of today.
        Calendar maxCal = Calendar.getInstance();
        maxCal.setTime(new Date());
        maxCal.set(Calendar.HOUR_OF_DAY, 23);
        maxCal.set(Calendar.MINUTE, 59);
        maxCal.set(Calendar.SECOND, 59);
        calendarView.setMaximumDate(maxCal);

    }

    /**
     * Returns the given status buttons to the grey unselected border.
     */
    private void resetButtonBackgrounds(RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.setBackgroundResource(R.drawable.background_button_grey_with_border);
        }
    }

    /**
     * Returns the given status buttons to black text.
     */
    private void resetButtonTextColors(RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Puts the dialog back on today and refetches this month's amounts. Only the dialog and
     * selectedDay, selectedMonth and selectedYear change; date and the list change only on the
     * next Apply.
     */
    private void clearFilters() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        try {
            calendarView.setDate(calendar);
        } catch (Exception e) {
            e.getMessage();
        }
        selectMonth(month);
        selectYear(year);
        loadDatesForCalendar(calendar);
        selectedMonth = month;
        selectedYear = year;
        selectedDay = day;
    }

    /**
     * Each showing refetches amounts for currentCalendar's month and builds fresh adapters for
     * both spinners. The adapters grey out and disable picks that would lie after the current
     * month.
     */
    private void showCalendarDialog() {
        loadDatesForCalendar(currentCalendar);
        int month = currentCalendar.get(Calendar.MONTH);
        int year = currentCalendar.get(Calendar.YEAR);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        monthList = getMonthNames();
        String month1 = getMonthNames().get(month);
        monthText.setText(month1);
        Calendar today = Calendar.getInstance();
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);

        // Configure month spinner
        monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, monthList) {
            @Override
            public boolean isEnabled(int position) {
                // Months after today's month are disabled unless the year spinner holds an
                // earlier year. selectedYearText must already hold a year, which onItemSelected
                // sets.
                if (Integer.parseInt(selectedYearText) < todayYear || todayMonth >= position) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                // Greys exactly the months that isEnabled refuses. With today in May (index 4) and
                // the current year chosen, June to December are grey; with an earlier year none
                // are.
                if (Integer.parseInt(selectedYearText) >= todayYear && todayMonth < position) {
                    textView.setTextColor(Color.GRAY);
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);

        // Configure year spinner
        yearList = getYearList();
        selectedYearIndex = yearList.indexOf(String.valueOf(year));
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, yearList) {
            @Override
            public boolean isEnabled(int position) {
                // The current year can be picked only while the month spinner sits before today's
                // month; every other year can always be picked. With today in May, a March
                // selection allows the current year and a June one does not.
                final Calendar calendar = Calendar.getInstance();
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentYear = calendar.get(Calendar.YEAR);
                String yearString = yearList.get(position);
                if (currentMonth > monthSpinner.getSelectedItemPosition() || Integer.parseInt(yearString) != currentYear) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setTextColor(Color.BLACK);
                // Every row is drawn black except the current year when the month spinner is past
                // today's month.
                final Calendar calendar = Calendar.getInstance();
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentYear = calendar.get(Calendar.YEAR);
                String yearString = yearList.get(position);
                if (currentMonth < monthSpinner.getSelectedItemPosition() && Integer.parseInt(yearString) == currentYear) {
                    textView.setTextColor(Color.GRAY);
                }

                return view;
            }
        };
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
        selectedYearIndex = yearList.indexOf(String.valueOf(year));
        // Changing the selection makes the spinner call onItemSelected, which sets
        // selectedYearText for the month adapter's checks.
        yearSpinner.setSelection(selectedYearIndex);

        // Set initial selection
        selectMonth(month);

        // restore the date last applied from this dialog
        if (selectedDay2 != 0 && selectedYearValue != 0) {
            // Runs only when Apply has stored all three values; a zero day or year skips the
            // restore.
            currentCalendar.set(Calendar.DATE, selectedDay2);
            currentCalendar.set(Calendar.MONTH, selectedMonthIndex);
            currentCalendar.set(Calendar.YEAR, selectedYearValue);
            selectMonth(selectedMonthIndex);
            selectYear(selectedYearValue);
        }
        // Redraws marks from the dates held now; the fetch started at the top replaces them again
        // when it returns.
        markEventDays();
        calendarDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        calendarDialog.show();
    }

    /**
     * Clears the checked state of the given status buttons, so only the one just picked stays
     * checked.
     */
    private void uncheckButtons(RadioButton... buttons) {
        for (RadioButton button : buttons) {
            button.setChecked(false);
        }
    }

    /**
     * yearList comes from showCalendarDialog; a year outside its thirty entries gives index -1.
     */
    private void selectYear(int year) {
        int yearIndex = yearList.indexOf(String.valueOf(year));
        yearSpinner.setSelection(yearIndex);
    }

    /**
     * Whole days from day1 to day2, truncated toward zero. 36 hours gives 1 and -36 hours gives
     * -1.
     */
    public int daysBetween(Date day1, Date day2) {
        return (int) ((day2.getTime() - day1.getTime()) / (1000 * 60 * 60 * 24));
    }

    /**
     * Sends every filter field together with nextPage. String.valueOf turns the flag into "true"
     * or "false". A response replaces the list shown rather than appending to it.
     */
    public void loadTransactionData(Boolean firstLoad) {
        progressBar.setVisibility(View.VISIBLE);
        L.d(ActivityTransactions.class, "statuscode " + statusCode + " date " + date + " transactionType " + transactionType + " filter_type " + filterType + " game_modes " + gameModes);
        historyCall = new CallTransactionHistory(ActivityTransactions.this, userId, Integer.toString(nextPage), sessionToken, sessionKey, String.valueOf(firstLoad), statusCode, date, transactionType, filterType, gameModes, extraParam);
        historyCall.setOnTaskCompletionListener(new OnTaskCompletionListener<TransactionResponse>() {
            @Override
            public void onTaskCompleted(TransactionResponse response) {
                try {
                    // Paging moves forward on every successful response.
                    previousPage = nextPage;
                    nextPage = response.getNext_page();
                    filterData = response.getFilter_data();

                    // Everything below, including hiding the progress bar, runs only when the
                    // response carries filter data.
                    if (filterData != null) {
                        filterTypes = filterData.getFilter_type();
                        filterTypeNames = new ArrayList<>();
                        for (int i = 0; i < filterTypes.size(); i++) {
                            filterTypeName = filterTypes.get(i).getType();
                            filterTypeNames.add(filterTypeName);
                        }

                        fantasyList = new ArrayList<>();
                        gamesList = new ArrayList<>();
                        rummyList = new ArrayList<>();
                        fantasyList = filterData.getFantasy();
                        gamesList = filterData.getGames();
                        rummyList = filterData.getRummy();
                        transactionsRecycler.setVisibility(View.VISIBLE);
                        userTransactions.clear();
                        // A null transaction list throws here and lands in the catch, which hides
                        // the progress bar and shows a toast.
                        userTransactions.addAll(response.getUser_transaction());

                        if (userTransactions != null && userTransactions.size() > 0) {
                            transactionsAdapter.notifyDataSetChanged();
                            noTransactionsText.setVisibility(View.GONE);
                        } else {
                            noTransactionsText.setVisibility(View.VISIBLE);
                            transactionsRecycler.setVisibility(View.GONE);
                        }

                        // Only values not yet present are added, so the group lists grow with each
                        // response and keep no duplicates.
                        for (int i = 0; i < fantasyList.size(); i++) {
                            if (!fantasyValues.contains(fantasyList.get(i).getValue())) {
                                fantasyValues.add(fantasyList.get(i).getValue());
                            }
                        }
                        for (int i = 0; i < gamesList.size(); i++) {
                            if (!gamesValues.contains(gamesList.get(i).getValue())) {
                                gamesValues.add(gamesList.get(i).getValue());
                            }
                        }
                        for (int i = 0; i < rummyList.size(); i++) {
                            if (!rummyValues.contains(rummyList.get(i).getValue())) {
                                rummyValues.add(rummyList.get(i).getValue());
                            }
                        }

                        // The balance comes from shared preferences, not from this response.
                        String totalAmount = Common.get().getSharedPrefData("totalAmount");
                        totalBalanceText.setText(String.format(getResources().getString(R.string.Rs_with_amount), Common.get().formatAmountWithDecimal(totalAmount)));
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    progressBar.setVisibility(View.GONE);
                    CustomToast.show_toast(ActivityTransactions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(TransactionResponse response) {
                progressBar.setVisibility(View.GONE);
                CustomToast.show_toast(ActivityTransactions.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Static paging state would otherwise carry over to the next activity instance.
     */
    @Override
    protected void onDestroy() {
        nextPage = 0;
        previousPage = 0;
        super.onDestroy();
    }

    /**
     * Adds 1 to the 0-based month for the request, so December (11) is sent as "12"; the year is
     * sent as it is.
     */
    void loadDatesForCalendar(Calendar currentCalendar) {
        int year1 = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH) + 1;
        fetchTransactionDates(String.valueOf(month), String.valueOf(year1));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clearBtn:
                clearFilters();
                break;

            case R.id.cancelBtn:
                calendarDialog.dismiss();
                break;

            case R.id.applyBtn: {
                // Paging restarts because the filter changed.
                nextPage = 0;
                previousPage = 0;
                selectedMonthIndex = selectedMonth;
                // Month and day are zero-padded. Year Y, selectedMonth 2 and selectedDay 7 give
                // "Y-03-07".
                String month = String.format("%02d", selectedMonthIndex + 1);
                String day = String.format("%02d", selectedDay);
                date = selectedYear + "-" + month + "-" + day;
                // When no year has been picked (selectedYear 0), the request falls back to today's
                // date.
                if (selectedYear == 0 || month.equals("00") || month.equals("0") || date.startsWith("0-01") || date.equalsIgnoreCase("0-01-20") || date.equalsIgnoreCase("")) {
                    Calendar calendar = Calendar.getInstance();
                    String today = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
                    String currentMonth = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
                    int year = calendar.get(Calendar.YEAR);
                    date = year + "-" + currentMonth + "-" + today;
                }
                // selectedDay2, selectedMonthIndex and selectedYearValue keep what was applied so
                // that showCalendarDialog can restore it on the next opening.
                selectedDay2 = Integer.parseInt(day);
                selectedYearValue = selectedYear;
                loadTransactionData(firstLoad);
                calendarDialog.dismiss();
                break;
            }

            case R.id.layout_month:
                showCalendarDialog();
                break;

            case R.id.layout_category:
                showCategoryBottomDialog();
                break;

            case R.id.layout_filter:
                showFilterBottomDialog();
                break;

            case R.id.nextMonthBtn: {
                final Calendar calendar = Calendar.getInstance();
                int currentMonth = calendar.get(Calendar.MONTH);
                int currentYear = calendar.get(Calendar.YEAR);
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                // monthList is assigned in showCalendarDialog; this lookup gives back
                // currentCalendar's month index.
                String month2 = monthList.get(currentCalendar.get(Calendar.MONTH));
                int selectedMonthIndex = monthList.indexOf(month2);
                // no moving past the current month
                if (selectedYearText.equals(String.valueOf(currentYear)) && selectedMonthIndex == currentMonth) {
                    return;
                }
                // Moves forward, then shares the reload and redraw steps with the previous-month
                // case below.
                currentCalendar.add(Calendar.MONTH, 1);
            }
            // falls through

            case R.id.previousMonthBtn: {
                // Only the previous button steps back here; the next button has already moved a
                // month.
                if (view.getId() == R.id.previousMonthBtn) {
                    currentCalendar.add(Calendar.MONTH, -1);
                }
                loadDatesForCalendar(currentCalendar);
                int month = currentCalendar.get(Calendar.MONTH);
                int year1 = currentCalendar.get(Calendar.YEAR);
                selectMonth(month);
                selectYear(year1);
                try {
                    // Moving outside the calendar's allowed range throws; that is ignored, and the
                    // spinners and label keep the new month.
                    calendarView.setDate(currentCalendar);
                } catch (Exception e) {
                    e.getMessage();
                }
                String month1 = getMonthNames().get(currentCalendar.get(Calendar.MONTH));
                monthText.setText(month1);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Called for either spinner and reads both, so currentCalendar always takes the month and year
     * now shown in the pair.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedMonth = monthSpinner.getSelectedItemPosition();
        selectedMonthText = String.valueOf(selectedMonth);
        selectedYear = Integer.parseInt(yearSpinner.getSelectedItem().toString());
        selectedYearText = yearSpinner.getSelectedItem().toString();
        selectedMonth = Integer.parseInt(selectedMonthText);
        currentCalendar.set(Calendar.MONTH, selectedMonth);
        currentCalendar.set(Calendar.YEAR, Integer.parseInt(selectedYearText));

        // When day, month and year are all nonzero, the stored day is re-applied, capped at
        // getActualMaximum for the calendar's month.
        if (selectedDay != 0 && selectedMonth != 0 && selectedYear != 0) {
            currentCalendar.set(Calendar.DATE, Math.min(selectedDay, currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            if (selectedDay == 0) {
                selectedDay = currentCalendar.get(Calendar.DATE);
            } else if (selectedMonth == 0) {
                selectedMonth = currentCalendar.get(Calendar.MONTH);
            } else {
                selectedYear = currentCalendar.get(Calendar.YEAR);
            }
        }

        // Every spinner change refetches that month's amounts and moves the calendar to match.
        loadDatesForCalendar(currentCalendar);
        try {
            calendarView.setDate(currentCalendar);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds a new category sheet on each call, so the radio and check box fields point at the
     * newest sheet's views. Checked states are restored from the activity-level lists when the
     * grid draws its boxes.
     */
    public void showCategoryBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_transactions, null);
        categoryStatusLayout = view.findViewById(R.id.category_status_layout);
        allRadioButton = view.findViewById(R.id.rb_all);
        successfulRadioButton = view.findViewById(R.id.rb_successful);
        pendingRadioButton = view.findViewById(R.id.rb_pending);
        failedRadioButton = view.findViewById(R.id.rb_failed);
        // The All status starts checked before its listener is attached below, so this check does
        // not run that listener.
        allRadioButton.setChecked(true);
        allRadioButton.setBackgroundResource(R.drawable.background_button_orange_with_border);
        allRadioButton.setTextColor(getResources().getColor(R.color.colorOrange));
        TextView header = view.findViewById(R.id.txt_header);
        header.setText("Select Categories");
        Button applyButton = view.findViewById(R.id.btn_filter_ok);
        applyButton.setText("Apply");
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousPage = 0;
                nextPage = 0;
                // Deposits or Withdrawals need a status. If none of the four buttons is checked,
                // an error is put on All and nothing is sent.
                if ((depositsCheckBox.isChecked() || selectedCategoryCodes.contains("5")) && !allRadioButton.isChecked() && !failedRadioButton.isChecked() && !pendingRadioButton.isChecked() && !successfulRadioButton.isChecked()) {
                    allRadioButton.setError("Please select category");
                } else if (transactionType != null && !transactionType.equals("") && !transactionType.equals("[]")) {
                    if (gameModes.equals("")) {
                        // With no game modes applied yet, every group's values are sent. For
                        // example, [[a, b], [c]] is stripped to "a, b, c".
                        gameModes = buildSelectedSummary();
                        gameModes = gameModes.replaceAll("\\[", "").replaceAll("\\]", "");
                        loadTransactionData(firstLoad);
                        dialog.dismiss();
                    } else {
                        // A bare catch-all word is expanded into its group's values before it is
                        // sent.
                        gameModes = resolveFilterValue();
                        gameModes = gameModes.replaceAll("\\[", "").replaceAll("\\]", "");
                        loadTransactionData(firstLoad);
                        dialog.dismiss();
                    }
                }
            }
        });

        allCheckBox = view.findViewById(R.id.chkBoxAll);
        depositsCheckBox = view.findViewById(R.id.chkBoxDeposits);
        GridView gridView = view.findViewById(R.id.activity_grid);
        new ButtonAdapterCategory(this);
        ButtonAdapterCategory adapter = new ButtonAdapterCategory(this);
        gridView.setAdapter(adapter);
        // The seven boxes are stored again at positions 0 to 6 as this sheet's grid draws them.
        categoryCheckBoxes.clear();

        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking All clears every category and withdrawal choice, hides the status row
                // and sets transactionType to "0". Unchecking it leaves transactionType empty
                // until another box is checked. Either way statusCode goes back to "0".
                if (compoundButton.isChecked()) {
                    allCheckBox.setTextColor(getResources().getColor(R.color.colorOrange));
                    depositsCheckBox.setChecked(false);
                    depositsCheckBox.setBackground(getResources().getDrawable(R.drawable.background_button_grey_with_border));
                    categoryStatusLayout.setVisibility(View.GONE);
                    selectedCategoryCodes.clear();
                    selectedCategoryValues.clear();
                    gridView.setAdapter(adapter);
                    if (!selectedCategoryValues.contains("0")) {
                        selectedCategoryValues.add("0");
                    }
                    transactionType = "0";
                } else {
                    selectedCategoryValues.remove("0");
                    allCheckBox.setTextColor(getResources().getColor(R.color.black));
                    transactionType = "";
                }
                statusCode = "0";
            }
        });

        depositsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking Deposits shows the status row, unchecks All and sets transactionType to
                // "1". Unchecking clears the deposit status and hides the row unless Withdrawals
                // still needs it.
                if (compoundButton.isChecked()) {
                    categoryStatusLayout.setVisibility(View.VISIBLE);
                    depositsCheckBox.setTextColor(getResources().getColor(R.color.colorOrange));
                    allCheckBox.setChecked(false);
                    gridView.setAdapter(adapter);
                    transactionType = "1";
                    if (!selectedCategoryValues.contains("1")) {
                        selectedCategoryValues.add("1");
                    }
                } else {
                    selectedStatusValues.clear();
                    selectedCategoryValues.remove("1");
                    if (!selectedCategoryCodes.contains("5")) {
                        categoryStatusLayout.setVisibility(View.GONE);
                    }
                    depositsCheckBox.setTextColor(getResources().getColor(R.color.black));
                    transactionType = "";
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();

        allRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each status listener sets statusCode, highlights its own button and resets,
                // restyles and unchecks the other three. It records its code as the deposit status
                // and, while Withdrawals is chosen, also as the withdrawal status.
                if (compoundButton.isChecked()) {
                    statusCode = "0";
                    allRadioButton.setBackgroundResource(R.drawable.background_button_orange_with_border);
                    allRadioButton.setTextColor(getResources().getColor(R.color.colorOrange));
                    allRadioButton.setError(null);
                    selectedStatusValues.clear();
                    selectedStatusValues.add("0");

                    resetButtonBackgrounds(successfulRadioButton, failedRadioButton, pendingRadioButton);
                    resetButtonTextColors(successfulRadioButton, failedRadioButton, pendingRadioButton);
                    uncheckButtons(successfulRadioButton, failedRadioButton, pendingRadioButton);
                    if(selectedCategoryCodes.contains("5")) {
                        withdrawalStatusValues.clear();
                        withdrawalStatusValues.add("0");
                    }
                }
            }
        });

        successfulRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Successful is "1"; see the All listener for the shared steps.
                if (compoundButton.isChecked()) {
                    statusCode = "1";
                    successfulRadioButton.setBackgroundResource(R.drawable.background_button_orange_with_border);
                    successfulRadioButton.setTextColor(getResources().getColor(R.color.colorOrange));
                    allRadioButton.setError(null);
                    selectedStatusValues.clear();
                    selectedStatusValues.add("1");

                    resetButtonBackgrounds(allRadioButton, failedRadioButton, pendingRadioButton);
                    resetButtonTextColors(allRadioButton, failedRadioButton, pendingRadioButton);
                    uncheckButtons(allRadioButton, failedRadioButton, pendingRadioButton);
                    if(selectedCategoryCodes.contains("5")) {
                        withdrawalStatusValues.clear();
                        withdrawalStatusValues.add("1");
                    }
                }
            }
        });

        failedRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Failed is "2"; see the All listener for the shared steps.
                if (compoundButton.isChecked()) {
                    statusCode = "2";
                    resetButtonBackgrounds(allRadioButton, successfulRadioButton, pendingRadioButton);
                    resetButtonTextColors(allRadioButton, successfulRadioButton, pendingRadioButton);
                    allRadioButton.setError(null);
                    selectedStatusValues.clear();
                    selectedStatusValues.add("2");
                    failedRadioButton.setBackground(getResources().getDrawable(R.drawable.background_button_orange_with_border));
                    failedRadioButton.setTextColor(getResources().getColor(R.color.colorOrange));

                    uncheckButtons(allRadioButton, successfulRadioButton, pendingRadioButton);
                    if(selectedCategoryCodes.contains("5")) {
                        withdrawalStatusValues.clear();
                        withdrawalStatusValues.add("2");
                    }
                }
            }
        });

        pendingRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Pending is "3"; see the All listener for the shared steps.
                if (compoundButton.isChecked()) {
                    statusCode = "3";
                    pendingRadioButton.setBackgroundResource(R.drawable.background_button_orange_with_border);
                    pendingRadioButton.setTextColor(getResources().getColor(R.color.colorOrange));
                    allRadioButton.setError(null);
                    selectedStatusValues.clear();
                    selectedStatusValues.add("3");
                    resetButtonBackgrounds(allRadioButton, successfulRadioButton, failedRadioButton);
                    resetButtonTextColors(allRadioButton, successfulRadioButton, failedRadioButton);
                    uncheckButtons(allRadioButton, successfulRadioButton, failedRadioButton);

                    if(selectedCategoryCodes.contains("5")) {
                        withdrawalStatusValues.clear();
                        withdrawalStatusValues.add("3");
                    }

                }
            }
        });
    }

    /**
     * Draws seven category boxes. buttonNames[i] labels the box and category[i] is its code, so
     * position 3, "Withdrawals", sends "5". Only one category box is checked at a time.
     */
    class ButtonAdapterCategory extends BaseAdapter {
        private final LayoutInflater inflater;
        private final Context context;
        private final int categoryCount = 7;
        String[] buttonNames = new String[]{"Pot Joining", "Winnings", "Bonus", "Withdrawals",
                "Referrals", "Playerz Deductions", "Refund"};

        String[] category = new String[]{"2", "3", "4", "5", "6", "7", "8"};

        ArrayList<String> selectedCategories = new ArrayList<>();
        int selectedIndex = -1;

        ButtonAdapterCategory(Context context) {
            this.context = context;
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            selectedFilterIndex = 0;
        }

        @Override
        public int getCount() {
            return categoryCount;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Builds a box only when there is no view to reuse. A reused view keeps its box and only
         * gets a new listener, so the state restore below runs once per created box.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final CheckBox currentBox;
            if (convertView == null) {

                View view = inflater.inflate(R.layout.rounded_corner_button_item, null);
                currentBox = view.findViewById(R.id.btn_category);
                currentBox.setText(buttonNames[position]);
                // Inserting at position needs positions to arrive from 0 upward, which the clear
                // in showCategoryBottomDialog starts afresh.
                categoryCheckBoxes.add(position, currentBox);
                if (transactionType.equals("") || Integer.parseInt(transactionType) == 0) {
                    allCheckBox.setChecked(true);
                } else if (Integer.parseInt(transactionType) == 1) {
                    depositsCheckBox.setChecked(true);

                } else {
                    // The stored code can only be matched once all seven boxes exist. category is
                    // sorted "2" to "8", so binarySearch works: "5" gives index 3, the Withdrawals
                    // box.
                    if (categoryCheckBoxes.size() == 7) {
                        int index = Arrays.binarySearch(category, transactionType);
                        categoryCheckBoxes.get(index).setChecked(true);
                        categoryCheckBoxes.get(index).setTextColor(getResources().getColor(R.color.colorOrange));
                    }
                }

                if (transactionType.equalsIgnoreCase("5")) {
                    categoryStatusLayout.setVisibility(View.VISIBLE);
                }

                // Re-checks the deposit status radio that was chosen before the sheet was last
                // closed.
                if (selectedCategoryValues.contains("1")) {
                    depositsCheckBox.setChecked(true);
                    if(selectedStatusValues.contains("0")) {
                        allRadioButton.setChecked(true);
                    }else if(selectedStatusValues.contains("1")){
                        successfulRadioButton.setChecked(true);
                    }else if(selectedStatusValues.contains("2")){
                        failedRadioButton.setChecked(true);
                    }else if(selectedStatusValues.contains("3")){
                        pendingRadioButton.setChecked(true);
                    }
                }

                // The same restore for the withdrawal status.
                if (selectedCategoryCodes.contains("5")) {
                    categoryStatusLayout.setVisibility(View.VISIBLE);
                    if(withdrawalStatusValues.contains("0")) {
                        allRadioButton.setChecked(true);
                    }else if(withdrawalStatusValues.contains("1")){
                        successfulRadioButton.setChecked(true);
                    }else if(withdrawalStatusValues.contains("2")){
                        failedRadioButton.setChecked(true);
                    }else if(withdrawalStatusValues.contains("3")){
                        pendingRadioButton.setChecked(true);
                    }
                }
            } else {
                currentBox = (CheckBox) convertView;
            }

            currentBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // position is fixed when this listener is created, so the code follows the
                    // box's place in the grid.
                    String code = category[position];
                    if (compoundButton.isChecked()) {
                        if(currentBox.getText().toString().equalsIgnoreCase("Withdrawals")){
                            categoryStatusLayout.setVisibility(View.VISIBLE);
                            if(!selectedCategoryCodes.contains("5")) {
                                selectedCategoryCodes.add("5");
                            }
                        }else{
                            categoryStatusLayout.setVisibility(View.GONE);
                        }
                        // All and Deposits are unchecked before transactionType is set below,
                        // because their listeners set it to "" as they are unchecked.
                        allCheckBox.setChecked(false);
                        depositsCheckBox.setChecked(false);
                        compoundButton.setTextColor(getResources().getColor(R.color.colorOrange));
                        compoundButton.setChecked(true);
                        compoundButton.setBackground(getResources().getDrawable(R.drawable.background_button_orange_with_border));
                        selectedCategoryValues.clear();
                        selectedCategoryValues.add(code);
                        transactionType = code;
                        String selectedFilter = currentBox.getText().toString();
                        // Unchecks every other box. Their listeners recompute transactionType from
                        // selectedCategoryValues, which by then holds only this code, so it stays
                        // the same.
                        for (int i = 0; i < categoryCheckBoxes.size(); i++) {
                            if (!selectedFilter.equalsIgnoreCase(categoryCheckBoxes.get(i).getText().toString())) {
                                categoryCheckBoxes.get(i).setChecked(false);
                                categoryCheckBoxes.get(i).setTextColor(getResources().getColor(R.color.black));
                                categoryCheckBoxes.get(i).setBackground(getResources().getDrawable(R.drawable.background_button_grey_with_border));
                            }
                        }

                    } else {
                        selectedCategoryValues.remove(code);
                        if(currentBox.getText().toString().equalsIgnoreCase("Withdrawals")){
                            selectedCategoryCodes.remove("5");
                            categoryStatusLayout.setVisibility(View.GONE);
                        }
                        // Any codes still held are joined, with brackets stripped; nothing left
                        // gives "", which Apply ignores.
                        transactionType = selectedCategoryValues.toString();
                        transactionType = transactionType.replaceAll("\\[", "").replaceAll("\\]", "");
                        compoundButton.setTextColor(getResources().getColor(R.color.black));
                        compoundButton.setBackground(getResources().getDrawable(R.drawable.background_button_grey_with_border));
                    }
                }
            });
            return currentBox;
        }
    }


    /**
     * Builds a new filter sheet with a type column (FilterAdapter) and a game-mode list
     * (FilterAdapterNew). Picks are kept in the working set and the per-group lists; Apply turns
     * them into gameModes and reloads.
     */
    public void showFilterBottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_new_series_filter, null);
        FilterAdapter filterAdapter = new FilterAdapter();
        FilterAdapterNew filterAdapterNew = new FilterAdapterNew();
        // Bounds must be set for setCompoundDrawables to draw it: 60 by 60 pixels.
        Drawable selectedDrawable = getApplicationContext().getResources().getDrawable(R.drawable.ic_check_box_selected);
        selectedDrawable.setBounds(0, 0, 60, 60);
        seriesRecycler = view.findViewById(R.id.recycler_series);
        gameModeRecycler = view.findViewById(R.id.recycler_game_mode_new);

        // Starts the working set from the last applied values so their rows bind as checked.
        if (savedFilterValues != null && savedFilterValues.size() > 0) {
            selectedFilterValues.addAll(savedFilterValues);
        }

        TextView header = view.findViewById(R.id.txt_header);
        header.setText("Select Status");
        Button applyButton = view.findViewById(R.id.btn_filter_ok);
        Button resetButton = view.findViewById(R.id.btn_filter_reset);
        applyButton.setText("Apply");
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousPage = 0;
                nextPage = 0;
                // Captures the sheet's state so the next FilterAdapter and FilterAdapterNew start
                // from it.
                selectedFantasyIndex = filterAdapter.getSelectedPosition();
                gameModeCount = filterAdapterNew.getSelectedCount();
                ArrayList<String> selectedGroups = new ArrayList<>();
                //check if the selected filter values contains All, Fantasy, Games and Rummy
                if (selectedFilterValues.contains("All") || selectedFilterValues.contains("Fantasy") || selectedFilterValues.contains("Games") || selectedFilterValues.contains("Rummy")) {
                    selectedGroups.clear();
                    // With a catch-all word still picked, the list for the current type is used,
                    // or the group word itself when that list is empty.
                    if (filterType.equals("1")) {
                        if (selectedAllFilters.isEmpty()) {
                            selectedGroups.add("All");
                        } else {
                            selectedGroups.addAll(selectedAllFilters);
                        }
                    } else if (filterType.equals("2")) {
                        if (selectedFantasyFilters.isEmpty()) {
                            selectedGroups.add("Fantasy");
                        } else {
                            selectedGroups.addAll(selectedFantasyFilters);
                        }
                    } else if (filterType.equals("3")) {
                        if (selectedGamesFilters.isEmpty()) {
                            selectedGroups.add("Games");
                        } else {
                            selectedGroups.addAll(selectedGamesFilters);
                        }
                    }else if (filterType.equals("4")) {
                        if (selectedRummyFilters.isEmpty()) {
                            selectedGroups.add("Rummy");
                        } else {
                            selectedGroups.addAll(selectedRummyFilters);
                        }
                    }
                } else {
                    // Otherwise type "1" sends the working set as it is, and any other type keeps
                    // only values belonging to its group. With type "3", [g1, f2] and g1 in
                    // gamesValues, only [g1] is kept.
                    if (filterType.equals("1")) {
                        selectedGroups.addAll(selectedFilterValues);
                    } else {
                        ArrayList<String> groupType = new ArrayList<>();
                        if (filterType.equals("2")) {
                            groupType.addAll(fantasyValues);
                        } else if (filterType.equals("4")) {
                            groupType.addAll(rummyValues);
                        } else {
                            groupType.addAll(gamesValues);
                        }
                        for (int i = 0; i < selectedFilterValues.size(); i++) {
                            if (groupType.contains(selectedFilterValues.get(i))) {
                                selectedGroups.add(selectedFilterValues.get(i));
                            }
                        }
                    }
                }
                gameModes = selectedGroups.toString();
                gameModes = gameModes.replaceAll("\\[", "").replaceAll("\\]", "");
                // Recorded even when nothing is sent, so the next opening lists this type's items.
                previousFilterType = filterType;

                // An empty selection sends nothing and keeps the sheet open. A single catch-all
                // word such as "Games" with type "3" is expanded into gamesValues first.
                if (gameModes != null && !gameModes.equals("") && !gameModes.equals("[]")) {
                    gameModes = resolveFilterValue();
                    gameModes = gameModes.replaceAll("\\[", "").replaceAll("\\]", "");
                    loadTransactionData(firstLoad);
                    isNewFilter = false;
                    isFilterSelecting = false;
                    dialog.dismiss();
                }
                // The applied groups become the next opening's starting point and the working set
                // is emptied.
                savedFilterValues.clear();
                savedFilterValues.addAll(selectedGroups);
                selectedFilterValues.clear();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the sheet drops unapplied picks, so the next opening starts from
                // savedFilterValues.
                isFilterSelecting = false;
                selectedFilterValues.clear();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists every group again under the all-groups catch-all item and installs fresh
                // adapters.
                selectedFantasyIndex = 0;
                gameModeCount = 0;
                displayedFilters.clear();
                displayedFilters.add(0, allFantasyItem);
                displayedFilters.addAll(fantasyList);
                displayedFilters.addAll(gamesList);
                displayedFilters.addAll(rummyList);
                FilterAdapter resetFilterAdapter = new FilterAdapter();
                FilterAdapterNew resetFilterAdapterNew = new FilterAdapterNew();
                selectedPositions.clear();
                selectedFilterValues.clear();
                isNewFilter = true;
                isFilterSelecting = false;
                seriesRecycler.setAdapter(resetFilterAdapter);
                gameModeRecycler.setAdapter(resetFilterAdapterNew);
                if (newViewHolders != null && newViewHolders.size() >= 0) {
                    int holders = newViewHolders.size();
                    L.d(ActivityTransactions.class, "holders " + holders);
                    // Ticks the first stored row, which is the catch-all, sets filterType back to
                    // "1" and leaves "All" as the only working value. The list of holders is then
                    // emptied for the new adapter's binds.
                    FilterAdapterNew.NewViewHolder holder = newViewHolders.get(0);
                    holder.checkBox.setChecked(true);
                    holder.checkBox.setTextColor(getResources().getColor(R.color.colorOrange));
                    holder.checkBox.setCompoundDrawables(null, null, selectedDrawable, null);
                    filterType = "1";
                    if (!selectedFilterValues.contains("All")) {
                        selectedFilterValues.add("All");
                    }
                    newViewHolders.clear();
                }
            }
        });
        newViewHolders.clear();
        seriesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        seriesRecycler.setLayoutManager(layoutManager);
        seriesRecycler.setAdapter(filterAdapter);

        gameModeRecycler.setHasFixedSize(true);
        // With no cache of offscreen views, every row coming back into view is bound again and its
        // state recomputed.
        gameModeRecycler.setItemViewCacheSize(0);
        gameModeRecycler.setNestedScrollingEnabled(true);
        gameModeRecycler.setVerticalScrollBarEnabled(true);

        gameModeRecycler.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                // Returning false leaves the event to the list, so scrolling and taps still reach
                // it.
                return false;
            }
        });


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        gameModeRecycler.setLayoutManager(layoutManager1);
        gameModeRecycler.setAdapter(filterAdapterNew);



        // Reopening lists the items of the type last applied and highlights that type's row. Any
        // other value, including the starting "", lists every group.
        if (previousFilterType.equals("2")) {
            displayedFilters.clear();
            newViewHolders.clear();
            displayedFilters.add(0, fantasyItem);
            displayedFilters.addAll(fantasyList);
            selectedFilterIndex = 1;
        } else if (previousFilterType.equals("3")) {
            displayedFilters.clear();
            newViewHolders.clear();
            displayedFilters.add(0, gamesItem);
            displayedFilters.addAll(gamesList);
            selectedFilterIndex = 2;
        }else if(previousFilterType.equals("4")){
            displayedFilters.clear();
            newViewHolders.clear();
            displayedFilters.add(0, rummyItem);
            displayedFilters.addAll(rummyList);
            selectedFilterIndex = 3;
        } else {
            displayedFilters.clear();
            newViewHolders.clear();
            displayedFilters.add(0, allFantasyItem);
            displayedFilters.addAll(fantasyList);
            displayedFilters.addAll(gamesList);
            displayedFilters.addAll(rummyList);
            selectedFilterIndex = 0;
        }
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Draws one check box row per entry of displayedFilters. Row 0 is the catch-all; checking it
     * clears the item rows, and checking an item clears it. The two drawables are shared by all
     * rows.
     */
    class FilterAdapterNew extends RecyclerView.Adapter<FilterAdapterNew.NewViewHolder> {
        Drawable allDrawable = getApplicationContext().getResources().getDrawable(R.drawable.ic_check_box_selected);
        Drawable uncheckedDrawable = getApplicationContext().getResources().getDrawable(R.drawable.background_circle_thin_grey_border);
        private int selectedCount = 0;
        private int previousPosition = -1;

        FilterAdapterNew() {
            // Starts from the count kept at the last filter Apply.
            selectedCount = gameModeCount;
        }

        private int getSelectedCount() {
            return selectedCount;
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View recyclerView = getLayoutInflater().inflate(R.layout.layout_recycler_new_item_series, parent, false);
            return new NewViewHolder(recyclerView);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position has its own view type, so a holder is never reused for a different
         * position.
         */
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.checkBox.setText(displayedFilters.get(position).getName());
            // Holders are stored by position and a rebind replaces its entry, so first binding
            // must start at 0 with the list empty. Every place that swaps displayedFilters clears
            // this list first. Index 0 is always the catch-all row, which other code reaches
            // through get(0).
            if (position < newViewHolders.size()) {
                newViewHolders.set(position, holder);
            } else {
                newViewHolders.add(position, holder);
            }
            allDrawable.setBounds(0, 0, 60, 60);
            uncheckedDrawable.setBounds(0, 0, 60, 60);
            // Each bind starts unchecked-looking, then the checks below decide the state.
            holder.checkBox.setCompoundDrawables(null, null, uncheckedDrawable, null);
            final String filterValue = displayedFilters.get(position).getValue();
            // A row is checked when its value is in the working set.
            boolean containsItem= selectedFilterValues.contains(filterValue);
            setCheckBoxState(holder.checkBox,containsItem, filterValue);
            // && binds before ||: with nothing saved and no single picks in progress, rows whose
            // text is "All" are ticked and other rows are unticked, which also removes their
            // values.
            if(savedFilterValues==null || savedFilterValues.size()==0 && !isFilterSelecting) {
                setCheckBoxState(holder.checkBox, holder.checkBox.getText().toString().equalsIgnoreCase("All"), filterValue);
            }
            if(holder.checkBox.isChecked()){
                setCheckBoxState(holder.checkBox,true,filterValue);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    String selectedValue = displayedFilters.get(position).getValue();
                    allDrawable.setBounds(0, 0, 60, 60);
                    // Updates styling and the working set first, then the per-group lists.
                    setCheckBoxState(holder.checkBox, compoundButton.isChecked(), selectedValue);
                    updateFilterSelection(selectedValue, compoundButton.isChecked());
                    if (compoundButton.isChecked()) {
                        if (holder.checkBox.getText().toString().equalsIgnoreCase("All")) {
                            isFilterSelecting = false;
                            try {
                                // Checking the catch-all row leaves it as the only checked row on
                                // screen.
                                for (int i = 0; i < newViewHolders.size(); i++) {
                                    FilterAdapterNew.NewViewHolder holder = newViewHolders.get(i);
                                    setCheckBoxState(holder.checkBox, i==0, displayedFilters.get(i).getValue());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            seriesCount = selectedPositions.size();
                        } else {
                            isFilterSelecting = true;
                            // setChecked(false) alone leaves the colour and icon, because
                            // setCheckBoxState returns early for rows labelled All; the next two
                            // lines restyle it.
                            FilterAdapterNew.NewViewHolder allHolder = newViewHolders.get(0);
                            allHolder.checkBox.setChecked(false);
                            allHolder.checkBox.setTextColor(getResources().getColor(R.color.black));
                            allHolder.checkBox.setCompoundDrawables(null, null, uncheckedDrawable, null);

                            // Items in the list, not counting the catch-all row. With three games
                            // listed, seriesSize is 3.
                            int seriesSize = displayedFilters.size() - 1;
                            ArrayList<String> selectedFilters = new ArrayList<>();
                            if (filterType.equals("1")) {
                                selectedFilters.addAll(selectedAllFilters);
                            } else if (filterType.equals("2")) {
                                selectedFilters.addAll(selectedFantasyFilters);
                            }else if (filterType.equals("3")) {
                                selectedFilters.addAll(selectedGamesFilters);
                            }
                            // every item picked one by one: fall back to the "All" item
                            if (selectedFilters.size() == seriesSize) {
                                for (int i = 0; i < newViewHolders.size(); i++) {
                                    FilterAdapterNew.NewViewHolder holder  = newViewHolders.get(i);
                                    if (i != 0) {
                                        setCheckBoxState(holder.checkBox, false, displayedFilters.get(i).getValue());
                                    } else {
                                        setCheckBoxState(holder.checkBox, true, displayedFilters.get(i).getValue());
                                        gameModeRecycler.smoothScrollToPosition(0);
                                    }
                                }
                            }
                            seriesCount = selectedPositions.size();
                            // Rebuilds the type column so its count text picks up seriesCount;
                            // this constructor leaves selectedFilterIndex as it is.
                            FilterAdapter newfilterAdapter = new FilterAdapter("Sam");
                            seriesRecycler.setAdapter(newfilterAdapter);
                        }

                    }
                }
            });

        }

        /**
         * Styles a row and keeps the working set in step. Ticking a specific item removes the
         * catch-all words listed here first. Unticking a row whose text is "All" does nothing, so
         * that row is cleared only by restyling it directly.
         */
        private void setCheckBoxState(CheckBox checkBox, boolean isChecked, String filterValue) {
            if (isChecked) {
                if (!filterValue.equalsIgnoreCase("All") && !filterValue.equalsIgnoreCase("Fantasy") && !filterValue.equalsIgnoreCase("Games")) {
                    selectedFilterValues.remove("All");
                    selectedFilterValues.remove("Fantasy");
                    selectedFilterValues.remove("Games");
                }
                checkBox.setChecked(true);
                checkBox.setTextColor(getResources().getColor(R.color.colorOrange));
                checkBox.setCompoundDrawables(null, null, allDrawable, null);
                if (!selectedFilterValues.contains(filterValue)) {
                    selectedFilterValues.add(filterValue);
                }
            } else {
                if (checkBox.getText().toString().equalsIgnoreCase("All")) {
                    return;
                }
                else {
                    uncheckedDrawable.setBounds(0, 0, 60, 60);
                    checkBox.setChecked(false);
                    checkBox.setTextColor(getResources().getColor(R.color.black));
                    checkBox.setCompoundDrawables(null, null, uncheckedDrawable, null);
                    selectedFilterValues.remove(filterValue);
                }
            }
        }

        /**
         * Keeps the per-group pick lists. Every ticked value goes into selectedAllFilters, and
         * with type "1" it is also filed under whichever group holds it. A group's catch-all word
         * empties that group's list down to itself, and picking an item removes the word. Example
         * with type "2": [Fantasy] plus f1 gives [f1].
         */
        private void updateFilterSelection(String filterValue, boolean isSelected) {
            if (isSelected) {
                if (filterType.equals("1") && !filterValue.equalsIgnoreCase("Games") && !filterValue.equalsIgnoreCase("Fantasy") && !filterValue.equalsIgnoreCase("All") && !filterValue.equalsIgnoreCase("Rummy")) {
                    selectedAllFilters.remove("0");
                    selectedAllFilters.remove("All");
                    selectedFantasyFilters.remove("Fantasy");
                    selectedGamesFilters.remove("Games");
                    selectedRummyFilters.remove("Rummy");
                }
                if (!selectedAllFilters.contains(filterValue)) {
                    selectedAllFilters.add(filterValue);
                }
                if (filterType.equals("1")) {
                    if (fantasyValues.contains(filterValue) && !selectedFantasyFilters.contains(filterValue)) {
                        selectedFantasyFilters.add(filterValue);
                    }
                    if (gamesValues.contains(filterValue) && !selectedGamesFilters.contains(filterValue)) {
                        selectedGamesFilters.add(filterValue);
                    }
                    if (rummyValues.contains(filterValue) && !selectedRummyFilters.contains(filterValue)) {
                        selectedRummyFilters.add(filterValue);
                    }
                    if (filterValue.equals("All")) {
                        selectedAllFilters.clear();
                        selectedAllFilters.add("All");
                    }else{
                        selectedAllFilters.remove("All");
                    }
                    // This bracketed gameModes value is replaced when Apply builds its own.
                    gameModes = selectedAllFilters.toString();
                } else if (filterType.equals("2")) {
                    if (!selectedFantasyFilters.contains(filterValue)) {
                        selectedFantasyFilters.add(filterValue);
                    }
                    if (filterValue.equals("Fantasy")) {
                        selectedFantasyFilters.clear();
                        selectedFantasyFilters.add("Fantasy");
                    }else{
                        selectedFantasyFilters.remove("Fantasy");
                    }
                    gameModes = selectedFantasyFilters.toString();
                } else if (filterType.equals("3")) {
                    if (!selectedGamesFilters.contains(filterValue)) {
                        selectedGamesFilters.add(filterValue);
                    }
                    if (filterValue.equals("Games")) {
                        selectedGamesFilters.clear();
                        selectedGamesFilters.add("Games");
                    }else{
                        selectedGamesFilters.remove("Games");
                    }
                    gameModes = selectedGamesFilters.toString();
                }else if (filterType.equals("4")) {
                    if (!selectedRummyFilters.contains(filterValue)) {
                        selectedRummyFilters.add(filterValue);
                    }
                    if (filterValue.equals("Rummy")) {
                        selectedRummyFilters.clear();
                        selectedRummyFilters.add("Rummy");
                    }else{
                        selectedRummyFilters.remove("Rummy");
                    }
                    gameModes = selectedRummyFilters.toString();
                }

            }
            else {
                // Unticking a catch-all word changes nothing; a specific value is removed from all
                // four lists.
                if (filterValue.equalsIgnoreCase("All") || filterValue.equalsIgnoreCase("Fantasy") || filterValue.equalsIgnoreCase("Games") || filterValue.equalsIgnoreCase("Rummy")) {
                    return;
                } else{
                    selectedAllFilters.remove(filterValue);
                    selectedFantasyFilters.remove(filterValue);
                    selectedGamesFilters.remove(filterValue);
                    selectedRummyFilters.remove(filterValue);
                }
            }

        }

        @Override
        public int getItemCount() {
            return displayedFilters.size();
        }

        class NewViewHolder extends RecyclerView.ViewHolder {
            TextView titleText, amountText;
            CheckBox checkBox;

            public NewViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.text1);
                amountText = itemView.findViewById(R.id.txt_amount);
                checkBox = itemView.findViewById(R.id.cb_radio);
                // The amount text is not used in this list.
                amountText.setVisibility(View.GONE);
                previousPosition = selectedCount;
                // At construction the holder has no position yet, so getAdapterPosition gives
                // RecyclerView.NO_POSITION (-1); selectedCount takes that value unless
                // selectedPositions has an entry.
                selectedCount = getAdapterPosition();
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    selectedCount = Integer.parseInt(selectedPositions.get(0));
                }
            }
        }
    }


    /**
     * Draws one row per filter type name from the response and highlights selectedFilterIndex.
     * Clicking a row sets filterType from filterCodes by row index and fills the game-mode list
     * with that type's items.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.NewViewHolder> {
        String[] filterCodes = new String[]{"1", "2", "3", "4"};
        private int lastSelected = -1;

        FilterAdapter() {
            // Restores the row highlighted at the last filter Apply.
            selectedFilterIndex = selectedFantasyIndex;
        }

        FilterAdapter(String text) {
            // Reads seriesCount only for logging; no state changes.
            int gameModeSize = seriesCount;
            L.d(ActivityTransactions.class, "gameModeSize " + gameModeSize);
        }

        private int getSelectedPosition() {
            return selectedFilterIndex;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return filterTypeNames == null ? 0 : filterTypeNames.size();
        }

        @NonNull
        @Override
        public NewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.layout_recycler_first_item_series, parent, false);
            return new NewViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull NewViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.titleText.setText(filterTypeNames.get(position));

            // The highlighted row gets larger orange text and an orange side border; every other
            // row is drawn plain.
            if (position == selectedFilterIndex) {
                holder.titleText.setTextColor(getResources().getColor(R.color.colorOrange));
                holder.titleText.setTextSize(12);
                holder.filterLayout.setBackgroundResource(R.drawable.right_sided_orange_border);
            } else {
                holder.titleText.setTextColor(getResources().getColor(R.color.black));
                holder.titleText.setTextSize(10);
                holder.filterLayout.setBackgroundResource(R.drawable.white_thick_line);
            }
            holder.amountText.setText(String.valueOf(seriesCount));
        }

        class NewViewHolder extends RecyclerView.ViewHolder {
            TextView titleText, amountText;
            ImageView gameTypeImage;
            LinearLayout filterLayout;

            public NewViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.text1);
                amountText = itemView.findViewById(R.id.txt_amount);
                gameTypeImage = itemView.findViewById(R.id.game_type_image);
                filterLayout = itemView.findViewById(R.id.lnr_filter_main);
                amountText.setVisibility(View.GONE);

                filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPositions.clear();
                        // The old row is rebound on the next layout, after selectedFilterIndex has
                        // moved below, so it is drawn unhighlighted. The clicked row is styled
                        // here directly.
                        lastSelected = selectedFilterIndex;
                        titleText.setTextColor(getResources().getColor(R.color.colorOrange));
                        amountText.setTextColor(getResources().getColor(R.color.colorOrange));
                        titleText.setTextSize(12);
                        amountText.setTextSize(12);
                        filterLayout.setBackgroundResource(R.drawable.right_sided_orange_border);
                        notifyItemChanged(lastSelected);
                        selectedFilterIndex = getAdapterPosition();
                        lastFilterIndex = selectedFilterIndex;
                        // Row 0 gives "1", row 1 "2", row 2 "3" and row 3 "4".
                        filterType = filterCodes[selectedFilterIndex];
                        FilterAdapterNew filterAdapterNew = new FilterAdapterNew();

                        if (selectedFilterIndex == 1) {
                            displayedFilters.clear();
                            newViewHolders.clear();
                            displayedFilters.add(0, fantasyItem);
                            displayedFilters.addAll(fantasyList);
                        } else if (selectedFilterIndex == 2) {
                            displayedFilters.clear();
                            newViewHolders.clear();
                            displayedFilters.add(0, gamesItem);
                            displayedFilters.addAll(gamesList);
                        }else if (selectedFilterIndex == 3) {
                            displayedFilters.clear();
                            newViewHolders.clear();
                            displayedFilters.add(0, rummyItem);
                            displayedFilters.addAll(rummyList);
                        } else {
                            displayedFilters.clear();
                            newViewHolders.clear();
                            displayedFilters.add(0, allFantasyItem);
                            displayedFilters.addAll(fantasyList);
                            displayedFilters.addAll(gamesList);
                            displayedFilters.addAll(rummyList);
                        }
                        // The new adapter binds from the list just filled and starts from the
                        // count kept at the last Apply.
                        gameModeRecycler.setAdapter(filterAdapterNew);
                        appliedFilterIndex = selectedFilterIndex;
                    }
                });
            }
        }
    }

}
