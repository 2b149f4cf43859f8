/*
 * Binds a card layout that holds three child bindings (a header, a top-three block and a
 * like/share bar) and fills three text views from the nested data object of a FeedData. A 64-bit
 * dirty mask records what has changed. setFeedData sets bit 0x8, a whole-object change reported by
 * a child sets 0x1, 0x2 or 0x4, and invalidateAll sets 0x10. executeBindings takes and clears the
 * mask under the object lock, rewrites the text views only when 0x8 or 0x10 is set, and then runs
 * the pending bindings of all three children. The constructor ends with invalidateAll so the first
 * pass is a full bind.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class LayoutSocialType5BindingImpl extends LayoutSocialType5Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. View slot 1 hosts three included layouts, which land in slots
        // 5, 6 and 7. The names, slot numbers and layout ids in the three arrays are matched by
        // position, so all three arrays must stay in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_header", "layout_top_3", "layout_social_like_share"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_top_3,
                R.layout.layout_social_like_share});
        // Views that have an id but no binding expression still get fixed slots, 8 and 9, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_match, 8);
        sViewsWithIds.put(R.id.img_vs, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutSocialType5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-slot array, filled from view tags
        // and from the id table above. The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three child bindings, numbered 0 to 2
        // in onFieldChange. Each slot index passed here must agree with sIncludes and
        // sViewsWithIds, or the cast fails at construction.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) bindings[5]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.calvitor.www.calvitor.databinding.LayoutTop3Binding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags that were used only to find views during mapping are cleared, so the views' tags
        // are free again once binding starts.
        this.cardView.setTag(null);
        // Ties each child to this binding, so a rebind that a child requests is routed through
        // this one.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.likeShareBinding);
        setContainedBinding(this.top3Binding);
        // Slot 1 is the LinearLayout that hosts the includes. It is kept only so its tag can be
        // cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentsText.setTag(null);
        this.topEarnersText.setTag(null);
        this.teamAText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // invalidate flag value updates view data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced, not OR-ed, with 0x10, which drops any child bits. Those children
        // are invalidated directly below instead. Bit 0x10 alone is enough to make executeBindings
        // rewrite the text views.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        top3Binding.invalidateAll();
        likeShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each child in turn, and returns true at the first
        // non-zero source. A clean parent with one dirty child still reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (top3Binding.hasPendingBindings()) {
            return true;
        }
        if (likeShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.feedData is accepted. Any other id returns false, so a caller can tell that nothing
     * was applied. For that id, an object that is not a FeedData throws ClassCastException.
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
        // The field is written before the flag is set under the lock. A later pass that takes the
        // same lock and sees 0x8 therefore also sees the new object.
        this.mFeedData = FeedData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that feedData changed. requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.feedData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 the header, 1 the like/share bar, 2 the top-three block.
        // The boolean returned tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLikeShareBinding((com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) object, fieldId);
            case 2 :
                return onChangeTop3Binding((com.calvitor.www.calvitor.databinding.LayoutTop3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks a child dirty. Each of these three handlers
        // sets its own bit from the flag table and returns false for any narrower property id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTop3Binding(com.calvitor.www.calvitor.databinding.LayoutTop3Binding Top3Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikeShareBinding(com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding LikeShareBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A flag set while the views are being
        // written therefore lands in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;
        java.lang.String topEarnerString = null;
        java.lang.String contentString = null;
        java.lang.String teamAString = null;
        com.calvitor.www.retrofit.feed.Data feedDataData = null;

        // 0x18 is feedData (0x8) or full invalidation (0x10). After setFeedData alone the mask is
        // 0x8, and 0x8 & 0x18 = 0x8, so the strings are read. A header-only change gives 0x1 &
        // 0x18 = 0 and skips this block. A null feedData or null data leaves all three strings
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (feedData != null) {
                    // read feedData.data
                    feedDataData = feedData.getData();
                }


                if (feedDataData != null) {
                    // read feedData.data.teama
                    topEarnerString = feedDataData.getTeama();
                    // read feedData.data.text
                    contentString = feedDataData.getText();
                    // read feedData.data.teamb
                    teamAString = feedDataData.getTeamb();
                }
        }
        // This uses the same mask test as the read block, so the views are written only when the
        // strings were just recomputed; null strings clear the text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentsText, contentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topEarnersText, topEarnerString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamAText, teamAString);
        }
        // Children are flushed on every pass, whatever the mask held, because each child keeps its
        // own dirty state.
        executeBindingsOn(headerBinding);
        executeBindingsOn(top3Binding);
        executeBindingsOn(likeShareBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): likeShareBinding
        flag 2 (0x4L): top3Binding
        flag 3 (0x8L): feedData
        flag 4 (0x10L): null
    flag mapping end*/
}
