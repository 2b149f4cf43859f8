/*
 * Builds the bottom navigation binding from an inflated root view. A static table maps each view
 * id to a slot. The public constructor has ViewDataBinding.mapBindings walk the root and fill a
 * 91-element array by that table. The private constructor then casts each slot and passes it in
 * the order ActivityBottomNavigationBinding's constructor expects. This class evaluates no binding
 * expressions, so the rebind cycle is only bookkeeping: invalidateAll sets mDirtyFlags and
 * requests a rebind, hasPendingBindings reports a nonzero flag, and executeBindings clears it.
 */
package com.calvitor.www.calvitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitor.www.calvitor.R;

/**
 * This is the concrete subclass built from a root view. It holds the id-to-slot table shared by
 * all instances and a dirty flag for each instance.
 */
public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding  {

    /**
     * The value is null because this binding declares no included layouts, so mapBindings receives
     * no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The table is static and filled once in the static block, then shared read-only by every
     * instance. SparseIntArray maps int keys to int values without boxing.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the
        // root and has no entry, so the 90 ids fill slots 1 to 90.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the private constructor reads. For example,
        // viewpager goes to 1, and bindings[1] is cast to CustomViewPager for viewPager. Changing
        // a number here without changing that index gives a field the wrong view.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.cl_bottom_nav, 2);
        sViewsWithIds.put(R.id.img_fantasy, 3);
        // bottomnavigationbar at 4 and bottom_navigation at 88 are different views and feed
        // different fields.
        sViewsWithIds.put(R.id.bottomnavigationbar, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
        sViewsWithIds.put(R.id.rl_profile, 7);
        sViewsWithIds.put(R.id.frame_profile, 8);
        sViewsWithIds.put(R.id.img_user, 9);
        sViewsWithIds.put(R.id.profile_badge, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.arrow_right, 12);
        sViewsWithIds.put(R.id.view_profile, 13);
        sViewsWithIds.put(R.id.rl_wallet, 14);
        sViewsWithIds.put(R.id.img_wallet, 15);
        sViewsWithIds.put(R.id.tv_wallet, 16);
        sViewsWithIds.put(R.id.add_cash, 17);
        sViewsWithIds.put(R.id.view_wallet, 18);
        sViewsWithIds.put(R.id.rl_offers, 19);
        sViewsWithIds.put(R.id.img_offer, 20);
        sViewsWithIds.put(R.id.tv_offer, 21);
        sViewsWithIds.put(R.id.view_offers, 22);
        sViewsWithIds.put(R.id.rl_kyc, 23);
        sViewsWithIds.put(R.id.img_kyc, 24);
        sViewsWithIds.put(R.id.tv_kyc, 25);
        sViewsWithIds.put(R.id.img_verified_kyc, 26);
        sViewsWithIds.put(R.id.kyc_percent_text, 27);
        sViewsWithIds.put(R.id.kyc_text_progress, 28);
        sViewsWithIds.put(R.id.progress_bar_kyc, 29);
        sViewsWithIds.put(R.id.view_kyc, 30);
        sViewsWithIds.put(R.id.rl_refer_earn, 31);
        sViewsWithIds.put(R.id.img_refer, 32);
        sViewsWithIds.put(R.id.tv_refer, 33);
        sViewsWithIds.put(R.id.view_refer, 34);
        sViewsWithIds.put(R.id.rl_social, 35);
        sViewsWithIds.put(R.id.img_social, 36);
        sViewsWithIds.put(R.id.tv_social, 37);
        sViewsWithIds.put(R.id.view_social, 38);
        sViewsWithIds.put(R.id.rl_news_feed, 39);
        sViewsWithIds.put(R.id.img_news_feed, 40);
        sViewsWithIds.put(R.id.tv_news_feed, 41);
        sViewsWithIds.put(R.id.view_news_feed, 42);
        sViewsWithIds.put(R.id.cl_fantasy_points, 43);
        sViewsWithIds.put(R.id.img_fantasy_points, 44);
        sViewsWithIds.put(R.id.rl_fantasy_points, 45);
        sViewsWithIds.put(R.id.tv_fantasy_points, 46);
        sViewsWithIds.put(R.id.points_list, 47);
        sViewsWithIds.put(R.id.cl_fantasy_sports, 48);
        sViewsWithIds.put(R.id.guideline_fantasy_sports, 49);
        sViewsWithIds.put(R.id.tv_sport_cricket, 50);
        sViewsWithIds.put(R.id.tv_sport_kabaddi, 51);
        sViewsWithIds.put(R.id.tv_sport_football, 52);
        sViewsWithIds.put(R.id.tv_sport_hockey, 53);
        sViewsWithIds.put(R.id.tv_sport_basketball, 54);
        sViewsWithIds.put(R.id.tv_sport_baseball, 55);
        sViewsWithIds.put(R.id.tv_sport_volleyball, 56);
        sViewsWithIds.put(R.id.tv_sport_handball, 57);
        sViewsWithIds.put(R.id.tv_sport_live_fantasy, 58);
        sViewsWithIds.put(R.id.tv_sport_nfl, 59);
        sViewsWithIds.put(R.id.view_fantasy_points, 60);
        sViewsWithIds.put(R.id.rl_how_to_play, 61);
        sViewsWithIds.put(R.id.img_how_to_play, 62);
        sViewsWithIds.put(R.id.tv_how_to_play, 63);
        sViewsWithIds.put(R.id.view_how_to_play, 64);
        sViewsWithIds.put(R.id.rl_faq, 65);
        sViewsWithIds.put(R.id.img_faq, 66);
        sViewsWithIds.put(R.id.tv_faq, 67);
        sViewsWithIds.put(R.id.view_faq, 68);
        sViewsWithIds.put(R.id.rl_feedback, 69);
        sViewsWithIds.put(R.id.img_feedback, 70);
        sViewsWithIds.put(R.id.tv_feedback, 71);
        sViewsWithIds.put(R.id.view_feedback, 72);
        sViewsWithIds.put(R.id.rl_whats_new, 73);
        sViewsWithIds.put(R.id.img_whats_new, 74);
        sViewsWithIds.put(R.id.tv_whats_new, 75);
        sViewsWithIds.put(R.id.view_whats_new, 76);
        sViewsWithIds.put(R.id.rl_app_info, 77);
        sViewsWithIds.put(R.id.tv_app_version, 78);
        sViewsWithIds.put(R.id.download_apk_text, 79);
        sViewsWithIds.put(R.id.view_app_version, 80);
        sViewsWithIds.put(R.id.view_bottom_divider, 81);
        sViewsWithIds.put(R.id.rl_contact_us, 82);
        sViewsWithIds.put(R.id.img_contact_us, 83);
        sViewsWithIds.put(R.id.tv_contact_us, 84);
        sViewsWithIds.put(R.id.rl_settings, 85);
        sViewsWithIds.put(R.id.img_settings, 86);
        sViewsWithIds.put(R.id.tv_settings, 87);
        sViewsWithIds.put(R.id.bottom_navigation, 88);
        sViewsWithIds.put(R.id.fallback_tab, 89);
        sViewsWithIds.put(R.id.txt_update_available, 90);
    }

    /**
     * The flag starts with all bits set, so hasPendingBindings would already return true. The
     * constructor's invalidateAll then narrows it to the single bit 0x1, which is still nonzero.
     */
    private long mDirtyFlags = -1L;

    /**
     * The private constructor reads slot 0 as a DrawerLayout, so the root passed in must be a
     * DrawerLayout or the cast fails.
     */
    public ActivityBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 91 slots are the root at 0 plus the 90 mapped ids. A new entry in the map needs this
        // count raised too, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one slot cast to the type of the matching base parameter, in parameter
     * order rather than slot order. For example, the first argument is bindings[17] for addCash,
     * and the eighth is bindings[0] for drawerLayout. A layout view whose class differs from its
     * cast throws ClassCastException here. A slot that mapBindings left null puts null into a
     * field marked NonNull. The 0 after root is the local field count, since nothing is observed.
     */
    private ActivityBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[79]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[36]
            , (com.calvitor.www.common.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[75]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[76]
            , (com.calvitor.www.common.CustomViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[88]
            , (android.view.View) bindings[89]
            , (android.widget.TextView) bindings[90]
            );
        // This clears the plain tag on the root, which is drawerLayout in slot 0, after
        // mapBindings has run over the views.
        this.drawerLayout.setTag(null);
        // Attaches this binding to the root view so the library can later return the binding for
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // and the flag then drops to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, in invalidateAll,
        // hasPendingBindings and executeBindings. This way all three see one consistent value
        // whichever thread calls them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call is made after the lock is released, so requestRebind never runs while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means bindings are pending. There are no child bindings to ask, so
            // this flag is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value, returns true and stores nothing. The result therefore cannot
        // tell a caller whether the id exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the local field count is 0. Every change report
        // therefore returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated here. Clearing the flag under the lock is the whole rebind, after
        // which hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
