/*
 * Shows a bottom sheet that lists the coupon codes held in a PotData, with a code entry field
 * whose apply button turns purple once text is typed. showDialog builds the sheet only when the
 * shared preference "skipped" equals "0". It reads potData, which only the longer constructor
 * sets, and passes the same code list to AdapterCouponCode. Clicks in that adapter come back to
 * onApplyClick by position.
 */
package com.calvitor.www.common;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.BottomCouponLayoutBinding;
import com.calvitor.www.calvitor.main.AdapterCouponCode;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.Model.m_selected_team;
import com.calvitor.www.retrofit.pot.PotCodeData;
import com.calvitor.www.retrofit.pot.PotData;

import java.util.ArrayList;
import java.util.List;

public class CouponCode implements AdapterCouponCode.OnClickListener {

  private final Activity context;
  ApiInterface apiInterface;
  ArrayList<String> teamIDsArrayList = new ArrayList<>();
  List<PotCodeData> potCodeDataList = new ArrayList<>();

  BottomCouponLayoutBinding  binding;

  BottomSheetDialog previousBottomSheet;
  PotData potData;
  boolean isTournament;
  boolean isJoiningOtherMatch;
  /**
   * The level stays -1 when the short constructor is used.
   */
  int level = -1;
  public ArrayList<m_selected_team> teamIDsSelectedArrayList = new ArrayList<>();
  CustomBottomSheetDialog customBottomSheetDialog;
  AdapterCouponCode adapterCouponCode;

  public CouponCode(Activity context){
    this.context = context;
    apiInterface = ApiClient.getClient(context);
  }

  public CouponCode(Activity context,BottomSheetDialog previousBottomSheet, PotData potData,
                    ArrayList<String> teamIDsArrayList, boolean isTournament, int level,
                    boolean isJoiningOtherMatch,ArrayList<m_selected_team> teamIDsSelectedArrayList){
    this.context = context;
    this.previousBottomSheet = previousBottomSheet;
    this.potData = potData;
    this.teamIDsArrayList = teamIDsArrayList;
    this.isTournament = isTournament;
    this.level = level;
    this.isJoiningOtherMatch = isJoiningOtherMatch;
    this.teamIDsSelectedArrayList = teamIDsSelectedArrayList;
    apiInterface = ApiClient.getClient(context);
  }

  @Override
  public void onApplyClick(int position) {
    // potCodeDataList is filled from the same potData list that the adapter receives, so adapter
    // positions match it. Before showDialog runs, the list is empty.
    PotCodeData potCodeData = potCodeDataList.get(position);
  }

  public void showDialog() {
    // Any other value of the preference leaves the sheet unbuilt and unshown, and binding stays
    // null.
    if(Common.get().getSharedPrefData("skipped").equals("0")){
      potCodeDataList = potData.getPotCodeData();
      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      customBottomSheetDialog = new CustomBottomSheetDialog(context);
      // Inflated without a parent and not attached, because setContentView below places the root
      // in the sheet.
      binding = DataBindingUtil.inflate(inflater, R.layout.bottom_coupon_layout, null, false);
      customBottomSheetDialog.setContentView(binding.getRoot());

      binding.edtEnterCouponCd.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          // Only the button's background changes here; its enabled state is not touched.
          if (binding.edtEnterCouponCd.getText().toString().length() > 0){
            binding.btnApply.setBackgroundResource(R.drawable.background_button_new_purple);
          }else{
            binding.btnApply.setBackgroundResource(R.drawable.background_button_grey);
          }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
      });

      binding.imgDown.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          customBottomSheetDialog.dismiss();
        }
      });

      binding.couponList.setLayoutManager(new LinearLayoutManager(context));
      // The cast needs getPotCodeData to return an actual ArrayList, or it throws
      // ClassCastException. this::onApplyClick serves as the adapter's click listener.
      adapterCouponCode = new AdapterCouponCode(context, (ArrayList<PotCodeData>) potData.getPotCodeData(),this::onApplyClick);
      binding.couponList.setAdapter(adapterCouponCode);
      adapterCouponCode.notifyDataSetChanged();

      // The sheet is a CustomBottomSheetDialog, so the back key dismisses it directly.
      customBottomSheetDialog.show();

    }
  }

}
