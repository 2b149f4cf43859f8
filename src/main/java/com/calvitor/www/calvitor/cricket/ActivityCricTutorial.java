/*
 * Runs a full-screen tutorial pager and then leaves it, either back to the caller or on to the
 * main bottom-navigation screen. The Next label steps through pages until the last one, where it
 * swaps itself for Finish and fires the Skip handler. Finish also fires Skip, so every exit goes
 * through that single handler. The bundle read from the launching intent is passed on unchanged
 * when the bottom-navigation screen is opened.
 */
package com.calvitor.www.calvitor.cricket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.calvitor.www.common.Fragment;
import com.calvitor.www.calvitor.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;

public class ActivityCricTutorial extends AppCompatActivity {
    ViewPager pager;
    TextView finishText;
    TextView nextText;
    TextView skipText;
    Bundle intentBundle;
    ArrayList<Integer> pageNumbers = new ArrayList<>();
    ArrayList<Integer> pageIcons = new ArrayList<>();
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cric_tutorial);
        pager = findViewById(R.id.vp_tut_cric);
        finishText = findViewById(R.id.txt_finish);
        nextText = findViewById(R.id.txt_next);
        skipText = findViewById(R.id.txt_skip);
        intentBundle = getIntent().getBundleExtra("bundle");
        PageIndicatorView ptb = findViewById(R.id.ptb_tut_cric);
        // Scales each page by its distance from the centre. Position 0 gives |0-1| = 1, so scale
        // 1. Position ±1 gives 0, so scale 0.5. Position 0.5 gives 0.5, so scale 0.75. The centred
        // page is full size and its neighbours shrink to half size as they slide away.
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(View page, float position) {
                final float normalizedposition = Math.abs(Math.abs(position) - 1);
                page.setScaleX(normalizedposition / 2 + 0.5f);
                page.setScaleY(normalizedposition / 2 + 0.5f);
            }
        });
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The last page has index pageNumbers.size() - 1, so this test depends on that
                // list holding one entry per page.
                if (pager.getCurrentItem() == pageNumbers.size() - 1) {
                    nextText.setVisibility(View.GONE);
                    finishText.setVisibility(View.VISIBLE);
                    skipText.performClick();
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }

            }
        });
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true "FromLogin" extra means the caller is still below this screen on the back
                // stack, so finishing simply returns there.
                if (getIntent().getBooleanExtra("FromLogin", false)) {
                    finish();
                } else {
                    Intent intentnew = new Intent(ActivityCricTutorial.this, ActivityBottomNavigation.class);
                    intentnew.putExtra("bundle", intentBundle);
                    startActivity(intentnew);
                    finish();
                }
            }
        });
        finishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipText.performClick();
            }
        });

    }
}
