/*
 * Shows the signed-in user's block list in a vertical RecyclerView, or an error text when there is
 * nothing to show. onCreate wires the views and loads the API client and stored user id, then
 * calls fetchBlockList. That method sends the stored credentials and the user id to the social API
 * and queues the call. Its callback either passes the followers to populateList, which builds the
 * adapter, or reveals the error text.
 */
package com.calvitor.www.calvitor.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.follow.BlockFollower;
import com.calvitor.www.retrofit.follow.BlockListData;
import com.calvitor.www.retrofit.follow.BlockListResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityBlockList extends AppCompatActivity {

    ImageView backButton;
    RecyclerView blockListRecycler;
    TextView errorText;
    AdapterBlockList adapter;

    ApiInterface apiInterface;
    Call<BlockListResponse> blockListCall;
    BlockListResponse blockListResponse;

    String userId= "";

    /**
     * A new adapter and layout manager are created on every call, so the list is replaced rather
     * than appended to. The error TextView is handed to the adapter along with the followers.
     */
    private void populateList(ArrayList<BlockFollower> list){
        adapter = new AdapterBlockList(ActivityBlockList.this,list, errorText);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        blockListRecycler.setLayoutManager(linearLayoutManager);
        blockListRecycler.setAdapter(adapter);
    }

    /**
     * The ppmId, token and key are read from shared preferences on each call. The request runs
     * asynchronously; only its callback touches the RecyclerView and error text.
     */
    private void fetchBlockList() {
        String ppmId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");

        blockListCall = apiInterface.getBlockList(ppmId, token, key, userId);
        blockListCall.enqueue(new Callback<BlockListResponse>() {
            @Override
            public void onResponse(Call<BlockListResponse> call, Response<BlockListResponse> response) {
                blockListResponse = response.body();
                if (blockListResponse != null) {
                    // The list is shown only when the success flag is set, data has at least one
                    // element, and that first element's follower list is non-null and non-empty.
                    // Any other element of data is ignored.
                    if (blockListResponse.isSuccess() && !blockListResponse.getData().isEmpty() && blockListResponse.getData().get(0)
                            .getFollower() != null && blockListResponse.getData().get(0).getFollower().size() > 0) {
                        try {
                            populateList(blockListResponse.getData().get(0).getFollower());
                        } catch (Exception e) {
                            e.toString();
                        }
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    errorText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BlockListResponse> call, Throwable t) {
                t.toString();
                errorText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);

        // The client and userId must be set before fetchBlockList runs, because the request reads
        // both.
        apiInterface = ApiClientSocial.getClient(getApplication());
        userId = Common.get().getSharedPrefData("userId");


        backButton = findViewById(R.id.img_back);
        blockListRecycler = findViewById(R.id.rc_block_list);
        errorText = findViewById(R.id.txt_error);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fetchBlockList();
    }
}
