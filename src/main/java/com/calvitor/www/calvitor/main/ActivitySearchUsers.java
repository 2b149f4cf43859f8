/*
 * Runs a paged user search against the social API and shows the results in a RecyclerView. On
 * creation it sends a fixed default query to fill the list under a top-ten heading. After that,
 * the search button or the keyboard's search action sends the typed text from offset 0, and the
 * load-more text moves the offset on by 10 for the next page. Every request goes through
 * searchUsers, which cancels any pending call first. The query, offset and clearPending fields are
 * shared by those handlers and the response callback, which uses them to decide whether a page
 * replaces the list or is appended.
 */
package com.calvitor.www.calvitor.main;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.search.SearchData;
import com.calvitor.www.retrofit.search.SearchResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySearchUsers extends AppCompatActivity implements AdapterSearchUser.SearchAdapterListener {

    ImageView backButton, searchButton;
    EditText searchEdit;
    TextView noResultText, loadMoreText, topTenText;
    SearchView searchView;
    View noResultView;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    AdapterSearchUser.SearchAdapterListener listener;
    ApiInterface api;
    /**
     * The most recently enqueued request, kept so searchUsers can cancel it before it starts
     * another.
     */
    Call<SearchResponse> searchCall;
    /**
     * Body of the latest response, overwritten in each onResponse.
     */
    SearchResponse searchResponse;
    /**
     * The adapter holds this list itself. It is cleared and refilled in place, followed by
     * notifyDataSetChanged, so the adapter always shows the current contents.
     */
    ArrayList<SearchData> searchResults;
    String placeholderOne = "", placeholderTwo = "";

    private AdapterSearchUser adapter;

    /**
     * Text sent to the API. It is set to the fixed default query at start, then to the trimmed box
     * text on every edit.
     */
    String query = "";
    /**
     * offset counts the rows already requested: 0 for the first page, then 10, 20 and so on, one
     * step per load-more tap. pageSize is the limit sent with each request.
     */
    int pageSize = 10, offset = 0;

    /**
     * While false, the next typed-query response replaces the shown results. It turns true after
     * that first page so later pages append. It is reset by the search button, the keyboard's
     * search action and the fixed default query's response.
     */
    boolean clearPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_users);

        searchView = findViewById(R.id.txt_search);
        searchEdit = findViewById(R.id.edt_search);
        backButton = findViewById(R.id.img_back);
        recyclerView = findViewById(R.id.rec_view_search);
        noResultText = findViewById(R.id.txt_no_result_found);
        noResultView = findViewById(R.id.view_no_result_found);
        searchButton = findViewById(R.id.img_arrow);
        progressBar = findViewById(R.id.search_progress);
        loadMoreText = findViewById(R.id.txt_load_more);
        topTenText = findViewById(R.id.txt_top_ten_users);

        api = ApiClientSocial.getClient(this);

        searchResults = new ArrayList<>();
        adapter = new AdapterSearchUser(this, searchResults, listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // query is still empty here, so this branch runs on every creation. It sends the fixed
        // default query and shows the top-ten heading before the user types anything.
        if (query.trim().equals("")) {
            query = "Si9TSlYvZ1Ira0Ztb2pQTG12OGkxQT09";
            topTenText.setVisibility(View.VISIBLE);
            searchUsers();
        }

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every edit overwrites query, so a later load-more tap sends whatever the box
                // holds now, together with the current offset.
                query = editable.toString().trim();

                // An emptied box clears the rows, hides every status view and greys the button.
                // The default list is not requested again.
                if (query.equals("")) {

                    searchButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_blue));
                    searchButton.setColorFilter(getResources().getColor(R.color.colorGrey), PorterDuff.Mode.SRC_ATOP);

                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                    noResultText.setVisibility(View.GONE);
                    noResultView.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    topTenText.setVisibility(View.GONE);
                } else {
                    // Non-empty text only recolours the button. Nothing is sent until the button
                    // or the keyboard action.
                    searchButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_next_blue));
                    searchButton.setColorFilter(getResources().getColor(R.color.colorTimer), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new search starts at the first page, and clearPending false lets its first
                // response replace the current rows. Both are reset even when the box turns out to
                // be empty.
                offset = 0;
                clearPending = false;
                Common.get().hideKeyboard(ActivitySearchUsers.this, searchEdit);
                if(searchEdit.getText().toString().trim().equals("")){
                    CustomToast.show_toast(ActivitySearchUsers.this,"Enter atleast 1 character of squad name.",Toast.LENGTH_SHORT);
                } else {
                    topTenText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    searchUsers();
                }
                // The event is pushed on every tap, whether or not a search was sent.
                ApplicationMain.getInstance().pushCleverTapEvent("Search_social");
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // On empty input, returning true consumes the action. Like the button, a
                // non-empty action restarts at offset 0 and lets its first response replace the
                // list.
                if(textView.getText().toString().trim().equals("")){
                    CustomToast.show_toast(ActivitySearchUsers.this,"Enter atleast 1 character of squad name.",Toast.LENGTH_SHORT);
                    return true;
                }
                offset = 0;
                clearPending = false;
                topTenText.setVisibility(View.GONE);
                searchUsers();
                // Returning false leaves the action unconsumed, so the system may also apply its
                // default handling.
                return false;
            }
        });

        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next page, with clearPending already true after the first typed page, so the
                // response is appended. Example: the first page is at offset 0, and one tap gives
                // offset 10.
                offset = offset + 10;
                searchUsers();

                loadMoreText.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimaryDark));
                // The text is disabled for 3000 ms to damp repeated taps. The Handler then
                // re-enables it and restores the primary colour.
                loadMoreText.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreText.setEnabled(true);
                        loadMoreText.setTextColor(getApplicationContext().getResources().getColor(R.color.colorPrimary));
                    }
                }, 3000);
            }
        });


    }

    /**
     * Reads the stored ppmId, token and key, cancels any pending search, and enqueues a request
     * for query at offset with pageSize rows. Retrofit delivers the callbacks on the main thread,
     * so they touch the views directly.
     */
    private void searchUsers() {
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        noResultText.setVisibility(View.GONE);

        // An older request that has not answered yet is stopped. Its cancellation arrives in
        // onFailure, which stays silent for cancelled calls.
        if (searchCall != null) {
            searchCall.cancel();
        }

        searchCall = api.getSearch(ppmId, token, key, query.trim(), offset, pageSize);

            searchCall.enqueue(new Callback<SearchResponse>() {
                @Override
                public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {

                    searchResponse = response.body();
                    // The spinner is hidden for every response, including one with a null body.
                    progressBar.setVisibility(View.GONE);
                    if (searchResponse != null) {
                        if (searchResponse.isSuccess() && searchResponse.getData() != null && searchResponse.getData().size() > 0) {
                            // to show trending if query is blank
                            try {
                                // The default query's rows always replace the list and reset
                                // clearPending, so the first typed search that follows also
                                // replaces rather than appends.
                                if (query.equals("Si9TSlYvZ1Ira0Ztb2pQTG12OGkxQT09")) {
                                    clearPending = false;
                                    searchResults.clear();
                                    searchResults.addAll(searchResponse.getData());
                                    adapter.notifyDataSetChanged();

                                } else {
                                    // Example: searching "ab" clears the list on its first page
                                    // and sets clearPending. A load-more tap (offset 10) then
                                    // appends its 10 rows, giving 20.
                                    if (!clearPending) {
                                        searchResults.clear();
                                        clearPending = true;
                                    }
                                    searchResults.addAll(searchResponse.getData());
                                    adapter.notifyDataSetChanged();
                                }

                                // Load more is offered only when a typed query returned a full
                                // page of 10 or more rows. A shorter page, or any default-query
                                // page, hides it.
                                if (searchResponse.getData().size() >= 10 && !query.equals("Si9TSlYvZ1Ira0Ztb2pQTG12OGkxQT09"))
                                    loadMoreText.setVisibility(View.VISIBLE);
                                else {
                                    recyclerView.setPadding(0, 0, 0, 0);
                                    loadMoreText.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {

                            }
                        } else {
                            // An unsuccessful or empty answer shows the no-result views and leaves
                            // the rows already listed in place.
                            noResultText.setVisibility(View.VISIBLE);
                            noResultView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        CustomToast.show_toast(ActivitySearchUsers.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {
                    // A call cancelled by searchUsers also ends here. This check keeps it from
                    // showing the error toast.
                    if (!call.isCanceled())
                        CustomToast.show_toast(ActivitySearchUsers.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            });
    }
}
