/*
 * Shows coupon codes, each with its discount and minimum amount, and lets the user select or
 * remove one through the row's radio image and remove link. Each row is drawn from its
 * PotCodeData's selected flag; the view holder's click handlers flip that flag, report the change
 * through ApplyCouponListener with the row index, and redraw only that row. A tap selects a coupon
 * only when no coupon in the list is selected, while selectCoupon lets the owner select one by
 * index without that check.
 */
package com.calvitor.www.calvitor.cricket.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterPotJoinCouponBinding;
import com.calvitor.www.retrofit.pot.PotCodeData;

import java.util.List;

public class AdapterPotJoinCoupon extends RecyclerView.Adapter<AdapterPotJoinCoupon.CouponViewHolder> {

    List<PotCodeData> coupons;
    /**
     * Binding of the most recently created holder; each holder keeps its own binding in
     * CouponViewHolder, and onBindViewHolder uses that one.
     */
    AdapterPotJoinCouponBinding binding;
    ApplyCouponListener listener;

    public AdapterPotJoinCoupon(List<PotCodeData> coupons, ApplyCouponListener listener) {
        this.coupons = coupons;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.adapter_pot_join_coupon, parent, false);
        return new CouponViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        PotCodeData model = coupons.get(position);
        holder.binding.txtCouponCode.setText(model.getCode());
        // Amounts are inserted as returned, so a discount of 50 with a minimum of 500 reads " (Get
        // ₹50 Off on min ₹500)".
        holder.binding.txtGet.setText(" (Get ₹" + model.getDiscountAmount() + " Off on min ₹" + model.getMinAmount() + ")");

        // Selected rows show the checked box and the remove and apply sections and hide the
        // discount line; unselected rows show the reverse, and both branches set every view
        // because holders are reused.
        if (model.isSelected()) {
            holder.binding.imgRadio.setImageResource(R.drawable.ic_check_box_selected);
            holder.binding.txtRemove.setVisibility(View.VISIBLE);
            holder.binding.lnrApply.setVisibility(View.VISIBLE);
            holder.binding.lnrGetOff.setVisibility(View.GONE);

        } else {

            holder.binding.imgRadio.setImageResource(R.drawable.ic_checkbox_unselected);
            holder.binding.txtRemove.setVisibility(View.GONE);
            holder.binding.lnrApply.setVisibility(View.GONE);
            holder.binding.lnrGetOff.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Marks the coupon selected without looking at the others, tells the listener, and redraws
     * that row; an index outside the list throws.
     */
    public void selectCoupon(int index) {
        coupons.get(index).setSelected(true);
        listener.onCouponSelectionChanged(true, index);
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        AdapterPotJoinCouponBinding binding;

        public CouponViewHolder(AdapterPotJoinCouponBinding b) {
            super(b.getRoot());
            binding = b;

            binding.imgRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // NO_POSITION means the holder is not bound to a current item, for example
                    // while it is being removed, so the tap is ignored.
                    if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        // if unselected,  check if none selected
                        if (!coupons.get(getAbsoluteAdapterPosition()).isSelected()) {

                            // check if any other selected
                            boolean isAnySelected = false;
                            // Scans the whole list, so a coupon selected anywhere, even off
                            // screen, blocks this tap and must be removed first.
                            for (PotCodeData data : coupons) {
                                if (data.isSelected()) {
                                    isAnySelected = true;
                                }
                            }

                            // if none selected; selected
                            if (!isAnySelected) {
                                coupons.get(getAbsoluteAdapterPosition()).setSelected(true);
                                listener.onCouponSelectionChanged(true, getAbsoluteAdapterPosition());
                                notifyItemChanged(getAbsoluteAdapterPosition());
                            }
                        }
                    }
                }
            });

            // remove tap
            binding.txtRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove on an unselected row does nothing; only a selected coupon is cleared
                    // and reported with false.
                    if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        // if selected, deselect
                        if (coupons.get(getAbsoluteAdapterPosition()).isSelected()) {

                            coupons.get(getAbsoluteAdapterPosition()).setSelected(false);
                            listener.onCouponSelectionChanged(false, getAbsoluteAdapterPosition());
                            notifyItemChanged(getAbsoluteAdapterPosition());

                        }
                    }
                }
            });

        }
    }

    /**
     * Called after the flag changes, with true for a selection and false for a removal, plus the
     * coupon's adapter index.
     */
    public interface ApplyCouponListener {
        void onCouponSelectionChanged(boolean madeSelection, int index);
    }
}
