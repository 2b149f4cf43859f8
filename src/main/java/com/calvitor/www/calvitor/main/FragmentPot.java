/*
 * Shows the pots of one match as a grouped list and starts the screens that branch from it: the
 * full or filtered pot list, private pot creation or pot code entry, and a login prompt.
 * getPotData fetches pots over the network, optionally against a disk cache keyed by sport mode
 * and match id. setPotdata fills specialPots, the header counts, the timer and the banners, and
 * collectSpecialPots then flattens the groups into allPots and allPotIds on an io thread.
 * filterPots narrows those lists from the selections held in Common's shared filter list before
 * openAllPots passes them on. A broadcast receiver registered in onCreate handles team creation
 * and join results and can hold an intent that scheduleIntentDispatch re-broadcasts after the next
 * list layout; most UI calls go through ActivityPot.getInstance().
 */
package com.calvitor.www.calvitor.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.iainconnor.objectcache.CacheManager;
import com.iainconnor.objectcache.DiskCache;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.JoinPotNew;
import com.calvitor.www.common.PotFilterDialog;
import com.calvitor.www.common.RxBus;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.ActivityAllPot;
import com.calvitor.www.calvitor.databinding.FragmentPotBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.Adapter.AdapterPotsParent;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.calvitor.utils.FileUtils;
import com.calvitor.www.calvitor.utils.MyRecyclerScroll;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.pot.PotFilter;
import com.calvitor.www.retrofit.pot.PotResponse;
import com.calvitor.www.retrofit.pot.SpecialPot;
import com.calvitor.www.retrofit.pot.potFilterItems;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPot extends Fragment {


    /**
     * Built in onCreate from ApiClient and used only by getPotData for the getAllPots request.
     */
    ApiInterface apiService;
    /**
     * Match being shown. It is read from the arguments in onCreate; when it is null, getPotData
     * closes the host instead of loading.
     */
    MatchData matchData;
    AdapterPotsParent potAdapter;
    /**
     * Pot ids handed to ActivityAllPot as "potIdsArray". The sort button fills it with every id,
     * and filterPots fills it with the ids that passed the category rule.
     */
    ArrayList<String> selectedPotIds = new ArrayList<>();
    /**
     * Every pot id across all groups, in group order. collectSpecialPots rebuilds it after each
     * setPotdata.
     */
    ArrayList<String> allPotIds = new ArrayList<>();
    /**
     * Flat pot list shared by collectSpecialPots, which fills it with every pot, filterPots, which
     * refills it with only the matching pots, and getPotdataOnPotId, which searches whichever of
     * the two ran last.
     */
    ArrayList<PotData> allPots = new ArrayList<>();
    /**
     * Set by filterPots once selections span more than one category, which is when a pot must
     * match several categories to be kept.
     */
    Boolean filterFallback = false;
    /**
     * True when filterPots met at least one selected item, even if no pot ids came of it; that
     * alone is enough to open the filtered screen.
     */
    Boolean hasSelectedFilter = false;
    /**
     * Only filterCategory starts with a value; the others stay null until onCreate or getPotData
     * read them. filterCategory holds the name of the last category with a selection and is also
     * sent as the Filter_Type analytics value.
     */
    String matchId, seriesId, token, key, ppmId, sportMode, filterCategory = "";
    /**
     * categoryCount starts at 1 and grows by one per category with a selection, so it is one more
     * than the categories seen. minMatchCount ends equal to the number of such categories.
     * privatePotCount comes from the last pot response.
     */
    int limit = 64, categoryCount = 1,minMatchCount=1, privatePotCount = 0;
    CacheManager cacheManager;
    /**
     * Response read from the disk cache for this match. Its update time is sent with the request,
     * and a type 0 reply is merged into it.
     */
    PotResponse cachedResponse;
    /**
     * cacheEnabled is read from prefs once in onCreate and only ever turned off here, when the
     * disk cache cannot be made. editedOrCreated is set by the receiver and consumed once by
     * setPotdata or sent to ActivityPrivatePot.
     */
    boolean cacheEnabled = false, editedOrCreated;
    /**
     * Subscription to RxBus swap updates, made in onViewCreated and disposed in onDestroyView.
     */
    Disposable swapSubscription;
    FragmentPotBinding binding;

    /**
     * Latest pot request. It is replaced on every getPotData so that onDestroy can cancel the one
     * still in flight.
     */
    Call<JsonObject> potCall;

    TeamCreationReceiver teamReceiver;
    /**
     * Pot groups shown by the adapter. setPotdata refills this same list in place, so the adapter
     * is notified rather than replaced.
     */
    ArrayList<SpecialPot> specialPots = new ArrayList<SpecialPot>();
    /**
     * A broadcast held back by the receiver and the flag that says it is waiting.
     * scheduleIntentDispatch sends it after the next list layout and then clears the flag.
     */
    Boolean shouldSendIntent = false;
    Intent pendingIntent;
    /**
     * Static, so it is shared by every FragmentPot and outlives any one instance. The receiver
     * dismisses it on every broadcast and may call join on it.
     */
    public static JoinPotNew joinPot;

    /**
     * matchData is required for loading. It also travels in the arguments, from which onCreate
     * reads it back when the system recreates the fragment through the no-argument constructor.
     */
    FragmentPot(MatchData matchData) {
        this.matchData = matchData;
        Bundle arguments = new Bundle();
        arguments.putSerializable("match_data", matchData);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment. onCreate then reads matchData back from the
     * restored arguments.
     */
    public FragmentPot() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must exist, set either by the matchData constructor or restored by the
        // system; a fragment built with the no-argument constructor and no arguments would get
        // null here.
        matchData = (MatchData) getArguments().getSerializable("match_data");
        // The receiver is registered before the null check, so it is active even when matchData is
        // missing.
        registerTeamReceiver();
        apiService = ApiClient.getClient(FacebookSdk.getApplicationContext());
        // An early return leaves the ids and tokens null; getPotData later sees the null matchData
        // and finishes the host.
        if (matchData == null) {
            return;
        }
        matchId = matchData.getMatch_id();
        seriesId = matchData.getSeries_id();
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        sportMode = Common.get().getSelectedSportMode();
        // Read once per instance. getPotData may store a new value from the server, but only the
        // next fragment instance picks it up.
        cacheEnabled = Common.get().getSharedPrefBooleanData("isGetAllPotsNewMethodApply");

        // The team id from the launching intent is taken only if nothing set pendingText first.
        // openAllPots passes it on as "CreatedTeamId".
        // The host is taken from getActivity(): when the system recreates the screen, this runs
        // inside ActivityPot.onCreate before ActivityPot.getInstance() is set again.
        ActivityPot pot = (ActivityPot) getActivity();
        if (pot.pendingText == null)
            pot.pendingText = pot.getIntent().getStringExtra("teamId");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pot, container, false);

        // Opens the filter dialog. Applying a filter there runs filterPots.
        binding.lnrFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is disabled for one second so that a fast double tap cannot open two
                // dialogs.
                view.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 1000);
                showFilterDialog();
            }
        });
        // While the list scrolls, the host's create-squad control is hidden and shown again
        // through MyRecyclerScroll.
        binding.recyclerView.addOnScrollListener(new MyRecyclerScroll() {
            @Override
            public void hide() {
                ActivityPot.getInstance().hideCreateSquad();
            }

            @Override
            public void show() {
                ActivityPot.getInstance().showCreateSquad();
            }
        });
        // The adapter's check-all callback reuses the lnrSecond handler, so it opens the same
        // unfiltered full list.
        potAdapter = new AdapterPotsParent(specialPots, ActivityPot.getInstance(), matchData, new AdapterPotsParent.onClickedCheckAllPot() {
            @Override
            public void onClick() {
                if (binding.lnrSecond != null)
                    binding.lnrSecond.performClick();
            }
        });
        // Opens every pot unfiltered. collectSpecialPots is started first on an io thread, and the
        // list screen only opens once allPots holds something.
        binding.lnrSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectSpecialPots();
                Common.get().showProgressDialog(ActivityPot.getInstance());
                ApplicationMain.getInstance().pushCleverTapEvent("Pot_Sort");
                // The selected sport mode is parsed as an int and used as an index into
                // AppConstants.sportNames, so it must be a numeric string within that array's
                // range.
                int sportsMode = Integer.parseInt(Common.get().getSelectedSportMode());

                HashMap<String, Object> clevertapMap = new HashMap<>();
                clevertapMap.put("Match_Id", matchData.getMatch_id());
                clevertapMap.put("Sports_Mode", AppConstants.sportNames[sportsMode]);
                clevertapMap.put("series_Id", matchData.getSeries_id());
                clevertapMap.put("Innings_Type", matchData.getInning());
                clevertapMap.put("Sort_Type", "NA");
                ApplicationMain.getInstance().pushCleverTapEventNew("Sort_Clicked", clevertapMap);

                // selectedPotIds becomes a copy of allPotIds as it stands at the click, replacing
                // any ids left by an earlier filter.
                selectedPotIds.clear();
                selectedPotIds.addAll(allPotIds);
                Handler handler = new Handler();
                // The check runs 200 ms later, after collectSpecialPots has been started. If
                // allPots is still empty by then, nothing opens and the progress dialog stays as
                // shown.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (allPots.size() > 0) {
                            openAllPots("Pots", allPots, false);
                        }
                    }
                }, 200);

            }
        });

        // A pull to refresh reloads with swipeREfresh true, which hides the error layout before
        // the request.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPotData(true);
            }
        });

        // Opens private pot creation, or the login prompt when the stored "skipped" value is not
        // "0".
        binding.consBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a stored "skipped" value of exactly "0" lets the user through; any other
                // value shows the login prompt.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent intent = new Intent(ActivityPot.getInstance(), ActivityPrivatePot.class);
                    intent.putExtra("isEditedOrCreated", editedOrCreated);
                    intent.putExtra("isCreate", true);
                    intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
                    intent.putExtra("matchData", matchData);
                    startActivity(intent);
                } else {
                    LayoutInflater inflater = (LayoutInflater) ActivityPot.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                    Button btn_okay = view1.findViewById(R.id.btn_okay);
                    Button btn_cancel = view1.findViewById(R.id.btn_cancel);
                    NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityPot.getInstance());
                    newDialogFragment.newInstance(view1, "please login");
                    newDialogFragment.show();

                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActivityPot.getInstance(), ActivityLoginMain.class);
                            startActivity(intent);
                            // The login button starts ActivityLoginMain and then finishAffinity
                            // closes this activity and those below it in the task, so back does
                            // not return here.
                            ActivityPot.getInstance().finishAffinity();
                            newDialogFragment.dismiss();
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            newDialogFragment.dismiss();
                        }
                    });
                }
            }
        });

        // Offers the private pot bottom sheet after sending the analytics event, or the login
        // prompt. Like lnrFirst, it is disabled for one second against double taps.
        binding.cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setEnabled(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                }, 1000);
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    int sportsMode = Integer.parseInt(Common.get().getSelectedSportMode());
                    HashMap<String, Object> clevertapMap = new HashMap<>();
                    clevertapMap.put("Match_Id", matchData.getMatch_id());
                    clevertapMap.put("Sports_Mode", AppConstants.sportNames[sportsMode]);
                    clevertapMap.put("Innings_Type", matchData.getInning());
                    clevertapMap.put("User_Id", Common.get().getSharedPrefData("userId"));
                    clevertapMap.put("Squad_Name", Common.get().getSharedPrefData("team_name"));
                    clevertapMap.put("series_Id", matchData.getSeries_id());
                    ApplicationMain.getInstance().pushCleverTapEventNew("Private_Pot_initiated", clevertapMap);

                    showPrivatePotSheet();

                } else {
                    LayoutInflater inflater = (LayoutInflater) ActivityPot.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                    Button btn_okay = view1.findViewById(R.id.btn_okay);
                    Button btn_cancel = view1.findViewById(R.id.btn_cancel);
                    NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityPot.getInstance());
                    newDialogFragment.newInstance(view1, "please login");
                    newDialogFragment.show();

                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActivityPot.getInstance(), ActivityLoginMain.class);
                            startActivity(intent);
                            ActivityPot.getInstance().finishAffinity();
                            newDialogFragment.dismiss();
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            newDialogFragment.dismiss();
                        }
                    });
                }
            }
        });

        // setPotdata and the receiver trigger this listener through performClick, since a later
        // setOnClickListener replaces the one set above. It opens ActivityPrivatePot in create
        // mode with the current editedOrCreated value.
        binding.consBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Common.get().getSharedPrefData("skipped").equals("0")) {
                    Intent intent = new Intent(ActivityPot.getInstance(), ActivityPrivatePot.class);
                    intent.putExtra("isEditedOrCreated", editedOrCreated);
                    intent.putExtra("isCreate", true);
                    intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
                    intent.putExtra("matchData", matchData);
                    startActivity(intent);
                } else {
                    LayoutInflater inflater = (LayoutInflater) ActivityPot.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
                    Button btn_okay = view1.findViewById(R.id.btn_okay);
                    Button btn_cancel = view1.findViewById(R.id.btn_cancel);
                    NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityPot.getInstance());
                    newDialogFragment.newInstance(view1, "please login");
                    newDialogFragment.show();

                    btn_okay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ActivityPot.getInstance(), ActivityLoginMain.class);
                            startActivity(intent);
                            ActivityPot.getInstance().finishAffinity();
                            newDialogFragment.dismiss();
                        }
                    });

                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            newDialogFragment.dismiss();
                        }
                    });
                }
            }
        });

        // The first load starts only after every listener is set, because setPotdata may
        // performClick on consBottom.
        getPotData(false);
        return binding.getRoot();
    }

    /**
     * Same login-gated flow as the consBottom listener, reached from the bottom sheet's create
     * option.
     */
    private void openCreatePrivatePot() {
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            Intent intent = new Intent(ActivityPot.getInstance(), ActivityPrivatePot.class);
            intent.putExtra("isEditedOrCreated", editedOrCreated);
            intent.putExtra("isCreate", true);
            intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
            intent.putExtra("matchData", matchData);
            startActivity(intent);
        } else {
            LayoutInflater inflater = (LayoutInflater) ActivityPot.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view1 = inflater.inflate(R.layout.dialog_to_login, null, false);
            Button btn_okay = view1.findViewById(R.id.btn_okay);
            Button btn_cancel = view1.findViewById(R.id.btn_cancel);
            NewDialogFragment newDialogFragment = new NewDialogFragment(ActivityPot.getInstance());
            newDialogFragment.newInstance(view1, "please login");
            newDialogFragment.show();

            btn_okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivityPot.getInstance(), ActivityLoginMain.class);
                    startActivity(intent);
                    ActivityPot.getInstance().finishAffinity();
                    newDialogFragment.dismiss();
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newDialogFragment.dismiss();
                }
            });
        }
    }

    /**
     * Opens ActivityPrivatePot in code-entry mode: isCreate is false and no editedOrCreated flag
     * is sent.
     */
    private void openPotCode() {
        ApplicationMain.getInstance().pushCleverTapEvent("Have_a_pot_code?");
        Intent intent = new Intent(ActivityPot.getInstance(), ActivityPrivatePot.class);
        intent.putExtra("isCreate", false);
        intent.putExtra("matchData", matchData);
        intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
        startActivity(intent);
    }

    /**
     * Bottom sheet with two choices, create a private pot or enter a pot code. Each choice starts
     * its screen and then dismisses the sheet.
     */
    private void showPrivatePotSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.layout_pot_page_bottomsheet, null, false);
        RelativeLayout relPrivatePot = sheetView.findViewById(R.id.rel_private_pot);
        RelativeLayout relPotCode = sheetView.findViewById(R.id.rel_pot_code);
        bottomSheetDialog.setContentView(sheetView);
        BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetDialog.show();

        relPrivatePot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCreatePrivatePot();
                bottomSheetDialog.dismiss();
            }
        });

        relPotCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPotCode();
                bottomSheetDialog.dismiss();
            }
        });
    }


    /**
     * Applies a parsed response to the screen. It is called for full replies, for replies in the
     * uncached path, and through handleParsed for merged cache replies. It ends by rebuilding the
     * flat lists and scheduling any held broadcast.
     */
    public void setPotdata(PotResponse data) {

        Common.get().hideProgressDialog();
        binding.swipeRefresh.setRefreshing(false);
        binding.layoutError.setVisibility(View.GONE);

        // Filters are taken from the response only while the shared list is empty, which is on the
        // first load after onDestroy clears it. Later refreshes keep the selections the user
        // already made in that list.
        if (Common.get().listPotFilter.size() == 0) {
            Common.get().listPotFilter.clear();
            Common.get().listPotFilter = data.getFilter_android();
        }
        // Header values are published as a two-element array, joined count first and squad count
        // second, on RxBus's title subject.
        String[] potTitle = new String[]{Integer.toString(data.getTotal_joined_id()), Integer.toString(data.getTotal_squad())};
        RxBus.getTitleSubject().onNext(potTitle);

        if (ActivityPot.getInstance() != null)
            ActivityPot.getInstance().squadCount = data.getTotal_squad();
        Log.d("Total_Squads", "" + ActivityPot.getInstance().squadCount);
        // The start time is written both into matchData and into the host's timer, so that later
        // intents built from matchData carry the server's value.
        matchData.setMatch_start_datetime(data.getMatch_start_datetime());
        ActivityPot.getInstance().updateTimer(data.getMatch_start_datetime());

        ActivityPot.getInstance().showCreateSquadButton();

        specialPots.clear();
        specialPots.addAll(data.getData());
        // One empty SpecialPot is appended after the server's groups, so the adapter list is one
        // item longer than data.getData().
        specialPots.add(specialPots.size(), new SpecialPot());
        potAdapter.notifyDataSetChanged();
        potAdapter.invitePot(binding.recyclerView);
        Common.get().saveSharedPrefBooleanData("is_series_bonus_applicable",data.isIs_series_bonus_applicable());
        // The series bonus card shows only when the response marks the bonus applicable and the
        // stored seriesAmount parses to a non-zero float; seriesAmount must be numeric or
        // parseFloat throws.
        if(data.isIs_series_bonus_applicable() && Float.parseFloat(Common.get().getSharedPrefData("seriesAmount")) != 0.0f){
            binding.cardSeven.setVisibility(View.VISIBLE);
            binding.txtNine.setText(String.format(getResources().getString(R.string.Rs_with_amount),Common.get().getSharedPrefData("seriesAmount")));
            binding.txtTwo.setText(Common.get().getSharedPrefData("seriesSpecificBonusHeading"));
        }else{
            binding.cardSeven.setVisibility(View.GONE);
        }

        // The private pot count arrives as a string and gates the automatic create step below and
        // in the receiver; both act only below 2.
        privatePotCount = Integer.parseInt(data.getNo_of_private_pot());
        if(privatePotCount >= 2)
            binding.cardSix.setVisibility(View.GONE);
        else
            binding.cardSix.setVisibility(View.GONE);

        // The held broadcast, if any, goes out only after the list has been laid out with this
        // data.
        scheduleIntentDispatch();


        // The flag is cleared before the click so that each private pot broadcast reopens the
        // create screen at most once.
        if (editedOrCreated && privatePotCount < 2) {
            editedOrCreated = false;
            binding.consBottom.performClick();
        }


        // The flat lists are rebuilt after every load so that sorting and getPotdataOnPotId see
        // the current groups.
        collectSpecialPots();
    }

    /**
     * Flattens specialPots into allPots and allPotIds on the io scheduler. Both lists are cleared
     * first, so a click that reads them just after this call can still find them empty.
     */
    void collectSpecialPots() {
        Observable observable = Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try {
                    allPotIds.clear();
                    allPots.clear();
                    // Group order and the order of pots inside each group are kept, so
                    // allPotIds[i] is always allPots[i]'s id.
                    for (SpecialPot sPot : specialPots) {
                        for (PotData data : sPot.getPot_dataa()) {
                            allPots.add(data);
                            allPotIds.add(data.getPot_id());
                        }
                    }
                    return true;
                } catch (Exception e) {
                    // Any exception ends the pass with whatever was added so far. The result is
                    // dropped by the empty subscriber below.
                    return false;
                }
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
    }

    /**
     * Rebuilds selectedPotIds and allPots from the selected items in Common.listPotFilter. Within
     * one category items combine as "any of", and across categories a pot must match every
     * category. Example: category A selects items with pots [p1,p2] and [p2,p3], and category B
     * selects [p2,p4]. filterpots_id becomes [p1,p2,p3,p2,p4] and minMatchCount becomes 2, so only
     * p2, counted twice, is kept.
     */
    public void filterPots() {
        // All per-run state is reset before the background pass. allPots is emptied at once, even
        // when no filter ends up selected.
        ArrayList<String> filterpots_id = new ArrayList<String>();
        allPots.clear();
        filterFallback = false;
        filterCategory = "";
        categoryCount = 1;
        minMatchCount = 1;
        hasSelectedFilter = false;
        Observable observable = Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                try {
                    // Where the ids of the current category start in filterpots_id.
                    int categoryStart = 0;
                    for (PotFilter pFilter : Common.get().listPotFilter) {
                        for (potFilterItems filterItem : pFilter.getSub_category()) {
                            // A value of 1 counts as selected. Each item is also marked with
                            // setTemp according to whether it was selected in this pass.
                            if (filterItem.getSelected() == 1) {
                                hasSelectedFilter = true;
                                filterItem.setTemp(false);
                                // Every category with a selection after the first raises
                                // minMatchCount by one. This relies on each category's items being
                                // visited together, because only the previous category's name is
                                // compared.
                                if (categoryCount > 1 && !filterCategory.equalsIgnoreCase(pFilter.getCategoryName())) {
                                    filterFallback = true;
                                    minMatchCount++;
                                }
                                // Inside the current category an id is added only if that
                                // category has not added it already. The first item of a new
                                // category adds all its ids, so an id is in the list once for
                                // each category that matched it, which is what the count below
                                // reads.
                                if (!filterCategory.equalsIgnoreCase(pFilter.getCategoryName()))
                                    categoryStart = filterpots_id.size();
                                for (String pot_ids : filterItem.getPot_ids()) {
                                    if (filterCategory.equalsIgnoreCase(pFilter.getCategoryName())) {
                                        if (!filterpots_id.subList(categoryStart, filterpots_id.size()).contains(pot_ids))
                                            filterpots_id.add(pot_ids);
                                    } else
                                        filterpots_id.add(pot_ids);
                                }
                                if (!filterCategory.equalsIgnoreCase(pFilter.getCategoryName())) {
                                    categoryCount++;
                                    filterCategory = pFilter.getCategoryName();
                                }
                            } else {
                                // Unselected items get the opposite mark and add no ids.
                                filterItem.setTemp(true);
                            }
                        }
                    }

                    // Each id's count in the list equals the number of categories that matched it,
                    // because the dedupe above only works within a category.
                    if (filterpots_id.size() > 0) {

                        ArrayList<String> conditionFilter = new ArrayList<>();
                        selectedPotIds.clear();
                        int counter = 0;
                        conditionFilter.addAll(filterpots_id);
                        // keep only pots matched by at least minMatchCount selected categories
                        for (String potId : filterpots_id) {
                            counter = 0;
                            for (String filteredID : conditionFilter) {
                                if (potId.equals(filteredID))
                                    counter++;
                            }
                            // With a single category every id is kept once. With more, an id is
                            // kept only when its count reaches minMatchCount; in the example, p1
                            // counts 1 and p2 counts 2.
                            if(minMatchCount == 1){
                                if(!selectedPotIds.contains(potId))
                                    selectedPotIds.add(potId);

                            }else{
                                if (counter >= minMatchCount && !selectedPotIds.contains(potId))
                                    selectedPotIds.add(potId);
                            }
                        }

                        if (!filterFallback && selectedPotIds.size() == 0)
                            selectedPotIds = filterpots_id;

                        // Pots are collected in selectedPotIds order and matched against every
                        // group, with ids compared case-insensitively. A pot id present in more
                        // than one group is added once per group.
                        for (String potID : selectedPotIds) {
                            for (SpecialPot sPot : specialPots)
                                for (PotData data : sPot.getPot_dataa()) {
                                    if (potID.equalsIgnoreCase(data.getPot_id()))
                                        allPots.add(data);
                                }
                        }
                    }

                    // With no ids at all the selection is cleared and false is returned, but a
                    // selection that produced no ids still opens the screen below through
                    // hasSelectedFilter.
                    if (filterpots_id.size() > 0)
                        return true;
                    else {
                        selectedPotIds.clear();
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        });
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Runs on the main thread. An exception inside the pass also yields false, and
                // hasSelectedFilter then decides alone whether to open the screen.
                if ((Boolean) o || hasSelectedFilter) {
                    openAllPots("Pots", allPots, true);
                }

            }
        });
    }

    /**
     * Requests all pots for the match and routes the reply to setPotdata. The ids and tokens are
     * re-read from prefs on every call, so a refresh uses the latest stored values.
     */
    public void  getPotData(Boolean swipeREfresh) {

        // matchData is null when the screen was opened without match data. The hosting activity
        // is closed instead of loading.
        if (matchData == null) {
            ActivityPot.getInstance().finish();
            return;
        }
        matchId = matchData.getMatch_id();
        seriesId = matchData.getSeries_id();
        ppmId = Common.get().getSharedPrefData("ppmId");
        token = Common.get().getSharedPrefData("token");
        key = Common.get().getSharedPrefData("key");
        sportMode = Common.get().getSelectedSportMode();
        // This fixed default is sent when nothing is cached. With a cached response its update
        // time is sent instead, and the reply's type field then says whether a full or a partial
        // set came back.
        String timeStamp = "0000";
        if(swipeREfresh)
            binding.layoutError.setVisibility(View.GONE);

        // The cardTwo banner shows only when no first pot has been joined and the stored "skipped"
        // value is "0".
        if(Common.get().getSharedPrefBooleanData("first_pot_joined") ||!Common.get().getSharedPrefData("skipped").equals("0"))
            binding.cardTwo.setVisibility(View.GONE);
        else
            binding.cardTwo.setVisibility(View.VISIBLE);

        if (cacheEnabled) {
            File cacheDir = FileUtils.getPotCacheFile(getActivity());
            try {
                // The disk cache lives in FileUtils' pot cache directory with a 3 MiB limit (3 *
                // 1024 * 1024 bytes).
                cacheManager = CacheManager.getInstance(new DiskCache(cacheDir, 102, 3 * 1024 * 1024));
            } catch (IOException e) {
                e.printStackTrace();
                // Without a disk cache this instance loads its pots uncached, as when the flag is
                // off.
                cacheEnabled = false;
            }
            Type type = new TypeToken<PotResponse>() {
            }.getType();
            // cacheEnabled is read again because the catch above may have just turned it off; the
            // key is the sport mode and match id joined by an underscore.
            cachedResponse = cacheEnabled ? (PotResponse) cacheManager.get(sportMode + "_" + matchId, PotResponse.class, type) : null;
            if (cachedResponse != null) {
                Log.d("cache", "cache:cache present for: " + sportMode + "_" + matchId);

                timeStamp = cachedResponse.getUpdateTime();
            } else
                Log.d("cache", "cache:cache not present for: " + sportMode + "_" + matchId);
        }
        Log.e("pot", "ppmId " + ppmId + " sportMode" + sportMode + " seriesID " + seriesId + " matchID" + matchId);
        // The call is kept in potCall so that onDestroy can cancel it; enqueue delivers the
        // callbacks below on Retrofit's callback thread.
        potCall = apiService.getAllPots(ppmId, token, key, sportMode, seriesId, matchId, "", "", timeStamp);
        potCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null) {
                    // A non-null body is required before "success" is read; a body whose success
                    // is false goes to the error_type check instead.
                    if (response.isSuccessful() && response.body().get("success").getAsBoolean()) {
                        if (cacheEnabled) {
                            // Type 1 is a full set: it replaces the cache entry and is shown
                            // directly.
                            if (response.body().get("type").getAsInt() == 1) {
                                PotResponse fullResponse = new Gson().fromJson(response.body(), PotResponse.class);
                                cacheManager.put(sportMode + "_" + matchId, fullResponse);
                                // The server's flag is saved for the next fragment instance;
                                // cacheEnabled was read in onCreate and changes during this
                                // instance only when its disk cache cannot be made.
                                Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply", response.body().get("isGetAllPotsNewMethodApply").getAsBoolean());
                                Log.d("cache", "cache:saved all data for: " + sportMode + "_" + matchId);

                                setPotdata(fullResponse);
                            } else if (response.body().get("type").getAsInt() == 0) {
                                JsonObject newResponse = response.body();
                                ParsePotDataTask task = new ParsePotDataTask(cachedResponse, potResponse -> handleParsed(potResponse));
                                task.execute(newResponse);
                            }
                        } else {
                            // Without caching the full body is always parsed and shown, and the
                            // server's cache flag is still saved for the next instance.
                            PotResponse fullResponse = new Gson().fromJson(response.body(), PotResponse.class);
                            Common.get().saveSharedPrefBooleanData("isGetAllPotsNewMethodApply", response.body().get("isGetAllPotsNewMethodApply").getAsBoolean());

                            setPotdata(fullResponse);
                        }
                    } else {
                        // Only error types "2" and "3" lead to CallLogOut with the server's
                        // message; other failures leave the screen as it was.
                        if(response.body().get("error_type").getAsString().equals("2") ||  response.body().get("error_type").getAsString().equals("3")) {
                            new CallLogOut(ActivityPot.getInstance(), response.body().get("message").getAsString());
                        }
                    }

                } else {
                    // With a null body only a toast is shown; the refresh spinner is not stopped
                    // here.
                    CustomToast.show_toast(ActivityPot.getInstance(), "No Pots!", Toast.LENGTH_LONG);
                    binding.layoutError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On network failure the spinner stops and the error layout appears; a later pull
                // to refresh hides it again.
                binding.swipeRefresh.setRefreshing(false);
                binding.layoutError.setVisibility(View.VISIBLE);
                CustomToast.show_toast(ActivityPot.getInstance(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
            }
        });

    }

    /**
     * The merged response replaces the cache entry under the same key, so the next load sends its
     * update time.
     */
    void handleParsed(PotResponse potResponse) {
        cacheManager.put(sportMode + "_" + matchId, potResponse);
        setPotdata(potResponse);
    }

    /**
     * Never returns null. An unknown id yields a new empty PotData, and the search covers allPots,
     * which holds the filtered list if filterPots ran last.
     */
    public PotData getPotdataOnPotId(String pot_id) {
        PotData oDDataRet = new PotData();
        for (PotData oDdata : allPots) {
            if (oDdata.getPot_id().equals(pot_id)) {
                oDDataRet = oDdata;
                break;
            }
        }
        return oDDataRet;
    }

    /**
     * Handles results for the TEAM_CREATED_RESPONSE action. Any exception, such as a missing
     * "isFromActivity" extra making equals throw, ends the handling silently at the catch.
     */
    public class TeamCreationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (joinPot != null) {
                    joinPot.dismiss();
                }
                // getBooleanExtra returns false when the extra is absent, so the null check never
                // fails in practice.
                Boolean success = intent.getBooleanExtra("success", false);
                if (success != null && success) {
                    matchData.setIs_joined(1);
                    ActivityPot.getInstance().squadCount++;
                    // A join that went through hides cardTwo, and hides the coupon area unless a
                    // coupon is still flagged as available.
                    if(intent.getBooleanExtra("success_pot_joined", false) ){
                        binding.cardTwo.setVisibility(View.GONE);
                        if(!Common.get().getSharedPrefBooleanData("is_cooupon_available",false))
                            binding.consTop.setVisibility(View.GONE);

                    }

                    // The automatic join runs only for broadcasts from ActivityPot, while no
                    // all-pots screen is open (openAllPots sets pendingJoin), and when the pot was
                    // not already joined.
                    if (intent.getStringExtra("isFromActivity").equals(ActivityPot.class.getSimpleName()) && !ActivityPot.getInstance().pendingJoin && !intent.getBooleanExtra("success_pot_joined", false)) {
                        String teamid = intent.getStringExtra("created_teamid");
                        if (joinPot != null) {
                            joinPot.join(true,false);
                        }
                    }
                }
                PotData data = (PotData) intent.getSerializableExtra("PotData");
                // A private pot result reopens creation through consBottom while fewer than 2
                // private pots exist, and returns before the view-standing check.
                if (intent.getStringExtra("isFromActivity").equals(ActivityPrivatePot.class.getSimpleName()) && privatePotCount < 2) {
                    editedOrCreated = true;
                    binding.consBottom.performClick();
                    return;
                }
                if ((intent.getBooleanExtra("joinpotfromviewstanding", false)) == true && intent.getBooleanExtra("joinpotfromviewstandingstep1", false)) {
                    shouldSendIntent = true;
                    // The step flag is cleared on the stored intent, so when sendPendingIntent
                    // re-broadcasts it this receiver does not hold it again.
                    intent.putExtra("joinpotfromviewstandingstep1", false);
                    pendingIntent = intent;
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Registers on the host activity as not exported, so only this app's broadcasts arrive. When
     * ActivityPot.getInstance() is null the receiver is not registered.
     */
    void registerTeamReceiver() {
        IntentFilter intentFilter = new IntentFilter("com.calvitor.intent.action.TEAM_CREATED_RESPONSE");
        teamReceiver = new FragmentPot.TeamCreationReceiver();
        if (ActivityPot.getInstance() != null & teamReceiver != null)
            ContextCompat.registerReceiver(ActivityPot.getInstance(), teamReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Re-broadcasts the intent held by the receiver through the host activity.
     */
    void sendPendingIntent(boolean shouldSend) {
        if (shouldSend) {
            ActivityPot.getInstance().sendBroadcast(pendingIntent);
        }
    }

    /**
     * Each call adds a one-shot layout listener. It removes itself after the first layout and
     * sends the held broadcast 150 ms later.
     */
    void scheduleIntentDispatch() {
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendPendingIntent(shouldSendIntent);
                        // The flag is cleared after the send, so each held intent goes out once.
                        shouldSendIntent = false;
                    }
                }, 150);
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared filter list lets the next pot screen's first setPotdata take filters
        // from its own response.
        Common.get().listPotFilter.clear();
        if (potCall != null)
            potCall.cancel();
        try {
            // Adapter detach and receiver unregistering are wrapped together; an exception, for
            // example from an unregistered receiver, is ignored.
            binding.recyclerView.setAdapter(null);
            if (ActivityPot.getInstance() != null & teamReceiver != null) {
                ActivityPot.getInstance().unregisterReceiver(teamReceiver);
                teamReceiver = null;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops swap updates from touching the binding after the view is gone.
        super.onDestroyView();
        if (swapSubscription != null)
            swapSubscription.dispose();
    }

    /**
     * The listener ignores the selected codes and runs filterPots, which reads the selections from
     * Common.listPotFilter.
     */
    public void showFilterDialog() {
        ApplicationMain.getInstance().pushCleverTapEvent("Pot_Filter");
        PotFilterDialog potFilterDialog = new PotFilterDialog(ActivityPot.getInstance(), new PotFilterDialog.onFilterApliedListner() {
            @Override
            public void onFilterApplied(String selectedCodes) {
                filterPots();
            }
        });

    }


    /**
     * Starts ActivityAllPot with the given pots, heading and filter flag plus selectedPotIds and
     * the squad count. It then marks pendingJoin on the host, which makes the receiver skip its
     * automatic join.
     */
    void openAllPots(String Title, ArrayList<PotData> potsData, Boolean isFiltered) {
        int sportsMode = Integer.parseInt(Common.get().getSelectedSportMode());
        HashMap<String, Object> clevertapMap = new HashMap<>();
        clevertapMap.put("Match_Id", matchData.getMatch_id());
        clevertapMap.put("Sports_Mode", AppConstants.sportNames[sportsMode]);
        clevertapMap.put("series_Id", matchData.getSeries_id());
        clevertapMap.put("Innings_Type", matchData.getInning());
        clevertapMap.put("Filter_Type", filterCategory);
        ApplicationMain.getInstance().pushCleverTapEventNew("Filter_Type", clevertapMap);
        Intent intent = new Intent(ActivityPot.getInstance(), ActivityAllPot.class);
        intent.putExtra("match_data", matchData);

        intent.putExtra("data", potsData);
        intent.putExtra("heading", Title);
        intent.putExtra("isFilter", isFiltered);
        intent.putExtra("totalSquads", ActivityPot.getInstance().squadCount);
        intent.putExtra("potIdsArray", selectedPotIds);
        // pendingText is the team id that onCreate took from the launching intent when nothing had
        // set it first.
        intent.putExtra("CreatedTeamId", ActivityPot.getInstance().pendingText);
        startActivity(intent);
        ActivityPot.getInstance().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        ActivityPot.getInstance().pendingJoin = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bolds the coupon amount in the banner. For a stored amount of 50 the text is "You’ve ₹50
        // Discount on your next pot joining", and the span runs from index 7 to length minus 25,
        // covering "₹50 Discount".
        if(Common.get().getSharedPrefBooleanData("is_cooupon_available")){
            Typeface fontBold = Typeface.create(ResourcesCompat.getFont(getActivity(),R.font.opensans_regular), Typeface.BOLD);
            String text = "You’ve ₹" + Common.get().getSharedPrefData("coupon_amount") + " Discount on your next pot joining";
            SpannableString mySpannableString = new SpannableString(text);
            // The TypefaceSpan constructor that takes a Typeface needs API 28, so older versions
            // show the text without the bold span.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                mySpannableString.setSpan(new TypefaceSpan(fontBold), 7, text.length() - " on your next pot joining".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtSeven.setText(mySpannableString);
            binding.txtOne.setText("Applicable on pots worth ₹"+Common.get().getSharedPrefData("coupon_min_amount")+" and above");
            binding.consTop.setVisibility(View.VISIBLE);
        }else{
            binding.consTop.setVisibility(View.GONE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityPot.getInstance(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // potAdapter was created in onCreateView, which runs before this method, so it is set here
        // already filled or waiting for setPotdata.
        binding.recyclerView.setAdapter(potAdapter);

        swapSubscription = RxBus.getSwapUpdate().subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onNext(String startDate) {
                // Start times containing "---1" are ignored; any other value updates both the host
                // timer and matchData.
                if (!startDate.contains("---1")) {
                    ActivityPot.getInstance().updateTimer(startDate);
                    matchData.setMatch_start_datetime(startDate);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
