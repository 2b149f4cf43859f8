/*
 * Builds an https deep link from pot, match, feed, tournament, game-pot or housie data and
 * shortens it with Firebase Dynamic Links. The short link then goes to a registered listener or
 * into a text share chooser. Each constructor stores its inputs and at once calls buildDeepLink,
 * buildDeepLinkGames or buildDeepLinkHousie. That builder fills myUrl with the long link and calls
 * shrinkDeepLink. The constructor used also picks the message: shareDeepLink tests potCode, then
 * housiePotId, then feedData, and otherwise uses pot and match text. Shortening starts during
 * construction, so a listener set with setOnTaskCompletionListener counts only if it is set before
 * the task completes.
 */
package com.calvitor.www.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.calvitor.www.housie.models.Pots;
import com.calvitor.www.housie.models.UpcomingPot;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ReceiverShare;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.calvitor.www.retrofit.feed.FeedData;
import com.calvitor.www.retrofit.ludo.LudoPot;
import com.calvitor.www.retrofit.match.MatchData;
import com.calvitor.www.retrofit.pot.PotData;
import com.calvitor.www.retrofit.tournament.TournamentData;
import com.calvitor.www.retrofit.viewstanding.PotList;

import org.json.JSONException;

public class GetDeepLink {

    /**
     * Set only by the game-pot constructor; shareDeepLink reads it only when potCode is not -1,
     * which that constructor sets.
     */
    private String mode = null;
    /**
     * Mode strings passed in by callers. shareDeepLink compares mode only with LUDO and CHESS; any
     * other value, including the other constants, gets the snake message.
     */
    public static final String QUIZ = "quiz";
    public static final String LUDO = "24";
    public static final String CHESS = "18";
    public static final String SPEEDLUDO = "44";
    public static final String SNAKE = "12";
    public static final String HOUSIE = "21";
    public static final String CARROM = "20";
    Activity flutterActivity;
    /**
     * Holds the long link after building, the short link after a successful shortening, and ""
     * after a failed one.
     */
    String myUrl = "";
    String winAmount = "";
    String entryFee = "";
    String schemeType = "";
    /**
     * Only the PotList path overwrites this; every other path sends "-" as the referral_code
     * parameter.
     */
    String referralCode = "-";
    /**
     * Set only by the feed constructor; when true, shareDeepLink reports the chosen share target
     * back instead of just opening the chooser.
     */
    boolean getResult = false;
    /**
     * -1 means "not this kind of link"; shareDeepLink uses these sentinels to choose the message.
     */
    int potCode = -1, housiePotId = -1;
    String time;
    Pots housiePots;
    UpcomingPot upcomingPotHousie;
    AppCompatActivity activity;
    Uri uri;
    OnTaskCompletionListener<String> onTaskCompletionListener;
    PotList o_PotList;
    LudoPot ludoPot;
    PotData potData;
    MatchData matchData;
    TournamentData tournamentData;
    FeedData feedData;

    /**
     * Creates empty PotData and MatchData so that buildDeepLink's else branch and match getters
     * have objects to read; the pot and match parameters then carry those objects' defaults.
     */
    public GetDeepLink(FeedData feedData, AppCompatActivity activity, boolean getResult){
        potData = new PotData();
        matchData = new MatchData();
        this.activity = activity;
        this.feedData = feedData;
        this.getResult = getResult;

        buildDeepLink();
    }

