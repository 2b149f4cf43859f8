/*
 * Hosts one secondary screen at a time, chosen by the intent that launched it, and handles exit,
 * logout and payment callbacks for that screen. In onCreate, a "fromviewpager" extra is matched
 * case-insensitively to a fragment; without it, the "action" extra goes to navigateTo, which
 * mostly hands a new fragment and an optional argument Bundle to
 * Common.get().addFragmentIfNotAddedElseShow. The static instance, together with the wallet
 * fragment and the finishOnExit flag, is the state kept between calls. onBackPressed uses
 * finishOnExit and the launch extras to decide whether to reopen a home activity before finishing.
 */
package com.calvitor.www.calvitor.main;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityBottomNavigation;
import com.calvitor.www.calvitor.cricket.ActivityCricket;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.retrofit.GeneralResponse;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.HashMap;
import java.util.List;

public class ActivityNavigationManage extends AppCompatActivity implements PaymentResultWithDataListener {


    public Toolbar toolbar;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance() returns the most recently created
     * screen that is not yet destroyed, or null when there is none.
     */
    static ActivityNavigationManage instance;
    /**
     * Read from the "isFinish" extra in onCreate; when true, back simply finishes without
     * reopening a home activity.
     */
    Boolean finishOnExit = false;
    /**
     * Holds the wallet fragment created by the last "wallet" navigation; the "KYC" branch and
     * onCreate create their own FragmentWallet without storing it here.
     */
    FragmentWallet walletFragment;

    public static ActivityNavigationManage getInstance() {
        return instance;
    }


