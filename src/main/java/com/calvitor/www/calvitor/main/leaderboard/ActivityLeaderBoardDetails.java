/*
 * Shows the standings screen for one leaderboard. Intent extras choose the leaderboard, the mode
 * (type "1" for the rank list, any other value for the game list) and whether the board is live.
 * The matching load method then asks LeaderboardViewModel for a page and passes the response to
 * the adapter created for that mode. Only the first response fills the top-three podium, through
 * bindRankPodium or bindGamePodium, while responses fetched by the show-more link go only to the
 * adapter. The fields page and pagination carry the paging cursor between requests, and
 * isFirstLoad picks between the blocking dialog and the inline progress bar. An info sheet with a
 * two-page pager shows the prize scheme and the terms, and several helpers push analytics events
 * through ApplicationMain.
 */
package com.calvitor.www.calvitor.main.leaderboard;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLeaderBoardDetailsBinding;
import com.calvitor.www.calvitor.databinding.BottomSheetLeaderboardInfoBinding;
import com.calvitor.www.calvitor.main.Adapter.AdapterGameLeaderBoardList;
import com.calvitor.www.calvitor.main.Adapter.AdapterLeaderBoardList;
import com.calvitor.www.calvitor.main.Adapter.AdapterLeaderBoardScheme;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankData;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankResponse;
import com.calvitor.www.retrofit.leaderboard.WinningDistribution;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityLeaderBoardDetails extends AppCompatActivity {

    ActivityLeaderBoardDetailsBinding binding;
    /**
     * Paging cursor for the rank list. It starts at "0" and is replaced by each response's next
     * page. The value "-1" means there is no further page and hides the show-more link. In game
     * mode it is set from the response's page value and only feeds the adapter and that
     * end-of-list check.
     */
    String page = "0";
    /**
     * Cursor that game mode sends with its next request. It starts at "0" and is overwritten with
     * the response's pagination value, while the end-of-list test in game mode still reads page.
     */
    String pagination = "0";
    String leaderboardId = "";
    /**
     * Live flag from the intent. "1" means live, and any other value is treated as completed,
     * which affects the podium frame, the winning amounts, the analytics Type field and whether
     * rank events are sent.
     */
    String isActive = "";
    String terms = "";
    /**
     * Mode switch. "1" selects AdapterLeaderBoardList, loadRanks, bindRankPodium and the Fantasy
     * analytics mode, and any other value selects the game adapter, loadGameRanks, bindGamePodium
     * and the Games mode.
     */
    String type = "";
    String leagueName = "";
    String seriesId = "";
    String selectedSports = "";
    /**
     * Prize tiers for the first tab of the info sheet. onCreate replaces this empty list with the
     * parcelable list passed in the intent.
     */
    List<WinningDistribution> winnerList = new ArrayList<>();
    LeaderboardViewModel viewModel;
    /**
     * Stays true until the first show-more tap. While it is true, each load shows the blocking
     * progress dialog and the response also draws the podium, so the podium is drawn once from the
     * first page only.
     */
    boolean isFirstLoad = true;
    /**
     * onCreate creates only one of the two adapters, chosen by type. The load method and podium
     * binder of the other mode must therefore not run, because they use the adapter that stays
     * null.
     */
    AdapterLeaderBoardList leaderBoardAdapter;
    AdapterGameLeaderBoardList gameLeaderBoardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else here, because the header text,
        // toggleInfoButton and every click listener write through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board_details);
        viewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
        // All extras are read as strings. isActive, type and selectedSports are later compared
        // with equals, so callers are expected to pass all three.
        leaderboardId = getIntent().getStringExtra("id");
        seriesId = getIntent().getStringExtra("seriesId");
        isActive = getIntent().getStringExtra("isActive");
        terms = getIntent().getStringExtra("terms");
        selectedSports = getIntent().getStringExtra("selectedSports");
        type = getIntent().getStringExtra("type");
        leagueName = getIntent().getStringExtra("leagueName");
        // The list set here is the one the info sheet's winner tab shows when it is opened later.
        winnerList = getIntent().getParcelableArrayListExtra("winnerList");
        binding.txtLeague.setText(leagueName);
        // Runs after isActive is read, because the podium frame's visibility depends on it.
        toggleInfoButton();

        // The adapter is attached before the first load, so the first response's update call finds
        // it in place.
        if (type.equals("1")) {
            leaderBoardAdapter = new AdapterLeaderBoardList(getApplicationContext(), isActive);
            binding.recViewWinner.setAdapter(leaderBoardAdapter);
        } else {
            gameLeaderBoardAdapter = new AdapterGameLeaderBoardList(getApplicationContext(), isActive);
            binding.recViewWinner.setAdapter(gameLeaderBoardAdapter);
        }

        binding.imgBack.setOnClickListener(v -> finish());
        // Each tap builds and shows a new info sheet and logs the winners tab as viewed.
        binding.imgInfo.setOnClickListener(v -> {
            showInfoSheet();
        });
        // isFirstLoad is cleared before the load call, so this request uses the inline progress
        // bar instead of the dialog and its response does not redraw the podium. The link stays
        // hidden until the response decides whether another page exists.
        binding.txtShowMore.setOnClickListener(v -> {
            sendShowMoreEvent();
            isFirstLoad = false;
            binding.txtShowMore.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // Rank mode continues from page and game mode from pagination, because the two modes
            // keep their next-request cursor in different fields.
            if (type.equals("1")) {
                loadRanks(page);
            } else {
                loadGameRanks(pagination);
            }
        });
        // The first request sends the starting cursor "0" while isFirstLoad is still true, so it
        // shows the dialog and fills the podium.
        if (type.equals("1")) {
            loadRanks(page);
        } else {
            loadGameRanks(pagination);
        }
    }

    /**
     * Reports a show-more tap. Type is Live when isActive is "1" and Completed otherwise, Mode is
     * Fantasy for type "1" and Games otherwise, and an empty selectedSports is sent as NA.
     */
    void sendShowMoreEvent() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
        hashMap.put("Series_Id", seriesId);
        if (isActive.equals("1")) {
            hashMap.put("Type", "Live");
        } else {
            hashMap.put("Type", "Completed");
        }
        if (type.equals("1")) {
            hashMap.put("Mode", "Fantasy");
        } else {
            hashMap.put("Mode", "Games");
        }
        if (selectedSports.equals("")) {
            hashMap.put("Sports_Mode", "NA");
        } else {
            hashMap.put("Sports_Mode", selectedSports);
        }
        ApplicationMain.getInstance().pushCleverTapEventNew("Show_More_Clicked", hashMap);
    }

    /**
     * Despite its name, it switches the podium frame rather than the info icon: the frame is
     * hidden for live boards (isActive "1") and shown for any other value.
     */
    void toggleInfoButton() {
        if (isActive.equals("1")) {
            binding.podiumFrameLayout.setVisibility(View.GONE);
        } else {
            binding.podiumFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new bottom sheet on each call. The tab layout is linked to the pager, so the tab
     * labels come from PagerAdapterStanding.getPageTitle.
     */
    void showInfoSheet() {
        // The first tab is logged at once because the sheet opens on page 0. Later tab changes are
        // logged from onPageSelected.
        sendInfoClickEvent(0);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        BottomSheetLeaderboardInfoBinding bottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_leaderboard_info, null, false);
        bottomSheetDialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetBinding.tab.setupWithViewPager(bottomSheetBinding.viewPager);
        PagerAdapterStanding adapterStanding = new PagerAdapterStanding(ActivityLeaderBoardDetails.this);
        bottomSheetBinding.viewPager.setAdapter(adapterStanding);

        bottomSheetBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is logged as the winners tab and any other position as the terms tab,
                // which matches the two pages the adapter builds.
                sendInfoClickEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Fixed two-page adapter for the info sheet. Page 0 lists the outer activity's winnerList
     * through AdapterLeaderBoardScheme, and page 1 renders the terms text as HTML. Each page's
     * root view is added to the container in instantiateItem, returned as the page key and removed
     * again in destroyItem.
     */
    class PagerAdapterStanding extends PagerAdapter {
        private final AppCompatActivity activity;

        public PagerAdapterStanding(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // The count is fixed at two, and instantiateItem and getPageTitle handle only
            // positions 0 and 1.
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the same view it added to
            // the container.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (position) {
                case 0: {
                    View layout = inflater.inflate(R.layout.leaderboard_multiple_winner, container, false);
                    RecyclerView recyclerView = layout.findViewById(R.id.rec_view_winner);
                    // The scheme adapter reads winnerList as it is when this page is created,
                    // which is after onCreate has set it from the intent.
                    RecyclerView.Adapter adapter = new AdapterLeaderBoardScheme(activity, winnerList);
                    adapter.notifyDataSetChanged();
                    recyclerView.setAdapter(adapter);
                    container.addView(layout);
                    return layout;
                }
                case 1: {
                    View layout = inflater.inflate(R.layout.leaderboard_terms, container, false);
                    TextView termsText = layout.findViewById(R.id.terms_text);
                    // If terms is null or HTML parsing throws, the stack trace is printed and the
                    // page is still added with an empty text view.
                    try {
                        // On API 24 and up, fromHtml takes the compact mode flag. Older platforms
                        // have only the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            termsText.setText(Html.fromHtml(terms.trim(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            termsText.setText(Html.fromHtml(terms.trim()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    container.addView(layout);
                    return layout;
                }
            }
            return "";
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: {
                    return "Multiple Winner";
                }
                case 1: {
                    return "Terms & Conditions";
                }
            }
            return "";
        }

        @Override
        public Parcelable saveState() {
            // Takes the base pager state and sets its "states" entry to null before returning it.
            // A null base state is returned unchanged.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // After the base call, nested scrolling is turned off for the RecyclerView inside each
            // LinearLayout child whose child index differs from position. It is then turned back
            // on for the first RecyclerView of the page being made primary, so the bottom sheet's
            // nested scrolling follows the list on the page shown.
            super.setPrimaryItem(container, position, object);

            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof LinearLayout) {
                    LinearLayout inner = (LinearLayout) container.getChildAt(i);
                    for (int j = 0; j < inner.getChildCount(); j++) {
                        if (inner.getChildAt(j) instanceof RecyclerView) {
                            if (i != position) {
                                inner.getChildAt(j).setNestedScrollingEnabled(false);
                            }
                        }
                    }
                }
            }

            // Only a LinearLayout page root is searched, and only its direct children, so a
            // RecyclerView nested deeper keeps its current setting.
            if (object instanceof LinearLayout) {
                LinearLayout current = (LinearLayout) object;
                for (int i = 0; i < current.getChildCount(); i++) {
                    if (current.getChildAt(i) instanceof RecyclerView) {
                        current.getChildAt(i).setNestedScrollingEnabled(true);
                        break;
                    }
                }
            }

            // Asks the container for a new layout pass after the scrolling flags change.
            container.requestLayout();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added, since the key object is that view.
            container.removeView((View) object);
        }
    }

    /**
     * Fills the three podium slots from a rank list whose entry 0 is compared with the signed-in
     * user's id from shared preferences. If that entry belongs to the user and has rank "1", "2"
     * or "3", its slot gets a bordered podium image, a dark circle behind the avatar and the label
     * You, and entries 1 and 2 fill the other slots in order. Otherwise the up chevrons are hidden
     * and entries 1 to 3 fill slots one to three. A slot with no entry is hidden and its TBD view
     * shown.
     */
    private void bindRankPodium(List<LeaderBoardRankData> data) {
        // The event is sent before any view work and reads entry 0. On an empty list it throws
        // here, and the exception ends in the error toast of loadRanks' catch.
        sendRankEvent(data);
        // Live boards hide all three amounts. Completed boards show them and the winner
        // background, and setWinningAmount may still hide a single amount later.
        if (isActive.equals("1")) {
            binding.txtWonAmt1.setVisibility(View.GONE);
            binding.txtWonAmt2.setVisibility(View.GONE);
            binding.txtWonAmt3.setVisibility(View.GONE);
        } else {
            binding.winnerBg.setVisibility(View.VISIBLE);
            binding.txtWonAmt1.setVisibility(View.VISIBLE);
            binding.txtWonAmt2.setVisibility(View.VISIBLE);
            binding.txtWonAmt3.setVisibility(View.VISIBLE);
        }

        // Three or more entries. For example, with four entries where entry 0 has rank "7", the
        // final branch puts entries 1, 2 and 3 on slots one, two and three.
        if (data.size() > 2) {
            // Entry 0 counts as the user only when its rank is exactly "1" and its encoded id
            // equals the stored userId. Entries 1 and 2 then take slots two and three.
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtUser2.setText(data.get(1).getTeamName());
                binding.txtUser3.setText(data.get(2).getTeamName());
                binding.txtPoints1.setText(data.get(0).getPoints());
                binding.txtPoints2.setText(data.get(1).getPoints());
                binding.txtPoints3.setText(data.get(2).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt1);
                setWinningAmount(data.get(1), binding.txtWonAmt2);
                setWinningAmount(data.get(2), binding.txtWonAmt3);
                String url1 = getImageUrl(data.get(0).getUserImage());
                String url2 = getImageUrl(data.get(1).getUserImage());
                String url3 = getImageUrl(data.get(2).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
                loadProfileImage(url3, binding.imgProfile3);
            } else if (data.get(0).getCurrentRank().equals("2") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumTwoImg.setImageResource(R.drawable.podium_two_border);
                binding.imgProfile2.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser2.setText("You");
                binding.txtPoints2.setText(data.get(0).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt2);
                String url = getImageUrl(data.get(0).getUserImage());
                loadProfileImage(url, binding.imgProfile2);

                binding.txtUser1.setText(data.get(1).getTeamName());
                binding.txtUser3.setText(data.get(2).getTeamName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints3.setText(data.get(2).getPoints());
                setWinningAmount(data.get(1), binding.txtWonAmt1);
                setWinningAmount(data.get(2), binding.txtWonAmt3);
                String url1 = getImageUrl(data.get(1).getUserImage());
                String url3 = getImageUrl(data.get(2).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url3, binding.imgProfile3);
            } else if (data.get(0).getCurrentRank().equals("3") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumThreeImg.setImageResource(R.drawable.podium_three_border);
                binding.imgProfile3.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser3.setText("You");
                binding.txtPoints3.setText(data.get(0).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt3);
                String url = getImageUrl(data.get(0).getUserImage());
                loadProfileImage(url, binding.imgProfile3);

                binding.txtUser1.setText(data.get(1).getTeamName());
                binding.txtUser2.setText(data.get(2).getTeamName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints2.setText(data.get(2).getPoints());
                setWinningAmount(data.get(1), binding.txtWonAmt1);
                setWinningAmount(data.get(2), binding.txtWonAmt2);
                String url1 = getImageUrl(data.get(1).getUserImage());
                String url2 = getImageUrl(data.get(2).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
            } else {
                binding.upChevron1.setVisibility(View.GONE);
                binding.upChevron2.setVisibility(View.GONE);
                binding.upChevron3.setVisibility(View.GONE);
                binding.txtUser1.setText(data.get(1).getTeamName());
                binding.txtUser2.setText(data.get(2).getTeamName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints2.setText(data.get(2).getPoints());
                setWinningAmount(data.get(1), binding.txtWonAmt1);
                setWinningAmount(data.get(2), binding.txtWonAmt2);
                String url1 = getImageUrl(data.get(1).getUserImage());
                String url2 = getImageUrl(data.get(2).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
                // With exactly three entries there is no entry 3, so get(3) throws, and the catch
                // hides slot three and shows its TBD view instead.
                try {
                    binding.txtUser3.setText(data.get(3).getTeamName());
                    binding.txtPoints3.setText(data.get(3).getPoints());
                    setWinningAmount(data.get(3), binding.txtWonAmt3);
                    String url3 = getImageUrl(data.get(3).getUserImage());
                    loadProfileImage(url3, binding.imgProfile3);
                } catch (Exception ignore) {
                    binding.lnrPodiumThree.setVisibility(View.GONE);
                    binding.tbdThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (data.size() == 2) {
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtUser2.setText(data.get(1).getTeamName());
                binding.txtPoints1.setText(data.get(0).getPoints());
                binding.txtPoints2.setText(data.get(1).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt1);
                setWinningAmount(data.get(1), binding.txtWonAmt2);
                String url1 = getImageUrl(data.get(0).getUserImage());
                String url2 = getImageUrl(data.get(1).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
            } else if (data.get(0).getCurrentRank().equals("2") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumTwoImg.setImageResource(R.drawable.podium_two_border);
                binding.imgProfile2.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser2.setText("You");
                binding.txtPoints2.setText(data.get(0).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt2);
                String url = getImageUrl(data.get(0).getUserImage());
                loadProfileImage(url, binding.imgProfile2);

                binding.txtUser1.setText(data.get(1).getTeamName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                setWinningAmount(data.get(1), binding.txtWonAmt1);
                String url1 = getImageUrl(data.get(1).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
            } else {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.upChevron1.setVisibility(View.GONE);
                binding.upChevron2.setVisibility(View.GONE);
                binding.upChevron3.setVisibility(View.GONE);
                binding.txtUser1.setText(data.get(1).getTeamName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                setWinningAmount(data.get(1), binding.txtWonAmt1);
                String url = getImageUrl(data.get(1).getUserImage());
                loadProfileImage(url, binding.imgProfile1);
                try {
                    binding.txtUser2.setText(data.get(2).getTeamName());
                    binding.txtPoints2.setText(data.get(2).getPoints());
                    setWinningAmount(data.get(2), binding.txtWonAmt2);
                    String url2 = getImageUrl(data.get(2).getUserImage());
                    loadProfileImage(url2, binding.imgProfile2);
                } catch (Exception ignore) {
                    binding.lnrPodiumTwo.setVisibility(View.GONE);
                    binding.tbdTwo.setVisibility(View.VISIBLE);
                }
            }
        } else if (data.size() == 1) {
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumTwo.setVisibility(View.GONE);
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdTwo.setVisibility(View.VISIBLE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtPoints1.setText(data.get(0).getPoints());
                setWinningAmount(data.get(0), binding.txtWonAmt1);
                String url1 = getImageUrl(data.get(0).getUserImage());
                loadProfileImage(url1, binding.imgProfile1);
            } else {
                binding.lnrPodiumOne.setVisibility(View.GONE);
                binding.lnrPodiumTwo.setVisibility(View.GONE);
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdOne.setVisibility(View.VISIBLE);
                binding.tbdTwo.setVisibility(View.VISIBLE);
                binding.tbdThree.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the view when the amount is "-". An entry of type "1" shows the amount unchanged, and
     * any other type gets the Rs. prefix, so amount 500 with type "2" reads Rs.500.
     */
    void setWinningAmount(LeaderBoardRankData data, TextView txt) {
        if (!data.getWinningAmount().equals("-")) {
            if (data.getType().equals("1")) {
                txt.setText(data.getWinningAmount());
            } else {
                txt.setText("Rs." + data.getWinningAmount());
            }
        } else {
            txt.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of the rank list. The parameter shadows the page field, which the response
     * then overwrites with the next cursor. Each call attaches another observer, bound to this
     * activity's lifecycle, to the LiveData the view model returns.
     */
    void loadRanks(String page) {
        // The dialog is shown only for the first load. Show-more loads rely on the inline progress
        // bar that the click handler has already made visible.
        if (isFirstLoad) {
            Common.get().showProgressDialog(this);
        }
        viewModel.getRankResponse(leaderboardId, page).observe(this, new Observer<LeaderBoardRankResponse>() {
            @Override
            public void onChanged(LeaderBoardRankResponse leaderBoardRankResponse) {
                try {
                    // The dialog is hidden on every response, including later pages where it was
                    // never shown.
                    Common.get().hideProgressDialog();
                    // A response is treated as a success only when it is non-null and its error
                    // handler value is null or empty. Otherwise the error toast is shown and the
                    // inline progress bar is left as it was.
                    if (leaderBoardRankResponse != null && (leaderBoardRankResponse.getErrorHandler() == null || leaderBoardRankResponse.getErrorHandler().isEmpty())) {
                        // The next page goes through String.valueOf, so a next page of -1 becomes
                        // "-1", which hides the show-more link below.
                        ActivityLeaderBoardDetails.this.page = String.valueOf(leaderBoardRankResponse.getNextPage());
                        if (leaderBoardRankResponse.getData() != null) {
                            // The adapter receives the whole response together with the new
                            // cursor.
                            leaderBoardAdapter.updateStandingList(leaderBoardRankResponse, ActivityLeaderBoardDetails.this.page);
                            // Only the first response draws the podium. Responses to show-more
                            // leave it as it was.
                            if (isFirstLoad) {
                                bindRankPodium(leaderBoardRankResponse.getData());
                            }
                            if (ActivityLeaderBoardDetails.this.page.equals("-1")) {
                                binding.txtShowMore.setVisibility(View.GONE);
                            } else {
                                binding.txtShowMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no data in the response there is nothing further to load, so
                            // the link stays hidden.
                            binding.txtShowMore.setVisibility(View.GONE);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        CustomToast.show_toast(ActivityLeaderBoardDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception ignore) {
                    CustomToast.show_toast(ActivityLeaderBoardDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Game-mode counterpart of loadRanks, with the same dialog handling, success test and error
     * toasts, but it keeps two cursors.
     */
    void loadGameRanks(String page) {
        if (isFirstLoad) {
            Common.get().showProgressDialog(this);
        }
        viewModel.getGameRankResponse(leaderboardId, page).observe(this, new Observer<LeaderBoardGameRankResponse>() {
            @Override
            public void onChanged(LeaderBoardGameRankResponse leaderBoardGameRankResponse) {
                try {
                    Common.get().hideProgressDialog();
                    if (leaderBoardGameRankResponse != null && (leaderBoardGameRankResponse.getErrorHandler() == null || leaderBoardGameRankResponse.getErrorHandler().isEmpty())) {
                        // pagination is the value the next show-more request sends. page only
                        // feeds the adapter and the "-1" check that hides the link.
                        ActivityLeaderBoardDetails.this.pagination = leaderBoardGameRankResponse.getPagination();
                        ActivityLeaderBoardDetails.this.page = String.valueOf(leaderBoardGameRankResponse.getPage());
                        if (leaderBoardGameRankResponse.getData() != null) {
                            gameLeaderBoardAdapter.updateStandingGameList(leaderBoardGameRankResponse, ActivityLeaderBoardDetails.this.page);
                            if (isFirstLoad) {
                                bindGamePodium(leaderBoardGameRankResponse.getData());
                            }
                            if (ActivityLeaderBoardDetails.this.page.equals("-1")) {
                                binding.txtShowMore.setVisibility(View.GONE);
                            } else {
                                binding.txtShowMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.txtShowMore.setVisibility(View.GONE);
                        }
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        CustomToast.show_toast(ActivityLeaderBoardDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                } catch (Exception ignore) {
                    CustomToast.show_toast(ActivityLeaderBoardDetails.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Loads the image through CircleTransform with both network and memory caching turned off, so
     * each bind fetches it again. The default profile icon is shown while loading and whenever the
     * load fails.
     */
    void loadProfileImage(String url, ImageView imageView) {
        Picasso.get()
                .load(Uri.parse(url))
                .transform(new CircleTransform())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(getResources().getDrawable(R.drawable.ic_default_profile_icon))
                .error(R.drawable.ic_default_profile_icon)
                .into(imageView);
    }

    public String getImageUrl(String url) {
        // Joins the fixed image host, the path_user_image string resource and the given value with
        // no separator added, so any slash must already be in the resource or the value.
        return "https://cdn.leaderboard-app.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + url;
    }

    /**
     * This uses the same slot rules as bindRankPodium, but names come from getUserName. Amounts
     * always get the "Rs." prefix, with no "-" check. Image values go to loadProfileImage as
     * given, without getImageUrl.
     */
    private void bindGamePodium(List<LeaderBoardGameRankData> data) {
        // The event reads entry 0 before any binding happens, so an empty list throws into
        // loadGameRanks' catch and shows the error toast.
        sendGameRankEvent(data);
        if (isActive.equals("1")) {
            binding.txtWonAmt1.setVisibility(View.GONE);
            binding.txtWonAmt2.setVisibility(View.GONE);
            binding.txtWonAmt3.setVisibility(View.GONE);
        } else {
            binding.winnerBg.setVisibility(View.VISIBLE);
            binding.txtWonAmt1.setVisibility(View.VISIBLE);
            binding.txtWonAmt2.setVisibility(View.VISIBLE);
            binding.txtWonAmt3.setVisibility(View.VISIBLE);
        }

        // Slot placement follows bindRankPodium. For example, with four entries where entry 0 is
        // not the user's podium place, entries 1 to 3 fill slots one to three.
        if (data.size() > 2) {
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtUser2.setText(data.get(1).getUserName());
                binding.txtUser3.setText(data.get(2).getUserName());
                binding.txtPoints1.setText(data.get(0).getPoints());
                binding.txtPoints2.setText(data.get(1).getPoints());
                binding.txtPoints3.setText(data.get(2).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(0).getWinningAmount());
                binding.txtWonAmt2.setText("Rs." + data.get(1).getWinningAmount());
                binding.txtWonAmt3.setText("Rs." + data.get(2).getWinningAmount());
                String url1 = data.get(0).getUserImage();
                String url2 = data.get(1).getUserImage();
                String url3 = data.get(2).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
                loadProfileImage(url3, binding.imgProfile3);
            } else if (data.get(0).getCurrentRank().equals("2") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumTwoImg.setImageResource(R.drawable.podium_two_border);
                binding.imgProfile2.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser2.setText("You");
                binding.txtPoints2.setText(data.get(0).getPoints());
                binding.txtWonAmt2.setText("Rs." + data.get(0).getWinningAmount());
                String url = data.get(0).getUserImage();
                loadProfileImage(url, binding.imgProfile2);

                binding.txtUser1.setText(data.get(1).getUserName());
                binding.txtUser3.setText(data.get(2).getUserName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints3.setText(data.get(2).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(1).getWinningAmount());
                binding.txtWonAmt3.setText("Rs." + data.get(2).getWinningAmount());
                String url1 = data.get(1).getUserImage();
                String url3 = data.get(2).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url3, binding.imgProfile3);
            } else if (data.get(0).getCurrentRank().equals("3") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.podiumThreeImg.setImageResource(R.drawable.podium_three_border);
                binding.imgProfile3.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser3.setText("You");
                binding.txtPoints3.setText(data.get(0).getPoints());
                binding.txtWonAmt3.setText("Rs." + data.get(0).getWinningAmount());
                String url = data.get(0).getUserImage();
                loadProfileImage(url, binding.imgProfile3);

                binding.txtUser1.setText(data.get(1).getUserName());
                binding.txtUser2.setText(data.get(2).getUserName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints2.setText(data.get(2).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(1).getWinningAmount());
                binding.txtWonAmt2.setText("Rs." + data.get(2).getWinningAmount());
                String url1 = data.get(1).getUserImage();
                String url2 = data.get(2).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
            } else {
                binding.upChevron1.setVisibility(View.GONE);
                binding.upChevron2.setVisibility(View.GONE);
                binding.upChevron3.setVisibility(View.GONE);
                binding.txtUser1.setText(data.get(1).getUserName());
                binding.txtUser2.setText(data.get(2).getUserName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtPoints2.setText(data.get(2).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(1).getWinningAmount());
                binding.txtWonAmt2.setText("Rs." + data.get(2).getWinningAmount());
                String url1 = data.get(1).getUserImage();
                String url2 = data.get(2).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
                // With exactly three entries get(3) throws, and slot three falls back to its TBD
                // view.
                try {
                    binding.txtUser3.setText(data.get(3).getUserName());
                    binding.txtPoints3.setText(data.get(3).getPoints());
                    binding.txtWonAmt3.setText("Rs." + data.get(3).getWinningAmount());
                    String url3 = data.get(3).getUserImage();
                    loadProfileImage(url3, binding.imgProfile3);
                } catch (Exception ignore) {
                    binding.lnrPodiumThree.setVisibility(View.GONE);
                    binding.tbdThree.setVisibility(View.VISIBLE);
                }
            }
        } else if (data.size() == 2) {
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtUser2.setText(data.get(1).getUserName());
                binding.txtPoints1.setText(data.get(0).getPoints());
                binding.txtPoints2.setText(data.get(1).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(0).getWinningAmount());
                binding.txtWonAmt2.setText("Rs." + data.get(1).getWinningAmount());
                String url1 = data.get(0).getUserImage();
                String url2 = data.get(1).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
                loadProfileImage(url2, binding.imgProfile2);
            } else if (data.get(0).getCurrentRank().equals("2") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumTwoImg.setImageResource(R.drawable.podium_two_border);
                binding.imgProfile2.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser2.setText("You");
                binding.txtPoints2.setText(data.get(0).getPoints());
                binding.txtWonAmt2.setText("Rs." + data.get(0).getWinningAmount());
                String url = data.get(0).getUserImage();
                loadProfileImage(url, binding.imgProfile2);

                binding.txtUser1.setText(data.get(1).getUserName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(1).getWinningAmount());
                String url1 = data.get(1).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
            } else {
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.upChevron1.setVisibility(View.GONE);
                binding.upChevron2.setVisibility(View.GONE);
                binding.upChevron3.setVisibility(View.GONE);
                binding.txtUser1.setText(data.get(1).getUserName());
                binding.txtPoints1.setText(data.get(1).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(1).getWinningAmount());
                String url = data.get(1).getUserImage();
                loadProfileImage(url, binding.imgProfile1);
                // With two entries get(2) always throws, so slot two is hidden too and only slot
                // one shows a name.
                try {
                    binding.txtUser2.setText(data.get(2).getUserName());
                    binding.txtPoints2.setText(data.get(2).getPoints());
                    binding.txtWonAmt2.setText("Rs." + data.get(2).getWinningAmount());
                    String url2 = data.get(2).getUserImage();
                    loadProfileImage(url2, binding.imgProfile2);
                } catch (Exception ignore) {
                    binding.lnrPodiumTwo.setVisibility(View.GONE);
                    binding.tbdTwo.setVisibility(View.VISIBLE);
                }
            }
        } else if (data.size() == 1) {
            if (data.get(0).getCurrentRank().equals("1") && data.get(0).getUserIdEncode().equals(Common.get().getSharedPrefData("userId"))) {
                binding.lnrPodiumTwo.setVisibility(View.GONE);
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdTwo.setVisibility(View.VISIBLE);
                binding.tbdThree.setVisibility(View.VISIBLE);
                binding.podiumOneImg.setImageResource(R.drawable.podium_one_border);
                binding.imgProfile1.setBackgroundResource(R.drawable.background_circle_black);
                binding.txtUser1.setText("You");
                binding.txtPoints1.setText(data.get(0).getPoints());
                binding.txtWonAmt1.setText("Rs." + data.get(0).getWinningAmount());
                String url1 = data.get(0).getUserImage();
                loadProfileImage(url1, binding.imgProfile1);
            } else {
                binding.lnrPodiumOne.setVisibility(View.GONE);
                binding.lnrPodiumTwo.setVisibility(View.GONE);
                binding.lnrPodiumThree.setVisibility(View.GONE);
                binding.tbdOne.setVisibility(View.VISIBLE);
                binding.tbdTwo.setVisibility(View.VISIBLE);
                binding.tbdThree.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sent only for live boards. Rank comes from entry 0: "-" maps to 0 and any other text is
     * parsed as an integer, so "12" gives 12. A non-numeric rank throws NumberFormatException into
     * the load observer's catch. Series_Id carries leaderboardId and Series_Name the league name.
     */
    void sendRankEvent(List<LeaderBoardRankData> data) {
        if (isActive.equals("1")) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Series_Id", leaderboardId);
            if (data.get(0).getCurrentRank().equals("-")) {
                hashMap.put("Rank", 0);
            } else {
                hashMap.put("Rank", Integer.parseInt(data.get(0).getCurrentRank()));
            }
            hashMap.put("Series_Name", leagueName);
            hashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
            hashMap.put("Type", "Live");
            hashMap.put("Game_Name", "NA");
            ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Ranks", hashMap);
        }
    }

    /**
     * Same rules as sendRankEvent, except that the league name goes into Game_Name and Series_Name
     * is sent as NA.
     */
    void sendGameRankEvent(List<LeaderBoardGameRankData> data) {
        if (isActive.equals("1")) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("Series_Id", leaderboardId);
            if (data.get(0).getCurrentRank().equals("-")) {
                hashMap.put("Rank", 0);
            } else {
                hashMap.put("Rank", Integer.parseInt(data.get(0).getCurrentRank()));
            }
            hashMap.put("Series_Name", "NA");
            hashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
            hashMap.put("Type", "Live");
            hashMap.put("Game_Name", leagueName);
            ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Ranks", hashMap);
        }
    }

    /**
     * Tab is Winners for position 0 and Tnc for any other position. Type, Mode and Sports_Mode
     * follow the same rules as sendShowMoreEvent, and Series_Id carries seriesId.
     */
    void sendInfoClickEvent(int pos) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (isActive.equals("1")) {
            hashMap.put("Type", "Live");
        } else {
            hashMap.put("Type", "Completed");
        }
        hashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
        if (pos == 0) {
            hashMap.put("Tab", "Winners");
        } else {
            hashMap.put("Tab", "Tnc");
        }
        hashMap.put("Series_Id", seriesId);
        if (type.equals("1")) {
            hashMap.put("Mode", "Fantasy");
        } else {
            hashMap.put("Mode", "Games");
        }
        if (selectedSports.equals("")) {
            hashMap.put("Sports_Mode", "NA");
        } else {
            hashMap.put("Sports_Mode", selectedSports);
        }
        ApplicationMain.getInstance().pushCleverTapEventNew("Leaderboard_Info_Clicked", hashMap);
    }
}
