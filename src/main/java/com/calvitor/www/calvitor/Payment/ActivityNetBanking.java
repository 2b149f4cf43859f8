/*
 * Lists the banks fetched from the server so the user can pick one for a net-banking payment of
 * the amount passed in the launching intent. onCreate reads the amount and offer extras and wires
 * the views and a search box; each onResume requests the bank list again, and a successful
 * response replaces allBanks and reruns the adapter's filter with the current search text. The
 * filter's result becomes filteredBanks, which the adapter binds and which a row click indexes
 * into to open ActivityPaymentWebView with that bank plus the amount and offer extras. onPause
 * saves the first fully visible row so the list can scroll back there after the next reload.
 */
package com.calvitor.www.calvitor.Payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.LayoutNetBankingBinding;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.Payment.BankData;
import com.calvitor.www.retrofit.Payment.BankResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNetBanking extends AppCompatActivity {

    ImageView imgBack;
    TextView txtAmount;
    EditText searchEdit;
    RecyclerView recyclerView;
    ProgressBar progressBar;

    AdapterBanks adapter;

    /**
     * allBanks holds the whole server list and is only ever replaced; filteredBanks is what the
     * adapter shows, and it starts empty, so no rows appear until the first response has been
     * filtered.
     */
    ArrayList<BankData> allBanks = new ArrayList<>();
    ArrayList<BankData> filteredBanks = new ArrayList<>();

    /**
     * Kept so that a reload in getData reapplies the same search instead of showing every bank.
     */
    String searchText = "";
    String amount = "";
    int scrollPosition = 0;
    /**
     * Read from the launching intent and forwarded unchanged to the payment screen.
     */
    String offerId="",offerCode="";


    private static ActivityNetBanking instance;
    public ActivityNetBanking() {
    }
    public static ActivityNetBanking getInstance() {
        return instance;
    }

    /**
     * Without a connection this only shows a toast and returns, leaving the list and the progress
     * bar as they were. Otherwise the request runs asynchronously, and Retrofit delivers the
     * callbacks on the main thread, so they can touch the views directly.
     */
    void getData(){
        if (!Common.get().isNetworkAvailable(this)) {
            CustomToast.show_toast(ActivityNetBanking.this,"Oops! Not connected to Internet!",Toast.LENGTH_SHORT);
            return;
        }
        ApiClient.getClient(ActivityNetBanking.this)
                .getBanks().enqueue(new Callback<BankResponse>() {
            @Override
            public void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                // The progress bar is hidden on every outcome: success, server error, null body or
                // network failure.
                progressBar.setVisibility(View.GONE);

                BankResponse model = response.body();
                if (model != null) {
                    if (model.isSuccess()) {
                        // The filter runs asynchronously, so filteredBanks and the shown rows
                        // change only when its publishResults runs later.
                        allBanks = new ArrayList<>(model.getBankData());
                        adapter.getFilter().filter(searchText);
                        // restore the position saved in onPause
                        recyclerView.getLayoutManager().scrollToPosition(scrollPosition);
                    } else {
                        // The server answered but reported failure; its message is shown and the
                        // current list is kept.
                        CustomToast.show_toast(ActivityNetBanking.this, model.getMessage(), Toast.LENGTH_SHORT);
                    }
                } else {
                    // Retrofit gives a null body for non-2xx responses as well as for an empty
                    // one.
                    CustomToast.show_toast(ActivityNetBanking.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<BankResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                CustomToast.show_toast(ActivityNetBanking.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every creation, so getInstance returns the most recently created activity. It
        // returns null until one has been created, and again once that one is destroyed.
        instance = this;
        setContentView(R.layout.activity_net_banking);

        imgBack = findViewById(R.id.img_back);
        txtAmount = findViewById(R.id.txt_amount);
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.recycler_bank);
        progressBar = findViewById(R.id.progress_net);

        // amount is shown in the header and passed on with the chosen bank.
        amount = getIntent().getStringExtra("amount");
        offerCode = getIntent().getStringExtra("offerCode");
        offerId = getIntent().getStringExtra("offerId");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The string resource is a format pattern, and amount fills its placeholder.
        String text = getResources().getString(R.string.Rs_with_amount);
        txtAmount.setText(String.format(text, amount));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter keeps no list of its own; it reads the activity's filteredBanks directly.
        adapter = new AdapterBanks();
        recyclerView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters afresh from allBanks, so deleting characters widens the
                // results again.
                searchText = s.toString();
                adapter.getFilter().filter(searchText);
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saved on leaving the screen; getData scrolls back to it once the reload started by
        // onResume succeeds.
        scrollPosition = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is the first load as well as a reload
        // on each return to the screen.
        getData();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only when it still points here, so a newer instance stored by
        // its own onCreate is left in place.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Binds filteredBanks to rows and filters allBanks by name prefix into it.
     */
    class AdapterBanks extends RecyclerView.Adapter<AdapterBanks.HolderBanks> implements Filterable {

        @Override
        public HolderBanks onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LayoutNetBankingBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_net_banking, parent, false);
            return new HolderBanks(binding);
        }

        @Override
        public void onBindViewHolder(HolderBanks holder, int position) {
            // position indexes filteredBanks, the list the filter last published.
            holder.binding.bankNameText.setText(filteredBanks.get(position).getName());

            // The icon URL joins two string resources, the bank id and ".png", so bank id 12 ends
            // in "12.png"; the bank drawable shows while the image loads.
            Picasso.get().load(Uri.parse(getResources().getString(R.string.url_flags) + getResources().getString(R.string.path_icons) + filteredBanks.get(position).getBank_id() + ".png"))
                    .placeholder(R.drawable.ic_bank).into(holder.binding.bankImage);
        }

        @Override
        public int getItemCount() {
            return filteredBanks.size();
        }

        private Filter filter;

        @Override
        public Filter getFilter() {
            // The Filter is built once and reused for every search.
            if (filter == null) filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // The filter builds a new list, and publishResults hands it to the adapter
                    // on the UI thread.
                    ArrayList<BankData> list = new ArrayList<>();
                    String key = constraint.toString();
                    if(key.isEmpty()){
                        list.addAll(allBanks);
                    }else{
                        // prefix match on the bank name, case-insensitive
                        for (BankData bankData : allBanks) {
                            // With key "st", "State Bank" matches but "First Bank" does not,
                            // because only the start of the name is compared.
                            if(bankData.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())){
                                list.add(bankData);
                            }
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = list;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // The list reference is replaced, not edited in place, and then every row is
                    // redrawn.
                    filteredBanks = (ArrayList<BankData>) results.values;
                    adapter.notifyDataSetChanged();
                }
            };
            return filter;
        }

        class HolderBanks extends RecyclerView.ViewHolder {
            LayoutNetBankingBinding binding;

            public HolderBanks(LayoutNetBankingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(ActivityNetBanking.this, ActivityPaymentWebView.class);
                        i.putExtra("amount", amount);
                        i.putExtra("method", "2");
                        // A click can arrive while the row is being removed or rebound, when the
                        // position is NO_POSITION; indexing filteredBanks with it would throw.
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        i.putExtra("bank_id", outerAdapter().outerActivity().filteredBanks.get(pos).getBank_id());
                        i.putExtra("bank_name", outerAdapter().outerActivity().filteredBanks.get(pos).getName());
                        i.putExtra("offerCode", offerCode);
                        i.putExtra("offerId", offerId);
                        // If the payment screen is already on top of the task, it is reused
                        // instead of a second copy being started.
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    }
                });
            }
            /**
             * Returns the enclosing adapter, and outerActivity in turn returns the activity, so
             * the click handler reads the same filteredBanks that onBindViewHolder binds.
             */
            final AdapterBanks outerAdapter(){
                return AdapterBanks.this;
            }
        }
        final ActivityNetBanking outerActivity(){
            return ActivityNetBanking.this;
        }
    }

}
