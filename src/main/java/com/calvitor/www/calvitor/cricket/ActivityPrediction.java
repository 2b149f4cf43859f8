/*
 * Shows a web page whose address and title come from the launching intent, inside a WebView with
 * JavaScript enabled and a pull-to-refresh wrapper. Back navigation goes first through the WebView
 * history and closes the screen only when there is none left. The page client tracks whether the
 * current load failed so that onPageFinished shows the WebView only after a clean load.
 */
package com.calvitor.www.calvitor.cricket;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.calvitor.R;

public class ActivityPrediction extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    public Toolbar toolbar;
    ImageView backIcon;

    /**
     * The toolbar back icon and the home menu item use this same rule, so every back path behaves
     * alike.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prediction);
        String url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        backIcon = findViewById(R.id.img_back);
        webView = findViewById(R.id.webView1);
        progressBar = findViewById(R.id.progressbar);
        swipeRefresh = findViewById(R.id.swipe);
        toolbar = findViewById(R.id.toolbar);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        progressBar.setVisibility(View.VISIBLE);
        // A refresh reloads the URL from the intent, not whatever page the user has navigated to
        // since.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.loadUrl(url);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            // Set by an error and cleared when the next page starts, so it describes only the most
            // recent load.
            private boolean loadFailed;

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The hidden WebView is shown again when a later load finishes without error,
                // for example after a successful refresh.
                loadFailed = true;
                webView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Resetting here keeps an earlier failure from hiding a later page that loads
                // cleanly.
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner and refresh indicator stop whether the load succeeded or failed.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                if (!loadFailed) {
                    webView.setVisibility(View.VISIBLE);
                }
                webView.getUrl();
            }
        });
        toolbar.setTitle(name);
        getSupportActionBar().setTitle(name);
        webView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every item still falls through to the superclass
        // call.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
