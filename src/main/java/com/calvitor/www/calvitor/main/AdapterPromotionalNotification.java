/*
 * Shows inbox messages from the CleverTap SDK as cards with the first content item's title and
 * message, an off-white background for read messages and white for unread ones. Taps are passed
 * back to the listener with the row position, leaving all handling to the caller. The date text is
 * formatted on each bind, but the date view and the dot are hidden.
 */
package com.calvitor.www.calvitor.main;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterPromotionalNotificationBinding;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AdapterPromotionalNotification extends RecyclerView.Adapter<AdapterPromotionalNotification.ViewHolder> {

    /**
     * Replaced by each onCreateViewHolder call; each holder keeps its own binding, and that is the
     * one onBindViewHolder uses.
     */
    AdapterPromotionalNotificationBinding binding;
    /**
     * Held as given, so the caller and this adapter share one list.
     */
    List<CTInboxMessage> messages;
    MessageClickListener clickListener;
    Activity activity;

    interface MessageClickListener {
        void onMessageClicked(int position);
    }

    public AdapterPromotionalNotification(Activity activity,List<CTInboxMessage> ctInboxMessages,MessageClickListener listener) {
        this.messages = ctInboxMessages;
        this.clickListener = listener;
        this.activity = activity;
    }

    /**
     * The message date is in seconds and is turned into milliseconds before being formatted as
     * day-month-year.
     */
    private String formatDate(long sec) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(sec * 1000);
        //format the date
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterPromotionalNotificationBinding binding = holder.binding;
        CTInboxMessage model = messages.get(position);
        // Both branches set a color, so a reused card never keeps the previous message's
        // background.
        if (model.isRead()){
            binding.rootCard.setCardBackgroundColor(activity.getResources().getColor(R.color.color_offwhite));
        }else {
            binding.rootCard.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
        }
        binding.textViewDay.setText(formatDate(model.getDate()));
        binding.imgDot.setVisibility(View.GONE);
        binding.textViewDay.setVisibility(View.GONE);
        // Only the first content item is shown, so each message's content list must hold at least
        // one item.
        binding.textTitle.setText(((CTInboxMessageContent) model.getInboxMessageContents().get(0)).getTitle());
        binding.textContent.setText(((CTInboxMessageContent) model.getInboxMessageContents().get(0)).getMessage());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not the holder's current
                // adapter position.
                clickListener.onMessageClicked(position);
            }
        });
    }

    @NonNull
    @Override
    public AdapterPromotionalNotification.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_promotional_notification, parent, false);
        return new AdapterPromotionalNotification.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AdapterPromotionalNotificationBinding binding;

        public ViewHolder(AdapterPromotionalNotificationBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
