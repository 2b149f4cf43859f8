/*
 * Displays a web page in a WebView, with the URL and title taken from the "url" and "name" intent
 * extras. When the name is "About Us", a spinner of information pages is shown, and choosing an
 * entry replaces pageUrl and loads it; otherwise a fixed caption is shown instead. A WebViewClient
 * ties the progress bar, the pull-to-refresh indicator and the WebView's visibility to each page
 * load. Refresh reloads whatever pageUrl currently holds, and the toolbar's up button steps back
 * through the WebView history before closing.
 */
package com.calvitor.www.calvitor.main;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvitor.www.calvitor.R;

public class ActivitywebView extends AppCompatActivity implements  AdapterView.OnItemSelectedListener{

    WebView webView ;
    ProgressBar progressBar;
    String pageName,pageUrl;
    private SwipeRefreshLayout swipeRefresh;

     public Toolbar toolbar;
     TextView captionText;
     TextView titleText;
    ImageView backButton;
    ImageView dropDownImage;

    Spinner sportSpinner ;
    FrameLayout sportSelectionFrame;

    /**
     * Order matters: onItemSelected matches the first six entries by array index and the last one
     * by its literal text.
     */
    String menuItems[] = {"About Us", "Disclaimer" , "Terms & Conditions", "Privacy policy","Legality","Weekly Task","Tournament Mode"};

    @Override
    public void onBackPressed() {
        // Back closes the screen at once without walking WebView history; only the toolbar's up
        // button goes back through pages.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activityweb_view);
         pageUrl = getIntent().getStringExtra("url");
         pageName = getIntent().getStringExtra("name");

        webView = findViewById(R.id.webView1);
        progressBar = findViewById(R.id.prg_next);
        swipeRefresh = findViewById(R.id.swipe);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        captionText = findViewById(R.id.txt_caption);
        titleText =  findViewById(R.id.txt_title1);
        backButton = findViewById(R.id.img_back);
        sportSpinner = findViewById(R.id.spinnerSelection);
        dropDownImage = findViewById(R.id.img_drop_down);
        sportSelectionFrame = findViewById(R.id.frm_sport_selection);

        // A missing "name" extra leaves pageName null, and this call then throws.
        if (pageName.equals("About Us")) {
            sportSpinner.setVisibility(View.VISIBLE);
            dropDownImage.setVisibility(View.VISIBLE);
            sportSelectionFrame.setVisibility(View.VISIBLE);
            captionText.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.VISIBLE);

        } else {
            sportSpinner.setVisibility(View.GONE);
            dropDownImage.setVisibility(View.GONE);
            sportSelectionFrame.setVisibility(View.GONE);
            captionText.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.INVISIBLE);
        }

        // A visible spinner reports its initial selection (index 0) once it is laid out, so on the
        // About Us page the About Us URL is also loaded through onItemSelected.
        sportSpinner.setOnItemSelectedListener(this);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.layout_spinner2, menuItems);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        sportSpinner.setAdapter(dataAdapter);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // The navigation icon exists only after setDisplayHomeAsUpEnabled(true) above, so this
        // tint has to stay after that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This lets HTTP resources load inside HTTPS pages. The setting exists only from
            // Lollipop onward, which is why the version check is needed.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        progressBar.setVisibility(View.VISIBLE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Reloads pageUrl, which onItemSelected may have replaced, so the page currently
               // chosen is refreshed rather than the URL from the intent.
               webView.loadUrl(pageUrl);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            // Holds the state of one load: it is cleared when a page starts, set by the error
            // callback, and read when the page finishes, so a failed page keeps the WebView
            // hidden.
            private boolean loadFailed;

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also runs after an error, so both indicators are stopped here in
                // either case.
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                if (!loadFailed) {
                    webView.setVisibility(View.VISIBLE);
                }

                String cUrl ;
                cUrl = webView.getUrl();

            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadFailed = false;
                    swipeRefresh.setRefreshing(true);
                progressBar.setVisibility(View.VISIBLE);

            }

            // Only this older overload sets loadFailed and hides the WebView.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                loadFailed = true;
                webView.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);

            }
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The default implementation forwards main-frame errors to the four-argument
                // overload above, so a failure of the page itself still sets loadFailed, while
                // errors in sub-resources are ignored.
                super.onReceivedError(view, request, error);

            }
        });

        toolbar.setTitle(pageName);
        getSupportActionBar().setTitle(pageName);
        // The first load uses the URL from the intent; on About Us, the spinner's selection may
        // replace it.
        webView.loadUrl(pageUrl);
        captionText.setText(pageName);
        titleText.setText(pageName);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        String selected ;
        selected = adapterView.getItemAtPosition(i).toString();

        // The cache is cleared together with its disk files before every switch, so each chosen
        // page is fetched fresh.
        webView.clearCache(true);

        // Web page redirection
        if (selected.equals(menuItems[0])) {
            pageUrl = Uri.parse("https://site.example/aboutus?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("About Us");
        } else if (selected.equals(menuItems[1])) {
            pageUrl = Uri.parse("https://site.example/disclaimers?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Disclaimer");
        } else if (selected.equals(menuItems[2])){
            pageUrl = Uri.parse("https://site.example/terms?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Terms & Conditions");
        } else if (selected.equals(menuItems[3])){
            pageUrl = Uri.parse("https://site.example/policy?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Privacy policy");
        } else if (selected.equals(menuItems[4])){
            pageUrl = Uri.parse("https://site.example/legals?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Legality");
        }
        else if (selected.equals(menuItems[5])) {
            pageUrl = Uri.parse("https://site.example/weekly-task?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Weekly Task");
        }
        else if (selected.equals("Manager Points")) {
            pageUrl = Uri.parse("https://site.example/mp-terms?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Manager Points");
        }
        else if (selected.equals("Tournament Mode")) {
            pageUrl = Uri.parse("https://site.example/tournament-terms?platform=2").toString();
            webView.loadUrl(pageUrl);
            titleText.setText("Tournament Mode");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up navigation steps back through WebView history and only finishes once there is no
            // earlier page.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
