/*
 * Implements the multiple-teams row binding for a layout with no bound expressions: it only finds
 * the views and hands them to the abstract class. The constructor walks the root with mapBindings
 * into 47 slots. Slot 0 is the root and slots 1 to 46 come from the ID table. It then passes those
 * slots to the superclass in the superclass's parameter order. Because nothing is bound,
 * invalidateAll and executeBindings only set and clear a single dirty bit, setVariable accepts no
 * variable, and field changes are ignored.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

public class LayoutRecyclerMultipleTeamsNewBindingImpl extends LayoutRecyclerMultipleTeamsNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. Slots must be unique and
        // below the size passed to mapBindings, which is 47 here: 46 IDs plus the root.
        sViewsWithIds.put(R.id.layout_card, 1);
        sViewsWithIds.put(R.id.squad_info, 2);
        sViewsWithIds.put(R.id.squad_rank_info, 3);
        sViewsWithIds.put(R.id.txt_team, 4);
        sViewsWithIds.put(R.id.overall_rank_layout, 5);
        sViewsWithIds.put(R.id.txt_rank, 6);
        sViewsWithIds.put(R.id.action_icons, 7);
        sViewsWithIds.put(R.id.btn_clone_new, 8);
        sViewsWithIds.put(R.id.img_edit, 9);
        sViewsWithIds.put(R.id.layout_already_joined, 10);
        sViewsWithIds.put(R.id.chk_teams, 11);
        sViewsWithIds.put(R.id.prediction_text, 12);
        sViewsWithIds.put(R.id.team_info, 13);
        sViewsWithIds.put(R.id.const_squad_header, 14);
        sViewsWithIds.put(R.id.match_points_info, 15);
        sViewsWithIds.put(R.id.lnr_teams_count, 16);
        sViewsWithIds.put(R.id.txt_team_first, 17);
        sViewsWithIds.put(R.id.txt_team_first_count, 18);
        sViewsWithIds.put(R.id.txt_team_second, 19);
        sViewsWithIds.put(R.id.txt_team_second_count, 20);
        sViewsWithIds.put(R.id.total_points_layout, 21);
        sViewsWithIds.put(R.id.txt_team_score_points, 22);
        sViewsWithIds.put(R.id.lnr_info_layout, 23);
        sViewsWithIds.put(R.id.live_fanatsy_squad_list, 24);
        sViewsWithIds.put(R.id.player_layout, 25);
        sViewsWithIds.put(R.id.player_info, 26);
        sViewsWithIds.put(R.id.captain_player_layout, 27);
        sViewsWithIds.put(R.id.cons_data, 28);
        sViewsWithIds.put(R.id.img_point_captain, 29);
        sViewsWithIds.put(R.id.img_gems_captain, 30);
        sViewsWithIds.put(R.id.txt_point_captain, 31);
        sViewsWithIds.put(R.id.player1_name_layout, 32);
        sViewsWithIds.put(R.id.txt_captain, 33);
        sViewsWithIds.put(R.id.player_image_captain, 34);
        sViewsWithIds.put(R.id.img_captain_point, 35);
        sViewsWithIds.put(R.id.vc_player_layout, 36);
        sViewsWithIds.put(R.id.cons_data_vc, 37);
        sViewsWithIds.put(R.id.img_point_vc, 38);
        sViewsWithIds.put(R.id.img_gems_vc, 39);
        sViewsWithIds.put(R.id.txt_point_vc, 40);
        sViewsWithIds.put(R.id.player2_name_layout, 41);
        sViewsWithIds.put(R.id.txt_vc, 42);
        sViewsWithIds.put(R.id.vc_image, 43);
        sViewsWithIds.put(R.id.img_vc_points, 44);
        sViewsWithIds.put(R.id.rl_category, 45);
        // Adding a view ID here also means raising the array size in the constructor and passing
        // the new slot to the superclass.
        sViewsWithIds.put(R.id.rc_categories, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutRecyclerMultipleTeamsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and stores each view whose ID is in the table at
        // its mapped slot. The tagged root goes to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerMultipleTeamsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the table. For example, the
        // first argument, actionIcons, is slot 7, the view with ID action_icons, and the second,
        // btnCloneNew, is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.FrameLayout) bindings[36]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's layout tag. setRootTag then stores this binding on the root, so
        // the binding can later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts with one pending bind. Since executeBindings has nothing to write,
        // that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable exists. After this, hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is rejected, and false tells the
        // caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (the count passed up is zero), so there is nothing to
        // react to.
        return false;
    }
}
