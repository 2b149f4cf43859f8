/*
 * Drives the user profile screen and its inline edit form. It loads the user record when the view
 * is built, fills the read-only header and the edit form from it, and sorts per-sport statistics
 * into game and fantasy lists for a recycler and a bottom-sheet pager. The edit form is a hidden
 * sub-layout: onEditClicked shows it, and a save or a cancel hides it. The state and city spinners
 * are loaded when the form opens and write stateId and cityId, which onSaveClicked sends along
 * with the form fields. A profile image comes either from the gallery, through a permission check,
 * a file picker and path resolution, or from the Facebook profile picture, and both routes end in
 * uploadImage. Most handlers read userData, so they assume the first profile request has
 * completed.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.calvitor.www.common.Calls.CallGetStates;
import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ConnectivityReceiver;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.ImageUtils;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterCitySpinner;
import com.calvitor.www.calvitor.cricket.Adapter.AdapterSpinner;
import com.calvitor.www.calvitor.databinding.DialogBottomSheetBinding;
import com.calvitor.www.calvitor.databinding.FragmentProfileBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.Adapter.AdapterProfileMatchData;
import com.calvitor.www.calvitor.main.Adapter.MatchDataProfilePagerAdapter;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.cities.CitiesItem;
import com.calvitor.www.retrofit.cities.CityResponse;
import com.calvitor.www.retrofit.follow.SingleUserResponse;
import com.calvitor.www.retrofit.login.StatsNew;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.states.StateVO;
import com.calvitor.www.retrofit.states.StatesResponse;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A static reference to the live fragment is kept in instance from onCreate until onDestroy, so
 * other screens can reach it through getInstance.
 */
