/*
 * Renders the rows of a PowerMenu popup from PopUpItem objects through a data-binding layout,
 * hiding the item container on the final row.
 */
package com.calvitor.www.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutPopupItemBinding;
import com.skydoves.powermenu.MenuBaseAdapter;

public class PopUpAdapter extends MenuBaseAdapter<PopUpItem> {

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        LayoutInflater inflater =
                (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new binding is inflated on every call, and the item is bound to it before the root is
        // passed to the base adapter's getView.
        LayoutPopupItemBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.layout_popup_item, viewGroup, false);
        binding.setItem(getItemList().get(index));
        // Only the row at the last index has its container hidden; every earlier row shows it.
        if (index == getItemList().size() - 1) {
            binding.itemContainer.setVisibility(View.GONE);
        } else {
            binding.itemContainer.setVisibility(View.VISIBLE);
        }
        return super.getView(index, binding.getRoot(), viewGroup);
    }
}
