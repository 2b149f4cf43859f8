/*
 * Hosts the Flutter screen and hands it the signed-in user's credentials from the launching
 * intent. configureFlutterEngine opens two method channels on the engine's messenger, reads four
 * intent extras into fields, then posts sendLeagueData, which packs them into JSON and calls the
 * Dart side's loadLeague. Calls from Dart arrive on the exit channel, where loadSport and
 * loadStanding get a null reply and any other method is refused.
 */
package com.calvitor.www.flutter;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.calvitor.www.common.GameModePojo;
import com.calvitor.www.calvitor.cricket.FragmentFootball2;
import com.calvitor.www.calvitor.utils.AppConstants;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FlutterFragmentActivity {

    private MethodChannel exitChannel;
    private MethodChannel loadChannel;
    /**
     * Each channel name has to match the name the Dart code uses for that channel, or its calls go
     * nowhere.
     */
    private String openChannelName = "FlutterOpen";
    private String exitChannelName = "FlutterExit";

    /**
     * These stay empty strings until configureFlutterEngine, and then become null for any extra
     * the intent lacks.
     */
    String userId = "";
    String userToken = "";
    String userKey = "";
    String clientService = "";
    String id = "";


    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        loadChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), openChannelName);
        exitChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), exitChannelName);

        userId = getIntent().getStringExtra("userId");
        userToken = getIntent().getStringExtra("userToken");
        userKey = getIntent().getStringExtra("userKey");
        clientService = getIntent().getStringExtra("Client-Service");

        JSONObject json = new JSONObject();

        try {
            // A zero delay still defers the send until this method has returned and the engine
            // setup is done.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    sendLeagueData(json);
                }
            }, 0);

        }  catch (Exception e) {
            e.printStackTrace();
        }



        exitChannel.setMethodCallHandler((call,result)->{

            if(call.method.equals("loadSport")) {
                HashMap<String, String> gameMode = call.arguments();
                if (gameMode != null) {
                    Log.d("GameMode", gameMode.get("mode").toString());
                }
                // Replying is what lets the Dart side's invokeMethod future complete.
                result.success(null);
            }else {
                if(call.method.equals("loadStanding")) {
                    // The home page is absent when the app was restored straight into this screen.
                    if (FragmentFootball2.getInstance() != null) {
                        List<GameModePojo> list = FragmentFootball2.getInstance().gameModes;
                        String gameMode = AppConstants.sportNames[1];
                        for(int i=0; i<list.size(); i++) {
                            if(list.get(i).getGame_mode().equals(gameMode)) {

                            }
                        }
                    }
                    result.success(null);
                } else {
                    // On the Dart side, this makes invokeMethod throw MissingPluginException.
                    result.notImplemented();
                }
            }
        });
    }

    private void sendLeagueData(JSONObject json) {
        Log.d("flutter","executed");
        try {
            // JSONObject.put with a null value removes the key, so a missing extra is left out
            // rather than sent as null.
            json.put("ID",userId);
            json.put("Authorization", userToken);
            json.put("PPM-API-KEY",userKey);
            json.put("Client-Service",clientService);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("flutter_host","sending league data");
        loadChannel.invokeMethod("loadLeague", json.toString());

    }
}
