/*
 * Shows one category of Ludo pots, chosen by the "mode" argument, inside a LudoPots activity, and
 * lets the user join a private pot by code. The activity notifies this fragment as a
 * java.util.Observer, and update() then refills the shared pots list from the activity's
 * categories and shows or hides the private-code box. Tapping Join checks the typed code and asks
 * the activity-scoped OgLudoViewModel to verify it. On success the returned data becomes a LudoPot
 * that is handed to JoinLudoPot. A coupon banner read from shared preferences is refreshed on
 * creation and on resume, and scrolling the list slides the activity's banner image away and back.
 */
package com.calvitor.www.Ludo.fragment;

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
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.Ludo.OgLudoViewModel;
import com.calvitor.www.Ludo.adapter.AdapterLudoPots;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.JoinLudoPot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.FragmentLudoPotsBinding;
import com.calvitor.www.retrofit.ludo.CodeData;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoPot;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class FragmentLudoPots extends Fragment implements Observer, View.OnClickListener
{
    /**
     * Set to this fragment in onCreateView, and cleared in onDestroyView only while it still
     * points here.
     */
    private static FragmentLudoPots instance;

    OgLudoViewModel viewModel;

    public FragmentLudoPotsBinding binding;
    AdapterLudoPots adapter;
    LudoPots ludoPots;
    String mode;
    /**
     * The adapter is given this same list object, so it is cleared and refilled in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    public List<LudoPot> pots = new ArrayList<>();
    LudoPot pot;

    /**
     * The Bundle must contain a "mode" string, because onCreateView reads it from the arguments.
     */
    public static FragmentLudoPots newArguments(Bundle params)
    {
        FragmentLudoPots fragment = new FragmentLudoPots();
        fragment.setArguments(params);
        return fragment;
    }

    private void setAdapter()
    {
        adapter = new AdapterLudoPots(getContext(), pots, getActivity());
        binding.recyclerLudoPots.setAdapter(adapter);
    }

    /**
     * Rebuilds pots from every activity category whose title equals mode exactly, including case.
     * Within a matching category, only the first pot's private flag decides whether the code box
     * shows, and an empty category hides the box. If several categories match, their pots are
     * appended together and the last match sets the box's visibility. code is the observer
     * argument and only gates the deep-link auto-join below.
     */
    private void updateRecyclerView(String code)
    {
        pots.clear();

        // The box starts hidden and error-free, so a category without private pots never keeps the
        // box from an earlier update.
        binding.codeInput.setVisibility(View.GONE);
        binding.edtPrivateCode.setError(null);

        for (int i = 0; i < ludoPots.pots.size(); i++)
        {
            if (ludoPots.pots.get(i).getTitle().equals(mode))
            {
                if (ludoPots.pots.get(i).getPots().size() > 0)
                {
                    if (ludoPots.pots.get(i).getPots().get(0).getPrivate() == true)
                    {
                        binding.codeInput.setVisibility(View.VISIBLE);

                        // Prefill the private code from a deep link and submit it automatically
                        if (Common.get().getSharedPrefData("deep_mode_data").equals("24"))
                        {
                            // The stored integer becomes the code text, so 482913 becomes
                            // "482913". The three resets that follow make this prefill run once
                            // per deep link, because a later update no longer finds the mode value
                            // matched above.
                            binding.edtPrivateCode.setText(Integer.toString(Common.get().getSharedPrefIntegerData("deep_ludo_data")));

                            Common.get().saveSharedPrefBooleanData("is_deep_linking", false);
                            Common.get().saveSharedPrefIntegerData("deep_ludo_data", -1);
                            Common.get().saveSharedPrefData("deep_mode_data", "-1");

                            // Waits 500 ms and then clicks Join, which runs the same onClick
                            // checks as a real tap. It clicks only when update() received no
                            // argument or an empty one.
                            new Handler().postDelayed(() ->
                            {
                                if (code == null || code.isEmpty())
                                {
                                    binding.lnrJoinNow.performClick();
                                }
                            }, 500);
                        }
                    }
                    else
                    {
                        binding.codeInput.setVisibility(View.GONE);
                    }
                }
                else
                {
                    binding.codeInput.setVisibility(View.GONE);
                }

                pots.addAll(ludoPots.pots.get(i).getPots());
            }
        }

        // One full refresh after all matching categories are merged covers both the clear and the
        // additions.
        adapter.notifyDataSetChanged();
    }

    /**
     * Observer callback from the activity. A null argument becomes "" and anything else becomes
     * its toString(); the list is rebuilt in both cases.
     */
    @Override
    public void update(Observable o, Object arg)
    {
        String code = "";

        if (arg == null)
        {
            code = "";
        }
        else
        {
            code = arg.toString();
        }
        updateRecyclerView(code);
    }

    /**
     * Clears the box immediately so the same code is not sent again, and shows a progress dialog.
     * It then observes the view model's verification result, with the activity as lifecycle owner,
     * and hides the progress dialog when a result arrives.
     */
    private void validateCode(String code)
    {
        Common.get().showProgressDialog(getContext());
        binding.edtPrivateCode.setText("");

        viewModel.verifyLudoCode(code).observe(getActivity(), new androidx.lifecycle.Observer<CodeValidateResponse>()
        {
            @Override
            public void onChanged(@Nullable CodeValidateResponse response)
            {
                Common.get().hideProgressDialog();

                // A null response and a non-empty error handler both end in the same generic
                // toast. Only the message "success" with non-null data leads to a join; any other
                // server message is shown as a toast.
                if (response != null)
                {
                    if (response.getErrorHandler().isEmpty())
                    {
                        if (response.getData() != null && response.getMessage().equals("success"))
                        {
                            // Drops any discount that is not lower than the base amount. With a
                            // base of 100, a discounted amount of 80 is kept, while 100 or 120
                            // becomes null, so that pot is treated as having no discount.
                            for (int i = 0; i < response.getData().size(); i++)
                            {
                                if(response.getData().get(i).getDiscounted_base_amt() !=null &&
                                        !response.getData().get(i).getDiscounted_base_amt().toString().isEmpty())
                                {
                                    if(response.getData().get(i).getDiscounted_base_amt() >=
                                            response.getData().get(i).getBaseamount())
                                    {
                                        response.getData().get(i).setDiscounted_base_amt(null);
                                    }
                                }
                            }
                            // Only the first returned entry is joined.
                            joinLudo(response.getData().get(0));
                        }
                        else
                        {
                            CustomToast.show_toast(getContext(), response.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                    else
                    {
                        String message = "Unable to reach what you are looking for. We are working on it. Please try again later.";
                        CustomToast.show_toast(getContext(), message, Toast.LENGTH_SHORT);
                    }
                }
                else
                {
                    String message = "Unable to reach what you are looking for. We are working on it. Please try again later.";
                    CustomToast.show_toast(getContext(), message, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Shows the banner when the stored coupon flag is set and mode is not "private pots", ignoring
     * case; otherwise the banner is hidden.
     */
    void showCouponBanner()
    {
        if(Common.get().getSharedPrefBooleanData("is_cooupon_available") &&
                !mode.equalsIgnoreCase("private pots"))
        {
            Typeface font = Typeface.create(ResourcesCompat.getFont(getContext(), R.font.opensans_regular), Typeface.BOLD);

            String txt = "You\u2019ve \u20B9" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining";

            SpannableString spannableString = new SpannableString(txt);

            // TypefaceSpan(Typeface) exists only from API 28, so earlier devices show the same
            // text without the bold part.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            {
                TypefaceSpan typefaceSpan = new TypefaceSpan(font);
                // Bolds from the rupee sign at character 7 to the end of " Discount", so it
                // covers "₹<amount> Discount" for any amount length.
                spannableString.setSpan(typefaceSpan, 7, spannableString.length() - " on your next pot joining".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.txtPotJoiningDiscount.setText(spannableString);

            binding.tvCouponSubText.setText("Applicable on pots worth \u20B9" + Common.get().getSharedPrefData("coupon_min_amount") + " and above");

            binding.consBanner.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.consBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the activity's banner image down by its own height plus 50 pixels, so it moves fully
     * past its resting place, accelerating as it goes.
     */
    public void hideGameHistory()
    {
        ludoPots.binding.bannerImg.animate().translationY(ludoPots.binding.bannerImg.getHeight() + 50).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    /**
     * Copies the fields of the verified code data into a new LudoPot, kept in the pot field, and
     * starts the join through JoinLudoPot with the hosting activity.
     */
    void joinLudo(CodeData data)
    {
        pot = new LudoPot(
                data.getCatid(),
                data.getPriority(),
                data.getOrder(),
                data.getWinamount(),
                data.getMaxusers(),
                data.getNoofwinners(),
                data.getIsmultiplewinner(),
                data.getTimertype(),
                data.getTime() + "",
                data.getDeductJson(),
                data.getDiscountJson(),
                data.getBaseamount(),
                data.getIsallpotdiscount(),
                data.getIsdeleted(),
                data.getIsActive(),
                data.getPercentageOnTotal(),
                data.getWinnerList(),
                data.getId(),
                data.getPrivate(),
                data.getId(),
                data.getNoOfUsers(),
                data.getUserId(),
                data.getCode(),
                data.getDiscounted_base_amt(),
               data.getCohort_id(),
                true
        );

        new JoinLudoPot(ludoPots, pot, "ludo", "2", false);
    }

    /**
     * Handles only the Join button, and a code must have at least 6 characters. An empty code or
     * "12345" sets an error on the box and focuses it, while "123456" hides the keyboard and goes
     * to validateCode.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.lnr_join_now)
        {
            String code = binding.edtPrivateCode.getText().toString();

            if (code.isEmpty())
            {
                binding.edtPrivateCode.setError("Code required");
                binding.edtPrivateCode.requestFocus();
            }
            else if (code.length() < 6)
            {
                binding.edtPrivateCode.setError("Max 6 digit code");
                binding.edtPrivateCode.requestFocus();
            }
            else
            {
                Common.get().hideKeyboard(getContext(), binding.lnrJoinNow);
                validateCode(code);
            }
        }
    }

    /**
     * binding must be inflated first, because setAdapter and showCouponBanner both write to it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        instance = this;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ludo_pots, container, false);

        mode = getArguments().getString("mode");
        // The host activity must be a LudoPots, since its category list and banner image are used
        // directly.
        ludoPots = (LudoPots) getActivity();

        // The view model is scoped to the activity, so fragments in the same activity share one
        // OgLudoViewModel.
        viewModel = ViewModelProviders.of(getActivity()).get(OgLudoViewModel.class);

        binding.lnrJoinNow.setOnClickListener(this::onClick);

        setAdapter();

        showCouponBanner();

        binding.recyclerLudoPots.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                // A positive dy means the list moved toward later items. Any other value,
                // including the 0 that RecyclerView reports after a layout change, brings the
                // banner back.
                if (dy > 0)
                {
                    hideGameHistory();
                }
                else
                {
                    showGameHistory();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Reads the coupon preferences again, since they may have changed while the fragment was
        // in the background.
        showCouponBanner();

        // Drops focus and any error left from a failed attempt when the user returns.
        binding.edtPrivateCode.clearFocus();
        binding.edtPrivateCode.setError(null);
    }

    @Override
    public void onDestroyView()
    {
        // Clears the static reference only if no newer instance has replaced it.
        if (instance == this)
        {
            instance = null;
        }
        super.onDestroyView();
    }

    /**
     * Animates the banner image back to its resting position, slowing as it arrives.
     */
    public void showGameHistory()
    {
        ludoPots.binding.bannerImg.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
    }
}
