/*
 * Shows a row of player chips, each coloured by its position, and keeps one of them selected in
 * selectedIndex. The selected chip is drawn at full alpha and the others at 0.6. Tapping a
 * different chip calls OnPlayerListener with its position and whether it is position 0, then
 * rebinds every chip so the alpha follows the new selection. A player with an empty user id gets
 * its chip hidden.
 */
package com.calvitor.www.commonflow.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutPalyerNameAdapterBinding;
import com.calvitor.www.retrofit.LudoModel.UserData;

import java.util.ArrayList;

public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.NewViewHolder> {
    private final Context context;
    ArrayList<UserData> playerNameList = new ArrayList<>();
    ArrayList<Integer> playerCardColorList = new ArrayList<>();
    public OnPlayerListener onPlayerListener;
    /**
     * True when position 0 was the last chip tapped; passed to the listener.
     */
    boolean isAllSelected = true;
    /**
     * Position of the highlighted chip; starts at 0, so the first chip is highlighted before any
     * tap.
     */
    private int selectedIndex;
    ArrayList<UserData> chatUsersList = new ArrayList<>();

    public PlayerNameAdapter(Context context, ArrayList<UserData> playerNameList,OnPlayerListener onPlayerListener) {
        this.context = context;
        this.playerNameList = playerNameList;
        selectedIndex = 0;
        this.onPlayerListener = onPlayerListener;
    }

    @Override
    public int getItemCount() {
        return playerNameList.size();
    }

    @Override
    public void onBindViewHolder(NewViewHolder holder, int position) {
        // A player with an empty userId has the chip hidden and returns early, so that chip gets
        // no click listener or alpha. A chip with a userId is set visible again when bound.
        if (!playerNameList.get(position).getUserId().equals("")) {
            holder.playerBinding.playerCardView.setVisibility(View.VISIBLE);
            // The background depends on position: 0 keeps the layout's own background, 1 green, 2
            // yellow, 3 blue. Positions above 3 are shown with no name set.
            switch (position) {
                case 0:
                    holder.playerBinding.playerNameText.setText(playerNameList.get(position).getUserName());
                    break;
                case 1:
                    holder.playerBinding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_green);
                    holder.playerBinding.playerNameText.setText(playerNameList.get(position).getUserName());
                    break;
                case 2:
                    holder.playerBinding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_yellow);
                    holder.playerBinding.playerNameText.setText(playerNameList.get(position).getUserName());
                    break;
                case 3:
                    holder.playerBinding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_blue);
                    holder.playerBinding.playerNameText.setText(playerNameList.get(position).getUserName());
                    break;
            }
        }else{
            holder.playerBinding.playerCardView.setVisibility(View.GONE);
            return;
        }
        // Full alpha marks the selected chip; e.g. with selectedIndex 2, chip 2 draws at 1.0 and
        // chips 0, 1 and 3 at 0.6.
        if (selectedIndex == position){
            holder.playerBinding.playerCardView.setAlpha(1.0f);
            selectedIndex = position;
        }else{
            holder.playerBinding.playerCardView.setAlpha(0.6f);
        }
        holder.playerBinding.playerCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAllSelected is true only for a tap on position 0.
                isAllSelected = position == 0;
                // The listener fires only when the selection changes; tapping the chip that is
                // already selected just redraws.
                if (selectedIndex != position){
                    onPlayerListener.onPlayerClicked(position,isAllSelected);
                }
                selectedIndex = position;
                holder.playerBinding.playerCardView.setAlpha(1.0f);
                // Rebinding every chip makes the previously selected one dim to 0.6.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnPlayerListener{
        void onPlayerClicked(int position,boolean isAllSelected);
    }

    @Override
    public NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPalyerNameAdapterBinding playerBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_palyer_name_adapter, null, false);
        return new NewViewHolder(playerBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Since each position has its own view type, a holder keeps the background set for its
     * position; this matters because position 0 sets no background of its own.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class NewViewHolder extends RecyclerView.ViewHolder {
        LayoutPalyerNameAdapterBinding playerBinding;


        public NewViewHolder(LayoutPalyerNameAdapterBinding itemView) {
            super(itemView.getRoot());
            playerBinding = itemView;
        }
    }
}
