/*
 * Lists how a pot's prize is split, one row per BonusData. Each row shows the standing as an
 * ordinal word, the percentage in brackets and the amount formatted through the Rs_with_amount
 * string resource. The constructor reads the scheme type from the PotData, so potData must not be
 * null. getItemViewType returns the position, so each row has its own view type. RecyclerView
 * therefore only reuses a holder for the same position it was first created for.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.BonusData;
import com.calvitor.www.retrofit.pot.PotData;

import java.util.ArrayList;

public class AdapterBonusScheme extends RecyclerView.Adapter<AdapterBonusScheme.MyViewHolder> {

    ArrayList<BonusData> bonusList = new ArrayList<>();
    Context context;
    String label;
    String schemeType = "-99";
    PotData potData;

    public AdapterBonusScheme(ArrayList<BonusData> bonusList, Context context, String label,PotData potData) {
        this.bonusList = bonusList;
        this.context = context;
        this.label = label;
        this.potData = potData;
        this.schemeType = potData.getScheme_type();

    }

    @Override
    public int getItemCount() {
        return bonusList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Entry is compared as a string, so only "1" to "12" map to a word. Any other value, such
        // as "13" or " 1", falls to the default branch and leaves the standing text as it was.
        switch (bonusList.get(position).getEntry()) {
            case "1":
                holder.standingView.setText("First");
                break;
            case "2":
                holder.standingView.setText("Second");
                break;
            case "3":
                holder.standingView.setText("Third");
                break;
            case "4":
                holder.standingView.setText("Fourth");
                break;
            case "5":
                holder.standingView.setText("Fifth");
                break;
            case "6":
                holder.standingView.setText("Sixth");
                break;
            case "7":
                holder.standingView.setText("Seventh");
                break;
            case "8":
                holder.standingView.setText("Eighth");
                break;
            case "9":
                holder.standingView.setText("Ninth");
                break;
            case "10":
                holder.standingView.setText("Tenth");
                break;
            case "11":
                holder.standingView.setText("Eleventh");
                break;
            case "12":
                holder.standingView.setText("Twelfth");
                break;
            default:

                break;
        }

            // Percentage and amount are set for every row, whatever the entry. The amount goes
            // through String.format with a resource pattern, so that pattern's placeholder must
            // suit the type getAmount returns.
            holder.percentView.setText("(" + bonusList.get(position).getPercentage() + "%)");
            holder.amountView.setText(String.format(context.getResources().getString(R.string.Rs_with_amount), bonusList.get(position).getAmount()));
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.adapter_bonus_scheme;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layoutId, parent, false);
        MyViewHolder bonusViewHolder = new MyViewHolder(view);
        return bonusViewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Item ids equal positions. They only act as stable ids if setHasStableIds is turned on, and
     * this constructor does not do that.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The holder looks up the row's views once, when it is created. percentView and percentAltView
     * both come from txt_perc, so they point to the same view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView percentView, standingView, amountView, percentAltView;
        View marginView, linePercView;

        public MyViewHolder(View view) {
            super(view);
            percentView = view.findViewById(R.id.txt_perc);
            standingView = view.findViewById(R.id.txt_standing);
            amountView = view.findViewById(R.id.txt_amt);
            marginView = view.findViewById(R.id.view_mp);
            percentAltView = view.findViewById(R.id.txt_perc);
            linePercView = view.findViewById(R.id.line_perc);
        }
    }
}
