/*
 * Shows the users referred by the current user, one row each with name, earned amount, profile
 * picture and three tick-or-cross status icons. How the amount appears depends on two settings
 * held by the adapter. In affiliate mode only the amount is shown. Otherwise the amount is
 * compared with maxReferralAmt: it is either shown against that cap, or an info icon appears whose
 * tap opens a tooltip about the per-referral earning limit. Tapping the picture or the name opens
 * ActivityOpponentProfile for that user.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterReferralUsersBinding;
import com.calvitor.www.calvitor.main.ActivityOpponentProfile;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ReferredData;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.ArrayList;

public class AdapterInvitedFriends extends RecyclerView.Adapter<AdapterInvitedFriends.InvitedFriendHodler> {

    private final Context context;
    private final ArrayList<ReferredData> referrals;
    /**
     * Per-referral cap; it is unboxed in the comparison in onBindViewHolder, so it must be
     * non-null whenever isAffiliate is false.
     */
    private Integer maxReferralAmt;
    boolean isAffiliate ;
    public AdapterInvitedFriends(Context context, ArrayList<ReferredData> referredUsers, Integer maxReferralAmt, boolean isAffiliate) {
        this.context = context;
        referrals = referredUsers;
        this.maxReferralAmt = maxReferralAmt;
        this.isAffiliate = isAffiliate;
    }

    /**
     * Builds a new tooltip on each call, anchored to the given view and dismissed by a touch
     * inside or outside it.
     */
    void showTooltip(View view, String text) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(context)
                .anchorView(view)
                .text(text)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(context.getResources().getColor(R.color.colorOrange))
                .textColor(context.getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(context.getResources().getColor(R.color.colorOrange))
                .highlightShape(1)
                .build();
        tooltip.show();
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }
    /**
     * Neither this setter nor setMaxReferralAmt calls notifyDataSetChanged, so rows already bound
     * keep their old display until the owner refreshes the adapter.
     */
    public void  setIsAffiliate(boolean isAffiliate){
        this.isAffiliate = isAffiliate;
    }

    public void setMaxReferralAmt(Integer maxReferralAmt) {
        this.maxReferralAmt = maxReferralAmt;
    }

    @Override
    public void onBindViewHolder(@NonNull InvitedFriendHodler hodler, int position) {
        final ReferredData rd = referrals.get(position);
        hodler.binding.txtName.setText(rd.getTeam_name());
        // Affiliate rows show the Rs string followed by the amount and never show the info icon.
        if (isAffiliate){
            hodler.binding.txtAmount.setText(context.getResources().getString(R.string.Rs) + rd.getAmount());
            hodler.binding.imgInfo.setVisibility(View.GONE);
        }
        else{
            // getAmount must parse as a number, or parseDouble throws. With a cap of 100, an
            // amount of "150" exceeds it, so the info icon appears beside the plain amount. An
            // amount of "40" hides the icon and shows "40/100" after the Rs string.
            if (Double.parseDouble(rd.getAmount()) > maxReferralAmt){
                hodler.binding.imgInfo.setVisibility(View.VISIBLE);
                hodler.binding.txtAmount.setText(context.getResources().getString(R.string.Rs) + rd.getAmount());
            }
            else{
                hodler.binding.imgInfo.setVisibility(View.GONE);
                hodler.binding.txtAmount.setText(context.getResources().getString(R.string.Rs) + rd.getAmount() + "/" + maxReferralAmt);
            }
        }
        // The picture address joins a fixed host, a path taken from string resources and the
        // user's image file name.
        final String imagePath = "https://cdn.sportsapp.example/" + ApplicationMain.getInstance().getResources().getString(R.string.path_user_image) + rd.getUser_image_name();
        // Caches are bypassed, so the picture is fetched afresh on every bind; the generic user
        // icon shows while it loads.
        Picasso.get()
                .load(Uri.parse(imagePath))
                .transform(new CircleTransform())
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_user))
                .into(hodler.binding.imgProfile);
        // Each of the three flags gives a tick only for the string "1" and a cross otherwise; the
        // getters must not return null, since equals is called on their result.
        if (rd.getOtp_verified().equals("1")){
            hodler.binding.imgOtpVerified.setImageResource(R.drawable.ic_right_tick);
        }
        else{
            hodler.binding.imgOtpVerified.setImageResource(R.drawable.ic_wrong);
        }
        if (rd.getUser_status().equals("1")){
            hodler.binding.imgUserStatus.setImageResource(R.drawable.ic_right_tick);
        }
        else{
            hodler.binding.imgUserStatus.setImageResource(R.drawable.ic_wrong);
        }
        if (rd.getKyc_verified().equals("1")){
            hodler.binding.imgKycVerified.setImageResource(R.drawable.ic_right_tick);
        }
        else{
            hodler.binding.imgKycVerified.setImageResource(R.drawable.ic_wrong);
        }
        // The picture and the name open the same profile screen, passing the referred user's id as
        // the userId extra.
        hodler.binding.imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectedUser = new Intent(context, ActivityOpponentProfile.class);
                selectedUser.putExtra("userId",rd.getUser_id());
                context.startActivity(selectedUser);
            }
        });
        hodler.binding.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectedUser = new Intent(context, ActivityOpponentProfile.class);
                selectedUser.putExtra("userId",rd.getUser_id());
                context.startActivity(selectedUser);
            }
        });
        // The icon is visible only when the amount exceeds the cap outside affiliate mode, so only
        // those rows can open this tooltip.
        hodler.binding.imgInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTooltip(hodler.binding.imgInfo, "You have already earned more than the limit of earning from one referral, hence you won't be earning any more from this user. To know more visit t&c for refer and earn.");
            }
        });
    }

    @NonNull
    @Override
    public InvitedFriendHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterReferralUsersBinding binding = (AdapterReferralUsersBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_referral_users, parent, false);
        return new InvitedFriendHodler(binding);
    }

    public class InvitedFriendHodler extends RecyclerView.ViewHolder {
        AdapterReferralUsersBinding binding;

        public InvitedFriendHodler(@NonNull AdapterReferralUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
