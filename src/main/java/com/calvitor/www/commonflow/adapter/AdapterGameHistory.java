/*
 * Lists a player's game history, one row per GameHistoryData.Data, with the winning amount, entry
 * fee, a status word and the match time. Row taps are reported by adapter position to an optional
 * ItemClickListener. Each row's creation time is parsed from a UTC timestamp and shown as a
 * 12-hour clock time in the device's default time zone.
 */
package com.calvitor.www.commonflow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterStickCricketGameHistoryBinding;
import com.calvitor.www.retrofit.stick_cricket.GameHistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AdapterGameHistory extends RecyclerView.Adapter<AdapterGameHistory.viewHolder> {
    List<GameHistoryData.Data> list;
    /**
     * Stays null when the one-argument constructor is used, and taps are then ignored.
     */
    AdapterGameHistory.ItemClickListener itemClickListener;
    /**
     * The 'Z' is matched as a literal, so the parser's time zone is set to UTC below.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    {
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Formats in the device's default time zone. A UTC time of 13:05 shows as "01:05 PM" when that
     * zone is UTC, and shifts by the zone's offset otherwise.
     */
    SimpleDateFormat formattedTime = new SimpleDateFormat("hh:mm a");

    public AdapterGameHistory(List<GameHistoryData.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterGameHistory.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterStickCricketGameHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_stick_cricket_game_history, parent, false);
        return new AdapterGameHistory.viewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGameHistory.viewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    public AdapterGameHistory(List<GameHistoryData.Data> list, AdapterGameHistory.ItemClickListener itemClickListener) {
        this.list = list;
        this.itemClickListener = itemClickListener;
    }

    class viewHolder extends RecyclerView.ViewHolder {
        AdapterStickCricketGameHistoryBinding binding;

        public viewHolder(AdapterStickCricketGameHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the position at tap time, so it still
            // reports the right row after the holder is rebound.
            binding.getRoot().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }

        public void bind(GameHistoryData.Data data) {
            binding.winningAmountTxt.setText(data.getWinningAmount());
            binding.entryFeeTxt.setText(data.getAmount());
            // Status 1 is Live, 2 is Completed and 3 is Cancelled, and only completed games show
            // the arrow. Any other status keeps the text and arrow from the row this holder showed
            // last.
            switch (data.getStatus()) {
                case 1:
                    binding.arrowImage.setVisibility(View.INVISIBLE);
                    binding.gameStatus.setText("Live");
                    break;
                case 2:
                    binding.gameStatus.setText("Completed");
                    binding.arrowImage.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.gameStatus.setText("Cancelled");
                    binding.arrowImage.setVisibility(View.INVISIBLE);
                    break;
            }
            // A timestamp that does not match the pattern is logged and leaves the previous time
            // text in place.
            try {
                Date date = simpleDateFormat.parse(data.getCreatedDate());
                binding.matchTimeTxt.setText(formattedTime.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
