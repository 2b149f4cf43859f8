/*
 * Shows a wallet transaction history as RecyclerView rows with a day header, time, title, icon,
 * signed amount and closing balance, and opens a details screen when a row is tapped. Binding
 * decodes string codes for status, type, sub-type and sports type in several passes, and later
 * passes overwrite the icon and amount set by earlier ones. Paging state lives in static fields of
 * ActivityTransactions: load-more on the last row fetches the next page into the shared list and
 * rebinds all rows. Game icon URLs are fetched when the adapter is built into parallel lists that
 * setGameIcon searches, falling back to bundled drawables.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Calls.CallTransactionHistory;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.L;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.main.ActivityTransactionDetails;
import com.calvitor.www.calvitor.main.ActivityTransactions;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientBridgeScreen;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GameList;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.wallet.TransactionResponse;
import com.calvitor.www.retrofit.wallet.UserTransaction;
import com.squareup.picasso.Picasso;

import easypay.appinvoke.manager.PaytmAssist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter keeps a reference to the caller's list, not a copy. Rows that loadTransactions adds
 * or clears are therefore visible to whoever passed the list in, and any outside change to it
 * needs a notify call before the RecyclerView sees it. Each row has its own view type and uses its
 * position as its id, which decides how holders are pooled and matched.
 */
public class AdapterTransactionsNew extends  RecyclerView.Adapter<AdapterTransactionsNew.MyViewHolder>{

    Activity activity;
    ArrayList<UserTransaction> transactions;
    /**
     * Parses the created_date strings from the server. The pattern must match them exactly,
     * otherwise parse throws ParseException and the row skips most of its binding. All three
     * formats use the device's default locale and time zone.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Produces the day header text. The same format also serves as the key for deciding whether
     * two neighbouring rows fall on the same day, since rows are compared by their formatted
     * strings rather than by raw timestamps.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("d MMM yyyy");
    String timePattern = "HH:mm:ss";
    /**
     * Twelve-hour clock with an AM/PM marker, so a server time of 14:05:00 is shown as 02:05 PM in
     * an English locale.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
    /**
     * Set by onBindViewHolder for each row and read afterwards by setDebitAmount and
     * setCreditAmount, which take no transaction argument. It therefore holds the most recently
     * bound row, not the row that a later click or callback belongs to. The click handler reads
     * the list by adapter position instead, which gives the tapped row.
     */
    UserTransaction currentTransaction;
    ApiInterface api,bridgeApi;
    String ppmId,token, key,mobileNo,email,isOtpVerified;
    /**
     * Handle of the game list request, stored once getGamePotData has created and enqueued it.
     */
    private Call gameListCall;

    // game icon data, matched by game number
    public List<GameDetail> games = new ArrayList<>();
    /**
     * Parallel to gameNos: the icon URL at index i belongs to the game number at index i. Both
     * lists, along with games, are cleared and refilled together in getGamePotData, which keeps
     * the indices aligned.
     */
    ArrayList<String> gameIconUrls = new ArrayList<>();
    /**
     * Game numbers searched by setGameIcon. indexOf returns the first match, so when a number
     * appears twice, the first game's icon wins.
     */
    ArrayList<Integer> gameNos = new ArrayList<>();
    /**
     * Passed on as text to the history request made by load-more, so later pages are fetched in
     * the same filtered or unfiltered mode the adapter was built with.
     */
    Boolean isFiltered;


