/*
 * Shows one lobby row per rummy table and turns a tap on a row's join button into balance checks,
 * dialogs and, at the end, a join request to the server. getView binds each table's seats, price
 * label and favourite state, then installs a favourite listener and a join listener on the row.
 * The join listener sends tables whose type starts with "PR" through processToJoinGame and checks
 * other tables' bet against the user's chips directly. The buy-in slider popup and the confirm
 * dialog both collect an amount and pass it to sendJoinTableDataToServer, which posts through one
 * static Volley queue and records the table on the application object. On success, control goes
 * back to the lobby fragment; chip balances are re-read from the application's user data at every
 * check.
 */
package in.glg.rummy.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import in.glg.rummy.CommonMethods.RummyCommonMethods;
import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.activities.RummyInstance;
import in.glg.rummy.api.response.RummyLoginResponse;
import in.glg.rummy.fragments.RummyLobbyFragmentNew;
import in.glg.rummy.models.RummyTable;
import in.glg.rummy.utils.RummyPrefManager;
import in.glg.rummy.utils.RummyTLog;
import in.glg.rummy.utils.RummyUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RummyLobbyAdapterTypeOne extends BaseAdapter {
    private final static String TAG = RummyLobbyAdapterTypeOne.class.getSimpleName();
    private Context context;
    /**
     * Backing list for getCount and getItem; updateList swaps in a new list, so positions always
     * index whatever list was set last.
     */
    private List<RummyTable> tables;
    private LayoutInflater inflater;
    private RummyLobbyFragmentNew mLobbyFragment;
    /**
     * Seat count last picked by the confirm dialog's two-player or six-player button, "2" or "6";
     * it starts at "2" and each confirm dialog overwrites it.
     */
    private String max_player = "2";
    /**
     * Static, so every adapter instance shares the queue that sendJoinTableDataToServer creates on
     * its first call.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Keeps the caller's list object itself, so changes the caller makes to that list show up
     * after notifyDataSetChanged.
     */
    public RummyLobbyAdapterTypeOne(Context context, List<RummyTable> tables, RummyLobbyFragmentNew lobbyFragment) {
        this.context = context;
        this.tables = tables;
        this.mLobbyFragment = lobbyFragment;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return tables.size();
    }

    public RummyTable getItem(int position) {
        return tables.get(position);
    }

    /**
     * The id is just the position, so after updateList the same id can name a different table.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Works out how many whole chips the user is short of tableAmount, using real chips whatever
     * the table's cost type. Both numbers are rounded to the nearest whole value before
     * subtracting.
     */
    private String getRestAmounttoAdd(String tableAmount) {
        RummyApplication app = RummyApplication.getInstance();
        double cashAmount = 0;
        // A null or empty real-chip string leaves cashAmount at 0. Otherwise the string is parsed
        // and rounded, and text that is not a number throws NumberFormatException to the caller.
        if (app.getUserData().getRealChips() != null && !app.getUserData().getRealChips().equalsIgnoreCase(""))
            cashAmount = app.getUserData().getRealChips().equalsIgnoreCase("") ? 0 : Math.round(Double.parseDouble(app.getUserData().getRealChips()));

        final double maxBalance = cashAmount;
        double balanceAmount = 0;

        // An empty tableAmount counts as 0. Example: real chips "120.6" round to 121 and
        // tableAmount "500" stays 500, so the method returns "379.0". The ".0" comes from
        // concatenating a double, and the result is negative when the chips exceed the amount.
        if (!tableAmount.equalsIgnoreCase(""))
            balanceAmount = Math.round(Double.parseDouble(tableAmount));

        return (balanceAmount - maxBalance) + "";
    }

    /**
     * Reuses convertView when the list passes one. Every view is looked up again on each bind
     * because no holder is kept, and every listener is replaced, so a recycled row never keeps the
     * previous table's handlers.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (convertView == null)
            row = inflater.inflate(R.layout.rummy_lobby_adapter_item_one, parent, false);

        ImageView user1RemainingCountTV = row.findViewById(R.id.user_1);
        ImageView user2RemainingCountTV = row.findViewById(R.id.user_2);
        ImageView user3RemainingCountTV = row.findViewById(R.id.user_3);
        ImageView user4RemainingCountTV = row.findViewById(R.id.user_4);
        ImageView user5RemainingCountTV = row.findViewById(R.id.user_5);
        ImageView user6RemainingCountTV = row.findViewById(R.id.user_6);
        ImageView tableIcon = row.findViewById(R.id.table_iv);
        // Final so that both click listeners capture the table bound at this position.
        final RummyTable t = getItem(position);
        String variant_name = "";
        // Builds the row label from the raw table type. A formatted name containing "pr" or
        // "point" anywhere, in any case, becomes "Points", and one containing "pool" is
        // reformatted by RummyUtils.getPoolFormat. These are the labels that later decide the row
        // layout.
        String tableType = RummyUtils.formatTableNameForLobby(t.getTable_type());

        // A table_cost containing "cash" in any case picks the plain variant name. Any other cost
        // type gets the name with its sub-type.
        if (t.getTable_cost().toLowerCase().contains("cash")) {
            variant_name = RummyUtils.getVariantType(t.getTable_type());
        } else {
            variant_name = RummyUtils.getVariantTypeWithSubType(t.getTable_type());
        }

        if (tableType.toLowerCase().contains("pr") || tableType.toLowerCase().contains("point")) {
            tableType = "Points";
        }

        if (tableType.toLowerCase().contains("pool")) {
            tableType = RummyUtils.getPoolFormat(tableType);
        }
        // Sets the seat icons from the current and maximum player counts. Both are parsed as
        // integers, so a non-numeric count throws here and the row fails to bind.
        setUserSeating(t, user1RemainingCountTV, user2RemainingCountTV, user3RemainingCountTV, user4RemainingCountTV, user5RemainingCountTV, user6RemainingCountTV, tableIcon);

        ImageView iv_favrouite = row.findViewById(R.id.iv_favourite);

        final TextView user5RemainingCount = row.findViewById(R.id.table_siting);
        TextView joinButton = row.findViewById(R.id.join_tv);
        TextView gameTypeTxt = row.findViewById(R.id.tv_game_type);
        TextView variantTypeTxt = row.findViewById(R.id.table_type);
        LinearLayout variantLayout = row.findViewById(R.id.ll_table_type);
        TextView betValueButton = row.findViewById(R.id.betAmount);
        TextView noOfPlayersTv = row.findViewById(R.id.noOfPlayersTv);

        LinearLayout betLayout = row.findViewById(R.id.ll_bet_layout);

        TextView rateIconText = row.findViewById(R.id.tv_rate_icon_bet);


        noOfPlayersTv.setText(t.getMaxplayer());
        variantTypeTxt.setText(tableType);
        gameTypeTxt.setText(variant_name + " Rummy");

        // Cash rows show the currency icon beside the bet. All other rows show "Free" without the
        // icon.
        if (t.getTable_cost().toLowerCase().contains("cash")) {
            rateIconText.setVisibility(View.VISIBLE);
            betValueButton.setText(t.getBet());
        } else {
            rateIconText.setVisibility(View.GONE);
            betValueButton.setText("Free");
        }

        // Balance used only to colour the join button. CASH_CASH, matched case-insensitively,
        // reads real chips and any other cost reads fun chips. The value is truncated to an int,
        // so "99.9" becomes 99 and a 100 entry shows grey. A null or unparsable balance is
        // swallowed and leaves 0.
        RummyApplication app = RummyApplication.getInstance();
        RummyLoginResponse userData = app.getUserData();
        DecimalFormat precision = new DecimalFormat("0.#");
        int balanceAmount = 0;
        try {
            if (t.getTable_cost().equalsIgnoreCase("CASH_CASH")) {
                balanceAmount = (int) Float.parseFloat(userData.getRealChips());
            } else {
                balanceAmount = (int) Float.parseFloat(userData.getFunChips());
            }
        } catch (Exception e) {
        }
        // Points rows show the bet line and hide the variant line. Other rows do the reverse
        // further down.
        if (tableType.toLowerCase().contains("pr") || tableType.toLowerCase().contains("point")) {
            betLayout.setVisibility(View.VISIBLE);
            variantLayout.setVisibility(View.GONE);
            if (t.getTable_cost().toLowerCase().contains("cash")) {
                // Cash points rows label the button with the minimum buy-in. Double.parseDouble
                // throws on a non-numeric minimum, which aborts the bind.
                joinButton.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlac(Double.parseDouble(t.getMinimumbuyin())));
                // Green with white text when the truncated balance covers the minimum buy-in, grey
                // with black text otherwise. Example: balance 250 against a minimum of 200 is
                // green.
                if (balanceAmount >= Double.parseDouble(t.getMinimumbuyin())) {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_green_round_lobby_join));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_white));
                    joinButton.setClickable(true);
                } else {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_whitegray_round_lobby));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_black));
                    joinButton.setClickable(false);
                }
            } else {
                // Practice points rows read "PLAY" and compare the fun-chip balance with the bet,
                // not the minimum buy-in.
                joinButton.setText("PLAY");
                betValueButton.setText("Practice");
                if (balanceAmount >= Double.parseDouble(t.getBet())) {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_green_round_lobby_join));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_white));
                } else {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_whitegray_round_lobby));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_black));
                }
            }
        } else {
            // Non-points rows, such as pool tables, use the bet as the entry amount both in the
            // label and in the affordability check.
            betLayout.setVisibility(View.GONE);
            variantLayout.setVisibility(View.VISIBLE);
            if (t.getTable_cost().toLowerCase().contains("cash")) {
                joinButton.setText(context.getResources().getString(R.string.rupee_symbol) + RummyUtils.formatBlalanceInlac(Double.parseDouble(t.getBet())));
                if (balanceAmount >= Double.parseDouble(t.getBet())) {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_green_round_lobby_join));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_white));
                    joinButton.setClickable(true);
                } else {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_whitegray_round_lobby));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_black));
                    joinButton.setClickable(false);
                }
            } else {
                // Practice rows of these types show "Practice" in both the variant and the bet
                // fields.
                joinButton.setText("PLAY");
                variantTypeTxt.setText("Practice");
                betValueButton.setText("Practice");
                if (balanceAmount >= Double.parseDouble(t.getBet())) {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_green_round_lobby_join));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_white));
                } else {
                    joinButton.setBackground(context.getResources().getDrawable(R.drawable.rummy_btn_whitegray_round_lobby));
                    joinButton.setTextColor(context.getResources().getColor(R.color.rummy_black));
                }
            }
        }
        // Only the string "true", in any case, shows the selected star. Every other value,
        // including empty, shows the plain one.
        if (t.getFavorite().equalsIgnoreCase("true")) {
            iv_favrouite.setImageResource(R.drawable.rummy_favourite_icon_selected);
        } else {
            iv_favrouite.setImageResource(R.drawable.rummy_favourite_icon);
        }

        // The seating text is filled only when someone is seated. Example: 3 of max 6 reads as the
        // seating string followed by " 3 of 6". With 0 seated the text is cleared.
        if (Integer.parseInt(t.getCurrent_players()) > 0) {
            user5RemainingCount.setTextColor(ContextCompat.getColor(context, R.color.rummy_table_name_seating_color));

            user5RemainingCount.setText(context.getString(R.string.seating) + " " + t.getCurrent_players() + " of " + t.getMaxplayer());
        } else {
            user5RemainingCount.setTextColor(ContextCompat.getColor(context, R.color.rummy_black));
            user5RemainingCount.setText("");
        }

        TextView user6RemainingCount = row.findViewById(R.id.table_total_players);
        user6RemainingCount.setText(t.getTotal_player());


        // Toggles the favourite flag on the table object, keeps the application's favourite set in
        // step, redraws the list and tells the fragment "1" for added or "0" for removed. Any flag
        // other than "false" takes the remove branch.
        iv_favrouite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RummyTLog.e("alex", "icon clicked");
                String favorite = "0";
                if (t.getFavorite().equalsIgnoreCase("false")) {
                    iv_favrouite.setImageResource(R.drawable.rummy_favourite_icon_selected);
                    t.setFavorite("true");
                    RummyApplication.getInstance().addFavorite(t);
                    favorite = "1";
                } else {
                    iv_favrouite.setImageResource(R.drawable.rummy_favourite_icon);
                    t.setFavorite("false");
                    RummyApplication.getInstance().removeFavorite(t);
                    favorite = "0";
                }
                // Rebinds every visible row, which redraws this star from the updated flag as well
                // as the setImageResource call above.
                notifyDataSetChanged();
                mLobbyFragment.SetFavouriteData(favorite, t);
            }
        });

        // One-element array so the anonymous listener can update the timestamp. A new array is
        // made on every bind, so the 1000 ms window restarts whenever the row is rebound.
        final long[] mLastClickTime = { 0 };
        joinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime[0] < 1000) {
                    return;
                }
                // Stored only after a tap passes the threshold, so taps inside the window do not
                // extend it.
                mLastClickTime[0] = SystemClock.elapsedRealtime();
                // Without a network every branch is skipped and only the no-internet dialog
                // appears.
                if (RummyUtils.isNetworkAvailable(context)) {
                    // The prefix test is case-sensitive. Types starting with "PR" go through
                    // processToJoinGame, and the rest are checked against the bet right here.
                    if (t.getTable_type().startsWith("PR")) {
                        // A join is allowed while at most one table is already joined. With two or
                        // more, the fragment shows the max-tables message, or nothing when no
                        // fragment was given.
                        if (RummyApplication.getInstance().getJoinedTableIds().size() <= 1) {
                            processToJoinGame(t);
                        } else {
                            if (mLobbyFragment != null) {
                                mLobbyFragment.showGenericDialog(context, context.getString(R.string.max_table_reached_msg));
                            }
                        }
                    } else {
                        if (RummyApplication.getInstance().getJoinedTableIds().size() <= 1) {
                            // The table is marked as selected before the balance check, so the
                            // fragment holds it even when a low-balance dialog follows.
                            mLobbyFragment.setSelectedTable(t);
                            RummyApplication app = RummyApplication.getInstance();
                            DecimalFormat precision = new DecimalFormat("0.#");
                            // The chip type follows CASH_CASH, matched case-insensitively. Both
                            // sides are rounded to the nearest whole number, so a balance of 49.5
                            // rounds to 50 and covers a bet of 50.
                            String parseDouble = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? app.getUserData().getRealChips() : app.getUserData().getFunChips();
                            if (Math.round(Float.parseFloat(parseDouble)) >= Math.round(Float.parseFloat(t.getBet()))) {
                                try {
                                    // Non-PR tables join with the bet itself as the amount. Any
                                    // exception while building the request is only logged.
                                    sendJoinTableDataToServer(t, t.getBet());
                                } catch (Exception e) {
                                    RummyTLog.e("" + TAG, "" + e);
                                }
                            } else {
                                // Cash shortfalls show the amount to add from getRestAmounttoAdd.
                                // Example: real chips 30 and bet 50 give "20.0". Other tables get
                                // the adapter's own free-chip dialog.
                                if (t.getTable_cost().contains("CASH_CASH")) {
                                    String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd(t.getBet()) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                                    showErrorBalanceBuyChips(errorMessage, t.getBet());
                                } else {
                                    showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                                }
                            }
                        } else {
                            if (mLobbyFragment != null) {
                                mLobbyFragment.showGenericDialog(context, context.getString(R.string.max_table_reached_msg));
                            }
                        }
                    }
                } else {
                    RummyUtils.showNoInterNetDialog(context);
                }
            }
        });
        return row;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    /**
     * Decides how to continue a join. Non-PR tables go straight to the fragment's joinTable with
     * "0". A PR table the fragment already tracks is reopened without another request. Other PR
     * tables pass a minimum-buy-in balance check and then open a buy-in dialog. Both outer
     * branches repeat this flow and differ only in how the balance is compared.
     */
    private void processToJoinGame(RummyTable t) {
        // Checks whether the table's joined players contain the username stored in preferences,
        // read with a default of " ".
        if (t.getJoined_players().contains(RummyPrefManager.getString(context, "username", " "))) {
            if (!t.getTable_type().startsWith("PR")) {
                mLobbyFragment.joinTable(t, "0");
            } else {
                // A table the fragment already knows is selected and its activity launched, with
                // no buy-in dialog and no server call.
                if (mLobbyFragment.isFoundTable(t)) {
                    mLobbyFragment.setSelectedTable(t);
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(t);
                    RummyApplication app = RummyApplication.getInstance();
                    DecimalFormat precision = new DecimalFormat("0.#");
                    // Both balance and minimum are rounded before comparing. Example: balance 99.6
                    // rounds to 100 and meets a minimum of 100. A null chip string throws before
                    // any dialog opens.
                    float parseDouble = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? Float.parseFloat( app.getUserData().getRealChips()) : Float.parseFloat(app.getUserData().getFunChips());
                    if (Math.round(parseDouble) >= Math.round(Float.parseFloat(t.getMinimumbuyin()))) {
                        try {
                            // When the static auto-buy-in flag is set, every table gets the
                            // confirm dialog. Otherwise CASH_CASH tables get the slider popup and
                            // other cost types get the confirm dialog.
                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                showConfirmBuyInDialog(t);
                            } else {
                                if (t.getTable_cost().contains("CASH_CASH")) {
                                    showBuyInPopUp(t);
                                } else {
                                    showConfirmBuyInDialog(t);
                                }
                            }
                        } catch (Exception e) {
                            RummyTLog.e("" + TAG, "" + e);
                        }
                    } else {
                        if (t.getTable_cost().contains("CASH_CASH")) {
                            // The shortfall is measured against the minimum buy-in here, not the
                            // bet.
                            String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd("" + t.getMinimumbuyin()) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                            showErrorBalanceBuyChips(errorMessage, t.getMinimumbuyin());
                        } else {
                            // Free-chip shortfalls on this path use the fragment's dialog rather
                            // than the adapter's showLowBalanceDialog.
                            mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                        }
                    }
                }
            }
        } else {
            if (!t.getTable_type().startsWith("PR")) {
                mLobbyFragment.joinTable(t, "0");
            } else {
                if (mLobbyFragment.isFoundTable(t)) {
                    mLobbyFragment.setSelectedTable(t);
                    mLobbyFragment.launchTableActivity();
                } else {
                    mLobbyFragment.setSelectedTable(t);
                    RummyApplication app = RummyApplication.getInstance();
                    DecimalFormat precision = new DecimalFormat("0.#");
                    String parseDouble = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? app.getUserData().getRealChips() : app.getUserData().getFunChips();
                    // Only the balance is rounded in this branch. Example: balance 99.6 becomes
                    // 100.0 and meets a minimum of 100, but a balance of 99.4 becomes 99.0 and
                    // fails a minimum of 99.7.
                    if (new Float(Math.round(Float.parseFloat(parseDouble))) >= Float.valueOf(t.getMinimumbuyin())) {
                        try {
                            if (RummyUtils.autoBuyInFeatureEnabled) {
                                showConfirmBuyInDialog(t);
                            } else {
                                if (t.getTable_cost().contains("CASH_CASH")) {
                                    showBuyInPopUp(t);
                                } else {
                                    showConfirmBuyInDialog(t);
                                }
                            }
                        } catch (Exception e) {
                            RummyTLog.e("" + TAG, "" + e);
                        }
                    } else {
                        if (t.getTable_cost().contains("CASH_CASH")) {
                            String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd("" + t.getMinimumbuyin()) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                            showErrorBalanceBuyChips(errorMessage, t.getMinimumbuyin());
                        } else {
                            mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                        }
                    }
                }
            }
        }

    }


    /**
     * Lights seat icons from the current player count and shows or hides them by the table's size.
     * A count of 1 lights slot 4 and a count of 2 lights slots 1 and 4, the two slots a two-seat
     * table shows. From 3 upward the slots fill from 1. A count outside 0 to 6 changes no images,
     * so a recycled row keeps the previous table's icons.
     */
    private void setUserSeating(RummyTable t, ImageView user1RemainingCountTV, ImageView user2RemainingCountTV, ImageView user3RemainingCountTV, ImageView user4RemainingCountTV, ImageView user5RemainingCountTV, ImageView user6RemainingCountTV, ImageView mTableIcon) {
        int current_player = Integer.parseInt(t.getCurrent_players());
        switch (current_player) {
            case 0: {
                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 1: {

                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 2: {
                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 3: {

                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 4: {

                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 5: {

                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_off);
                break;
            }
            case 6: {

                user1RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user2RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user3RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user4RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user5RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                user6RemainingCountTV.setImageResource(R.drawable.rummy_lobby_player_on);
                break;
            }
        }
        // Parsed as an integer, so a non-numeric maximum throws like the current count above.
        int max_player = Integer.parseInt(t.getMaxplayer());
        // Two-seat tables show slots 1 and 4. Other seat counts show every slot.
        if (max_player == 2) {
            user1RemainingCountTV.setVisibility(View.VISIBLE);
            user2RemainingCountTV.setVisibility(View.INVISIBLE);
            user3RemainingCountTV.setVisibility(View.INVISIBLE);
            user4RemainingCountTV.setVisibility(View.VISIBLE);
            user5RemainingCountTV.setVisibility(View.INVISIBLE);
            user6RemainingCountTV.setVisibility(View.INVISIBLE);
        } else {
            user1RemainingCountTV.setVisibility(View.VISIBLE);
            user2RemainingCountTV.setVisibility(View.VISIBLE);
            user3RemainingCountTV.setVisibility(View.VISIBLE);
            user4RemainingCountTV.setVisibility(View.VISIBLE);
            user5RemainingCountTV.setVisibility(View.VISIBLE);
            user6RemainingCountTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Slider dialog for choosing a cash buy-in. maxBalance is the smaller of the balance and the
     * table maximum. Example: balance 750, maximum 1000 and minimum 100 give maxBalance 750, a
     * seek bar running 0 to 650, and a starting amount of "750". Parsing any of the three strings
     * can throw NumberFormatException to processToJoinGame.
     */
    private void showBuyInPopUp(RummyTable t) {
        RummyLoginResponse userData = RummyApplication.getInstance().getUserData();
        DecimalFormat precision = new DecimalFormat("0.#");
        double balanceAmount = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? Double.parseDouble(userData.getRealChips()) : Double.parseDouble(userData.getFunChips());
        double maxBalance = balanceAmount < Double.parseDouble(t.getMaximumbuyin()) ? balanceAmount : Double.parseDouble(t.getMaximumbuyin());
        double minimumBuyIn = Double.parseDouble(t.getMinimumbuyin());

        // The dialog is shown before its views are looked up. The views already exist once
        // setContentView has run.
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.table_details_pop_up);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        LinearLayout ll_player_variant_layout = dialog.findViewById(R.id.ll_player_variant_btn_layout);
        TextView min_buy_in_tv = dialog.findViewById(R.id.min_buy_value_tv);
        TextView max_buy_In_tv = dialog.findViewById(R.id.max_buy_value_tv);
        TextView balance_amt_tv = dialog.findViewById(R.id.balance_value_tv);
        // These two look up the same views as min_buy_in_tv and max_buy_In_tv, so their later
        // setText calls win. The fields end up showing the parsed minimum, such as "100.0", and
        // maxBalance, such as "750.0", not the table's raw limits.
        TextView min_buy_in = dialog.findViewById(R.id.min_buy_value_tv);
        TextView max_Buy_In = dialog.findViewById(R.id.max_buy_value_tv);
        final EditText tvBuyInAmount = dialog.findViewById(R.id.buy_in_value_tv);
        TextView tvBetButton = dialog.findViewById(R.id.bet_value_tv);

        tvBetButton.setText(t.getBet() + "");
        min_buy_in_tv.setText(t.getMinimumbuyin() + "");
        max_buy_In_tv.setText(t.getMaximumbuyin() + "");
        min_buy_in.setText(minimumBuyIn + "");
        max_Buy_In.setText(maxBalance + "");
        // The two-or-six player choice does not apply to this popup.
        ll_player_variant_layout.setVisibility(View.GONE);
        balance_amt_tv.setText(balanceAmount + "");

        dialog.findViewById(R.id.ic_close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button join_btn = dialog.findViewById(R.id.join_btn);
        final double max = maxBalance;
        final double finalBalanceAmount = balanceAmount;
        join_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before validation, so every error popup below appears on its
                // own.
                dialog.dismiss();
                try {
                    if (tvBuyInAmount.getText() != null && tvBuyInAmount.getText().length() > 0) {
                        float enteredBuyInAmount = Float.valueOf(tvBuyInAmount.getText().toString());

                        // Worked through with balance 750, maxBalance 750 and minimum 100.
                        // Entering 800 shows the "You can take only" message with the table
                        // maximum, 50 shows the minimum-amount message, and 300 joins with "300".
                        if ((enteredBuyInAmount <= finalBalanceAmount) || (enteredBuyInAmount >= max)) {
                            if (enteredBuyInAmount > max) {
                                mLobbyFragment.showErrorPopUp("You can take only ( " + t.getMaximumbuyin() + " ) in to the table");
                            } else {
                                if (enteredBuyInAmount < minimumBuyIn) {
                                    mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                                } else {
                                    // The amount is sent exactly as typed, not rounded or
                                    // reformatted.
                                    sendJoinTableDataToServer(t, tvBuyInAmount.getText().toString());
                                }
                            }
                        } else {
                            if (t.getTable_cost().contains("CASH_CASH")) {
                                String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd("" + enteredBuyInAmount) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                                showErrorBalanceBuyChips(errorMessage, "" + enteredBuyInAmount);
                            } else {
                                mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                            }
                        }
                    } else {
                        RummyLobbyAdapterTypeOne.this.mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                    }
                } catch (NumberFormatException e) {
                    RummyCommonMethods.showToast(context, "Please enter a valid amount");
                }

            }
        });
        Button btn_cancel = dialog.findViewById(R.id.cancel_btn);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        final double finalBalanceAmount1 = balanceAmount;
        InputFilter[] filters = new InputFilter[1];
        // Restricts typed values to the range 1 to the whole part of maxBalance. With maxBalance
        // 750, typing a further digit after "75" gives 750 and is kept, while any digit after
        // "750" is rejected.
        filters[0] = new RummyLobbyAdapterTypeOne.InputFilterMinMax("1", "" + (int) maxBalance);
        tvBuyInAmount.setFilters(filters);
        SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
        final double minValue = minimumBuyIn;
        final double finalMaxBalance = maxBalance;
        // Progress 0 stands for the minimum buy-in and each step adds one chip. The (int) cast
        // applies to the difference before the division by 1.
        seekBar.setMax((int) (finalMaxBalance - minValue) / 1);
        // The seek bar starts full. Because maxBalance never exceeds the balance, the text field
        // starts at the whole part of maxBalance, which matches the full bar.
        seekBar.setProgress(seekBar.getMax());
        if (finalMaxBalance <= finalBalanceAmount1)
            tvBuyInAmount.setText((int) finalMaxBalance + "");
        else
            tvBuyInAmount.setText((int) finalBalanceAmount1 + "");
        final double finalBalanceAmount2 = balanceAmount;

        // Maps progress to an amount, minimum plus progress, caps it at the balance and formats it
        // with the enclosing "0.#" pattern. Example: minimum 100 and progress 250 give "350".
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {

                String seekValue = "";
                double value = (float) (minValue + progress * 1);
                if (value >= finalBalanceAmount2) {
                    seekValue = String.valueOf(precision.format(finalBalanceAmount2));
                } else {
                    Float valueReal = new Float(value);
                    seekValue = String.valueOf(precision.format(valueReal));
                }


                // The equality test stops the text watcher and this listener from feeding each
                // other. Setting text moves the bar, and the bar's callback then finds the text
                // already equal and stops.
                if (!tvBuyInAmount.getText().toString().equalsIgnoreCase(seekValue)) {
                    int bBalance = 0;

                    if (!tvBuyInAmount.getText().toString().equalsIgnoreCase(""))
                        bBalance = Integer.parseInt(tvBuyInAmount.getText().toString());
                    // A partial entry below the minimum, such as "5" on the way to "500", is left
                    // alone so the bar does not overwrite what the user is typing.
                    if (bBalance == 0 || bBalance >= minValue)
                        tvBuyInAmount.setText(Integer.parseInt(seekValue) + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tvBuyInAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Moves the bar to match typed digits. Example: "350" with minimum 100 sets progress
            // 250. isDigitsOnly accepts an empty string, hence the second check. A value below the
            // minimum gives a negative progress, which SeekBar clamps to 0.
            public void afterTextChanged(Editable s) {
                if (TextUtils.isDigitsOnly(s)) {
                    if (!s.toString().equalsIgnoreCase("")) {
                        int buyInBalance = Integer.parseInt(s + "");
                        int seekBalance = (int) (buyInBalance - minValue);
                        seekBar.setProgress(seekBalance);
                    }
                }
            }
        });
    }

    /**
     * Confirm dialog for a join with a fixed amount. It holds the amount in a hidden field,
     * validates PR buy-ins against the balance and table limits, and re-checks the bet for other
     * tables. The limits go through Integer.parseInt, so decimal strings throw
     * NumberFormatException to the caller. maxBalance is the smaller of the truncated balance and
     * the maximum buy-in.
     */
    private void showConfirmBuyInDialog(RummyTable t) {
        RummyApplication app = RummyApplication.getInstance();
        RummyLoginResponse userData = RummyApplication.getInstance().getUserData();
        String parseDouble = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? app.getUserData().getRealChips() : app.getUserData().getFunChips();
        float cashAmountFloat = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? Float.parseFloat(userData.getRealChips()) : Float.parseFloat(userData.getFunChips());
        int cashAmountInt = (int) cashAmountFloat;
        int maxAmount = Integer.parseInt(t.getMaximumbuyin());
        final int maxBalance = cashAmountInt < maxAmount ? cashAmountInt : maxAmount;
        final int minimumBuyIn = Integer.parseInt(t.getMinimumbuyin());
        Float balance = new Float(Math.round(Float.parseFloat(parseDouble)));

        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme_balance);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rummy_join_table_confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shown here and again below. When the table does not offer both player counts, the join
        // button is clicked in code at the end and dismisses it at once.
        dialog.show();

        TextView tvHeaderTitle = dialog.findViewById(R.id.tv_header_title);

        final LinearLayout llBetLayout = dialog.findViewById(R.id.ll_bet_layout);
        final LinearLayout llBuyInLayout = dialog.findViewById(R.id.ll_buyin_layout);
        final Button btn_two_max_player = dialog.findViewById(R.id.btn_two_max_player);
        final Button btn_six_max_player = dialog.findViewById(R.id.btn_six_max_player);
        final LinearLayout llPlayerVariant = dialog.findViewById(R.id.ll_player_variant_btn_layout);
        final TextView tvGameType = dialog.findViewById(R.id.tvGameType);
        final TextView tvBetAmount = dialog.findViewById(R.id.tvBetAmount);
        final TextView tvBuyInAmount = dialog.findViewById(R.id.tvBuyInAmount);
        final TextView tvBuyInAmountUI = dialog.findViewById(R.id.tvBuyInAmountUI);


        // The player-count row stays hidden, but its buttons are still wired, and the preselection
        // below writes max_player through them.
        llPlayerVariant.setVisibility(View.GONE);
        btn_two_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                max_player = "2";
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
            }
        });
        btn_six_max_player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                max_player = "6";
                btn_two_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_unselected_bg));
                btn_six_max_player.setBackground(context.getResources().getDrawable(R.drawable.join_confirm_dialog_player_selected_bg));
            }
        });

        String variant_name = "Point";
        variant_name = RummyUtils.getVariantTypeWithSubType(t.getTable_type());

        tvGameType.setText(variant_name + " Rummy");
        // Practice tables show zeros for bet and buy-in. For PR types the hidden amount is five
        // times the minimum when the balance covers that, else the balance when it exceeds the
        // minimum, else the minimum. Example with minimum 100: balance 800 gives "500", balance
        // 300 gives "300" and balance 80 gives "100".
        if (t.getTable_cost().equalsIgnoreCase("FUNCHIPS_FUNCHIPS")) {
            tvBetAmount.setText("0");
            tvBuyInAmountUI.setText("0");

            if (t.getTable_type().toLowerCase().contains("pr")) {
                {
                    int minBuyIn = minimumBuyIn * 5;
                    if (cashAmountInt >= minBuyIn) {
                        tvBuyInAmount.setText(minBuyIn + "");
                    } else if (cashAmountInt > minimumBuyIn) {
                        tvBuyInAmount.setText("" + cashAmountInt);
                    } else {
                        tvBuyInAmount.setText("" + minimumBuyIn);
                    }
                }
            } else {
                tvBuyInAmount.setText(t.getBet());
            }
            tvHeaderTitle.setText("Practice Game");
            llBuyInLayout.setVisibility(View.GONE);
            llBetLayout.setVisibility(View.GONE);
        } else {
            // Cash tables show the formatted bet and buy-in. The hidden field keeps the raw
            // minimum buy-in for PR types, or the bet for others, and that raw value is what gets
            // sent.
            tvBetAmount.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(t.getBet())));

            if (t.getTable_type().toLowerCase().contains("pr")) {
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(t.getMinimumbuyin())));
                tvBuyInAmount.setText(t.getMinimumbuyin());
            } else {
                tvBuyInAmountUI.setText(RummyUtils.formatBlalanceInlacDecimal(Double.parseDouble(t.getBet())));
                tvBuyInAmount.setText(t.getBet());
            }
            tvHeaderTitle.setText("Confirm Buy-in");
            llBuyInLayout.setVisibility(View.VISIBLE);
            llBetLayout.setVisibility(View.VISIBLE);
        }


        // Preselects six seats when both counts are offered, otherwise the only one offered. With
        // neither flag set, nothing is clicked and max_player keeps its previous value.
        if (t.isTwoplayer() && t.isSixplayer()) {
            // both enabled
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(true);
        } else if (t.isTwoplayer()) {
            //two enabled six disabled
            btn_two_max_player.performClick();
            btn_six_max_player.setEnabled(false);
            btn_two_max_player.setEnabled(true);
        } else if (t.isSixplayer()) {
            //six enabled two disabled
            btn_six_max_player.performClick();
            btn_six_max_player.setEnabled(true);
            btn_two_max_player.setEnabled(false);
        }

        dialog.findViewById(R.id.ic_close_popup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button joinBtn = dialog.findViewById(R.id.join_btn);
        joinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PR tables are validated like the slider popup, using the rounded balance and
                // maxBalance. Example: balance 800, maximum 1000 and minimum 100 give maxBalance
                // 800, so "500" joins and "900" shows the "You can take only" message. Other
                // tables skip this and re-check the bet.
                dialog.dismiss();
                try {
                    if (tvBuyInAmount.getText() != null && tvBuyInAmount.getText().length() > 0) {
                        float enteredBuyInAmount = Float.valueOf(tvBuyInAmount.getText().toString());
                        if (t.getTable_type().toLowerCase().contains("pr")) {
                            // The float is compared against the unboxed Float values, and
                            // maxBalance is widened from int.
                            if ((enteredBuyInAmount <= balance) || (enteredBuyInAmount >= Float.valueOf(maxBalance))) {
                                if (enteredBuyInAmount > Float.valueOf(maxBalance)) {
                                    mLobbyFragment.showErrorPopUp("You can take only ( " + t.getMaximumbuyin() + " ) in to the table");
                                } else {
                                    if (enteredBuyInAmount < Float.valueOf(minimumBuyIn)) {
                                        mLobbyFragment.showErrorPopUp("Please enter minimum amount");
                                    } else {
                                        if (t != null)
                                            sendJoinTableDataToServer(t, tvBuyInAmount.getText().toString());
                                    }
                                }
                            } else {
                                if (t.getTable_cost().contains("CASH_CASH")) {
                                    String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd("" + enteredBuyInAmount) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                                    showErrorBalanceBuyChips(errorMessage, "" + enteredBuyInAmount);
                                } else {
                                    mLobbyFragment.showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                                }
                            }
                        } else {
                            // Non-PR tables join with the bet after the same rounded bet check
                            // used by the row's join button.
                            mLobbyFragment.setSelectedTable(t);
                            RummyApplication app = RummyApplication.getInstance();
                            DecimalFormat precision = new DecimalFormat("0.#");
                            String parseDouble = t.getTable_cost().equalsIgnoreCase("CASH_CASH") ? app.getUserData().getRealChips() : app.getUserData().getFunChips();
                            if (Math.round(Float.parseFloat(parseDouble)) >= Math.round(Float.parseFloat(t.getBet()))) {
                                try {
                                    sendJoinTableDataToServer(t, t.getBet());
                                } catch (Exception e) {
                                    RummyTLog.e("" + TAG, "" + e);
                                }
                            } else {
                                if (t.getTable_cost().contains("CASH_CASH")) {
                                    String errorMessage = context.getResources().getString(R.string.rummy_low_balance_first) + " " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd(t.getBet()) + " " + context.getResources().getString(R.string.rummy_low_balance_second);
                                    showErrorBalanceBuyChips(errorMessage, t.getBet());
                                } else {
                                    showLowBalanceDialog(context, context.getResources().getString(R.string.low_balance_free_chip));
                                }
                            }
                        }
                    } else {
                        RummyLobbyAdapterTypeOne.this.mLobbyFragment.showErrorPopUp("Please enter minimum amount");

                    }
                } catch (NumberFormatException ex) {
                    RummyCommonMethods.showToast(context, "Please enter a valid amount");
                }
            }
        });

        // The dialog waits for the user only when both player counts are offered. Otherwise the
        // join runs at once with the prefilled amount, which also covers a table offering neither
        // count.
        if (t.isSixplayer() && t.isTwoplayer()) {
            dialog.show();
        } else {
            joinBtn.performClick();
        }

    }

    /**
     * Posts a join for table t with buyIn as the amount and routes the reply. Errors raised while
     * building or queueing the request hide the loading dialog and show a retry message. Success
     * continues the join, and failures or malformed replies show a message dialog.
     */
    public void sendJoinTableDataToServer(RummyTable t, String buyIn) {
        mLobbyFragment.showLoadingDialog(context);
        try {
            // The token is read once here and captured by getHeaders for this request.
            final String TOKEN = RummyPrefManager.getString(context, "accessTokenREST", "");
            final String URL_JOIN_TABLE_SERVICE_CALL_POST = RummyUtils.getApiSeverAddress() + RummyUtils.gameJoinPR;
            // One request queue is created on first use and shared by later calls.
            if (sRequestQueue == null)
                sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
            RequestQueue requestQueue = sRequestQueue;
            Map<String, String> params = new HashMap<>();
            params.clear();
            params.put("tableid", t.getTable_id());
            params.put("bet", t.getBet());
            params.put("amount", buyIn);
            params.put("game_type", t.getTable_type());
            params.put("id", t.getId());
            params.put("amount_type", t.getTable_cost());

            params.put("user_id", RummyApplication.getInstance().getUserData().getUserId());

            final RummyApplication rummyApplication = RummyApplication.getInstance();
            // These values are stored before the request is sent, so they hold this table's data
            // even when the request later fails.
            rummyApplication.setCurrentTableAmount(buyIn);
            rummyApplication.setCurrentTableBet(t.getBet());
            rummyApplication.setCurrentTableGameType(t.getTable_type());
            rummyApplication.setCurrentTableSeqId(t.getId());
            rummyApplication.setCurrentTableUserId(RummyApplication.getInstance().getUserData().getUserId());
            rummyApplication.setCurrentTableId(t.getTable_id());

            // The params map becomes a JSON body with string fields. The replies below run on
            // Volley's delivery thread, the main thread by default, so they can touch the UI.
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URL_JOIN_TABLE_SERVICE_CALL_POST, new JSONObject(params),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            mLobbyFragment.dismissLoadingDialog();
                            RummyTLog.e(TAG + "joining response", response.toString());
                            try {
                                String status = response.getString("status");
                                String message = response.getString("message");
                                // A missing order_id is stored as "", replacing any order id from
                                // an earlier join.
                                String order_id = response.has("order_id") ? response.getString("order_id") : "";
                                rummyApplication.setCurrentTableOrderId(order_id);
                                // Success for a PR table goes straight to the fragment's joinTable
                                // with the buy-in. Other types go back through processToJoinGame,
                                // which for non-PR types calls joinTable with "0".
                                if (status.equalsIgnoreCase("Success")) {
                                    if (t.getTable_type().startsWith("PR")) {
                                        mLobbyFragment.joinTable(t, buyIn);
                                    } else {
                                        processToJoinGame(t);
                                    }
                                } else {
                                    if (message.equalsIgnoreCase("LOW_BALANCE")) {
                                        RummyUtils.showGenericMsgDialog(context, message);
                                    } else {
                                        RummyUtils.showGenericMsgDialog(context, message);
                                    }
                                }

                            } catch (Exception e) {
                                RummyTLog.e(TAG, "JsonException" + e.toString());
                                RummyUtils.showGenericMsgDialog(context, "Something went wrong");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mLobbyFragment.dismissLoadingDialog();
                            RummyTLog.e("sam", "calling error response");
                            RummyTLog.e(TAG, "Error: " + error.getMessage());
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                RummyTLog.e(TAG, "Error: Volley Time out error");
                            } else if (error instanceof AuthFailureError) {
                                RummyTLog.e(TAG, "Error: Volley Authentication error");
                            } else if (error instanceof ServerError) {
                                RummyTLog.e(TAG, "Error: Volley server error");
                            } else if (error instanceof NetworkError) {
                                RummyTLog.e(TAG, "Error: Volley Network error");
                            } else if (error instanceof ParseError) {
                                RummyTLog.e(TAG, "Error: Volley parse error");
                            }
                            RummyUtils.showGenericMsgDialog(context, "Something went wrong, Please try again");
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    final Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Authorization", "Token " + TOKEN);
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    return headers;
                }
            };
            // Timeout of 60 000 ms with one retry. Volley adds timeout times multiplier on each
            // retry, so the second attempt may wait 120 000 ms and a timed-out join is posted a
            // second time.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));
            RummyTLog.e(TAG, "URl = " + jsObjRequest.toString() + " params = " + params.toString());
            requestQueue.add(jsObjRequest);
        } catch (Exception e) {
            mLobbyFragment.dismissLoadingDialog();
            RummyUtils.showGenericMsgDialog(context, "Something went wrong, Please try again after some time");
            e.printStackTrace();
        }
    }

    /**
     * Replaces the backing list reference, for example with a filtered one, and redraws every row
     * from it.
     */
    public void updateList(List<RummyTable> filteredTables) {
        this.tables = filteredTables;
        notifyDataSetChanged();
    }

    /**
     * Shows the caller's message plus an "Add ... to join this table" line, with the amount from
     * getRestAmounttoAdd. OK hands the same amount to handleLowBalanceListener, and Cancel only
     * closes the dialog.
     */
    public void showErrorBalanceBuyChips(String message, final String betAmount) {

        String betMsg = "Add " + context.getResources().getString(R.string.rupee_symbol) + getRestAmounttoAdd(betAmount) + " to join this table";
        final Dialog dialog1 = new Dialog(context, R.style.RummyDialogTheme);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog1.setContentView(R.layout.rummy_dialog_error_balance_buy_chips);

        TextView txtTitle = dialog1.findViewById(R.id.dialog_msg_tv);
        TextView txtAddRestAmount = dialog1.findViewById(R.id.tv_add_rest_amount_msg);
        Button okBtn = dialog1.findViewById(R.id.ok_btn);
        Button cancelButton = dialog1.findViewById(R.id.cancel);

        txtTitle.setText(message);
        txtAddRestAmount.setText(betMsg);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                handleLowBalanceListener(betAmount);
            }
        });
        dialog1.show();
    }

    /**
     * Recomputes the rounded real-chip shortfall for betAmount, adds one chip and passes the
     * result to the global rummy listener's lowBalance. Example: real chips 30 and betAmount "50"
     * give 20 + 1 = 21.0.
     */
    private void handleLowBalanceListener(String betAmount) {
        RummyApplication app = RummyApplication.getInstance();

        double cashAmount = 0;
        if (app.getUserData().getRealChips() != null && !app.getUserData().getRealChips().equalsIgnoreCase(""))
            cashAmount = app.getUserData().getRealChips().equalsIgnoreCase("") ? 0 : Math.round(Double.parseDouble(app.getUserData().getRealChips()));

        final double maxBalance = cashAmount;
        double balanceAmount = 0;

        if (!betAmount.equalsIgnoreCase(""))
            balanceAmount = Math.round(Double.parseDouble(betAmount));
        double lowBalanceAmount = balanceAmount - maxBalance;
        Map<String, String> params = new HashMap<>();
        lowBalanceAmount = lowBalanceAmount + 1;
        params.put("low_balance_amount", "" + lowBalanceAmount);
        RummyInstance.getInstance().getRummyListener().lowBalance(lowBalanceAmount);
    }

    /**
     * Generic message dialog used by the join button and the confirm dialog for free-chip
     * shortfalls. Both its OK button and its close icon only dismiss it.
     */
    public void showLowBalanceDialog(Context context, String message) {
        final Dialog dialog = new Dialog(context, R.style.RummyDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rummy_dialog_generic);

        TextView txtTitle = dialog.findViewById(R.id.dialog_msg_tv);
        Button okBtn = dialog.findViewById(R.id.ok_btn);
        txtTitle.setText(message);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        ImageView close = dialog.findViewById(R.id.popUpCloseBtn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Inner, non-static InputFilter, so each instance holds a reference to the adapter. The bounds
     * are inclusive and may be given in either order.
     */
    public class InputFilterMinMax implements InputFilter {

        private int min, max;

        public InputFilterMinMax(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /**
         * Parses both bounds as integers and throws NumberFormatException for anything else, such
         * as "750.5".
         */
        public InputFilterMinMax(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // The candidate value is the text as it would be after the edit, with the new
                // characters replacing dstart to dend. With min 1 and max 800, typing "0" after
                // "80" gives 800 and is kept. Typing a further "0" gives 8000 and is dropped.
                int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString());
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) {

            }
            // Returning "" drops the inserted characters and null keeps them. Text that does not
            // parse, such as a decimal point or a field emptied by deletion, lands here. Because a
            // deletion's replacement is already empty, clearing the field still works.
            return "";
        }

        /**
         * Inclusive range test that swaps the ends when b is below a. Example: bounds (1, 800)
         * accept 1 and 800 and reject 0 and 801, and so do bounds (800, 1).
         */
        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }
}
