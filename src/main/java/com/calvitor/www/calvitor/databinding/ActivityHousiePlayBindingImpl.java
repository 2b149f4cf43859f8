/*
 * Builds the housie-play binding from a 61-slot array. Slots 5 to 60 come from view ids, slots 0
 * to 2 have no id entry, and slots 3 and 4 hold the bindings of two included layouts. Both
 * includes are registered as contained bindings, and each binding step is forwarded to them.
 * invalidateAll invalidates both, hasPendingBindings asks both after checking its own flag, and
 * executeBindings runs both after clearing that flag. The layout itself has no variables, so its
 * own pass only resets mDirtyFlags.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitor.www.calvitor.R;

public class ActivityHousiePlayBindingImpl extends ActivityHousiePlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 61 slots as the bindings array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Inside the view at slot 1 (rootLayout), the include tagged progressbar_timer is bound
        // into slot 3 using the progressbar_timer layout.
        sIncludes.setIncludes(1
            , new String[] {"progressbar_timer"}
            , new int[] {3}
            , new int[] {R.layout.progressbar_timer});
        // Inside the view at slot 2 (mboundView2), the shimmer_background_housie_play include goes
        // to slot 4, which the constructor keeps as mboundView4.
        sIncludes.setIncludes(2
            , new String[] {"shimmer_background_housie_play"}
            , new int[] {4}
            , new int[] {R.layout.shimmer_background_housie_play});
        // Ids start at slot 5 because slots 0 to 4 are taken by the root, the two include hosts
        // and the two includes. For example, R.id.ll1 maps to 25 and begins the first five-slot
        // row: ll1, img1, txtamount1, txttitle1, txtresult1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_com_icon, 7);
        sViewsWithIds.put(R.id.img_group, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.volume_btn, 10);
        sViewsWithIds.put(R.id.txt_group_number, 11);
        sViewsWithIds.put(R.id.number_left_layout, 12);
        sViewsWithIds.put(R.id.txt_number_left, 13);
        sViewsWithIds.put(R.id.llresultview, 14);
        sViewsWithIds.put(R.id.outer_ring_highlight, 15);
        sViewsWithIds.put(R.id.txt_number, 16);
        sViewsWithIds.put(R.id.llresult, 17);
        sViewsWithIds.put(R.id.txt_congrets, 18);
        sViewsWithIds.put(R.id.txt_result, 19);
        sViewsWithIds.put(R.id.number_recycler_view, 20);
        sViewsWithIds.put(R.id.ticket_list, 21);
        sViewsWithIds.put(R.id.llBottom, 22);
        sViewsWithIds.put(R.id.txt_prize_title, 23);
        sViewsWithIds.put(R.id.llbottomresult, 24);
        sViewsWithIds.put(R.id.ll1, 25);
        sViewsWithIds.put(R.id.img1, 26);
        sViewsWithIds.put(R.id.txtamount1, 27);
        sViewsWithIds.put(R.id.txttitle1, 28);
        sViewsWithIds.put(R.id.txtresult1, 29);
        sViewsWithIds.put(R.id.ll2, 30);
        sViewsWithIds.put(R.id.img2, 31);
        sViewsWithIds.put(R.id.txtamount2, 32);
        sViewsWithIds.put(R.id.txttitle2, 33);
        sViewsWithIds.put(R.id.txtresult2, 34);
        sViewsWithIds.put(R.id.ll3, 35);
        sViewsWithIds.put(R.id.img3, 36);
        sViewsWithIds.put(R.id.txtamount3, 37);
        sViewsWithIds.put(R.id.txttitle3, 38);
        sViewsWithIds.put(R.id.txtresult3, 39);
        sViewsWithIds.put(R.id.ll4, 40);
        sViewsWithIds.put(R.id.img4, 41);
        sViewsWithIds.put(R.id.txtamount4, 42);
        sViewsWithIds.put(R.id.txttitle4, 43);
        sViewsWithIds.put(R.id.txtresult4, 44);
        sViewsWithIds.put(R.id.ll5, 45);
        sViewsWithIds.put(R.id.img5, 46);
        sViewsWithIds.put(R.id.txtamount5, 47);
        sViewsWithIds.put(R.id.txttitle5, 48);
        sViewsWithIds.put(R.id.txtresult5, 49);
        sViewsWithIds.put(R.id.ll6, 50);
        sViewsWithIds.put(R.id.img6, 51);
        sViewsWithIds.put(R.id.txtamount6, 52);
        sViewsWithIds.put(R.id.txttitle6, 53);
        sViewsWithIds.put(R.id.txtresult6, 54);
        sViewsWithIds.put(R.id.view_allwinner_btn, 55);
        sViewsWithIds.put(R.id.timerTxt, 56);
        sViewsWithIds.put(R.id.network_gone_layout, 57);
        sViewsWithIds.put(R.id.internet_connection_text, 58);
        sViewsWithIds.put(R.id.img_load_housie, 59);
        sViewsWithIds.put(R.id.shimmer, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout at slot 2 that hosts the shimmer include. It is kept private because it has
     * no id entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Binding of the included shimmer layout. It has no public field, yet it is invalidated,
     * checked and executed alongside progressbarTimer.
     */
    @Nullable
    private final com.calvitor.www.calvitor.databinding.ShimmerBackgroundHousiePlayBinding mboundView4;

    /**
     * Collects all 61 slots, including the two include bindings, before the private constructor
     * casts them.
     */
    public ActivityHousiePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityHousiePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 to ViewDataBinding. The casts follow the base
        // constructor's parameter order; for example, bindings[26] becomes img1 and bindings[3]
        // becomes progressbarTimer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[9]
            , (com.calvitor.www.calvitor.databinding.ProgressbarTimerBinding) bindings[3]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Button) bindings[55]
            , (android.widget.ToggleButton) bindings[10]
            );
        // Makes this binding the container of progressbarTimer. This must come after super(...)
        // has stored the field.
        setContainedBinding(this.progressbarTimer);
        // Slot 0 is the root RelativeLayout; its tag is cleared like those of the other views
        // found without an id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 4 holds the shimmer include's binding, which is registered the same way as
        // progressbarTimer.
        this.mboundView4 = (com.calvitor.www.calvitor.databinding.ShimmerBackgroundHousiePlayBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // rootLayout is slot 1, the host of the progressbar_timer include.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit after super(...). This call replaces them with
        // 0x2 and invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, where the other layouts shown use 0x1.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated directly as well, so their views are redone in the same
        // pass.
        progressbarTimer.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flag, each include is checked, and a pending child makes this binding
        // pending. For example, own flags of 0 with progressbarTimer still dirty give true.
        if (progressbarTimer.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any local field, so a reported change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first. Each include then runs its pending bindings in the same
            // pass, progressbarTimer before the shimmer include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressbarTimer);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
