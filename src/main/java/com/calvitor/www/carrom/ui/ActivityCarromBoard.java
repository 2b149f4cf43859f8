/*
 * Runs the pre-match carrom board screen: it reads the room and players from the launching intent,
 * watches network state, sends a ready signal and subscribes to socket events through the
 * repository. Network events go through onConnectionLost and onConnectionRestored, which post to
 * the UI thread to show a red or green banner; the green banner hides itself after three seconds
 * unless a new bad-connection event cancels that hide. A socket disconnect shows a non-cancellable
 * reconnecting dialog, the next connect status closes it and, on a true status, sends a reconnect
 * with roomId and the stored userId, and a reconnect reply with false status ends the match. A
 * start-counter event runs a countdown, and onDestroy dismisses the dialog, cancels the timer,
 * unregisters the network listener for this SDK level and disconnects the socket.
 */
package com.calvitor.www.carrom.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.calvitor.www.carrom.repo.RepositoryCarrom;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.custom.NewDialogFragment;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityCarromBoardBinding;
import com.calvitor.www.retrofit.carrom.StartDataCarrom;
import com.calvitor.www.retrofit.carrom.UserDataCarrom;
import com.calvitor.www.carrom.animation.BounceInAnimator;
import com.calvitor.www.carrom.animation.YoYo;
import com.calvitor.www.socket.SocketCarrom;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCarromBoard extends AppCompatActivity {

    /**
     * Set in onCreate from the repository singleton before any listener is registered, because
     * every socket callback below sends through it.
     */
    RepositoryCarrom repository;
    ActivityCarromBoardBinding binding;
    /**
     * Holds the "RoomId" intent extra, which is null when the extra is absent, and goes into the
     * reconnect payload.
     */
    String roomId="";
    /**
     * Replaced by the intent's parcelable list; a null or empty list makes readIntentExtras show a
     * toast and finish.
     */
    ArrayList<UserDataCarrom> players = new ArrayList<>();
    /**
     * At most one reconnect dialog is kept: showReconnectingDialog dismisses the old one before
     * making a new one, and connect status or onDestroy closes it.
     */
    Dialog reconnectDialog;
    /**
     * Built while the activity is constructed on the main thread, so its posted runnables run
     * there; it holds only the delayed banner hide.
     */
    Handler bannerHandler = new Handler();
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    CountDownTimer startTimer;
    /**
     * Guards onCreate so the ready signal and the socket listeners are set up once for this
     * instance.
     */
    boolean readySent = false;

    private void showBadConnection() {
        // Dropping pending callbacks cancels a hide queued by showGoodConnection, so the red
        // banner is not cleared by an earlier green one's timer.
        bannerHandler.removeCallbacksAndMessages(null);
        binding.txtNetConnectivity.setVisibility(View.VISIBLE);
        binding.txtNetConnectivity.setText("Poor internet connection you may lose the game. Check Now.");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectBad));
    }

    /**
     * Visibility is left as it is, so the green text is seen only when the banner is already
     * showing after a bad-connection event.
     */
    private void showGoodConnection() {
        binding.txtNetConnectivity.setText("Your internet connection looks good");
        binding.txtNetConnectivity.setBackgroundColor(getResources().getColor(R.color.colorQuizConnectGood));
        // For example, restored at time t, the banner goes at t plus 3 seconds unless
        // showBadConnection runs first and removes this runnable.
        bannerHandler.postDelayed(()->{
            hideConnectionBannerDelayed();
        },3000);
    }

    private void hideConnectionBanner() {
        binding.txtNetConnectivity.setVisibility(View.GONE);
    }

    private void hideConnectionBannerDelayed() {
        runOnUiThread(()->{
           hideConnectionBanner();
        });
    }

    /**
     * Skips a finishing activity so no dialog is attached to a closing window.
     */
    private void showReconnectingDialog() {
        if(!isFinishing()) {
            if(reconnectDialog != null) {
                reconnectDialog.dismiss();
            }
            reconnectDialog = new Dialog(this, R.style.DialogThemeNetwork);
            View v = LayoutInflater.from(this).inflate(R.layout.reconnecting_llayout, null, false);
            reconnectDialog.setContentView(v);
            reconnectDialog.setCancelable(false);
            ImageView img_load = v.findViewById(R.id.img_load);
            Glide.with(this).load(R.raw.spinner).into(img_load);
            reconnectDialog.show();
            // The window background is made transparent after show, so only the inflated layout
            // with its Glide spinner is visible.
            reconnectDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Reuses the reset dialog layout with its cancel button hidden and the dialog non-cancellable,
     * so tapping OK, which finishes the activity, is the only way out.
     */
    void showMatchEndedDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView txt_message = view.findViewById(R.id.txt_message);
        txt_message.setText("Match ended due to user network disconnection/user turn timeout.\n");
        NewDialogFragment dialogFragment = new NewDialogFragment(this);
        dialogFragment.newInstance(view, " oops!");
        dialogFragment.setCancelable(false);
        dialogFragment.show();
        Button btn_ok = view.findViewById(R.id.btn_ok);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setVisibility(View.GONE);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private ConnectivityManager connectivityManager;
    /**
     * Used only below API 21, where it gets CONNECTIVITY_ACTION broadcasts and checks the active
     * network on each one.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
            if(isConnected) {
                onConnectionRestored();
            } else {
                onConnectionLost();
            }
        }
    };

    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Picks a listener by SDK level: 24 and up follows the system default network, 21 to 23
     * watches every network with internet capability, and older versions use the broadcast
     * receiver.
     */
    void registerNetworkListener() {
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        int version = Build.VERSION.SDK_INT;

        if (version >= 21) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onConnectionRestored();
                }

                @Override
                public void onLosing(Network network, int maxMsToLive) {
                    onConnectionLost();
                }

                @Override
                public void onLost(Network network) {
                    // On 21 to 23 the callback watches all internet networks, so losing one while
                    // another is still the connected active network returns early without showing
                    // the red banner.
                    if (version < 24 && connectivityManager.getActiveNetworkInfo() != null
                            && connectivityManager.getActiveNetworkInfo().isConnected()) {
                        return;
                    }
                    onConnectionLost();
                }

                @Override
                public void onUnavailable() {
                    onConnectionLost();
                }
            };

            if (version >= 24) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest.Builder cb = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                NetworkRequest p = cb.build();
                connectivityManager.registerNetworkCallback(p, networkCallback);
            }
        } else {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

    }

    /**
     * The win amount extra is read into a local; only roomId and players are stored.
     */
    void readIntentExtras() {
        roomId = getIntent().getStringExtra("RoomId");
        String win_amount = getIntent().getStringExtra("winAmount");
        players = getIntent().getParcelableArrayListExtra("players");
        if(players == null || (players.size()<=0)) {
            Toast.makeText(this, "Invalid No. Of users", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    void setupSocketListeners() {

        // Each repository callback moves view work onto the UI thread with runOnUiThread before
        // touching views or dialogs.
        repository.getSocketDisconnect(new OnTaskCompletionListener<Boolean>() {
            @Override
            public void onTaskCompleted(Boolean call) throws JSONException {
                runOnUiThread(()->{
                    showReconnectingDialog();
                });
            }

            @Override
            public void onError(Boolean call) {

            }
        });

        repository.getConnectStatus(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject call) throws JSONException {
                   // The reconnecting dialog is cancelled whatever the status is; only a true
                   // status sends the reconnect below.
                   runOnUiThread(()->{
                       if(reconnectDialog != null) {
                          reconnectDialog.cancel();
                       }
                   });
                if(call.getBoolean("status")) {
                   // The reconnect payload has two fields: roomId from the intent and userId read
                   // from shared preferences.
                   JSONObject data = new JSONObject();
                   data.put("roomId",roomId);
                   data.put("userId", Common.get().getSharedPrefData("userId"));
                   repository.sendReconnect(data);
               }
            }

            @Override
            public void onError(JSONObject call) {

            }
        });

        repository.getUserReconnect(new OnTaskCompletionListener<StartDataCarrom>() {
            @Override
            public void onTaskCompleted(StartDataCarrom call) throws JSONException {
                // A reconnect reply whose status is false means the match is already over on the
                // server side, so the end dialog is shown.
                if(!call.isStatus()){
                //match is over
                   runOnUiThread(()->{
                    showMatchEndedDialog();
                   });
               }

            }

            @Override
            public void onError(StartDataCarrom call) {

            }
        });

        repository.getMatchStartCounter(new OnTaskCompletionListener<JSONObject>() {
            @Override
            public void onTaskCompleted(JSONObject call) throws JSONException {
                runOnUiThread(()->{
                    try {
                        if(call.getBoolean("status")) {
                            binding.txtStartingGame.setText("Game starts in");
                            // startCounter is passed unchanged as the CountDownTimer length, so it
                            // is in milliseconds; 5000 gives a countdown from 5.
                            startCountdown(call.getInt("startCounter"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onError(JSONObject call) {

            }
        });

    }

    /**
     * Network callbacks can arrive off the main thread, so both banner entry points post to the UI
     * thread.
     */
    void onConnectionLost() {
        //show bad connection
        runOnUiThread(()->{showBadConnection();});
    }

    void onConnectionRestored() {
        //show good connection
        runOnUiThread(()->{showGoodConnection();});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before readIntentExtras and the listeners run, since later
        // callbacks write to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carrom_board);
        repository = RepositoryCarrom.getInstance(getApplication());
        readIntentExtras();
        registerNetworkListener();

        if(!readySent) {
            readySent = true;
            repository.sendReady();
            setupSocketListeners();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
        if(startTimer != null) {
            startTimer.cancel();
        }

        // Unregisters whichever of the receiver or network callback registerNetworkListener chose
        // for this SDK level.
        int version = Build.VERSION.SDK_INT;
        if(version < 21) {
            unregisterReceiver(connectivityReceiver);
        }
        if(version >= 21) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        // The socket is looked up by the carrom type saved in shared preferences and disconnected
        // when the board closes.
        SocketCarrom s = SocketCarrom.get(this, Common.get().getSharedPrefData("carrom_type_selected"));
        s.disconnect();

    }

    void startCountdown(int countTime) {
        // Shows the counter and starts a timer that ticks once per second over countTime
        // milliseconds.
        binding.txtCounter.setVisibility(View.VISIBLE);
        (startTimer = new CountDownTimer(countTime,1000) {
            @Override
            public void onTick(long l) {
                // onTick gets the remaining milliseconds and this division rounds up to whole
                // seconds. For example, a tick that lands late at l = 4990 shows 5.
                int counter = (int)((l + 999)/1000);
                binding.txtCounter.setText(counter+"");

                // Each tick replays a one-second bounce on the counter, matching the tick
                // interval.
                YoYo.AnimationComposer composer = YoYo.with(new BounceInAnimator());
                composer.duration(1000);
                composer.pivot(Float.MAX_VALUE,Float.MAX_VALUE);
                composer.interpolate(new AccelerateDecelerateInterpolator());
                composer.playOn(binding.txtCounter);
            }

            @Override
            public void onFinish() {
                // The finish hides the whole counter container, not only the number text.
                binding.rlCounter.setVisibility(View.GONE);
            }
        }).start();
    }

}