public class FragmentProfile extends Fragment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Date parts from the date picker. setDateTime first loads the 0-based Calendar month into
     * month to seed the dialog; after a pick, month holds the 1-based value.
     */
    int day, month, year;
    FragmentProfileBinding binding;
    ApiInterface apiInterface;
    ApiInterface socialApiInterface;
    UserData userData;
    /**
     * Filled on an IO thread by the Facebook picture download, then passed to uploadImage on the
     * main thread.
     */
    String imageBase64 = "";
    /**
     * "-1" marks that no state is selected, and onSaveClicked sends an empty string in that case.
     * The value is reset from userData each time the editor opens.
     */
    String stateId = "-1";
    String stateName = "";
    /**
     * Selected city id. "-1" is the placeholder city from setDefaultCity and is sent as "0" on
     * save.
     */
    String cityId = "";
    String cityName = "";
    Call<GeneralResponse> emailCall;
    /**
     * Set when a verification request starts from the header link. It is cleared on every outcome
     * of sendEmailVerification, so repeat taps are ignored while a request is pending.
     */
    private boolean emailSending = false;
    AdapterCitySpinner cityAdapter;
    AdapterSpinner stateAdapter;
    /**
     * Kept so onDestroy can cancel an upload that is still in flight.
     */
    Call<GeneralResponse> uploadCall;
    /**
     * Created in onCreateView and given every activity result. This is how Facebook login results
     * reach the callback registered in loginWithFacebook.
     */
    CallbackManager callbackManager;
    /**
     * Thresholds for format, keyed by the smallest value that takes each suffix. floorEntry picks
     * the largest threshold that is not above the value.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    Call<SingleUserResponse> singleUserCall;
    SingleUserResponse singleUserResponse;
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(100_000L, "L");
    }

    private FirebaseRemoteConfig remoteConfig;
    private final int pageLimit = 3;
    /**
     * allStats holds gameStats followed by fantasyStats, in that order. showMatchDataSheet relies
     * on this order to map a recycler position back to a tab and an index.
     */
    ArrayList<StatsNew> allStats = new ArrayList<>();
    ArrayList<StatsNew> gameStats = new ArrayList<>();
    ArrayList<StatsNew> fantasyStats = new ArrayList<>();
    /**
     * Grid game modes stored as strings, so they can be compared directly with the string
     * sport_type of each stat.
     */
    ArrayList<String> fantasySportTypes = new ArrayList<>();
    /**
     * Backing lists for the state and city spinners. Both are refilled in place, with a
     * placeholder at index 0.
     */
    ArrayList<StateVO> states = new ArrayList<>();
    ArrayList<CitiesItem> cities = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that window.
     */
    private static FragmentProfile instance;
    /**
     * The user's own id. loadSingleUser reads it from shared preferences, and the follower list
     * screens receive it.
     */
    String userId="";
    /**
     * Birth date sent on save, in y-m-d form without zero padding. Only the date picker sets it,
     * so it stays empty if no date is picked while this fragment lives.
     */
    String dob = "";

    public FragmentProfile() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published in onCreate rather than in onCreateView, so getInstance works as soon as the
        // fragment is created.
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        // Pan mode keeps the focused edit field visible above the keyboard without resizing the
        // layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must exist before loginWithFacebook registers with it and before onActivityResult
        // forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        apiInterface = ApiClient.getClient(getActivity());
        socialApiInterface = ApiClientSocial.getClient(getActivity());

        // Cleared first because the list is a field and onCreateView can run again when the view
        // is recreated; without this, the modes would be added twice.
        fantasySportTypes.clear();
        for (int i = 0; i < AppConstants.gridGameModes.length; i++) {
            fantasySportTypes.add(Integer.toString(AppConstants.gridGameModes[i]));
        }

        // Installs the placeholder city and creates cityAdapter. loadCities later only notifies
        // this adapter, so this call must come before any city load.
        setDefaultCity();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // A zero minimum interval means every fetchAndActivate reaches the server instead of being
        // throttled. Until a fetch completes, values come from the XML defaults.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0).build();
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.setDefaultsAsync(R.xml.edit_profile_default_configs);

        // Runs asynchronously, so useCheckboxGender keeps its default of true until the fetch
        // completes.
        fetchGenderVariant();

        // The edit tooltip shows once per install, because the preference flag is saved right
        // after the first showing.
        if(!Common.get().getSharedPrefBooleanData("isShowProfileTooltip"))
        {
            showTooltip(binding.editProfileLayout,"Click here to edit your profile!");
            Common.get().saveSharedPrefBooleanData("isShowProfileTooltip",true);
        }
        // Radio-button variant of the gender picker. The three ids map to gender indexes 0, 1 and
        // 2. The checked button turns highlighted and semibold, and the other two turn grey and
        // regular. onEditClicked calls setChecked, which fires this listener and so seeds
        // genderIndex from the stored gender.
        binding.editProfileBinding.genderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.coupons:
                        genderIndex = 0;
                        binding.editProfileBinding.coupons.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                        binding.editProfileBinding.deals.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        binding.editProfileBinding.cashback.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        applyBoldTypeface(binding.editProfileBinding.coupons);
                        applyRegularTypeface(binding.editProfileBinding.cashback);
                        applyRegularTypeface(binding.editProfileBinding.deals);
                        break;
                    case R.id.deals:
                        genderIndex = 1;
                        binding.editProfileBinding.deals.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                        binding.editProfileBinding.coupons.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        binding.editProfileBinding.cashback.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        applyBoldTypeface(binding.editProfileBinding.deals);
                        applyRegularTypeface(binding.editProfileBinding.coupons);
                        applyRegularTypeface(binding.editProfileBinding.cashback);
                        break;
                    case R.id.cashback:
                        genderIndex = 2;
                        binding.editProfileBinding.cashback.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                        binding.editProfileBinding.coupons.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        binding.editProfileBinding.deals.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                        applyBoldTypeface(binding.editProfileBinding.cashback);
                        applyRegularTypeface(binding.editProfileBinding.coupons);
                        applyRegularTypeface(binding.editProfileBinding.deals);
                        break;
                }
            }
        });


        // First load of the header avatar, which may come from Picasso's caches. The profile
        // callback later reloads the editor copy with caching turned off.
        String imageUrl = Common.get().getImageUrl();
        Picasso.get().load(Uri.parse(imageUrl)).transform(new CircleTransform()).placeholder(getResources().getDrawable(R.drawable.ic_default_profile_icon)).into(binding.userImage);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.emailVerifiedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" means the email is not verified yet. emailSending blocks repeat taps
                // while a request is pending.
                if (Common.get().getSharedPrefData("user_status").equals("0") && !emailSending) {
                    emailSending = true;
                    sendEmailVerification(v);
                }
            }
        });
        binding.editProfileBinding.verifyEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = binding.editProfileBinding.emailEdit.getText().toString();
                boolean validEmail = !email.isEmpty() && email.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+");
                if(!validEmail)
                {
                    showErrorSnackbar("Please enter a valid email address");
                }
                else {
                    showEmailConfirmationDialog(getActivity(), "We will send a verification email to " + binding.editProfileBinding.emailEdit.getText().toString() + "\nPlease confirm and press OK to continue");
                }

            }
        });
        binding.aboutText.setMovementMethod(new ScrollingMovementMethod());

        binding.viewAllLayout.setOnClickListener(this::onMatchesClicked);

        // Live counter shown as "n / 160". The 160 matches the LengthFilter set on this field
        // further down.
        binding.editProfileBinding.aboutEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.editProfileBinding.aboutCountText.setText(s.toString().length() + " / 160");

            }
        });
        binding.editProfileBinding.addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.editProfileBinding.addressCountText.setText(s.toString().length() + " / 160");
            }
        });
        // All six date labels open the same picker. Long-press is turned off on the three main
        // labels.
        binding.editProfileBinding.dayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        binding.editProfileBinding.dayText.setLongClickable(false);
        binding.editProfileBinding.monthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        binding.editProfileBinding.monthText.setLongClickable(false);
        binding.editProfileBinding.yearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        binding.editProfileBinding.yearText.setLongClickable(false);
        binding.editProfileBinding.dayHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        binding.editProfileBinding.monthHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        binding.editProfileBinding.yearHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDateTime();
            }
        });
        // Tile variant of the gender picker. Each tile sets genderIndex (0 here, 1 and 2 below),
        // shows its own tick and highlight, and clears the other two.
        binding.editProfileBinding.firstGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderIndex = 0;
                binding.editProfileBinding.firstGenderTick.setVisibility(View.VISIBLE);
                binding.editProfileBinding.firstGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                applySemiboldFont(binding.editProfileBinding.firstGenderText);
                binding.editProfileBinding.secondGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                applyRegularFont(binding.editProfileBinding.secondGenderText);

                binding.editProfileBinding.thirdGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                applyRegularFont(binding.editProfileBinding.thirdGenderText);

                binding.editProfileBinding.secondGenderTick.setVisibility(View.GONE);
                binding.editProfileBinding.thirdGenderTick.setVisibility(View.GONE);
            }
        });
        binding.editProfileBinding.secondGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderIndex = 1;
                binding.editProfileBinding.firstGenderTick.setVisibility(View.GONE);
                applyRegularFont(binding.editProfileBinding.firstGenderText);
                applySemiboldFont(binding.editProfileBinding.secondGenderText);
                applyRegularFont(binding.editProfileBinding.thirdGenderText);
                binding.editProfileBinding.secondGenderTick.setVisibility(View.VISIBLE);
                binding.editProfileBinding.secondGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                binding.editProfileBinding.firstGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                binding.editProfileBinding.thirdGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                binding.editProfileBinding.thirdGenderTick.setVisibility(View.GONE);
            }
        });
        binding.editProfileBinding.thirdGenderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderIndex = 2;
                binding.editProfileBinding.firstGenderTick.setVisibility(View.GONE);
                binding.editProfileBinding.secondGenderTick.setVisibility(View.GONE);
                binding.editProfileBinding.thirdGenderTick.setVisibility(View.VISIBLE);
                applyRegularFont(binding.editProfileBinding.firstGenderText);
                applySemiboldFont(binding.editProfileBinding.thirdGenderText);
                applyRegularFont(binding.editProfileBinding.secondGenderText);
                binding.editProfileBinding.thirdGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                binding.editProfileBinding.firstGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
                binding.editProfileBinding.secondGenderText.setTextColor(getResources().getColor(R.color.colorLightGreyNew));
            }
        });
        binding.editProfileBinding.editImageLayout.setOnClickListener(this::onImageClicked);
        binding.editProfileLayout.setOnClickListener(this::onEditClicked);

        // Removes any character found in invalidChars from inserted text. Returning null keeps the
        // input as typed; when something was removed, the kept characters replace the input. For
        // example, pasting hi<b> inserts hib.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean specialCharPresent = false;
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (invalidChars.contains("" + source.charAt(i))) {
                        specialCharPresent = true;
                    } else {
                        kept.append(source.charAt(i));
                    }
                }
                return specialCharPresent ? kept.toString() : null;
            }
        };

        // Filters run in order: disallowed characters are removed first, then the result is cut to
        // 160 characters.
        binding.editProfileBinding.aboutEdit.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(160)});

        // Focus restores the normal tint, clearing the red tint that a failed name check in
        // onSaveClicked sets.
        binding.editProfileBinding.fullNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    binding.editProfileBinding.fullNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
                    Log.d("user_focus","user_focus");
                }

            }
        });
        binding.editProfileBinding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.editProfileBinding.cancelButton.setOnClickListener(this::onCancelEditClicked);

        // The progress dialog stays up until the profile request completes or fails; both
        // callbacks hide it.
        Common.get().showProgressDialog(getActivity());
        CallIndividualUserData callIndividualUserData=new CallIndividualUserData((AppCompatActivity) getActivity(),Common.get().getSharedPrefStringData("userId"));
        callIndividualUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse userDataResponse) throws JSONException {
                // Only the first record of user_data is used. userData is set here and read by
                // most later handlers, so they depend on this request having succeeded.
                userData = userDataResponse.getUser_data().get(0);
                Common.get().hideProgressDialog();
                String full_name = userData.getFull_name();
                // Assumes the server date is yyyy-MM-dd, which gives year, month and day at
                // indexes 0, 1 and 2.
                String[] twoStrings = splitDob(userData.getDob());
                String gender = userData.getGender();
                String email = userData.getEmail();
                String mobile_no = userData.getMobile_no();
                String about_me = userData.getAbout_me();
                String address = userData.getAddress();
                String pin_code = userData.getPin_code();
                String state = userData.getState();
                String city = userData.getCity();

                // Analytics snapshot of which profile fields are filled. Blank values are sent as
                // "empty" rather than left out.
                HashMap<String, Object> hashMapMix=new HashMap<>();
                hashMapMix.put("FullName",(full_name.isEmpty())?"empty":full_name);
                // 1970-01-01 is treated as no birth date. Any other date is reordered day first,
                // so 1995-07-14 is sent as 14-07-1995.
                if(twoStrings[0].equals("1970") && twoStrings[1].equals("01")&&twoStrings[2].equals("01"))
                    hashMapMix.put("DOB","empty");
                else
                    hashMapMix.put("DOB",twoStrings[2]+'-'+twoStrings[1]+'-'+twoStrings[0]);
                hashMapMix.put("Gender",(gender.isEmpty())?"empty":gender);
                hashMapMix.put("Email",(email.isEmpty())?"empty":email);
                hashMapMix.put("MobileNumber",(TextUtils.isEmpty(mobile_no))?"empty":mobile_no);
                hashMapMix.put("Bio",(TextUtils.isEmpty(about_me))?"empty":about_me);
                hashMapMix.put("Address",(TextUtils.isEmpty(address))?"empty":address);
                hashMapMix.put("PinCode",(TextUtils.isEmpty(pin_code))?"empty":pin_code);
                hashMapMix.put("State",(TextUtils.isEmpty(state))?"empty":state);
                hashMapMix.put("City",(TextUtils.isEmpty(city))?"empty":city);
                ApplicationMain.getInstance().pushCleverTapEventNew("EditProfileFlow",hashMapMix);
                Log.d("EditProfileFlow",hashMapMix.toString());

                binding.teamNameText.setText(userData.getTeam_name());
                binding.mobileText.setText(userData.getMobile_no());
                binding.emailText.setText(userData.getEmail());
                // Seeds the spinner selections from the stored profile before the editor is first
                // opened.
                stateId = userData.getState_id();
                cityId = userData.getCity_id();
                binding.editProfileBinding.fullNameEdit.setText(full_name);
                binding.editProfileBinding.mobileEdit.setText(mobile_no);
                binding.editProfileBinding.emailEdit.setText(email);
                binding.editProfileBinding.aboutEdit.setText(about_me);
                binding.editProfileBinding.pinCodeEdit.setText(pin_code);
                binding.editProfileBinding.addressEdit.setText(address);
                Common.get().getDateProfile(userData.getRegister_date());

                // With no birth date, the date labels show their prompts in the regular font.
                // Otherwise the stored year, month and day go into both label sets.
                if(twoStrings[0].equals("1970") && twoStrings[1].equals("01")&&twoStrings[2].equals("01")) {
                    binding.editProfileBinding.yearText.setText("Year");
                    binding.editProfileBinding.yearHintText.setText("YYYY");

                    binding.editProfileBinding.monthText.setText("Month");
                    binding.editProfileBinding.monthHintText.setText("MM");

                    binding.editProfileBinding.dayText.setText("Date");
                    binding.editProfileBinding.dayHintText.setText("DD");

                    applyRegularFont(binding.editProfileBinding.dayText);
                    applyRegularFont(binding.editProfileBinding.dayHintText);

                    applyRegularFont(binding.editProfileBinding.monthText);
                    applyRegularFont(binding.editProfileBinding.monthHintText);

                    applyRegularFont(binding.editProfileBinding.yearText);
                    applyRegularFont(binding.editProfileBinding.yearHintText);


                    }else{
                    binding.editProfileBinding.yearText.setText(twoStrings[0]);
                    binding.editProfileBinding.yearHintText.setText(twoStrings[0]);

                    binding.editProfileBinding.monthText.setText(twoStrings[1]);
                    binding.editProfileBinding.monthHintText.setText(twoStrings[1]);

                    binding.editProfileBinding.dayText.setText(twoStrings[2]);
                    binding.editProfileBinding.dayHintText.setText(twoStrings[2]);
                }

                // Stored gender codes "0", "1" and "2" select the first, second and third tile.
                // Any other value leaves the ticks as the layout defines them.
                if (userData.getGender().equals("0")) {
                    binding.editProfileBinding.firstGenderTick.setVisibility(View.VISIBLE);
                    binding.editProfileBinding.firstGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                    applySemiboldFont(binding.editProfileBinding.firstGenderText);
                    applyRegularFont(binding.editProfileBinding.secondGenderText);
                    applyRegularFont(binding.editProfileBinding.thirdGenderText);
                } else if (userData.getGender().equals("1")) {
                    binding.editProfileBinding.secondGenderTick.setVisibility(View.VISIBLE);
                    binding.editProfileBinding.secondGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                    applyRegularFont(binding.editProfileBinding.firstGenderText);
                    applySemiboldFont(binding.editProfileBinding.secondGenderText);
                    applyRegularFont(binding.editProfileBinding.thirdGenderText);
                } else if (userData.getGender().equals("2")) {
                    binding.editProfileBinding.thirdGenderTick.setVisibility(View.VISIBLE);
                    binding.editProfileBinding.thirdGenderText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                    applyRegularFont(binding.editProfileBinding.firstGenderText);
                    applyRegularFont(binding.editProfileBinding.secondGenderText);
                    applySemiboldFont(binding.editProfileBinding.thirdGenderText);
                }
                // When aadhar_verified is "2", the state spinner is filled with just the stored
                // state name. loadStates replaces that list when the editor opens.
                if (userData.getAadhar_verified().equals("2")) {
                    setStateSpinner(userData.getState());
                }
                // The URL is invalidated and then loaded with both caches skipped, so a recently
                // uploaded image is shown instead of a stored copy.
                Picasso.get().invalidate(imageUrl);
                Picasso.get().load(imageUrl).transform(new CircleTransform()).placeholder(getResources().getDrawable(R.drawable.ic_default_profile_icon)).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.editProfileBinding.profileImage);
                // An empty bio turns the about text into a prompt, and tapping it opens the
                // editor. A filled bio shows as white text, and its tap handler is removed.
                if (userData.getAbout_me().trim().isEmpty()) {
                    binding.aboutMeText.setVisibility(View.GONE);
                    binding.aboutText.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.aboutText.setText(getResources().getString(R.string.about));
                    binding.aboutText.setOnClickListener(view -> performEditClick(view));

                } else {
                    binding.aboutMeText.setVisibility(View.VISIBLE);
                    binding.aboutText.setTextColor(Color.WHITE);
                    binding.aboutText.setText(userData.getAbout_me());
                    binding.aboutText.setOnClickListener(null);
                }

                binding.cityText.setText(userData.getState());
                // user_status "0" means the email is unverified. The header link then offers a
                // bonus (25 without a referrer, 10 with one), and the editor keeps the email field
                // enabled. Any other status shows Verified and disables email editing.
                if (userDataResponse.getUser_data().get(0).getUser_status().equals("0")) {
                    String bonus = userDataResponse.getUser_data().get(0).getReferred_by().isEmpty() ? getResources().getString(R.string.Rs) + "25/-" : getResources().getString(R.string.Rs) + "10/-";
                    binding.emailVerifiedText.setTextColor(getActivity().getResources().getColor(R.color.colorRed));
                    binding.emailVerifiedText.setText("(Verify Now & get bonus  " + bonus + ")");
                    binding.editProfileBinding.emailStatusText.setTextColor(getResources().getColor(R.color.colorRed));
                    binding.editProfileBinding.emailStatusText.setText("(Not Verified)");

                    binding.editProfileBinding.emailLabelText.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                    binding.editProfileBinding.emailVerifiedImage.setVisibility(View.GONE);
                    binding.editProfileBinding.emailVerifiedLayout.setVisibility(View.GONE);
                    binding.editProfileBinding.emailEdit.setTextColor(getResources().getColor(R.color.colorCreateSquad));
                    binding.editProfileBinding.emailEdit.setEnabled(true);
                    binding.editProfileBinding.verifyEmailButton.setVisibility(View.GONE);
                    binding.goLayout.setVisibility(View.GONE);
                } else {
                    binding.emailVerifiedText.setTextColor(getActivity().getResources().getColor(R.color.colorNewProfileGreen));
                    binding.editProfileBinding.emailStatusText.setTextColor(getResources().getColor(R.color.colorNewProfileGreen));
                    binding.editProfileBinding.emailStatusText.setText("(Verified)");
                    binding.emailVerifiedText.setBackground(null);
                    binding.emailVerifiedText.setText("(Verified)");
                    binding.mobileVerifiedText.setText("(Verified)");
                    binding.editProfileBinding.emailVerifiedImage.setVisibility(View.VISIBLE);
                    binding.emailVerifiedText.setVisibility(View.VISIBLE);
                    binding.goLayout.setVisibility(View.VISIBLE);

                    binding.editProfileBinding.emailEdit.setEnabled(false);
                    binding.editProfileBinding.emailVerifiedLayout.setVisibility(View.VISIBLE);
                    binding.editProfileBinding.verifyEmailButton.setVisibility(View.GONE);

                }
                int sportType = Integer.parseInt(Common.get().getSelectedSportMode());

                double allWinAmount = 0;
                double winAmount = 0;
                double totalCash = 0;
                int totalPlayedPots = 0;
                int totalWin = 0;
                int totalPotsWon = 0;
                int totalPotsPlayed = 0;
                int totalMatchesPlayed = 0;
                StatsNew allSportStat = new StatsNew();
                ArrayList<Integer> quizList = new ArrayList<>();

                // Sport types listed in the first row of quizSportTypes are folded into one
                // combined QUIZ entry instead of appearing separately.
                for (int id : AppConstants.quizSportTypes[0])
                    quizList.add(id);

                gameStats.clear();
                fantasyStats.clear();
                // One pass over the stats. Quiz sports are summed into the combined entry. Every
                // other sport gets its icons and goes to fantasyStats if its type is a grid game
                // mode, otherwise to gameStats. totalPotsWon, allWinAmount, totalPotsPlayed and
                // totalCash cover every sport, quiz included.
                for (int i = 0; i < userData.getStats_new().size(); i++) {
                    String id = userData.getStats_new().get(i).getSport_type();
                    totalPotsWon += Integer.parseInt(userData.getStats_new().get(i).getPot_win());
                    allWinAmount += Double.parseDouble(userData.getStats_new().get(i).getWin_amount());
                    if (quizList.contains(Integer.parseInt(id))) {
                        totalMatchesPlayed += Integer.parseInt(userData.getStats_new().get(i).getMatch_joined());
                        totalPlayedPots += Integer.parseInt(userData.getStats_new().get(i).getPot_joined());
                        totalWin += Integer.parseInt(userData.getStats_new().get(i).getPot_win());
                        winAmount += Double.parseDouble(userData.getStats_new().get(i).getWin_amount());
                    }
                    else {
                        // The sport type is used directly as an index into statIcons and
                        // gameIcons, so it must fall inside both arrays.
                        userData.getStats_new().get(i).setImageResource(AppConstants.statIcons[Integer.parseInt(id)]);
                        userData.getStats_new().get(i).setImageResourceMini(AppConstants.gameIcons[Integer.parseInt(id)]);
                        if (fantasySportTypes.contains(id)) {
                            fantasyStats.add(userData.getStats_new().get(i));
                        } else {
                            gameStats.add(userData.getStats_new().get(i));
                        }
                    }
                    totalPotsPlayed += Integer.parseInt(userData.getStats_new().get(i).getPot_joined());
                    totalCash += Double.parseDouble(userData.getStats_new().get(i).getWin_amount());
                }
                // The combined QUIZ entry always gets sport type 6 and its icons. It is appended
                // to fantasyStats even when no quiz stats were returned, in which case all its
                // totals are zero.
                allSportStat.setMatch_joined(Integer.toString(totalMatchesPlayed));
                allSportStat.setPot_joined(Integer.toString(totalPlayedPots));
                allSportStat.setPot_win(Integer.toString(totalWin));
                allSportStat.setWin_amount(Double.toString(winAmount));
                allSportStat.setSport_text("QUIZ");
                allSportStat.setSport_type("6");
                allSportStat.setImageResource(AppConstants.statIcons[Integer.parseInt("6")]);
                allSportStat.setImageResourceMini(AppConstants.gameIcons[Integer.parseInt("6")]);
                fantasyStats.add(allSportStat);

                // Sorting follows the strongest signal present: by win amount if any cash was won,
                // otherwise by pots played if any pot was won. If neither applies, the server
                // order stays.
                if (allWinAmount != 0.0) {
                    Collections.sort(gameStats, new StatsNew.WinAmountComparator());
                    Collections.sort(fantasyStats, new StatsNew.WinAmountComparator());
                } else if (totalPotsWon != 0) {
                    Collections.sort(gameStats, new StatsNew.PotsPlayedComparator());
                    Collections.sort(fantasyStats, new StatsNew.PotsPlayedComparator());
                }

                // Game rows come first, then fantasy rows. showMatchDataSheet relies on this order
                // to convert a row position.
                allStats.clear();
                allStats.addAll(gameStats);
                allStats.addAll(fantasyStats);

                binding.playedPotsValue.setText(Integer.toString(totalPotsPlayed));
                // The double sum's noise (10.70 + 0.10 gives 10.799999999999999) is rounded away at
                // six places, then it is rounded down to two, never up: 1234.567 shows as 1234.56.
                binding.totalCashValue.setText(String.format(getResources().getString(R.string.Rs_with_amount), BigDecimal.valueOf(totalCash).setScale(6, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_FLOOR)));
                AdapterProfileMatchData adapterProfileMatchData = new AdapterProfileMatchData(allStats, 0);
                // Row taps pass their position in allStats to showMatchDataSheet.
                adapterProfileMatchData.setOnClickListener(position -> showMatchDataSheet(position));
                binding.matchDataRecycler.setAdapter(adapterProfileMatchData);
                sendProfileAnalytics(totalPotsPlayed,totalCash);
            }

            @Override
            public void onError(UserDataResponse response) {
                Common.get().hideProgressDialog();
            }
        });


        loadSingleUser();

        int xp = Integer.parseInt(Common.get().getSharedPrefData("xp"));
        int level = Integer.parseInt(Common.get().getSharedPrefData("xpLevel"));

        // Value 1 opens the follower list and value 2 opens the following list. The current count
        // labels are passed along as text.
        binding.followersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivityProfileFollInfo.class);
                intent.putExtra("value",1);
                intent.putExtra("userId",userId);
                intent.putExtra("following_count",binding.followingText.getText().toString());
                intent.putExtra("follower_count",binding.followersText.getText().toString());
                startActivity(intent);
            }
        });

        binding.followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ActivityProfileFollInfo.class);
                intent.putExtra("value",2);
                intent.putExtra("userId",userId);
                intent.putExtra("following_count",binding.followingText.getText().toString());
                intent.putExtra("follower_count",binding.followersText.getText().toString());
                startActivity(intent);
            }
        });

        Integer.parseInt(Common.get().getSelectedSportMode());

        return binding.getRoot();
    }

    private void onMatchesClicked(View view) {
        showMatchDataSheet(0);
    }

    int initialTab = 0;

    /**
     * Maps a position in allStats onto the pager. Positions below gameStats.size() open tab 0 at
     * that index; the rest open tab 1 at their offset into fantasyStats. With 3 game rows,
     * position 4 opens tab 1 at index 1.
     */
    private void showMatchDataSheet(int position) {
        if (position >= gameStats.size()) {
            initialTab = 1;
            position = position - gameStats.size();
        }
        else {
            initialTab = 0;
        }
        DialogBottomSheetBinding bottomSheetBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_bottom_sheet, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setContentView(bottomSheetBinding.getRoot());
        // A limit of 2 keeps both tab pages built while switching between them.
        bottomSheetBinding.viewPager.setOffscreenPageLimit(2);
        bottomSheetBinding.viewPager.setAdapter(new MatchDataProfilePagerAdapter(getActivity(), gameStats, fantasyStats, false,position));
        bottomSheetBinding.tabs.setupWithViewPager(bottomSheetBinding.viewPager);
        bottomSheetBinding.tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.colorOrange));
        bottomSheetBinding.tabs.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorOrange));

        Handler handler = new Handler();
        // The tab switch is posted 200 ms later, after the pager and tabs are set up and the sheet
        // is shown. It reads the initialTab field at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheetBinding.viewPager.setCurrentItem(initialTab,true);
            }
        }, 200);


        bottomSheetBinding.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void onImageClicked(View view) {
        showImageBottomDialog();
    }

    /**
     * Opens the inline editor. stateId and cityId are reset from userData here, which discards
     * spinner picks from an earlier unsaved edit. loadStates then refills the spinners
     * asynchronously. The gender variant shown follows useCheckboxGender from remote config.
     */
    private void onEditClicked(View view) {
        binding.editProfileBinding.fullNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
        binding.editProfileBinding.addressEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
        binding.editProfileBinding.pinCodeEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
        stateId = userData.getState_id();
        cityId = userData.getCity_id();
        loadStates();
        if (useCheckboxGender) {
            binding.editProfileBinding.genderRadioGroup.setVisibility(View.VISIBLE);
            binding.editProfileBinding.genderRadioLayout.setVisibility(View.VISIBLE);
            binding.editProfileBinding.genderRadioTitle.setVisibility(View.VISIBLE);
            binding.editProfileBinding.genderTileLayout.setVisibility(View.GONE);
            binding.editProfileBinding.genderTileContainer.setVisibility(View.GONE);
            binding.editProfileBinding.genderTileTitle.setVisibility(View.GONE);
        } else {
            binding.editProfileBinding.genderRadioGroup.setVisibility(View.GONE);
            binding.editProfileBinding.genderRadioLayout.setVisibility(View.GONE);
            binding.editProfileBinding.genderRadioTitle.setVisibility(View.GONE);
            binding.editProfileBinding.genderTileContainer.setVisibility(View.VISIBLE);
            binding.editProfileBinding.genderTileLayout.setVisibility(View.VISIBLE);
            binding.editProfileBinding.genderTileTitle.setVisibility(View.VISIBLE);
        }
        // setChecked fires the radio listener, which sets genderIndex. So a save that never
        // touches gender still sends the stored value.
        if (userData.getGender().equals("0"))
            binding.editProfileBinding.coupons.setChecked(true);
        else if (userData.getGender().equals("1"))
            binding.editProfileBinding.deals.setChecked(true);
        else if (userData.getGender().equals("2"))
            binding.editProfileBinding.cashback.setChecked(true);
        binding.editProfileBinding.getRoot().setVisibility(View.VISIBLE);
        updateStateSpinnerState();
    }

    /**
     * Characters removed from the bio by the filter in onCreateView: double and single quotes,
     * backslash, asterisk, semicolon, angle brackets, caret, backtick, braces, pipe, tilde and
     * hash.
     */
    private final String invalidChars = "\"\\'*;<>^`{|}~\\\\#";

    /**
     * Logs which gender variant was in use, then validates and sends the form. Each failed check
     * shows a message and returns before any request is made.
     */
    private void onSaveClicked(View view) {
        HashMap<String, Object> hashMapMix = new HashMap<>();
        hashMapMix.put("Variant", useCheckboxGender ? "checked":"tiled");
        ApplicationMain.getInstance().pushCleverTapEventNew("EditProfileUpdated", hashMapMix);

        Bundle profileBundle = new Bundle();
        profileBundle.putString("Variant", useCheckboxGender ? "checked" : "tiled");
        FirebaseAnalytics.getInstance(getActivity()).logEvent("EditProfileUpdated",profileBundle);

        String about = binding.editProfileBinding.aboutEdit.getText().toString(); // max 160 char
        String cName = binding.editProfileBinding.fullNameEdit.getText().toString(); // max 40 char
        // The bio is the only required field.
        if (about.length() < 1) {
            binding.editProfileBinding.aboutEdit.setError("Minimum one character required!");
            binding.editProfileBinding.aboutEdit.requestFocus();
            return;
        }

        // An empty PIN is allowed. A non-empty PIN must be at least 6 characters and must not
        // start with 0, so 12345 and 012345 are rejected while 560001 passes.
        if((binding.editProfileBinding.pinCodeEdit.getText().length() > 0 && binding.editProfileBinding.pinCodeEdit.getText().length() < 6)|| binding.editProfileBinding.pinCodeEdit.getText().toString().startsWith("0")){
            showErrorSnackbar("Please enter valid PIN CODE");
            binding.editProfileBinding.pinCodeEdit.setBackgroundTintList(getResources().getColorStateList(R.color.red_snackbar));
            return;
        }

        // An empty name is allowed, but a name of 1 to 3 characters is rejected.
        if(!cName.isEmpty() && cName.length() < 4){
            showErrorSnackbar("Full Name should be more than 3 letters");
            binding.editProfileBinding.fullNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.red_snackbar));
            return;
        }

        if(cName.length() > 40){
            showErrorSnackbar("Full Name should not be more than 40 letters");

             if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                 binding.editProfileBinding.fullNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.red_snackbar));
                 return;
             }
        }
        Common.get().hideKeyboard(getActivity(), binding.editProfileBinding.aboutEdit);
        // Unset values are mapped before sending: state "-1" becomes an empty string, city "-1"
        // becomes "0", and genderIndex -1 becomes an empty string (otherwise its digit). dob is
        // the picker value, or empty if no date was picked.
        CallUpdateUserData updateUserData = new CallUpdateUserData((AppCompatActivity) getActivity(), dob, binding.editProfileBinding.fullNameEdit.getText().toString(), stateId.equals("-1") ? "" : stateId, binding.editProfileBinding.aboutEdit.getText().toString(), String.valueOf(genderIndex != -1 ? genderIndex : ""), binding.editProfileBinding.addressEdit.getText().toString(), binding.editProfileBinding.pinCodeEdit.getText().toString(), cityId.equals("-1") ? "0" : cityId, binding.editProfileBinding.emailEdit.getText().toString());
        updateUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse userDataResponse) throws JSONException {
                // The local userData is updated field by field from the server's echo, so the next
                // edit starts from the saved values. Team name, mobile number and verification
                // flags are not copied.
                UserData udata = userDataResponse.getUser_data().get(0);
                userData.setAddress(udata.getAddress());
                userData.setPin_code(udata.getPin_code());
                userData.setState_id(udata.getState_id());
                userData.setCity_id(udata.getCity_id());
                userData.setAbout_me(udata.getAbout_me());
                userData.setGender(udata.getGender());
                userData.setFull_name(udata.getFull_name());
                userData.setEmail(udata.getEmail());
                userData.setDob(udata.getDob());

                // The header shows the state name in cityText, as it does during the first load.
                binding.cityText.setText(udata.getState());
                binding.emailText.setText(udata.getEmail());
                binding.aboutText.setText(udata.getAbout_me());
                CustomToast.show_toast(getActivity(), "Profile details updated!", Toast.LENGTH_SHORT);
                binding.editProfileBinding.getRoot().setVisibility(View.GONE);

            // Re-applies the saved gender to both picker variants, so the next opening of the
            // editor matches the server.
            if (userDataResponse.getUser_data().get(0).getGender().equals("0")) {
                    binding.editProfileBinding.coupons.setChecked(true);
                    binding.editProfileBinding.firstGenderTick.setVisibility(View.VISIBLE);
                    applySemiboldFont(binding.editProfileBinding.firstGenderText);
                    applyRegularFont(binding.editProfileBinding.secondGenderText);
                    applyRegularFont(binding.editProfileBinding.thirdGenderText);
                } else if (userDataResponse.getUser_data().get(0).getGender().equals("1")) {
                    binding.editProfileBinding.deals.setChecked(true);
                    binding.editProfileBinding.secondGenderTick.setVisibility(View.VISIBLE);
                    applyRegularFont(binding.editProfileBinding.firstGenderText);
                    applyRegularFont(binding.editProfileBinding.thirdGenderText);
                    applySemiboldFont(binding.editProfileBinding.secondGenderText);
                } else if (userDataResponse.getUser_data().get(0).getGender().equals("2")) {
                    binding.editProfileBinding.cashback.setChecked(true);
                    binding.editProfileBinding.thirdGenderTick.setVisibility(View.VISIBLE);
                    applyRegularFont(binding.editProfileBinding.firstGenderText);
                    applySemiboldFont(binding.editProfileBinding.thirdGenderText);
                    applyRegularFont(binding.editProfileBinding.secondGenderText);
                }
            }

            @Override
            public void onError(UserDataResponse response) {
                showErrorSnackbar(response.getMessage());
            }
        });
        // Field tints are reset right after the request is queued, without waiting for its result.
        binding.editProfileBinding.fullNameEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
        binding.editProfileBinding.pinCodeEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
        binding.editProfileBinding.addressEdit.setBackgroundTintList(getResources().getColorStateList(R.color.edt_stroke_color));
    }


    /**
     * Hides the editor without reverting the fields. The next onEditClicked resets only state,
     * city and gender, so typed text is still there.
     */
    private void onCancelEditClicked(View view) {
        binding.editProfileBinding.getRoot().setVisibility(View.GONE);
        Common.get().hideKeyboard(getContext(), binding.editProfileBinding.cancelButton);
    }
    /**
     * Does nothing below API 23. The result arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission(int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
        }
    }
    /**
     * Replaces the city list with a single placeholder whose id and state id are "-1". The adapter
     * is created on the first call and only notified after that, so later refills of cities reach
     * the spinner.
     */
    private void setDefaultCity() {
        cities.clear();
        CitiesItem item = new CitiesItem();
        item.setName("City");
        item.setId("-1");
        item.setStateId("-1");
        cities.add(item);
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        } else {
            cityAdapter = new AdapterCitySpinner(getActivity(), cities, null);
            binding.editProfileBinding.citySpinner.setAdapter(cityAdapter);
        }
    }

    /**
     * Gives the checked gender radio button the semibold font.
     */
    private void applyBoldTypeface(RadioButton radioButton){
        radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_semibold));
    }

    /**
     * Shows a single state in the spinner, using the given string as its name. The caller in
     * onCreateView passes the state name.
     */
    private void setStateSpinner(String state_id) {
        states.clear();
        StateVO stateVO = new StateVO();
        stateVO.setName(state_id);
        states.add(stateVO);
        if (stateAdapter != null) {
            stateAdapter.notifyDataSetChanged();
        } else {
            stateAdapter = new AdapterSpinner(getActivity(), states, null);
            binding.editProfileBinding.stateSpinner.setAdapter(stateAdapter);
        }
    }
    private void applyRegularTypeface(RadioButton radioButton)
    {
        radioButton.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_regular));
    }

    /**
     * Whenever the host reports this fragment as not visible to the user, a login prompt that
     * cannot be cancelled is shown. OK opens the login screen and finishes every activity in the
     * task; Cancel closes the prompt and goes back.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_to_login, null, false);
            Button okay = dialogView.findViewById(R.id.btn_okay);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
            NewDialogFragment dialog = new NewDialogFragment(getActivity());
            dialog.newInstance(dialogView, "please login");
            dialog.setCancelable(false);
            dialog.show();
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent loginIntent = new Intent(getActivity(), ActivityLoginMain.class);
                    startActivity(loginIntent);
                    getActivity().finishAffinity();
                    dialog.dismiss();
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getActivity().onBackPressed();
                }
            });
        }
    }

    /**
     * Opens the picker seeded with today's date. A pick stores the day, the 1-based month and the
     * year, writes them to both label sets, and builds dob without padding, so 4 July 2000 gives
     * 2000-7-4.
     */
    public void setDateTime() {
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int yy, int MM, int dd) {
                final Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, yy);
                calendar.set(Calendar.MONTH, MM-0);
                calendar.set(Calendar.DAY_OF_MONTH, dd);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                day = dd;
                // DatePicker months are 0-based, so July arrives as 6 and is stored as 7.
                month = MM+1;
                year = yy;
                dob =year + "-" + month + "-" + day;
                binding.editProfileBinding.dayText.setText(Integer.toString(day));
                binding.editProfileBinding.monthText.setText(Integer.toString(month));
                binding.editProfileBinding.yearText.setText(Integer.toString(year));

                binding.editProfileBinding.dayHintText.setText(Integer.toString(day));
                binding.editProfileBinding.monthHintText.setText(Integer.toString(month));
                binding.editProfileBinding.yearHintText.setText(Integer.toString(year));

            }
        }, year, month, day);
        // latest selectable birth date is 18 years back
        calendar.add(Calendar.YEAR, -18);
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Stays -1 until a gender is chosen in either picker variant; onSaveClicked sends -1 as an
     * empty value.
     */
    int genderIndex = -1;
    /**
     * True selects the radio variant. fetchGenderVariant overwrites it, so the default applies
     * until remote config answers.
     */
    boolean useCheckboxGender = true;

    @Override
    public void updateToolbar() {
        super.updateToolbar();
    }

    /**
     * Does nothing if the activity is finishing. OK sends the verification request and closes the
     * dialog. Change Email closes the dialog and returns focus to the email field.
     */
    public void showEmailConfirmationDialog(Activity activity, String message) {
        if (!activity.isFinishing()) {
            final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_verify_email, null, false);
            TextView textView = dialogView.findViewById(R.id.txt_message);
            textView.setText(message);
            final NewDialogFragment dialog = new NewDialogFragment(activity);
            dialog.newInstance(dialogView, "Confirm");
            dialog.setCancelable(false);
            dialog.show();
            Button ok_btn = dialogView.findViewById(R.id.btn_ok);
            ok_btn.setText("OK");
            Button change_btn = dialogView.findViewById(R.id.btn_cancel);
            change_btn.setText("Change Email");
            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendEmailVerification(dialogView);
                    dialog.cancel();
                }
            });
            change_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    binding.editProfileBinding.emailEdit.requestFocus();
                }
            });
        }

    }

    /**
     * The remove option appears only when the userImage preference says the user has an image.
     * Remove uploads an empty image with type 0; the gallery and Facebook choices both end in
     * uploadImage with type 1.
     */
    public void showImageBottomDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        final View sheetView = getLayoutInflater().inflate(R.layout.layout_upload_photo, null, false);
        TextView fbTxt = sheetView.findViewById(R.id.txt_photo_fb);
        TextView gTxt = sheetView.findViewById(R.id.txt_photo_gallery);
        TextView sTxt = sheetView.findViewById(R.id.txt_photo_remove);

        if (Common.get().getSharedPrefBooleanData("userImage")) {
            sTxt.setVisibility(View.VISIBLE);
        } else {
            sTxt.setVisibility(View.GONE);
        }
        gTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                checkStoragePermission();
            }
        });
        fbTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                loginWithFacebook();
            }
        });
        sTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                uploadImage("", 0);
            }
        });

        dialog.setContentView(sheetView);
        BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        dialog.show();
    }

    /**
     * Fetches the state list each time the editor opens. A blank StateVO goes in at index 0 as the
     * placeholder, a new adapter is attached, and the stored stateId is selected. A real state
     * then loads its cities, while "-1" hides the city row.
     */
    void loadStates() {
        CallGetStates callGetStates = new CallGetStates(getActivity());
        callGetStates.setOnTaskCompletionListener(new OnTaskCompletionListener<StatesResponse>() {
            @Override
            public void onTaskCompleted(StatesResponse statesResponse) throws JSONException {
                if (statesResponse != null) {
                    states.clear();
                    states.addAll(statesResponse.getStates());
                    StateVO defaultState = new StateVO();
                    states.add(0, defaultState);

                    stateAdapter = new AdapterSpinner(getActivity(), states, null);
                    binding.editProfileBinding.stateSpinner.setAdapter(stateAdapter);
                    stateAdapter.notifyDataSetChanged();

                    // findStateIndex returns -1 when no state has the stored id.
                    binding.editProfileBinding.stateSpinner.setSelection(findStateIndex());
                    if (!stateId.isEmpty() && !stateId.equals("-1")) {
                        loadCities(stateId);
                    } else {
                        if (stateId.equals("-1")) {
                            binding.editProfileBinding.citySpinner.setSelection(0);
                            binding.editProfileBinding.cityLayout.setVisibility(View.GONE);

                        }
                    }

                    // The listener is set after the first selection is made. Choosing a state
                    // reloads its cities; an id of "-1" hides the city row and restores the
                    // placeholder city.
                    binding.editProfileBinding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            stateId = states.get(i).getId();
                            stateName = states.get(i).getName();
                            binding.editProfileBinding.cityLayout.setVisibility(View.VISIBLE);
                            if (stateId.equals("-1")) {
                                binding.editProfileBinding.citySpinner.setSelection(0);
                                binding.editProfileBinding.cityLayout.setVisibility(View.GONE);
                                setDefaultCity();
                            } else loadCities(stateId);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(StatesResponse response) {
            }
        });
    }

    /**
     * Loads the cities of one state. A successful body refills cities in place with a blank item
     * at index 0, refreshes the adapter made in setDefaultCity, and selects the stored cityId (or
     * index 0 if it is absent). A failure or a missing response shows a toast; an unsuccessful
     * body changes nothing.
     */
    void loadCities(String i) {
        apiInterface.getCity(i).enqueue(new Callback<CityResponse>() {
            @Override
            public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                if (response != null) {
                    CityResponse res = response.body();
                    if (res != null && res.isSuccess()) {
                        cities.clear();
                        CitiesItem citiesItem = new CitiesItem();
                        cities.addAll(res.getCities());
                        cities.add(0, citiesItem);
                        cityAdapter.notifyDataSetChanged();
                        binding.editProfileBinding.citySpinner.setSelection(findCityIndex());
                        // A selected id of "-1" hides the city label; any other id shows it.
                        binding.editProfileBinding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                cityId = cities.get(i).getId();
                                cityName = cities.get(i).getName();
                                if (cityId.equals("-1"))
                                    binding.editProfileBinding.cityLabelText.setVisibility(View.GONE);
                                else binding.editProfileBinding.cityLabelText.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                } else {
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<CityResponse> call, Throwable t) {
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);

            }
        });
    }

    /**
     * The state spinner is locked when kyc_verified is "2", or when both aadhar_verified and
     * bank_verified are "2". Otherwise the state can be changed.
     */
    private void updateStateSpinnerState() {
        {
            if (userData.getKyc_verified().equals("2")) {
                binding.editProfileBinding.stateSpinner.setClickable(false);
                binding.editProfileBinding.stateSpinner.setEnabled(false);
            } else if (userData.getAadhar_verified().equals("2") && userData.getBank_verified().equals("2")) {
                binding.editProfileBinding.stateSpinner.setClickable(false);
                binding.editProfileBinding.stateSpinner.setEnabled(false);
            } else {
                binding.editProfileBinding.stateSpinner.setClickable(true);
                binding.editProfileBinding.stateSpinner.setEnabled(true);
            }

        }
    }

    /**
     * -1 is the platform's denied value. A denied permission is requested with code 3. Once
     * granted, or below API 23, the image chooser opens with the same code.
     */
    void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (-1 == getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestStoragePermission(3);
            } else {
                openFilePicker(3);
            }
        } else {
            openFilePicker(3);
        }

    }

    /**
     * Facebook login results are handed over first, since the login screen reports through this
     * callback. After that, any OK result with data is taken as a picked image: its URI is
     * resolved to a path, then compressed, encoded and uploaded as type 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        } else {
            if (data != null) {
                String encodedImg = encodeImage(getPath(data.getData()));
                uploadImage(encodedImg, 1);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Compresses the image at the path through ImageUtils and returns it as Base64. Base64.DEFAULT
     * inserts line breaks, and trim removes the trailing one. An exception during encoding yields
     * an empty string.
     */
    private String encodeImage(String path) {
        byte[] imageBytes = ImageUtils.compressImage(path);
        String encImage = "";
        try {
            encImage = Base64.encodeToString(imageBytes, Base64.DEFAULT).trim();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encImage;
    }

    /**
     * Opens a chooser for any image type; the selection comes back to onActivityResult.
     */
    private void openFilePicker(int requestCode) {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select Picture"), requestCode);
    }

    /**
     * Returns the document's DISPLAY_NAME, which is a file name rather than a full path, or null
     * when the query finds no row. The cursor is closed on every path.
     */
    public static String getFilePathFromDownloads(Context context, Uri uri) {
        String path = null;
        String[] projection = { OpenableColumns.DISPLAY_NAME };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                path = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Turns a content URI into a file-system path according to its kind: external storage,
     * downloads, media, or a plain content or file URI. Returns null when no branch resolves it.
     */
    public String getPath(Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if (!DocumentsContract.isDocumentUri(getActivity(), contentUri)) {
                return getDataColumn(contentUri, null, null);
            }

            // External storage ids look like primary:DCIM/a.jpg. Only the primary volume is
            // handled, giving the storage root followed by /DCIM/a.jpg.
            if (ActivityKyc.isExternalStorageDocument(contentUri)) {
                String[] split = DocumentsContract.getDocumentId(contentUri).split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            }

            else if (ActivityKyc.isDownloadsDocument(contentUri)) {
                // Downloads are tried in order: the display name under the public Download folder;
                // a raw: id, which already holds the path; an msf: id looked up in public
                // downloads; then a numeric id tried against three download providers. The first
                // non-null answer wins.
                String filename = getFilePathFromDownloads(getActivity(), contentUri);
                if (filename != null) {
                    return Environment.getExternalStorageDirectory().toString() + "/Download/" + filename;
                }

                String id = DocumentsContract.getDocumentId(contentUri);
                if (id != null && id.length() > 0) {
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:", "");
                    }
                    if (id.startsWith("msf:")) {
                            String[] split = id.split(":");
                            Uri fileUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(split[1]));
                            try {
                                String path = getDataColumn(fileUri, null, null);
                                if (path != null) {
                                    return path;
                                }
                            } catch (Exception e) {

                            }
                    }
                    else {
                        String[] contentUriPrefixesToTry = new String[]{
                                "content://downloads/all_downloads",
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads"
                        };
                        for (String contentUriPrefix : contentUriPrefixesToTry) {
                            Uri fileUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
                            try {
                                String path = getDataColumn(fileUri,null, null);
                                if (path != null) {
                                    return path;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
                return null;
            }
            else if (ActivityKyc.isMediaDocument(contentUri)) {
                // Media ids look like image:42. The type picks the MediaStore table and the number
                // is matched against _id; any other type leaves the table null.
                String[] split = DocumentsContract.getDocumentId(contentUri).split(":");
                String type = split[0];

                Uri uriToQuery = null;
                if ("image".equals(type)) {
                    uriToQuery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uriToQuery = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uriToQuery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = {split[1]};

                return getDataColumn(uriToQuery, selection, selectionArgs);
            }
        }

        else {
            // API 18 and lower
            if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                return getDataColumn(contentUri, null, null);
            } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(contentUri.getScheme())) {
                return contentUri.getPath();
            }
        }
        return null;
    }

    /**
     * Reads the DATA column of the first row. Any exception is swallowed and gives null, the same
     * as an empty result. The cursor is closed either way.
     */
    public String getDataColumn(Uri uri, String selection, String[] selectionArgs) {
        String filePath = "";
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};

        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(uri, projection, selection, selectionArgs,null);
            if (cursor != null && cursor.moveToFirst()) {
                filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                return filePath;
            }
        }
        catch (Exception e) {

        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Type 1 uploads a new Base64 image, and type 0 with an empty string removes the current one.
     * A null image is ignored. The upload needs connectivity, and the call is kept in uploadCall
     * so it can be cancelled.
     */
    void uploadImage(String imageData, int type) {
        if (imageData == null) {
            return;
        }
        if (ConnectivityReceiver.isConnected()) {
            Common.get().showProgressDialog(getActivity());
            String ppmId = Common.get().getSharedPrefData("ppmId");
            String token = Common.get().getSharedPrefData("token");
            String key = Common.get().getSharedPrefData("key");
            uploadCall = apiInterface.UploadUSerImage(ppmId, token, key, imageData, type);
            uploadCall.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    Common.get().hideProgressDialog();
                    GeneralResponse res = response.body();
                    if (res != null) {
                        if (res.isSuccess()) {
                            // On success, the image flag and name are stored, the URL is
                            // invalidated and reloaded with caching off into both avatars, and the
                            // social screen is told if it exists.
                            Common.get().saveSharedPrefBooleanData("userImage", res.getUser_image());
                            Common.get().saveSharedPrefData("profile_image_name", userData.getProfile_image_name());
                            String imageUrl = Common.get().getImageUrl();
                            ApplicationMain.getInstance().pushCleverTapProfile("Profile_img_added","True");
                            Picasso.get().invalidate(imageUrl);
                            Picasso.get().load(imageUrl).transform(new CircleTransform()).placeholder(getResources().getDrawable(R.drawable.ic_default_profile_icon)).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.userImage);
                            Picasso.get().load(imageUrl).transform(new CircleTransform()).placeholder(getResources().getDrawable(R.drawable.ic_default_profile_icon)).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(binding.editProfileBinding.profileImage);
                            if (FragmentSocial.getInstance() != null)
                                FragmentSocial.getInstance().profileUpdate.setUpdate(imageUrl);
                            // Type decides the message: 1 reports a pending update, anything else
                            // a removal.
                            if (type == 1) {
                                showSuccessSnackbar("Kindly wait! Your profile image will be updated shortly.");
                            } else {
                                showSuccessSnackbar("Profile image removed successfully");

                            }
                        } else {
                            CustomToast.show_toast(getActivity(), res.getMessage(), Toast.LENGTH_LONG);
                        }
                    } else {
                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);

                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    Common.get().hideProgressDialog();
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);
                }
            });
        } else {
            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Orange tooltip anchored to the view, dismissed by any touch inside or outside it.
     */
    void showTooltip(View anchorView, String text) {
        new SimpleTooltip.Builder(getActivity())
                .anchorView(anchorView)
                .text(text)
                .animated(true)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(true)
                .contentView(R.layout.layout_tooltip_textview, R.id.text)
                .backgroundColor(getResources().getColor(R.color.colorOrange))
                .textColor(getResources().getColor(R.color.white))
                .transparentOverlay(false)
                .arrowColor(getResources().getColor(R.color.colorOrange))
                .highlightShape(0)
                .build()
                .show();
    }

    /**
     * Shortens a count with k from 1,000 and L from 100,000. One decimal is kept only when the
     * leading part is below 10 and the decimal is not zero. So 1500 gives 1.5k, 2000 gives 2k,
     * 25000 gives 25k and 150000 gives 1.5L.
     */
    public String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE)
            return format(Long.MIN_VALUE + 1);
        if (value < 0)
            return "-" + format(-value);
        if (value < 1000)
            return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the threshold keeps one extra digit: 1500 / 100 is 15, read as
        // 1.5.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // Below 100, the value has a single whole digit, so 15 shows as 1.5. 20 shows as 2,
        // because 2.0 equals 2.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Lets onResume skip the first call, since onCreateView already requested the counts.
     */
    boolean isFirstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from the follower list, refresh the counts when the
        // device is online.
        if (!isFirstResume && ConnectivityReceiver.isConnected()) {
            loadSingleUser();
        }
        isFirstResume = false;
    }

    /**
     * Fetches follower, following and post counts for the stored userId from the social API. Each
     * count is shortened by format when it parses as a long, and shown raw otherwise. A failed
     * call or an unsuccessful body leaves the labels as they were.
     */
    private void loadSingleUser() {
        userId = Common.get().getSharedPrefData("userId");
        String myId = Common.get().getSharedPrefData("ppmId");
        String token = Common.get().getSharedPrefData("token");
        String key = Common.get().getSharedPrefData("key");
        singleUserCall = socialApiInterface.getSingleUser(myId, token, key, userId);
        singleUserCall.enqueue(new Callback<SingleUserResponse>() {
            @Override
            public void onResponse(Call<SingleUserResponse> call, Response<SingleUserResponse> response) {
                singleUserResponse = response.body();
                if (singleUserResponse != null && singleUserResponse.isSuccess()) {
                    if (singleUserResponse.getData() != null) {
                        try {
                            long i = Long.parseLong(String.valueOf(singleUserResponse.getData().getFollowers()));
                            binding.followersText.setText(format(i));
                        } catch (Exception ex) {
                            binding.followersText.setText(singleUserResponse.getData().getFollowers());
                        }
                        try {
                            long i = Long.parseLong(String.valueOf(singleUserResponse.getData().getFollowings()));
                            binding.followingText.setText(format(i));
                        } catch (Exception ex) {
                            binding.followingText.setText(singleUserResponse.getData().getFollowings());
                        }
                        try {
                            long i = Long.parseLong(String.valueOf(singleUserResponse.getData().getFeedsCount()));
                            binding.postsText.setText(format(i));
                        } catch (Exception ex) {
                            binding.postsText.setText(singleUserResponse.getData().getFeedsCount());
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<SingleUserResponse> call, Throwable t) {
                String message = t.toString();
            }
        });
    }

    /**
     * Splits on every dash. A yyyy-MM-dd date gives three parts, and the callers index all three.
     */
    String[] splitDob(String dob) {
        return dob.split("-");
    }

    /**
     * Every entry is pushed as a profile property to two analytics targets and removed from
     * hashMap as it goes. eventMap is copied first, so the full set can still be sent as the
     * MyProfile_Visited event. Per-sport keys are the sport text plus _Matches_Played or
     * _Pots_Played, so two stats with the same text overwrite each other.
     */
    void sendProfileAnalytics(int potsPlayed,double totalCash)
    {
        HashMap hashMap = new HashMap();
        hashMap.put("Squad_name",userData.getTeam_name());
        hashMap.put("State",userData.getState());
        hashMap.put("email_id",userData.getEmail());
        hashMap.put("mobile_no",userData.getMobile_no());
        hashMap.put("About_me",userData.getAbout_me());
        hashMap.put("Reffered_by",userData.getReferred_by());
        hashMap.put("Refferal_Code",userData.getReferral_code());
        hashMap.put("total_cash_won",totalCash);
        hashMap.put("Email_Verified",userData.getUser_status());
        hashMap.put("OTP_Verified",userData.getOtp_verified());
        hashMap.put("KYC",userData.getKyc_verified());
        hashMap.put("Pots_played",potsPlayed);
        hashMap.put("User_Id",Common.get().getSharedPrefData("userId"));
        hashMap.put("Total_cash_deposited",userData.getDeposit_amount());
        for(int i=0;i<userData.getStats_new().size();i++)
        {
                StatsNew stats = userData.getStats_new().get(i);
                hashMap.put(stats.getSport_text() + "_" + "Matches_Played", stats.getMatch_joined());
                hashMap.put(stats.getSport_text() + "_" + "Pots_Played", stats.getPot_joined());
        }

        HashMap eventMap = new HashMap(hashMap);
        Iterator hmIterator = hashMap.entrySet().iterator();
        while (hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry)hmIterator.next();
            ApplicationMain.getInstance().pushCleverTapProfilNew((String)mapElement.getKey(), mapElement.getValue().toString());
            ApplicationMain.getInstance().pushUserProfileEvdezo((String)mapElement.getKey(), mapElement.getValue().toString());
            hmIterator.remove();
        }

        ApplicationMain.getInstance().pushEvdezoEvent("MyProfile_Visited",eventMap);

    }
    /**
     * Short green snackbar at the top of the screen, with the custom_snackbar layout inserted as
     * its first child. It needs the fragment's view, because getView is its anchor.
     */
    void showSuccessSnackbar(String message) {
       final Snackbar  snackbar = Snackbar
                .make(getView(), message, Snackbar.LENGTH_SHORT);
        View sbView = getLayoutInflater().inflate(R.layout.custom_snackbar, null);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green_snackbar));
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackBarView.setLayoutParams(params);
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.addView(sbView, 0);
        snackbar.show();

    }

    /**
     * Same layout as showSuccessSnackbar but with a red background; used for validation and server
     * errors.
     */
    void showErrorSnackbar(String message) {
        final Snackbar  snackbar = Snackbar
                .make(getView(), message, Snackbar.LENGTH_SHORT);
        View sbView = getLayoutInflater().inflate(R.layout.custom_snackbar, null);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red_snackbar));
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackBarView.setLayoutParams(params);
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.addView(sbView, 0);
        snackbar.show();

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(null);
    }

    /**
     * Cancels a pending image upload and clears the static instance, so getInstance returns null
     * from here on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Call<GeneralResponse> call = uploadCall;
        if (call != null) {
            call.cancel();
        }
        instance = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float s = appBarLayout.getTotalScrollRange();
        float verticleOffset = (s + verticalOffset);
        int offset = Math.abs(verticalOffset);

    }

    /**
     * 0 is the granted value. A grant re-runs checkStoragePermission, which now opens the image
     * chooser; an empty or denied result shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != 0) {
            CustomToast.show_toast(getActivity(), "Permission denied. Could not upload image.", Toast.LENGTH_SHORT);
        } else {
            checkStoragePermission();
        }
    }

    /**
     * Logs out first, so each attempt starts a fresh login. The callback is registered after the
     * login starts; this works because the result arrives later through onActivityResult and
     * callbackManager.
     */
    void loginWithFacebook() {
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.logOut();
        loginManager.logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "email", "user_birthday"));
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // If the user declined the email permission, the attempt stops with a toast and a
                // logout.
                if (loginResult.getRecentlyDeniedPermissions().contains("email")) {
                    CustomToast.show_toast(getActivity(), "Need profile permission to upload image.", Toast.LENGTH_LONG);
                    loginManager.logOut();
                } else {
                    // Asks the Graph API for the large picture. Its URL is read from
                    // picture.data.url and stored in preferences before use.
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {

                            JSONObject object = graphResponse.getJSONObject();
                            try {

                                if (object != null) {
                                    if (object.has("picture")) {
                                        JSONObject profilePicture = object.getJSONObject("picture");
                                        JSONObject profilePictureData = profilePicture.getJSONObject("data");
                                        String fbProfilePath = profilePictureData.getString("url");
                                        Common.get().saveSharedPrefData("fb_profile_image_path", fbProfilePath);
                                        // The stored URL is read back and skipped when it equals
                                        // "0". The image is fetched on an IO thread into
                                        // imageBase64; back on the main thread, a true result
                                        // uploads it as type 1, and a false result drops it
                                        // silently.
                                        if (!Common.get().getSharedPrefData("fb_profile_image_path").equals("0")) {
                                            Observable
                                                    .fromCallable(new Callable<Object>() {
                                                        @Override
                                                        public Object call() throws Exception {
                                                            try {
                                                                imageBase64 = Common.get().getImageStream(Common.get().getSharedPrefData("fb_profile_image_path"));
                                                                return true;
                                                            } catch (Exception ex) {
                                                                return false;
                                                            }
                                                        }
                                                    })
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer<Object>() {
                                                        @Override
                                                        public void accept(Object o) throws Exception {
                                                            if ((boolean) o) {
                                                                uploadImage(imageBase64, 1);
                                                            }
                                                        }
                                                    });

                                        }

                                    }
                                } else {
                                    CustomToast.show_toast(getActivity(), "Please check your Facebook Privacy settings.", Toast.LENGTH_LONG);
                                }

                            } catch (JSONException exx) {
                                CustomToast.show_toast(getActivity(), "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Toast.LENGTH_SHORT);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name,email,gender,birthday,picture.type(large)");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                CustomToast.show_toast(getActivity(), "Something went wrong with Facebook login. Kindly login/register using your phone number and email.", Toast.LENGTH_SHORT);

            }
        });


    }

    /**
     * Returns the index of the last state whose id equals stateId, or -1 if none does.
     */
    private int findStateIndex() {
        int index = -1;
        for (int i = 0; i < states.size(); i++) {
            if (stateId.equals(states.get(i).getId()))
                index = i;
        }
        return index;
    }

    /**
     * Returns the last index whose id equals cityId, or 0 (the placeholder) when none matches.
     */
    private int findCityIndex() {
        int index = 0;
        for (int i = 0; i < cities.size(); i++) {
            if (cityId.equals(cities.get(i).getId()))
                index = i;
        }
        return index;
    }

    public static FragmentProfile getInstance() {
        return instance;
    }

    /**
     * Reuses the edit button's click handler, so the bio prompt opens the same editor.
     */
    private void performEditClick(View view) {
        binding.editProfileLayout.performClick();
    }

    /**
     * Checks the email field again with the same pattern as the verify button, then requests a
     * verification mail with an empty string as the last argument. emailSending is cleared in
     * every case: invalid input, no connection, a response, or a failure.
     */
    void sendEmailVerification(View view) {
        if (ConnectivityReceiver.isConnected()) {
            String email = binding.editProfileBinding.emailEdit.getText().toString();
            boolean validEmail = !email.isEmpty() && email.matches("[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+");
            if (!validEmail) {
                CustomToast.show_toast(getActivity(), "Please enter a valid email address", Snackbar.LENGTH_SHORT);
                emailSending = false;
            } else {
                Common.get().showProgressDialog(getActivity());
                String ppmId = Common.get().getSharedPrefData("ppmId");
                String token = Common.get().getSharedPrefData("token");
                String key = Common.get().getSharedPrefData("key");
                emailCall = apiInterface.SendMailActivation(ppmId, token, key, "");
                emailCall.enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        Common.get().hideProgressDialog();
                        emailSending = false;
                        GeneralResponse general = response.body();
                        try {
                            if (general != null) {
                                // Only a successful body shows the server message in a dialog. An
                                // unsuccessful body is ignored, and a missing body shows a toast.
                                if (general.isSuccess()) {
                                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                    final View dialogView = inflater.inflate(R.layout.dialog_info_general, null, false);
                                    final NewDialogFragment dialog = new NewDialogFragment(getActivity());
                                    dialog.newInstance(dialogView, "Info");
                                    dialog.show();
                                    TextView textView = dialogView.findViewById(R.id.txt_info);
                                    Button btnOk = dialogView.findViewById(R.id.btn_okay);
                                    textView.setText(general.getMessage());
                                    btnOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });

                                }
                            } else {
                                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);

                            }
                        } catch (Exception e) {
                            e.toString();
                        }

                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        Common.get().hideProgressDialog();
                        emailSending = false;
                        CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_LONG);

                    }
                });
            }
        } else {
            CustomToast.show_toast(getActivity(), "Sorry! Not connected to internet", Toast.LENGTH_SHORT);
            emailSending = false;
        }

    }

    private void applySemiboldFont(TextView textView) {
        textView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.opensans_semibold));
    }

    /**
     * Unlike applySemiboldFont, errors while loading or applying the font are caught and only
     * printed.
     */
    private void applyRegularFont(TextView textView) {
        try {
            textView.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.opensans_regular));
        } catch (Exception e) {
          e.printStackTrace();
        }


    }

    /**
     * Bound to the activity's lifecycle. The listener reads gender_variant whether or not the
     * fetch succeeded, getting the last activated or default value; only "checkbox" selects the
     * radio variant.
     */
    private void fetchGenderVariant() {
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        String variant = remoteConfig.getString("gender_variant");
                        useCheckboxGender = variant.equals("checkbox");
                    }
                });
    }

}
