/*
 * Lists the pots of one game mode inside a GamePotList activity and reads that activity's
 * ludoPotList, gameDetail and binding directly. updateRecyclerView runs when an observed
 * Observable notifies. It copies every pot of the groups whose title equals the mode into
 * publicPotList and refreshes the adapter. When a group's first pot is private, a code field
 * appears; Join Now checks the code, validates it through GameViewModel and passes the returned
 * pot to JoinGamePot. A coupon banner is built from shared preferences, and scrolling the list
 * slides the activity's history button away or back.
 */
package com.calvitor.www.commonflow.fragment;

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

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.commonflow.GamePotList;
import com.calvitor.www.commonflow.JoinGamePot;
import com.calvitor.www.commonflow.adapter.AdapterFourMemebers;
import com.calvitor.www.commonflow.adapter.AdapterGamePots;
import com.calvitor.www.commonflow.adapter.AdapterPacchisiPots;
import com.calvitor.www.commonflow.model.GameViewModel;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentLudoPotsBinding;
import com.calvitor.www.retrofit.ludo.CodeData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentGamePots extends Fragment implements Observer, View.OnClickListener {
    /**
     * Holds the fragment whose view was created most recently; null until onCreateView first runs.
     */
    private static FragmentGamePots fragmentLudoPots;
    public FragmentLudoPotsBinding binding;
    GamePotList activity;
    AdapterGamePots adapterLudoPots;
    /**
     * Passed to the adapter in setAdapter; updateRecyclerView clears and refills this same
     * instance and then calls notifyDataSetChanged.
     */
    public List<LudoPot> publicPotList = new ArrayList<>();
    /**
     * Title of the pot group to show, compared with each group's getTitle().
     */
    String mode;
    LudoPot ludoPot;
    GameViewModel ogludoViewModel;
    AdapterFourMemebers adapterFourMemebers;
    AdapterPacchisiPots adapterPacchisiPots;

    public FragmentGamePots() {
        // Required empty public constructor
    }

    public static FragmentGamePots getInstance() {
        return fragmentLudoPots;
    }

    /**
     * The bundle must be non-null because onCreateView calls getArguments() without a check, and
     * it should carry the "mode" string.
     */
    public static FragmentGamePots newArguments(Bundle bundle) {
        FragmentGamePots fragment = new FragmentGamePots();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Must run after activity is assigned in onCreateView, since the game number is read from
     * activity.gameDetail.
     */
    private void setAdapter() {
        adapterLudoPots = new AdapterGamePots(getContext(), publicPotList, getActivity(),
                "" + activity.gameDetail.getGameNo());
        binding.recyclerLudoPots.setAdapter(adapterLudoPots);
    }

    private void updateRecyclerView(String code) {
        // Starts from an empty list and a hidden, error-free code field, so a mode with no
        // matching group shows no pots and no code input.
        publicPotList.clear();
        binding.codeInput.setVisibility(View.GONE);
        binding.edtPrivateCode.setError(null);
        for (int i = 0; i < activity.ludoPotList.size(); i++) {
            if (activity.ludoPotList.get(i).getTitle().equals(mode)) {
                if (activity.ludoPotList.get(i).getPots().size() > 0) {
                    // Only the first pot of a group decides whether the group needs a code.
                    if (activity.ludoPotList.get(i).getPots().get(0).getPrivate()) {
                        binding.codeInput.setVisibility(View.VISIBLE);
                        // When the stored mode data equals "18", the stored code is written into
                        // the field and all three deep-link preferences are reset, so this prefill
                        // happens only once.
                        if(Common.get().getSharedPrefData("deep_mode_data").equals("18")){

                            binding.edtPrivateCode.setText(Integer.toString(Common.get().getSharedPrefIntegerData("deep_chess_data")));

                            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                            Common.get().saveSharedPrefIntegerData("deep_chess_data",-1);
                            Common.get().saveSharedPrefData("deep_mode_data",String.valueOf(-1));

                            // After 500 ms Join Now is clicked automatically, unless a non-empty
                            // code came in through update; the click then runs the normal
                            // validation in onClick.
                            new Handler().postDelayed(() -> {
                                if (code == null || code.isEmpty()) {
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


                // Every group whose title matches adds all its pots, in order.
                for (int j = 0; j < activity.ludoPotList.get(i).getPots().size(); j++) {
                    publicPotList.add(activity.ludoPotList.get(i).getPots().get(j));
                }
            }
        }
        adapterLudoPots.notifyDataSetChanged();
    }

    /**
     * Clears the field and shows a progress dialog before the request; the LiveData is observed
     * with the activity as lifecycle owner.
     */
    private void validateCode(String code) {
        Common.get().showProgressDialog(getContext());
        binding.edtPrivateCode.setText("");

        ogludoViewModel.verifyLudoCode(code, activity.gameDetail.getGameNo()).observe(getActivity(), new androidx.lifecycle.Observer<CodeValidateResponse>() {
            @Override
            public void onChanged(CodeValidateResponse s) {
                Common.get().hideProgressDialog();
                // Joining happens only for a non-null response with an empty error handler string,
                // non-null data and the exact message "success", and then only the first entry is
                // used. Other messages are shown as a toast, and a null or errored response gets a
                // generic toast.
                if (s != null && s.getErrorHandler().isEmpty()) {
                    if (s.getData() != null && s.getMessage().equals("success")) {
                        joinLudo(s.getData().get(0));
                    } else {
                        CustomToast.show_toast(getContext(), s.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    CustomToast.show_toast(getContext(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    public void hideGameHistory() {
        // Moves the button down by its own height plus 50 pixels on an accelerating curve, so it
        // slides off; showGameHistory returns it to 0.
        activity.binding.gameHistoryBtn.animate().translationY(activity.binding.gameHistoryBtn.getHeight() + 50).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    /**
     * Copies the code's pot fields into a LudoPot, with getId() passed at two argument positions,
     * and hands it to JoinGamePot with the game number as a string.
     */
    void joinLudo(CodeData data) {
        ludoPot = new LudoPot(data.getCatid(), data.getPriority(), data.getOrder(),
                data.getWinamount(), data.getMaxusers(), data.getNoofwinners(),
                data.getIsmultiplewinner(), data.getTimertype(),
                "" + data.getTime(), data.getDeductJson(),
                data.getDiscountJson(), data.getBaseamount(), data.getIsallpotdiscount(),
                data.getIsdeleted(),
                data.getIsActive(),
                data.getPercentageOnTotal(), data.getWinnerList(), data.getId(),
                data.getPrivate(), data.getId(),
                data.getNoOfUsers(),
                data.getUserId(), data.getCode());

        new JoinGamePot(activity, ludoPot, "" + activity.gameDetail.getGameNo(), "2", false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnr_join_now:

                String code = binding.edtPrivateCode.getText().toString();
                // Empty input and input shorter than six characters, such as "12345", are flagged
                // on the field. Only longer input hides the keyboard and is sent for validation.
                if (code.isEmpty()) {
                    binding.edtPrivateCode.setError("Code required");
                    binding.edtPrivateCode.requestFocus();
                } else if (code.length() < 6) {
                    binding.edtPrivateCode.setError("Max 6 digit code");
                    binding.edtPrivateCode.requestFocus();
                } else {
                    Common.get().hideKeyboard(getContext(), binding.lnrJoinNow);
                    validateCode(code);
                }

                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentLudoPots = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ludo_pots, container, false);

        // The mode is read here, so a setMode call made before the view exists is overwritten.
        mode = getArguments().getString("mode");
        activity = (GamePotList) getActivity();
        // Scoped to the activity, so the view model is shared with other fragments of the same
        // GamePotList.
        ogludoViewModel = ViewModelProviders.of(getActivity()).get(GameViewModel.class);

        binding.lnrJoinNow.setOnClickListener(this::onClick);
        setAdapter();

        // The same banner is rebuilt in onResume, so coupon preferences changed while paused show
        // when the fragment returns.
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
            Typeface myFont = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_regular), Typeface.BOLD);
            // "You’ve " is 7 characters, so the span starts at the ₹ sign; it ends after
            // " Discount", whatever the amount's length.
            SpannableString s = new SpannableString("You’ve ₹" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining");
            // TypefaceSpan with a Typeface object needs API 28, so older devices show the text
            // without the bold amount.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                s.setSpan(new TypefaceSpan(myFont), 7, s.length() - " on your next pot joining".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.txtPotJoiningDiscount.setText(s);
            binding.tvCouponSubText.setText("Applicable on pots worth ₹" + Common.get().getSharedPrefData("coupon_min_amount") + " and above");
            binding.consBanner.setVisibility(View.VISIBLE);
        } else {
            binding.consBanner.setVisibility(View.GONE);
        }

        binding.recyclerLudoPots.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling content upward (dy > 0) hides the history button; every other scroll
                // event, including a dy of 0, shows it.
                if (dy > 0)
                    hideGameHistory();
                else
                    showGameHistory();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Common.get().getSharedPrefBooleanData("is_cooupon_available")) {
            Typeface myFont = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_regular), Typeface.BOLD);
            SpannableString s = new SpannableString("You’ve ₹" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                s.setSpan(new TypefaceSpan(myFont), 7, s.length() - " on your next pot joining".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.txtPotJoiningDiscount.setText(s);
            binding.tvCouponSubText.setText("Applicable on pots worth ₹" + Common.get().getSharedPrefData("coupon_min_amount") + " and above");
            binding.consBanner.setVisibility(View.VISIBLE);
        } else {
            binding.consBanner.setVisibility(View.GONE);
        }

        // Drops focus and any error left on the code field each time the fragment resumes.
        binding.edtPrivateCode.clearFocus();
        binding.edtPrivateCode.setError(null);
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void showGameHistory() {
        activity.binding.gameHistoryBtn.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument becomes an empty string, and an empty code lets the deep-link auto-click
        // in updateRecyclerView fire.
        String code = "";
        if (arg == null)
            code = "";
        else
            code = arg.toString();
        updateRecyclerView(code);
    }


}
