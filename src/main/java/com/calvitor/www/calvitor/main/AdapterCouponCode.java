/*
 * Shows a list of PotCodeData coupons as RecyclerView rows built through data binding. Each row
 * shows the coupon's code, its heading and its description rendered from HTML. A tap on a row's
 * apply button goes to the OnClickListener supplied at construction, along with that row's
 * position.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.CustomCouponLayoutBinding;
import com.calvitor.www.retrofit.pot.PotCodeData;

import java.util.ArrayList;

public class AdapterCouponCode extends RecyclerView.Adapter<AdapterCouponCode.CouponCodeHolder> {
    /**
     * Kept as the caller's list reference, so the adapter's positions index straight into it for
     * both getItemCount and onBindViewHolder.
     */
    private final ArrayList<PotCodeData> couponList;
    private final Context context;
    OnClickListener listener;

    public interface OnClickListener {
        /**
         * Receives the position the tapped row had when it was last bound, for looking up the
         * coupon in the caller's list.
         */
        void onApplyClick(int position);
    }

    public AdapterCouponCode(Context context, ArrayList<PotCodeData> couponList, OnClickListener listener) {
        this.context = context;
        this.couponList = couponList;
        this.listener = listener;
    }

    public class CouponCodeHolder extends RecyclerView.ViewHolder {
        CustomCouponLayoutBinding binding;
        public CouponCodeHolder(CustomCouponLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CouponCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        CustomCouponLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_coupon_layout, parent, false);
        return  new CouponCodeHolder(binding);
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    @Override
    public void onBindViewHolder(CouponCodeHolder holder, final int position) {

        final PotCodeData data = couponList.get(position);

        holder.binding.txtCode.setText(data.getCode());
        holder.binding.txtHeadingCode.setText(data.getHeading());
        // From API 24 (N) fromHtml takes a flags argument, and FROM_HTML_MODE_COMPACT separates
        // block elements with single line breaks. Older versions use the deprecated one-argument
        // form. The description is trimmed first, so it must not be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.txtCodeDesc.setText(Html.fromHtml(data.getDescription().trim(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.binding.txtCodeDesc.setText(Html.fromHtml(data.getDescription().trim()));
        }

        holder.binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not looked up again when the tap
                // happens.
                listener.onApplyClick(position);
            }
        });
    }
}