    private void buildDeepLink() {
        String potId = "";
        String joinedInviteId = "";
        // PotList wins over PotData when both could apply; its int scheme type is turned into the
        // string that shareDeepLink later compares with "2".
        if (o_PotList != null) {
            potId = o_PotList.getPot_id();
            schemeType = Integer.toString(o_PotList.getScheme_type());
            joinedInviteId = o_PotList.getJoined_id_invite();
            winAmount = o_PotList.getWinamount();
            entryFee = o_PotList.getBaseamount();
            referralCode = o_PotList.getReferral_code();
        } else {
            potId = potData.getPot_id();
            schemeType = potData.getScheme_type();
            joinedInviteId = potData.getJoined_id_invite();
            winAmount = potData.getWinamount();
            entryFee = potData.getBaseamount();
        }
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .authority("sportsapp.example")
                .appendQueryParameter("feed_id", feedData != null ? feedData.get_id() : "-1")
                .appendQueryParameter("pot_id", potId)
                .appendQueryParameter("joined_id_invite", joinedInviteId)
                .appendQueryParameter("scheme_type", schemeType)
                .appendQueryParameter("referral_code", referralCode)
                .appendQueryParameter("match_id", matchData.getMatch_id())
                .appendQueryParameter("series_id", matchData.getSeries_id())
                .appendQueryParameter("master_team1", matchData.getMaster_team1())
                .appendQueryParameter("master_team2", matchData.getMaster_team2())
                .appendQueryParameter("match_start_datetime", matchData.getMatch_start_datetime())
                .appendQueryParameter("team1_shortname", matchData.getTeam1_shortname())
                .appendQueryParameter("team2_shortname", matchData.getTeam2_shortname())
                .appendQueryParameter("status", matchData.getStatus())
                .appendQueryParameter("game_mode", Common.get().getSelectedSportMode());

        // tournament_id is added only when tournament data was given, so plain pot links omit it.
        if (tournamentData != null) {
            uriBuilder.appendQueryParameter("tournament_id", tournamentData.getTournament_id());
        }
        uri = uriBuilder.build();

        // Kept as the long form so myUrl is usable even before shortening finishes.
        myUrl = uri.toString();

        // creating short dynamic link for shareing
        shrinkDeepLink(uri);
    }

    /**
     * Pot and match link for a regular contest; shareDeepLink then uses the private or public
     * message depending on scheme type.
     */
    public GetDeepLink(PotData potData, MatchData matchData, final AppCompatActivity activity){
        this.potData = potData;
        this.matchData = matchData;
        this.activity = activity;

        buildDeepLink();
    }

    /**
     * Like the pot and match constructor, but a non-null tournament makes the public message the
     * tournament message.
     */
    public GetDeepLink(PotData potData, MatchData matchData, final AppCompatActivity activity, TournamentData tournamentData){
        this.potData = potData;
        this.matchData = matchData;
        this.activity = activity;
        this.tournamentData = tournamentData;

        buildDeepLink();
    }

    /**
     * Pot-list variant: besides the pot fields it also supplies the referral code put into the
     * link and the private message.
     */
    public GetDeepLink(PotList o_PotList, MatchData matchData, final AppCompatActivity activity){
        this.o_PotList = o_PotList;
        this.matchData = matchData;
        this.activity = activity;

        buildDeepLink();
    }

    public GetDeepLink(PotList o_PotList, MatchData matchData, final AppCompatActivity activity, TournamentData tournamentData){
        this.o_PotList = o_PotList;
        this.matchData = matchData;
        this.activity = activity;
        this.tournamentData = tournamentData;

        buildDeepLink();
    }

    /**
     * ludoPot must not be null, since its code is read at once; a code other than -1 makes
     * shareDeepLink use the game message.
     */
    public GetDeepLink(final AppCompatActivity activity, LudoPot ludoPot, String mode){
        this.mode = mode;
        this.activity = activity;
        potCode = ludoPot.getCode();
        this.ludoPot = ludoPot;
        buildDeepLinkGames(mode);
    }

    private void buildDeepLinkGames(String mode){
        Uri.Builder uriBuilder = new Uri.Builder();

        // potCode + "" turns the int into text, e.g. 1234 becomes "1234"; mode is also sent as a
        // query parameter.
        uriBuilder.scheme("https")
                .authority("sportsapp.example")
                .appendQueryParameter("pot_code", potCode + "")
                .appendQueryParameter("game_mode", Common.get().getSelectedSportMode())
                .appendQueryParameter("mode", mode);

        uri = uriBuilder.build();

        myUrl = uri.toString();

        // creating short dynamic link for shareing
        shrinkDeepLink(uri);
    }

