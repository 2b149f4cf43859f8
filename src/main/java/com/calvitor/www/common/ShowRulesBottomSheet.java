/*
 * Shows the fantasy rules for the selected sport mode in a bottom sheet. The constructor parses
 * the mode from Common and inflates the rules layout. It then calls its own overridden
 * setContentView, which fills the texts from AppConstants tables indexed by that mode, hands a
 * category list to the inner adapter, and only then passes the view to the dialog. Mode 23 takes
 * its own branch in several places: different point layouts, a literal sport name, a fixed gems
 * value and a different range table.
 */
package com.calvitor.www.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.utils.AppConstants;

public class ShowRulesBottomSheet extends BottomSheetDialog
{
    private final Context context;
    /**
     * Parsed once and used as an index into every AppConstants table here, so it must fall inside
     * each table's bounds.
     */
    private final int gameMode;

    public ShowRulesBottomSheet(@NonNull Context context)
    {
        super(context);

        this.context = context;

        // Must be assigned before the setContentView call below, because the override and the
        // adapter both read gameMode. A mode string that is not an integer throws
        // NumberFormatException here.
        gameMode = Integer.parseInt(Common.get().getSelectedSportMode());

        // Inflated with no parent, so the dialog becomes the only owner of the view tree.
        @SuppressLint("InflateParams") View rulesView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottomsheet_rules_kabaddi, null, false);
        setContentView(rulesView);
    }

    /**
     * Any view passed here must contain every id looked up below. findViewById returns null for a
     * missing id, and the first setVisibility or setText call on it then throws
     * NullPointerException.
     */
    @Override
    public void setContentView(View rulesView)
    {
        LinearLayout lnr_z_factor = rulesView.findViewById(R.id.lnr_z_factor);
        LinearLayout linear_cricket_points_layout = rulesView.findViewById(R.id.linear_cricket_points_layout);
        LinearLayout live_fantasy_points_layout = rulesView.findViewById(R.id.live_fantasy_points_layout);
        TextView txt_max_team_count = rulesView.findViewById(R.id.txt_max_team_count);
        TextView txt_gems = rulesView.findViewById(R.id.txt_gems);
        TextView txt_rules_sub_text = rulesView.findViewById(R.id.txt_rules_sub_text);
        TextView game_changer_txtview = rulesView.findViewById(R.id.game_changer_txtview);
        TextView gems_value_alloted_txtview = rulesView.findViewById(R.id.gems_value_alloted_txtview);
        TextView wise_choice_txtview = rulesView.findViewById(R.id.wise_choice_txtview);
        RecyclerView recycler_category = rulesView.findViewById(R.id.recycler_category);
        ImageView img_down = rulesView.findViewById(R.id.img_down);
        View view_z = rulesView.findViewById(R.id.view_z);

        // The z-factor row and its divider are hidden for every mode.
        lnr_z_factor.setVisibility(View.GONE);
        view_z.setVisibility(View.GONE);

        // Exactly one of the two points blocks is visible: the live fantasy block for mode 23, the
        // cricket block for all other modes.
        if(gameMode == 23)
        {
            linear_cricket_points_layout.setVisibility(View.GONE);
            live_fantasy_points_layout.setVisibility(View.VISIBLE);
        }
        else
        {
            linear_cricket_points_layout.setVisibility(View.VISIBLE);
            live_fantasy_points_layout.setVisibility(View.GONE);
        }

        img_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowRulesBottomSheet.this.dismiss();
            }
        });
        // The gems count is read from Common each time a view is set, not cached.
        txt_gems.setText("Gems Allocated (" + Common.get().getGems() + ")");

        if(gameMode == 23)
        {
            // For mode 23 the sport name is the literal "cricket" instead of a sportNames lookup.
            // The allotted-gems text gets "450" here and "1000" for other modes.
            txt_rules_sub_text.setText(String.format(context.getResources().getString(R.string.rules_sub_text), "cricket", AppConstants.rulesSubTextCounts[gameMode]));
            txt_max_team_count.setText(Integer.toString(AppConstants.maxTeamCounts[gameMode]));
            game_changer_txtview.setText("Rank the players");
            // This branch hides the wise-choice text; the other branch leaves it as the layout
            // declares it.
            wise_choice_txtview.setVisibility(View.GONE);
            gems_value_alloted_txtview.setText(String.format(context.getResources().getString(R.string.alloted_gems_vaue_text), "450"));
        }
        else
        {
            txt_rules_sub_text.setText(String.format(context.getResources().getString(R.string.rules_sub_text), AppConstants.sportNames[gameMode], AppConstants.rulesSubTextCounts[gameMode]));
            txt_max_team_count.setText(Integer.toString(AppConstants.maxTeamCounts[gameMode]));
            gems_value_alloted_txtview.setText(String.format(context.getResources().getString(R.string.alloted_gems_vaue_text), "1000"));
        }

        // The adapter is created after gameMode is set, so its row count and table lookups use the
        // parsed mode.
        recycler_category.setLayoutManager(new LinearLayoutManager(context));
        recycler_category.setAdapter(new AdapterRules());

        // The dialog receives the view only after every child has been filled in.
        super.setContentView(rulesView);
    }

    /**
     * A non-static inner class, so that its rows can read the dialog's context and gameMode.
     */
    class AdapterRules extends RecyclerView.Adapter<AdapterRules.HolderRules>
    {
        @NonNull
        @Override
        public HolderRules onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View itemView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_rules_recycler_item, parent, false);
            return new HolderRules(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull HolderRules holderRules, int position)
        {
            // Valid positions run from 0 to categoryCounts[gameMode] minus 1, so
            // positionNames[gameMode] needs at least that many entries.
            String categoryName = AppConstants.positionNames[gameMode][position];

            holderRules.txtCategoryNameHead.setText(categoryName);
            holderRules.txtCategoryName.setText(categoryName + ".");

            // Mode 23 takes both bounds from pointRangesMax, other modes from pointRangesMin.
            // Index 0 of a range is shown as the minimum and index 1 as the maximum.
            if(gameMode == 23)
            {
                holderRules.txtCategoryMin.setText(Integer.toString(AppConstants.pointRangesMax[gameMode][position][0]));
                holderRules.txtCategoryMax.setText(Integer.toString(AppConstants.pointRangesMax[gameMode][position][1]));
            }
            else
            {
                holderRules.txtCategoryMin.setText(Integer.toString(AppConstants.pointRangesMin[gameMode][position][0]));
                holderRules.txtCategoryMax.setText(Integer.toString(AppConstants.pointRangesMin[gameMode][position][1]));
            }

            // This single-pick test reads pointRangesMin for every mode, mode 23 included. When
            // its upper bound is 1, the last character of the name is dropped: for example,
            // "Raiders" becomes "Raider.". An empty name would make substring throw
            // StringIndexOutOfBoundsException.
            if(AppConstants.pointRangesMin[gameMode][position][1] == 1)
            {
                categoryName = categoryName.substring(0, categoryName.length() - 1);

                holderRules.txtCategoryName.setText(categoryName + ".");
                holderRules.txtYouCanSelect.setText("You can select only");
                holderRules.txtCategoryMin.setVisibility(View.GONE);
                holderRules.txtToMaximum.setVisibility(View.GONE);
            }
            else
            {
                // Visibility is set back here because holders are recycled. Without this, a holder
                // last bound to a single-pick row would keep its minimum text hidden.
                holderRules.txtYouCanSelect.setText("You can select Minimum of");
                holderRules.txtCategoryMin.setVisibility(View.VISIBLE);
                holderRules.txtToMaximum.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The row count comes from categoryCounts, not from the length of positionNames.
         */
        @Override
        public int getItemCount() { return AppConstants.categoryCounts[gameMode]; }

        /**
         * Caches the six row views once per holder so binding does not search the tree again.
         */
        class HolderRules extends RecyclerView.ViewHolder
        {
            TextView txtCategoryNameHead, txtCategoryName, txtCategoryMin, txtCategoryMax, txtYouCanSelect, txtToMaximum;

            public HolderRules(@NonNull View itemView)
            {
                super(itemView);

                txtCategoryNameHead = itemView.findViewById(R.id.txt_category_name_head);
                txtCategoryName = itemView.findViewById(R.id.txt_category_name);
                txtCategoryMin = itemView.findViewById(R.id.txt_category_min);
                txtCategoryMax = itemView.findViewById(R.id.txt_category_max);
                txtYouCanSelect = itemView.findViewById(R.id.txt_you_can_select);
                txtToMaximum = itemView.findViewById(R.id.txt_to_maximum);
            }
        }
    }
}
