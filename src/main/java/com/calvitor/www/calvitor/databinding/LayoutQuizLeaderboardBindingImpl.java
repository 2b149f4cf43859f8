/*
 * Binds a LeaderBoardData to a card layout in which only the rank text is driven by data: it shows
 * the quiz_rank string resource formatted with the rank. The constructor maps five views, clears
 * the tags of the root and the rank text, and forces a first bind through invalidateAll.
 * setLeaderBoard and invalidateAll mark dirty bits under the instance lock and request a rebind.
 * executeBindings then takes those bits and updates the view. The user image, inner layout and
 * score text are only looked up by ID and never written here.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;

public class LayoutQuizLeaderboardBindingImpl extends LayoutQuizLeaderboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 2);
        sViewsWithIds.put(R.id.img_user, 3);
        // Slots 2 to 4 are filled by ID. Slot 0 is the card root and slot 1 the tagged rank text,
        // hence the count of five passed to mapBindings.
        sViewsWithIds.put(R.id.txt_score, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutQuizLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutQuizLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvitor.www.common.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setLeaderBoard(@Nullable LeaderBoardData LeaderBoard) {
        this.mLeaderBoard = LeaderBoard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset together, so a setLeaderBoard call made while the
            // views update leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.quiz.LeaderBoardData leaderBoard = mLeaderBoard;
        java.lang.String leaderBoardRank = null;
        java.lang.String formattedRank = null;
        android.content.res.Resources rankTextResources = null;
        java.lang.String rankTextResourcesRankTextString = null;

        long l0 = dirtyFlags & 0x3L;
        if (l0 != 0) { 
            // read leaderBoard.rank
                if(leaderBoard != null) {
              leaderBoardRank = leaderBoard.getRank();
            }
            // read rankText.getResources().getString(R.string.quiz_rank)
            rankTextResources = rankText.getResources();
            // The string is fetched from the rank view's own Resources on every pass that has
            // either bit set. A rebind therefore uses whatever those resources return at that
            // time.
            rankTextResourcesRankTextString = rankTextResources.getString(R.string.quiz_rank);
            // read String.format(rankText.getResources().getString(R.string.quiz_rank), leaderBoard.rank)
            formattedRank = java.lang.String.format(rankTextResourcesRankTextString, leaderBoardRank);
        }
        if (l0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rankText, formattedRank);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaderBoard
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.calvitor.www.calvitor.BR.leaderBoard == variableId) {
            setLeaderBoard((LeaderBoardData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
