/*
 * Lists coupon offers, showing each one's code colored by offer type, an HTML description in a
 * WebView that can be expanded or collapsed, a remaining-time label and an apply button. Every
 * bind resets the description to its collapsed 30 dp height and the "View Details" label, and the
 * toggle decides which way to go by reading that label back. The remaining time is computed
 * against the device clock at bind time, so it only changes when the row is bound again. The apply
 * button opens a wallet dialog built from the whole offer list, using the context captured in
 * onCreateViewHolder as an Activity.
 */
package com.calvitor.www.calvitor.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.AddToWallet;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.user.OfferData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterNotificationCouponCd extends RecyclerView.Adapter<AdapterNotificationCouponCd.CouponCdHolder> {
    Context context;

    /**
     * Held as passed in, not copied, so the caller and this adapter share one list.
     */
    private final ArrayList<OfferData> offers;
    ApiInterface apiInterface;

    public AdapterNotificationCouponCd(ArrayList<OfferData> offers) {
        this.offers = offers;
        apiInterface = ApiClient.getClient(context);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    @NonNull
    @Override
    public CouponCdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Also cast to Activity by the apply button, so the RecyclerView must sit in an Activity
        // context for that cast to succeed.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notification_wallet_coupon_code, parent, false);

        return new CouponCdHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CouponCdHolder holder, int position) {
        final OfferData data = offers.get(position);

        // The last row hides its dotted separator; other rows show it again, since holders are
        // reused.
        if (position == offers.size()-1){
            holder.dottedLine.setVisibility(View.GONE);
        } else {
            holder.dottedLine.setVisibility(View.VISIBLE);
        }

        holder.codeText.setText(data.getCode());

        // Types "1", "2" and "3" pick blue, orange and red; any other type leaves whatever color
        // the reused holder already had.
        if (data.getOffer_type().equals("1")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorInnerCircleBlue));
        } else if (data.getOffer_type().equals("2")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorOrange));
        } else if (data.getOffer_type().equals("3")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        // A null base URL loads the HTML with no origin for relative links, decoded as UTF-8.
        holder.descriptionWebView.loadDataWithBaseURL(null,
                data.getDescription(), "text/html", "utf-8", null);

        // Collapsed, the WebView is clipped to 30 dp of its content; this runs on every bind so a
        // reused holder does not stay expanded.
        holder.webViewLayout.setLayoutParams(
                new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.WRAP_CONTENT,
                                Common.get().convertDpToPixel(30, context)));
        holder.viewDetailsText.setText("View Details");
        holder.dropDownIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow_green));

        holder.viewDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded or collapsed state lives only in the label text, so the two strings
                // here must match the one set at bind.
                if (holder.viewDetailsText.getText().toString().equals("View Details")) {
                    holder.viewDetailsText.setText("Hide Details");
                    Drawable icon = context.getResources().getDrawable(R.drawable.ic_up_arrow_red);
                    holder.dropDownIcon.setImageDrawable(icon);
                    holder.webViewLayout.setLayoutParams(
                            new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    holder.viewDetailsText.setText("View Details");
                    Drawable icon = context.getResources().getDrawable(R.drawable.ic_down_arrow_green);
                    holder.dropDownIcon.setImageDrawable(icon);
                    holder.webViewLayout.setLayoutParams(
                            new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.WRAP_CONTENT,
                                            Common.get().convertDpToPixel(30, context)));
                }
            }
        });

        // This flag only controls the outer days-left container; the text views inside are shown
        // or hidden separately below.
        if (data.getIs_date_applicable() == 1) {
            holder.daysLeftLayout.setVisibility(View.VISIBLE);
        } else {
            holder.daysLeftLayout.setVisibility(View.GONE);
        }


        String day = "";
        String end_date = data.getOffer_end_date();
        if (end_date != null) {

            String endDate = "";
            Date currentTime = new Date();
            Date endTimeDate = null;
            try {
                endTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(end_date);
            } catch (ParseException e) {
                e.printStackTrace();
                // An unreadable end date shows as expired.
                endTimeDate = currentTime;
            }
            // Milliseconds until the end date; negative once it has passed.
            long diff = endTimeDate.getTime() - currentTime.getTime();

            // Splits the gap into whole parts that wrap at 60, 60 and 24, so 90061000 ms gives 1
            // day, 1 h, 1 m and 1 s.
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            // Only a future end date shows the text; otherwise both are hidden. One day or more
            // shows the day count. Under
            // a day shows a clock string and hides the label, so a diff of 3723000 ms gives "1h:
            // 2m: 3s  Left".
            if (currentTime.before(endTimeDate)) {

                holder.daysText.setVisibility(View.VISIBLE);
                holder.daysLeftText.setVisibility(View.VISIBLE);
                // With a day or more left, only the whole-day count is shown, followed by the
                // days-left label.
                day = diffDays + "  ";
                holder.daysText.setText(day);
                if (diffDays < 1){
                    endDate = diffHours + "h: " + diffMinutes + "m: " + diffSeconds + "s  Left";
                    holder.daysText.setText(endDate);
                    holder.daysLeftText.setVisibility(View.GONE);
                }
            } else {
                holder.daysText.setVisibility(View.GONE);
                holder.daysLeftText.setVisibility(View.GONE);
            }
        } else {
            // With no end date both texts are hidden, even when the container was made visible
            // above.
            holder.daysText.setVisibility(View.GONE);
            holder.daysLeftText.setVisibility(View.GONE);
        }

        holder.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full offer list, not only this row's offer, with false as the first
                // constructor argument.
                AddToWallet addToWallet = new AddToWallet(false,(Activity) context,offers);
                addToWallet.showDialog();
            }
        });

    }

    /**
     * Caches one coupon row's views; all visible state is set in onBindViewHolder.
     */
    public class CouponCdHolder extends RecyclerView.ViewHolder {
        TextView codeText;
        WebView descriptionWebView;
        TextView viewDetailsText;
        LinearLayout viewDetailsLayout;
        Button applyButton;
        ImageView dropDownIcon;
        TextView daysText;
        LinearLayout webViewLayout;
        LinearLayout daysLeftLayout;
        ImageView dottedLine;
        TextView daysLeftText;

        public CouponCdHolder(View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.txt_coupon_cd);
            descriptionWebView = itemView.findViewById(R.id.txt_coupon_cd_info);
            viewDetailsText = itemView.findViewById(R.id.txt_view_details);
            viewDetailsLayout = itemView.findViewById(R.id.lnr_view_details);
            applyButton = itemView.findViewById(R.id.btn_apply);
            dropDownIcon = itemView.findViewById(R.id.img_drop_down);
            daysText = itemView.findViewById(R.id.txt_days);
            webViewLayout = itemView.findViewById(R.id.lnr_web_view);
            daysLeftLayout = itemView.findViewById(R.id.lnr_days_left);
            dottedLine = itemView.findViewById(R.id.img_dotted_line);
            daysLeftText = itemView.findViewById(R.id.txt_days_left);

        }
    }
}
