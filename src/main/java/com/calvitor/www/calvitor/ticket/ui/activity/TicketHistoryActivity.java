/*
 * Shows the user's raised tickets as a paged list. nextPage holds the page to request next: 0 for
 * the first load, a positive value for further pages, and -1 once the server reports no more. The
 * first page creates the adapter; later pages are triggered by InfiniteScrollListener through
 * onLoadMore, which adds a null placeholder row before the request, and the callbacks remove it. A
 * button opens RaiseTicketActivity, and an intent extra set by that screen triggers a delayed
 * confirmation toast.
 */
package com.calvitor.www.calvitor.ticket.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityTicketHistoryBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.ticket.model.UserTicketsResponse;
import com.calvitor.www.calvitor.ticket.ui.adapter.InfiniteScrollListener;
import com.calvitor.www.calvitor.ticket.ui.adapter.TicketHistoryAdapter;
import com.calvitor.www.retrofit.ApiClient;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketHistoryActivity extends AppCompatActivity
        implements InfiniteScrollListener.OnLoadMoreListener {

    ActivityTicketHistoryBinding binding;

    TicketHistoryAdapter adapter;
    InfiniteScrollListener scrollListener;
    /**
     * The parameter of loadTickets shadows this field, so the callbacks read the field through
     * TicketHistoryActivity.this.
     */
    int nextPage = 0;

    private void loadTickets(int nextPage) {
        // Only the first page shows the blocking spinner; later pages rely on the placeholder row.
        if (nextPage == 0)
            Common.get().showProgressDialog(TicketHistoryActivity.this);
        ApiClient.getClient(getApplicationContext()).getUserTickets(Common.get().getSharedPrefData("userId"),Common.get().getSharedPrefData("token"),Common.get().getSharedPrefData("key"),nextPage)
                .enqueue(new Callback<UserTicketsResponse>() {
                    @Override
                    public void onFailure(Call<UserTicketsResponse> call, Throwable t) {
                        Common.get().hideProgressDialog();
                        // The placeholder row and a pending scroll load exist only for pages after
                        // the first, so only those are undone.
                        if (TicketHistoryActivity.this.nextPage > 0) {
                            adapter.removeNull();
                            scrollListener.setLoaded();
                        }
                        CustomToast.show_toast(TicketHistoryActivity.this, "unable to get Tickets", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(Call<UserTicketsResponse> call, Response<UserTicketsResponse> response) {
                        Common.get().hideProgressDialog();
                        UserTicketsResponse response1 = response.body();

                        if (response1 == null) {
                            if (TicketHistoryActivity.this.nextPage > 0) {
                                adapter.removeNull();
                                scrollListener.setLoaded();
                            }
                            return;
                        }

                        // Error type "1" shows the empty-state view in place of the list.
                        if (response1 != null && response1.getErrorType().equals("1")) {
                            binding.rvTicketHistory.setVisibility(View.GONE);
                            binding.tvNoTickets.setVisibility(View.VISIBLE);
                        } else if ((response1.getNextPage() == -1 && (response1.getData() == null))
                            && response1.getErrorType().equals("0") && response1.getSuccess() ) {

                            // Stores -1 so onLoadMore sends no further requests, then drops the
                            // placeholder and tells the listener that loading has ended.
                            TicketHistoryActivity.this.nextPage = response1.getNextPage();
                            adapter.removeNull();
                            scrollListener.addEndOfRequests();
                        } else if (response1.getErrorType().equals("0")) {
                            // The first page builds the adapter from the returned data; later
                            // pages append to it.
                            if (TicketHistoryActivity.this.nextPage == 0) {
                                TicketHistoryActivity.this.nextPage = response1.getNextPage();

                                adapter = new TicketHistoryAdapter(TicketHistoryActivity.this, response1.getData());
                                binding.rvTicketHistory.setAdapter(adapter);
                            } else if (TicketHistoryActivity.this.nextPage > 0) {
                                TicketHistoryActivity.this.nextPage = response1.getNextPage();
                                adapter.removeNull();
                                adapter.addData(response1.getData());
                                scrollListener.setLoaded();
                            } else {
                                // Reached when the stored page is negative, so the listener is
                                // told there is nothing more to load.
                                scrollListener.addEndOfRequests();
                            }
                        }
                    }
                });
    }

    private void showRaisedTicketMessage(){
        if(getIntent()!=null&&getIntent().getBooleanExtra("isTicketRaised",false)){
            CustomToast.show_toast(TicketHistoryActivity.this,"Your ticket has been raised, our representatives will attend to the query soon.",Toast.LENGTH_SHORT);
        }
    }

    void sendCheckTicketsEvent(){
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("User_Id", Common.get().getSharedPrefData("userId"));
        ApplicationMain.getInstance().pushCleverTapEventNew("Check_Tickets", eventAttributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ticket_history);
        sendCheckTicketsEvent();
        loadTickets(nextPage);
        binding.btnCheckRaisedTicket.setOnClickListener(view -> {
            HashMap<String, Object> eventAttributes = new HashMap<>();
            eventAttributes.put("User_Id", Common.get().getSharedPrefData("userId"));
            ApplicationMain.getInstance().pushCleverTapEventNew("Raise_Ticket_Loaded", eventAttributes);

            startActivity(new Intent(this,RaiseTicketActivity.class));
        });

        binding.imgBack.setOnClickListener(view -> onBackPressed());

        // Waits 1000 ms before showing the raised-ticket toast.
        new Handler().postDelayed(()->showRaisedTicketMessage(),1000);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TicketHistoryActivity.this);
        binding.rvTicketHistory.setLayoutManager(mLayoutManager);
        // The listener calls back into this activity's onLoadMore.
        scrollListener = new InfiniteScrollListener(mLayoutManager,this);
        scrollListener.setLoaded();
        binding.rvTicketHistory.addOnScrollListener(scrollListener);
        binding.rvTicketHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onLoadMore() {
        // -1 means the last page was already received; the null row added here is removed again by
        // loadTickets' callbacks.
        if (nextPage != -1) {
            adapter.addNullData();
            loadTickets(nextPage);
        }
    }
}
