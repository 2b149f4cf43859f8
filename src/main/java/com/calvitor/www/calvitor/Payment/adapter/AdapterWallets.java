/*
 * Binds a list of payment methods into RecyclerView rows. Wallet entries show a live balance;
 * other methods open a payment web page or are handed to a listener. For a linked wallet, each
 * bind requests the balance, and the reply either marks the entry as short of the amount or makes
 * the row tappable again. Tapping a wallet row then reveals an add-money panel or a pay panel and
 * reports running counts to an optional listener. An unlinked wallet offers a bottom sheet that
 * requests a link, verifies a one-time PIN and refreshes the host's list. Every request carries
 * the id, token and key read from shared preferences and runs through asynchronous Retrofit
 * callbacks.
 */
package com.calvitor.www.calvitor.Payment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.RequestTask;
import com.calvitor.www.custom.PinView;
import com.calvitor.www.calvitor.Payment.ActivityPaymentOptions;
import com.calvitor.www.calvitor.Payment.ActivityPaymentWebView;
import com.calvitor.www.calvitor.Payment.ActivityWalletOptions;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.Payment.WalletData;
import com.calvitor.www.retrofit.Payment.WalletListResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host Context is captured only when a view holder is created, so the dialog, payment and
 * intent code needs at least one row to exist. The list passed in is kept by reference, and
 * balance replies write the balance and shortfall flags back into its WalletData entries.
 */
public class AdapterWallets extends RecyclerView.Adapter<AdapterWallets.BonusViewHolder>
{
    /**
     * Views of the link bottom sheet. Each showLinkDialog call reassigns them, so the link and OTP
     * callbacks act on the sheet opened most recently.
     */
    View rootView;
    ConstraintLayout proccedLayout;
    RelativeLayout mainLayout;
    ConstraintLayout otpLayout;
    TextView headerText;
    TextView descText;
    Button cancelButton, proceedButton, verifyButton;
    EditText mobileEdit;
    PinView otpPin;
    BottomSheetDialog bottomSheet;
    ProgressBar progressBar;
    /**
     * Sent with requests and passed to the web payment screen. The amount is parsed as an integer
     * for balance checks and as a float for the deposit event.
     */
    String amount,offerCode="",offerId="";
    Context context;
    private List<WalletData> walletList = new ArrayList<>();
    /**
     * Counts wallet rows tapped while short of the amount and while covering it; both are sent to
     * insufficientListener after each such tap. getItemCount resets the first to zero, but nothing
     * here resets the second.
     */
    int insufficientCount=0,proccedCount=0;
    OnTaskCompletionListener<Integer[]> insufficientListener;
    ApiInterface api;

    WalletClickListener clickListener;
    /**
     * Hold the latest link, debit and OTP requests; each new request replaces the previous
     * reference.
     */
    Call<GeneralResponse> linkCall,debitCall;
    Call<WalletListResponse> otpCall;

    /**
     * Builds the API client from the SDK's application context because no activity is known yet;
     * the context field stays null until onCreateViewHolder runs.
     */
    public AdapterWallets(List<WalletData> wd,String amount,String offerCode,String offerId,WalletClickListener listener ) {
        this.api = ApiClient.getClient(FacebookSdk.getApplicationContext());
        this.clickListener=listener;
        this.walletList = wd;
        this.amount=amount;
        this.offerCode=offerCode;
        this.offerId=offerId;
    }

