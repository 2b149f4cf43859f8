/*
 * Runs a social feed list in a RecyclerView. getItemViewType maps each FeedData's type and subtype
 * to a view-type number, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder fills it in. The adapter and its holders share the feedItems list and change it
 * in place. Likes, shares, removals and blocks update that list first and then call the server
 * through ApiInterface; removals and blocks put the item back when the call does not succeed. Each
 * holder class extends MyViewHolder, which wires the shared header and like/share bar, and most
 * tap handlers find their item through getAdapterPosition when tapped.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.GetDeepLink;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.custom.PopUpAdapter;
import com.calvitor.www.custom.PopUpItem;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding;
import com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType1Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType2Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType3Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType4Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType5Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType6Binding;
import com.calvitor.www.calvitor.databinding.LayoutSocialType7Binding;
import com.calvitor.www.calvitor.main.ActivityNavigationManage;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.FragmentSocial;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.MyCountDownTimer;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.feed.FeedData;
import com.calvitor.www.retrofit.follow.UserMuteResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterSocial extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; codes 6, 8 and 9 and the fallback 10 have no branch of their own in
     * onCreateViewHolder and get layout type 6 there.
     */
    private final int viewType1 = 1, viewType2 = 2, viewType3 = 3, viewType4 = 4, viewType5 = 5, viewType6 = 6, viewType7 = 7, viewType8 = 8, viewType9 = 9;
    /**
     * Shared, mutable backing list: holders' click handlers index into it with getAdapterPosition,
     * and the remove, block, like and share paths add, remove or edit items directly.
     */
    private final ArrayList<FeedData> feedItems;
    private final AppCompatActivity activity;
    /**
     * Retrofit service built once from the activity in the constructor and reused for share, like,
     * unlike, remove, block and report requests.
     */
    private final ApiInterface apiInterface;
    /**
     * Set in onAttachedToRecyclerView and null until then; the Remove and Block menu actions use
     * it to clear child views and to scroll to the affected index.
     */
    private RecyclerView recyclerView;

    public AdapterSocial(ArrayList<FeedData> feedItems, AppCompatActivity activity) {
        this.feedItems = feedItems;
        this.activity = activity;
        apiInterface = ApiClientSocial.getClient(activity);
    }

    /**
     * Shows a one-time orange tooltip on the given view, only when the "isSocialFeed2" preference
     * is true. It saves "isSocialFeedSetting" as true before building the tooltip, so the check in
     * onBindViewHolder stops later binds from showing it again.
     */
    void showTooltip(View view, String text) {

        if (Common.get().getSharedPrefBooleanData("isSocialFeed2")) {

            // Saved before show() so the flag is set even if showing the tooltip fails; on the
            // next bind the caller's condition is already false.
            Common.get().saveSharedPrefBooleanData("isSocialFeedSetting", true);

            new SimpleTooltip.Builder(activity.getApplicationContext())
                    .overlayMatchParent(true)
                    .anchorView(view)
                    .text(text)
                    .animated(true)
                    .dismissOnOutsideTouch(true)
                    .dismissOnInsideTouch(true)
                    .contentView(R.layout.layout_tooltip_textview, R.id.text)
                    .backgroundColor(activity.getResources().getColor(R.color.colorOrange))
                    .textColor(activity.getResources().getColor(R.color.white))
                    .transparentOverlay(false)
                    .arrowColor(activity.getResources().getColor(R.color.colorOrange))
                    .highlightShape(1)
                    .build()
                    .show();
        }
    }

    /**
     * Opens the current user's own profile screen when the id matches the stored "userId", and the
     * opponent profile screen with the id as an extra otherwise. An id of null never equals the
     * stored id and goes to the opponent screen.
     */
    void openProfile(String userId) {

        // Calls equals on the stored value, so a missing "userId" preference must not come back as
        // null here.
        if (Common.get().getSharedPrefData("userId").equals(userId)) {
            Intent intent = new Intent(activity, ActivityNavigationManage.class);
            intent.putExtra("action", "profile");
            intent.putExtra("isFinish", true);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ActivityOpponentProfile.class);
            intent.putExtra("userId", userId);
            activity.startActivity(intent);
        }
    }

    /**
     * Builds a GetDeepLink for the item and stores its list index under "social_index" in shared
     * preferences, where other code can read back which row was shared.
     */
    void openDeepLink(FeedData feedData, int index) {
        new GetDeepLink(feedData, activity, true);
        Common.get().saveSharedPrefIntegerData("social_index", index);
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        switch (feedItems.get(position).getType()) {

            case "global":
                if (feedItems.get(position).getSubType().equalsIgnoreCase("video")) {
                    return viewType2;
                } else if (feedItems.get(position).getSubType().equalsIgnoreCase("text")) {
                    return viewType1;
                }
                // A "global" item whose subtype is neither video nor text uses the earners layout,
                // the same as the top-earner types below.
                return viewType3;

            case "winning":
                return viewType6;

            case "dailyTopEarners":
            case "weeklyTopEarners":
            case "monthlyTopEarners":
            case "topEarners":
                return viewType3;

            case "topMatchWinners":
                return viewType4;

            case "squadShare":
                return viewType7;

            case "joinPot":
                return viewType8;

            case "createPot":
                return viewType9;
        }

        // Reached for any type string not listed above; onCreateViewHolder sends this code to its
        // final else branch.
        return 10;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Kept so the menu actions in the holders can call removeAllViews and scrollToPosition on
        // the list.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {

        FeedData feedData = feedItems.get(position);

        // With recycling off, a bound holder is not returned to the pool, so each holder's per-row
        // state (tab flags, like call, timer views) belongs to one row.
        holder1.setIsRecyclable(false);

        // Every holder created by onCreateViewHolder is a MyViewHolder, so this cast holds for all
        // view types; admin posts hide the settings icon and never show the tooltip.
        if (feedData.isAdmin()) {
            ((MyViewHolder) holder1).headerBinding.settingsIcon.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder1).headerBinding.settingsIcon.setVisibility(View.VISIBLE);
            // The tooltip is shown at most until "isSocialFeedSetting" becomes true, which
            // showTooltip sets itself. For example, the first non-admin row bound shows it, and
            // later binds skip it.
            if (!Common.get().getSharedPrefBooleanData("isSocialFeedSetting") && Common.get().getSharedPrefBooleanData("isSocialFeed2")) {
                showTooltip(((MyViewHolder) holder1).headerBinding.settingsIcon, "Click here to take action for this feed.");
            }
        }

        // Branches compare the holder's own view type, which onCreateViewHolder matched to the
        // holder class, so each cast below agrees with the holder that was created.
        if (holder1.getItemViewType() == viewType1) {

            MyViewHolderNew holder = (MyViewHolderNew) holder1;
            ((LayoutSocialType1Binding) holder.binding).setFeedData(feedData);
            holder.headerBinding.setFeedData(feedData);
            // Data binding fills most fields from feedData; only the image visibility is set by
            // hand below.
            holder.likeShareBinding.setFeedData(feedData);

            // Show or Hide Image View
            if (feedData.getFeedImage() != null && !feedData.getFeedImage().isEmpty())
                ((LayoutSocialType1Binding) holder.binding).feedImageView.setVisibility(View.VISIBLE);
            else
                ((LayoutSocialType1Binding) holder.binding).feedImageView.setVisibility(View.GONE);

        } else if (holder1.getItemViewType() == viewType2) {

            MyViewHolderNew holder = (MyViewHolderNew) holder1;
            ((LayoutSocialType2Binding) holder.binding).setFeedData(feedData);
            holder.headerBinding.setFeedData(feedData);
            holder.likeShareBinding.setFeedData(feedData);

        } else if (holder1.getItemViewType() == viewType3) {

            MyViewHolderNew holder = (MyViewHolderNew) holder1;
            ((LayoutSocialType3Binding) holder.binding).setFeedData(feedData);
            // After the generic bindings, the three top slots are filled by hand from getOne,
            // getTwo and getThree of the item's data. Each of the three must be present, or the
            // bind throws.
            holder.headerBinding.setFeedData(feedData);
            holder.likeShareBinding.setFeedData(feedData);

            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtFirstName.setText(feedData.getData().getOne().getName());
            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtSecondName.setText(feedData.getData().getTwo().getName());
            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtThirdName.setText(feedData.getData().getThree().getName());

            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtFirstAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getOne().getWinAmt() + ""));
            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtSecondAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getTwo().getWinAmt() + ""));
            ((LayoutSocialType3Binding) holder.binding).top3Binding.txtThirdAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getThree().getWinAmt() + ""));

            // Profile images for the three slots are loaded through the static helper on FeedData,
            // one per slot in slot order.
            FeedData.loadProfileImage(((LayoutSocialType3Binding) holder.binding).top3Binding.imgFirst, feedData.getData().getOne().getImage());
            FeedData.loadProfileImage(((LayoutSocialType3Binding) holder.binding).top3Binding.imgSecond, feedData.getData().getTwo().getImage());
            FeedData.loadProfileImage(((LayoutSocialType3Binding) holder.binding).top3Binding.imgThird, feedData.getData().getThree().getImage());

        } else if (holder1.getItemViewType() == viewType4) {

            // Top-match-winners rows have their own holder class, which keeps the selected tab in
            // flags and redraws the three slots when a tab is tapped.
            MyViewHolderNew4 holder = (MyViewHolderNew4) holder1;
            holder.binding.setFeedData(feedData);
            holder.headerBinding.setFeedData(feedData);
            holder.binding.top3Binding.setFeedData(feedData);
            holder.likeShareBinding.setFeedData(feedData);

            // Resets the tab backgrounds so the first tab (grandPotWinnersText) looks selected,
            // matching the earners data filled in below and the holder's initial earnersTab flag.
            holder.binding.grandPotWinnersText.setBackgroundResource(R.drawable.background_curved_orange);
            holder.binding.top3SquadsText.setBackgroundResource(R.drawable.background_curved_border_countryname);
            holder.binding.topEarnersText.setBackgroundResource(R.drawable.background_curved_border_countryname);

            // The earners list is shown first; the tab handlers in MyViewHolderNew4 later replace
            // these texts with squad or grand-pot data.
            holder.binding.top3Binding.txtFirstName.setText(feedData.getData().getEarners().getOne().getName());
            holder.binding.top3Binding.txtSecondName.setText(feedData.getData().getEarners().getTwo().getName());
            holder.binding.top3Binding.txtThirdName.setText(feedData.getData().getEarners().getThree().getName());

            holder.binding.top3Binding.txtFirstAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getEarners().getOne().getWinAmt() + ""));
            holder.binding.top3Binding.txtSecondAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getEarners().getTwo().getWinAmt() + ""));
            holder.binding.top3Binding.txtThirdAmount.setText(String.format(activity.getResources().getString(R.string.social_won), feedData.getData().getEarners().getThree().getWinAmt() + ""));

            FeedData.loadProfileImage(holder.binding.top3Binding.imgFirst, feedData.getData().getEarners().getOne().getImage());
            FeedData.loadProfileImage(holder.binding.top3Binding.imgSecond, feedData.getData().getEarners().getTwo().getImage());
            FeedData.loadProfileImage(holder.binding.top3Binding.imgThird, feedData.getData().getEarners().getThree().getImage());

        } else if (holder1.getItemViewType() == viewType5) {

            MyViewHolderNew holder = (MyViewHolderNew) holder1;
            ((LayoutSocialType5Binding) holder.binding).setFeedData(feedData);
            holder.headerBinding.setFeedData(feedData);
            holder.likeShareBinding.setFeedData(feedData);

        } else if (holder1.getItemViewType() == viewType7) {

            // Any exception during a squad-share bind, such as an out-of-range index below, is
            // caught and ignored, so the row stays as far as it got.
            try {

                MyViewHolderNew7 holder = (MyViewHolderNew7) holder1;
                holder.binding.setFeedData(feedData);
                holder.headerBinding.setFeedData(feedData);
                holder.likeShareBinding.setFeedData(feedData);

                // The game mode number is used as an index into four parallel arrays in
                // AppConstants, so it must be a valid index for each of them.
                String gameMode = AppConstants.sportNames[feedData.getGameMode()];
                holder.binding.txtGameMode.setText(String.format(activity.getResources().getString(R.string.game_mode), gameMode));
                holder.binding.imgGameMode.setImageResource(AppConstants.gameModeIcons[feedData.getGameMode()]);
                holder.binding.layoutGameMode.setBackgroundResource(AppConstants.gameModeBackgrounds[feedData.getGameMode()]);

                // Game mode 23 shows a five-column grid of players; every other mode shows the
                // first two player cards, which needs at least two entries in the player list.
                if (feedData.getGameMode() != Integer.parseInt("23")) {

                    holder.binding.recyclerLiveFantasy.setVisibility(View.GONE);

                    FeedData.loadPlayerImage(holder.binding.playerFirst.imgPlayer, feedData.getData().getPlayerList().get(0).getPlayer_img());
                    // The card background depends on whether the player's team name equals the
                    // match's team1 name: equal gives the squad-1 drawable, anything else the
                    // squad-2 drawable.
                    if (feedData.getData().getPlayerList().get(0).getTeamName().equals(feedData.getData().getMatchData().getTeam1_name())) {
                        holder.binding.playerFirst.viewTeamBackground.setBackgroundResource(R.drawable.background_square_view_squad_1);
                    } else {
                        holder.binding.playerFirst.viewTeamBackground.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                    }

                    FeedData.loadPlayerImage(holder.binding.playerSecond.imgPlayer, feedData.getData().getPlayerList().get(1).getPlayer_img());
                    if (feedData.getData().getPlayerList().get(1).getTeamName().equals(feedData.getData().getMatchData().getTeam1_name())) {
                        holder.binding.playerSecond.viewTeamBackground.setBackgroundResource(R.drawable.background_square_view_squad_1);
                    } else {
                        holder.binding.playerSecond.viewTeamBackground.setBackgroundResource(R.drawable.background_square_left_view_squad_2);
                    }

                    // The player models are bound after the images and backgrounds are set; the
                    // card layout reads its text from this binding.
                    holder.binding.playerFirst.setTeamPlayerData(feedData.getData().getPlayerList().get(0));
                    holder.binding.playerSecond.setTeamPlayerData(feedData.getData().getPlayerList().get(1));

                } else {

                    // All four fixed player cards are hidden, including the third and fourth ones,
                    // which the other branch does not change.
                    holder.binding.playerSecond.getRoot().setVisibility(View.GONE);
                    holder.binding.playerFirst.getRoot().setVisibility(View.GONE);
                    holder.binding.playerThird.getRoot().setVisibility(View.GONE);
                    holder.binding.playerFourth.getRoot().setVisibility(View.GONE);
                    holder.binding.recyclerLiveFantasy.setVisibility(View.VISIBLE);

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
                    holder.binding.recyclerLiveFantasy.setLayoutManager(gridLayoutManager);
                    // feedItems.get(position) is the same item as feedData; the grid adapter gets
                    // the live-fantasy players from the full squad data and the selected player
                    // list.
                    holder.binding.recyclerLiveFantasy.setAdapter(new AdapterSocialLiveFantasy(activity, feedItems.get(position).getData().getFullSquadData().getLive_fantasy_players(), feedData.getData().getPlayerList()));

                }

                // Shows one count label per team count. For example, counts [6, 5] fill
                // countViews[0] and [1] with each team's name from gameModeTeamNames and its
                // count. More than five counts overrun countViews and throw into the catch below.
                for (int i = 0; i < feedData.getData().getPlayerCountList().size(); i++) {

                    String teamName = AppConstants.gameModeTeamNames[feedData.getGameMode()][i];
                    String count = Integer.toString(feedData.getData().getPlayerCountList().get(i));

                    // Labels are made visible here and never hidden, so labels past the list's
                    // size keep whatever visibility the layout gives them.
                    holder.countViews[i].setVisibility(View.VISIBLE);
                    holder.countViews[i].setText(String.format(activity.getResources().getString(R.string.team_and_count), teamName, count));

                }

                // The timer counts down to the match start time and writes into txtTimer; social
                // format is switched on before start() so the first tick already uses it.
                MyCountDownTimer countDownTimer = new MyCountDownTimer(feedData.getData().getMatchData().getMatch_start_datetime(), holder.binding.txtTimer);
                countDownTimer.setSocialFormat(true);
                // The listener captures this row's item and this holder. It runs when the
                // countdown finishes, which may be after the list has changed.
                countDownTimer.setOnTaskCompletionListener(new OnTaskCompletionListener() {
                    @Override
                    public void onTaskCompleted(Object object) throws JSONException {

                        // This row's item is marked with status "1" before the text is chosen,
                        // unless its match is already completed.
                        if (!"2".equals(feedData.getData().getMatchData().getStatus()))
                            feedData.getData().getMatchData().setStatus("1");
                        // The label and the timer text are set first, then both views are hidden
                        // just below, so after the countdown ends neither line stays visible for
                        // this row.
                        holder.binding.txtMatchIs.setText(activity.getResources().getString(R.string.match_is));

                        // A completed match ("2") reads "Completed"; any other status, which the
                        // step above has just made "1", reads "Live".
                        if (feedData.getData().getMatchData().getStatus().equals("2"))
                            holder.binding.txtTimer.setText("Completed");
                        else
                            holder.binding.txtTimer.setText("Live");

                        holder.binding.txtMatchIs.setVisibility(View.GONE);
                        holder.binding.txtTimer.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(Object object) {

                    }
                });
                // The timer starts on each bind. Because holders are not recycled, a rebind
                // creates a new holder and a new timer.
                countDownTimer.start();
            }
            catch (Exception e){}


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the activity's inflater, not the parent's context, and inflates without attaching
        // to the parent, as RecyclerView requires.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        MyViewHolder holder;

        if (viewType == viewType1) {

            LayoutSocialType1Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_1, parent, false);
            holder = new MyViewHolderNew<LayoutSocialType1Binding>(binding);

        } else if (viewType == viewType2) {

            LayoutSocialType2Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_2, parent, false);
            holder = new MyViewHolderNew<LayoutSocialType2Binding>(binding);

        } else if (viewType == viewType3) {

            LayoutSocialType3Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_3, parent, false);
            holder = new MyViewHolderNew<LayoutSocialType3Binding>(binding);

        } else if (viewType == viewType4) {

            LayoutSocialType4Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_4, parent, false);
            holder = new MyViewHolderNew4(binding);

        } else if (viewType == viewType5) {

            LayoutSocialType5Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_5, parent, false);
            holder = new MyViewHolderNew<LayoutSocialType5Binding>(binding);

        } else if (viewType == viewType7) {

            LayoutSocialType7Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_7, parent, false);
            holder = new MyViewHolderNew7(binding);

        } else {

            // Covers codes 6, 8, 9 and the fallback 10 from getItemViewType.
            LayoutSocialType6Binding binding = DataBindingUtil.inflate(inflater, R.layout.layout_social_type_6, parent, false);
            holder = new MyViewHolderNew<LayoutSocialType6Binding>(binding);

        }

        return holder;
    }

    /**
     * Called after a share to raise the item's share count and tell the server. A position of -1
     * or an empty list does nothing. The count goes up before the request, so for example 4
     * becomes 5 at once, and the callbacks only show a toast.
     */
    public void shareCompleted(int position) {

        if (position != -1) {

            if (feedItems.size() != 0) {

                int shareCount = feedItems.get(position).getShareCount() + 1;
                feedItems.get(position).setShareCount(shareCount);
                // Redraws the whole list so the bound row shows the new count.
                this.notifyDataSetChanged();

                // Session values read from shared preferences are sent with each request.
                String ppmId = Common.get().getSharedPrefData("ppmId");
                String token = Common.get().getSharedPrefData("token");
                String key = Common.get().getSharedPrefData("key");
                String post_id = feedItems.get(position).get_id();

                //API Call
                Call<GeneralResponse> call = apiInterface.shareFeed(ppmId, token, key, post_id);
                call.enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                        // A null body, such as an error response, shows the generic message
                        // instead of the server's.
                        if (response.body() != null) {
                            GeneralResponse generalResponse = response.body();
                            CustomToast.show_toast(activity, generalResponse.getMsg(), Toast.LENGTH_SHORT);
                        } else {
                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    /**
     * Base holder for every row type. It finds the included header and like/share bindings inside
     * the row and wires profile taps, the like toggle, the share tap and the settings menu. Its
     * handlers read the item at tap time through getAdapterPosition.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LayoutSocialLikeShareBinding likeShareBinding;
        LayoutSocialHeaderBinding headerBinding;
        /**
         * Built fresh on each settings tap and dismissed by the menu listener after any item is
         * handled.
         */
        CustomPowerMenu powerMenu;
        /**
         * Read when the settings icon is tapped, which happens after the constructor has assigned
         * it further down.
         */
        OnMenuItemClickListener<PopUpItem> menuItemClickListener;
        /**
         * The request made by the latest updateLikeState; kept so the next tap can cancel it
         * before starting another.
         */
        Call<GeneralResponse> likeCall;
        /**
         * Count computed by updateLikeState; the success callback writes it back to the item.
         */
        int likeCount;

        public MyViewHolder(@NonNull ViewDataBinding binding) {

            super(binding.getRoot());

            // findBinding returns the binding of the included layout that holds the view with this
            // id; if the row has no such view, the binding is null.
            headerBinding = DataBindingUtil.findBinding(binding.getRoot().findViewById(R.id.img_user));
            likeShareBinding = DataBindingUtil.findBinding(binding.getRoot().findViewById(R.id.img_like));

            // The profile tap handlers are wired only when the row has a header binding.
            if (headerBinding != null) {

                headerBinding.ownerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Admin posts are not linked to a profile.
                        if (feedItems.get(getAdapterPosition()).isAdmin())
                            return;

                        openProfile(feedItems.get(getAdapterPosition()).getUserId());
                    }
                });
                // Tapping the owner's name acts the same as tapping the owner's image.
                headerBinding.ownerNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        headerBinding.ownerImage.performClick();
                    }
                });
            }

            if (likeShareBinding != null) {

                // The left divider is the like toggle's tap target.
                likeShareBinding.leftDivider.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        FeedData item = feedItems.get(getAdapterPosition());

                        // Cancels the previous request first; its onFailure then sees isCanceled()
                        // and shows no error, so quick repeated taps only report on the last one.
                        if (likeCall != null)
                            likeCall.cancel();

                        // Must run before enqueue: it flips the local state and assigns the new
                        // likeCall that the next statement sends.
                        updateLikeState();
                        // Reports a "Like" event through the application instance on every tap,
                        // whether liking or unliking.
                        ApplicationMain.getInstance().pushCleverTapEvent("Like");

                        likeCall.enqueue(new Callback<GeneralResponse>() {
                            @Override
                            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                if (response.body() != null) {
                                    GeneralResponse generalResponse = response.body();
                                    if (generalResponse.isSuccess()) {
                                        // Writes the count again after the server agrees; a
                                        // failure only shows a toast, and the state flipped
                                        // locally is not changed back.
                                        feedItems.get(getAdapterPosition()).setLikeCount(likeCount);
                                    } else {
                                        CustomToast.show_toast(activity, generalResponse.getMsg(), Toast.LENGTH_SHORT);
                                    }
                                } else {
                                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            }

                            @Override
                            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                // A cancelled call also ends in onFailure, so cancellation is
                                // filtered out here.
                                if (!call.isCanceled()) {
                                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            }
                        });
                    }
                });

                // The right divider is the share tap target; it opens the deep link for the item
                // and records its index.
                likeShareBinding.rightDivider.setOnClickListener(v -> {

                    // Squad-share items report an extra event before the link is opened.
                    if (feedItems.get(getAdapterPosition()).getType().equalsIgnoreCase("squadShare"))
                        ApplicationMain.getInstance().pushCleverTapEvent("Squad_shared_feed");

                    FeedData item = feedItems.get(getAdapterPosition());
                    openDeepLink(item, getAdapterPosition());

                });
            }

            // Builds a new menu on every tap: the post's own author gets "Remove", anyone else
            // gets "Block" and "Report". Exceptions while building or showing the menu are
            // swallowed.
            headerBinding.settingsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        ArrayList<PopUpItem> popUpItems = new ArrayList<PopUpItem>();

                        // The author check compares the item's user id with the stored "userId";
                        // the item's id must not be null here.
                        if (feedItems.get(getAdapterPosition()).getUserId().equals(Common.get().getSharedPrefData("userId")))
                            popUpItems.add(new PopUpItem("Remove"));
                        else {
                            popUpItems.add(new PopUpItem("Block"));
                            popUpItems.add(new PopUpItem("Report"));
                        }

                        // The same listener object is given to each new menu, and it closes the
                        // menu it is attached to through the powerMenu field.
                        powerMenu = new CustomPowerMenu.Builder<>(activity, new PopUpAdapter())
                                .addItemList(popUpItems)
                                .setOnMenuItemClickListener(menuItemClickListener)
                                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                                .setMenuRadius(35f) // sets the corner radius.
                                .setMenuShadow(10f) // sets the shadow.
                                .build();

                        // show the popup menu as drop down
                        powerMenu.showAsAnchorLeftBottom(headerBinding.settingsIcon);
                    } catch (Exception e) {
                    }

                }
            });

            // Handles one menu choice by its label text. Remove and Block take the row out of the
            // list before the server answers and put it back if the answer is not a success;
            // Report opens a dialog for a reason.
            menuItemClickListener = new OnMenuItemClickListener<PopUpItem>() {
                @Override
                public void onItemClick(int position, PopUpItem item) {

                    // The session values are read once per choice and captured by the request
                    // callbacks below.
                    String ppmId = Common.get().getSharedPrefData("ppmId");
                    String token = Common.get().getSharedPrefData("token");
                    String key = Common.get().getSharedPrefData("key");

                    switch (item.getName().toString()) {

                        case "Remove": {

                            // The index and item are captured before removal, so the rollback can
                            // reinsert them exactly. If the list has shrunk meanwhile, the item goes
                            // back at its end.
                            int removePos = getAdapterPosition();
                            // Removes by object, which takes out the first element equal to this
                            // item.
                            FeedData removeFeedItem = feedItems.get(removePos);
                            feedItems.remove(removeFeedItem);

                            // Clears all child views and redraws the whole list, instead of
                            // notifying a single removal; getAdapterPosition for this holder is
                            // not read again after this point.
                            recyclerView.removeAllViews();
                            notifyDataSetChanged();
                            // Keeps the viewport near the removed row's old index.
                            recyclerView.scrollToPosition(removePos);

                            //Remove Post API Call
                            apiInterface.removePost(ppmId, token, key, removeFeedItem.get_id()).enqueue(new Callback<GeneralResponse>() {
                                @Override
                                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                                    GeneralResponse generalResponse = response.body();
                                    if (generalResponse != null) {
                                        if (!generalResponse.isSuccess()) {
                                            int index = Math.min(removePos, feedItems.size());
                                            feedItems.add(index, removeFeedItem);
                                            notifyItemInserted(index);
                                            recyclerView.scrollToPosition(index);
                                            CustomToast.show_toast(activity, generalResponse.getMsg(), Toast.LENGTH_SHORT);
                                        }
                                    } else {
                                        int index = Math.min(removePos, feedItems.size());
                                        feedItems.add(index, removeFeedItem);
                                        notifyItemInserted(index);
                                        recyclerView.scrollToPosition(index);
                                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                                    int index = Math.min(removePos, feedItems.size());
                                    feedItems.add(index, removeFeedItem);
                                    notifyItemInserted(index);
                                    recyclerView.scrollToPosition(index);
                                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                            break;
                        }

                        case "Block": {

                            // Both ids are read before the row is removed, while
                            // getAdapterPosition still points at this item.
                            String userId = Common.get().getSharedPrefData("userId");
                            String toUserId = feedItems.get(getAdapterPosition()).getUserId();

                            int removePos = getAdapterPosition();
                            FeedData removeFeedItem = feedItems.get(removePos);
                            // The item leaves the list before the request, the same way Remove
                            // does.
                            feedItems.remove(removeFeedItem);

                            recyclerView.removeAllViews();
                            notifyDataSetChanged();
                            recyclerView.scrollToPosition(removePos);

                            // Sends a user-mute request with action code "2" and an empty reason,
                            // for the current user against the post's author.
                            apiInterface.getUserMute(ppmId, token, key, userId, toUserId, "2", "").enqueue(new Callback<UserMuteResponse>() {
                                @Override
                                public void onResponse(Call<UserMuteResponse> call, Response<UserMuteResponse> response) {

                                    UserMuteResponse userMuteResponse = response.body();
                                    if (userMuteResponse != null) {
                                        if (!userMuteResponse.isSuccess()) {
                                            int index = Math.min(removePos, feedItems.size());
                                            feedItems.add(index, removeFeedItem);
                                            notifyItemInserted(index);
                                            recyclerView.scrollToPosition(index);
                                            CustomToast.show_toast(activity, userMuteResponse.getMsg(), Toast.LENGTH_SHORT);
                                        } else {
                                            // On success the fragment reloads its feed data, so
                                            // other posts by the blocked user are refreshed there
                                            // instead of being removed one by one here.
                                            FragmentSocial.getInstance().getSocialData(true);
                                        }

                                    } else {
                                        // A null body reinserts the row and shows the generic
                                        // message, like the failure and non-success paths.
                                        int index = Math.min(removePos, feedItems.size());
                                        feedItems.add(index, removeFeedItem);
                                        notifyItemInserted(index);
                                        recyclerView.scrollToPosition(index);
                                        CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                    }
                                }

                                @Override
                                public void onFailure(Call<UserMuteResponse> call, Throwable t) {
                                    int index = Math.min(removePos, feedItems.size());
                                    feedItems.add(index, removeFeedItem);
                                    notifyItemInserted(index);
                                    recyclerView.scrollToPosition(index);
                                    CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                }
                            });
                            break;
                        }

                        // Opens a dialog with a reason box; the report is sent only from its
                        // Report button, and the list is not changed.
                        case "Report": {

                            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent and not attached, because the dialog
                            // fragment takes the view as its content.
                            View dialogLayout = layoutInflater.inflate(R.layout.dialog_social_report, null, false);
                            Button btnReport = dialogLayout.findViewById(R.id.btn_okay);
                            Button btnCancel = dialogLayout.findViewById(R.id.btn_cancel);
                            EditText editTextReason = dialogLayout.findViewById(R.id.editTextReason);
                            btnReport.setText("Report");

                            // The dialog is shown before the button listeners are set; the buttons
                            // act once tapped, so the order does not matter here.
                            NewDialogFragment dialog = new NewDialogFragment(activity);
                            dialog.newInstance(dialogLayout, "Report");
                            dialog.show();

                            btnReport.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The reason and both ids are read when Report is tapped, so
                                    // the reported id comes from the item at the holder's position
                                    // at that moment.
                                    String reason = editTextReason.getText().toString();
                                    String userId = Common.get().getSharedPrefData("userId");
                                    String reportedUserId = feedItems.get(getAdapterPosition()).getUserId();

                                    // An empty reason keeps the dialog open with an error on the
                                    // field and sends nothing; a reason of spaces only counts as
                                    // not empty.
                                    if (reason.isEmpty()) {
                                        editTextReason.setError("Reason cannot be empty!");
                                        editTextReason.requestFocus();
                                        return;
                                    }

                                    // Same endpoint as Block, with action code "5" and the typed
                                    // reason.
                                    apiInterface.getUserMute(ppmId, token, key, userId, reportedUserId, "5", reason).enqueue(new Callback<UserMuteResponse>() {
                                        @Override
                                        public void onResponse(Call<UserMuteResponse> call, Response<UserMuteResponse> response) {

                                            if (response.body() != null) {
                                                UserMuteResponse userMuteResponse = response.body();
                                                if (userMuteResponse.isSuccess()) {
                                                    CustomToast.show_toast(activity, "User Reported!", Toast.LENGTH_SHORT);

                                                } else {
                                                    CustomToast.show_toast(activity, userMuteResponse.getMsg(), Toast.LENGTH_SHORT);

                                                }
                                            } else {
                                                CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<UserMuteResponse> call, Throwable t) {
                                            CustomToast.show_toast(activity, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                                        }
                                    });
                                    // The dialog closes as soon as the request is queued; the
                                    // result is shown only as a toast.
                                    dialog.dismiss();
                                }
                            });

                            btnCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            break;
                        }
                    }
                    // Runs after every choice, including labels that match no case.
                    powerMenu.dismiss();
                }
            };
        }

        /**
         * Flips the like state of this holder's item and prepares the matching request. It reads
         * the current count, changes it by one, updates the count text and icon, stores the new
         * flag on the item, and assigns likeCall without sending it; the caller enqueues it. For
         * example, 7 likes and not liked gives 8 and a like call, while 7 and already liked gives
         * 6 and an unlike call.
         */
        void updateLikeState() {

            String userId = Common.get().getSharedPrefData("userId");
            String ppmId = Common.get().getSharedPrefData("ppmId");
            String token = Common.get().getSharedPrefData("token");
            String key = Common.get().getSharedPrefData("key");

            // The count is read fresh from the item, so the change is made against the latest
            // stored value.
            likeCount = feedItems.get(getAdapterPosition()).getLikeCount();

            if (!feedItems.get(getAdapterPosition()).isLike()) {
                likeCount += 1;
                likeShareBinding.countText.setText(Integer.toString(likeCount));
                likeShareBinding.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_liked));
                feedItems.get(getAdapterPosition()).setLike(true);
                likeCall = apiInterface.likeFeed(ppmId, token, key, userId, feedItems.get(getAdapterPosition()).get_id());
            } else {
                likeCount -= 1;
                likeShareBinding.countText.setText(Integer.toString(likeCount));
                likeShareBinding.likeIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_like));
                feedItems.get(getAdapterPosition()).setLike(false);
                likeCall = apiInterface.unlikeFeed(ppmId, token, key, userId, feedItems.get(getAdapterPosition()).get_id());
            }

            // The new count is stored on the item at once, before the server answers.
            feedItems.get(getAdapterPosition()).setLikeCount(likeCount);

        }
    }

    /**
     * Generic holder that keeps the row's binding under its own type so onBindViewHolder can cast
     * it back. For layouts 3, 4 and 5 it also wires the three top images to open the matching
     * user's profile.
     */
    public class MyViewHolderNew<T extends ViewDataBinding> extends MyViewHolder {

        T binding;

        MyViewHolderNew(T binding1) {
            super(binding1);

            binding = binding1;

            // The outer check lets the other layout types skip all three inner checks; each inner
            // check then casts to its own type.
            if (binding1 instanceof LayoutSocialType3Binding || binding1 instanceof LayoutSocialType4Binding || binding1 instanceof LayoutSocialType5Binding) {

                if (binding instanceof LayoutSocialType3Binding) {

                    LayoutSocialType3Binding binding3 = (LayoutSocialType3Binding) binding;

                    // Each image reads getOne, getTwo or getThree of the item's data at tap time
                    // and opens that user's profile.
                    binding3.top3Binding.imgFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getOne().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding3.top3Binding.imgSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getTwo().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding3.top3Binding.imgThird.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getThree().getUserId();
                            openProfile(userId);
                        }
                    });
                }

                if (binding instanceof LayoutSocialType4Binding) {

                    LayoutSocialType4Binding binding4 = (LayoutSocialType4Binding) binding;

                    binding4.top3Binding.imgFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getOne().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding4.top3Binding.imgSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getTwo().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding4.top3Binding.imgThird.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getThree().getUserId();
                            openProfile(userId);
                        }
                    });
                }

                if (binding instanceof LayoutSocialType5Binding) {

                    LayoutSocialType5Binding binding5 = (LayoutSocialType5Binding) binding;

                    binding5.top3Binding.imgFirst.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getOne().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding5.top3Binding.imgSecond.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getTwo().getUserId();
                            openProfile(userId);
                        }
                    });
                    binding5.top3Binding.imgThird.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String userId = feedItems.get(getAdapterPosition()).getData().getThree().getUserId();
                            openProfile(userId);
                        }
                    });
                }
            }
        }

    }

    /**
     * Holder for squad-share rows. It keeps up to five team-count labels and opens a squad preview
     * when the game-mode image is tapped.
     */
    public class MyViewHolderNew7 extends MyViewHolder {

        LayoutSocialType7Binding binding;
        TextView[] countViews;

        public MyViewHolderNew7(LayoutSocialType7Binding binding1) {
            super(binding1);

            binding = binding1;

            // Fixed at five labels; onBindViewHolder indexes into this array by team position.
            countViews = new TextView[]{binding1.txtTeamCount1, binding1.txtTeamCount2, binding1.txtTeamCount3, binding1.txtTeamCount4, binding1.txtTeamCount5};

            binding1.imgGameMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The image is disabled while the preview opens and is enabled again 2000 ms
                    // later, so repeated taps in that time start nothing.
                    binding1.imgGameMode.setEnabled(false);

                    // A new MatchData is filled from the item's match data, not passed as is, with
                    // only the status and the team names and short names copied.
                    MatchData matchData = new MatchData();

                    FeedData feedData = feedItems.get(getAdapterPosition());
                    matchData.setStatus(feedData.getData().getMatchData().getStatus());
                    matchData.setTeam1_name(feedData.getData().getMatchData().getTeam1_name());
                    matchData.setTeam2_name(feedData.getData().getMatchData().getTeam2_name());
                    // Both team name setters get the same values, so either field the preview
                    // reads holds the names.
                    matchData.setTeam1name(feedData.getData().getMatchData().getTeam1_name());
                    matchData.setTeam2name(feedData.getData().getMatchData().getTeam2_name());
                    matchData.setTeam1_shortname(feedData.getData().getMatchData().getTeam1_shortname());
                    matchData.setTeam2_shortname(feedData.getData().getMatchData().getTeam2_shortname());

                    // The viewer counts as owner when the stored "userId" equals the post author's
                    // id; the flag is passed to the preview.
                    boolean isOwner = Common.get().getSharedPrefData("userId").equals(feedData.getUserId());

                    // setData gives the team ids and game mode before the preview is drawn from
                    // the full squad data and the first user squad name.
                    ViewSquad viewSquad = new ViewSquad(activity, matchData, feedData.getUserId(), feedData.getData().getSquadId(), true);
                    viewSquad.setData(feedData.getData().getFullSquadData().getTeam1_id(), feedData.getData().getFullSquadData().getTeam2_id(), feedData.getGameMode());
                    viewSquad.preview_selected_player(feedData.getData().getFullSquadData(), feedData.getData().getFullSquadData().getFirst_user_squad_name(), isOwner, false, "0");

                    // The Handler is created on the thread running the click, so the re-enable
                    // runs there as well.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding1.imgGameMode.setEnabled(true);
                        }
                    }, 2000);
                }
            });

        }
    }

    /**
     * Holder for top-match-winners rows. It shows three ranked users under one of three tabs and
     * keeps the selected tab in flags that its image and squad handlers read at tap time.
     */
    public class MyViewHolderNew4 extends MyViewHolder {

        LayoutSocialType4Binding binding;

        /**
         * After any tab tap, exactly one flag is true; earnersTab starts true to match the earners
         * data filled in by onBindViewHolder.
         */
        boolean earnersTab = true, squadTab, grandPotTab;

        MyViewHolderNew4(LayoutSocialType4Binding binding1) {
            super(binding1);

            binding = binding1;

            // Chooses the user by tab: earners when earnersTab is set, squad when squadTab is set,
            // otherwise grand pot, then opens that profile. The other two images below follow the
            // same rule for their slot.
            binding1.top3Binding.imgFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = earnersTab ? feedItems.get(getAdapterPosition()).getData().getEarners().getOne().getUserId() :
                            squadTab ? feedItems.get(getAdapterPosition()).getData().getSquad().getOne().getUserId() :
                                    feedItems.get(getAdapterPosition()).getData().getGrandPot().getOne().getUserId();
                    openProfile(userId);
                }
            });
            binding1.top3Binding.imgSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = earnersTab ? feedItems.get(getAdapterPosition()).getData().getEarners().getTwo().getUserId() :
                            squadTab ? feedItems.get(getAdapterPosition()).getData().getSquad().getTwo().getUserId() :
                                    feedItems.get(getAdapterPosition()).getData().getGrandPot().getTwo().getUserId();
                    openProfile(userId);
                }
            });
            binding1.top3Binding.imgThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = earnersTab ? feedItems.get(getAdapterPosition()).getData().getEarners().getThree().getUserId() :
                            squadTab ? feedItems.get(getAdapterPosition()).getData().getSquad().getThree().getUserId() :
                                    feedItems.get(getAdapterPosition()).getData().getGrandPot().getThree().getUserId();
                    openProfile(userId);
                }
            });

            // Squad previews open only on the squad tab; on the other tabs these views ignore
            // taps.
            binding1.top3Binding.viewSquadSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (squadTab) {
                        MatchData matchData = new MatchData();
                        // The preview's match is marked with status "2" and carries no team data;
                        // the user and squad ids come from the matching squad slot.
                        matchData.setStatus("2");
                        FeedData feedData = feedItems.get(getAdapterPosition());
                        new ViewSquad(activity, matchData, feedData.getData().getSquad().getTwo().getUserId(), feedData.getData().getSquad().getTwo().getSquadId(), true).doTask(true);
                    }
                }
            });
            binding1.top3Binding.viewSquadFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (squadTab) {
                        MatchData matchData = new MatchData();
                        matchData.setStatus("2");
                        FeedData feedData = feedItems.get(getAdapterPosition());
                        new ViewSquad(activity, matchData, feedData.getData().getSquad().getOne().getUserId(), feedData.getData().getSquad().getOne().getSquadId(), true).doTask(true);
                    }
                }
            });
            binding1.top3Binding.viewSquadThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (squadTab) {
                        MatchData matchData = new MatchData();
                        matchData.setStatus("2");
                        FeedData feedData = feedItems.get(getAdapterPosition());
                        new ViewSquad(activity, matchData, feedData.getData().getSquad().getThree().getUserId(), feedData.getData().getSquad().getThree().getSquadId(), true).doTask(true);
                    }
                }
            });

            // The "view squad" texts pass their taps to the views above, so the squad-tab check
            // applies to them too.
            binding1.top3Binding.txtViewSquadSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding1.top3Binding.viewSquadSecond.performClick();
                }
            });
            binding1.top3Binding.txtViewSquadFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding1.top3Binding.viewSquadFirst.performClick();
                }
            });
            binding1.top3Binding.txtViewSquadThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding1.top3Binding.viewSquadThird.performClick();
                }
            });

            // Tapping grandPotWinnersText selects the earners tab: it sets earnersTab, highlights
            // this text in orange and fills the three slots from the earners list with amounts in
            // the social_won format.
            binding1.grandPotWinnersText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    earnersTab = true;
                    squadTab = false;
                    grandPotTab = false;
                    binding1.grandPotWinnersText.setTextColor(activity.getResources().getColor(R.color.colorOrange));
                    binding1.top3SquadsText.setTextColor(activity.getResources().getColor(R.color.black));
                    binding1.topEarnersText.setTextColor(activity.getResources().getColor(R.color.black));

                    binding1.grandPotWinnersText.setBackgroundResource(R.drawable.background_curved_orange);
                    binding1.top3SquadsText.setBackgroundResource(R.drawable.background_curved_border_countryname);
                    binding1.topEarnersText.setBackgroundResource(R.drawable.background_curved_border_countryname);

                    // The item is looked up at tap time, so the tab shows the data of the row the
                    // holder is on now.
                    FeedData getData = feedItems.get(getAdapterPosition());
                    binding1.top3Binding.txtFirstName.setText(getData.getData().getEarners().getOne().getName());
                    binding1.top3Binding.txtSecondName.setText(getData.getData().getEarners().getTwo().getName());
                    binding1.top3Binding.txtThirdName.setText(getData.getData().getEarners().getThree().getName());

                    binding1.top3Binding.txtFirstAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getEarners().getOne().getWinAmt() + ""));
                    binding1.top3Binding.txtSecondAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getEarners().getTwo().getWinAmt() + ""));
                    binding1.top3Binding.txtThirdAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getEarners().getThree().getWinAmt() + ""));

                    FeedData.loadProfileImage(binding1.top3Binding.imgFirst, getData.getData().getEarners().getOne().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgSecond, getData.getData().getEarners().getTwo().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgThird, getData.getData().getEarners().getThree().getImage());

                }
            });

            // Selects the squad tab: it sets squadTab, highlights this text and fills the slots
            // from the squad list, showing points instead of amounts.
            binding1.top3SquadsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    earnersTab = false;
                    squadTab = true;
                    grandPotTab = false;
                    binding1.grandPotWinnersText.setTextColor(activity.getResources().getColor(R.color.black));
                    binding1.top3SquadsText.setTextColor(activity.getResources().getColor(R.color.colorOrange));
                    binding1.topEarnersText.setTextColor(activity.getResources().getColor(R.color.black));

                    binding1.grandPotWinnersText.setBackgroundResource(R.drawable.background_curved_border_countryname);
                    binding1.top3SquadsText.setBackgroundResource(R.drawable.background_curved_orange);
                    binding1.topEarnersText.setBackgroundResource(R.drawable.background_curved_border_countryname);

                    FeedData getData = feedItems.get(getAdapterPosition());
                    binding1.top3Binding.txtFirstName.setText(getData.getData().getSquad().getOne().getName());
                    binding1.top3Binding.txtSecondName.setText(getData.getData().getSquad().getTwo().getName());
                    binding1.top3Binding.txtThirdName.setText(getData.getData().getSquad().getThree().getName());

                    // Points pass through removeDecimalZeros before being put into the
                    // social_points string, unlike the win amounts, which are joined with an empty
                    // string.
                    binding1.top3Binding.txtFirstAmount.setText(String.format(activity.getResources().getString(R.string.social_points),
                            Common.get().removeDecimalZeros(getData.getData().getSquad().getOne().getPoints())));
                    binding1.top3Binding.txtSecondAmount.setText(String.format(activity.getResources().getString(R.string.social_points),
                            Common.get().removeDecimalZeros(getData.getData().getSquad().getTwo().getPoints())));
                    binding1.top3Binding.txtThirdAmount.setText(String.format(activity.getResources().getString(R.string.social_points),
                            Common.get().removeDecimalZeros(getData.getData().getSquad().getThree().getPoints())));

                    FeedData.loadProfileImage(binding1.top3Binding.imgFirst, getData.getData().getSquad().getOne().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgSecond, getData.getData().getSquad().getTwo().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgThird, getData.getData().getSquad().getThree().getImage());
                }
            });

            // Tapping topEarnersText selects the grand-pot tab: it sets grandPotTab, highlights
            // this text and fills the slots from the grand-pot list with amounts in the social_won
            // format.
            binding1.topEarnersText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    earnersTab = false;
                    squadTab = false;
                    grandPotTab = true;
                    binding1.grandPotWinnersText.setTextColor(activity.getResources().getColor(R.color.black));
                    binding1.top3SquadsText.setTextColor(activity.getResources().getColor(R.color.black));
                    binding1.topEarnersText.setTextColor(activity.getResources().getColor(R.color.colorOrange));

                    binding1.grandPotWinnersText.setBackgroundResource(R.drawable.background_curved_border_countryname);
                    binding1.top3SquadsText.setBackgroundResource(R.drawable.background_curved_border_countryname);
                    binding1.topEarnersText.setBackgroundResource(R.drawable.background_curved_orange);

                    FeedData getData = feedItems.get(getAdapterPosition());
                    binding1.top3Binding.txtFirstName.setText(getData.getData().getGrandPot().getOne().getName());
                    binding1.top3Binding.txtSecondName.setText(getData.getData().getGrandPot().getTwo().getName());
                    binding1.top3Binding.txtThirdName.setText(getData.getData().getGrandPot().getThree().getName());

                    binding1.top3Binding.txtFirstAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getGrandPot().getOne().getWinAmt() + ""));
                    binding1.top3Binding.txtSecondAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getGrandPot().getTwo().getWinAmt() + ""));
                    binding1.top3Binding.txtThirdAmount.setText(String.format(activity.getResources().getString(R.string.social_won), getData.getData().getGrandPot().getThree().getWinAmt() + ""));

                    FeedData.loadProfileImage(binding1.top3Binding.imgFirst, getData.getData().getGrandPot().getOne().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgSecond, getData.getData().getGrandPot().getTwo().getImage());
                    FeedData.loadProfileImage(binding1.top3Binding.imgThird, getData.getData().getGrandPot().getThree().getImage());

                }
            });
        }
    }
}
