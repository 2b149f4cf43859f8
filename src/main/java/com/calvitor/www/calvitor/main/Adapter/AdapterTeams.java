/*
 * Binds a list of saved squads for one match into cards, each showing the team name, captain, vice
 * captain, per-side player counts, optional category grid, optional Z-factor values and either a
 * clone button or the score. The holder looks up its views once; each bind fills them from the
 * squad at that position and the match status. Each card runs a looping color animation on its
 * background drawable. The holder cancels it on detach and restarts it on re-attach. Tapping the
 * card opens a ViewSquad for that squad. Tapping clone sends an event tagged with the hosting
 * screen and starts ActivityTeamSelection in cloning mode.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.ItemOffsetDecoration;
import com.calvitor.www.common.ViewSquad;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.cricket.ActivityTeamSelection;
import com.calvitor.www.calvitor.cricket.ActivityViewStandingDetails;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterPlayerCategories;
import com.calvitor.www.calvitor.main.ActivityPot;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.selectsquad.SquadData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is used for inflation, resources, dp conversion and starting screens. The squads
 * list is kept by reference, so the adapter reads whatever that list holds at bind time.
 */
public class AdapterTeams extends RecyclerView.Adapter<AdapterTeams.TeamsHolder> {

    AppCompatActivity activity;
    ArrayList<SquadData> squads;
    View rootView;
    MatchData matchData;

