/*
 * Lists coupon offers in a RecyclerView. Each code is colored by offer type, its HTML description
 * is rendered in a WebView that can be expanded or collapsed, and a countdown to the offer's end
 * date is shown. Tapping Apply sets Common.isApply, passes the offer and its position to the
 * onGetAmount listener, and constructs an AddToWallet with the activity context and the full offer
 * list. It then marks only that offer as applied and rebinds every row. The context field is set
 * from the parent in onCreateViewHolder and is reused by the binding code and the click handlers.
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

public class AdapterAddToWalletCouponCd extends RecyclerView.Adapter<AdapterAddToWalletCouponCd.CouponCdHolder> {

    private ArrayList<OfferData> offers;
    Context context;
    ApiInterface apiInterface;
    onGetAmount amountListener;

    String selectedCode = "",selectedAmount = "";

    /**
     * Implemented by the host to receive the offer chosen with Apply, together with its adapter
     * position.
     */
    public interface onGetAmount{
        void onClick(OfferData occurrenceData, int position);
    }

    public AdapterAddToWalletCouponCd(ArrayList<OfferData> offers, onGetAmount amountListener) {
        this.offers = offers;
        apiInterface = ApiClient.getClient(context);
        this.amountListener = amountListener;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class CouponCdHolder extends RecyclerView.ViewHolder{

        TextView codeText;
        WebView infoWebView;
        TextView viewDetailsText;
        LinearLayout viewDetailsLayout;
        Button applyButton;
        ImageView dropDownIcon;

        TextView daysText;
        LinearLayout webViewLayout;
        LinearLayout daysLeftLayout;
        TextView daysLeftText;

        public CouponCdHolder(@NonNull View itemView) {
            super(itemView);

            codeText = itemView.findViewById(R.id.txt_coupon_cd);
            infoWebView = itemView.findViewById(R.id.txt_coupon_cd_info);
            viewDetailsText = itemView.findViewById(R.id.txt_view_details);
            viewDetailsLayout = itemView.findViewById(R.id.lnr_view_details);
            applyButton = itemView.findViewById(R.id.btn_apply);
            dropDownIcon = itemView.findViewById(R.id.img_drop_down);

            daysText = itemView.findViewById(R.id.txt_days);
            webViewLayout = itemView.findViewById(R.id.lnr_web_view);

            daysLeftLayout = itemView.findViewById(R.id.lnr_days_left);
            daysLeftText = itemView.findViewById(R.id.txt_days_left);

            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Common.get().isApply = 1;
                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // re-laid out; ignoring the click then prevents offers.get(-1).
                    if (getAdapterPosition() != RecyclerView.NO_POSITION){

                        amountListener.onClick(offers.get(getAdapterPosition()), getAdapterPosition());

                        // The cast requires the RecyclerView's context to be an Activity.
                        new AddToWallet(false, (Activity)context, offers);

                        // Clearing every flag before setting one keeps at most one offer marked as
                        // applied. notifyDataSetChanged rebinds all rows, so the button labels
                        // switch between "Apply" and "Applied".
                        for(int i=0; i<offers.size(); i++){
                            offers.get(i).setApplied(false);
                        }
                        offers.get(getAdapterPosition()).setApplied(true);
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public CouponCdHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is captured here and later used in onBindViewHolder; RecyclerView always
        // creates a holder before binding it, so the field is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_to_wallet_coupon_code, parent, false);
        CouponCdHolder holder = new CouponCdHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponCdHolder holder, int position) {
        OfferData offerData = offers.get(position);

        holder.codeText.setText(offerData.getCode());
        // getOffer_type must be non-null: "1" is blue, "2" is orange and "3" is red, and any other
        // value leaves the color unchanged.
        if (offerData.getOffer_type().equals("1")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorInnerCircleBlue));
        } else if (offerData.getOffer_type().equals("2")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorOrange));
        } else if (offerData.getOffer_type().equals("3")) {
            holder.codeText.setTextColor(context.getResources().getColor(R.color.colorRed));
        }

        // The description is loaded as HTML with a null base URL, so relative links inside it have
        // no origin to resolve against.
        holder.infoWebView.loadDataWithBaseURL(null, offerData.getDescription(), "text/html", "utf-8", null);

        // Every bind resets the row to its collapsed state: a 30dp-high clip, the "View Details"
        // label and the green down arrow.
        holder.webViewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Common.get().convertDpToPixel(30, context)));
        holder.viewDetailsText.setText("View Details");
        holder.dropDownIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_down_arrow_green));

        holder.viewDetailsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text serves as the expanded/collapsed state, so changing either string
                // literal means changing this comparison too. Expanding switches the height to
                // WRAP_CONTENT.
                if(holder.viewDetailsText.getText().toString().equals("View Details")) {
                    holder.viewDetailsText.setText("Hide Details");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_up_arrow_red);
                    holder.dropDownIcon.setImageDrawable(drawable);
                    holder.webViewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    holder.viewDetailsText.setText("View Details");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_down_arrow_green);
                    holder.dropDownIcon.setImageDrawable(drawable);
                    holder.webViewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Common.get().convertDpToPixel(30, context)));
                }
            }
        });

        if(offerData.getApplied()){
            holder.applyButton.setText("Applied");
        } else {
            holder.applyButton.setText("Apply");
        }

        // The days-left block is shown only when getIs_date_applicable equals 1.
        if(offerData.getIs_date_applicable() == 1) {
            holder.daysLeftLayout.setVisibility(View.VISIBLE);
        } else {
            holder.daysLeftLayout.setVisibility(View.GONE);
        }

        if (offerData.getOffer_end_date() != null) {
            Date currentDate = new Date();

            // HH is a 24-hour field. Parsing uses the device's
            // default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date visitedDate = null;
            try {
                // If the end date does not match the pattern, both labels are hidden and the
                // method returns; this is the last step of binding, so nothing after it is
                // skipped.
                visitedDate = simpleDateFormat.parse(offerData.getOffer_end_date());
            } catch (ParseException e) {
                e.printStackTrace();
                holder.daysText.setVisibility(View.GONE);
                holder.daysLeftText.setVisibility(View.GONE);
                return;
            }

            // Worked example: a diff of 90,061,000 ms gives Day 1, Hour 25%24=1, Min 1501%60=1 and
            // Sec 90061%60=1.
            long diff = visitedDate.getTime() - currentDate.getTime();
            long Day = diff / (24 * 60 * 60 * 1000);
            long Sec = (diff / 1000) % 60;
            long Min = (diff / (60 * 1000)) % 60;
            long Hour = (diff / (60 * 60 * 1000)) % 24;

            // When the end date has passed, the day labels are hidden.
            if (currentDate.before(visitedDate)) {
                holder.daysText.setVisibility(View.VISIBLE);
                holder.daysLeftText.setVisibility(View.VISIBLE);
                // Whole days are shown, with the separate days-left label beside them; for the
                // example above this is "1".
                holder.daysText.setText(Day + "  ");
                if (Day < 1){
                    // Under one day the label shows the remaining time instead. For example,
                    // 3,723,000 ms gives "1h: 2m: 3s  Left", and the days-left label is hidden.
                    holder.daysText.setText(Hour + "h: " + Min + "m: " + Sec + "s" + "  Left");
                    holder.daysLeftText.setVisibility(View.GONE);
                }
            } else {
                holder.daysText.setVisibility(View.GONE);
                holder.daysLeftText.setVisibility(View.GONE);
            }

        } else {
            holder.daysText.setVisibility(View.GONE);
            holder.daysLeftText.setVisibility(View.GONE);
        }

    }

}
