/*
 * Shows the pots of one mode, taken from the "mode" argument, inside MainSnakeActivity, with a
 * code field for private pots. As an Observer, each update rebuilds displayedPots from the
 * activity's potList groups whose title equals the mode, then refreshes the adapter. A submitted
 * code goes to LudoViewModel.checkCode; on a successful reply, the returned data is turned into a
 * LudoPot and joined through JoinSnakeLadder. Scrolling down slides the activity's game-history
 * bar away and scrolling up brings it back. The coupon banner is refreshed on creation and on
 * resume.
 */
package com.calvitor.www.snake.fragments;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.JoinSnakeLadder;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentLudoPotsBinding;
import com.calvitor.www.retrofit.ludo.CodeData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.snake.MainSnakeActivity;
import com.calvitor.www.snake.adapter.AdapterLudoPots;
import com.calvitor.www.snake.viewmodels.LudoViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentLudoPots extends Fragment implements Observer, View.OnClickListener {
    public FragmentLudoPotsBinding binding;
    AdapterLudoPots adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, keeping the adapter in sync.
     */
    public List<LudoPot> displayedPots = new ArrayList<>();
    private final List<LudoPot> allPots = new ArrayList<>();
    MainSnakeActivity snakeActivity;
    String mode;
    LudoViewModel viewModel;
    /**
     * Points at the fragment whose view was created last. It is cleared in onDestroyView only if
     * it still points at this instance, so an older fragment cannot null out a newer one.
     */
    private static FragmentLudoPots instance;
    LudoPot selectedPot;

    public static FragmentLudoPots getInstance() {
        return instance;
    }

    public FragmentLudoPots() {

    }

    public static FragmentLudoPots newArguments(Bundle bundle) {
        FragmentLudoPots fragment = new FragmentLudoPots();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setAdapter() {
        adapter = new AdapterLudoPots(getContext(), displayedPots, getActivity());
        binding.recyclerLudoPots.setAdapter(adapter);
    }

    /**
     * Filtering uses the mode field; this parameter is read only by the delayed deep-link check
     * below.
     */
    private void updateRecyclerView(String mode) {
        // The code field starts hidden with no error and is shown again only when a matching
        // group's first pot is private.
        displayedPots.clear();
        binding.codeInput.setVisibility(View.GONE);
        binding.edtPrivateCode.setError(null);
        for (int i = 0; i < snakeActivity.potList.size(); i++) {
            if (snakeActivity.potList.get(i).getTitle().equals(this.mode)) {
                if (snakeActivity.potList.get(i).getPots().size() > 0) {
                    // Whether the code field appears is decided by the group's first pot alone.
                    if (snakeActivity.potList.get(i).getPots().get(0).getPrivate()) {
                        binding.codeInput.setVisibility(View.VISIBLE);
                        // Deep-link path: when the stored deep mode is "12", the stored code is
                        // copied into the field. The three deep-link prefs are then reset (flag
                        // false, code -1, mode "-1"), so the link applies only once.
                        if (Common.get().getSharedPrefData("deep_mode_data").equals("12")) {


                            binding.edtPrivateCode.setText(Integer.toString(Common.get().getSharedPrefIntegerData("deep_snake_data")));
                            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                            Common.get().saveSharedPrefIntegerData("deep_snake_data", -1);
                            Common.get().saveSharedPrefData("deep_mode_data", "-1");
                            // After 500 ms, the join button is clicked programmatically if the
                            // update argument was null or empty, running the same checks as a user
                            // tap. Here mode is the parameter, not the field.
                            new Handler().postDelayed(() -> {
                                if ((mode == null) || (mode.isEmpty())) {
                                    binding.lnrJoinNow.performClick();
                                }

                            }, 500);
                        }

                    } else {
                        binding.codeInput.setVisibility(View.GONE);
                    }
                } else {
                    binding.codeInput.setVisibility(View.GONE);
                }
                // Every matching group is appended, so two groups with the same title both appear.
                displayedPots.addAll(snakeActivity.potList.get(i).getPots());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The field is cleared as soon as the request starts, and the progress dialog is hidden on
     * every reply. A join needs an empty error handler, non-null data and the message "success",
     * and then the first data entry is joined. Otherwise the server message or a generic toast is
     * shown.
     */
    private void validateCode(String code) {
        Common.get().showProgressDialog(getContext());
        binding.edtPrivateCode.setText("");
        viewModel.checkCode(code).observe(getActivity(), new androidx.lifecycle.Observer<CodeValidateResponse>() {
            @Override
            public void onChanged(CodeValidateResponse response) {
                Common.get().hideProgressDialog();
                if (response != null) {
                    if (response.getErrorHandler().isEmpty()) {
                        if (response.getData() != null && response.getMessage().equals("success"))
                            joinLudo(response.getData().get(0));
                        else
                            CustomToast.show_toast(getContext(), response.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }

                } else {
                    CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    void updateCouponBanner() {
        // The banner shows only when the coupon flag is set and the mode is neither "private pots"
        // nor "private", compared case-insensitively.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available") && !mode.equalsIgnoreCase("private pots") && !mode.equalsIgnoreCase("private")) {
            Typeface boldTypeface = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_regular), Typeface.BOLD);
            SpannableString spannableString = new SpannableString("You’ve ₹" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining");
            // TypefaceSpan(Typeface) needs API 28. The span runs from index 7, the rupee sign, to
            // where the fixed suffix begins; an amount of 50 bolds "₹50 Discount".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                spannableString.setSpan(new TypefaceSpan(boldTypeface), 7, spannableString.length() - " on your next pot joining".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.txtPotJoiningDiscount.setText(spannableString);
            binding.tvCouponSubText.setText("Applicable on pots worth ₹" + Common.get().getSharedPrefData("coupon_min_amount") + " and above");
            binding.consBanner.setVisibility(View.VISIBLE);
        } else
            binding.consBanner.setVisibility(View.GONE);
    }

    /**
     * Moves the bar down by its own height plus 50 pixels so it ends fully below its resting
     * place.
     */
    public void hideGameHistory() {
        snakeActivity.binding.layoutGameHistory
                .animate()
                .translationY(snakeActivity.binding.layoutGameHistory.getHeight()+50)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    void joinLudo(CodeData data) {

        // Maps the validated code data into the pot model. getId() fills two constructor slots,
        // and the time is passed as text.
        selectedPot = new LudoPot(data.getCatid(),data.getPriority(),data.getOrder(),data.getWinamount(),data.getMaxusers(),data.getNoofwinners(),
                data.getIsmultiplewinner(),data.getTimertype(),data.getTime()+"",data.getDeductJson(),data.getDiscountJson(),data.getBaseamount(),
                data.getIsallpotdiscount(),data.getIsdeleted(),data.getIsActive(),data.getPercentageOnTotal(),data.getWinnerList(),
                data.getId(),data.getPrivate(),data.getId(),data.getNoOfUsers(),data.getUserId(),data.getCode());
        new JoinSnakeLadder((AppCompatActivity) getActivity(), selectedPot, "12", "2", false);

    }

    @Override
    public void onClick(View view) {
        // An empty code, or one with fewer than six characters, sets an error on the field and
        // keeps focus there instead of calling the server.
        if (view.getId() == R.id.lnr_join_now) {
            String code = binding.edtPrivateCode.getText().toString();
            if (code.isEmpty()) {
                binding.edtPrivateCode.setError("Code required");
                binding.edtPrivateCode.requestFocus();
            } else if(code.length() < 6){
                binding.edtPrivateCode.setError("Max 6 digit code");
                binding.edtPrivateCode.requestFocus();
            }
            else {
                Common.get().hideKeyboard(getContext(), binding.lnrJoinNow);
                validateCode(code);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ludo_pots, container, false);
        // Needs a "mode" argument, as newArguments provides, and a MainSnakeActivity host for the
        // cast below.
        mode = getArguments().getString("mode");
        snakeActivity = ((MainSnakeActivity) getActivity());
        // Scoped to the activity, so the same LudoViewModel instance is shared with the activity's
        // other fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(LudoViewModel.class);
        binding.lnrJoinNow.setOnClickListener(this::onClick);
        // The adapter must exist before any update arrives, because updateRecyclerView notifies
        // it.
        setAdapter();
        updateCouponBanner();

        binding.recyclerLudoPots.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the list scrolled toward later items. A dy of 0, as from a
                // layout pass, falls into the else branch and shows the bar.
                if (dy > 0)  {
                    hideGameHistory();
                } else  {
                    showGameHistory();
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coupon state may have changed while the fragment was paused, and any stale focus or
        // error on the code field is dropped.
        updateCouponBanner();
        binding.edtPrivateCode.clearFocus();
        binding.edtPrivateCode.setError(null);
    }

    @Override
    public void onDestroyView() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }

    public void showGameHistory() {
        snakeActivity.binding.layoutGameHistory
                .animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument becomes the empty string, which lets the delayed automatic join in
        // updateRecyclerView fire.
        updateRecyclerView(arg == null ? "" : arg.toString());
    }
}
