/*
 * Creates a referral short link with the Branch SDK and shares it with an image and message, or
 * copies it to the clipboard. The constructor stores the referral code, activity and target flag,
 * then runs checkPermission at once. checkPermission either asks for external-storage write
 * permission or calls shareUrl. shareUrl builds a BranchUniversalObject carrying referral metadata
 * and asks for a short URL asynchronously. Its callback logs an analytics event, then copies the
 * URL or passes it to share_code. share_code writes a JPEG to external storage and opens an
 * ACTION_SEND chooser that reports the chosen target to ReferralReceiver.
 */
package com.calvitor.www.common;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.main.ReferralReceiver;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import static android.content.pm.PackageManager.PERMISSION_DENIED;

public class FlutterReferLink {

    /**
     * Used in the link metadata, the analytics parameters and as the format argument of the share
     * message.
     */
    String referralCode;
    /**
     * Context for permissions, resources, the clipboard, the FileProvider and starting the
     * chooser.
     */
    Activity flutterActivity;
    /**
     * Read only in checkPermission, to pick "whatsapp" or "other" as the share target.
     */
    boolean isWhatsApp;

    /**
     * Constructing the object starts the flow: it may request a permission or begin network link
     * generation, so no further call is needed.
     */
    public FlutterReferLink(String referralCode, Activity flutterActivity, boolean isWhatsApp) {
        this.referralCode = referralCode;
        this.flutterActivity = flutterActivity;
        this.isWhatsApp = isWhatsApp;

        checkPermission();
    }

