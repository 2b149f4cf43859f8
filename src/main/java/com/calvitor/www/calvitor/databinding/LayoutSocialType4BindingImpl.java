/*
 * Concrete binding for the type 4 card: from FeedData.getData() it binds only the two team names,
 * while the other views are reachable through their fields with no bound data. setFeedData and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits, writes the team names when bit 0x8 or 0x10 is set, and then runs the header,
 * top-three and like/share includes.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.feed.Data;
import com.calvitor.www.retrofit.feed.FeedData;

public class LayoutSocialType4BindingImpl extends LayoutSocialType4Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 3 for tagged views (the card, the LinearLayout and the two team
        // names), 4 to 6 for the includes inside slot 1, and 7 to 12 for the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"layout_social_header", "layout_top_3", "layout_social_like_share"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_top_3,
                R.layout.layout_social_like_share});
        // Each id maps a view to a slot; for example, txt_contents goes to slot 7, which becomes
        // txtContents.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_contents, 7);
        sViewsWithIds.put(R.id.layout_match, 8);
        sViewsWithIds.put(R.id.img_vs, 9);
        sViewsWithIds.put(R.id.txt_top_earners, 10);
        sViewsWithIds.put(R.id.txt_top_3_squads, 11);
        sViewsWithIds.put(R.id.txt_grand_pot_winners, 12);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The constructor's invalidateAll sets this to 0x10. Bit 0x8 marks feedData.
     */
    private long mDirtyFlags = -1L;
    public LayoutSocialType4BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the matching base parameter: slot 9 (img_vs) goes second, slot 12
        // (txt_grand_pot_winners) goes to grandPotWinnersText, and slots 2 and 3 go to txtTeam1
        // and txtTeam2.
        super(bindingComponent, root, 3
            , (CardView) bindings[0]
            , (ImageView) bindings[9]
            , (LayoutSocialHeaderBinding) bindings[4]
            , (LayoutSocialLikeShareBinding) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (LayoutTop3Binding) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.cardView.setTag(null);
        setContainedBinding(this.layoutSocialHeader);
        setContainedBinding(this.layoutSocialLikeShare);
        setContainedBinding(this.top3Binding);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Only views found by binding tag get their tags cleared; the id-mapped views carry none.
        this.txtTeam1.setTag(null);
        this.txtTeam2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the redraw-all bit; each include is invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        layoutSocialHeader.invalidateAll();
        top3Binding.invalidateAll();
        layoutSocialLikeShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSocialHeader.hasPendingBindings()) {
            return true;
        }
        // Any pending include makes the whole card report pending.
        if (top3Binding.hasPendingBindings()) {
            return true;
        }
        if (layoutSocialLikeShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the feedData variable
        if (1 == variableId) {
            setFeedData((FeedData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedData(FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            // Sets the feedData bit without clearing others, so a pending full redraw survives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedDataDataTeamb = null;
        java.lang.String feedDataDataTeama = null;
        Data feedDataData = null;
        FeedData feedData = mFeedData;

        // Example: after setFeedData alone, dirtyFlags is 0x8, and 0x8 & 0x18 is 8, so both team
        // names are rebuilt.
        if ((dirtyFlags & 0x18L) != 0L) {

                if (feedData != null) {
                    // read feedData.data
                    feedDataData = feedData.getData();
                }

                // Both names come from the same Data object; a null feedData or a null data leaves
                // both null, and setText receives null.
                if (feedDataData != null) {
                    // read feedData.data.teama
                    feedDataDataTeama = feedDataData.getTeama();
                    // read feedData.data.teamb
                    feedDataDataTeamb = feedDataData.getTeamb();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // teama goes to txtTeam1 and teamb to txtTeam2.
            TextViewBindingAdapter.setText(this.txtTeam1, feedDataDataTeama);
            TextViewBindingAdapter.setText(this.txtTeam2, feedDataDataTeamb);
        }
        // The includes run on every pass, whether or not this binding was dirty.
        executeBindingsOn(layoutSocialHeader);
        executeBindingsOn(top3Binding);
        executeBindingsOn(layoutSocialLikeShare);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSocialHeader
        flag 1 (0x2L): top3Binding
        flag 2 (0x4L): layoutSocialLikeShare
        flag 3 (0x8L): feedData
        flag 4 (0x10L): null
    flag mapping end*/
}
