/*
 * Shows a non-cancelable bottom-sheet dialog for picking pot filters, built from the shared
 * `Common.get().listPotFilter` list of categories and their `potFilterItems`. The dialog, the
 * `AdapterPotFilter` rows and the button handlers all read and write the same `getSelected()`
 * flags on those shared items, so selections persist after the dialog closes. The "clear" control
 * is styled highlighted whenever any item anywhere has `getSelected() == 1` and dim otherwise;
 * this is recomputed on open, after each row click and after clearing. Applying notifies the
 * caller through `onFilterApliedListner`, and the caller is expected to read the shared list
 * itself.
 */
package com.calvitor.www.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.Adapter.AdapterPotFilter;
import com.calvitor.www.retrofit.pot.PotFilter;
import com.calvitor.www.retrofit.pot.potFilterItems;

import java.util.ArrayList;
import java.util.Iterator;

public class PotFilterDialog {
    Activity act;
    AdapterPotFilter adapterPotFilter;
    onFilterApliedListner listner;
    /**
     * Called from the apply button with the fixed string "filter_applied"; it carries no filter
     * data, so the receiver must read the selections from the shared list.
     */
    public interface onFilterApliedListner{
        void onFilterApplied(String str);
    }

  /**
   * Building the object opens the dialog at once; there is no separate show call. A null listener
   * is accepted, but then the apply button does nothing and the dialog can only be closed through
   * `imgDown`.
   */
  public PotFilterDialog(Activity act,onFilterApliedListner listner){
        this.act=act;
        this.listner=listner;
        showFilterDialog();
    }

    @SuppressLint("ResourceAsColor")
    void showFilterDialog() {
        final CustomBottomSheetDialog dialogFragment = new CustomBottomSheetDialog(act);
        LayoutInflater inflater = (LayoutInflater) act.getSystemService(act.LAYOUT_INFLATER_SERVICE);
        // Inflating against the parent of the content view lets the layout resolve its root layout
        // params, while `attachToRoot` is false so the view is attached only by `setContentView`
        // further down.
        View contactView = inflater.inflate(R.layout.dialog_pot_filter, (ViewGroup) ((Activity) act).findViewById(android.R.id.content).getParent(), false);
        LinearLayout lnr_clear = contactView.findViewById(R.id.lnr_clear);
        ImageView imgDown = contactView.findViewById(R.id.img_down);
        RecyclerView rc_filter = contactView.findViewById(R.id.rc_filter);
        Button btn_filter = contactView.findViewById(R.id.btn_filter);
        TextView txt_clear = contactView.findViewById(R.id.txt_clear);
        ProgressBar prg = contactView.findViewById(R.id.prg);
        txt_clear.setTextColor(Color.parseColor("#5912ffd0"));
        // Tracks whether any item in any category is selected; the labelled break stops at the
        // first hit so both nested loops end together.
        Boolean isSelected=false;
        outerloop:
        for (PotFilter value : Common.get().listPotFilter) {
             for (potFilterItems value1 : value.getSub_category()){
                 if (value1.getSelected() == 1) {
                     txt_clear.setTextColor(act.getResources().getColor(R.color.colorAquaBlue));
                     lnr_clear.setBackgroundResource(R.drawable.background_curved_aqua_blue);
                     isSelected=true;
                     break outerloop;
                 }
             }
        }
       // With nothing selected, the clear control starts dim.
       if (!isSelected) {
            txt_clear.setTextColor(Color.parseColor("#5912ffd0"));
            lnr_clear.setBackgroundResource(R.drawable.background_curved_dim);
        }
        // The adapter gets the same shared list, so a toggle made in a row is already stored in
        // the item flags when this callback runs.
        adapterPotFilter=new AdapterPotFilter(act, Common.get().listPotFilter, new AdapterPotFilter.onItemClicked() {
            @Override
            public void onClick(int pos, ArrayList<potFilterItems> potFilterItems) {
                Boolean isSelected=false;
                        for (potFilterItems value1 : potFilterItems) {
                           if (value1.getSelected() == 1) {
                                txt_clear.setTextColor(act.getResources().getColor(R.color.colorAquaBlue));
                                lnr_clear.setBackgroundResource(R.drawable.background_curved_aqua_blue);
                                isSelected=true;
                                break;

                            }
                        }
                // The clicked category is checked first as a cheap path. Only if it has no
                // selection does the full list get scanned, because another category may still
                // hold one and the clear control must then stay highlighted.
                if (!isSelected) {
                    outerloop:
                    for (int i=0;i<Common.get().listPotFilter.size();i++) {
                        for (int j=0;j<Common.get().listPotFilter.get(i).getSub_category().size();j++) {
                            if (Common.get().listPotFilter.get(i).getSub_category().get(j).getSelected() == 1) {
                                txt_clear.setTextColor(act.getResources().getColor(R.color.colorAquaBlue));
                                lnr_clear.setBackgroundResource(R.drawable.background_curved_aqua_blue);
                                isSelected=true;
                                break outerloop;
                            }
                        }
                    }
                }
                if (!isSelected) {
                            txt_clear.setTextColor(Color.parseColor("#4c0084f3"));
                            lnr_clear.setBackgroundResource(R.drawable.background_curved_dim);
                        }
            }
        });
        lnr_clear.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // Unselects every item in every category, then redraws the rows so their views
                // match the reset flags.
                for (PotFilter value : Common.get().listPotFilter) {
                    for (potFilterItems value1 : value.getSub_category()) {
                        value1.setSelected(0);
                    }
                }
                adapterPotFilter.notifyDataSetChanged();
                txt_clear.setTextColor(Color.parseColor("#4c0084f3"));
                lnr_clear.setBackgroundResource(R.drawable.background_curved_dim);
            }
        });
        rc_filter.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rc_filter.setAdapter(adapterPotFilter);
        imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items whose `getTemp()` is true are unselected before closing; items with
                // it false keep their current selection.
                for (PotFilter value : Common.get().listPotFilter) {
                    for (potFilterItems value1 : value.getSub_category()) {
                        if (value1.getTemp())
                        value1.setSelected(0);
                    }
                }
                adapterPotFilter.notifyDataSetChanged();
                dialogFragment.dismiss();
            }
        });
        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only with a listener does the apply button do anything, including closing the
                // dialog.
                if(listner!=null) {
                    listner.onFilterApplied("filter_applied");
                    prg.setVisibility(View.VISIBLE);
                    // The dialog stays open for 300 ms with the progress bar showing, and is
                    // dismissed only if the activity is not finishing by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            prg.setVisibility(View.GONE);
                            if(!act.isFinishing())
                            if(dialogFragment!=null)
                            dialogFragment.dismiss();
                        }
                    }, 300);
                }
            }
        });
        dialogFragment.setContentView(contactView);
        // Since the dialog can't be cancelled by back press or outside touch, `imgDown` and the
        // apply button are the only ways to close it.
        dialogFragment.setCancelable(false);
        dialogFragment.show();
    }
}
