/*
 * Runs a refer-and-earn screen as a fragment. It shows the user's referral code, rotating banners
 * from the server and referral totals from a user-data call, and offers several ways to share the
 * code. Every share path goes through shareReferral, which builds a Branch short link
 * asynchronously and then either copies it to the clipboard or hands it to shareReferralImage,
 * which writes a JPEG to external storage and opens a share chooser. Taps that attach the image
 * first check the storage write permission; if it is denied, they request it with code 1 so
 * onRequestPermissionsResult can resume the share, and pendingWhatsappShare picks WhatsApp or a
 * general share. Two Handlers drive auto-advancing pagers, one for the page banners and one for
 * the bottom-sheet banners, and both are cleared in onDestroyView.
 */
package com.calvitor.www.calvitor.main;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calvitor.www.common.Calls.CallIndividualUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.Fragment;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.PageIndicatorView;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.BottomSheetReferEarnBinding;
import com.calvitor.www.calvitor.main.Adapter.BottomBannerAdapter;
import com.calvitor.www.retrofit.ApiClient;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.login.UserData;
import com.calvitor.www.retrofit.newsfeed.BannerResponse;
import com.calvitor.www.retrofit.user.UserDataResponse;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onCreateView fills the view fields, and the network callbacks and click handlers read them
 * later, so all of them assume the view has already been created.
 */
public class FragmentRefernEarn extends Fragment {
    TextView viewChartText, knowMoreText, viewAllText;
    TextView totalReferralsAmountText;
    TextView referralAmountText;
    TextView level1AmountText;
    TextView level2AmountText;
    CardView referInfoCard;
    TextView referralCodeView;
    TextView totalCountText;
    /**
     * These hold the current pages of the two auto-rotating pagers; each rotation step moves to
     * the next page and wraps to 0 after the last.
     */
    int bannerPosition = 0;
    int sheetBannerPosition = 0;
    ViewPager bannerPager;
    PageIndicatorView bannerIndicator;
    /**
     * banners is refilled from the banner response and backs ReferBannerAdapter, whose page count
     * is its size; sheetBanners holds the three local drawables shown in the share bottom sheet.
     */
    ArrayList<BannerResponse> banners = new ArrayList<>();
    ArrayList<ImageHolder> sheetBanners = new ArrayList<>();
    FragmentManager childFragmentManager;
    TextView referralCodeText, referralCodeNewText, copyText, shareText;
    Button referNowButton;
    ImageView closeImage, shareIcon, shareImage, copyShareImage, whatsappImage;
    ConstraintLayout fabLayout;
    /**
     * handler drives the bottom-sheet rotation and bannerHandler the page banner rotation, so each
     * removeCallbacksAndMessages(null) call cancels one rotation without stopping the other.
     */
    Handler handler;
    Handler bannerHandler;
    ApiInterface apiInterface;
    /**
     * Stays null until the user-data call completes; the info card click checks for null, so a tap
     * before then opens the next screen without counts.
     */
    UserData userData;
    /**
     * Set by the WhatsApp tap before its permission check, so that onRequestPermissionsResult
     * knows to resume with a WhatsApp share.
     */
    boolean pendingWhatsappShare=false;

    /**
     * Shows the referral levels chart in a new bottom sheet on each call; the close icon dismisses
     * it and the terms text opens ActivitywebView with a fixed title and URL.
     */
    private void showLevelsChart() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View sheetView = getLayoutInflater().inflate(R.layout.layout_levels_chart, null, false);
        ImageView closeImage;
        TextView termsCondText;
        TextView termsText;

        closeImage = sheetView.findViewById(R.id.img_close);
        termsCondText = sheetView.findViewById(R.id.txt_termsn_cond);
        termsText = sheetView.findViewById(R.id.term_cond_txt);

