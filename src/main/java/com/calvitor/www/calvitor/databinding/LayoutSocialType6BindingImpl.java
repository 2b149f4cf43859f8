/*
 * Binds the type-6 card, which has two observed child bindings (a header and a like/share bar) and
 * one text view filled from the feed text of a FeedData. Bits 0x1 and 0x2 of the dirty mask track
 * the two children, 0x4 the feed data and 0x8 a full invalidation. setVariable accepts no id, and
 * nothing here assigns mFeedData, so executeBindings reads the inherited field as it stands. The
 * win-amount views are only located and passed to the superclass.
 */
package com.calvitor.www.calvitor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.BR;
import com.calvitor.www.calvitor.R;

public class LayoutSocialType6BindingImpl extends LayoutSocialType6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. View slot 1 hosts the header, which lands in slot 3, and the like/share
        // bar, which lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_social_header", "layout_social_like_share"},
            new int[] {3, 4},
            new int[] {R.layout.layout_social_header,
                R.layout.layout_social_like_share});
        // Id-only views take slots 5 to 7. txt_win_cash is slot 6 and goes to winCashText;
        // txt_win_amt is slot 7 and goes to winAmountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_win_cash, 5);
        sViewsWithIds.put(R.id.txt_win_cash, 6);
        sViewsWithIds.put(R.id.txt_win_amt, 7);
    }

    public LayoutSocialType6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSocialType6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the header (id 0) and the like/share bar (id 1), matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) bindings[3]
            , (com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.cardView.setTag(null);
        this.linearLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.likeShareBinding);
        this.feedTextView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first pass has views to write to and a full
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set. Because 0x8 & 0xc is non-zero, the next pass rewrites
                // feedTextView; the children are invalidated directly instead of through their
                // bits.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        likeShareBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (likeShareBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // this layout exposes no settable variables
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, including BR.feedData, so a caller using the generic
        // variable path is told that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the child numbering in the flag table. An id not listed here falls through
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLikeShareBinding((com.calvitor.www.calvitor.databinding.LayoutSocialLikeShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.calvitor.www.calvitor.databinding.LayoutSocialHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change marks the child dirty. Any other property id returns false
        // and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a flag raised during the pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitor.www.retrofit.feed.FeedData feedData = mFeedData;
        java.lang.String feedDataFeedText = null;

        // 0xc is feedData (0x4) or full invalidation (0x8). A change from the like/share bar alone
        // gives 0x2 & 0xc = 0 and leaves the text view untouched. A null feedData leaves the text
        // null, which clears the view.
        if ((dirtyFlags & 0xcL) != 0) {



                if (feedData != null) {
                    // read feedData.feedText
                    feedDataFeedText = feedData.getFeedText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedTextView, feedDataFeedText);
        }
        // Both children are flushed on every pass, whatever the mask held.
        executeBindingsOn(headerBinding);
        executeBindingsOn(likeShareBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): likeShareBinding
        flag 2 (0x4L): feedData
        flag 3 (0x8L): null
    flag mapping end*/
}