    /**
     * Stable ids are switched on, but getItemId returns the position, so an id follows a slot
     * rather than a particular squad.
     */
    public AdapterTeams(AppCompatActivity activity, MatchData matchData, ArrayList<SquadData> squads) {
        this.activity=activity;
        this.matchData=matchData;
        this.squads=squads;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return squads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamsHolder holder, int position) {
        // Only the first card gets an explicit 8dp margin on all sides, converted to pixels for
        // this device. Every other position restores the params captured when the holder was
        // built, so a recycled first-row holder loses its extra margin.
        if (position==0){
            int margin = Common.get().convertDpToPixel(8.0F, activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            holder.layoutCard.setLayoutParams(params);
        } else {
            holder.layoutCard.setLayoutParams(holder.defaultCardParams);
        }
        holder.textTeam.setText(squads.get(position).getTeam_name());
        // The star text receives the captain and the captain text receives the vice captain.
        holder.textStar.setText(squads.get(position).getCaptain());
        holder.textCaptain.setText(squads.get(position).getVice_captain());
        holder.textTeamFirst.setText(squads.get(position).getTeam1_shortname());
        holder.textTeamSecond.setText(squads.get(position).getTeam2_shortname());
        holder.textTeamFirstCount.setText(squads.get(position).getTeam1_count());
        holder.textTeamSecondCount.setText(squads.get(position).getTeam2_count());
        // The checkbox is disabled here and hidden further down, so it never takes input in this
        // adapter.
        holder.checkBoxTeams.setEnabled(false);

        // The grid is shown only when the squad has at least one category. A null or empty list
        // hides the separator instead.
        if(squads.get(position).getCategory()!=null && squads.get(position).getCategory().size()>0){
            // The layout manager and item decoration are set up once per holder. On later binds
            // this check skips them, so offsets from a second decoration never stack on a recycled
            // view.
            if(holder.layoutManager == null) {
                // The selected sport mode must be a numeric string. Otherwise parseInt throws
                // NumberFormatException. The number is used as an index into
                // AppConstants.sportCategoryCounts, so a value outside that array throws
                // ArrayIndexOutOfBoundsException.
                int spanCount=Integer.parseInt(Common.get().getSelectedSportMode());
                spanCount=AppConstants.sportCategoryCounts[spanCount];
                holder.layoutManager=new GridLayoutManager(activity,spanCount);
                holder.recyclerCategories.setLayoutManager(holder.layoutManager);
                ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity, R.dimen.SingleLineWidth);
                holder.recyclerCategories.addItemDecoration(itemDecoration);
            }
            // A fresh category adapter is made on every bind, so the grid always shows the current
            // squad's categories and not those of the squad the holder last showed.
            holder.categoryAdapter=new AdapterPlayerCategories(activity,squads.get(position).getCategory());
            holder.recyclerCategories.setAdapter(holder.categoryAdapter);
            holder.categoriesSeparator.setVisibility(View.VISIBLE);
        }else{
            if(holder.categoriesSeparator!=null)
                holder.categoriesSeparator.setVisibility(View.GONE);
        }

        // The cast assumes the background image's current drawable is a GradientDrawable; any
        // other drawable type throws ClassCastException.
        GradientDrawable drawable = (GradientDrawable) holder.imageTeamBackground.getDrawable().getCurrent();

        // The animator drives the drawable's tint through its setter. ArgbEvaluator blends the
        // colors channel by channel, so one cycle of 1000 ms goes white to gray to white, then
        // reverses without end.
        ObjectAnimator anim = ObjectAnimator.ofInt(drawable, "Tint", new int[]{Color.WHITE, activity.getResources().getColor(R.color.colorGray3), Color.WHITE});
        anim.setDuration(1000);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        // A recycled holder may still run the animator from its previous bind. Cancelling it first
        // leaves only one animator driving the tint.
        if (holder.shimmer != null) {
            holder.shimmer.cancel();
        }
        holder.shimmer = anim;
        anim.start();

        // A null in either field hides the whole Z-factor area, and so does the case where both
        // are empty. Otherwise only the non-empty side is shown. For example, an empty first value
        // and a second value of "1.5" show only the second row with "1.5" and hide the middle
        // divider.
        if (squads.get(position).getZ_factor_1()==null || squads.get(position).getZ_factor_2()==null){
            holder.zFactorTopDivider.setVisibility(View.GONE);
            holder.zFactorMiddleDivider.setVisibility(View.GONE);
            holder.layoutZFactor1.setVisibility(View.GONE);
            holder.layoutZFactor2.setVisibility(View.GONE);
        } else if (squads.get(position).getZ_factor_1().equals("") && squads.get(position).getZ_factor_2().equals("")){
            holder.zFactorTopDivider.setVisibility(View.GONE);
            holder.zFactorMiddleDivider.setVisibility(View.GONE);
            holder.layoutZFactor1.setVisibility(View.GONE);
            holder.layoutZFactor2.setVisibility(View.GONE);
        } else if(squads.get(position).getZ_factor_2().equals("")){
            holder.zFactorMiddleDivider.setVisibility(View.GONE);
            holder.layoutZFactor2.setVisibility(View.GONE);
            holder.layoutZFactor1.setVisibility(View.VISIBLE);
            holder.textZFactor1.setText(squads.get(position).getZ_factor_1());
        }else if(squads.get(position).getZ_factor_1().equals("")){
            holder.zFactorMiddleDivider.setVisibility(View.GONE);
            holder.layoutZFactor1.setVisibility(View.GONE);
            holder.layoutZFactor2.setVisibility(View.VISIBLE);
            holder.textZFactor2.setText(squads.get(position).getZ_factor_2());
        }else{
            holder.zFactorMiddleDivider.setVisibility(View.VISIBLE);
            holder.layoutZFactor1.setVisibility(View.VISIBLE);
            holder.layoutZFactor2.setVisibility(View.VISIBLE);
            holder.textZFactor1.setText(squads.get(position).getZ_factor_1());
            holder.textZFactor2.setText(squads.get(position).getZ_factor_2());
        }

        // The joined marker and checkbox are hidden for every row regardless of squad data.
        holder.checkBoxTeams.setVisibility(View.GONE);
        holder.layoutAlreadyJoined.setVisibility(View.GONE);
        // A match status of "0" shows the clone button and hides points. Any other status hides
        // cloning and shows the squad's team score.
        if (!matchData.getStatus().equals("0")) {
            holder.buttonClone.setVisibility(View.GONE);
            holder.textPoints.setText(squads.get(position).getTeam_score());
            holder.layoutPoints.setVisibility(View.VISIBLE);
        } else {
            holder.layoutPoints.setVisibility(View.GONE);
            holder.buttonClone.setVisibility(View.VISIBLE);
        }
        // Cloning is hidden once the squad limit is reached
        if (squads.size() >= 12) {
            holder.buttonClone.setVisibility(View.GONE);
        } else if (matchData.getStatus().equals("0")) {
            holder.buttonClone.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public TeamsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the view itself. rootView is overwritten
        // by each new holder, so it only points to the last one inflated.
        rootView = inflater.inflate(R.layout.layout_recycler_multiple_teams, parent, false);
        return new TeamsHolder(rootView);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so a squad that moves gets the id of its new
        // slot.
        return position;
    }

    class TeamsHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutMain,layoutCaptain,layoutStar,layoutZFactor1,layoutZFactor2,layoutPoints,layoutAlreadyJoined;
        RecyclerView recyclerCategories;
        View categoriesSeparator,lineView,headerDivider,zFactorTopDivider,zFactorMiddleDivider;
        TextView textTeamFirst,textTeamSecond,textTeamFirstCount,textTeamSecondCount,textStar,textCaptain,textTeam,textZFactor1,textZFactor2,textPoints;
        ImageView imageTeam,imageCaptain,imageStar,imageTeamBackground,imageZFactor1,imageZFactor2;
        boolean selected=false;
        CheckBox checkBoxTeams;
        AdapterPlayerCategories categoryAdapter;
        CardView layoutCard;
        GridLayoutManager layoutManager;
        Button buttonClone;
        ObjectAnimator shimmer;
        /**
         * This is the card's params from the inflated layout, captured before any bind replaces
         * them. It gives positions other than the first a way back to the original margins.
         */
        ViewGroup.LayoutParams defaultCardParams;

        TeamsHolder(View item) {
            super(item);
            layoutPoints = item.findViewById(R.id.layout_points);
            recyclerCategories = item.findViewById(R.id.rc_categories);
            categoriesSeparator= item.findViewById(R.id.view_5);
            layoutAlreadyJoined = item.findViewById(R.id.layout_already_joined);
            textPoints = item.findViewById(R.id.txt_points);
            buttonClone = item.findViewById(R.id.btn_clone);
            textTeamFirst = item.findViewById(R.id.txt_team_first);
            textTeamFirstCount = item.findViewById(R.id.txt_team_first_count);
            textTeamSecond = item.findViewById(R.id.txt_team_second);
            textTeamSecondCount = item.findViewById(R.id.txt_team_second_count);
            layoutMain = item.findViewById(R.id.layout_main);
            imageTeamBackground=item.findViewById(R.id.img_team_bg);
            imageTeam=item.findViewById(R.id.img_team);
            imageCaptain=item.findViewById(R.id.img_captain);
            imageStar=item.findViewById(R.id.img_star);
            imageZFactor1=item.findViewById(R.id.img_z_factor1);
            imageZFactor2=item.findViewById(R.id.img_z_factor2);
            layoutCard=item.findViewById(R.id.layout_card);
            // This must run before the first bind, because once the first-row params are set,
            // getLayoutParams would return those instead.
            defaultCardParams=layoutCard.getLayoutParams();
            headerDivider=item.findViewById(R.id.view_2);
            zFactorTopDivider = item.findViewById(R.id.view_3);
            zFactorMiddleDivider = item.findViewById(R.id.view_4);
            layoutZFactor1=item.findViewById(R.id.layout_z_factor1);
            layoutZFactor2=item.findViewById(R.id.layout_z_factor2);
            layoutStar=item.findViewById(R.id.layout_star);
            layoutCaptain=item.findViewById(R.id.layout_captain);
            textTeam=item.findViewById(R.id.txt_team);
            textStar=item.findViewById(R.id.txt_star);
            textCaptain=item.findViewById(R.id.txt_captain);
            textZFactor1=item.findViewById(R.id.txt_z_factor1);
            textZFactor2=item.findViewById(R.id.txt_z_factor2);
            checkBoxTeams=item.findViewById(R.id.chk_teams);
            lineView=item.findViewById(R.id.view_line);

            // Cancelling on detach stops off-screen cards from animating. On re-attach the
            // animator is started again only if it is not already running, so a running animator
            // is never restarted from its first frame.
            item.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shimmer != null && !shimmer.isStarted()) {
                        shimmer.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (shimmer != null) {
                        shimmer.cancel();
                    }
                }
            });

            // A tap anywhere on the card is forwarded to the team image, so both open the same
            // squad view.
            layoutCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageTeam.performClick();
                }
            });

            // The event's page value depends on the hosting activity type, and the event is only
            // sent for the listed screens. The intent is still built and started for any host.
            buttonClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, Object> clikedRelatedEvent = new HashMap<>();
                    if (activity instanceof ActivityBottomNavigation || activity instanceof ActivityCricket) {
                        clikedRelatedEvent.put("page", "league");
                        ApplicationMain.getInstance().pushCleverTapEvent("Clone", clikedRelatedEvent);
                    } else if (activity instanceof ActivityTeamSelection){
                        clikedRelatedEvent.put("page", "team_selection");
                        ApplicationMain.getInstance().pushCleverTapEvent("Clone", clikedRelatedEvent);
                    } else if (activity instanceof ActivityPot || activity instanceof ActivityAllPot){
                        clikedRelatedEvent.put("page", "pot");
                        ApplicationMain.getInstance().pushCleverTapEvent("Clone", clikedRelatedEvent);
                    } else if (activity instanceof ActivityViewStandingDetails) {
                        clikedRelatedEvent.put("page", "pot_status");
                        ApplicationMain.getInstance().pushCleverTapEvent("Clone", clikedRelatedEvent);
                    }
                    // REORDER_TO_FRONT brings an existing team selection screen forward instead of
                    // stacking a new one. The extras mark this as a clone of an existing squad,
                    // not a new squad.
                    Intent intent = new Intent(activity, ActivityTeamSelection.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("match_data", matchData);
                    intent.putExtra("isCreateNewSquad", false);
                    intent.putExtra("isShowPot", true);
                    intent.putExtra("isCloning", true);
                    // The squad is looked up at tap time with getAdapterPosition, so it matches
                    // the row's current place even after the list has shifted.
                    intent.putExtra("squadId", outerAdapter().squads.get(getAdapterPosition()).getSquad_id());
                    intent.putExtra("FromActivity", ActivityPot.getInstance().getClass().getSimpleName());
                    activity.startActivity(intent);
                }
            });

            imageTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logged-in user's id is read from shared preferences and passed together
                    // with the squad's own owner id, squad id and team name, which are each passed
                    // twice.
                    String userId = Common.get().getSharedPrefData("userId");
                    new ViewSquad(outerAdapter().activity, outerAdapter().matchData, userId, outerAdapter().squads.get(getAdapterPosition()).getSquad_id(), outerAdapter().squads.get(getAdapterPosition()).getTeam_name(), outerAdapter().squads.get(getAdapterPosition()).getUser_id(), outerAdapter().squads.get(getAdapterPosition()).getSquad_id(), outerAdapter().squads.get(getAdapterPosition()).getTeam_name(), null, false);
                }
            });

        }
        /**
         * Returns the enclosing adapter so the click listeners inside the holder can reach its
         * activity, match and squad list.
         */
        private AdapterTeams outerAdapter(){
            return AdapterTeams.this;
        }
    }
}
