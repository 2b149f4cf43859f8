/*
 * Lists the entry fee for each further squad a user can join in a pot. The base fee is shown
 * beside it and struck through when the discounted fee is lower. getItemCount sets the number of
 * rows from the scheme type and the joinee count. onBindViewHolder picks the discount_json entry
 * for each row, and applyStrikethrough and ordinalWord style the fee and label the row. Everything
 * reads the PotData given to the constructor.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.pot.PotData;

public class AdapterDiscount extends RecyclerView.Adapter<AdapterDiscount.DiscountHolder> {

    AppCompatActivity activity;
    PotData potData;

    public AdapterDiscount(AppCompatActivity activity, PotData potData) {
        this.activity = activity;
        this.potData = potData;
    }

    @Override
    public int getItemCount() {
        // No_of_joinees must be a numeric string, because parseInt throws otherwise. It is parsed
        // before the scheme check, so this holds for scheme "3" as well.
        int joineesCount = Integer.parseInt(potData.getNo_of_joinees());

        if (potData.getScheme_type().equals("3")) {
            return potData.getDiscount_json().length;
        }


        // Outside scheme "3", the row count rises in steps with the number of joinees. For
        // example, 25 joinees are under 30 and give 5 rows, and 45 give 9. With 60 or more, there
        // is one row per discount_json entry.
        if (joineesCount < 10)
            return 1;

        else if (joineesCount < 20)
            return 3;

        else if (joineesCount < 30)
            return 5;

        else if (joineesCount < 40)
            return 7;

        else if (joineesCount < 60)
            return 9;

        else
            return potData.getDiscount_json().length;

    }

    @Override
    public void onBindViewHolder(DiscountHolder holder, int position) {
        String actualAmount = String.format(activity.getResources().getString(R.string.Rs_with_amount), potData.getBaseamountWithoutDiscount());
        String entryAmount;
        // With all_join_discount, each row uses its own discount_json slot. Otherwise only the
        // First row is discounted, using the slot indexed by teams already joined: 2 joined teams
        // give discount_json[2]. Later rows show the base fee.
        if(potData.isAll_join_discount()) {
            entryAmount = Integer.toString(potData.getDiscount_json()[position]);
            applyStrikethrough(holder, position, actualAmount);
        }
        else if (position == 0) {
            entryAmount = Integer.toString(potData.getDiscount_json()[potData.getTotal_no_of_teams_in_joined_id()]);
            applyStrikethrough(holder, potData.getTotal_no_of_teams_in_joined_id(), actualAmount);
        }
        else {
            entryAmount = potData.getBaseamountWithoutDiscount();
            holder.actualAmount.setText(actualAmount);
            // Clearing the background matters because holders are reused. Without it, a row that
            // earlier got the strikethrough would keep it.
            holder.actualAmount.setBackground(null);
        }
        holder.entryAmount.setText(String.format(activity.getResources().getString(R.string.Rs_with_amount), entryAmount));
        holder.squadName.setText(ordinalWord(position + 1));
    }

    void applyStrikethrough(DiscountHolder holder, int position, String actualAmount) {
        // The base amount must parse as an integer. With a base of 100, a discount of 80 strikes
        // the base through, while 100 or more shows it plain.
        if (potData.getDiscount_json()[position] < Integer.parseInt(potData.getBaseamountWithoutDiscount())) {
            holder.actualAmount.setText(actualAmount);
            holder.actualAmount.setBackground(activity.getResources().getDrawable(R.drawable.background_strikethrogh));
        }
        else {
            holder.actualAmount.setText(actualAmount);
            holder.actualAmount.setBackground(null);
        }
    }

    /**
     * Turns a squad number starting at 1 into its word for 1 to 12. Anything else returns an empty
     * string, so a thirteenth row gets a blank label.
     */
    String ordinalWord(int squadNo) {
        String squadName;
        switch (squadNo) {
            case 1:
                squadName = "First";
                break;
            case 2:
                squadName = "Second";
                break;
            case 3:
                squadName = "Third";
                break;
            case 4:
                squadName = "Fourth";
                break;
            case 5:
                squadName = "Fifth";
                break;
            case 6:
                squadName = "Sixth";
                break;
            case 7:
                squadName = "Seventh";
                break;
            case 8:
                squadName = "Eighth";
                break;
            case 9:
                squadName = "Ninth";
                break;

            case 10:
                squadName = "Tenth";
                break;
            case 11:
                squadName = "Eleventh";
                break;
            case 12:
                squadName = "Twelfth";
                break;
            default:
                squadName = "";
                break;
        }

        return squadName;
    }

    @Override
    public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int adapterLayout = R.layout.layout_recycler_discount;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(adapterLayout, parent, false);
        DiscountHolder holder = new DiscountHolder(view);

        return holder;
    }

    class DiscountHolder extends RecyclerView.ViewHolder {
        TextView squadName, actualAmount, entryAmount;

        public DiscountHolder(View itemView) {
            super(itemView);
            squadName = itemView.findViewById(R.id.txt_squad);
            actualAmount = itemView.findViewById(R.id.txt_actual_amount);
            entryAmount = itemView.findViewById(R.id.txt_entry_amount);
        }


    }
}
