/*
 * Shows player name cards from a UserData list, with one card selected at a time, starting at
 * position 0. Cards for users with an empty user id are hidden. Positions 1 to 3 get green, yellow
 * and blue backgrounds, and position 0 keeps the layout's default. The selected card is fully
 * opaque and the others are drawn at 0.6 alpha. Tapping a different card sends its position, and
 * whether it is position 0, to the listener, then updates selectedPosition and redraws every card.
 */
package com.calvitor.www.Ludo.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutPalyerNameAdapterBinding;
import com.calvitor.www.retrofit.LudoModel.UserData;

import java.util.ArrayList;

public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.NewViewHolder> {
    ArrayList<UserData> users = new ArrayList<>();
    ArrayList<Integer> playerIds = new ArrayList<>();
    private final Context context;
    public OnPlayerListener listener;
    /**
     * Index of the highlighted card, set to 0 in the constructor and changed by taps.
     */
    private int selectedPosition;
    boolean isFirstPlayer = true;
    ArrayList<UserData> selectedUsers = new ArrayList<>();

    public PlayerNameAdapter(Context context, ArrayList<UserData> users, OnPlayerListener listener) {
        this.context = context;
        this.users = users;
        selectedPosition = 0;
        this.listener = listener;
    }

    public class NewViewHolder extends RecyclerView.ViewHolder {
        LayoutPalyerNameAdapterBinding binding;


        public NewViewHolder(LayoutPalyerNameAdapterBinding bind) {
            super(bind.getRoot());

            this.binding = bind;
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position keeps a holder whose background was changed for one
     * position from being reused at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public NewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the row's root layout parameters are not resolved
        // against the RecyclerView.
        LayoutPalyerNameAdapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_palyer_name_adapter, null, false);
        return new NewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NewViewHolder holder, int position) {
        // Hidden cards return before a click listener is attached, so they cannot be selected.
        if (users.get(position).getUserId().equals("")) {
            holder.binding.playerCardView.setVisibility(View.GONE);
            return;
        } else {
            holder.binding.playerCardView.setVisibility(View.VISIBLE);
            switch (position)
            {
                case 0:
                    holder.binding.playerNameText.setText(users.get(position).getUserName());
                    break;
                case 1:
                    holder.binding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_green);
                    holder.binding.playerNameText.setText(users.get(position).getUserName());
                    break;
                case 2:
                    holder.binding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_yellow);
                    holder.binding.playerNameText.setText(users.get(position).getUserName());
                    break;
                case 3:
                    holder.binding.playerCardView.setBackgroundResource(R.drawable.chat_player_bg_blue);
                    holder.binding.playerNameText.setText(users.get(position).getUserName());
                    break;
            }
            // Opacity marks selection: the selected card at 1.0, all others at 0.6.
            if (selectedPosition == position) {
                holder.binding.playerCardView.setAlpha(1.0f);
                selectedPosition = position;
            } else {
                holder.binding.playerCardView.setAlpha(0.6f);
            }
        }
        holder.binding.playerCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFirstPlayer is a field and is rewritten on every tap before it is passed to
                // the listener.
                if (position == 0) {
                    isFirstPlayer = true;
                } else {
                    isFirstPlayer = false;
                }
                // The listener fires only when the selection changes; tapping the already selected
                // card just redraws.
                if (selectedPosition != position) {
                    listener.onPlayerClicked(position, isFirstPlayer);
                }
                selectedPosition = position;
                holder.binding.playerCardView.setAlpha(1.0f);
                // A full redraw is needed so that the previously selected card drops back to 0.6
                // alpha.
                notifyDataSetChanged();
            }
        });
    }

    public interface OnPlayerListener {
        void onPlayerClicked(int position, boolean isFirst);
    }
}
