/*
 * Builds a settings screen from a custom layout and drives it from shared preferences. The
 * "skipped" value decides whether the screen offers Logout or Login and whether the do-not-disturb
 * and block-list cards appear. The "isAppVersion" value decides the label and visibility of the
 * version-switch card. Tapping that card flips the stored version, waits two seconds and then
 * relaunches the app at the splash screen through restartAfterDelay and restartApp. Logging out
 * calls a remote logout; on success it clears a disk cache under the app cache directory, opens a
 * login screen and resets several saved state values.
 */
package com.calvitor.www.calvitor.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.facebook.FacebookSdk;
import com.iainconnor.objectcache.CacheManager;
import com.iainconnor.objectcache.DiskCache;
import com.calvitor.www.common.Calls.CallLogOut;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.login.ActivityLoginV2;
import com.calvitor.www.calvitor.vm.SportMode;
import com.calvitor.www.retrofit.GeneralResponse;

import java.io.File;
import java.util.HashMap;

/**
 * Extends PreferenceFragment but supplies its own inflated layout from onCreateView instead of a
 * preference hierarchy.
 */
public class FragmentSettings extends PreferenceFragment {

    ImageView imgBack;
    TextView txtLogout, txtSwitch;
    SwitchCompat switchDnd;
    CardView cardDndMode, cardViewLogout, cardViewBlockList, cardViewVersion;
    /**
     * Captured while the fragment is attached, so the asynchronous logout callback can locate the
     * cache directory without calling getActivity again.
     */
    String cacheDirPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.layout_settings, container, false);

        imgBack = root.findViewById(R.id.img_back);
        txtLogout = root.findViewById(R.id.txt_logout);
        switchDnd = root.findViewById(R.id.switch_dnd);
        cardDndMode = root.findViewById(R.id.card_dnd_mode);
        cardViewLogout = root.findViewById(R.id.card_view_logout);
        cardViewBlockList = root.findViewById(R.id.card_view_block_list);
        cardViewVersion = root.findViewById(R.id.card_view_version);
        txtSwitch = root.findViewById(R.id.txt_switch);

        cacheDirPath = getActivity().getCacheDir().getPath();

        // "skipped" is compared as a string, and only "0" counts as a signed-in user; the
        // do-not-disturb card is only ever made visible here, otherwise it keeps its layout
        // default.
        if (Common.get().getSharedPrefData("skipped").equals("0")) {
            cardDndMode.setVisibility(View.VISIBLE);
            txtLogout.setText("Logout");
        } else {
            txtLogout.setText("Login");
        }

        // With version 1 the switch card is hidden; any other value shows it only when
        // "isBridgeEnabled" is true, for example version 0 with the bridge enabled gives a visible
        // card labelled "Switch to new version".
        int version = Common.get().getSharedPrefIntegerDataVersion("isAppVersion");

        if(version == 1) {
            cardViewVersion.setVisibility(View.GONE);
            txtSwitch.setText("Switch to older version");
        } else {
            if(!Common.get().getSharedPrefBooleanData("isBridgeEnabled")) {
                cardViewVersion.setVisibility(View.GONE);
            } else {
                cardViewVersion.setVisibility(View.VISIBLE);
            }

            txtSwitch.setText("Switch to new version");
        }

        Log.d("version_switch",version+"");

        // Only the value "1" hides the block list; other non-"0" values leave it at its layout
        // default.
        if (Common.get().getSharedPrefData("skipped").equals("1")) {
            cardViewBlockList.setVisibility(View.GONE);
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back.
        switchDnd.setChecked(Common.get().getSharedPrefBooleanData("dnd"));

        switchDnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Common.get().saveSharedPrefBooleanData("dnd", isChecked);
            }
        });

        cardViewVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This progress dialog stays up through the two-second delay and is hidden in
                // restartApp.
                Common.get().showProgressDialog(getActivity());

                // Read again at click time because an earlier tap may have changed the stored
                // value since the view was built.
                int version = Common.get().getSharedPrefIntegerDataVersion("isAppVersion");

                // Value 1 becomes 0 and any other value becomes 1, so a stored 2 also switches to
                // 1; "isLocalBridgeVersion" is kept equal to the new value.
                if(version == 1) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Switch_Old_Version",map);
                    Common.get().saveSharedPrefIntegerData("isAppVersion",0);
                    Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion",0);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("User_Id", Common.get().getSharedPrefData("userId"));
                    ApplicationMain.getInstance().pushCleverTapEventNew("Switch_New_Version",map);
                    Common.get().saveSharedPrefIntegerData("isAppVersion",1);
                    Common.get().saveSharedPrefIntegerData("isLocalBridgeVersion",1);
                }

                int vInt = Common.get().getSharedPrefIntegerDataVersion("isAppVersion");
                Log.d("version_switch",vInt+"");

                restartAfterDelay();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        cardViewLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Signed-in users confirm through a dialog first; everyone else goes straight to
                // logout.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {

                    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View iView = layoutInflater.inflate(R.layout.dialog_logout, null, false);
                    NewDialogFragment dialog = new NewDialogFragment(getActivity());
                    dialog.newInstance(iView, "Logout");
                    dialog.show();

                    Button btnCancel, btnVerify;

                    btnCancel = iView.findViewById(R.id.btn_cancel);
                    btnVerify = iView.findViewById(R.id.btn_logout);

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    btnVerify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logout starts before the dialog is dismissed so the progress dialog
                            // it shows appears while this one closes.
                            logout();
                            dialog.dismiss();
                        }
                    });

                } else {
                    logout();
                }
            }
        });


        cardViewBlockList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), ActivityBlockList.class);
                startActivity(intent);
            }
        });
        return root;

    }

    /**
     * Runs on the handler after the delay, so the fragment may already be detached; the null check
     * guards finishAffinity for that case.
     */
    private void restartApp()
    {
        Common.get().hideProgressDialog();

        int version = Common.get().getSharedPrefIntegerDataVersion("isAppVersion");

        if(version == 1) {
            cardViewVersion.setVisibility(View.VISIBLE);
            txtSwitch.setText("Switch to new version");
        } else {
            if(!Common.get().getSharedPrefBooleanData("isBridgeEnabled")) {
                cardViewVersion.setVisibility(View.GONE);
            } else {
                cardViewVersion.setVisibility(View.VISIBLE);
            }
            txtSwitch.setText("Switch to older version");
        }

        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK;
        // finishAffinity then closes the current task's activities so only the new splash screen
        // remains.
        Intent i = new Intent(FacebookSdk.getApplicationContext(), ActivitySplash.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationMain.getInstance().startActivity(i);
        if (getActivity() != null) {
            getActivity().finishAffinity();
        }
    }

    /**
     * Local state is changed before the network call: the selected player resets to "1" and
     * SportMode is destroyed even if the call later fails, in which case onError only hides the
     * progress dialog.
     */
    void logout() {

        Common.get().showProgressDialog(getActivity());

        Common.get().saveSharedPrefData("key_current_selected_player", "1");
        SportMode.destroy();
        new CallLogOut(ActivityNavigationManage.getInstance(), "", new OnTaskCompletionListener<GeneralResponse>() {
            @Override
            public void onTaskCompleted(GeneralResponse result) {
                Common.get().saveSharedPrefBooleanData("login_status", false);

                HashMap<String, Object> map = new HashMap<>();
                map.put("Date and Time", Common.get().getConvertMillisToDateTime(Common.get().getServerDateTime()));
                ApplicationMain.getInstance().pushCleverTapEventNew("Logout", map);

                try {

                    // The cache lives at cacheDirPath followed by the separator and "ppzcache",
                    // and clearing it removes cached objects left by the signed-out user.
                    File dir = new File(cacheDirPath + File.separator + "ppzcache");
                    CacheManager cache = CacheManager.getInstance(new DiskCache(dir, 102, 3 * 1024 * 1024));
                    cache.clear();

                    // "isNewLoginFlow" picks which login screen opens; both use NEW_TASK with
                    // CLEAR_TASK so the old screens are removed and Back cannot return to them.
                    if (Common.get().getSharedPrefBooleanData("isNewLoginFlow")) {
                        Intent intent = new Intent(ActivityNavigationManage.getInstance(), ActivityLoginV2.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ActivityNavigationManage.getInstance(), ActivityLoginMain.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }

                // These resets run after the try block, so they happen even when clearing the
                // cache or starting the login screen throws.
                Common.get().saveSharedPrefData("State", "0");
                Common.get().saveSharedPrefData("state_id", "0");
                Common.get().saveSharedPrefData("Previous_date", "0");
            }

            @Override
            public void onError(GeneralResponse result) {
                Common.get().hideProgressDialog();
            }
        });
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, here the main thread from the
     * click, so restartApp runs on the UI thread 2000 ms later.
     */
    void restartAfterDelay() {

        Handler handler = new Handler();
        handler.postDelayed(() -> restartApp(), 2000);
    }
}