    /**
     * Builds an android.resource URI from the package, type and entry names of the resource id,
     * e.g. package/drawable/refer_msg_img for that drawable. An id that does not resolve makes the
     * Resources lookups throw NotFoundException.
     */
    public static final Uri getUriToDrawable(@NonNull Context context, @AnyRes int drawableId) {
        Uri imageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));

        return imageUri;
    }

    void checkPermission() {
        // True means the permission is denied, not granted.
        boolean permission = ContextCompat.checkSelfPermission(
                flutterActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_DENIED;
        if (permission) {
            // Activity.requestPermissions exists only from API 23, so older versions skip the
            // request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The answer for request code 1 goes to the activity's onRequestPermissionsResult,
                // not to this class.
                flutterActivity.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1
                );
            }
        } else {
            // From this path `where` is only "whatsapp" or "other", so the "clipboard" and
            // "share_bottom_btn" cases in shareUrl do not arise from this call.
            if (isWhatsApp)
                shareUrl("whatsapp");
            else
                shareUrl("other");
        }
    }

    void shareUrl(final String where) {

        // The identifier, title and description are the same for every user; only the custom
        // metadata (user id from shared preferences and referral code) differs per link.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("Refer & Earn")
                .setCanonicalUrl("https://sportsapp.example/")
                .setTitle("Refer & Earn")
                .setContentDescription("SportsApp Refer & Earn")
                .setContentImageUrl("https://qc.sportsapp.example/")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata("action", "refer_earn")
                        .addCustomMetadata("referringUserID", Common.get().getSharedPrefData("userId"))
                        .addCustomMetadata("referral_code", referralCode));


        // The control parameters set where the link sends users on Android and iOS; channel and
        // feature tag the link for reporting.
        LinkProperties lp = new LinkProperties()
                .setChannel("android")
                .setFeature("referral")
                .addControlParameter("$android_url", "https://cdn.sportsapp.example/files/app-android.apk")
                .addControlParameter("$ios_url", "https://apps.apple.com/in/app/example-app/idYOUR_APP_STORE_ID");

        // generateShortUrl returns at once; the listener runs later with either a URL or a null
        // URL and an error.
        buo.generateShortUrl(flutterActivity, lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                // Without a link nothing is copied or logged, and the code is shared on its own.
                if (url == null) {
                    // For the clipboard there is nothing to copy, so only a toast is shown.
                    if (where.equalsIgnoreCase("clipboard"))
                        CustomToast.show_toast(flutterActivity, "Unable to create the referral link. Please try again.", Toast.LENGTH_SHORT);
                    else
                        share_code(where.equalsIgnoreCase("whatsapp"), "");
                    return;
                }
                HashMap<String, Object> param = new HashMap<>();
                param.put("User_Id", Common.get().getSharedPrefData("userId"));
                param.put("Referral_Url", url);
                param.put("Referral_Code", referralCode);
                // Maps the target case-insensitively, e.g. "clipboard" to "Url", "WhatsApp" to
                // "Whatsapp", and "other" to "Share".
                param.put("Share_Type", where.equalsIgnoreCase("clipboard") ? "Url" : where.equalsIgnoreCase("whatsapp") ? "Whatsapp" : "Share");

                // This check uses case-sensitive equals, unlike the others; only the exact
                // "share_bottom_btn" logs Refer_Now_Button, so calls from checkPermission log
                // Refer_Now_Share.
                ApplicationMain.getInstance().pushCleverTapEventNew(where.equals("share_bottom_btn") ?
                        "Refer_Now_Button" : "Refer_Now_Share", param);

                if (where.equalsIgnoreCase("clipboard")) {
                    // Copy Link
                    ClipboardManager clipboard = (ClipboardManager) flutterActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The first argument is only the clip's label; the copied text is the URL.
                    ClipData clip = ClipData.newPlainText("referralCode", url);
                    clipboard.setPrimaryClip(clip);

                    CustomToast.show_toast(flutterActivity, "url copied.", Toast.LENGTH_SHORT);
                } else {
                    if (where.equalsIgnoreCase("whatsapp"))
                        share_code(true, url);
                    else
                        share_code(false, url);
                }
            }
        });
    }

    /**
     * Appends the URL (empty when link creation failed) to the formatted resource text, attaches a
     * JPEG of refer_msg_img when it can be written, and opens the chooser. When isWhatsAPp is true
     * the intent is limited to that app's package.
     */
    void share_code(boolean isWhatsAPp, String url) {
        getUriToDrawable(flutterActivity, R.drawable.refer_msg_img);


        String message = flutterActivity.getResources().getString(R.string.refer_earn_share_text, referralCode) + url;

        Bitmap bitmap = BitmapFactory.decodeResource(flutterActivity.getResources(),
                R.drawable.refer_msg_img);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG quality; the encoded bytes stay in memory until written
        // below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The file always has the same name at the external storage root, so each share overwrites
        // the previous image.
        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temporary_file.jpg");
        // Starts true and turns false on any IOException below; it then decides the MIME type and
        // whether the stream extra stays.
        boolean imageWritten = true;
        try {
            // Returns false when the file already exists; that is harmless because
            // FileOutputStream then truncates it.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the stream even when write fails; that IOException
                // is then caught by the outer handler.
                fo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            imageWritten = false;
        }
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType(imageWritten ? "image/jpeg" : "text/plain");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);
        if (isWhatsAPp)
            whatsappIntent.setPackage("com.whatsapp");

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 a raw file URI cannot be passed to other apps, so a content URI is used.
            // The authority must match a declared FileProvider whose paths cover the file, or
            // getUriForFile throws IllegalArgumentException.
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(flutterActivity, "com.calvitor.www.calvitor", f));
        } else {
            // Older versions pass a raw file URI to the file written above.
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        }

        // Lets the receiving app read the content URI without holding a storage permission.
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without the written image only the text is shared.
        if (!imageWritten)
            whatsappIntent.removeExtra(Intent.EXTRA_STREAM);
        // The chooser overload that takes an IntentSender exists from API 22. The system sends the
        // chosen component to ReferralReceiver through that sender.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent receiverIntent = new Intent(flutterActivity, ReferralReceiver.class);

            // With FLAG_UPDATE_CURRENT, a pending broadcast that already has request code 6556
            // keeps its identity but takes this intent's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(flutterActivity,
                    6556, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            flutterActivity.startActivity(Intent.createChooser(whatsappIntent, flutterActivity.getResources().getString(R.string.share_heading), pendingIntent.getIntentSender()));
        }

        // Logged as soon as the chooser is opened, before the user picks a target.
        ApplicationMain.getInstance().pushCleverTapEvent("referral_code_shared");
    }
}
