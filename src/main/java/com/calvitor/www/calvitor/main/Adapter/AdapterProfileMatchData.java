/*
 * Lists a user's per-game stats in one of two fixed layouts, chosen once at construction by
 * viewMode: 0 gives a compact card, and any other value gives a bottom-list row with extra
 * dividers and fantasy fields. Creation and binding both branch on the same viewMode, so every
 * holder cast matches the layout built for it. setData sets the tab type and whether winnings are
 * hidden, and the click listener reports the tapped row's position.
 */
package com.calvitor.www.calvitor.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ItemMatchDataBinding;
import com.calvitor.www.calvitor.databinding.LayoutListMatchDataBinding;
import com.calvitor.www.retrofit.login.StatsNew;

import java.util.ArrayList;

public class AdapterProfileMatchData extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final ArrayList<StatsNew> stats;
    /**
     * This is fixed for the adapter's life. Because getItemViewType is not overridden, holders are
     * created and cast according to this value alone.
     */
    private int viewMode = 0;
    private OnClickListener clickListener;
    private boolean hideWinDetails = false;
    private TabType tabType = TabType.Games;

    public AdapterProfileMatchData(ArrayList<StatsNew> stats, int viewMode) {
        this.stats = stats;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (viewMode == 0) {
            ProfileHolderMain profileHolder = (ProfileHolderMain) holder;
            profileHolder.binding.setStats(stats.get(position));
            // The card layout parses win_amount as a double before formatting, so a non-numeric
            // string throws here. The list layout instead passes the raw string to
            // formatAmountWithDecimal.
            String amount = Common.get().formatAmount(Double.parseDouble(stats.get(position).getWin_amount()));
            profileHolder.binding.txtWinAmount.setText(String.format("₹ %1$s", amount));
            profileHolder.binding.imgGame.setImageResource(stats.get(position).getImageResource());
            // Win details are only ever hidden, never set back to VISIBLE here, so a recycled
            // holder keeps them hidden once hidden.
            if (hideWinDetails) {
                profileHolder.binding.txtWinLabel.setVisibility(View.GONE);
                profileHolder.binding.txtWinAmount.setVisibility(View.GONE);
            }
        } else {
            ProfileHolderBottom profileHolder = (ProfileHolderBottom) holder;
            profileHolder.binding.setStats(stats.get(position));
            String amount = Common.get().formatAmountWithDecimal(stats.get(position).getWin_amount());
            profileHolder.binding.txtWinAmount.setText(String.format("₹ %1$s", amount));
            // On the Games tab, the list layout drops the fantasy stats block, its divider and the
            // fantasy rank. The Fantasy tab leaves them as inflated.
            if (tabType == TabType.Games) {
                profileHolder.binding.lnrFantasyStats.setVisibility(View.GONE);
                profileHolder.binding.viewFantasyDivider.setVisibility(View.GONE);
                profileHolder.binding.txtFantasyRank.setVisibility(View.GONE);
            }
            if (hideWinDetails) {
                profileHolder.binding.txtWinLabel.setVisibility(View.GONE);
                profileHolder.binding.viewWinDivider.setVisibility(View.GONE);
                profileHolder.binding.txtWinAmount.setVisibility(View.GONE);
            }
            profileHolder.binding.imgGame.setImageResource(stats.get(position).getImageResource());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RecyclerView.ViewHolder vHolder;
        if (viewMode == 0) {
            ItemMatchDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_match_data, parent, false);
            vHolder = new ProfileHolderMain(binding);
        } else {
            LayoutListMatchDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_list_match_data, parent, false);
            vHolder = new ProfileHolderBottom(binding);
        }
        return vHolder;
    }

    /**
     * This only stores the values and does not notify the adapter. The new settings apply to rows
     * bound after the call.
     */
    public void setData(TabType tabType, boolean hideWinDetails) {
        this.tabType = tabType;
        this.hideWinDetails = hideWinDetails;
    }

    class ProfileHolderMain extends RecyclerView.ViewHolder {

        ItemMatchDataBinding binding;

        public ProfileHolderMain(ItemMatchDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or laid out, and that value is passed through as is.
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    class ProfileHolderBottom extends RecyclerView.ViewHolder {

        LayoutListMatchDataBinding binding;

        public ProfileHolderBottom(LayoutListMatchDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

    public enum TabType {
        Fantasy, Games
    }
}
