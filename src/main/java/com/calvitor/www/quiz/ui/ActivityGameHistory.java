/*
 * Shows a screen holding one FragmentGameCompleted in the fragment_frame container, with a back
 * image that runs the standard back handling. The fragment is created only on a fresh start; after
 * recreation the fragment manager restores the saved one, and the field is pointed at that
 * restored instance.
 */
package com.calvitor.www.quiz.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityGameHistoryBinding;
import com.calvitor.www.quiz.ui.fragment.FragmentGameCompleted;

public class ActivityGameHistory extends AppCompatActivity  {

    ActivityGameHistoryBinding binding;
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_history);

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGameHistory.super.onBackPressed();
            }
        });


        // A fresh add on every recreation would put a second fragment in the frame, because the
        // manager has already re-added the saved one.
        if (savedInstanceState == null) {
            fragment = new FragmentGameCompleted();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_frame, fragment).commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        }

    }


}
