/*
 * Binds the type-7 card, which has six observed child bindings (a header, a like/share bar and
 * four player previews) and text views for an owner name, two team names and two team count
 * labels. All of these values are read from a FeedData and its nested match data. Each child has
 * its own dirty bit (0x1 to 0x20), setFeedData sets 0x40 and invalidateAll sets 0x80.
 * executeBindings clears the mask under the lock, walks FeedData to data to matchData with a null
 * check at each level, and formats both count labels from one string resource. It then writes five
 * text views and flushes all six children. The other views are located by id and handed to the
 * superclass; nothing here writes them.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.BR;

public class LayoutSocialType7BindingImpl extends LayoutSocialType7Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots in all. View slot 1 includes the header (slot 8) and the like/share bar (slot
        // 13). View slot 4 includes the same preview layout four times, in slots 9 to 12, so only
        // the slot number tells the copies apart.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_header", "layout_social_like_share"},
            new int[] {8, 13},
            new int[] {com.calvitor.www.calvitor.R.layout.layout_social_header,
                com.calvitor.www.calvitor.R.layout.layout_social_like_share});
        sIncludes.setIncludes(4, 
            new String[] {"item_preview_team", "item_preview_team", "item_preview_team", "item_preview_team"},
            new int[] {9, 10, 11, 12},
            new int[] {com.calvitor.www.calvitor.R.layout.item_preview_team,
                com.calvitor.www.calvitor.R.layout.item_preview_team,
                com.calvitor.www.calvitor.R.layout.item_preview_team,
                com.calvitor.www.calvitor.R.layout.item_preview_team});
        // Slots 14 to 24 hold id-only views, and the constructor reads them by these exact
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_content, 14);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_match_starts, 15);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_timer, 16);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.img_ground, 17);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.live_fanatsy_squad_list, 18);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.layout_categories, 19);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_category1, 20);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_category2, 21);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_category3, 22);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_category4, 23);
        sViewsWithIds.put(com.calvitor.www.calvitor.R.id.txt_category5, 24);
    }
    /**
     * The container of the header and like/share includes, held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The container of the four preview includes, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public LayoutSocialType7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 25 slots from view tags and from the id table in a single walk of
        // the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per child, matching the ids 0 to 5 in
        // onFieldChange. Each cast must match what mapBindings put in that slot, or construction
        // fails.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) bindings[8]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) bindings[13]
            , (com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) bindings[9]
            , (com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) bindings[11]
            , (com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        this.cardView.setTag(null);
        // Ties each of the six children to this binding, so a rebind that a child requests is
        // routed through this one.
        setContainedBinding(this.playerSecond);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.likeShareBinding);
        setContainedBinding(this.playerFirst);
        setContainedBinding(this.playerThird);
        setContainedBinding(this.playerFourth);
        // mboundView1 and mboundView4 are set after super because they are fields of this class,
        // not of the superclass.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ownerNameText.setTag(null);
        this.teamOneNameText.setTag(null);
        this.teamOneCountText.setTag(null);
        this.teamTwoNameText.setTag(null);
        this.teamTwoCountText.setTag(null);
        setRootTag(root);
        // invalidate flag value updates view data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced with 0x80, not OR-ed, which drops any child bits. All six
                // children are invalidated directly below instead.
                mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        playerFirst.invalidateAll();
        playerSecond.invalidateAll();
        playerThird.invalidateAll();
        playerFourth.invalidateAll();
        likeShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the own mask and then each child in the same order used by invalidateAll. It
        // returns at the first source with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (playerFirst.hasPendingBindings()) {
            return true;
        }
        if (playerSecond.hasPendingBindings()) {
            return true;
        }
        if (playerThird.hasPendingBindings()) {
            return true;
        }
        if (playerFourth.hasPendingBindings()) {
            return true;
        }
        if (likeShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.feedData is applied. Any other id returns false, and a non-FeedData value for that
     * id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.feedData :
                setFeedData((com.calvitor.www.retrofit.feed.FeedData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFeedData(@Nullable com.calvitor.www.retrofit.feed.FeedData FeedData) {
        this.mFeedData = FeedData;
        synchronized(this) {
            // Bit 0x40 marks the feed data. It lies inside the 0xc0 test in executeBindings, so
            // the next pass re-reads every string.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.feedData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in screen order: 0 is the header, 1 the second preview, 2 the
        // first, 3 the like/share bar, 4 the third and 5 the fourth. Each id must stay paired with
        // its bit in the flag table.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) object, fieldId);
            case 1 :
                return onChangePreviewTeamTwo((com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) object, fieldId);
            case 2 :
                return onChangePreviewTeamOne((com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) object, fieldId);
            case 3 :
                return onChangeLikeShareBinding((com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) object, fieldId);
            case 4 :
                return onChangePreviewTeamThree((com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) object, fieldId);
            case 5 :
                return onChangePreviewTeamFour((com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change counts. Each of the six handlers sets its one bit from the
        // flag table, returns true, and returns false for any other property id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewTeamTwo(com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding PreviewTeamTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeShareBinding(com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding LikeShareBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewTeamOne(com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding PreviewTeamOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewTeamThree(com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding PreviewTeamThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviewTeamFour(com.calvitor.www.calvitor.databinding.ItemPreviewTeamBinding PreviewTeamFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so a flag raised while the views are being
        // written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedDataOwnerName = null;
        java.lang.String feedDataDataTeam1Name = null;
        java.lang.String feedDataDataTeam2Shortname = null;
        // The counts start at 0 and the strings at null. A missing level still yields both count
        // labels, built from a null short name and a count of 0.
        int feedDataDataMatchDataTeam2Count = 0;
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;
        java.lang.String feedDataDataTeam1Shortname = null;
        int feedDataDataMatchDataTeam1Count = 0;
        java.lang.String stringFormatFeedDataDataTeam1ShortnameFeedDataDataTeam1Count = null;
        java.lang.String feedDataDataTeam2Name = null;
        java.lang.String stringFormatFeedDataDataTeam2ShortnameFeedDataDataTeam2Count = null;
        com.calvitor.www.retrofit.feed.Data feedDataData = null;
        com.calvitor.www.retrofit.social.ShareMatchData feedDataDataMatchData = null;

        // 0xc0 is feedData (0x40) or full invalidation (0x80). A change from one preview child
        // alone, for example 0x4, gives 0x4 & 0xc0 = 0 and skips all reads and formatting. Setting
        // feedData gives 0x40 & 0xc0 = 0x40 and runs them.
        if ((dirtyFlags & 0xc0L) != 0) {

                // The owner name comes straight from feedData. Everything else needs the nested
                // data object below it.
                if (feedData != null) {
                    // read feedData.data
                    feedDataData = feedData.getData();
                    // read feedData.ownerName
                    feedDataOwnerName = feedData.getOwnerName();
                }

                // Each level is read only when the level above is non-null. If feedData is null,
                // then data, matchData and every string stay null and both counts stay 0.
                if (feedDataData != null) {
                    // read feedData.data.matchData
                    feedDataDataMatchData = feedDataData.getMatchData();
                }

                // The two format calls after this block run whenever the mask test passed, even if
                // matchData was null. Each count is boxed to an Integer for String.format.
                if (feedDataDataMatchData != null) {
                    // read feedData.data.matchData.team1Count
                    feedDataDataMatchDataTeam1Count = feedDataDataMatchData.getTeam1Count();
                    // read feedData.data.matchData.team2Count
                    feedDataDataMatchDataTeam2Count = feedDataDataMatchData.getTeam2Count();
                    // read feedData.data.matchData.team1_shortname
                    feedDataDataTeam1Shortname = feedDataDataMatchData.getTeam1_shortname();
                    // read feedData.data.matchData.team2_shortname
                    feedDataDataTeam2Shortname = feedDataDataMatchData.getTeam2_shortname();
                    // read feedData.data.matchData.team1_name
                    feedDataDataTeam1Name = feedDataDataMatchData.getTeam1_name();
                    // read feedData.data.matchData.team2_name
                    feedDataDataTeam2Name = feedDataDataMatchData.getTeam2_name();
                }

                // read feedData.data.matchData.team1_shortname,feedData.data.matchData.team1Count
                stringFormatFeedDataDataTeam1ShortnameFeedDataDataTeam1Count = java.lang.String.format(teamOneCountText.getResources().getString(com.calvitor.www.calvitor.R.string.team_and_count), feedDataDataTeam1Shortname, java.lang.Integer.valueOf(feedDataDataMatchDataTeam1Count));
                // read feedData.data.matchData.team2_shortname,feedData.data.matchData.team2Count
                stringFormatFeedDataDataTeam2ShortnameFeedDataDataTeam2Count = java.lang.String.format(teamTwoCountText.getResources().getString(com.calvitor.www.calvitor.R.string.team_and_count), feedDataDataTeam2Shortname, java.lang.Integer.valueOf(feedDataDataMatchDataTeam2Count));
        }
        // This uses the same 0xc0 test, so the five text views are written only in a pass that
        // just recomputed their values.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, feedDataOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamOneNameText, feedDataDataTeam1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamOneCountText, stringFormatFeedDataDataTeam1ShortnameFeedDataDataTeam1Count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamTwoNameText, feedDataDataTeam2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamTwoCountText, stringFormatFeedDataDataTeam2ShortnameFeedDataDataTeam2Count);
        }
        // All six children are flushed on every pass, in the same order that invalidateAll uses.
        executeBindingsOn(headerBinding);
        executeBindingsOn(playerFirst);
        executeBindingsOn(playerSecond);
        executeBindingsOn(playerThird);
        executeBindingsOn(playerFourth);
        executeBindingsOn(likeShareBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): playerSecond
        flag 2 (0x4L): playerFirst
        flag 3 (0x8L): likeShareBinding
        flag 4 (0x10L): playerThird
        flag 5 (0x20L): playerFourth
        flag 6 (0x40L): feedData
        flag 7 (0x80L): null
    flag mapping end*/
}