    private void shrinkDeepLink(Uri uri) {

        // The fallback URL is used on Android when the app is not installed, and forced redirect
        // skips the preview page before opening the link.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(uri)
                .setDomainUriPrefix("https://links.sportsapp.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .setFallbackUrl(Uri.parse("https://sportsapp.example/fantasy-sports-app-download"))
                                .build())
                .setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters.Builder()
                        .setForcedRedirectEnabled(true)
                        .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("com.ppm")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .setMinimumVersion("2.1")
                                .build())
                .buildShortDynamicLink(2)
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    // Listeners added with an Activity are removed in that activity's onStop, so
                    // if it stops before the task completes, nothing is shared or reported.
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            myUrl = task.getResult().getShortLink().toString();
                            task.getResult().getPreviewLink();

                            // A registered listener receives the short link in place of the share
                            // chooser. The interface's onTaskCompleted declares JSONException,
                            // which is caught and ignored here.
                            if (onTaskCompletionListener != null) {
                                try {
                                    onTaskCompletionListener.onTaskCompleted(myUrl);
                                } catch (JSONException e) {
                                }
                            } else {
                                shareDeepLink(myUrl);
                            }
                        } else {
                            // On failure the listener is not called and nothing is shared.
                            myUrl = "";
                        }
                    }
                });
    }

    private void shareDeepLink(String link) {
        String message = "";

        if (potCode != -1){
            // Format arguments are win amount, base amount, link and pot code, in the order the
            // string resources expect; mode LUDO picks the ludo text, CHESS the chess text,
            // anything else the snake text.
            message = String.format(mode.equals(LUDO) ? activity.getResources().getString(R.string.share_private_ludo_message) : mode.equals(CHESS) ? activity.getResources().getString(R.string.share_private_chess_message) :activity.getResources().getString(R.string.share_private_snake_message), ludoPot.getWinAmount(), ludoPot.getBaseamount(), link, potCode);
        }else if (housiePotId != -1){
            // Amounts come from housiePots when present, otherwise from the upcoming pot, matching
            // the choice made in the housie constructor.
            message = String.format(activity.getResources().getString(R.string.share_housie_pot_message),
                    time,
                    housiePots == null ? upcomingPotHousie.getWinAmount() : housiePots.getWinAmount(),
                    housiePots == null ? upcomingPotHousie.getBaseAmount() : housiePots.getBaseAmount(),
                    link);
        }else if (feedData != null){
            // Both sides are lower-cased, so "SquadShare" and "squadshare" both match; the game
            // mode indexes AppConstants.sportNames.
            if (feedData.getType().toLowerCase().equals("squadShare".toLowerCase())){
                message = String.format(activity.getResources().getString(R.string.share_squad_feed_message),
                        AppConstants.sportNames[feedData.getGameMode()],
                        feedData.getData().getMatchData().getTeam1_name(),
                        feedData.getData().getMatchData().getTeam2_name(),
                        link);
            }else if (feedData.getType().toLowerCase().contains("topEarners".toLowerCase())){
                String period = "these";

                // These checks are case-sensitive: "dailyTopEarners" gives "today's", but
                // "DailyTopEarners" keeps "these".
                if (feedData.getType().contains("daily")){
                    period = "today's";
                }else if (feedData.getType().contains("weekly")){
                    period = "this weeks";
                }else if (feedData.getType().contains("monthly")){
                    period = "this months";
                }
                message = String.format("Have you checked %1$s top earners?\n\n" +
                                "1st Rank %2$s earned Rs. %3$s\n\n" +
                                "2nd Rank %4$s earned Rs. %5$s\n\n" +
                                "3rd Rank %6$s earned Rs. %7$s\n\n" +
                                "Click on this link to view the post %8$s",
                        period,
                        feedData.getData().getOne().getName(),
                        feedData.getData().getOne().getWinAmt(),
                        feedData.getData().getTwo().getName(),
                        feedData.getData().getTwo().getWinAmt(),
                        feedData.getData().getThree().getName(),
                        feedData.getData().getThree().getWinAmt(),
                        link);
            }
            else if (feedData.getType().toLowerCase().equals("topMatchWinners".toLowerCase())){
                // Same text as top earners, but the ranks come from the nested earners object and
                // the period is always "these".
                message = String.format("Have you checked %1$s top earners?\n\n" +
                                "1st Rank %2$s earned Rs. %3$s\n\n" +
                                "2nd Rank %4$s earned Rs. %5$s\n\n" +
                                "3rd Rank %6$s earned Rs. %7$s\n\n" +
                                "Click on this link to view the post %8$s",
                        "these",
                        feedData.getData().getEarners().getOne().getName(),
                        feedData.getData().getEarners().getOne().getWinAmt(),
                        feedData.getData().getEarners().getTwo().getName(),
                        feedData.getData().getEarners().getTwo().getWinAmt(),
                        feedData.getData().getEarners().getThree().getName(),
                        feedData.getData().getEarners().getThree().getWinAmt(),
                        link);
            }else {
                // Any other feed type gets a generic message with only the link.
                message = String.format("Here is an amazing post from SportsApp. Click on this link %1$s to check the feed.",
                        link);
            }
        }else {
            // Scheme type "2" gives the private message with the referral code. Otherwise the
            // tournament message is used when tournament data exists, else the public message.
            // E.g. scheme "1" with no tournament gives link, amounts and "Team1 vs Team2".
            message = schemeType.equals("2") ? String.format(activity.getResources().getString(R.string.share_private_message),
                    link,
                    winAmount,
                    entryFee,
                    matchData.getTeam1_name() + " vs " + matchData.getTeam2_name(),
                    referralCode) : tournamentData != null ? String.format(activity.getResources().getString(R.string.share_tourn_message),
                    link,
                    winAmount,
                    entryFee,
                    tournamentData.getTournament_name()) : String.format(activity.getResources().getString(R.string.share_message),
                    link,
                    winAmount,
                    entryFee,
                    matchData.getTeam1_name() + " vs " + matchData.getTeam2_name());
        }

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_heading));
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Used for the result-based and plain launches; the IntentSender launch builds its own
        // chooser from sendIntent.
        Intent shareIntent = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_heading));

        // Only feed links can set getResult, so pot, game and housie links always use the plain
        // launch below.
        if (getResult) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent receiverIntent = new Intent(activity, ReceiverShare.class);

                // Request code 6542 matches the one used by startActivityForResult below.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 6542, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_heading), pendingIntent.getIntentSender()));
            } else {
                // Before API 22 the chooser cannot report its choice, so the result comes to the
                // activity's onActivityResult with request code 6542.
                activity.startActivityForResult(shareIntent, 6542);
            }
        } else {
            activity.startActivity(shareIntent);
        }
    }

    public void setOnTaskCompletionListener(OnTaskCompletionListener<String> onTaskCompletionListener) {
        this.onTaskCompletionListener = onTaskCompletionListener;
    }

    /**
     * At least one of housiePots and upcomingPotHousie must not be null; the id comes from
     * housiePots when it is present, otherwise from the upcoming pot.
     */
    public GetDeepLink(AppCompatActivity activity, Pots housiePots, UpcomingPot upcomingPotHousie,
                       String time, String mode){
        this.activity = activity;

        if (housiePots != null) {
            this.housiePotId = housiePots.getmId();
        }else {
            this.housiePotId = upcomingPotHousie.getmId();
        }

        this.time = time;
        this.housiePots = housiePots;
        this.upcomingPotHousie = upcomingPotHousie;

        buildDeepLinkHousie(mode);
    }

    private void buildDeepLinkHousie(String mode) {
        Uri.Builder uriBuilder = new Uri.Builder();

        uriBuilder.scheme("https")
                .authority("sportsapp.example")
                .appendQueryParameter("pot_id", housiePotId + "")
                .appendQueryParameter("game_mode", Common.get().getSelectedSportMode())
                .appendQueryParameter("mode", mode);

        uri = uriBuilder.build();

        myUrl = uri.toString();

        // creating short dynamic link for shareing
        shrinkDeepLink(uri);
    }
}
