/*
 * Shows instruction pages in a ViewPager2 inside a DialogFragment, with previous and next buttons,
 * unlabeled tabs and a close button. newInstance stores the pages and a game key in the arguments,
 * and onAttach reads the pages back. onViewCreated wires the buttons, saves the first page's
 * version in shared preferences under the game key, and attaches the adapter. With more than one
 * page, a page callback keeps the buttons in step with the position; a single page hides the
 * buttons and the tabs.
 */
package com.calvitor.www.commonflow.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.calvitor.www.common.Common;
import com.calvitor.www.commonflow.adapter.AdapterInstructionsPager;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.DialogStickCricketInstructionsBinding;
import com.calvitor.www.retrofit.ludo.LudoPotData;

import java.util.ArrayList;
import java.util.List;

public class InstructionsDialog extends DialogFragment {
    private DialogStickCricketInstructionsBinding binding;
    /**
     * Read in onAttach and stays null without arguments; it must hold at least one item by
     * onViewCreated, which reads list.get(0).
     */
    private List<LudoPotData.InfoUrl> list;

    /**
     * Hides previous on the first page and next on the last, and shows both in between. With 3
     * pages, position 0 hides previous, position 2 hides next, and position 1 shows both.
     */
    private void handleButtons(int position) {
        if(position==0){
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);
        }else if(position==list.size()-1){
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.INVISIBLE);
        }else {
            binding.previousButton.setVisibility(View.VISIBLE);
            binding.nextButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Pages go under "data" and the game key under "game_no"; onAttach and onViewCreated read them
     * back by these keys.
     */
    public static InstructionsDialog newInstance(ArrayList<LudoPotData.InfoUrl> list,String game) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", list);
        args.putString("game_no",game);
        InstructionsDialog fragment = new InstructionsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            list = getArguments().getParcelableArrayList("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_stick_cricket_instructions, container, false);
        return binding.getRoot();
    }

    @Override
    public int getTheme() {
        return R.style.InstructionsDialogTheme;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.previousButton.setOnClickListener(v -> {
            int currentPosition = binding.viewPager.getCurrentItem();
            // Steps back only from position 1 or later, so the first page ignores the button.
            if (currentPosition > 0 && currentPosition < list.size()) {
                binding.viewPager.setCurrentItem(currentPosition - 1);
            }
        });

        binding.nextButton.setOnClickListener(v -> {
            int currentPosition = binding.viewPager.getCurrentItem();
            // Steps forward only when a later page exists: with 3 pages, positions 0 and 1 advance
            // and position 2 does nothing.
            if (currentPosition >= 0 && currentPosition < list.size() - 1) {
                binding.viewPager.setCurrentItem(currentPosition + 1);
            }
        });

        binding.imgClose.setOnClickListener(v -> dismiss());

        // Stores the first page's version as an integer preference keyed by the game string passed
        // to newInstance.
        Common.get().saveSharedPrefIntegerData(getArguments().getString("game_no"), list.get(0).getVersion());

        // The callback is registered only for two or more pages; otherwise every navigation
        // control is hidden at once.
        if(list.size()>1){
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Also runs during a drag, with position being the first page currently
                    // visible, so the buttons change while swiping.
                    handleButtons(position);
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    handleButtons(position);
                    super.onPageSelected(position);
                }
            });
        }else {
            binding.previousButton.setVisibility(View.INVISIBLE);
            binding.nextButton.setVisibility(View.INVISIBLE);
            binding.tabLayout.setVisibility(View.INVISIBLE);
        }

        adapter = new AdapterInstructionsPager(list);
        binding.viewPager.setAdapter(adapter);
        // The empty configure callback leaves every tab unlabeled, giving one tab per page as a
        // position indicator.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {}
        ).attach();
    }
    AdapterInstructionsPager adapter;
}
