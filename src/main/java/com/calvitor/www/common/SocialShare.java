/*
 * Offers two ways to share a squad from a bottom sheet. The in-app option posts the squad and
 * match data as JSON to the social API. The other option sends an image of a given view, with a
 * caption, through the system share chooser. The constructor stores the squad data, inflates the
 * sheet and wires both buttons; callers then call show() and may register a completion listener.
 * The listener is called only when the in-app post returns a non-null body.
 */
package com.calvitor.www.common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvitor.www.custom.SocialExclusionStrategy;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.BottomsheetShareBinding;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.ApiClientSocial;
import com.calvitor.www.retrofit.ApiInterface;
import com.calvitor.www.retrofit.GeneralResponse;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.social.ShareBody;
import com.calvitor.www.retrofit.social.ShareData;
import com.calvitor.www.retrofit.social.ShareMatchData;
import com.calvitor.www.retrofit.social.ShareTeamPlayers;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.TeamPlayerData;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialShare {

    private final AppCompatActivity context;
    private final View rl_main;
    private final BottomsheetShareBinding binding;
    private final BottomSheetDialog mBottomSheetDialog;
    private final MatchData matchData;
    private final BottomSheetDialog viewSquadDialog;
    private final int team1Count, team2Count;
    private final ArrayList<TeamPlayerData> starCaptainPlayers;
    private final ArrayList<Integer> playerCountList;
    private final String squadName;
    private final String squadId;
    private final TeamDataResponse teamDataResponse;
    private final ApiInterface apiInterface;
    /**
     * Optional and null-checked. It is read inside the network callback, so it can be set any time
     * before the response arrives.
     */
    private OnTaskCompletionListener onTaskCompletionListener;

    public SocialShare(AppCompatActivity context, View rl_main, BottomSheetDialog viewSquadDialog, MatchData matchData, int team1Count, int team2Count, ArrayList<TeamPlayerData> starCaptainPlayers, ArrayList<Integer> playerCountList, String squadId, TeamDataResponse teamDataResponse, String squadName) {

        this.context = context;
        this.rl_main = rl_main;
        this.viewSquadDialog = viewSquadDialog;
        this.matchData = matchData;
        this.team1Count = team1Count;
        this.team2Count = team2Count;
        this.starCaptainPlayers = starCaptainPlayers;
        this.playerCountList = playerCountList;
        this.squadId = squadId;
        this.teamDataResponse = teamDataResponse;
        this.squadName = squadName;

        //init Api
        apiInterface = ApiClientSocial.getClient(context);

        // Inflated with no parent; the sheet below becomes the owner of the binding's root.
        binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.bottomsheet_share, null, false);
        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(binding.getRoot());

        // Both click listeners are wired here, so show() works right after construction.
        doTask();
    }

    void doTask() {

        binding.lnrInApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Credentials and the sport mode are read at tap time, so the values current at
                // that moment are sent.
                String userId = Common.get().getSharedPrefData("userId");
                String ppmId = Common.get().getSharedPrefData("ppmId");
                String token = Common.get().getSharedPrefData("token");
                String key = Common.get().getSharedPrefData("key");
                String selectedSportMode = Common.get().getSelectedSportMode();

                ShareMatchData shareMatchData = new ShareMatchData();
                shareMatchData.setMatch_end_datetime(matchData.getMatch_end_datetime());
                shareMatchData.setMatch_start_datetime(matchData.getMatch_start_datetime());
                shareMatchData.setStatus(matchData.getStatus());
                shareMatchData.setTeam1_name(matchData.getTeam1_name());
                shareMatchData.setTeam2_name(matchData.getTeam2_name());
                // If the underscored team1 name is null or empty, both team names are replaced
                // from the alternate getters, team2 included.
                if (matchData.getTeam1_name() == null || matchData.getTeam1_name().isEmpty()) {
                    shareMatchData.setTeam1_name(matchData.getTeam1name());
                    shareMatchData.setTeam2_name(matchData.getTeam2name());
                }
                shareMatchData.setTeam1_shortname(matchData.getTeam1_shortname());
                shareMatchData.setTeam2_shortname(matchData.getTeam2_shortname());

                shareMatchData.setTeam1Count(team1Count);
                shareMatchData.setTeam2Count(team2Count);

                ArrayList<ShareTeamPlayers> shareTeamPlayersList = new ArrayList<>();

                // One ShareTeamPlayers is built per entry, copying seven fields; an empty list
                // sends an empty player list.
                for (int i = 0; i < starCaptainPlayers.size(); i++) {

                    ShareTeamPlayers shareTeamPlayers = new ShareTeamPlayers();
                    shareTeamPlayers.setCaptainPlayer(starCaptainPlayers.get(i).getIs_captain_player());
                    shareTeamPlayers.setStarPlayer(starCaptainPlayers.get(i).getIs_star_player());
                    shareTeamPlayers.setSubstitutePlayer(starCaptainPlayers.get(i).getIs_substitute_player());
                    shareTeamPlayers.setGems(starCaptainPlayers.get(i).getGems());
                    shareTeamPlayers.setPlayerName(starCaptainPlayers.get(i).getPlayer_name());
                    shareTeamPlayers.setTeamName(starCaptainPlayers.get(i).getTeam_name());
                    shareTeamPlayers.setScore(starCaptainPlayers.get(i).getScore());

                    shareTeamPlayersList.add(shareTeamPlayers);
                }

                ShareData shareData = new ShareData();

                shareData.setMatchData(shareMatchData);
                shareData.setPlayerList(shareTeamPlayersList);
                shareData.setPlayerCountList(playerCountList);
                shareData.setSquadId(squadId);
                shareData.setFullSquadData(teamDataResponse);
                shareData.setSquadName(squadName);

                ShareBody shareBody = new ShareBody();

                shareBody.setGameMode(selectedSportMode);
                shareBody.setOwnerId(userId);
                shareBody.setType(AppConstants.ShareTypes.squadShare.toString());

                shareBody.setData(shareData);

                // Gson skips any field that SocialExclusionStrategy rejects, so only admitted
                // fields reach the request.
                String json1 = new GsonBuilder().addSerializationExclusionStrategy(new SocialExclusionStrategy()).create().toJson(shareBody);
                try {
                    JSONObject shareBodyObj = new JSONObject(json1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The JSON string is parsed back into a Gson JsonObject, and that object is what
                // shareSquad receives as the body.
                JsonParser jsonParser = new JsonParser();
                JsonObject gsonObject = jsonParser.parse(json1).getAsJsonObject();

                okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json; charset=utf-8");
                RequestBody body1 = RequestBody.create(JSON, gsonObject.toString());

                // ppmId, token and key go with the call. enqueue runs it asynchronously, and
                // Retrofit delivers the callbacks on the main thread on Android.
                apiInterface.shareSquad(ppmId, token, key, gsonObject).enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

                        GeneralResponse generalResponse = response.body();

                        // Any non-null body counts as success, whatever its content. An error
                        // status gives a null body and the generic message.
                        if (generalResponse != null) {

                            if (onTaskCompletionListener != null) {
                                try {
                                    // onTaskCompleted is declared to throw JSONException, which is
                                    // only logged here.
                                    onTaskCompletionListener.onTaskCompleted("completed");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            CustomToast.show_toast(context, context.findViewById(android.R.id.content), generalResponse.getMsg(), Toast.LENGTH_SHORT);

                        } else {
                            CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        CustomToast.show_toast(context, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT);
                    }
                });

                // The sheet is hidden right after the request is queued, before any response, so
                // the toasts appear with the sheet already gone.
                hide();
            }
        });

        binding.lnrOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sheet is cancelled before the chooser opens. The later hide() call acts on
                // the same dialog.
                mBottomSheetDialog.cancel();

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The attached image is a URI for a snapshot of rl_main, produced by
                    // BitmapUriGenerator at tap time.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, BitmapUriGenerator.get(context).getUri(rl_main));
                    shareIntent.setType("image/jpeg");
                    // The caption uses only the short team names.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "This is my squad for match " + matchData.getTeam1_shortname() + " vs " + matchData.getTeam2_shortname() + " on SquadArena.");
                    context.startActivity(Intent.createChooser(shareIntent, "Share Squad Using :"));

                hide();
            }
        });

    }

    /**
     * Hides the sheet without dismissing it, so a later show() can display the same instance
     * again.
     */
    public void hide() {
        mBottomSheetDialog.hide();
    }

    public void setShareListener(OnTaskCompletionListener onTaskCompletionListener) {

        this.onTaskCompletionListener = onTaskCompletionListener;
    }

    public void show() {
        mBottomSheetDialog.show();
    }
}