        closeImage.setOnClickListener(view -> dialog.dismiss());
        termsText.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ActivitywebView.class);
            intent.putExtra("name", "Terms & Conditions");
            intent.putExtra("url", "https://gameday.example/offers/refer-earn");

            startActivity(intent);
        });
        dialog.setContentView(sheetView);
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        dialog.show();
    }

    public static final Uri getUriToDrawable(@NonNull Context context,
                                             @AnyRes int drawableId) {
        Uri imageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId) + '/' + context.getResources().getResourceEntryName(drawableId));
        return imageUri;
    }

    /**
     * Opens the share bottom sheet with a pager of the three local banners, starts their rotation
     * and wires the share button to the permission-checked share path. populateSheetBanners runs
     * first so the adapter and indicator see the fresh three-item list.
     */
    private void showShareSheet() {
        populateSheetBanners();
        LayoutInflater sheetInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        BottomSheetReferEarnBinding binding = DataBindingUtil.inflate(sheetInflater, R.layout.bottom_sheet_refer_earn, null, false);

        BottomBannerAdapter adapter = new BottomBannerAdapter(getActivity(), sheetBanners);
        binding.bottomSheetViewPager.setAdapter(adapter);
        binding.bottomSheetViewPager.setCurrentItem(0);
        // A limit of three pages on each side covers all three sheet banners, so swiping never
        // rebuilds them.
        binding.bottomSheetViewPager.setOffscreenPageLimit(3);
        binding.indicatorRefer.setViewPager(binding.bottomSheetViewPager, sheetBanners.size());
        binding.indicatorRefer.setDynamicCount(true);
        // sheetBannerPosition is not reset here, so after the sheet is reopened the first step
        // moves on from where the previous sheet stopped.
        rotateSheetBanners(binding);
        binding.shareButton.setOnClickListener(view -> {
            // Below API 23 there is no runtime request and the tap just returns. On 23 and above,
            // request code 1 routes the answer to onRequestPermissionsResult, which resumes the
            // share.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return;
            }
            // share_bottom_btn selects the Refer_Now_Button analytics event in shareReferral and
            // leads to a general, non-WhatsApp share.
            shareReferral("share_bottom_btn");
        });
        dialog.setContentView(binding.getRoot());

        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // Peek height is in pixels; 3000 lets the collapsed sheet show its content up to that
        // height before it has to be dragged.
        mBehavior.setPeekHeight(3000);
        // Stopping handler on dismiss ends the sheet rotation, which would otherwise keep posting
        // steps against the dismissed sheet's binding every six seconds.
        dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));
        dialog.show();
    }

    /**
     * Advances the page banner pager every 3000 ms and reschedules itself from inside the
     * runnable, giving an endless loop. Removing callbacks first keeps a second call from starting
     * a parallel loop. With three banners the positions run 0, 1, 2, 0, because position 2 meets
     * size minus one.
     */
    void autoRotation() {
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With an empty list, size minus one is -1, so any position resets to 0.
                if (bannerPosition >= banners.size() - 1) {
                    bannerPosition = 0;

                } else {
                    bannerPosition = bannerPosition + 1;
                }
                bannerPager.setCurrentItem(bannerPosition);
                autoRotation();

            }

        }, 3000);

    }

    /**
     * Clears the list before adding so that repeated sheet openings keep exactly three entries
     * instead of growing it.
     */
    void populateSheetBanners() {
        sheetBanners.clear();
        sheetBanners.add(new ImageHolder(R.drawable.refer_banner_two));
        sheetBanners.add(new ImageHolder(R.drawable.refer_banner_one));
        sheetBanners.add(new ImageHolder(R.drawable.refer_banner_three));
    }

    /**
     * Same loop as autoRotation but for the bottom sheet, stepping every 6000 ms. The binding is
     * captured, so each step drives that sheet's pager. With three banners, from position 2 the
     * test 2 >= 2 wraps back to 0.
     */
    void rotateSheetBanners(BottomSheetReferEarnBinding binding) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (sheetBannerPosition >= sheetBanners.size() - 1) {
                sheetBannerPosition = 0;
            } else {
                sheetBannerPosition = sheetBannerPosition + 1;
            }
            binding.bottomSheetViewPager.setCurrentItem(sheetBannerPosition);
            rotateSheetBanners(binding);
        }, 6000);
    }

    /**
     * Pages the server banners as child fragments, each given only its banner URL;
     * FragmentStatePagerAdapter lets pages far from the current one be destroyed with their state
     * saved.
     */
    class ReferBannerAdapter extends FragmentStatePagerAdapter {

        ReferBannerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int i) {
            // Pages index straight into banners; onResponse sets a fresh adapter after each
            // refill, so the count and the contents agree.
            return FragmentReferEarnBanner.newInstance(banners.get(i).getUrl());
        }
    }

    /**
     * Builds a Branch universal object carrying the referrer's user id and the displayed referral
     * code as metadata, then requests a short link asynchronously; all further work runs in the
     * link callback. shareType chooses the result: clipboard copies the link, whatsApp targets
     * WhatsApp and any other value opens a general chooser. These comparisons ignore case, but the
     * share_bottom_btn check for the event name does not.
     */
    void shareReferral(String shareType) {
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("Refer & Earn")
                .setCanonicalUrl("https://gameday.example/")
                .setTitle("Refer & Earn")
                .setContentDescription("Gameday Refer & Earn")
                .setContentImageUrl("https://qc.gameday.example/")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata("action", "refer_earn")
                        .addCustomMetadata("referringUserID", Common.get().getSharedPrefData("userId"))
                        .addCustomMetadata("referral_code", referralCodeText.getText().toString()));

        // Sets the channel, the feature and the per-platform download URLs that the link falls
        // back to.
        LinkProperties lp = new LinkProperties()
                .setChannel("android")
                .setFeature("referral")
                .addControlParameter("$android_url", "https://cdn.gameday.example/files/gameday-android.apk")
                .addControlParameter("$ios_url", "https://apps.apple.com/in/app/gameday/idAPP_STORE_ID");


        buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // Without a link nothing is copied or logged, and the code is shared on its own.
                if (url == null) {
                    if (shareType.equalsIgnoreCase("clipboard"))
                        CustomToast.show_toast(getActivity(), "Unable to create the referral link. Please try again.", Toast.LENGTH_SHORT);
                    else
                        shareReferralImage(shareType.equalsIgnoreCase("whatsApp"), "");
                    return;
                }
                // Analytics properties record who shared, the link, the code and a Share_Type
                // label mapped from shareType: clipboard becomes Url, whatsApp becomes Whatsapp
                // and anything else becomes Share.
                HashMap<String, Object> pusheventProperties = new HashMap<>();
                pusheventProperties.put("User_Id", Common.get().getSharedPrefData("userId"));

                pusheventProperties.put("Referral_Url", url);
                pusheventProperties.put("Referral_Code", referralCodeText.getText().toString());
                String event;
                if (shareType.equalsIgnoreCase("clipboard"))
                    event = "Url";
                else if (shareType.equalsIgnoreCase("whatsApp"))
                    event = "Whatsapp";
                else
                    event = "Share";

                pusheventProperties.put("Share_Type", event);
                // Only share_bottom_btn, sent from the bottom sheet, logs Refer_Now_Button; every
                // other type logs Refer_Now_Share.
                ApplicationMain.getInstance().pushCleverTapEventNew(shareType.equals("share_bottom_btn") ? "Refer_Now_Button" : "Refer_Now_Share", pusheventProperties
                );

                if (shareType.equalsIgnoreCase("clipboard")) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the link is copied; the code itself travels in the link's metadata.
                    ClipData clip = ClipData.newPlainText("referralCode", url);
                    clipboard.setPrimaryClip(clip);
                    CustomToast.show_toast(getActivity(), "url copied.", Toast.LENGTH_SHORT);
                } else {
                    shareReferralImage(shareType.equalsIgnoreCase("whatsApp"), url);
                }
            }
        });
    }

    /**
     * Builds the share text from the string resource formatted with the displayed code, followed
     * by url, which is empty when no link was made. It writes the referral image as a full-quality
     * JPEG to external storage and sends an ACTION_SEND through a chooser. The chooser carries an
     * IntentSender for ReferralReceiver, so that receiver gets a broadcast when the user picks a
     * target.
     */
    void shareReferralImage(boolean whatsApp, String url) {
        getUriToDrawable(getActivity(), (R.drawable.refer_msg_img));

        String share_text = getResources().getString(R.string.refer_earn_share_text, referralCodeText.getText().toString()) +
                url;
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.refer_msg_img);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // One fixed file name is reused, so each share overwrites the previous image.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
        // Starts true and turns false on any IOException, which switches the MIME type to
        // text/plain and leaves the stream extra off.
        boolean imageWritten = true;
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();

        } catch (IOException e) {
            e.printStackTrace();
            imageWritten = false;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(imageWritten ? "image/jpeg" : "text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, share_text);
        if (whatsApp) {
            // Setting the package limits the intent to WhatsApp, so the chooser offers only that
            // app.
            intent.setPackage("com.whatsapp");
        }
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getActivity(),
                    "com.calvitor.www.calvitor", f);

        } else {
            fileUri = Uri.fromFile(f);
        }
        // Without the written image only the text is shared.
        if (imageWritten) {
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // The createChooser overload that takes an IntentSender exists from API 22, and the
        // chooser is started only inside this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent receiver = new Intent(getActivity(), ReferralReceiver.class);
            // Request code 6556 identifies this broadcast; FLAG_MUTABLE lets the system add the
            // chosen component to the intent before sending it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 6556, receiver,
                    PendingIntent.FLAG_MUTABLE);
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_heading), pendingIntent.getIntentSender()));
        }

        // Logged on every call, whichever target the user then picks or whether they cancel.
        ApplicationMain.getInstance().pushCleverTapEvent("referral_code_shared");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Creates the API client and both Handlers before onCreateView enqueues its calls. Created on
     * the main thread, the no-argument Handlers post there, so rotation steps may touch views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        apiInterface = ApiClient.getClient(getActivity());
        handler = new Handler();
        bannerHandler = new Handler();
    }

    /**
     * Inflates the layout, binds the views, shows the stored referral code and wires every tap,
     * then starts two async loads: the banner list and the user's referral data. Their callbacks
     * fill views bound here, so binding must come before the calls are enqueued.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_refern_earn, container, false);
        childFragmentManager = getChildFragmentManager();
        referralCodeText = view.findViewById(R.id.txt_referal_code);
        referralCodeNewText = view.findViewById(R.id.txt_referal_code_new);
        copyText = view.findViewById(R.id.txt_copy);
        shareText = view.findViewById(R.id.txt_share);
        referNowButton = view.findViewById(R.id.btn_refer_now);
        closeImage = view.findViewById(R.id.img_close);
        shareIcon = view.findViewById(R.id.share_icon);
        referInfoCard = view.findViewById(R.id.refer_info_card);
        bannerPager = view.findViewById(R.id.viewpager_refer);
        bannerIndicator = view.findViewById(R.id.indicator_refer);
        copyShareImage = view.findViewById(R.id.image_copy_share);
        whatsappImage = view.findViewById(R.id.image_whatsapp);
        fabLayout = view.findViewById(R.id.fab_layout);
        totalCountText = view.findViewById(R.id.total_count);
        // An empty stored code falls back to a fixed default, so both code views always show a
        // code.
        if (Common.get().getSharedPrefData("referalCode").equals("")) {
            referralCodeText.setText("GAMED875");
            referralCodeNewText.setText("GAMED875");
        } else {
            referralCodeText.setText(Common.get().getSharedPrefData("referalCode"));
            referralCodeNewText.setText(Common.get().getSharedPrefData("referalCode"));
        }
        // Both copy taps go straight to shareReferral with no storage permission check, because
        // copying writes no file.
        copyText.setOnClickListener(view1 -> shareReferral("clipboard"));
        whatsappImage.setOnClickListener(view1 -> {
            // Set before the permission check so that, if the request dialog appears, the resumed
            // share goes to WhatsApp.
            pendingWhatsappShare=true;
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return;
            }
            shareReferral("whatsApp");
        });
        // Finishes the hosting activity, not only this fragment.
        closeImage.setOnClickListener(view12 -> getActivity().finish());
        // The floating layout and the refer-now button open the same share sheet.
        fabLayout.setOnClickListener(view13 -> showShareSheet());
        referNowButton.setOnClickListener(view14 -> showShareSheet());
        shareIcon.setOnClickListener(view15 -> {
            // Disabling the icon for 3000 ms stops quick repeat taps from starting several link
            // requests and choosers.
            shareIcon.setClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    shareIcon.setClickable(true);
                }
            }, 3000);
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return;
            }
            shareReferral("other");
        });

        shareText.setOnClickListener(view15 -> {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                return;
            }
            shareReferral("other");
        });

        copyShareImage.setOnClickListener(view16 -> shareReferral("clipboard"));

        // Counts are passed to ActivityInvitedFriends only once the user data has loaded.
        referInfoCard.setOnClickListener(view16 -> {

            Intent intent = new Intent(getActivity(), ActivityInvitedFriends.class);
            if (userData != null) {
                intent.putExtra("referral_count", userData.getRegister_referral_count());
                intent.putExtra("referral_total_amt", userData.getTotal_referral_amt());
            }
            startActivity(intent);
        });

        referralCodeView = view.findViewById(R.id.txt_referral_code);
        knowMoreText = view.findViewById(R.id.txt_know_more);
        referralAmountText = view.findViewById(R.id.txt_referral_amt);
        level1AmountText = view.findViewById(R.id.txt_level1_amt);
        level2AmountText = view.findViewById(R.id.txt_level2_amt);
        totalReferralsAmountText = view.findViewById(R.id.txt_total_referrals_amt);
        viewChartText = view.findViewById(R.id.txt_view_chart);
        shareImage = view.findViewById(R.id.img_share);
        viewAllText = view.findViewById(R.id.txt_view_all);


        // A non-empty body shows and fills the banner pager and starts its rotation, and an empty
        // list hides the pager and indicator. A null body, as Retrofit gives for an error status,
        // or a network failure shows a toast.
        apiInterface.getReferEarnBanners("").enqueue(new Callback<ArrayList<BannerResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<BannerResponse>> call, Response<ArrayList<BannerResponse>> response) {
                ArrayList<BannerResponse> responses = response.body();
                if (responses != null) {
                    if (responses.size() > 0) {
                        bannerPager.setVisibility(View.VISIBLE);
                        bannerIndicator.setVisibility(View.VISIBLE);
                        // Clearing before adding replaces any earlier list rather than appending
                        // to it.
                        banners.clear();
                        banners.addAll(responses);
                        // Banner pages are child fragments, so the child FragmentManager ties them
                        // to this fragment's lifecycle.
                        ReferBannerAdapter adapter = new ReferBannerAdapter(childFragmentManager);
                        bannerPager.setAdapter(adapter);
                        bannerPager.setCurrentItem(0);
                        bannerPager.setOffscreenPageLimit(4);
                        bannerIndicator.setViewPager(bannerPager, banners.size());
                        bannerIndicator.setDynamicCount(true);
                        autoRotation();
                    } else {
                        bannerPager.setVisibility(View.GONE);
                        bannerIndicator.setVisibility(View.GONE);
                    }
                } else
                    CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
            }

            @Override
            public void onFailure(Call<ArrayList<BannerResponse>> call, Throwable t) {
                CustomToast.show_toast(getActivity(), "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);

            }
        });

        // Loads the user's referral record; the listener fills the amount and count views, reports
        // analytics and only then wires the share image tap.
        CallIndividualUserData callIndividualUserData = new CallIndividualUserData((AppCompatActivity) getActivity(), "");
        callIndividualUserData.setOnTaskCompletionListener(new OnTaskCompletionListener<UserDataResponse>() {
            @Override
            public void onTaskCompleted(UserDataResponse response) throws JSONException {
                // Only the first element of user_data is used; an empty list makes get(0) throw
                // here.
                userData = response.getUser_data().get(0);
                referralCodeView.setText(userData.getReferral_code());
                totalCountText.setText(userData.getRegister_referral_count());
                totalReferralsAmountText.setText(userData.getRegister_referral_count());
                // Each amount is formatted into the Rs_with_amount string; appending an empty
                // string turns whatever type the getter returns into text first.
                level1AmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userData.getLevel1_amount() + ""));
                level2AmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userData.getLevel2_amount() + ""));
                referralAmountText.setText(String.format(getResources().getString(R.string.Rs_with_amount), userData.getLevels_sum_amount() + ""));

                // The events carry the stored code, not the server's referral_code shown above.
                HashMap<String, Object> pusheventProperties = new HashMap<>();
                pusheventProperties.put("Referral_Code", Common.get().getSharedPrefData("referalCode"));
                pusheventProperties.put("Total_Referrals", userData.getRegister_referral_count());
                ApplicationMain.getInstance().pushCleverTapEventNew("Refer_And_Earn", pusheventProperties
                );
                ApplicationMain.getInstance().pushEvdezoEvent("Refer_And_Earn", pusheventProperties);
                // Profile fields keep the latest code, total and verified referral counts and the
                // earned amount on the analytics profile.
                ApplicationMain.getInstance().pushCleverTapProfile("User_Referral_Code", userData.getReferral_code());
                ApplicationMain.getInstance().pushCleverTapProfile("Total_referral_count", userData.getRegister_referral_count());
                ApplicationMain.getInstance().pushCleverTapProfile("Verified_referrals", userData.getReferral_count());
                ApplicationMain.getInstance().pushCleverTapProfile("Amount_earned_through_referral", userData.getTotal_referral_amt());

                Integer.parseInt(Common.get().getSelectedSportMode());
                // The share image gets its handler only after user data arrives, so until then, or
                // if the call fails, tapping it does nothing.
                shareImage.setOnClickListener(view16 -> {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED) {
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        }
                        return;
                    }
                    shareReferral("other");
                });
            }

            // Errors are ignored, leaving the views at their layout defaults and userData null.
            @Override
            public void onError(UserDataResponse response) {

            }
        });


        viewAllText.setOnClickListener(view17 -> {
            Intent intent = new Intent(getActivity(), ActivityTotalReferrals.class);
            startActivity(intent);
        });
        // Know-more and view-chart open the same levels chart sheet.
        knowMoreText.setOnClickListener(view18 -> showLevelsChart());
        viewChartText.setOnClickListener(view19 -> showLevelsChart());

        return view;
    }

    /**
     * Removing all callbacks stops both self-rescheduling loops, which would otherwise keep
     * running against the pagers of a destroyed view.
     */
    @Override
    public void onDestroyView() {
        bannerHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Handles request code 1, used by every storage permission request here. An empty result
     * array, as when the request is interrupted, does nothing and a denial shows a toast. A grant
     * resumes WhatsApp if pendingWhatsappShare was set, otherwise a general share, whichever
     * button asked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    // Resume the share that asked for the storage permission
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if(pendingWhatsappShare==true) {
                            shareReferral("whatsApp");
                            // Cleared after the call, so later grants from other buttons resume as
                            // general shares.
                            pendingWhatsappShare=false;
                        }
                        else {
                            shareReferral("other");
                        }
                    } else {
                        CustomToast.show_toast(getActivity(), "Permission Denied !  please allow permission to share your code.", Toast.LENGTH_SHORT);
                    }
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(null);
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();

    }
}
