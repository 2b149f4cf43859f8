/*
 * Binds GameDetail entries into a grid of cards and decides what a tap on a card starts. Binding
 * sets the card's visibility from the enable flag, sets the new tag and the leader views, and
 * loads the icon with Picasso. A tap is handled only when the "skipped" preference equals "0". The
 * adapter then blocks further taps on that card for 200 ms, records selectedPosition, and sends
 * the game through showResourceDownloadDialog. That method compares the game's versions with the
 * app and the stored preferences, then either opens the DownloadCarromRes dialog or calls
 * openGame, which starts an activity chosen by game number. Some game numbers first require a
 * squad name, which showSAvaSqaudName validates and submits before saving it locally.
 */
package com.calvitor.www.games.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitor.www.Ludo.LudoPots;
import com.calvitor.www.Ludo.SpeedLudoPots;
import com.calvitor.www.carrom.carromassets.DownloadCarromRes;
import com.calvitor.www.carrom.ui.ActivityCarromMain;
import com.calvitor.www.common.Calls.CallUpdateUserData;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.CustomToast;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.StateSelectionListener;
import com.calvitor.www.common.StateValidation;
import com.calvitor.www.commonflow.GamePotList;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.housie.activities.HousiePotActivity;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.AdapterGamesLayoutGridBinding;
import com.calvitor.www.calvitor.login.ActivityLoginMain;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.PPStringUtils;
import com.calvitor.www.quiz.ui.ActivityQuizMainPage;
import com.calvitor.www.rdl_rummy.RdlRummy;
import com.calvitor.www.retrofit.dynamicLoad.GameDetail;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.sheepfight.ui.ActivityMainSheep;
import com.calvitor.www.snake.MainSnakeActivity;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class AdapterGames extends RecyclerView.Adapter<AdapterGames.GameHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    List<GameDetail> games;
    /**
     * Used for starting game activities, reading resources and the app version code, and for the
     * state and squad dialogs.
     */
    AppCompatActivity activity;
    /**
     * Used for the login dialog, the download dialog and, cast to AppCompatActivity, the
     * squad-name update call.
     */
    private Activity hostActivity;
    /**
     * Set on each handled tap and read later by showDownloadRes and by the squad-name success
     * path; it stays 0 until the first tap.
     */
    int selectedPosition;

    public AdapterGames(
            AppCompatActivity activity,
            Activity hostActivity,
            List<GameDetail> games) {
        this.activity = activity;
        this.games = games;
        this.hostActivity = hostActivity;

    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterGamesLayoutGridBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_games_layout_grid, parent, false);
        return new GameHolder(binding);
    }

    @Override
    public void onBindViewHolder(GameHolder holder, final int position) {
        GameDetail gameDetail = games.get(position);

        // A disabled game hides both its card and its new tag; an enabled one shows the card and
        // shows the tag only when getNewGame() is true.
        if (gameDetail.getEnable()) {
            holder.binding.rlMain.setVisibility(View.VISIBLE);
            if (gameDetail.getNewGame()) {
                holder.binding.newTagImg.setVisibility(View.VISIBLE);
            } else {
                holder.binding.newTagImg.setVisibility(View.GONE);
            }
        } else {
            holder.binding.rlMain.setVisibility(View.GONE);
            holder.binding.newTagImg.setVisibility(View.GONE);
        }


        // Game number 32 is the only game that shows the leader image and text; every other game
        // hides them, so recycled holders are reset.
        if (gameDetail.getGameNo() == 32) {


            holder.binding.imgLeader.setVisibility(View.VISIBLE);
            holder.binding.txtLeader.setVisibility(View.VISIBLE);

        } else {
            holder.binding.imgLeader.setVisibility(View.GONE);
            holder.binding.txtLeader.setVisibility(View.GONE);

        }


        holder.binding.gameName.setText(gameDetail.getGameName());


        // With no icon URL, any pending load is cancelled and the placeholder is shown.
        if (gameDetail.getGameIcon() != null && !gameDetail.getGameIcon().isEmpty()) {
            // Icons are center-cropped to 500x500 pixels, and the same logo placeholder appears
            // while loading and on error.
            Picasso.get()
                    .load(gameDetail.getGameIcon())
                    .centerCrop()
                    .resize(500, 500)
                    .placeholder(activity.getResources().getDrawable(R.drawable.logo_placeholder))
                    .error(activity.getResources().getDrawable(R.drawable.logo_placeholder))
                    .into(holder.binding.quizImage);
        } else {
            // Without the cancel, a request started when this holder showed another game could
            // finish later and replace the placeholder.
            Picasso.get().cancelRequest(holder.binding.quizImage);
            holder.binding.quizImage.setImageResource(R.drawable.logo_placeholder);
        }

        if (gameDetail.getGameBeta() != null) {
            applyBetaState(holder, gameDetail.getGameBeta());
        }


        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value of "skipped" other than "0" leads to the login prompt instead of the
                // game flow.
                if (Common.get().getSharedPrefData("skipped").equals("0")) {

                    Common.get().saveSharedPrefBooleanData("fromBridgeScreen", false);
                    // Disabling the card and re-enabling it 200 ms later on the main thread drops
                    // repeated taps, so one tap does not open two download dialogs or two
                    // activities.
                    holder.binding.rlMain.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.binding.rlMain.setEnabled(true);
                        }
                    }, 200);
                    // Stored before the dialog runs, because showDownloadRes and the squad-name
                    // callback later look up the game through this field.
                    selectedPosition = position;


                    showResourceDownloadDialog(position);

                    // Runs after fromBridgeScreen was set false above, so a tap from this adapter
                    // always records From_BridgeScreen as "no".
                    trackModeVisited(gameDetail);

                } else {
                    showLoginDialog();
                }


            }
        });

    }

    void applyBetaState(GameHolder holder, boolean isBeta) {

    }

    @Override
    public int getItemCount() {
        return games.size();
    }


    public class GameHolder extends RecyclerView.ViewHolder {

        AdapterGamesLayoutGridBinding binding;

        public GameHolder(@NonNull AdapterGamesLayoutGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 12345) {
            int isReadGranted = grantResults[0];

        }
    }

    /**
     * Re-runs the open-or-download decision for the last tapped game, without needing a new tap.
     */
    public void showDownloadRes() {
        showResourceDownloadDialog(selectedPosition);

    }


    /**
     * The dialog view is inflated with no parent and handed to NewDialogFragment, and both buttons
     * dismiss it.
     */
    void showLoginDialog() {
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dialog_to_login, null, false);
        Button btnOkayLogin = popupView.findViewById(R.id.btn_okay);
        Button btnCancelLogin = popupView.findViewById(R.id.btn_cancel);

        final NewDialogFragment dialog = new NewDialogFragment(hostActivity);
        dialog.newInstance(popupView, "please login");
        dialog.show();

        btnOkayLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainInt = new Intent(hostActivity, ActivityLoginMain.class);
                hostActivity.startActivity(mainInt);
                // finishAffinity closes the host's task stack, so Back from the login screen does
                // not return to this list.
                hostActivity.finishAffinity();
                dialog.dismiss();
            }
        });

        btnCancelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

    }

    /**
     * Worked cases with appVersion 48. If gameVersion is 50, a dynamic game downloads with "50-d".
     * A non-dynamic game also gets "50-d" when BIG_SIZE_APK is true and "50" when it is false. If
     * gameVersion is 48 or lower, a non-dynamic game opens at once. A dynamic game downloads
     * "48-d" unless BIG_SIZE_APK is true and both stored versions already meet the required ones.
     */
    public void showResourceDownloadDialog(int position) {


        // The preference keys come from the game's own prefixes, so each game has its own stored
        // asset and so version numbers.
        int assetsVersion = Common.get().getSharedPrefIntegerData(games.get(position).getPrefixAssets());
        int soVersion = Common.get().getSharedPrefIntegerData(games.get(position).getPrefixSo());

        int appVersion = Common.get().getVersionCode(activity);

        if (games.get(position).getGameVersion() > appVersion) {

            Log.d("DEV_TEST", "gameversion > appVersion ");
            if (games.get(position).getDynamic()) {

                Log.d("DEV_TEST", "isDynamic TRUE");

                downloadResource(position, games.get(position).getGameVersion() + "-d");
            } else {
                Log.d("DEV_TEST", "isDynamic FALSE");
                // check if BIG_SIZE_APK is available or not
                if (activity.getResources().getBoolean(R.bool.BIG_SIZE_APK)) {
                    downloadResource(position, games.get(position).getGameVersion() + "-d");
                    Log.d("DEV_TEST", "casual code AVAILABLE");
                } else {
                    downloadResource(position, games.get(position).getGameVersion().toString());
                    Log.d("DEV_TEST", "casual code NOT AVAILABLE");
                }
            }

        } else {
            if (games.get(position).getDynamic()) {
                if (activity.getResources().getBoolean(R.bool.BIG_SIZE_APK)) {
                    // Both conditions must hold: required asset version 3 against a stored 3
                    // passes, but a required so version of 4 against a stored 2 sends the game to
                    // download.
                    if (games.get(position).getAssetVersion() <= assetsVersion &&
                            games.get(position).getSoVersion() <= soVersion) {
                        openGame(position);
                    } else {
                        downloadResource(position, appVersion + "-d");
                        Log.d("DEV_TEST", "DOwnload asset/so");
                    }
                } else {
                    downloadResource(position, appVersion + "-d");
                    Log.d("DEV_TEST", "DOwnload BIG SIZE");
                }

            } else {
                openGame(position);
            }
        }
    }

    /**
     * The version string built by the caller, such as "50-d" or "48", is passed through unchanged
     * to the download dialog.
     */
    private void downloadResource(int position, String appVersion) {
        new DownloadCarromRes(hostActivity, games.get(position), appVersion).showBottomDialog();
    }

    /**
     * The same parameter map is sent under the "Mode_Visited" name to both analytics calls.
     */
    void trackModeVisited(GameDetail gameDetail) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("Game_Mode", gameDetail.getGameName());
        if (Common.get().getSharedPrefBooleanData("fromBridgeScreen"))
            param.put("From_BridgeScreen", "yes");
        else
            param.put("From_BridgeScreen", "no");
        ApplicationMain.getInstance().pushCleverTapEventNew("Mode_Visited", param);
        ApplicationMain.getInstance().pushEvdezoEvent("Mode_Visited", param);

    }

    void openGame(int position) {
        Intent intent;
        // Cases 6 and 7 fall through to 11, so all three open the quiz page. A game number with no
        // matching case does nothing.
        switch (games.get(position).getGameNo()) {
            case 6:
                //quiz
            case 7:
                //quiz
            case 11:
                intent = new Intent(activity, ActivityQuizMainPage.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                ApplicationMain.getInstance().pushCleverTapEvent("Quiz_button_click");
                break;
            case 12:
                intent = new Intent(activity, MainSnakeActivity.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 18:
                intent = new Intent(activity, GamePotList.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 19:
                intent = new Intent(activity, ActivityMainSheep.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 20:
                intent = new Intent(activity, ActivityCarromMain.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 21:
                intent = new Intent(activity, HousiePotActivity.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 24:
                intent = new Intent(activity, LudoPots.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 25:
            case 26:
            case 27:
                // For 25 to 27 no activity is started here; the squad dialog appears only when
                // team_name is empty, and a set team_name makes the tap do nothing.
                if (Common.get().getSharedPrefData("team_name").equals("")) {
                    showSAvaSqaudName();
                }

                break;
            case 28:
                intent = new Intent(activity, GamePotList.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
            case 41:

                if (Common.get().getSharedPrefData("team_name").equals("")) {

                    showSAvaSqaudName();

                } else {
                    // A state_id of "0" shows the state dialog in place of launching. A successful
                    // selection only saves the state, so RdlRummy starts on a later tap.
                    if (Common.get().getSharedPrefData("state_id").equals("0")) {
                        new StateValidation(activity, new StateSelectionListener() {
                            @Override
                            public void onStateSelected(String name, String stateId) {
                                Common.get().saveSharedPrefData("State", name);
                                Common.get().saveSharedPrefData("state_id", stateId);
                                Common.get().saveSharedPrefData("Previous_date",
                                        PPStringUtils.getCurrentTimeStamp());

                            }

                            // The failure path stores "0" for both values, so the next tap on this
                            // game shows the state dialog again.
                            @Override
                            public void onStateSelectionError() {
                                CustomToast.show_toast(activity, "Could not select state", Snackbar.LENGTH_SHORT);
                                Common.get().saveSharedPrefData("State", "0");
                                Common.get().saveSharedPrefData("state_id", "0");
                                Common.get().saveSharedPrefData("Previous_date",
                                        PPStringUtils.getCurrentTimeStamp());


                            }
                        }).showStateDialog();
                    } else {
                        new RdlRummy(activity);
                    }
                }
                break;
            case 44:
                intent = new Intent(activity, SpeedLudoPots.class);
                intent.putExtra("gameDetail", games.get(position));
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * The dialog view is inflated from activity, but the update call uses hostActivity cast to
     * AppCompatActivity, so the host must be one.
     */
    void showSAvaSqaudName() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.dialog_create_squad, null, false);
        final NewDialogFragment dialog = new NewDialogFragment(activity);
        dialog.newInstance(popupView, "Set your Squad Name");
        dialog.show();
        EditText edtSquadName = popupView.findViewById(R.id.edt_squad_name);
        Button btnSave = popupView.findViewById(R.id.btn_save);
        TextView squadErrorText = popupView.findViewById(R.id.txt_sqaud_error);

        edtSquadName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the server error shown by onError, so a stale message does not
                // stay next to a changed name.
                squadErrorText.setVisibility(View.GONE);

            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String sqadName = edtSquadName.getText().toString();

                // The checks run in order and stop at the first failure: "" fails as required,
                // "abc" fails the minimum, 13 characters fail the maximum, and "ab#cdef" fails the
                // pattern, which allows only letters, digits and spaces. "Team 1" passes.
                if (sqadName.isEmpty()) {
                    edtSquadName.setError("Name Required!");
                    edtSquadName.requestFocus();

                } else if (sqadName.length() < 6) {
                    edtSquadName.setError("Minimum 6 Characters!");
                    edtSquadName.requestFocus();
                } else if (sqadName.length() > 12) {
                    edtSquadName.setError("Maximum 12 Characters!");
                    edtSquadName.requestFocus();
                } else if (!sqadName.matches("[a-zA-Z0-9 ]*")) {
                    edtSquadName.setError("Special characters not allowed");
                    edtSquadName.requestFocus();
                } else {
                    // The progress dialog is hidden in both callbacks, so either outcome clears
                    // it.
                    Common.get().showProgressDialog(activity);
                    new CallUpdateUserData((AppCompatActivity) hostActivity, edtSquadName.getText().toString())
                            .setOnTaskCompletionListener(new OnTaskCompletionListener() {
                                @Override
                                public void onError(Object type) {

                                    Common.get().hideProgressDialog();
                                    // After a 50 ms delay the field shakes and the response's
                                    // message is shown. The error object must be a
                                    // UserDataResponse.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.shake);
                                            edtSquadName.clearAnimation();
                                            anim.reset();
                                            edtSquadName.startAnimation(anim);
                                            UserDataResponse data = (UserDataResponse) type;
                                            squadErrorText.setText(data.getMessage());
                                            squadErrorText.setVisibility(View.VISIBLE);
                                        }
                                    }, 50);


                                }

                                @Override
                                public void onTaskCompleted(Object type) {
                                    Common.get().hideProgressDialog();
                                    UserDataResponse response = (UserDataResponse) type;
                                    // An unsuccessful response leaves the dialog open with no
                                    // message shown, so the user can edit and try again.
                                    if (response.isSuccess()) {
                                        dialog.dismiss();
                                        Common.get().saveSharedPrefData("team_name", edtSquadName.getText().toString());
                                        // The game is looked up through selectedPosition. Only
                                        // game 41 goes on to start RdlRummy after saving the name;
                                        // games 25 to 27 just close the dialog.
                                        if (games.get(selectedPosition).getGameNo() == 41) {
                                            new RdlRummy(activity);
                                        }

                                    }

                                }
                            });


                }


            }
        });
    }


}