    void navigateTo(String navigationLocation) {
        // Shows the screen named by navigationLocation

        Bundle newBundle = new Bundle();
        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // value; a value matching no case is ignored and nothing is shown. Matching is exact and
        // case-sensitive, for example "KYC" but "wallet".
        switch (navigationLocation) {
            case "myprivatepot":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentMyPrivatePot(), "FragmentReferEarn", null);
                break;
            case "settings":
                // getSupportActionBar() is only non-null after onCreate has called
                // setSupportActionBar.
                getSupportActionBar().setTitle("Settings");
                // This branch uses the platform android.app fragment manager, not the support
                // manager the other branches go through. Both paths push onto the back stack, so
                // one back press pops the settings fragment.
                FragmentTransaction ftransdetails = getFragmentManager().beginTransaction();
                if (getFragmentManager().findFragmentByTag("FragmentSettings") == null) {
                    ftransdetails.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ftransdetails.add(R.id.frame_navigation_main, new FragmentSettings(), "FragmentSettings");
                    ftransdetails.addToBackStack(null);
                    ftransdetails.commit();
                } else {
                    ftransdetails.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ftransdetails.replace(R.id.frame_navigation_main, new FragmentSettings(), "FragmentSettings");
                    ftransdetails.addToBackStack(null);
                    ftransdetails.commit();
                }
                break;
            case "KYC":
                newBundle.putString("KYC", "1");
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentWallet(), "FragmentWallet", newBundle);
                break;
            case "profile":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentProfile(), "FragmentProfile", null);
                break;
            case "promotions":
                newBundle.putString("type", "0");
                newBundle.putString("name", "promotions");
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentSubMenu(), "FragmentSubMenu", newBundle);
                break;
            case "referandearn":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentRefernEarn(), "FragmentRefernEarn", null);
                break;
            case "help":
                newBundle.putString("type", "1");
                newBundle.putString("name", "Help");
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentSubMenu(), "FragmentSubMenu", newBundle);
                break;
            case "generalinfo":
                newBundle.putString("type", "2");
                newBundle.putString("name", "General Info");
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentSubMenu(), "FragmentSubMenu", newBundle);
                break;
            case "wallet":
                newBundle.putString("KYC", "0");
                // The purchase amount from the launching intent is forwarded to the wallet
                // fragment. onBackPressed also treats its presence as a reason not to reopen the
                // home activity.
                if (getIntent().getStringExtra("amount") != null) {
                    newBundle.putString("amount", getIntent().getStringExtra("amount"));
                }
                walletFragment = new FragmentWallet();
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, walletFragment, "FragmentWallet", newBundle);
                break;
            case "Back To Login":
                logout();
                break;
            case "offers":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentOffers(), "FragmentOffers", null);
                break;
            case "social":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentSocial(), "FragmentOffers", null);
                break;
            case "newsfeed":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentNewsFeed(), "FragmentNewsFeed", null);
                break;
            case "contactus":

                // Records a "Contact_us_Loaded" analytics event keyed by the stored user id before
                // the contact fragment is shown.
                HashMap<String, Object> hashMap = new HashMap();
                hashMap.put("User_Id", Common.get().getSharedPrefData("userId"));
                ApplicationMain.getInstance().pushCleverTapEventNew("Contact_us_Loaded", hashMap);
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentContactUs(), "FragmentContactUs", null);
                break;
            case "live score":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentLiveScore(), "FragmentLiveScore", null);
                break;
            case "withdraw":
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentWithdrawMoney(), "FragmentWithdrawMoney", null);
                break;
        }
    }


    /**
     * Asks the server to log out. Only on success does it clear the "login_status" preference,
     * open ActivityLoginMain and finish. On error the screen and the stored login state stay as
     * they were.
     */
    void logout() {
        new CallLogOut(ActivityNavigationManage.this, "", new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse response) {
                Common.get().saveSharedPrefBooleanData("login_status", false);
                Intent login = new Intent(ActivityNavigationManage.this, ActivityLoginMain.class);
                startActivity(login);
                finish();
            }
            @Override
            public void onError(GeneralResponse response) {

            }
        });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Hand the result to every attached fragment.
        try {
            // super.onActivityResult is not called. Any exception thrown by a fragment's handler
            // is caught and ignored, which also stops the remaining fragments from receiving the
            // result.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, resultIntent);
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press while the profile edit panel is visible only hides that panel and
        // keeps this screen open.
        if (FragmentProfile.getInstance() != null && FragmentProfile.getInstance().binding.editProfileBinding.getRoot().getVisibility() == View.VISIBLE) {
            FragmentProfile.getInstance().binding.editProfileBinding.getRoot().setVisibility(View.GONE);
        } else if (!finishOnExit) {
            // A home activity is reopened when a profile fragment exists, or when the screen was
            // opened logged in and without an "amount" extra. For example, isLoggedin=true with no
            // amount returns to home, while any amount just finishes back to the caller.
            if (FragmentProfile.getInstance() != null
                    || (getIntent().getStringExtra("amount") == null && getIntent().getBooleanExtra("isLoggedin", false))) {
                Intent intent;
                // An "isAppVersion" value of 1 selects the bottom-navigation home; any other value
                // selects ActivityCricket.
                if (Common.get().getSharedPrefIntegerDataVersion("isAppVersion") == 1) {
                    intent = new Intent(ActivityNavigationManage.this, ActivityBottomNavigation.class);
                } else {
                    intent = new Intent(ActivityNavigationManage.this, ActivityCricket.class);
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing home instance already in the task
                // and removes the activities above it, rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_manage);
        // Set before any navigation runs, so fragments created below can already reach this
        // activity through getInstance().
        instance = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        // Home-as-up must be enabled before the navigation icon is read and tinted white, because
        // that is what gives the toolbar its icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        String AppsflayerAction = getIntent().getStringExtra("fromviewpager");
        finishOnExit = getIntent().getBooleanExtra("isFinish", false);

        // The "fromviewpager" extra takes precedence; "action" is only consulted when it is
        // absent. An unmatched "fromviewpager" value shows nothing.
        if (AppsflayerAction == null) {
            navigateTo(getIntent().getStringExtra("action"));
        } else {
            if (AppsflayerAction.equalsIgnoreCase("kyc")) {
                Bundle newBundle = new Bundle();
                newBundle.putString("KYC", "1");
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentWallet(), "FragmentWallet", newBundle);
            } else if (AppsflayerAction.equalsIgnoreCase("profile")) {
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentProfile(), "FragmentProfile", null);
            } else if (AppsflayerAction.equalsIgnoreCase("referearn")) {
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentRefernEarn(), "FragmentReferEarn", null);
            } else if (AppsflayerAction.equalsIgnoreCase("myprivatepot")) {
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentMyPrivatePot(), "FragmentReferEarn", null);
            } else if (AppsflayerAction.equalsIgnoreCase("profile")) {
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentProfile(), "FragmentProfile", null);
            }  else if (AppsflayerAction.equalsIgnoreCase("live score")) {
                Common.get().addFragmentIfNotAddedElseShow(ActivityNavigationManage.this, new FragmentLiveScore(), "FragmentLiveScore", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if no newer instance has replaced it, so destroying an older screen does
        // not null out the live one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow finishes directly and skips the onBackPressed logic, so no home
        // activity is reopened.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            Toast.makeText(this, "Payment Successful: "+paymentData+" "+ s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        try {
            Toast.makeText(this, "Payment failed: " + i + " "+paymentData+" " + s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("TAG", "Exception in onPaymentError", e);
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // The wallet update service is started on every resume. Any exception, including one
            // from super.onResume, is swallowed.
            startService(new Intent(ActivityNavigationManage.this, ServiceUpdateWallet.class));
        } catch (Exception e) {
        }
    }

}
