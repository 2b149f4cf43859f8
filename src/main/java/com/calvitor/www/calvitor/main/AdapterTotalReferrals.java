/*
 * Lists referrals with their team name and referred amount, and shows in every row the total of
 * all referrals' amounts. The list is copied in the constructor, and the total is recomputed on
 * each bind by parsing every amount as a float.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.Referral;

import java.util.ArrayList;
import java.util.List;

public class AdapterTotalReferrals extends RecyclerView.Adapter<AdapterTotalReferrals.FollowingHolder> {
    Context context;

    /**
     * Filled once from the constructor argument; later changes to the caller's list do not show
     * here.
     */
    private final List<Referral> referrals = new ArrayList<>();

    public AdapterTotalReferrals(ArrayList<Referral> referrals)
    {
        this.referrals.addAll(referrals);
    }

    @Override
    public int getItemCount() {
        return referrals.size();
    }

    @NonNull
    @Override
    public FollowingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_tot_referrals, parent, false);

        return new FollowingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingHolder holder, int position) {

        Referral referral = referrals.get(position);
        holder.teamNameText.setText(referral.getTeam_name());
        holder.amountText.setText(referral.getReferred_amount());

        // Summing stops at the first amount that fails to parse: amounts "10", "2.5", "x" and "4"
        // give 12.5, because the exception from "x" skips the rest. A null amount also throws and
        // is caught the same way.
        float sum = 0;
        try {

            for (int i =0; i< referrals.size(); i++)
            {
                sum+= Float.parseFloat(referrals.get(i).getReferred_amount());
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        // Uses Java's float-to-string conversion, so 12.5 shows as "12.5" and 10 as "10.0".
        holder.sumText.setText(""+sum);
    }

    public class FollowingHolder extends RecyclerView.ViewHolder {
        TextView teamNameText, amountText, sumText;

        public FollowingHolder(View itemView) {
            super(itemView);
            teamNameText = itemView.findViewById(R.id.textViewTeamName);
            amountText = itemView.findViewById(R.id.textViewAmount);
            sumText = itemView.findViewById(R.id.sum);


        }
    }


}