    /**
     * Stores the list and the activity, builds the main API client from the activity and reads six
     * values from shared preferences. It then starts the icon fetch. The fetch is asynchronous, so
     * the first rows are usually bound before any icon URL is known, and setGameIcon falls back to
     * bundled drawables for them.
     */
    public  AdapterTransactionsNew(ArrayList<UserTransaction> transactions, Activity activity, Boolean isFiltered){
        this.activity = activity;
        this.transactions = transactions;
        this.activity = activity;
        api = ApiClient.getClient(activity);
        this.isFiltered = isFiltered;

        // Each value is read once here, so a later change to the stored preference is not seen by
        // this adapter.
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        mobileNo = Common.get().getSharedPrefData("mobileNo");
        email = Common.get().getSharedPrefData("email");
        isOtpVerified = Common.get().getSharedPrefData("isOtpVerified");

        // The bridge client must be assigned before getGamePotData runs on the next line, because
        // that method enqueues its request on bridgeApi.
        bridgeApi= ApiClientBridgeScreen.getClient(PaytmAssist.getContext());
        getGamePotData();

        // RecyclerView refuses to change stable-id mode once the adapter has observers, so this is
        // set in the constructor, before the adapter is attached. The ids themselves come from
        // getItemId.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever its view type. attachToRoot is false because
        // RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_trnasactions1,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // view type, so a holder created for position 5 is only rebound to position 5, and a new
        // holder is inflated for each position shown. After a page is appended, each new row gets
        // a new type.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, matching the stable-id mode set in the constructor. An id therefore
        // names a slot in the list, not a particular transaction, so after the list is cleared and
        // refilled, the same id refers to whatever row now sits there.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        getItemCount();
        // The load-more text is shown only on the last row, and only while the static previousPage
        // is below nextPage. Example: after page 1 loads with nextPage 2, the last row shows it.
        // Once the two are equal or nextPage is lower, every row hides it.
        if(position == transactions.size()-1 && ActivityTransactions.previousPage < ActivityTransactions.nextPage)
        {
            holder.loadMore.setVisibility(View.VISIBLE);
        }
        else {
            holder.loadMore.setVisibility(View.GONE);
        }
        // Starting colour for the amount. The branches below replace it with red, green, grey or
        // the cancel colour, depending on the row's direction and status.
        holder.amountView.setTextColor(activity.getResources().getColor(R.color.colorCreateSquad));

        // The row is stored in the shared field before any amount helper runs, because those
        // helpers read the field instead of taking the row as an argument.
        currentTransaction = transactions.get(position);

        // A null entry skips everything below. Its row shows only the load-more visibility and
        // starting amount colour set above, and its other views keep their inflated or last bound
        // content.
        if(currentTransaction != null)
        {
            // Everything from date parsing to the closing balance sits in one try block. A
            // created_date that does not match the server pattern aborts the rest of it, leaving
            // time, date header, icon, amount and balance unset, while the title block after the
            // catch still runs.
            try {
                Date date = serverDateFormat.parse(currentTransaction.getCreated_date());
                String time = timeFormat.format(date);
                // The time view is filled from the same parsed date as the day header, using the
                // hh:mm a format.
                holder.timeView.setText(time);

                String formattedDate = displayDateFormat.format(date);

                // The first row always gets a header. Any other row gets one only when its
                // formatted day differs from the row above, so a run of transactions on the same
                // day shares one header, and the list order decides where headers fall.
                if(position == 0)
                {
                    holder.dateView.setVisibility(View.VISIBLE);
                    holder.dateView.setText(formattedDate);
                }
                else {
                    // Both neighbours are reduced to display strings before comparing. Two times
                    // on the same calendar day, such as 09:00:00 and 23:59:59, therefore compare
                    // equal and the header is hidden.
                    Date prevDate = serverDateFormat.parse(transactions.get(position - 1).getCreated_date());
                    String prevFdate = displayDateFormat.format(prevDate);
                    Date currentTxn = serverDateFormat.parse(currentTransaction.getCreated_date());
                    String currentFdate = displayDateFormat.format(currentTxn);
                    if (!prevFdate.equals(currentFdate)) {
                        holder.dateView.setVisibility(View.VISIBLE);
                        holder.dateView.setText(formattedDate);
                    } else {
                        holder.dateView.setVisibility(View.GONE);
                    }
                }

                currentTransaction.getP_transaction_summary();

                // First icon pass. The two leading checks key on type and sub-type: type 4 with
                // sub-type 2 gets the bonus icon, and type 1 with sub-type 1 gets the green rupee.
                // Otherwise, for a status of Success in any letter case, the sports type picks the
                // icon. A row matching none of the branches keeps the icon it already had. Later
                // steps, the pending or cancelled status and many title branches, set the icon
                // again, and the last write wins.
                if (currentTransaction.getStatus() != null && (currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("2"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_bonus);
                } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && (currentTransaction.getTransaction_type().equals("1") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
                } else if (currentTransaction.getStatus() != null && (currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("0"))) {
                    // Sports type 0 hands the choice to the transaction type, each of 1 to 7
                    // mapped to its own drawable. These inner checks match the status
                    // case-sensitively against SUCCESS.
                    if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("1")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("2")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_trophy_red);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("3")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_trophy_green);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("4")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_bonus);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("5")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_withdraw);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("6")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getStatus().equals("SUCCESS") && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("7")) {
                        holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_process);
                    }
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("1"))) {
                    // Sports types 1 to 5, 8 to 10, 12, 20 to 23 and 31 map straight to bundled
                    // drawables, with 20 and 22 sharing the carrom icon. Numbers are compared as
                    // text, so 31 must arrive as the string 31.
                    holder.statusIcon.setImageResource(R.drawable.ic_cricket_2);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("2"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_profile_kabaddi);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("3"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_profile_football);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("4"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_hockey_stick);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("5"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_profile_basketball);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("31"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_nfl_icon);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && (currentTransaction.getSports_type().equals("6") || currentTransaction.getSports_type().equals("7") || currentTransaction.getSports_type().equals("11")))) {
                    // Sports types 6, 7 and 11 share the icon of game 11, while 18 and 19 below
                    // use their own numbers. setGameIcon shows the downloaded icon when the game
                    // list holds that number and a bundled drawable otherwise.
                    setGameIcon(11,holder.statusIcon);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("8"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_baseball);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("9"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_volleyball);
                }else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("10"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_handball);
                }else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("12"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_snake_and_ladder_icon);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("18"))) {
                    setGameIcon(18,holder.statusIcon);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("19"))) {
                    setGameIcon(19,holder.statusIcon);
                }else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("20"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
                } else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("22"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
                }else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("21"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_housie_icon);
                }else if (currentTransaction.getStatus() != null && ( currentTransaction.getStatus().equalsIgnoreCase("Success") && currentTransaction.getSports_type() != null && currentTransaction.getSports_type().equals("23"))) {
                    holder.statusIcon.setImageResource(R.drawable.ic_live_fantasy_icon);
                }

                // Default sign: types 2 and 5 are shown as a debit and every other type as a
                // credit. A null type also becomes a credit, since the literal is on the left of
                // equals. The chains below may overwrite this for particular types.
                if ("2".equals(currentTransaction.getTransaction_type()) || "5".equals(currentTransaction.getTransaction_type()) ) {
                    setDebitAmount(holder.amountView);
                } else {
                    setCreditAmount(holder.amountView);
                }

                // Per-type overrides of the sign, applied only to rows that have both a status and
                // a type. Most branches need just a non-null sub-type, while types 8, 9 and 10
                // need sub-type 1. Types not listed keep the default from above. Example: type 24
                // with sub-type 3 is shown as a debit, and type 25 with any sub-type as a credit.
                if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null) {
                    if ((currentTransaction.getTransaction_type().equals("8") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1"))) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && ((currentTransaction.getTransaction_type().equals("9") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1")))) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && (currentTransaction.getTransaction_type().equals("10") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1"))) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && (currentTransaction.getTransaction_type().equals("11") && currentTransaction.getTxn_sub_type() != null)) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && (currentTransaction.getTransaction_type().equals("33") && currentTransaction.getTxn_sub_type() != null)) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && (currentTransaction.getTransaction_type().equals("12") && currentTransaction.getTxn_sub_type() != null)) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("18") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("19") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("20") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("13") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("21") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("22") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("23") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("24") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("25") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("26") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("30") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("31") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("32") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("41") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("42") && currentTransaction.getTxn_sub_type() != null){
                            setDebitAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("43") && currentTransaction.getTxn_sub_type() != null){
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("44") && currentTransaction.getTxn_sub_type() != null){
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("66") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("67") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("68") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    } else if(currentTransaction.getTransaction_type().equals("40") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("39") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("45") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("46") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("47") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("48") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("49") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("50") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("51") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("52") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("53") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("54") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("55") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("56") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("57") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("58") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("59") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("63") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("64") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("65") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }
                    else if(currentTransaction.getTransaction_type().equals("69") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    } else if(currentTransaction.getTransaction_type().equals("70") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("71") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("72") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("73") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("74") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("75") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("76") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("77") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("78") && currentTransaction.getTxn_sub_type() != null) {
                        setDebitAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("79") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }else if(currentTransaction.getTransaction_type().equals("80") && currentTransaction.getTxn_sub_type() != null) {
                        setCreditAmount(holder.amountView);
                    }

                    // A second, independent chain that runs after the first, so it can overwrite
                    // that result. Type 4 with sub-type 8 becomes a credit and type 4 with
                    // sub-type 10 a debit. Type 7 with any sub-type is a debit, types 27 and 33
                    // with sub-type 1 are debits, 28 and 29 with sub-type 1 are credits, and 36
                    // with any sub-type is a debit.
                    if ((currentTransaction.getTransaction_type().equals("4") && ("8".equals(currentTransaction.getTxn_sub_type()) || currentTransaction.getTransaction_type().equals("12")))){
                        setCreditAmount(holder.amountView);
                    } else if ((currentTransaction.getTransaction_type().equals("4") && ("10".equals(currentTransaction.getTxn_sub_type())))){
                        setDebitAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("7")) {
                        setDebitAmount(holder.amountView);
                    } else if ((currentTransaction.getTransaction_type().equals("27") || currentTransaction.getTransaction_type().equals("33"))&& (currentTransaction.getTxn_sub_type() !=null && currentTransaction.getTxn_sub_type().equals("1"))) {
                        setDebitAmount(holder.amountView);
                    }  else if (currentTransaction.getTransaction_type().equals("28")&& (currentTransaction.getTxn_sub_type() !=null && currentTransaction.getTxn_sub_type().equals("1"))) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("29") && (currentTransaction.getTxn_sub_type() !=null && currentTransaction.getTxn_sub_type().equals("1"))) {
                        setCreditAmount(holder.amountView);
                    } else if (currentTransaction.getTransaction_type().equals("36") && (currentTransaction.getTxn_sub_type() !=null )) {
                        setDebitAmount(holder.amountView);
                    }
                }

                // Status overrides the signed amount. A pending or initiated row, in any letter
                // case, replaces the amount text with Pending in grey and shows the rupee-process
                // icon. It also moves the plain amount into the second text view and clears that
                // view's paint flags.
                if (currentTransaction.getStatus() != null && (currentTransaction.getStatus().equalsIgnoreCase("PENDING") || currentTransaction.getStatus().equalsIgnoreCase("INITIATE"))){
                        holder.amountView.setText("Pending");
                        holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_process);
                        holder.amountView.setTextColor(activity.getResources().getColor(R.color.colorGrey));
                        // Clearing the flags here removes a strike left by an earlier cancelled
                        // binding of the same holder.
                        holder.strikeAmount.setPaintFlags(0);
                        holder.strikeAmount.setText(activity.getResources().getString(R.string.Rs) + " " + currentTransaction.getAmount());
                        holder.strikeAmount.setVisibility(View.VISIBLE);
                }else if(currentTransaction.getStatus() != null && (currentTransaction.getStatus().equals("CANCELLED") || currentTransaction.getStatus().equals("FAIL") || currentTransaction.getStatus().equals("FAILURE"))){
                        String status = currentTransaction.getStatus();
                        L.d(AdapterTransactionsNew.class,"Status: "+status);
                        // The amount text is replaced after the status is logged. The original
                        // amount stays readable in the struck second view.
                        holder.amountView.setText("Cancelled");

                        holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_red);
                        holder.amountView.setTextColor(activity.getResources().getColor(R.color.colorRed));
                        holder.strikeAmount.setText(activity.getResources().getString(R.string.Rs) + " " + currentTransaction.getAmount());
                        // 16 is the value of Paint.STRIKE_THRU_TEXT_FLAG, and it replaces all
                        // other paint flags on the view. The other two branches set the flags back
                        // to 0, so rebinding a row with a different status removes the strike.
                        holder.strikeAmount.setPaintFlags(16);
                        holder.strikeAmount.setVisibility(View.VISIBLE);
                }
                 else {
                    // Settled rows hide the second amount and clear its flags, so a holder rebound
                    // after a status change drops the pending or cancelled look there.
                    holder.strikeAmount.setPaintFlags(0);
                    holder.strikeAmount.setVisibility(View.GONE);
                }

                // The balance after the transaction is shown for every row whose date parsed,
                // whatever its status.
                holder.closingBalance.setText(" "+activity.getResources().getString(R.string.Rs) + " " +currentTransaction.getAfter_balance());// to show closing bal on transaction screen


            } catch (ParseException e) {
                // A parse failure is only printed. The row stays partly bound, and the title block
                // below still sets the title and may set an icon.
                e.printStackTrace();
            }


            // Title pass, evaluated from the top; the first match wins. Several branches also set
            // the icon, and because this pass runs after the first icon pass and the status step,
            // their icon replaces the earlier one. Example: a pending type 7 row with sub-type 1
            // ends with the red rupee icon, not the process icon. A row with a null status or
            // type, or a type no branch matches, gets no title and keeps its inflated or last
            // bound text.
            if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("1"))
            {
                    holder.title.setText("Amount deposited");
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("2") && !"6".equals(currentTransaction.getTxn_sub_type()))
            {
                    // Type 2 is split on sub-type 6. A null sub-type also lands in this first
                    // branch, because the literal sits on the left of equals.
                    holder.title.setText("Joined a pot");

            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("2") && currentTransaction.getTxn_sub_type().equals("6"))
            {
                holder.title.setText("Joined a tournament pot");

            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("3") && currentTransaction.getTxn_sub_type() != null && (currentTransaction.getTxn_sub_type().equals("1") || currentTransaction.getTxn_sub_type().equals("2") || currentTransaction.getTxn_sub_type().equals("3") || currentTransaction.getTxn_sub_type().equals("4") || currentTransaction.getTxn_sub_type().equals("5") || currentTransaction.getTxn_sub_type().equals("7") || currentTransaction.getTxn_sub_type().equals("8"))){
                // Type 3 sub-types 1 to 5, 7 and 8 are pot winnings, and sub-type 6 is a referral
                // winning. Any other or null sub-type falls through to later branches.
                holder.title.setText("Won a pot");
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("3") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("6"))
            {
                holder.title.setText("Referral winnings received");

            }
            else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1")){
                // Type 4 is split by sub-type: 3, 9, 15 and 16 read Cashback received; 10 and 13
                // read Bonus expired; 8, 11 and 12 read Refund received. Sub-type 12 is caught by
                // the branch it shares with 8, which sets no icon, so it keeps the icon from the
                // earlier passes.
                holder.title.setText("Welcome bonus");

            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("2")){
                holder.title.setText("Referral bonus received");

            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("3")){
                holder.title.setText("Cashback received");

            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("4")){
                holder.title.setText("Weekly task bonus");

            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("5")){
                holder.title.setText("MP bonus");
            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("6")){
                holder.title.setText("Weekly bonus redeemed");
                // Sub-types 6, 7, 10 and 13 force the bonus icon here, replacing whatever the
                // first icon pass chose.
                holder.statusIcon.setImageResource(R.drawable.ic_bonus);
            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("7")){
                holder.title.setText("CalviTor bonus");
                holder.statusIcon.setImageResource(R.drawable.ic_bonus);
            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && (currentTransaction.getTxn_sub_type().equals("8") || currentTransaction.getTxn_sub_type().equals("12"))){
                holder.title.setText("Refund received");
            }else if(currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && (currentTransaction.getTxn_sub_type().equals("9") || currentTransaction.getTxn_sub_type().equals("15") || currentTransaction.getTxn_sub_type().equals("16"))){
                holder.title.setText("Cashback received");

            }
            else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("10")){
                holder.title.setText("Bonus expired");
                holder.statusIcon.setImageResource(R.drawable.ic_bonus);
            } else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && (currentTransaction.getTxn_sub_type().equals("11") || currentTransaction.getTxn_sub_type().equals("12"))){
                holder.title.setText("Refund received");
                holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
            }else if(currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("12") && currentTransaction.getTxn_sub_type().equals("15") && currentTransaction.getTxn_sub_type().equals("16")){
                holder.title.setText("Cashback received");
                holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
            }
            else if (currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && currentTransaction.getTransaction_type().equals("4") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("13")){
                holder.title.setText("Bonus expired");
                holder.statusIcon.setImageResource(R.drawable.ic_bonus);
            }else if(currentTransaction.getStatus() !=null && currentTransaction.getTransaction_type() !=null && !currentTransaction.getTransaction_type().equals("") && currentTransaction.getTxn_sub_type() ==null ){
                // Catch-all for any remaining row with a non-empty type and a null sub-type,
                // titled Winning with the green rupee icon. Because it comes before the branches
                // for types 5 and up, those types reach their own branch only when a sub-type is
                // present. Example: type 5 with a null sub-type is titled Winning, not Amount
                // withdrawn, and type 3 with a null sub-type lands here too.
                holder.title.setText("Winning");
                holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_green);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("5"))
            {
                // Types 5 and 6 reach these branches only with a non-null sub-type, the case the
                // catch-all above leaves them; beyond that, any sub-type is accepted.
                holder.title.setText("Amount withdrawn");
                holder.statusIcon.setImageResource(R.drawable.ic_withdraw);

            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("6"))
            {
                holder.title.setText("Reversal amount");

            }

            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("7") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1"))
            {
                // Type 7 sub-types 1 and 2 share the same title and red icon. Other sub-types of
                // type 7 get no title from this chain.
                holder.title.setText("Amount deducted");
                holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_red);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("7") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("2"))
            {
                holder.title.setText("Amount deducted");
                holder.statusIcon.setImageResource(R.drawable.ic_transaction_rupee_red);
            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("8") && currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1")) {

                // Quiz types 8, 9 and 10 need sub-type 1 and use game number 11 for the icon, the
                // same number the first icon pass gives sports types 6, 7 and 11.
                holder.title.setText("Joined a quiz");
                setGameIcon(11, holder.statusIcon);

            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("9")&& currentTransaction.getTxn_sub_type() != null && currentTransaction.getTxn_sub_type().equals("1")) {

                holder.title.setText("Quiz refund");
                setGameIcon(11, holder.statusIcon);

            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("10")&& currentTransaction.getTxn_sub_type() != null&& currentTransaction.getTxn_sub_type().equals("1")) {

                holder.title.setText("Quiz winning");
                setGameIcon(11, holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("11")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Joined a SLL pot");
                // Types 11 to 13 use game number 12, whose bundled fallback is the
                // snake-and-ladder drawable.
                setGameIcon(12, holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("12")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("SLL pot refund");
                setGameIcon(12, holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("13")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Won a SLL pot");
                setGameIcon(12, holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("18")&& currentTransaction.getTxn_sub_type() != null) {

                // From here, each game has a join type, a refund type and a win type, most with a
                // non-null sub-type as the only extra condition. The number passed to setGameIcon
                // selects that game's downloaded icon, with a bundled drawable as fallback.
                // Example: type 18 calls setGameIcon with 18 and shows ic_chess until the game
                // list has arrived.
                holder.title.setText("Joined a Chess pot");
                setGameIcon(18,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("19")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Chess pot refund");
                setGameIcon(18,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("20")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Won a Chess pot");
                setGameIcon(18,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("21")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Joined a Sheep pot");
                setGameIcon(19,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("22")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Sheep pot refund");
                setGameIcon(19,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("23")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Sheep pot");
                setGameIcon(19,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("14")&& currentTransaction.getTxn_sub_type() != null) {

                // Types 14 to 17 set only a title, so the icon stays as the first icon pass or the
                // status step left it.
                holder.title.setText("Joined Rummy pot");

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("15")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Rummy pot refund");

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("16")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Rummy pot");

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("17")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Rummy bonus");

            } else if(currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("24")&& currentTransaction.getTxn_sub_type() != null){

                // Types 24 and 30, 25 and 31, and 26 and 32 each carry the same title and use the
                // bundled carrom icon directly, with no downloaded icon.
                holder.title.setText("Joined Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
                L.d(AdapterTransactionsNew.class,"pos "+position);
            }else if(currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("30")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Joined Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);

            }else if(currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("25")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Carrom pot refund");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);

            }else if(currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("31")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Carrom pot refund");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);

            }else if(currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null &&currentTransaction.getTransaction_type().equals("26")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);

            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("32")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);

            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("27") && currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Joined Housie Trivia pot");
                setGameIcon(21,holder.statusIcon);

            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("28")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Housie Trivia refund");
                setGameIcon(21,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("29")&& currentTransaction.getTxn_sub_type() != null) {

                holder.title.setText("Won a Housie Trivia pot");
                setGameIcon(21,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("35")&& currentTransaction.getTxn_sub_type() != null) {

                // Type 35 is the win and 33 the join for game 24. Type 33 is also a debit in both
                // amount chains.
                holder.title.setText("Won a Ludo pot");
                setGameIcon(24,holder.statusIcon);

            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("33")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Joined Ludo pot");
            // setGameIcon from method as image url is needed
                setGameIcon(24,holder.statusIcon);

            }else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("34")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Ludo pot refund");
                setGameIcon(24,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("47")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Football pot");
                setGameIcon(29,holder.statusIcon);
            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("45")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Joined Football pot");
                setGameIcon(29,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("46")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Football pot refund");
                setGameIcon(29,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("50")&& currentTransaction.getTxn_sub_type() != null){

                holder.title.setText("Won a Fruit Slice pot");
                setGameIcon(32,holder.statusIcon);
            } else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("48")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Fruit Slice pot");
                setGameIcon(32,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("49")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Fruit Slice pot refund");
                setGameIcon(32,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("51")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Ant vs Candy pot");
                setGameIcon(33,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("52")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Ant vs Candy pot refund");
                setGameIcon(33,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("53")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Ant vs Candy pot");
                setGameIcon(33,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("54")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Chain Reaction pot");
                setGameIcon(34,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("55")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Chain Reaction pot refund");
                setGameIcon(34,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("56")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Chain Reaction pot");
                setGameIcon(34,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("57")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Stacky Bird pot");
                setGameIcon(35,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("58")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Stacky Bird pot refund");
                setGameIcon(35,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("59")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Stacky Bird pot");
                setGameIcon(35,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("63")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Ball Crush pot");
                setGameIcon(37,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("64")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Ball Crush pot refund");
                setGameIcon(37,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("65")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Ball Crush pot");
                setGameIcon(37,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("69")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Dino Run pot");
                setGameIcon(39,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("70")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Dino Run pot refund");
                setGameIcon(39,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("71")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Dino Run pot");
                setGameIcon(39,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("72")&& currentTransaction.getTxn_sub_type() != null){
                // Types 72 to 74 use the bundled carrom drawable, and 78 to 80 the speed ludo
                // drawable, directly rather than through setGameIcon.
                holder.title.setText("Joined Speed Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("73")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Speed Carrom pot refund");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("74")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Speed Carrom pot");
                holder.statusIcon.setImageResource(R.drawable.ic_carrom_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("78")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined Speed Ludo pot");
                holder.statusIcon.setImageResource(R.drawable.ic_profile_speedludo);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("79")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Speed Ludo pot refund");
                holder.statusIcon.setImageResource(R.drawable.ic_profile_speedludo);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("80")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a Speed Ludo pot");
                holder.statusIcon.setImageResource(R.drawable.ic_profile_speedludo);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("36")&& currentTransaction.getTxn_sub_type() != null){
                // Types 36 to 38 take game number 25. Only 36 has a sign override, a debit, so 37
                // and 38 keep the default credit.
                holder.title.setText("Rummy debit");
                setGameIcon(25,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("37")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Rummy refund");
                setGameIcon(25,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("38")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Rummy credit");
                setGameIcon(25,holder.statusIcon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("42")&& currentTransaction.getTxn_sub_type() != null){
                // Types 42 to 44 and 66 to 68 are transfers with bundled icons. Each group holds
                // an outgoing transfer, a refund back and an incoming transfer, matching the
                // debit, credit and credit signs set earlier.
                holder.title.setText("Transfer OUT to CallBreak");
                holder.statusIcon.setImageResource(R.drawable.ic_callbreak_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("43")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Transfer Back from CallBreak (Refund)");
                holder.statusIcon.setImageResource(R.drawable.ic_callbreak_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("44")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Transfer IN from CallBreak");
                holder.statusIcon.setImageResource(R.drawable.ic_callbreak_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("66")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Transfer OUT to Poker");
                holder.statusIcon.setImageResource(R.drawable.ic_poker_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("67")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Transfer Back from Poker (Refund)");
                holder.statusIcon.setImageResource(R.drawable.ic_poker_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("68")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Transfer IN from Poker");
                holder.statusIcon.setImageResource(R.drawable.ic_poker_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("39")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Joined a cricket pot");
                holder.statusIcon.setImageResource(R.drawable.ic_cricket_2);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("40")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Cricket pot refund");
                holder.statusIcon.setImageResource(R.drawable.ic_cricket_2);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("41")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Won a cricket pot");
                holder.statusIcon.setImageResource(R.drawable.ic_cricket_2);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("75")&& currentTransaction.getTxn_sub_type() != null){
                // Types 75 to 77 use the bundled rummy drawable directly, while 36 to 38 above go
                // through setGameIcon with game number 25. 76 and 77 share one title.
                holder.title.setText("Rummy Debit");
                holder.statusIcon.setImageResource(R.drawable.ic_rummy_icon);
            }
            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("76")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Rummy Credit");
                holder.statusIcon.setImageResource(R.drawable.ic_rummy_icon);
            }

            else if (currentTransaction.getStatus() != null && currentTransaction.getTransaction_type() != null && currentTransaction.getTransaction_type().equals("77")&& currentTransaction.getTxn_sub_type() != null){
                holder.title.setText("Rummy Credit");
                holder.statusIcon.setImageResource(R.drawable.ic_rummy_icon);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, including rows appended by loadTransactions. onBindViewHolder
        // compares against the same size to find the last row.
        return  transactions.size();
    }

    /**
     * Writes a minus sign, the R.string.Rs text and the amount of currentTransaction, in red.
     * Callers must first set currentTransaction for the row whose view is passed, as
     * onBindViewHolder does. Example: amount 50 gives a minus sign, a space, the Rs text, a space
     * and 50.
     */
    private void setDebitAmount(TextView amountView) {
        amountView.setText("- " + activity.getResources().getString(R.string.Rs) + " " + currentTransaction.getAmount());
        amountView.setTextColor(Color.RED);
    }

    /**
     * Credit counterpart: a plus sign and the colorTransactionGreen resource colour, with the same
     * text layout and the same dependence on currentTransaction.
     */
    private void setCreditAmount(TextView amountView) {
        amountView.setText("+ " + activity.getResources().getString(R.string.Rs) + " " + currentTransaction.getAmount());
        amountView.setTextColor(activity.getResources().getColor(R.color.colorTransactionGreen));
    }


    /**
     * A non-static inner class, so its listeners can reach the adapter's list, activity, filter
     * flag and notifyDataSetChanged. Views are looked up once per holder, and with one view type
     * per position, this happens once for each position shown.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, amountView, strikeAmount, loadMore,noBonusText, dateView, timeView,closingBalance ;
        ImageView statusIcon,infoIcon;
        LinearLayout mainLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_tran);
            statusIcon = itemView.findViewById(R.id.img_status_img);
            amountView = itemView.findViewById(R.id.txt_tran_amount);
            strikeAmount = itemView.findViewById(R.id.txtStrikeCancelledAmt);
            loadMore = itemView.findViewById(R.id.txt_load_more);
            infoIcon = itemView.findViewById(R.id.img_info);
            dateView = itemView.findViewById(R.id.txt_date);
            noBonusText = itemView.findViewById(R.id.txt_no_bonus_found);
            timeView = itemView.findViewById(R.id.txt_time);
            closingBalance = itemView.findViewById(R.id.txt_closing_bal);
            mainLayout = itemView.findViewById(R.id.lnr_main);

            // The tapped row is found through the holder's current adapter position, not
            // currentTransaction, which holds whichever row was bound last.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is returned while the row is being removed or before layout
                    // has caught up. Indexing the list with it would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION)
                        return;

                    // getOuterAdapter returns the enclosing adapter, so this is the same list that
                    // onBindViewHolder reads.
                    UserTransaction userTransaction = getOuterAdapter().transactions.get(getAdapterPosition());

                    Intent intent = new Intent(activity,ActivityTransactionDetails.class);
                    // This putExtra overload compiles only because UserTransaction is Serializable
                    // or Parcelable. The details screen reads it back under the userTransaction
                    // key.
                    intent.putExtra("userTransaction", userTransaction);
                    activity.startActivity(intent);
                }
            });

            // Load-more fetches when previousPage is at most nextPage, which includes equal pages,
            // whereas the row shows the button only while previousPage is strictly lower. Example:
            // previousPage 1 and nextPage 2 request page 2. If the values become 3 and 2, a press
            // just hides the button.
            loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getItemCount();
                    if(ActivityTransactions.previousPage <= ActivityTransactions.nextPage) {
                        // Passing true appends the new page and keeps the rows already loaded.
                        MyViewHolder.this.loadTransactions(true);
                        MyViewHolder.this.loadMore.setTextColor(getOuterAdapter().activity.getResources().getColor(R.color.colorPrimaryDark));

                        // The button is dimmed and disabled for 3000 ms, so repeated presses
                        // within that time send no further requests. The delay is fixed, so the
                        // button comes back after three seconds whether or not the response has
                        // arrived.
                        MyViewHolder.this.loadMore.setEnabled(false);

                        // A Handler built with no argument binds to the looper of the calling
                        // thread, here the main thread running the click, so the runnable updates
                        // the views on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyViewHolder.this.loadMore.setEnabled(true);
                                MyViewHolder.this.loadMore.setTextColor(getOuterAdapter().activity.getResources().getColor(R.color.colorPrimary));
                            }
                        }, 3000);
                    }
                    else
                    {
                        MyViewHolder.this.loadMore.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * Fetches page ActivityTransactions.nextPage and adds its rows to this adapter's list.
         * With simpleRefresh true, the rows already shown are kept. With false, they are replaced
         * when more pages follow.
         */
        private void loadTransactions(boolean simpleRefresh) {
            // Request arguments: the page number as text, the filter flag as text, and the status,
            // date, type, filter type, game modes and extra parameter currently held by the
            // ActivityTransactions instance. Each next page therefore uses the screen's present
            // filters. The empty strings fill positions this call leaves unset.
            new CallTransactionHistory((AppCompatActivity)activity, "",Integer.toString(ActivityTransactions.nextPage),"","", String.valueOf(isFiltered),ActivityTransactions.getInstance().statusCode, ActivityTransactions.getInstance().date,ActivityTransactions.getInstance().transactionType,ActivityTransactions.getInstance().filterType,ActivityTransactions.getInstance().gameModes, ActivityTransactions.getInstance().extraParam).setOnTaskCompletionListener(new OnTaskCompletionListener<TransactionResponse>() {
                @Override
                public void onTaskCompleted(TransactionResponse result) {
                    // This runs on the holder that was pressed, so only its button is shown here.
                    // notifyDataSetChanged below rebinds every row, and onBindViewHolder then
                    // decides visibility for each one.
                    loadMore.setVisibility(View.VISIBLE);
                    // Advances the shared cursor: the page just loaded becomes previousPage, and
                    // the server's next_page becomes nextPage. Example: nextPage 2 and a reply
                    // with next_page 3 leave previousPage 2 and nextPage 3.
                    ActivityTransactions.previousPage = ActivityTransactions.nextPage;
                    ActivityTransactions.nextPage = result.getNext_page();

                    // A next_page above the page just loaded means more pages follow, so the rows
                    // are added and the button stays. Any other value marks the last page: its
                    // rows are still appended, the list rebinds and the button is hidden.
                    if(ActivityTransactions.previousPage < ActivityTransactions.nextPage)
                    {
                        // With simpleRefresh false, the current rows are dropped first, so the
                        // list holds only the newly fetched page.
                        if(!simpleRefresh)
                            transactions.clear();

                        transactions.addAll(result.getUser_transaction());

                        // A full rebind is used here. Because every position is its own view type,
                        // the appended rows get freshly inflated holders.
                        notifyDataSetChanged();
                    }
                    else
                    {
                        transactions.addAll(result.getUser_transaction());
                        notifyDataSetChanged();
                        loadMore.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(TransactionResponse error) {

                }
            });
        }

        /**
         * Gives the inner listeners an explicit path to the enclosing adapter instance.
         */
        final AdapterTransactionsNew getOuterAdapter() {
            return AdapterTransactionsNew.this;
        }
    }

    /**
     * Chooses a game icon by game number. The int is boxed, so indexOf searches gameNos for an
     * equal Integer, and the URL comes from the same index in gameIconUrls. Example: if gameNos
     * holds 11, 24 and 18, game 24 is at index 1, and gameIconUrls.get(1) is loaded.
     */
    void setGameIcon(int id, ImageView imageView){

        int index = gameNos.indexOf(id);
        if (index != -1) {
            String url = gameIconUrls.get(index);
            // Picasso loads asynchronously, center-crops to 500 by 500 pixels and shows the
            // placeholder both while loading and when the load fails.
            Picasso.get().load(url).centerCrop().resize(500,500).
                    placeholder(activity.getResources().getDrawable(R.drawable.logo_placeholder)).
                    error(activity.getResources().getDrawable(R.drawable.logo_placeholder)).
                    into(imageView);

        }else {
            // With no downloaded entry for the number, bundled drawables cover 11, 12, 18, 19, 21,
            // 24, 25, 29, 32, 33, 34, 37, 39 and 44. Any other number leaves the image view
            // unchanged.
            if (id == 12) {
                imageView.setImageResource(R.drawable.ic_snake_and_ladder_icon);

            }else if (id == 11) {
                imageView.setImageResource(R.drawable.ic_profile_quiz);

            }else if (id == 18){
                imageView.setImageResource(R.drawable.ic_chess);

            }else if (id == 19){
                imageView.setImageResource(R.drawable.ic_sheep_fight_icon);
            }else if (id == 21){
                imageView.setImageResource(R.drawable.ic_housie_icon);

            }else if (id == 24){
                imageView.setImageResource(R.drawable.ic_profile_ludo);

            }else if (id == 25){
                imageView.setImageResource(R.drawable.ic_rummy_icon);

            }else if (id == 29){
                imageView.setImageResource(R.drawable.ic_profile_soccer);

            }else if (id == 32){
                imageView.setImageResource(R.drawable.ic_profile_fruitslice);

            }else if (id == 33){
                imageView.setImageResource(R.drawable.ic_profile_ant);

            }else if (id == 34){
                imageView.setImageResource(R.drawable.ic_profile_chainreaction);

            }else if (id == 37){
                imageView.setImageResource(R.drawable.ic_profile_ballcrush);

            }else if (id == 39){
                imageView.setImageResource(R.drawable.ic_profile_daino);

            }else if (id == 44){
                imageView.setImageResource(R.drawable.ic_profile_speedludo);

            }
        }

    }
    /*code for get GamePotData URL For Icon*/
    public void getGamePotData() {


        // Without a connection, no request is made and the icon lists keep their contents, so
        // setGameIcon uses bundled drawables. The toast is shown through the ActivityCricket
        // instance, not this adapter's activity.
        if (!ConnectivityReceiver.isConnected()) {
            CustomToast.show_toast(ActivityCricket.getInstance(), "Oops! Not connected to Internet!", Toast.LENGTH_LONG);
        } else {
            // The user id is read from shared preferences at call time, unlike the values cached
            // in the constructor.
            String userId =  Common.get().getSharedPrefStringData("userId");
            gameListCall = bridgeApi.getGameList(userId);

            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure on the main thread, so the lists are filled on the thread
            // that binds rows. No rebind is requested afterwards, so rows already drawn keep their
            // fallback icons until they are bound again.
            gameListCall.enqueue(new Callback<GameList>() {
                @Override
                public void onResponse(Call<GameList> call, Response<GameList> response) {

                    try {
                        GameList gameList = response.body();

                        if (gameList != null) {
                            try {
                                // An error_type of 401 logs the user out with the server's message
                                // and returns before the lists are touched. An exception from this
                                // check is only printed, and processing goes on to the success
                                // check.
                                if (gameList.getError_type() == 401) {
                                    new CallLogOut(ActivityCricket.getInstance(), gameList.getMessage());
                                    return;
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (gameList != null) {
                            // On success, all three lists are cleared together before refilling,
                            // which keeps them the same length with matching indices. A false
                            // success flag or a null body shows a toast and leaves the previous
                            // lists in place.
                            if (gameList.getSuccess()) {
                                games.clear();
                                gameIconUrls.clear();
                                gameNos.clear();
                                games.addAll(gameList.getData());

                                // String form of the game data, used only in the debug log.
                                String details = String.valueOf(gameList.getData());

                                L.d(AdapterTransactionsNew.class, "game details as " + details);

                                // Builds the parallel lists from games: for each i,
                                // gameIconUrls.get(i) is the icon of gameNos.get(i). Example:
                                // three games numbered 24, 18 and 11 give gameNos 24, 18, 11, with
                                // their URLs in the same order.
                                for (int i = 0; i < games.size(); i++) {
                                    gameIconUrls.add(games.get(i).getGameIcon());
                                    gameNos.add(games.get(i).getGameNo());
                                }

                            } else
                                CustomToast.show_toast(ActivityCricket.getInstance(), "Data not available", Toast.LENGTH_LONG);
                        } else
                            CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    } catch (Exception ex) {
                        // Any exception thrown while handling the body ends here with a toast. If
                        // it happens after the clear, the lists can be left empty or partly filled
                        // until the next successful fetch.
                        CustomToast.show_toast(ActivityCricket.getInstance(), "Unable to reach what you are looking for.Please try again later.", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<GameList> call, Throwable t) {

                }
            });
        }
    }

}