    /**
     * Debits the wallet for the adapter's amount, blocking the screen with the shared progress
     * dialog until a reply or failure hides it.
     */
    void payFromWallet() {
        Common.get().showProgressDialog(context);
        String pid = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        debitCall=api.debitWallet(
                pid,
                token,
                key,
                Common.get().getSelectedSportMode(),
                amount,
                "A"

        );
        debitCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Common.get().hideProgressDialog();

                // Success needs both a body and its success flag; a missing body, as with an error
                // status, takes the failure branch.
                if (response.body() != null && response.body().isSuccess()) {
                    HashMap<String,Object> m = new HashMap<>();
                    // Float.parseFloat accepts decimals, so "250.50" is recorded as 250.5; a
                    // non-numeric amount would throw here inside the callback.
                    m.put("Deposit Amount", Float.parseFloat(amount));

                    Log.d("def","deposit completed");
                    ApplicationMain.getInstance().pushCleverTapEventNew("Deposit_Completed", m);
                    ApplicationMain.getInstance().pushEvdezoEvent("Deposit_Completed", m);
                    // Sends a separate tracking request through RequestTask with a fixed URL; its
                    // outcome is not awaited or checked.
                    new RequestTask().execute("https://events.example" +
                            "/othersv1/event?&ps" +
                            "=others&a=2781&&e=5691&spid=subid&cf=127436|pubid|campid&en=deposit&r=SampleApp");

                    // The outcome depends on the host screen. The payment options screen shows the
                    // success dialog through its static instance, while the wallet options screen
                    // simply closes.
                    if(context instanceof ActivityPaymentOptions) {
                        ActivityPaymentOptions.getInstance().showDialog(context.getResources().getString(R.string.heading_success), context.getResources().getString(R.string.message_success));
                    }
                    else if(context instanceof ActivityWalletOptions){
                        ((ActivityWalletOptions) context).finish();
                    }


                } else {
                    // The failure dialog goes through the payment options screen's static
                    // instance, using the failure heading and message resources.
                    ActivityPaymentOptions.getInstance().showDialog(context.getResources().getString(R.string.heading_failure), context.getResources().getString(R.string.message_failure));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable e) {
                Common.get().hideProgressDialog();
                // A network or parsing failure shows only a toast, anchored to rootView from the
                // most recent link sheet.
                CustomToast.show_toast(context, rootView, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

            }
        });
    }

    /**
     * Asks the server to start linking the named wallet for the current amount. The proceed tap
     * has already hidden the proceed panel and shown the spinner, so every outcome hides the
     * spinner and shows either the OTP panel or the proceed panel again.
     */
    void requestWalletLink(String name)
    {
        String pid = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        linkCall=api.getWalletLink(
                pid,
                token,
                key,
                Common.get().getSelectedSportMode(),
                amount,
                name

        );
        linkCall.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                progressBar.setVisibility(View.GONE);

                if(response.body() != null && response.body().isSuccess())
                {
                    // Making the proceed panel visible before the delayed transition gives the
                    // transition a start state, so the swap to the OTP panel animates inside
                    // mainLayout.
                    progressBar.setVisibility(View.GONE);
                    proccedLayout.setVisibility(View.VISIBLE);
                    TransitionManager.beginDelayedTransition(mainLayout);
                    proccedLayout.setVisibility(View.INVISIBLE);
                    otpLayout.setVisibility(View.VISIBLE);
                } else{
                    // On a rejected reply the proceed panel returns so the user can retry; the
                    // spinner was already hidden above.
                    proccedLayout.setVisibility(View.VISIBLE);
                    CustomToast.show_toast(context, rootView, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable e) {
                // The transition starts before the changes so that hiding the spinner and
                // restoring the panel are animated.
                TransitionManager.beginDelayedTransition(mainLayout);
                progressBar.setVisibility(View.GONE);
                proccedLayout.setVisibility(View.VISIBLE);
                CustomToast.show_toast(context, rootView, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

            }
        });
    }

    /**
     * Builds a fresh bottom sheet for one wallet and stores its views in the adapter fields that
     * the link and verify callbacks use. The mobile field is prefilled from shared preferences,
     * but requestWalletLink sends only the wallet name, not the field's text.
     */
    void showLinkDialog(WalletData data) {

        bottomSheet = new BottomSheetDialog(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.bottom_wallet_link_otp, null);
        proccedLayout = rootView.findViewById(R.id.cons_proc);
        mainLayout = rootView.findViewById(R.id.cons_main);
        otpLayout = rootView.findViewById(R.id.cons_otp);
        headerText = rootView.findViewById(R.id.txt_header);
        descText = rootView.findViewById(R.id.txt_desc);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        mobileEdit = rootView.findViewById(R.id.edt_mob);
        proceedButton = rootView.findViewById(R.id.btn_proceed);
        otpPin = rootView.findViewById(R.id.edt_otp);
        verifyButton = rootView.findViewById(R.id.btn_verify);
        progressBar = rootView.findViewById(R.id.progress);
        headerText.setText(data.getName());
        descText.setText("Proceed to link "+data.getName()+" wallet with this mobile no.");
        mobileEdit.setText(Common.get().getSharedPrefData("mobileNo"));

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The proceed panel becomes invisible before the request starts, so its button
                // takes no further taps while the spinner shows.
                proccedLayout.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                requestWalletLink(data.getName());
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.cancel();
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least four digits must be entered; with three, only the "valid OTP" toast
                // appears and no request is sent.
                if(otpPin.getPinCount()>=4)
                {
                    verifyWalletOtp(data.getName(),otpPin.getText());
                }
                else{
                    CustomToast.show_toast(context, rootView, "Please enter valid OTP", Toast.LENGTH_SHORT);

                }

            }
        });

        bottomSheet.setContentView(rootView);
        bottomSheet.show();
    }

    /**
     * Sends the entered PIN for the named wallet. The shared progress dialog stays up until the
     * reply or failure callback hides it.
     */
    void verifyWalletOtp(String wallet, String otp) {
        Common.get().showProgressDialog(context);
        String pid = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        otpCall=api.getWalletVerifyOtp(
                pid,
                token,
                key,
                Common.get().getSelectedSportMode(),
                amount,
                wallet,
                otp

        );
        otpCall.enqueue(new Callback<WalletListResponse>() {
            @Override
            public void onResponse(Call<WalletListResponse> call, Response<WalletListResponse> response) {
                Common.get().hideProgressDialog();
                WalletListResponse responseModel=response.body();

                // On success the sheet closes and the refreshed wallet list from the reply goes to
                // the host. The cast requires the host context to be ActivityPaymentOptions.
                if(responseModel!=null && responseModel.getSuccess())
                {
                    CustomToast.show_toast(context, rootView, "Wallet linked succesfully", Toast.LENGTH_SHORT);
                    bottomSheet.cancel();
                    ((ActivityPaymentOptions)context).updateList(responseModel.getWalletData());

                } else{
                    CustomToast.show_toast(context, rootView, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<WalletListResponse> call, Throwable e) {
                Common.get().hideProgressDialog();
                CustomToast.show_toast(context, rootView, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

            }
        });
    }

    /**
     * Besides returning the list size, this zeroes insufficientCount each time RecyclerView asks
     * for the count.
     */
    @Override
    public int getItemCount() {
        insufficientCount=0;
        return walletList.size();
    }

    /**
     * The listener receives {insufficientCount, proccedCount} after each wallet row tap. It may be
     * left unset because that call sits in a try block.
     */
    public void setInsufficientListener(OnTaskCompletionListener<Integer[]> listener) {
        insufficientListener = listener;
    }

    /**
     * Sets every view whose state depends on the entry, because holders are reused across
     * positions and keep whatever the previous bind left.
     */
    @Override
    public void onBindViewHolder(BonusViewHolder holder, int position) {
        WalletData wd = walletList.get(position);
        // Clearing balanceCall first makes any reply still pending from this holder's previous
        // bind fail the identity check in balanceCallback.
        holder.balanceCall = null;
        // An empty offer description hides the text view; the description must not be null for
        // isEmpty to be called.
        if (wd.getOfferDescription().isEmpty())
            holder.offerDescText.setVisibility(View.GONE);
        else
            holder.offerDescText.setVisibility(View.VISIBLE);
        holder.offerDescText.setText(wd.getOfferDescription());
        // The heading hides only for the entry whose name equals the literal, ignoring case.
        if (wd.getName().equalsIgnoreCase("paytm"))
            holder.headingText.setVisibility(View.GONE);
        else
            holder.headingText.setVisibility(View.VISIBLE);
        holder.headingText.setText(wd.getName());
        holder.payButton.setText(String.format("Pay using %1$s", wd.getName()));

        // The logo URL joins two string resources with the entry's image name and ".png"; the
        // wallet icon is shown while the image loads.
        Picasso.get().load(Uri.parse(context.getResources().getString(R.string.url_flags) + context.getResources().getString(R.string.path_icons) + wd.getImg_bank() + ".png")).placeholder(R.drawable.ic_wallet_filled).into(holder.logoImage);
        if (wd.getIsWallet() == 1) //if wallet payment
        {
            holder.arrowImage.setVisibility(View.GONE);
            // An unlinked wallet shows only the link prompt. Clearing the row's listener and
            // ripple leaves the link text, which has its own listener, as the only action.
            if (wd.getIsWalletLinked() == 0) //if wallet isn't linked
            {
                holder.amountText.setVisibility(View.GONE);
                holder.walletHeaderImage.setVisibility(View.GONE);
                holder.linkAccountText.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setBackground(null);

            } else  {
                // The spinner stays until balanceCallback handles the reply. The row's click is
                // not restored here; the callback restores it only when the balance covers the
                // amount.
                holder.walletHeaderImage.setVisibility(View.VISIBLE);
                holder.linkAccountText.setVisibility(View.GONE);
                holder.amountProgress.setVisibility(View.VISIBLE);
                // A balance request is sent on every bind of a linked wallet. The holder's own
                // callback handles the reply, and only the reply to the holder's latest request
                // is applied.
                holder.balanceCall = api.getBalance(Common.get().getSharedPrefData("ppmId"), Common.get().getSharedPrefData("token"), Common.get().getSharedPrefData("key"), amount, wd.getName(), wd.getWallet_id());
                holder.balanceCall.enqueue(holder.balanceCallback);
            }
        } else {
            // Other methods are always tappable. The shared listener and the theme's selectable
            // background are restored, since a reused holder may have had both cleared.
            holder.arrowImage.setVisibility(View.VISIBLE);
            holder.amountText.setVisibility(View.GONE);
            holder.amountProgress.setVisibility(View.GONE);
            holder.walletHeaderImage.setVisibility(View.GONE);
            holder.linkAccountText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(holder.clickListener);
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            holder.itemView.setBackgroundResource(outValue.resourceId);
        }
        // Only the last row hides its divider; with three entries that is position 2.
        if (position == walletList.size() - 1)
            holder.divider.setVisibility(View.GONE);
        else
            holder.divider.setVisibility(View.VISIBLE);


    }
    /**
     * Every creation stores the parent's context in the adapter field, and the later dialogs,
     * intents and toasts use it.
     */
    @Override
    public AdapterWallets.BonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallet_options, parent, false);
        BonusViewHolder bonViewHolder = new BonusViewHolder(view);
        context = parent.getContext();
        return bonViewHolder;
    }

    /**
     * Receives the position of a tapped non-wallet entry when payment is handed to the host
     * instead of the web screen.
     */
    public interface WalletClickListener {
        void onWalletClicked(int pos);

    }

    /**
     * Row views plus two panels that a wallet tap reveals. The holder keeps its own balance
     * callback and the request it sent last, which lets replies meant for an earlier bind of a
     * recycled row be dropped.
     */
    public class BonusViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        ImageView logoImage,arrowImage,walletHeaderImage;
        TextView headingText,amountText,insufficientText,linkAccountText,balanceText,offerDescText;
        ConstraintLayout insufficientLayout,proceedLayout;
        Button addButton,payButton;
        View.OnClickListener clickListener;
        View divider;
        ProgressBar amountProgress;

        Callback<GeneralResponse> balanceCallback;
        Call<GeneralResponse> balanceCall;

        public BonusViewHolder(View itemView) {
            super(itemView);

            insufficientLayout = itemView.findViewById(R.id.constraint_insufficient_bal);
            proceedLayout = itemView.findViewById(R.id.constraint_proceed);
            parentLayout=itemView.findViewById(R.id.parent);
            logoImage=itemView.findViewById(R.id.img_logo);
            arrowImage=itemView.findViewById(R.id.img_arrow_right);
            amountProgress=itemView.findViewById(R.id.prg_amount);
            insufficientText=itemView.findViewById(R.id.txt_insufficient);
            balanceText=itemView.findViewById(R.id.txt_balance);
            addButton=itemView.findViewById(R.id.btn_add);
            payButton=itemView.findViewById(R.id.btn_pay);
            divider=itemView.findViewById(R.id.view);
            headingText=itemView.findViewById(R.id.txt_heading);
            amountText=itemView.findViewById(R.id.txt_amount);
            walletHeaderImage=itemView.findViewById(R.id.txt_wallet_h);
            linkAccountText=itemView.findViewById(R.id.txt_link_ac);
            offerDescText = itemView.findViewById(R.id.txt_offer_desc);

            linkAccountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at tap time rather than bind time, and taps are
                    // ignored while the row has no adapter position.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    showLinkDialog(walletList.get(getAdapterPosition()));
                }
            });



            // One listener instance is created here and kept in clickListener, so bind and the
            // balance callback can reattach it after clearing it.
            itemView.setOnClickListener(clickListener=new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first tap on a wallet disables further taps and reveals one panel: add
                    // money when the entry is flagged short, pay otherwise. Tapping one short
                    // wallet and then one covered wallet reports {1, 1}.
                    if(walletList.get(getAdapterPosition()).getIsWallet()==1) {
                        itemView.setOnClickListener(null);
                        itemView.setBackground(null);
                        if (walletList.get(getAdapterPosition()).isBalanceInsufficient()) {
                            ++insufficientCount;
                            if(insufficientLayout.getVisibility()==View.GONE) insufficientLayout.setVisibility(View.VISIBLE);
                        } else {
                            ++proccedCount;
                            if(proceedLayout.getVisibility()==View.GONE) proceedLayout.setVisibility(View.VISIBLE);
                        }
                        // Any exception from the listener, including an unset listener, is
                        // swallowed so the revealed panel stays.
                        try {
                            insufficientListener.onTaskCompleted(new Integer[]{insufficientCount, proccedCount});
                        } catch (Exception e) {
                        }
                    }
                    else {
                        // A non-wallet entry matching the literal name goes to the host listener
                        // only when the shared-preference flag is true; every other case opens the
                        // web payment screen.
                        if(walletList.get(getAdapterPosition()).getName().equalsIgnoreCase("Paytm")&&Common.get().getSharedPrefBooleanData("isPaytmSdkEnable"))
                        {
                            AdapterWallets.this.clickListener.onWalletClicked(getAdapterPosition());
                        }
                        else
                        {
                            // The web screen receives the amount, the offer values, method "4" and
                            // the entry's url key as its path; SINGLE_TOP reuses that screen if it
                            // is already on top.
                            Intent intent = new Intent(context, ActivityPaymentWebView.class);
                            intent.putExtra("amount", amount);
                            intent.putExtra("method", "4");
                            intent.putExtra("path", walletList.get(getAdapterPosition()).getUrl_key());
                            intent.putExtra("offerCode", offerCode);
                            intent.putExtra("offerId", offerId);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                        }

                    }



                }

            });

            // Pay calls payFromWallet, which sends the amount and sport mode but no wallet name or
            // row position.
            payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   payFromWallet();
                }
            });

            // Add money opens the web payment screen with is_add_wallet set, carrying the amount
            // and offer values but no method or path.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ActivityPaymentWebView.class);
                    intent.putExtra("is_add_wallet", true);
                    intent.putExtra("amount", amount);
                    intent.putExtra("offerCode", offerCode);
                    intent.putExtra("offerId", offerId);

                    context.startActivity(intent);
                }
            });

            // Handles balance replies for this holder only. It shows the amount, stores the
            // balance in the entry and decides whether the row is short or tappable.
            balanceCallback=new Callback<GeneralResponse>() {

                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    // Drops replies that are not for this holder's latest request, or that arrive
                    // after the row has left the adapter.
                    if (call != balanceCall || getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    GeneralResponse resObj = response.body();
                    amountProgress.setVisibility(View.GONE);
                    amountText.setVisibility(View.VISIBLE);

                    if(resObj!=null) {
                        if (resObj.isSuccess()) {
                            amountText.setText(String.format(FacebookSdk.getApplicationContext().getResources().getString(R.string.Rs_with_amount), resObj.getBalance()));
                            walletList.get(getAdapterPosition()).setBalance(resObj.getBalance());
                            // Both the amount and the balance must be integer strings. An amount
                            // of "500" and a balance of "320" mark the entry short and show 180 to
                            // add. A balance of "500" or more counts as enough, because equality
                            // is not treated as short.
                            if (Integer.parseInt(amount) > Integer.parseInt(walletList.get(getAdapterPosition()).getBalance())) {
                                walletList.get(getAdapterPosition()).setBalanceInsufficient(true);
                                int balance = Integer.parseInt(amount)-Integer.parseInt(walletList.get(getAdapterPosition()).getBalance());
                                        balanceText.setText(String.format(FacebookSdk.getApplicationContext().getResources().getString(R.string.Rs_with_amount),""+balance));
                                        insufficientText.setText(String.format(FacebookSdk.getApplicationContext().getResources().getString(R.string.insufficient_balance),""+balance));
                                        linkAccountText.setVisibility(View.GONE);

                            } else {
                                // When the balance covers the amount, any insufficient panel from
                                // an earlier tap is hidden and the row becomes tappable again with
                                // the theme ripple.
                                walletList.get(getAdapterPosition()).setBalanceInsufficient(false);
                                insufficientLayout.setVisibility(View.GONE);
                                itemView.setOnClickListener(clickListener);
                                TypedValue outValue = new TypedValue();
                                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                                itemView.setBackgroundResource(outValue.resourceId);
                            }
                        }else
                        {
                            // An unsuccessful reply shows the server's message, while amountText
                            // is shown with whatever text it already had.
                            CustomToast.show_toast(context, resObj.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                    else
                    {
                        CustomToast.show_toast(context, "Error fetching wallet balance", Toast.LENGTH_SHORT);
                    }


                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    // A failed request hides the spinner and shows a toast; amountText keeps the
                    // visibility set at bind.
                    amountProgress.setVisibility(View.GONE);
                    CustomToast.show_toast(context, "Error fetching wallet balance", Toast.LENGTH_SHORT);


                }
            };
        }





    }
}
