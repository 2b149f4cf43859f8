/*
 * Shows a list of server notifications, each row with its type, text, read flag and a reformatted
 * creation time, and opens a popup with the full message when a row is tapped. Rows are styled by
 * the read flag: read rows get black text, no dot and a fixed type margin, while unread rows get
 * back the colors, margin and dot visibility that each holder captured from its layout when it was
 * created. The popup copies text from the tapped row's views, and its share button tries to insert
 * the app link into that text before sending it through a system chooser. The context used for
 * colors, dialogs and sharing comes from the parent in onCreateViewHolder, so it is only set once
 * a holder has been created.
 */
package com.calvitor.www.calvitor.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.notification.Notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.NotificationHolder> {
    Context context;
    TextView popupMessage, popupType, showLink;

    ImageView shareButton;

    ImageView closeButton;

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the adapter.
     */
    private final List<Notification> notifications = new ArrayList<>();

    long sentinelTime = 1022895271767l;

    /**
     * Parses the server's creation time; a string that does not match this pattern makes the row
     * show an empty date.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day without a leading zero, two-digit month, four-digit year, two spaces, then a 12-hour
     * clock with an AM/PM marker.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("d/MM/yyyy  hh:mm a");

    public AdapterNotification(List<Notification> notifications) {
        this.notifications.addAll(notifications);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the bind step and for the holder's popup and share actions, which all need a
        // context but receive none.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_notification, parent, false);

        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {

        final Notification notification = notifications.get(position);
        holder.typeView.setText(notification.getType());
        holder.textView.setText(notification.getText());
        holder.isReadView.setText(notification.getIs_read());
        Date date1 = null;
        try {
            // parse reads from the start of the string, so extra trailing characters are ignored,
            // but a short or differently ordered value throws and leaves date1 null.
            date1 = serverDateFormat.parse(notification.getCreated_date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String date = date1 != null ? displayDateFormat.format(date1) : "";
        holder.dayView.setText(date);
        holder.typeView.setText(notification.getType());
        holder.textView.setText(notification.getText());
        holder.isReadView.setText(notification.getIs_read());

        // equals is called on the flag itself, so the flag must be non-null; any value other than
        // "1" counts as unread.
        if (notification.getIs_read().equals("1")) {

            holder.dotImage.setVisibility(View.GONE);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.dayView.setTextColor(context.getResources().getColor(R.color.black));
            holder.typeView.setTextColor(context.getResources().getColor(R.color.black));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.typeView.getLayoutParams();
            // Only the left margin changes; 15 is in raw pixels, not dp.
            params.setMargins(15, params.topMargin, params.rightMargin, params.bottomMargin);
            holder.typeView.setLayoutParams(params);

        } else {

            // Holders are reused across rows, so the unread branch must restore the layout's
            // original look; without it, a holder last bound as read would keep black text and a
            // hidden dot when reused for an unread row.
            holder.dotImage.setVisibility(holder.defaultDotVisibility);
            holder.textView.setTextColor(holder.defaultTextColor);
            holder.dayView.setTextColor(holder.defaultDayColor);
            holder.typeView.setTextColor(holder.defaultTypeColor);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.typeView.getLayoutParams();
            params.setMargins(holder.defaultTypeMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            holder.typeView.setLayoutParams(params);

        }


    }

    /**
     * Holds one row's views plus the look they had straight from the layout, which
     * onBindViewHolder uses to undo the read styling.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {
        TextView typeView;
        TextView isReadView;
        TextView textView;
        TextView dayView;
        LinearLayout mainLayout;
        ImageView dotImage;
        ColorStateList defaultTextColor;
        ColorStateList defaultDayColor;
        ColorStateList defaultTypeColor;
        int defaultTypeMargin;
        int defaultDotVisibility;

        public NotificationHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.textViewType);
            isReadView = itemView.findViewById(R.id.textViewIsRead);
            textView = itemView.findViewById(R.id.textViewText);
            dayView = itemView.findViewById(R.id.textViewDay);
            mainLayout = itemView.findViewById(R.id.lnr_main);
            // showLink is an adapter field, so each new holder replaces it; here it is only used
            // to set this row's underlined label.
            showLink = itemView.findViewById(R.id.textViewShow);
            dotImage = itemView.findViewById(R.id.img_dot);
            // Captured before any bind alters them, so these are the layout's own values.
            defaultTextColor = textView.getTextColors();
            defaultDayColor = dayView.getTextColors();
            defaultTypeColor = typeView.getTextColors();
            defaultTypeMargin = ((RelativeLayout.LayoutParams) typeView.getLayoutParams()).leftMargin;
            defaultDotVisibility = dotImage.getVisibility();

            showLink.setText(Html.fromHtml("<u>Show</u>"));

            // Tapping anywhere on the row's main layout opens the popup.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopup();
                }
            });
        }

        /**
         * Treats the row text as a format string: a text such as "Join at %s" becomes "Join at "
         * followed by the app link. Text with a bad or unfilled specifier throws an
         * IllegalFormatException and is shared as is, and text with no specifier comes back from
         * format unchanged.
         */
        void shareNotification() {
            String contents;
            try {
                contents = String.format(textView.getText().toString(), "http://link.example/app");
            } catch (java.util.IllegalFormatException e) {
                contents = textView.getText().toString();
            }

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, contents);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(sharingIntent, "Share my GameHub Notification Content :"));
        }

        /**
         * Builds a fresh dialog on every tap; the message and type come from this holder's current
         * views, so they match whatever row it was last bound to.
         */
        void showPopup() {

            final Dialog dialog = new Dialog(context, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            View view = LayoutInflater.from(context).inflate(R.layout.layout_popup_notification, null);
            dialog.setContentView(view);

            // The popup views are adapter fields, so they always point at the most recently opened
            // popup.
            popupMessage = view.findViewById(R.id.textViewMessage);
            popupType = view.findViewById(R.id.textViewType);

            popupMessage.setText(textView.getText());
            popupType.setText(typeView.getText());


            closeButton = view.findViewById(R.id.img_close);
            shareButton = view.findViewById(R.id.img_share);

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareNotification();
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses only this tap's dialog, which the listener captured when the popup
                    // was built.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


}
