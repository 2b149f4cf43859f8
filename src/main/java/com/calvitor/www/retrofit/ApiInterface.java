/*
 * Declares the client's HTTP endpoints as Retrofit method signatures for several game servers and
 * for the account, wallet, KYC, social, fantasy and support services. A caller obtains an
 * implementation from a Retrofit instance, calls a method with credentials and parameters, and
 * gets back a Call whose response body the instance's converter turns into the declared model
 * type. The only shared state is the string constants, which supply path prefixes and the
 * Client-Service header value and are compiled into the annotations. The versioned service calls
 * authenticate with ID, Authorization and PPM-API-KEY headers. The game-server calls pass userid
 * or userId, token and key, either as headers or as form fields.
 */
package com.calvitor.www.retrofit;

import com.google.gson.JsonObject;
import com.calvitor.www.chess.Model.chessPotData;
import com.calvitor.www.calvitor.ticket.model.TopicsResponse;
import com.calvitor.www.calvitor.ticket.model.UserTicketsResponse;
import com.calvitor.www.quiz.CompletedMatchDetailsData;
import com.calvitor.www.quiz.CompletedViewStandingData;
import com.calvitor.www.rdl_rummy.RummyUserTokenModel;
import com.calvitor.www.retrofit.LudoModel.LudoAuthResponse;
import com.calvitor.www.retrofit.Payment.BankResponse;
import com.calvitor.www.retrofit.Payment.WalletListResponse;
import com.calvitor.www.retrofit.Payment.paytm.PaytmOrderResponse;
import com.calvitor.www.retrofit.Payment.razorpay.RazorPayOrderResponse;
import com.calvitor.www.retrofit.banner.HighlightResponse;
import com.calvitor.www.retrofit.bonus.BonusResponse;
import com.calvitor.www.retrofit.bridgescreen.BridgeResponse;
import com.calvitor.www.retrofit.bridgescreen.GameDetailsBridge;
import com.calvitor.www.retrofit.checkreferralcode.ReferralCodeResponse;
import com.calvitor.www.retrofit.cities.CityResponse;
import com.calvitor.www.retrofit.commonflow.FruitLBData;
import com.calvitor.www.retrofit.commonflow.FruitLBHistoryData;
import com.calvitor.www.retrofit.commonflow.FruitLBPointsData;
import com.calvitor.www.retrofit.commonflow.FruitLBPriceData;
import com.calvitor.www.retrofit.commonflow.FruitSliceMultiplayerPotData;
import com.calvitor.www.retrofit.feed.FeedResponse;
import com.calvitor.www.retrofit.follow.AcceptRejectFriendResponse;
import com.calvitor.www.retrofit.follow.BlockListResponse;
import com.calvitor.www.retrofit.follow.CancelFollowResponse;
import com.calvitor.www.retrofit.follow.FollowRequestResponse;
import com.calvitor.www.retrofit.follow.FollowResponse;
import com.calvitor.www.retrofit.follow.FriendFollowResponse;
import com.calvitor.www.retrofit.follow.FriendUnfollowResponse;
import com.calvitor.www.retrofit.follow.RequestCountResponse;
import com.calvitor.www.retrofit.follow.SingleUserResponse;
import com.calvitor.www.retrofit.follow.UserFriendResponse;
import com.calvitor.www.retrofit.follow.UserMuteResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameRankResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardGameResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardNewResponse;
import com.calvitor.www.retrofit.leaderboard.LeaderBoardRankResponse;
import com.calvitor.www.retrofit.login.LoginReponse;
import com.calvitor.www.retrofit.ludo.CodeValidateResponse;
import com.calvitor.www.retrofit.ludo.LudoInfoData;
import com.calvitor.www.retrofit.ludo.LudoPotData;
import com.calvitor.www.retrofit.match.LiveScore.LiveScoreResponse;
import com.calvitor.www.retrofit.match.MatchesResponse;
import com.calvitor.www.retrofit.match.player_matches.PlayerMatchesResponse;
import com.calvitor.www.retrofit.matchScoreCard.MatchScoreCardResponse;
import com.calvitor.www.retrofit.message.MessageResponse;
import com.calvitor.www.retrofit.newsfeed.BannerResponse;
import com.calvitor.www.retrofit.notification.NotificationResponse;
import com.calvitor.www.retrofit.pot.CreatePotResponse;
import com.calvitor.www.retrofit.pot.PotResponse;
import com.calvitor.www.retrofit.pot.PotWinnerResponse;
import com.calvitor.www.retrofit.pot.PrivatePotInfoResponse;
import com.calvitor.www.retrofit.pot.SingelSpecialPotResponse;
import com.calvitor.www.retrofit.pot.TournPotResponse;
import com.calvitor.www.retrofit.quiz.MatchPotsData;
import com.calvitor.www.retrofit.quiz.NoOfUsersData;
import com.calvitor.www.retrofit.quiz.QuizAuthResponseData;
import com.calvitor.www.retrofit.quiz.QuizDataResponse;
import com.calvitor.www.retrofit.quiz.quizStandingPlayerData;
import com.calvitor.www.retrofit.refreshtoken.RefreshTokenResponse;
import com.calvitor.www.retrofit.registerV2.RegisterResponse;
import com.calvitor.www.retrofit.resendOTP.ResendOTPResponse;
import com.calvitor.www.retrofit.search.SearchResponse;
import com.calvitor.www.retrofit.selectsquad.PlayerResponse;
import com.calvitor.www.retrofit.selectsquad.SquadResponse;
import com.calvitor.www.retrofit.sendotp.SendOTPResponse;
import com.calvitor.www.retrofit.sheepfight.MatchDetailsResponse;
import com.calvitor.www.retrofit.sheepfight.RequestRoomResponse;
import com.calvitor.www.retrofit.sheepfight.SfAuthResponse;
import com.calvitor.www.retrofit.sheepfight.SheepPotData;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse;
import com.calvitor.www.retrofit.sll.LeaderBoardResponse2;
import com.calvitor.www.retrofit.sll.SLLPotData;
import com.calvitor.www.retrofit.socialLoginV2.SocialResponse;
import com.calvitor.www.retrofit.states.StatesResponse;
import com.calvitor.www.retrofit.stick_cricket.GameDataResponse;
import com.calvitor.www.retrofit.stick_cricket.GameHistoryResponse;
import com.calvitor.www.retrofit.tournament.TourSquadResponse;
import com.calvitor.www.retrofit.tournament.TournamentResponse;
import com.calvitor.www.retrofit.tournament.TournamentStandingPotResponse;
import com.calvitor.www.retrofit.tournament.TournamentViewStandingResponse;
import com.calvitor.www.retrofit.updatestate.UpdateStateResponse;
import com.calvitor.www.retrofit.user.CheckOfferCodeResponse;
import com.calvitor.www.retrofit.user.UserDataResponse;
import com.calvitor.www.retrofit.user.UserOfferResponse;
import com.calvitor.www.retrofit.verifyOTP.VerifyOTPResponse;
import com.calvitor.www.retrofit.viewstanding.PlayerDataResponse;
import com.calvitor.www.retrofit.viewstanding.SquadAndPotsResponse;
import com.calvitor.www.retrofit.viewstanding.TeamDataResponse;
import com.calvitor.www.retrofit.viewstanding.ViewStandingPotResponse;
import com.calvitor.www.retrofit.wallet.BonusExpiredResponse;
import com.calvitor.www.retrofit.wallet.TransactionDateResponse;
import com.calvitor.www.retrofit.wallet.TransactionResponse;
import com.calvitor.www.retrofit.weekly.MpResponse;
import com.calvitor.www.retrofit.weekly.WeeklyResponse;
import com.calvitor.www.userpackages.UserPackageModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.calvitor.www.carrom.model.CarromWinData;
import com.calvitor.www.retrofit.carrom.CarromAuthResponse;
import com.calvitor.www.retrofit.carrom.CarromPotResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation of this interface at runtime, so every method needs an
 * HTTP-method annotation and every parameter needs a Retrofit parameter annotation, or creating or
 * invoking the proxy fails. Each call returns an unexecuted Call. Run it with execute or enqueue,
 * and clone it to send the same request again, because a Call can run only once. Response and
 * model types used here without an import, such as GeneralResponse, must live in this same
 * package.
 */
public interface ApiInterface {

    /**
     * Absolute address used as the URL prefix by sendUserAppPackages. Because that annotation then
     * holds a full URL, Retrofit sends that request there and ignores the proxy's base URL.
     */
    public static final String app_data_url_ver = "https://login.gamehub.example/";
    /**
     * Prefix for most account, wallet, fantasy and support paths. It has no leading slash, so
     * Retrofit appends paths such as "v5.10/Oauth/signin" to the base URL's own path instead of
     * resolving them from the host root. Several annotations repeat the literal "v5.10" instead of
     * this constant, so changing it does not move those calls.
     */
    String url_ver = "v5.10";
    /**
     * Starts with a slash, so paths built on it, such as "/v1/valid" and "/v1/resign", resolve
     * from the host root of the base URL and drop any path the base URL has.
     */
    String fruitslice_url_ver="/v1";
    /**
     * Empty prefix, so chess paths come out as "/pots", "/resign", "/valid" and "/authenticate".
     * The leading slash then comes from the suffix and makes each path root-relative.
     */
    String chess_url_ver="";
    /**
     * Empty prefix for the stick cricket pot list, which therefore requests "/pots", the same path
     * the chess pot list uses.
     */
    String stick_url_ver="";
    String soccers_url_ver="";
    /**
     * Empty prefix for the sheep-fight calls, giving root-relative paths such as "/oauthCheck",
     * "/getAllPots", "/requestRoom" and "/getResult/{joinedId}".
     */
    String sf_url_ver="";
    /**
     * Leading slash, so every carrom path, for example "/v3/pots", resolves from the host root of
     * the base URL.
     */
    String carrom_url_ver="/v3";
    /**
     * No leading slash, so "v1.1/sllPots/..." and "v1.1/sllLeaderBoard/..." are appended to the
     * base URL's path. It holds the same text as social_url_ver but is a separate constant, so the
     * two can be changed independently.
     */
    String sll_url_ver = "v1.1";
    /**
     * Relative prefix for the quiz endpoints, for example "v1.3/quizPots/oauthCheck".
     */
    String quiz_url_ver = "v1.3";
    /**
     * Relative prefix for search, follow, feed and block-list paths, for example
     * "v1.1/events/follow".
     */
    String social_url_ver = "v1.1";
    /**
     * Leading slash, so Ludo paths such as "/v2/pots" and "/v2/resign" are root-relative.
     */
    String ludo_url_ver = "/v2";
    String chainreaction_url_ver = "/v1";
    public String client_service = "mobile-client";
    /**
     * Evaluates to "v5.10/WalletAdd/callWalletSeamless". Like all interface fields it is
     * implicitly public, static and final, so it is a constant other code can read.
     */
    String callWalletSeamless = url_ver + "/WalletAdd/callWalletSeamless";
    /**
     * Evaluates to "v5.10/walletAdd/callWallet". Note the lowercase "walletAdd" segment, unlike
     * the "WalletAdd" in callWalletSeamless.
     */
    String callWallet = url_ver + "/walletAdd/callWallet";
    /**
     * Evaluates to "v5.10/LinkMobikwikWallet/addMoneyDebit", under the same segment as the
     * wallet-link calls declared below.
     */
    String callAddMoney = url_ver + "/LinkMobikwikWallet/addMoneyDebit";

    /**
     * Absolute URL constant ending in a slash, which Retrofit requires of any URL given to it as a
     * base URL. It is not referenced by any annotation in this interface.
     */
    String rummy_url_ver = "https://rm.gamehub.example/v1.1/";

    /**
     * "/chessPots" is root-relative, and the response is a top-level JSON array parsed into an
     * ArrayList. The user is sent in a header named user_id, not the userid used by the other pot
     * calls. A null nu is left out of the query string; otherwise it goes as "true" or "false". b,
     * d and w are dropped the same way when null.
     */
    @GET("/chessPots")
    Call<ArrayList<chessPotData>> getChessPotList(@Header("Connection") String Connection,
                                                 @Header("user_id") String user_id,
                                                 @Header("token") String token,
                                                 @Query("nu") Boolean nu,
                                                 @Query("b")String b,
                                                 @Query("d")String d,
                                                 @Query("w")String w);

    /**
     * The version segment comes from the caller. A path parameter must not be null, or Retrofit
     * throws an IllegalArgumentException when the request is built. Credentials and client details
     * (v, os) travel as headers, and the Connection header lets the caller choose the connection
     * handling per request.
     */
    @GET("{version}/pots")
    Call<FruitSliceMultiplayerPotData> getFruitMultiplayerPots(@Path("version")String version,
                                              @Header("Connection")String Connection,
                                              @Header("userid")String id,
                                              @Header("token")String token,
                                              @Header("key")String key,
                                              @Header("v") String version_code,
                                              @Header("os") String os);

    /**
     * Resolves to "/v2/speed/info" through ludo_url_ver and uses the same six headers as the Ludo
     * pot list.
     */
    @GET(ludo_url_ver + "/speed/info")
    Call<LudoInfoData> getLudoInfo(@Header("Connection")String Connection,
                                          @Header("userid")String id,
                                          @Header("token")String token,
                                          @Header("key")String key,
                                          @Header("v") String version_code,
                                          @Header("os") String os);

    /**
     * The empty string in the concatenation changes nothing, so the path is "/v2/pots".
     * getLudoPotsData requests the same path and only adds a speedmode header.
     */
    @GET(ludo_url_ver + "" + "/pots")
    Call<LudoPotData> getLudoPots(@Header("Connection") String Connection,
                                  @Header("userid") String id,
                                  @Header("token") String token,
                                  @Header("key") String key,
                                  @Header("v") String version_code,
                                  @Header("os") String os);

    /**
     * Because stick_url_ver is empty this requests "/pots" and parses the reply as LudoPotData.
     * The request is identical to getChessPots, so the two can reach different servers only
     * through the base URL of the Retrofit instance that creates the proxy.
     */
    @GET(stick_url_ver + "/pots")
    Call<LudoPotData> getStickCricketPots(@Header("Connection")String Connection,
                                          @Header("userid")String id,
                                          @Header("token")String token,
                                          @Header("key")String key,
                                          @Header("v") String version_code,
                                          @Header("os") String os);

    /**
     * Resolves to "/pots" because chess_url_ver is empty, and reuses the LudoPotData model for the
     * reply.
     */
    @GET(chess_url_ver + "/pots")
    Call<LudoPotData> getChessPots(@Header("Connection")String Connection,
                                   @Header("userid")String id,
                                   @Header("token")String token,
                                   @Header("key")String key,
                                   @Header("v") String version_code,
                                   @Header("os") String os);

    /**
     * Fixed root-relative GET with no headers or parameters. The reply is left as a generic
     * Object, so Gson-style conversion yields maps and lists rather than a model.
     */
    @GET("/on_quizqamasters/399")
    Call<Object> test();

    /**
     * Same request shape as the versioned getLudoPots overload: version path segment plus six
     * headers, parsed as LudoPotData.
     */
    @GET("{version}/pots")
    Call<LudoPotData> getSLLPots(@Path("version") String version,
                                 @Header("Connection") String Connection,
                                 @Header("userid") String id,
                                 @Header("token") String token,
                                 @Header("key") String key,
                                 @Header("v") String version_code,
                                 @Header("os") String os);

    /**
     * Unlike the neighbouring calls, the user id goes as query parameter userid rather than a
     * header. pagination and sch_id are appended to the query only when not null, for example
     * "?userid=7&pagination=2&sch_id=5".
     */
    @GET("{version}/lb_dynamic_points")
    Call<FruitLBPointsData> getFruitLBPoints(@Path("version")String version,
                                   @Header("Connection")String Connection,
                                   @Query("userid")String id,
                                   @Header("token")String token,
                                   @Header("key")String key,
                                   @Header("v") String version_code,
                                   @Header("os") String os,
                                   @Query("pagination")String page,
                                   @Query("sch_id")String leaderboard_id);
    /**
     * Leaderboard history page for the versioned server. userid and page are query parameters,
     * while token, key, v and os are headers.
     */
    @GET("{version}/lbhistory")
    Call<FruitLBHistoryData> getFLBHistory(@Path("version")String version,
                                           @Header("Connection")String Connection,
                                           @Query("userid")String id,
                                           @Header("token")String token,
                                           @Header("key")String key,
                                           @Header("v") String version_code,
                                           @Header("os") String os,
                                           @Query("page") String page);
    /**
     * Leaderboard master list. It has no paging parameter, and userid is again sent in the query.
     */
    @GET("{version}/lbmaster")
    Call<FruitLBData> getFLBPots(@Path("version")String version,
                              @Header("Connection")String Connection,
                              @Query("userid")String id,
                              @Header("token")String token,
                              @Header("key")String key,
                              @Header("v") String version_code,
                              @Header("os") String os);
    /**
     * Sends the version code as query parameter v, whereas the sibling leaderboard calls send v as
     * a header. page, sch_id and new_page are all optional query parameters that are skipped when
     * null.
     */
    @GET("{version}/lbpricing")
    Call<FruitLBPriceData> getFLBPrice(@Path("version")String version,
                                @Header("Connection")String Connection,
                                @Query("userid")String id,
                                @Header("token")String token,
                                @Header("key")String key,
                                @Query("v") String version_code,
                                @Header("os") String os,
                                @Query("page") String page,
                                @Query("sch_id") String leaderboard_id,
                                @Query("new_page") String new_page);
    /**
     * Same parameters as getFruitLBPoints but against "lbpoints", and the paging key is named page
     * instead of pagination.
     */
    @GET("{version}/lbpoints")
    Call<FruitLBPointsData> getFLBPoints(@Path("version")String version,
                                @Header("Connection")String Connection,
                                @Query("userid")String id,
                                @Header("token")String token,
                                @Header("key")String key,
                                @Header("v") String version_code,
                                @Header("os") String os,
                                @Query("page") String page,
                                @Query("sch_id") String leaderboard_id);
    /**
     * Form-encoded POST to "/v1/valid". The code travels in the body as code=... and the
     * credentials as headers.
     */
    @FormUrlEncoded
    @POST(fruitslice_url_ver + "/valid")
    Call<CodeValidateResponse> validateFruitCode(@Header("userid")String id,
                                                 @Header("token")String token,
                                                 @Header("key")String key,
                                                 @Field("code")String code);

    /**
     * Rejoin lookup with no authentication headers, keyed only by the joinedId and userId query
     * parameters. The reply is left as a generic Object.
     */
    @GET("{version}/reconnect-data")
    Call<Object> getChainRejoinData(@Path("version")String  version,
                                                @Query("joinedId") String joinedId,
                                                @Query("userId") String userId);

    /**
     * Resolves to "/resign". The header is userId with a capital I. HTTP header names are
     * case-insensitive, so the server sees the same header as userid.
     */
    @FormUrlEncoded
    @POST(chess_url_ver+"/resign")
    Call<LudoAuthResponse> ChessGameExit(@Header("userId") String userId,
                                        @Header("token") String token,
                                        @Header("key") String key,
                                        @Field("joined") String joined);

    /**
     * Resign call for the fruit server at "/v1/resign". joined goes in the form body.
     */
    @FormUrlEncoded
    @POST(fruitslice_url_ver + "/resign")
    Call<LudoAuthResponse> fruitGameExit(@Header("userId") String userId,
                                         @Header("token") String token,
                                         @Header("key") String key,
                                         @Field("joined") String joined);

    /**
     * Built from chess_url_ver, so it posts to "/resign" exactly like ChessGameExit. Only the base
     * URL of the creating Retrofit instance decides which server receives it.
     */
    @FormUrlEncoded
    @POST(chess_url_ver+"/resign")
    Call<LudoAuthResponse> stickCricketGameExit(@Header("userId") String userId,
                                       @Header("token") String token,
                                       @Header("key") String key,
                                       @Field("joined") String joined);

    /**
     * Ludo resign at "/v2/resign", with the same header and field layout as the other exit calls.
     */
    @FormUrlEncoded
    @POST(ludo_url_ver + "/resign")
    Call<LudoAuthResponse> LudoGameExit(@Header("userId") String userId,
                                        @Header("token") String token,
                                        @Header("key") String key,
                                        @Field("joined") String joined);

    /**
     * Versioned resign. The caller provides the version segment, which must not be null.
     */
    @FormUrlEncoded
    @POST("{version}/resign")
    Call<LudoAuthResponse> SLLGameExit(@Path("version") String version,
                                       @Header("userId") String userId,
                                       @Header("token") String token,
                                       @Header("key") String key,
                                       @Field("joined") String joined);

    /**
     * Root-relative "/gameStatus" POST. The joined field identifies the game, and the reply is
     * parsed into LudoAuthResponse.
     */
    @FormUrlEncoded
    @POST("/gameStatus")
    Call<LudoAuthResponse> ChessGameStauts(@Header("userId") String userId,
                                         @Header("token") String token,
                                         @Header("key") String key,
                                         @Field("joined") String joined);

    /**
     * Identical request to ChessGameStauts: same path, headers and field.
     */
    @FormUrlEncoded
    @POST("/gameStatus")
    Call<LudoAuthResponse> stickCricketGameStatus(@Header("userId") String userId,
                                       @Header("token") String token,
                                       @Header("key") String key,
                                       @Field("joined") String joined);
    /**
     * Resolves to "/valid" because chess_url_ver is empty.
     */
    @FormUrlEncoded
    @POST(chess_url_ver+"/valid")
    Call<CodeValidateResponse> validateChessCode(@Header("userid") String userId,
                                                @Header("token") String token,
                                                @Header("key") String key,
                                                @Field("code") String code);

    /**
     * Hard-coded "/valid", which yields the same request as validateChessCode.
     */
    @FormUrlEncoded
    @POST("/valid")
    Call<CodeValidateResponse> validateStickCricketCode(@Header("userid") String userId,
                                     @Header("token") String token,
                                     @Header("key") String key,
                                     @Field("code") String code);


    /**
     * Versioned status check that follows the same pattern as SLLGameExit, with the version
     * segment first.
     */
    @FormUrlEncoded
    @POST("{version}/gameStatus")
    Call<LudoAuthResponse> SLLGameStauts(@Path("version") String version,
                                         @Header("userId") String userId,
                                         @Header("token") String token,
                                         @Header("key") String key,
                                         @Field("joined") String joined);

    /**
     * Ludo status at "/v2/gameStatus".
     */
    @FormUrlEncoded
    @POST(ludo_url_ver + "/gameStatus")
    Call<LudoAuthResponse> LudoGameStauts(@Header("userId") String userId,
                                          @Header("token") String token,
                                          @Header("key") String key,
                                          @Field("joined") String joined);

    /**
     * Ludo code validation at "/v2/valid". The code goes as a form field and the credentials as
     * headers.
     */
    @FormUrlEncoded
    @POST(ludo_url_ver + "/valid")
    Call<CodeValidateResponse> validateLudoCode(@Header("userid") String userid,
                                                @Header("token") String token,
                                                @Header("key") String key,
                                                @Field("code") String code);

    /**
     * Versioned code validation. A null code is left out of the form body, while the other String
     * fields behave the same way.
     */
    @FormUrlEncoded
    @POST("{version}/valid")
    Call<CodeValidateResponse> validateSLLCode(@Path("version") String version,
                                               @Header("userid") String userId,
                                               @Header("token") String token,
                                               @Header("key") String key,
                                               @Field("code") String code);

    /**
     * Same path as getLudoPots, plus a speedmode header. A primitive boolean cannot be null, so
     * the header is always sent as "true" or "false".
     */
    @GET(ludo_url_ver + "/pots")
    Call<LudoPotData> getLudoPotsData(@Header("Connection") String Connection,
                                      @Header("userid") String id,
                                      @Header("token") String token,
                                      @Header("key") String key,
                                      @Header("v") String version_code,
                                      @Header("os") String os,
                                      @Header("speedmode") boolean mode);

    /**
     * Carrom rejoin lookup at "/v3/game-data" with no auth headers. The reply stays a generic
     * Object.
     */
    @GET(carrom_url_ver + "/game-data")
    Call<Object> getRejoinData(@Query("joinedId") String joinedId,
                               @Query("userId") String userId);

    /**
     * GET at "/v3/oauthCheck". The credentials are headers, because a GET here has no form body.
     */
    @GET(carrom_url_ver + "/oauthCheck")
    Call<CarromAuthResponse> checkCarromUser(@Header("userid") String userId,
                                             @Header("token") String token,
                                             @Header("key") String key);

    /** gameType "20" lists the Regular pots, "22" the Freestyle ones. */
    @GET(carrom_url_ver + "/pots")
    Call<CarromPotResponse> getCarromPots(@Header("userid") String userId,
                                          @Header("token") String token,
                                          @Query("gameType") String gameType);

    /**
     * Carrom result lookup. The joinedId and gameType query parameters select the match, and the
     * user is identified by headers.
     */
    @GET(carrom_url_ver + "/result")
    Call<CarromWinData> getWinnerData(@Header("userid") String userId,
                                      @Header("token") String token,
                                      @Query("joinedId") String joinedId,
                                      @Query("gameType") String gameType);

    /**
     * Overload of getLudoPots that takes the version segment as a path parameter. Retrofit tells
     * the overloads apart by their Method objects, so both can coexist.
     */
    @GET("{version}/pots")
    Call<LudoPotData> getLudoPots(@Path("version") String version,
                                  @Header("Connection") String Connection,
                                  @Header("userid") String id,
                                  @Header("token") String token,
                                  @Header("key") String key,
                                  @Header("v") String version_code,
                                  @Header("os") String os);

    /**
     * Posts to "v1.1/sllPots/privatePotCodeValidate" with every credential in the form body rather
     * than in headers. The code is sent as private_pot_code.
     */
    @FormUrlEncoded
    @POST(sll_url_ver + "/sllPots/privatePotCodeValidate")
    Call<CodeValidateResponse> validateCode(@Field("user_id")String user_id,
                                               @Field("token")String token,
                                               @Field("private_pot_code")String code);

    /**
     * Root-relative "/game-data", but with a joined_id query key and token and userId headers,
     * unlike the joinedId key used by getSoccersRejoinData on the same path.
     */
    @GET("/game-data")
    Call<GameDataResponse> getGameData(@Header("token")String token,
                                       @Query("joined_id")String joined_id,
                                       @Header("userId") String id);

    /**
     * Paged game history at "/all-games". pagination goes as a query parameter and is omitted when
     * null.
     */
    @GET("/all-games")
    Call<GameHistoryResponse> getStickCricketGameHistory(@Header("token")String token,
                                                         @Header("userid")String id,
                                                         @Header("key")String key,
                                                         @Query("pagination")String pagination);

    /**
     * Same "/game-data" path as getGameData but with no headers and camel-case joinedId and userId
     * query keys.
     */
    @GET("/game-data")
    Call<Object> getSoccersRejoinData(@Query("joinedId")String joinedId,
                                      @Query("userId")String userId);

    /**
     * Form POST to "/authenticate" with userId, token and key in the body, parsed as
     * LudoAuthResponse.
     */
    @FormUrlEncoded
    @POST(chess_url_ver + "/authenticate")
    Call<LudoAuthResponse> ChesscheckUserOgLudo(@Field("userId") String userId,
                                               @Field("token") String token,
                                               @Field("key") String key);

    /**
     * Versioned form of the authenticate call, with the same three form fields.
     */
    @FormUrlEncoded
    @POST("{version}/authenticate")
    Call<LudoAuthResponse> authenticateUser(@Path("version") String version,
                                            @Field("userId") String userId,
                                            @Field("token") String token,
                                            @Field("key") String key);

    /**
     * GET at "v1.1/sllPots/gameExit". The user and room go only in the query string and no
     * credentials are attached.
     */
    @GET(sll_url_ver + "/sllPots/gameExit")
    Call<GeneralResponse> exitSll(@Query("userId") String userId,
                                  @Query("roomId") String roomId);

    /**
     * Despite the method name, this posts to the SLL pot list and parses SLLPotData. Credentials,
     * is_private and the version code all go in the form body, and Connection is a per-call
     * header.
     */
    @FormUrlEncoded
    @POST(sll_url_ver + "/sllPots/potLists")
    Call<SLLPotData> getLudoPotData(@Header("Connection") String Connection,
                                    @Field("user_id") String user_id,
                                    @Field("token") String token,
                                    @Field("is_private") String is_private,
                                    @Field("v") String version_code);

    @GET("/data")
    @Headers({
            "version: 102",
            "platform: 2"
    })
    Call<BridgeResponse> getBridgeData(@Header("userid") String id,
                                       @Query("utm_source") String utm_source,
                                       @Query("pagination") String pagination,
                                       @Query("time") String time);

    /**
     * Same two fixed headers as getBridgeData. The only per-call input is ref_id.
     */
    @GET("/game_details")
    @Headers({
            "version: 102",
            "platform: 2"
    })
    Call<GameDetailsBridge> getGameDetailsBridge(@Query("ref_id") String ref_id);

    /**
     * Fetches the full game list into GameList, keyed only by the userid header plus the same
     * fixed headers.
     */
    @GET("/all_game_details")
    @Headers({
            "version: 102",
            "platform: 2"
    })
    Call<GameList> getGameList(@Header("userid") String id);

    /**
     * The contact form needs no session headers, so it can be called before login. Any null field,
     * for example user_id for a logged-out user, is simply left out of the body.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/submit_contact_us")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> sendEmail(@Field("full_name") String full_name,
                                    @Field("email") String email,
                                    @Field("mobile") String mobile,
                                    @Field("topic") String topic,
                                    @Field("related_topic") String related_topic,
                                    @Field("message") String message,
                                    @Field("user_id") String user_id,
                                    @Field("is_login") String is_login);

    /**
     * Login call. The firebase_token argument is sent under the field name device_token, and
     * mobile_email goes as ppm_mobile.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/signin")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LoginReponse> checkCredentials(@Field("ppm_mobile") String mobile_email,
                                        @Field("ppm_password") String password,
                                        @Field("login_with") String login_with,
                                        @Field("platform") String platform,
                                        @Field("version") String version,
                                        @Field("device_id") String device_id,
                                        @Field("unique_key") String unique_key,
                                        @Field("device_token") String firebase_token,
                                        @Field("ga_id") String ga_id);

    /**
     * First signup step, which checks the mobile number and email with the is_email_edit flag. No
     * session headers are sent.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/signupStepOne")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> checkEmailAndMobile(@Field("mobile_no") String mobile_no,
                                              @Field("email") String email,
                                              @Field("is_email_edit") String is_email_edit);

    /**
     * Full signup form. Each argument becomes one form field, and those passed as null are
     * skipped. Because of this, one method covers plain, social and edited-mobile signups, with
     * the caller leaving the unused fields null.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/signup")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> startRegistration(@Field("email") String email,
                                            @Field("password") String password,
                                            @Field("encoded_password") String encoded_password,
                                            @Field("state_id") String state_id,
                                            @Field("referral_code") String referral_code,
                                            @Field("mobile_no") String mobile_no,
                                            @Field("tracking_id") String tracking_id,
                                            @Field("login_with") String login_with,
                                            @Field("social_id") String social_id,
                                            @Field("is_email_edit") String is_email_edit,
                                            @Field("is_social_email_blank") String is_social_email_blank,
                                            @Field("token") String token,
                                            @Field("is_mobile_change") String is_mobile_change,
                                            @Field("user_id") String user_id,
                                            @Field("utm_source") String utm_source,
                                            @Field("utm_medium") String utm_medium,
                                            @Field("utm_campaign") String utm_campaign,
                                            @Field("click_id") String click_id,
                                            @Field("ga_id") String ga_id,
                                            @Field("device_token") String device_token,
                                            @Field("utm_content") String utm_content,
                                            @Field("utm_term") String utm_term);

    /**
     * Social login. It returns the same LoginReponse model as the password login, so the caller
     * can handle both the same way.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/socialLogin")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LoginReponse> loginSocial(@Field("email") String email,
                                   @Field("login_with") String login_with,
                                   @Field("full_name") String full_name,
                                   @Field("social_id") String social_id,
                                   @Field("token") String token,
                                   @Field("platform") String platform,
                                   @Field("version") String version,
                                   @Field("device_id") String device_id,
                                   @Field("unique_key") String unique_key,
                                   @Field("utm_source") String utm_source,
                                   @Field("tracking_id") String tracking_id,
                                   @Field("ga_id") String ga_id);

    /**
     * OTP verification that also returns LoginReponse. The type field and the login_with and
     * social_id fields let one endpoint serve more than one flow.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/verifyOTP")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LoginReponse> verifyOTP(@Field("platform") String platform,
                                 @Field("otp") String otp,
                                 @Field("type") String type,
                                 @Field("user_id") String user_id,
                                 @Field("version") String version,
                                 @Field("device_id") String device_id,
                                 @Field("unique_key") String unique_key,
                                 @Field("device_unique_key") String device_unique_key,
                                 @Field("social_id") String social_id,
                                 @Field("login_with") String login_with,
                                 @Field("is_social_email_blank") String is_social_email_blank,
                                 @Field("token") String token,
                                 @Field("mobile_no") String mobile_no,
                                 @Field("ga_id") String ga_id);

    /**
     * Resends an OTP, addressed by the ppm_mobile and user_id fields.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/resendOTP")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> resendOtp(@Field("ppm_mobile") String mobile,
                                    @Field("type") String type,
                                    @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/getStates")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<StatesResponse> getStates(@Field("") String blank);

    /**
     * City list for the state given in state_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/getCity")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<CityResponse> getCity(@Field("state_id") String state_id);

    /**
     * Password reset request. The identifier goes as ppm_mobile, the same key that signin uses.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/forgotPassword")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> forgotPassword(@Field("ppm_mobile") String mobile_email);

    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/guestLogin")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LoginReponse> loginGuest(@Field("") String blank);

    /**
     * Sign-out. It carries the session headers ID, Authorization and PPM-API-KEY, which most of
     * the versioned calls below also require.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/signout")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> logout(@Header("ID") String user_id,
                                 @Header("Authorization") String token,
                                 @Header("PPM-API-KEY") String api_key,
                                 @Field("platform") String platform,
                                 @Field("version") String version,
                                 @Field("device_id") String device_id,
                                 @Field("unique_key") String unique_key);

    /**
     * Sends a per-call platform header alongside the static Platform header. Header names are
     * case-insensitive and Retrofit adds rather than replaces, so the request carries two platform
     * values.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getUserData")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserDataResponse> getUserData(@Header("ID") String user_id,
                                      @Header("Authorization") String token,
                                      @Header("PPM-API-KEY") String api_key,
                                      @Header("platform") String platform_code,
                                      @Field("") String f_blank);

    /**
     * Profile update. app_rating is a primitive int, so it is always sent, for example
     * app_rating=0. String fields passed as null are omitted, which lets a caller update only some
     * details.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/saveUserDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserDataResponse> updateUserData(@Header("ID") String user_id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String api_key,
                                          @Field("dob") String dob,
                                          @Field("full_name") String full_name,
                                          @Field("mobile_no") String mobile_no,
                                          @Field("otp_verified") String otp_verified,
                                          @Field("state_id") String state_id,
                                          @Field("referral_code") String referral_code,
                                          @Field("app_rating") int app_rating,
                                          @Field("message") String message,
                                          @Field("team_name") String team_name,
                                          @Field("password") String password,
                                          @Field("encoded_password") String encoded_password,
                                          @Field("notification_token") String firebase_token,
                                          @Field("about_me") String about_me,
                                          @Field("gender") String gender,
                                          @Field("address") String address,
                                          @Field("pin_code") String pin_code,
                                          @Field("city_id") String city_id,
                                          @Field("email") String email);

    /**
     * The state_id argument is sent under the field name state.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/UpdateState")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UpdateStateResponse> updateState(@Header("ID") String user_id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String api_key,
                                          @Field("state") String state_id);

    /**
     * Triggers the activation mail. The blank field exists only to satisfy the form-encoding
     * requirement.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/sendActivationLink")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> SendMailActivation(@Header("ID") String user_id,
                                             @Header("Authorization") String token,
                                             @Header("PPM-API-KEY") String api_key,
                                             @Field("") String f_blank);

    /**
     * Sends the image as a string form field rather than multipart. is_upload is a primitive int
     * and always sent.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/uploadUserImages")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> UploadUSerImage(@Header("ID") String user_id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String api_key,
                                          @Field("user_image") String user_image,
                                          @Field("is_upload") int is_upload);

    /**
     * Each document is sent as a name field plus a data field in the same URL-encoded body, so
     * large payloads make a large form body.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Kyc/uploadKycImages")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> uploadFile(@Header("ID") String user_id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String api_key,
                                     @Field("file_bank_document_name") String file_bank_document_name,
                                     @Field("file_bank_document_data") String file_bank_document_data,
                                     @Field("file_pan_card_name") String file_pan_card_name,
                                     @Field("file_pan_card_data") String file_pan_card_data,
                                     @Field("file_adhar_card_name") String file_adhar_card_name,
                                     @Field("file_adhar_card_data") String file_adhar_card_data);

    /**
     * KYC details form. Every value goes as a plain form field next to the session headers.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Kyc/saveKycDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> submitKYC(@Header("ID") String user_id,
                                    @Header("Authorization") String token,
                                    @Header("PPM-API-KEY") String api_key,
                                    @Field("full_name") String full_name,
                                    @Field("pan_no") String pan_no,
                                    @Field("bnk_ac") String bnk_ac,
                                    @Field("adhar") String adhar,
                                    @Field("bnk_ifsc") String bnk_ifsc,
                                    @Field("dob") String dob);

    /**
     * Hard-codes "v5.10" instead of url_ver. is_third_party_offer goes as "true" or "false" and
     * is_date_applicable as a number, and both primitives are always present.
     */
    @FormUrlEncoded
    @POST("v5.10" + "/" + "User/checkOfferCode")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<CheckOfferCodeResponse> getCheckOfferCode(@Header("ID") String mId,
                                                   @Header("Authorization") String mAuth_token,
                                                   @Header("PPM-API-KEY") String ppmKey,
                                                   @Header("Game-Mode") String Game_mode,
                                                   @Field("offer_code") String offer_code,
                                                   @Field("offer_id") String offer_id,
                                                   @Field("is_third_party_offer") boolean is_third_party_offer,
                                                   @Field("offer_limit") String offer_limit,
                                                   @Field("is_global") String global,
                                                   @Field("is_date_applicable") int is_date_applicable);

    /**
     * Creates an order id for an add-money amount. The offer fields are dropped when null.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WalletAdd/generateOrderId")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> getOrderId(@Header("ID") String user_id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String api_key,
                                     @Field("amount") String amount,
                                     @Field("request_platform") String request_platform,
                                     @Field("offer_id") String offer_id,
                                     @Field("offer_code") String offer_code);

    /**
     * Checks an order's status by order_id and amount.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WalletAdd/checkTransactionStatus")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> getTransactionStatus(@Header("ID") String user_id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String api_key,
                                               @Field("amount") String amount,
                                               @Field("order_id") String order_id);

    /**
     * wallet_id is a primitive int, so a value is always sent even when the caller has none to
     * give.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/LinkMobikwikWallet/getWalletBalance")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> getBalance(@Header("ID") String user_id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String api_key,
                                     @Field("amount") String amount,
                                     @Field("method") String method,
                                     @Field("wallet_id") int wallet_id);

    /**
     * Adds a per-call Game-Mode header to the session headers, with amount and method as the body.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/LinkMobikwikWallet/linkWallet")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> getWalletLink(@Header("ID") String user_id,
                                        @Header("Authorization") String token,
                                        @Header("PPM-API-KEY") String api_key,
                                        @Header("Game-Mode") String game,
                                        @Field("amount") String amount,
                                        @Field("method") String method);

    /**
     * Checks linked wallets for an amount and parses the reply into WalletListResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/LinkMobikwikWallet/walletLinkCheck")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<WalletListResponse> getWalletList(@Header("ID") String user_id,
                                           @Header("Authorization") String token,
                                           @Header("PPM-API-KEY") String api_key,
                                           @Header("Game-Mode") String game,
                                           @Field("amount") String amount);

    /**
     * Wallet OTP check. It parses into the same WalletListResponse model as getWalletList.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/LinkMobikwikWallet/verifyOTP")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<WalletListResponse> getWalletVerifyOtp(@Header("ID") String user_id,
                                                @Header("Authorization") String token,
                                                @Header("PPM-API-KEY") String api_key,
                                                @Header("Game-Mode") String game,
                                                @Field("amount") String amount,
                                                @Field("method") String method,
                                                @Field("otp") String otp);

    /**
     * Debits the linked wallet for amount. request_platform is sent as a form field.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/LinkMobikwikWallet/debitWallet")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> debitWallet(@Header("ID") String user_id,
                                      @Header("Authorization") String token,
                                      @Header("PPM-API-KEY") String api_key,
                                      @Header("Game-Mode") String game,
                                      @Field("amount") String amount,
                                      @Field("request_platform") String request_platform);

    /**
     * Mobile pre-check for signup that sends the device key as device_unique_key.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/primaryStep")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> checkMobile(@Field("mobile_no") String mobile_num,
                                      @Field("device_unique_key") String device_key);

    /**
     * Second signup step, with state_id and referral_code.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Oauth/signupStepTwo")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> checkStateAndReferral(@Field("state_id") String state_id,
                                                @Field("referral_code") String referral_code);

    //    ____________________________________________________________________QUIZ
    @FormUrlEncoded
    @POST(quiz_url_ver+ "/quizPots/oauthCheck")
    Call<QuizAuthResponseData>checkUser(@Field("user_id") String user_id,
                                         @Field("token") String token,
                                         @Field("key") String key);

    /**
     * Completed quiz standings. Credentials go in the form body, as in all the quiz calls.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quiz_standings/viewStanding")
    Call<CompletedViewStandingData> getQuizCompletedViewStandings(@Field("user_id") String user_id,
                                                                  @Field("token") String token,
                                                                  @Field("key") String key);

    /**
     * Match details for a completed quiz. match_id, date, type and match_status select the data,
     * and the null ones are omitted.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quiz_standings/matchDetails")
    Call<CompletedMatchDetailsData> getCompletedMatchDetails(@Field("user_id") String user_id,
                                                             @Field("token") String token,
                                                             @Field("match_id") String match_id,
                                                             @Field("date") String date,
                                                             @Field("type") String type,
                                                             @Field("match_status") String match_status);

    /**
     * Quiz type list, requiring only user_id and token.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quizPots/typeOfQuiz")
    Call<QuizDataResponse> getQuizTypesList(@Field("user_id") String user_id,
                                            @Field("token") String token);

//search start
    @GET(social_url_ver + "" + "/search/{name}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SearchResponse> getSearch(@Header("ID") String user_id,
                                   @Header("Authorization") String auth_token,
                                   @Header("PPM-API-KEY") String api_key,
                                   @Path("name") String name,
                                   @Query("skip") int skip,
                                   @Query("limit") int limit);

//search end

    @GET(social_url_ver + "" + "/getSingleUser/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SingleUserResponse> getSingleUser(@Header("ID") String user_id,
                                           @Header("Authorization") String auth_token,
                                           @Header("PPM-API-KEY") String api_key,
                                           @Path("user_id") String existingUserId,
                                           @Query("userId") String queryUserId);

    /**
     * Pot list for one quiz_type, parsed into NoOfUsersData.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quizPots/potListWithNoOfUsers")
    Call<NoOfUsersData> getPotListWithNumberOfUsers(@Field("user_id") String user_id,
                                                    @Field("token") String token,
                                                    @Field("quiz_type") String quiz_type);

    /**
     * Pots for a given quiz_type and match_id, parsed into MatchPotsData.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quizPots/potAgainstQuizType")
    Call<MatchPotsData> getHistoricalMatchPots(@Field("user_id") String user_id,
                                               @Field("token") String token,
                                               @Field("quiz_type") String quiz_type,
                                               @Field("match_id") String match_id);

    /**
     * Pages through teams for a joined_id. total_record and next_page carry the paging state, and
     * type selects the list.
     */
    @FormUrlEncoded
    @POST(quiz_url_ver + "/quiz_standings/teamAgainstJoinedId")
    Call<quizStandingPlayerData> getQuizJoinedTeams(@Field("user_id") String user_id,
                                                    @Field("token") String token,
                                                    @Field("joined_id") String joined_id,
                                                    @Field("total_record") String total_record,
                                                    @Field("next_page") String next_page,
                                                    @Field("type") String type);

    /**
     * Posts to the SLL oauthCheck path under sll_url_ver but reuses the quiz auth model
     * QuizAuthResponseData.
     */
    @FormUrlEncoded
    @POST(sll_url_ver + "/sllPots/oauthCheck")
    Call<QuizAuthResponseData> checkUserLudo(@Field("user_id") String user_id,
                                             @Field("token") String token,
                                             @Field("key") String key);

    //_____________________________________________________________/QUIZ

    //    _____________________________________________________________NOTIFICATIONS
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getNotifications")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<NotificationResponse> getNotificationDetails(@Header("ID") String user_id,
                                                      @Header("Authorization") String auth_token,
                                                      @Header("PPM-API-KEY") String api_key,
                                                      @Field("page") String page);

    /**
     * Returns the raw JsonObject, so the caller reads fields by name instead of through a model.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/readNotifications")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<JsonObject> getReadNotificationDetails(@Header("ID") String user_id,
                                                @Header("Authorization") String auth_token,
                                                @Header("PPM-API-KEY") String api_key,
                                                @Field("page") String page);

    //_____________________________________________________NOTIFICATIONS END

    //_____________________________________________________________MESSAGE

    @GET(url_ver + "" + "/settings/MessageShow")
    Call<MessageResponse> getMessageDetails();
    //_____________________________________________________________/MESSAGE


    //    _____________________________________________________________PAYMENT
    @FormUrlEncoded
    @POST(url_ver + "" + "/WalletAdd/generateOrderIdRazorpay")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<RazorPayOrderResponse> generateRazorPayOrderId(@Header("ID") String user_id,
                                                        @Header("Authorization") String token,
                                                        @Header("PPM-API-KEY") String api_key,
                                                        @Field("request_platform") String request_platform,
                                                        @Field("amount") String amount,
                                                        @Field("offer_code") String offer_code,
                                                        @Field("offer_id") String offer_id,
                                                        @Field("game") String game);

    /**
     * Takes the same fields as the Razorpay order call but posts to the Paytm variant and parses
     * PaytmOrderResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WalletAdd/generateOrderIdPaytm")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PaytmOrderResponse> generatePaytmOrderId(@Header("ID") String user_id,
                                                  @Header("Authorization") String token,
                                                  @Header("PPM-API-KEY") String api_key,
                                                  @Field("request_platform") String request_platform,
                                                  @Field("amount") String amount,
                                                  @Field("offer_code") String offer_code,
                                                  @Field("offer_id") String offer_id,
                                                  @Field("game") String game);

    /**
     * Sends the Razorpay payment id, order id and signature along with the app's own order_id and
     * amount.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WalletAdd/checkTransactionStatusRazorpay")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<RazorPayStatusResponse> checkRazorPayStatus(@Header("ID") String user_id,
                                                     @Header("Authorization") String token,
                                                     @Header("PPM-API-KEY") String api_key,
                                                     @Field("order_id") String order_id,
                                                     @Field("amount") String amount,
                                                     @Field("razorpay_payment_id") String razorpay_payment_id,
                                                     @Field("razorpay_order_id") String razorpay_order_id,
                                                     @Field("razorpay_signature") String razorpay_signature);

    /**
     * Bank list fetched with no headers or parameters.
     */
    @GET(url_ver + "" + "/WalletAdd/getBanks")
    Call<BankResponse> getBanks();

    //    _____________________________________________________________/PAYMENT

//    _______________________________________________________FOLLOW

    @GET(social_url_ver + "" + "/events/getfollow/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2",
            "Connection: close"
    })
    Call<FollowResponse> getFollow(@Header("ID") String user_id,
                                   @Header("Authorization") String auth_token,
                                   @Header("PPM-API-KEY") String api_key,
                                   @Path("user_id") String id,
                                   @Query("limit") int limit,
                                   @Query("type") String type,
                                   @Query("skip") int skip);


    /**
     * The first int goes out as skip and the second as limit, whatever the parameter names
     * RecordPerPage and pageNo suggest. For example, (…, 0, 20, type) sends skip=0 and limit=20.
     */
    @GET(social_url_ver + "" + "/events/getfollowrequest/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<FollowRequestResponse> getFollowRequest(@Header("ID") String mId,
                                                 @Header("Authorization") String token,
                                                 @Header("PPM-API-KEY") String ppmKey,
                                                 @Path("user_id") String userId,
                                                 @Query("skip") int RecordPerPage,
                                                 @Query("limit") int pageNo,
                                                 @Query("type") String type);

    /**
     * Uses PUT with a form-encoded body, which Retrofit allows. reason_type is sent as reason and
     * Report_id as reportId.
     */
    @FormUrlEncoded
    @PUT(social_url_ver + "" + "/events/userMute")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserMuteResponse> getUserMute(@Header("ID") String user_id,
                                       @Header("Authorization") String auth_token,
                                       @Header("PPM-API-KEY") String api_key,
                                       @Field("userId") String id,
                                       @Field("reportId") String Report_id,
                                       @Field("type") String type,
                                       @Field("reason") String reason_type);


    /**
     * The followingId argument is sent as the followerId field. action is a primitive int and is
     * always included.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/events/acceptReject")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<AcceptRejectFriendResponse> getAcceptRejectFriend(@Header("ID") String id,
                                                           @Header("Authorization") String token,
                                                           @Header("PPM-API-KEY") String ppmKey,
                                                           @Field("userId") String userId,
                                                           @Field("followerId") String followingId,
                                                           @Field("action") int action);

    /**
     * Cancels a follow request, identified by the userId and cancelId fields.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/events/cancelfollow")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<CancelFollowResponse> getCancelFollow(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Field("userId") String userId,
                                               @Field("cancelId") String cancelId);

    /**
     * Follow call whose static Connection: close asks for the connection to be closed after the
     * response.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/events/follow")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2",
            "Connection: close"
    })
    Call<FriendFollowResponse> getFriendFollow(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Field("userId") String userId,
                                               @Field("followingId") String followingId);

    /**
     * Unfollow counterpart of getFriendFollow, sent with the same Connection: close header.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/events/unfollow")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2",
            "Connection: close"
    })
    Call<FriendUnfollowResponse> getFriendUnfollow(@Header("ID") String id,
                                                   @Header("Authorization") String token,
                                                   @Header("PPM-API-KEY") String ppmKey,
                                                   @Field("userId") String userId,
                                                   @Field("unfollowId") String unFollowId);

    /**
     * Overload of getSingleUser without the userId query parameter. The path user_id must be
     * non-null in both overloads.
     */
    @GET(social_url_ver + "" + "/getSingleUser/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SingleUserResponse> getSingleUser(@Header("ID") String id,
                                           @Header("Authorization") String token,
                                           @Header("PPM-API-KEY") String ppmKey,
                                           @Path("user_id") String userId);

    /**
     * Mobile number validation under the versioned prefix.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/validate_mobile")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> validateMobileNo(@Header("ID") String id,
                                           @Header("Authorization") String token,
                                           @Header("PPM-API-KEY") String ppmKey,
                                           @Field("mobile_no") String mobileNo);


    /**
     * Paged friend list using skip and limit. type and value are optional filters that are dropped
     * when null.
     */
    @GET(social_url_ver + "" + "/events/userFriends/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserFriendResponse> getUserFriend(@Header("ID") String id,
                                           @Header("Authorization") String token,
                                           @Header("PPM-API-KEY") String ppmKey,
                                           @Path("user_id") String userId,
                                           @Query("skip") int skip,
                                           @Query("limit") int limit,
                                           @Query("type") String type,
                                           @Query("value") String value);


    /**
     * Like call. The useId argument is sent as userId.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/like/feed")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> likeFeed(@Header("ID") String id,
                                   @Header("Authorization") String token,
                                   @Header("PPM-API-KEY") String ppmKey,
                                   @Field("userId") String useId,
                                   @Field("feedId") String feedId);

    /**
     * Share call, which sends only feedId.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/share/feed")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> shareFeed(@Header("ID") String id,
                                    @Header("Authorization") String token,
                                    @Header("PPM-API-KEY") String ppmKey,
                                    @Field("feedId") String feedId);

    /**
     * Unlike call, with the same field names as likeFeed.
     */
    @FormUrlEncoded
    @POST(social_url_ver + "" + "/unlike/feed")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> unlikeFeed(@Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,
                                     @Field("userId") String userId,
                                     @Field("feedId") String feedId);

    /**
     * The {user_id} segment takes the userId argument.
     */
    @GET(social_url_ver + "" + "/feeds/singleFeed/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<FeedResponse> getSingleFeed(@Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,
                                     @Path("user_id") String userId);

    /**
     * Posts to "v5.10/user/follow" with a lowercase "user" segment. follo_id goes as follower_u_id
     * and following_id as follow_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/user/follow")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> postFollow(@Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,
                                     @Field("follower_u_id") String follo_id,
                                     @Field("follow_id") String following_id);


    /**
     * Field names contain hyphens, such as ppm-data and data-cl, and Retrofit sends them as
     * written. An extra per-call platform header is added next to the static one.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/submit_like")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> PostLikeUser(@Header("ID") String id,
                                       @Header("Authorization") String token,
                                       @Header("PPM-API-KEY") String ppmKey,
                                       @Header("platform") String platform,
                                       @Field("type") String type,
                                       @Field("ppm-data") String ppmData,
                                       @Field("data-cl") String dataCl,
                                       @Field("data-team") String dataTeam);


    /**
     * DELETE with no body. The feed is identified only by the path segment, which must not be
     * null.
     */
    @DELETE(social_url_ver + "" + "/feeds/delete/{feed_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> removePost(@Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,
                                     @Path("feed_id") String feedId);


    /**
     * Block list for the user in the path.
     */
    @GET(social_url_ver + "" + "/events/getBlocklist/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<BlockListResponse> getBlockList(@Header("ID") String id,
                                         @Header("Authorization") String token,
                                         @Header("PPM-API-KEY") String ppmKey,
                                         @Path("user_id") String user_id);

    //  ___________________________________________________________FOLLOW

    //    ____________________________________________________HIGHLIGHT POT & BANNERS

    @FormUrlEncoded
    @POST(url_ver + "" + "/ViewLeague/highlightedPots")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<HighlightResponse> getHighlightPotAndBanner(@Header("ID") String user_id,
                                                     @Header("Authorization") String token,
                                                     @Header("PPM-API-KEY") String api_key,
                                                     @Header("Game-Mode") String game_mode,
                                                     @Field("ppm_series_id") String series_id);

    /**
     * Posts to the same "ViewLeague/highlightedPots" path and body as getHighlightPotAndBanner but
     * parses the reply into SingelSpecialPotResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/ViewLeague/highlightedPots")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SingelSpecialPotResponse> getSpecialPotAvailable(@Header("ID") String user_id,
                                                          @Header("Authorization") String token,
                                                          @Header("PPM-API-KEY") String api_key,
                                                          @Header("Game-Mode") String game_mode,
                                                          @Field("ppm_series_id") String series_id);

    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST(url_ver + "" + "/ViewLeague/getBanners/1")
    Call<HighlightResponse> getBannersBridge(@Header("ID") String mId,
                                             @Header("Authorization") String auth_token,
                                             @Header("PPM-API-KEY") String ppmKey);
//    __________________________________________________END HIGHLIGHT POT & BANNERS

    @FormUrlEncoded
    @POST(url_ver + "" + "/ViewLeague/viewCricketLeagues")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<MatchesResponse> getMatchesData(@Header("ID") String user_id,
                                         @Header("Authorization") String token,
                                         @Header("PPM-API-KEY") String ppmKey,
                                         @Header("Game-Mode") String game_mode,
                                         @Field("ppm_series_id") String seriesId);

    /**
     * Parses standings into the same MatchesResponse model as the league list. status selects
     * which standings are returned.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/viewStanding")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<MatchesResponse> getViewStandingData(@Header("ID") String user_id,
                                              @Header("Authorization") String token,
                                              @Header("PPM-API-KEY") String ppmKey,
                                              @Header("Game-Mode") String game_mode,
                                              @Field("ppm_series_id") String seriesId,
                                              @Field("status") String status);


    // ____________________________________________________________________TOURNAMENT

    @FormUrlEncoded
    @POST(url_ver + "" + "/Tournament/matchRelatedTeamsInTournament")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SquadResponse> getSquadsTournament(@Header("ID") String user_id,
                                            @Header("Authorization") String token,
                                            @Header("PPM-API-KEY") String ppmKey,
                                            @Header("Game-Mode") String game,
                                            @Field("match_id") String match_id,
                                            @Field("tournament_id") String tournament_id,
                                            @Field("pot_id") String pot_id,
                                            @Field("joined_id") String joined_id);

    /**
     * Pots the user joined in one tournament, selected by tournament_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Tournament/tournamentRelatedPotsJoinedByUser")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TournamentStandingPotResponse> getTournStandingPotDetails(@Header("ID") String user_id,
                                                                   @Header("Authorization") String token,
                                                                   @Header("PPM-API-KEY") String ppmKey,
                                                                   @Header("Game-Mode") String game,
                                                                   @Field("tournament_id") String tournament_id);

    /**
     * Static header "Client-Service:  " has two spaces; Retrofit trims header values, so the value
     * matches the other calls. Up to three match and squad pairs are sent, and the unused ones are
     * omitted when passed as null.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/saveTournamentPot")
    @Headers({
            "Client-Service:  " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> joinTournamentPot(@Header("ID") String id,
                                            @Header("Authorization") String token,
                                            @Header("PPM-API-KEY") String ppmKey,
                                            @Header("Game-Mode") String game,
                                            @Field("pot_id") String pot_id,
                                            @Field("max_users") String max_users,
                                            @Field("series_id") String series_id,
                                            @Field("match_id") String match_id,
                                            @Field("squad_id") String squad_id,
                                            @Field("base_amt") String base_amt,
                                            @Field("tournament_id") String tournament_id,
                                            @Field("match_id2") String match_id2,
                                            @Field("squad_id2") String squad_id2,
                                            @Field("match_id3") String match_id3,
                                            @Field("squad_id3") String squad_id3,
                                            @Field("joined_id") String joinedId,
                                            @Field("joined_upto_level") String joined_upto_level);

    /**
     * Tournament list. A null tournament_id leaves the field out of the body.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Tournament/tournamentLists")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TournamentResponse> getTournamentData(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Header("Game-Mode") String game,
                                               @Field("tournament_id") String tournament_id);

    /**
     * Posts to the same "Pots/getAllPots" path as getAvailablePots, sending tournament_id instead
     * of referral_code, pot_id and updateTime, and parses TournPotResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Pots/getAllPots")
    @Headers({
            "Client-Service:  " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TournPotResponse> getTournamentPots(@Header("ID") String id,
                                             @Header("Authorization") String token,
                                             @Header("PPM-API-KEY") String ppmKey,
                                             @Header("Game-Mode") String game,
                                             @Field("series_id") String series_id,
                                             @Field("match_id") String match_id,
                                             @Field("tournament_id") String tournament_id);

    /**
     * Teams for a tournament pot. joined_upto_level is passed through as sent.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Tournament/tournamentRelatedTeams")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TourSquadResponse> getTournamentTeams(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Header("Game-Mode") String game,
                                               @Field("tournament_id") String tournamentId,
                                               @Field("pot_id") String potId,
                                               @Field("joined_id") String joined_id,
                                               @Field("joined_upto_level") String joined_upto_level);

    /**
     * Standings for a tournament pot, selected by tournament_id, pot_id and joined_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Tournament/tournamentPotRelatedTeams")
    @Headers({
            "Client-Service:  " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TournamentViewStandingResponse> getViewStandingTournamentData(@Header("ID") String id,
                                                                       @Header("Authorization") String token,
                                                                       @Header("PPM-API-KEY") String ppmKey,
                                                                       @Header("Game-Mode") String game,
                                                                       @Field("tournament_id") String tournament_id,
                                                                       @Field("pot_id") String pot_id,
                                                                       @Field("joined_id") String joined_id);
//    ____________________________________________________________________/TOURNAMENT

    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/getBestSquad")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TeamDataResponse> getBestSquad(@Header("ID") String id,
                                        @Header("Authorization") String token,
                                        @Header("PPM-API-KEY") String ppmKey,
                                        @Header("Game-Mode") String game,
                                        @Field("match_id") String matchId);

    /**
     * Squads and pots for one match_id, returned together in SquadAndPotsResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/matchDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SquadAndPotsResponse> getSquadsAndPots(@Header("ID") String id,
                                                @Header("Authorization") String token,
                                                @Header("PPM-API-KEY") String ppmKey,
                                                @Header("Game-Mode") String game,
                                                @Field("match_id") String matchId);

    /**
     * last_rank and last_rank_repetition_countpage are primitive ints and are always sent, while
     * last_score, page and joined_id are omitted when null.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/potRelatedTeams")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<ViewStandingPotResponse> getViewStandingPotDetails(@Header("ID") String id,
                                                            @Header("Authorization") String token,
                                                            @Header("PPM-API-KEY") String ppmKey,
                                                            @Header("Game-Mode") String game,
                                                            @Field("match_id") String match_id,
                                                            @Field("squad_id") String squad_id,
                                                            @Field("pot_id") String pot_id,
                                                            @Field("last_score") String last_score,
                                                            @Field("last_rank") int last_rank,
                                                            @Field("last_rank_repetition_countpage") int last_rank_repetition_countpage,
                                                            @Field("page") String page,
                                                            @Field("joined_id") String joined_id);

    /**
     * Team list used when joining a pot more than once, filtered by pot_amount.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/teamListForMultipleJoin")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SquadResponse> getMultipleTeams(@Header("ID") String id,
                                         @Header("Authorization") String token,
                                         @Header("PPM-API-KEY") String ppmKey,
                                         @Header("Game-Mode") String game,
                                         @Field("pot_id") String potId,
                                         @Field("match_id") String matchId,
                                         @Field("pot_amount") String pot_amount);

    /**
     * Same purpose as getMultipleTeams, but it takes joined_id instead of pot_amount.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/teamListForMultipleJoinPots")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SquadResponse> getMultipleTeamsOfPots(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Header("Game-Mode") String game,
                                               @Field("match_id") String matchId,
                                               @Field("pot_id") String potId,
                                               @Field("joined_id") String joined_id);

    /**
     * Lists teams that can replace current_team_id in a joined pot.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/displaySwitchTeam")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TeamDataResponse> getTeamsSwitch(@Header("ID") String id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String ppmKey,
                                          @Header("Game-Mode") String game,
                                          @Field("pot_id") String potId,
                                          @Field("match_id") String matchId,
                                          @Field("current_team_id") String current_team_id,
                                          @Field("joined_id") String joined_id);

    /**
     * Saves a team switch. updated_team_id replaces current_team_id for the given joined_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/updateSwitchTeam")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> saveTeamsSwitch(@Header("ID") String id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String ppmKey,
                                          @Header("Game-Mode") String game,
                                          @Field("pot_id") String potId,
                                          @Field("match_id") String matchId,
                                          @Field("updated_team_id") String updated_team_id,
                                          @Field("joined_id") String joined_id,
                                          @Field("current_team_id") String current_team_id);

    /**
     * The ya_ppm argument goes out as ppm_data and ma_ppm as ppm_s_data. The second pair is
     * optional.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/getViewCompareSquad")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TeamDataResponse> getViewTeam(@Header("ID") String id,
                                       @Header("Authorization") String token,
                                       @Header("PPM-API-KEY") String ppmKey,
                                       @Header("Game-Mode") String game,
                                       @Field("ppm_data") String ya_ppm,
                                       @Field("ppm_s_data") String ma_ppm,
                                       @Field("ppm_data2") String ppm_data2,
                                       @Field("ppm_s_data2") String ppm_s_data2);

    /**
     * Adds a per-call Connection header to the static ones, so the caller can ask for the
     * connection to be closed on this request.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/getUserMatchSquads")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SquadResponse> getAllSquads(@Header("Connection") String Connection,
                                     @Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,
                                     @Header("Game-Mode") String game,
                                     @Field("series_id") String series_id,
                                     @Field("match_id") String match_id,
                                     @Field("pot_amount") String pot_amount);

    /**
     * Player pool for a match. master_team1 and master_team2 plus type select the players.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/getMatchSquadPlayers")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PlayerResponse> getPlayers(@Header("Connection") String Connection,
                                    @Header("ID") String id,
                                    @Header("Authorization") String token,
                                    @Header("PPM-API-KEY") String ppmKey,
                                    @Header("Game-Mode") String game,
                                    @Field("series_id") String series_id,
                                    @Field("match_id") String match_id,
                                    @Field("master_team1") String master_team1,
                                    @Field("master_team2") String master_team2,
                                    @Field("type") String type);

    /**
     * Creates a private pot. All settings go as strings, so amounts and counts must already be
     * formatted by the caller.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/createPrivatePot")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<CreatePotResponse> createPot(@Header("ID") String id,
                                      @Header("Authorization") String token,
                                      @Header("PPM-API-KEY") String ppmKey,
                                      @Header("Game-Mode") String game,
                                      @Field("user_id") String user_id,
                                      @Field("pot_name") String pot_name,
                                      @Field("match_id") String match_id,
                                      @Field("series_id") String series_id,
                                      @Field("pot_amount") String pot_amount,
                                      @Field("pot_type") String pot_type,
                                      @Field("no_of_members") String no_of_members,
                                      @Field("squad_id") String squad_id,
                                      @Field("user_squad_name") String user_squad_name,
                                      @Field("per_member_entry_amount") String per_member_entry_amount,
                                      @Field("no_of_winner") String no_of_winner,
                                      @Field("winning_amount_in_percentage") String winning_amount_in_percentage,
                                      @Field("winner_type") String winner_type);

    /**
     * Validates a private pot referral code for a match_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/referralCodeValidate")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })

    Call<GeneralResponse> validateReferralCode(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Header("Game-Mode") String game,
                                               @Field("referral_code") String referral_code,
                                               @Field("match_id") String match_id);

    /**
     * Uses the same three fields as joinPrivatePot but returns the pot details in
     * PrivatePotInfoResponse instead of a general result.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/joinPrivatePotPopup")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PrivatePotInfoResponse> showPrivatePotInfo(@Header("ID") String id,
                                                    @Header("Authorization") String token,
                                                    @Header("PPM-API-KEY") String ppmKey,
                                                    @Header("Game-Mode") String game,
                                                    @Field("referral_code") String referral_code,
                                                    @Field("squad_id") String squad_id,
                                                    @Field("match_id") String match_id);

    /**
     * Joins a private pot identified by referral_code with the chosen squad_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/joinPrivatePot")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> joinPrivatePot(@Header("ID") String id,
                                         @Header("Authorization") String token,
                                         @Header("PPM-API-KEY") String ppmKey,
                                         @Header("Game-Mode") String game,
                                         @Field("referral_code") String referral_code,
                                         @Field("squad_id") String squad_id,
                                         @Field("match_id") String match_id);

    //    _____________________________________________________________POTS
    @FormUrlEncoded
    @POST(url_ver + "" + "/Pots/getAllPots")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PotResponse> getAvailablePots(@Header("ID") String id,
                                       @Header("Authorization") String token,
                                       @Header("PPM-API-KEY") String ppmKey,
                                       @Header("Game-Mode") String game,
                                       @Field("series_id") String series_id,
                                       @Field("match_id") String match_id,
                                       @Field("referral_code") String referral_code,
                                       @Field("pot_id") String pot_id,
                                       @Field("updateTime") String updateTime);

    /**
     * Same endpoint and fields as getAvailablePots, but the reply stays a raw JsonObject instead
     * of PotResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Pots/getAllPots")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<JsonObject> getAllPots(@Header("ID") String id,
                                @Header("Authorization") String token,
                                @Header("PPM-API-KEY") String ppmKey,
                                @Header("Game-Mode") String game,
                                @Field("series_id") String series_id,
                                @Field("match_id") String match_id,
                                @Field("referral_code") String referral_code,
                                @Field("pot_id") String pot_id,
                                @Field("updateTime") String updateTime);


    /**
     * Leaderboard master data filtered by game_mode.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Welcome/getLeadboardMasterData")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LeaderBoardNewResponse> getLeaderBoardData(@Header("ID") String id,
                                                    @Header("Authorization") String token,
                                                    @Header("PPM-API-KEY") String ppmKey,
                                                    @Field("game_mode") String game_mode);

    /**
     * Leaderboard ranks for one leaderboard_id and page.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Welcome/getLeadboardRankDataNew")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LeaderBoardRankResponse> getLeaderBoardRank(@Header("ID") String id,
                                                     @Header("Authorization") String token,
                                                     @Header("PPM-API-KEY") String ppmKey,
                                                     @Field("leaderboard_id") String leaderboard_id,
                                                     @Field("page") String page);

    /**
     * Root-relative "/getLeadboardMasterData", so it drops the base URL's path, and it identifies
     * the user with userid, token and key headers instead of the session headers.
     */
    @FormUrlEncoded
    @POST("/getLeadboardMasterData")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LeaderBoardGameResponse> getGameLeaderBoardData(@Header("userid") String id,
                                                         @Header("token") String token,
                                                         @Header("key") String ppmKey,
                                                         @Field("is_active") String is_active);

    /**
     * Every query parameter is optional and omitted when null. For example type="weekly" with a
     * week and year sends only those three.
     */
    @GET(sll_url_ver+"/sllLeaderBoard/list/{user_id}")
    Call<LeaderBoardResponse2> getLeaderBoardList(@Path("user_id")String userId,@Query("type") String type,@Query("month") String month ,@Query("week") String week ,@Query("year")String year );

    /**
     * The leaderBoardId argument fills the {user_id} path segment.
     */
    @GET(sll_url_ver+"/sllLeaderBoard/details/{user_id}")
    Call<LeaderBoardResponse> getLeaderBoardDurations(@Path("user_id")String leaderBoardId);

    /**
     * Root-relative rank call that repeats user_id in the form body alongside the userid header
     * and adds the display name and image.
     */
    @FormUrlEncoded
    @POST("/getLeadboardRankDataNew")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LeaderBoardGameRankResponse> getGameLeaderBoardRank(@Header("userid") String id,
                                                             @Header("token") String token,
                                                             @Header("key") String ppmKey,
                                                             @Field("user_id") String user_id,
                                                             @Field("leaderboard_id") String leaderboard_id,
                                                             @Field("pagination") String pagination,
                                                             @Field("user_name") String user_name,
                                                             @Field("user_image") String user_image);

    /**
     * Joins a fantasy pot. Each discount and coupon argument is a separate form field, and any
     * passed as null is left out.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Standing/multipleSaveScheme")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> joinPot(@Header("ID") String user_id,
                                  @Header("Authorization") String token,
                                  @Header("PPM-API-KEY") String ppmKey,
                                  @Header("Game-Mode") String game_mode,
                                  @Field("pot_id") String pot_id,
                                  @Field("max_users") String max_users,
                                  @Field("series_id") String series_id,
                                  @Field("match_id") String match_id,
                                  @Field("team_id") String team_id,
                                  @Field("base_amt") String base_amount,
                                  @Field("joined_team_id_cnt") String joined_team_id_cnt,
                                  @Field("joined_id") String joined_id,
                                  @Field("is_banner") String is_banner,
                                  @Field("deduct_percentage") String deductPercentage,
                                  @Field("discountCodeCheck") String discountCodeCheck,
                                  @Field("discountCode") String discountCode,
                                  @Field("no_of_times_joins") String no_of_times_joins,
                                  @Field("isDiscountCodeApply") String isDiscountCodeApply,
                                  @Field("discountCodeId") String discountCodeId,
                                  @Field("is_discount_json_replace") String is_discount_json_replace,
                                  @Field("is_discount_json_replace_coupon_id") String is_discount_json_replace_coupon_id);

    /**
     * The path evaluates to "v5.10/OtherGames/joinGames". The amount is split into winning,
     * deposit and bonus fields next to the total.
     */
    @FormUrlEncoded
    @POST(url_ver + "/" + "OtherGames/joinGames")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> joinGames(@Header("ID") String id,
                                    @Header("Authorization") String token,
                                    @Header("PPM-API-KEY") String ppmKey,
                                    @Field("userId") String userId,
                                    @Field("amount") String base_amount,
                                    @Field("winning") String winning,
                                    @Field("deposit") String deposit,
                                    @Field("bonus") String bonus,
                                    @Field("potId") String potId,
                                    @Field("gameMode") String gameMode,
                                    @Field("potType") String potType,
                                    @Field("matchName") String matchName,
                                    @Field("matchId") String matchId,
                                    @Field("seriesName") String seriesName
    );

    /**
     * Posts to the same joinGames path and fields as joinGames and adds only matchDateTime.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST(url_ver + "/" + "OtherGames/joinGames")
    Call<GeneralResponse> joinGamesHousie(@Header("ID") String id,
                                    @Header("Authorization") String token,
                                    @Header("PPM-API-KEY") String ppmKey,
                                    @Field("userId") String userId,
                                    @Field("amount") String base_amount,
                                    @Field("winning") String winning,
                                    @Field("deposit") String deposit,
                                    @Field("bonus") String bonus,
                                    @Field("potId") String potId,
                                    @Field("gameMode") String gameMode,
                                    @Field("potType") String potType,
                                    @Field("matchName") String matchName,
                                    @Field("matchId") String matchId,
                                    @Field("seriesName") String seriesName,
                                    @Field("matchDateTime") String matchDateTime
    );


    /**
     * Posts to "v5.10/Quiz/updateBalanceWithTxnLog". It sends type where joinGames sends gameMode
     * and potType.
     */
    @FormUrlEncoded
    @POST(url_ver + "/Quiz/updateBalanceWithTxnLog")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> joinQuiz(@Header("ID") String id,
                                   @Header("Authorization") String token,
                                   @Header("PPM-API-KEY") String ppmKey,
                                   @Field("userId") String userId,
                                   @Field("amount") String base_amount,
                                   @Field("winning") String winning,
                                   @Field("deposit") String deposit,
                                   @Field("bonus") String bonus,
                                   @Field("potId") String potId,
                                   @Field("type") String type,
                                   @Field("matchName") String matchName,
                                   @Field("matchId") String matchId,
                                   @Field("seriesName") String seriesName


    );

    /**
     * Winning scheme for a pot_id. joined_id and type are optional.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Pots/getWinnerScheme")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PotWinnerResponse> getPotWinningScheme(@Header("ID") String user_id,
                                                @Header("Authorization") String token,
                                                @Header("PPM-API-KEY") String ppmKey,
                                                @Header("Game-Mode") String game_mode,
                                                @Field("pot_id") String potId,
                                                @Field("joined_id") String joined_id,
                                                @Field("type") String type);

    /**
     * mapping_ids carries the ids to check in a single string, formatted by the caller.
     */
    @FormUrlEncoded
    @POST(url_ver + "/" + "ViewLeague/getLiveFantasyMatchStatus")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LiveFantasyResponse> getLiveFantasyMatchStatus(@Header("ID") String user_id,
                                                        @Header("Authorization") String token,
                                                        @Header("PPM-API-KEY") String ppmKey,
                                                        @Header("Game-Mode") String game,
                                                        @Field("mapping_ids") String matchIds);

//    _________________________________________________________________/POTS

    @FormUrlEncoded
    @POST(url_ver + "" + "/Score/getLiveMatchesList")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<LiveScoreResponse> getLiveScoreDetails(@Header("ID") String user_id,
                                                @Header("Authorization") String token,
                                                @Header("PPM-API-KEY") String ppmKey,
                                                @Field("game_mode") String game_mode);

    /**
     * Scorecard for a match_id. The encoded field is forwarded as given.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Score/getMatchScorecard")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<MatchScoreCardResponse> getMatchScoreCard(@Header("ID") String user_id,
                                                   @Header("Authorization") String token,
                                                   @Header("PPM-API-KEY") String ppmKey,
                                                   @Field("game_mode") String game_mode,
                                                   @Field("match_id") String match_id,
                                                   @Field("encoded") String encoded);

    /**
     * Recent-match details for one match_player_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Score/playerScoreFiveMatches")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PlayerMatchesResponse> getPlayerFiveMatchesDetials(@Header("ID") String user_id,
                                                            @Header("Authorization") String token,
                                                            @Header("PPM-API-KEY") String ppmKey,
                                                            @Field("game_mode") String game_mode,
                                                            @Field("match_id") String match_id,
                                                            @Field("match_player_id") String match_player_id);

    /**
     * Player statistics for a match_id.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/getMatchStats")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<PlayerDataResponse> getPlayerStats(@Header("ID") String id,
                                            @Header("Authorization") String token,
                                            @Header("PPM-API-KEY") String ppm_key,
                                            @Header("Game-Mode") String game_mode,
                                            @Field("match_id") String matchId);


    /**
     * Weekly task list. The empty-named field only satisfies Retrofit's form-encoding rule.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WeeklyTask/getWeeklyTasks")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<WeeklyResponse> getWeeklyTask(@Header("ID") String id,
                                       @Header("Authorization") String token,
                                       @Header("PPM-API-KEY") String ppm_key,
                                       @Field("") String blank);

    /**
     * The kyc_verified, otp_verified and user_status flags are sent as strings exactly as passed.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST(url_ver + "/" + "WeeklyTask/getManagerLevel")
    Call<MpResponse> getManagerLevel(@Header("ID") String id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppm_key,
                                     @Field("kyc_verified") String kyc_verified,
                                     @Field("otp_verified") String otp_verified,
                                     @Field("user_status") String user_status);

    /**
     * "Client-Service:" has no space after the colon; because Retrofit trims header values, the
     * value sent is the same as on the other calls.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WeeklyTask/claimTaskActivity")
    @Headers({
            "Client-Service:" + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> claimActivity(@Header("ID") String id,
                                        @Header("Authorization") String token,
                                        @Header("PPM-API-KEY") String ppm_key,
                                        @Field("wts_id") String wts_id,
                                        @Field("wt_id") String wt_id,
                                        @Field("activity_no") String activity_no);

    /**
     * Claims the milestone named in the milestone field.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WeeklyTask/claimMilestone")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> claimMilestone(@Header("ID") String id,
                                         @Header("Authorization") String token,
                                         @Header("PPM-API-KEY") String ppm_key,
                                         @Field("milestone") String milestone);

    /**
     * Redeems claim_code. It also uses the trimmed "Client-Service:" header form.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/WeeklyTask/claimRedeemCode")
    @Headers({
            "Client-Service:" + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> claimCouponCode(@Header("ID") String id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String ppm_key,
                                          @Field("claim_code") String claim_code);

    /**
     * Checks PDF status for the series_id, match_id, pot_id and joined_id combination.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Mpdf/getPdfStatus")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> checkPdfDownload(@Header("ID") String id,
                                          @Header("Authorization") String token,
                                          @Header("PPM-API-KEY") String ppm_key,
                                          @Header("Game-Mode") String game_mode,
                                          @Field("series_id") String series_id,
                                          @Field("match_id") String match_id,
                                          @Field("pot_id") String pot_id,
                                          @Field("joined_id") String joined_id);

    /**
     * Saves a squad. Lists such as team1_players, substitute_list and players_list go as single
     * string fields formatted by the caller.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Squad/saveSquad")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> PostSaveSquadPlayer(@Header("ID") String user_id,
                                              @Header("Authorization") String token,
                                              @Header("PPM-API-KEY") String ppmKey,
                                              @Header("Game-Mode") String game,
                                              @Field("match_id") String match_id,
                                              @Field("series_id") String series_id,
                                              @Field("captain") String captain,
                                              @Field("vice_captain") String vice_captain,
                                              @Field("team1_players") String team1_players,
                                              @Field("team2_players") String team2_players,
                                              @Field("total_substitute") String total_substitute,
                                              @Field("substitute_list") String substitute_list,
                                              @Field("gems_left") String gems_left,
                                              @Field("players_list") String players_list,
                                              @Field("type") String type,
                                              @Field("squad_id") String squad_id,
                                              @Field("user_team_player_text") String users_team_player_text,
                                              @Field("team_id") String team_id,
                                              @Field("squad_count") String squad_count,
                                              @Field("player_category") String player_category,
                                              @Field("x_factor") String x_factor,
                                              @Field("y_factor") String y_factor,
                                              @Field("z_factor") String z_factor);


    /**
     * Paged feed. limit and skip are Strings here, so a null value drops the parameter instead of
     * sending a default.
     */
    @GET(social_url_ver + "" + "/feeds/users/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2",
            "Connection: close"
    })
    Call<FeedResponse> getFeed(@Header("ID") String id,
                               @Header("Authorization") String token,
                               @Header("PPM-API-KEY") String ppmKey,
                               @Path("user_id") String userId,
                               @Query("limit") String limit,
                               @Query("skip") String skip);


//    _______________________________________________________USER

    @GET(url_ver + "" + "/Settings/getDateTime/{platform}/{versionCode}/{UserId}")
    Call<GeneralResponse> getDateTime(@Path("platform") String platform,
                                      @Path("versionCode") String versionCode,
                                      @Path("UserId") String userId,
                                      @Query("DeviceVersion") String DeviceVersion);

    /**
     * Pending request count for the user in the path.
     */
    @GET(social_url_ver + "" + "/events/requestCount/{user_id}")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<RequestCountResponse> getRequestCount(@Header("ID") String id,
                                               @Header("Authorization") String token,
                                               @Header("PPM-API-KEY") String ppmKey,
                                               @Path("user_id") String userId);

    /**
     * Session refresh. It takes the current session headers and device details and returns
     * RefreshTokenResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/refreshToken")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<RefreshTokenResponse> refreshToken(@Header("ID") String user_id,
                                            @Header("Authorization") String token,
                                            @Header("PPM-API-KEY") String api_key,
                                            @Field("game") String game,
                                            @Field("version") String version,
                                            @Field("device_id") String device_id,
                                            @Field("unique_key") String unique_key,
                                            @Field("ga_id") String ga_id);

    /**
     * The header ID is the caller, while the user_id argument, sent as ppm_id, selects whose
     * details are returned.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getUserDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserDataResponse> getIndividualUserData(@Header("ID") String id,
                                                 @Header("Authorization") String token,
                                                 @Header("PPM-API-KEY") String ppmKey,
                                                 @Field("ppm_id") String user_id);

    /**
     * Offers for the user. Game-Mode is a per-call header, and the blank field satisfies the
     * form-encoding rule.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getUserOffers")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserOfferResponse> getUserOffers(@Header("ID") String user_id,
                                          @Header("Authorization") String auth_token,
                                          @Header("PPM-API-KEY") String ppm_api_key,
                                          @Header("Game-Mode") String game_mode,
                                          @Field("") String blank);

    /**
     * Wallet details. The reply is parsed into the generic GeneralResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getWalletDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> getWallet(@Header("ID") String user_id,
                                    @Header("Authorization") String auth_token,
                                    @Header("PPM-API-KEY") String ppm_api_key,
                                    @Field("") String blank);

//                   RD Rummy APIs
    @FormUrlEncoded
    @Headers({
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("init_sdk")
    Call<RummyUserTokenModel> getUserToken(@Header("ID") String ID,
                                           @Header("Authorization") String Authorization,
                                           @Header("PPM-API-KEY") String ppm_api_key,
                                           @Field("user_id") String user_id);


    /**
     * Transaction history. Every filter is an optional form field, so a caller sends only the ones
     * it needs, such as page and from_date.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/transactionHistoryNewTest")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TransactionResponse> getTransactionHistory(@Header("ID") String user_id,
                                                    @Header("Authorization") String auth_token,
                                                    @Header("PPM-API-KEY") String ppm_api_key,
                                                    @Field("filter_text") String filter_text,
                                                    @Field("page") String page_no,
                                                    @Field("from_date") String from_date,
                                                    @Field("to_date") String to_date,
                                                    @Field("table_type") String table_type,
                                                    @Field("status_code") String status_code,
                                                    @Field("date") String date,
                                                    @Field("transaction_type") String transactionType,
                                                    @Field("filter_type") String filter_type,
                                                    @Field("game_modes") String game_modes,
                                                    @Field("is_refund") String is_refund);

    /**
     * The reply must be a top-level JSON array, since the return type is a List of
     * TransactionDateResponse.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/user/transactionDetails")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<List<TransactionDateResponse>> getTransactionDate(@Header("ID") String user_id,
                                                           @Header("Authorization") String auth_token,
                                                           @Header("PPM-API-KEY") String ppm_api_key,
                                                           @Field("month") String month,
                                                           @Field("year") String year);

    /**
     * Expired bonus list, filtered by type.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/BonusExpired/BonusExpiredListNew")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<BonusExpiredResponse> getBonusExpired(@Header("ID") String user_id,
                                               @Header("Authorization") String auth_token,
                                               @Header("PPM-API-KEY") String ppm_api_key,
                                               @Field("type") String type);

    /**
     * Sends user_id in the body as well as the ID header.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/User/getMatchBonus")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<BonusResponse> getBonusResponse(@Header("ID") String user_id,
                                         @Header("Authorization") String auth_token,
                                         @Header("PPM-API-KEY") String ppm_api_key,
                                         @Field("match_id") String match_id,
                                         @Field("user_id") String userId,
                                         @Field("game_mode") String game_mode
    );

    /**
     * Creates a support ticket. The attachment goes as the file_name and file_data string fields.
     */
    @FormUrlEncoded
    @POST(url_ver + "/UserTickets/addUserTicket")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<BasicResponse> uploadTicket(@Header("ID") String user_id,
                                     @Header("Authorization") String auth_token,
                                     @Header("PPM-API-KEY") String ppm_api_key,
                                     @Field("main_topic_id") String main_topic_id,
                                     @Field("email_id") String email_id,
                                     @Field("sub_topic_id") String sub_topic_id,
                                     @Field("description") String description,
                                     @Field("file_name") String file_name,
                                     @Field("file_data") String file_data,
                                     @Field("main_topic_name") String mainTopicName,
                                     @Field("sub_topic_name") String subTopicName
    );

    /**
     * page_no is a primitive int and is always sent, starting wherever the caller counts from.
     */
    @FormUrlEncoded
    @POST(url_ver + "/UserTickets/getUserTickets")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<UserTicketsResponse> getUserTickets(@Header("ID") String user_id,
                                             @Header("Authorization") String auth_token,
                                             @Header("PPM-API-KEY") String ppm_api_key,
                                             @Field("page_no") int page_no);

    /**
     * GET with no body. The static Content-Type header is still listed, but only the session
     * headers identify the user.
     */
    @GET(url_ver + "/UserTickets/getTicketTopics")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<TopicsResponse> getTicketTopics(@Header("ID") String user_id,
                                         @Header("Authorization") String auth_token,
                                         @Header("PPM-API-KEY") String ppm_api_key);

    //    _______________________________________________________/USER
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/startSignUp")
    Call<SendOTPResponse> sendOTPV2(@Field("mobile_no") String mobile_no,
                                    @Field("game") String game,
                                    @Field("state_id") String state_id,
                                    @Field("utm_source") String utm_source,
                                    @Field("utm_campaign") String utm_campaign,
                                    @Field("utm_medium") String utm_medium,
                                    @Field("utm_content") String utm_content,
                                    @Field("utm_term") String utm_term,
                                    @Field("click_id") String click_id,
                                    @Field("device_id") String device_id);

    /**
     * Hard-coded "v5.10/OauthNew/register". All UTM and device fields are optional and skipped
     * when null.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/register")
    Call<RegisterResponse> registerV2(@Field("mobile_no") String mobile_no,
                                      @Field("game") String game,
                                      @Field("email") String email,
                                      @Field("referral_code") String referral_code,
                                      @Field("login_type") String login_type,
                                      @Field("login_with") String login_with,
                                      @Field("is_social_email_blank") String is_social_email_blank,
                                      @Field("user_id") String user_id,
                                      @Field("utm_source") String utm_source,
                                      @Field("utm_campaign") String utm_campaign,
                                      @Field("utm_medium") String utm_medium,
                                      @Field("utm_content") String utm_content,
                                      @Field("utm_term") String utm_term,
                                      @Field("click_id") String click_id,
                                      @Field("device_id") String device_id,
                                      @Field("version") String version,
                                      @Field("platform") String platform);

    /**
     * OTP resend for the OauthNew flow, keyed by mobile_no, game and user_id.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/resendOTP")
    Call<ResendOTPResponse> resendOtpV2(@Field("mobile_no") String mobile_no,
                                        @Field("game") String game,
                                        @Field("user_id") String user_id);

    /**
     * Completes the OauthNew OTP step with the same tracking fields as registerV2.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/verifyOTP")
    Call<VerifyOTPResponse> verifyOTPV2(@Field("user_id") String user_id,
                                        @Field("otp") String otp,
                                        @Field("mobile_no") String mobile_no,
                                        @Field("game") String game,
                                        @Field("email") String email,
                                        @Field("login_type") String login_type,
                                        @Field("login_with") String login_with,
                                        @Field("ga_id") String ga_id,
                                        @Field("utm_source") String utm_source,
                                        @Field("utm_campaign") String utm_campaign,
                                        @Field("utm_medium") String utm_medium,
                                        @Field("utm_content") String utm_content,
                                        @Field("utm_term") String utm_term,
                                        @Field("click_id") String click_id,
                                        @Field("device_id") String device_id,
                                        @Field("version") String version,
                                        @Field("platform") String platform);

    /**
     * Social login for the OauthNew flow. mobile_no may be null, and it is then left out.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/socialLogin")
    Call<SocialResponse> socialLoginV2(@Field("email") String email,
                                       @Field("mobile_no") String mobile_no,
                                       @Field("token") String token,
                                       @Field("login_with") String login_with,
                                       @Field("social_id") String social_id,
                                       @Field("platform") String platform,
                                       @Field("version") String version,
                                       @Field("device_id") String device_id,
                                       @Field("game") String game,
                                       @Field("utm_source") String utm_source,
                                       @Field("utm_campaign") String utm_campaign,
                                       @Field("utm_medium") String utm_medium,
                                       @Field("utm_content") String utm_content,
                                       @Field("utm_term") String utm_term,
                                       @Field("click_id") String click_id);

    /**
     * Checks a referral code without session headers.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST("v5.10/OauthNew/checkReferralCode")
    Call<ReferralCodeResponse> checkReferralCode(@Field("referral_code") String referral_code);

    /**
     * The annotation holds a full URL built from app_data_url_ver, so Retrofit sends the request
     * there instead of to the proxy's base URL.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST(app_data_url_ver+"10.1/capture-app-data")
    Call<UserPackageModel> sendUserAppPackages(@Header("ID") String userId,
                                               @Header("Authorization") String jwtToken,
                                               @Header("PPM-API-KEY") String ppm_api_key,
                                               @Header("Game-Mode") String game,
                                               @Field("device_id") String device_id,
                                               @Field("device_data") String device_data,
                                               @Field("is_deny") String is_deny);
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Platform: 2",
            "Content-Type: application/json"
    })
    @POST(social_url_ver + "" + "/feeds/add")
    Call<GeneralResponse> shareSquad(@Header("ID") String user_id,
                                     @Header("Authorization") String token,
                                     @Header("PPM-API-KEY") String ppmKey,

                                     @Body JsonObject jsonObject
    );

//          --------------------------------- REFER & EARN  -------------
@FormUrlEncoded
@Headers({
        "Client-Service: " + client_service,
        "Auth-key: YOUR_AUTH_KEY",
        "Content-Type: application/x-www-form-urlencoded",
        "Platform: 2"
})
@POST(url_ver + "" + "/user/get_all_referrals")
Call<ReferralResponse> getReferralResponse(@Header("ID") String mId,
                                              @Header("Authorization") String auth_token,
                                              @Header("PPM-API-KEY") String ppmKey,
                                              @Field("referral_code") String referral_code,
                                              @Field("page") String page);

    /**
     * Referred-user data requested by team_name.
     */
    @FormUrlEncoded
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    @POST(url_ver + "" + "/User/getReferralUserData")
    Call<ReferredResponse> getReferredUser(@Header("ID") String mId,
                                           @Header("Authorization") String auth_token,
                                           @Header("PPM-API-KEY") String ppmKey,
                                           @Field("team_name") String team_name);

    /**
     * Has no static headers. The reply must be a top-level JSON array of banners.
     */
    @FormUrlEncoded
    @POST(url_ver + "" + "/Settings/referEarnBanners")
    Call<ArrayList<BannerResponse>> getReferEarnBanners(@Field("") String blank);

//     _____________________________________________________/REFER

//    _______________________________________________________KYC

    @FormUrlEncoded
    @POST(url_ver + "" + "/kyc/uploadKycImagesNew")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<KYCResponse>uploadKycNew(@Header("ID") String mId,
                                  @Header("Authorization") String auth_token,
                                  @Header("PPM-API-KEY") String ppmKey,
                                  @Field("type") String type,
                                  @Field("front_image_data") String front_image_data,
                                  @Field("back_image_data") String back_image_data,
                                  @Field("ocr_data") String ocr_data,
                                  @Field("bank_ifsc") String bank_ifsc,
                                  @Field("bank_account_number") String bank_account_no,
                                  @Field("aadhar_number") String aadhar_number,
                                  @Field("aadhar_address") String aadhar_address,
                                  @Field("pan_number") String pan_no,
                                  @Field("pan_dob") String pan_dob,
                                  @Field("aadhar_name") String aadhar_name,
                                  @Field("bank_image_data") String bank_image_data
    );
    @FormUrlEncoded
    @POST(url_ver + "" + "/kyc/getKycStatus")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<KYCResponse>getKycStatusNew(@Header("ID") String mId,
                                  @Header("Authorization") String auth_token,
                                  @Header("PPM-API-KEY") String ppmKey,
                                  @Field("no_use") String blank);
    /**
     * Hard-codes "v5.10" in place of url_ver. The account number argument is sent as bank_ac.
     */
    @FormUrlEncoded
    @POST("v5.10"  + "/Kyc/saveKycDetailsNew")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<SubmitKycResponse>submitManualKYCDetails(@Header("ID") String mId,
                                  @Header("Authorization") String auth_token,
                                  @Header("PPM-API-KEY") String ppmKey,
                                  @Field("type") String type,
                                  @Field("aadhar_name") String aadhar_name,
                                  @Field("aadhar_number") String aadhar_number,
                                  @Field("pan_no") String pan_no,
                                  @Field("full_name") String full_name,
                                  @Field("dob") String dob,
                                  @Field("bank_ac") String bank_account_no,
                                  @Field("bank_ifsc") String bank_ifsc
    );

//    _______________________________________________________/KYC

    //    ___________________________________________________WITHDRAW REQUEST

    @FormUrlEncoded
    @POST(url_ver + "" + "/Withdraw/Winning")
    @Headers({
            "Client-Service: " + client_service,
            "Auth-key: YOUR_AUTH_KEY",
            "Content-Type: application/x-www-form-urlencoded",
            "Platform: 2"
    })
    Call<GeneralResponse> withdrawMoney(@Header("ID") String mId,
                                        @Header("Authorization") String auth_token,
                                        @Header("PPM-API-KEY") String ppmKey,
                                        @Field("mobile_no") String mobile,
                                        @Field("email") String email,
                                        @Field("withdraw_money") String withdraw_money,
                                        @Field("otp_verified") String otp_verified,
                                        @Field("type") String type
    );

    //    ___________________________________________________/WITHDRAW REQUEST

//-------------------------SF APIS---------------------------------------------
    @FormUrlEncoded
    @POST(sf_url_ver+"/oauthCheck")
    Call<SfAuthResponse>checkSFUser(@Field("userId") String UserId,
                                    @Field("token") String token,
                                    @Field("key") String key);

    /**
     * Root-relative GET "/getAllPots" with userId and token headers only.
     */
    @GET(sf_url_ver+"/getAllPots")
    Call<SheepPotData>getSfPotData(@Header("userId") String userId,
                                   @Header("token")String token);

    /**
     * userId appears twice, once as a header and once as a form field from userId2. amount and
     * isDiscountCodeApply are primitive ints, so both are always sent.
     */
    @FormUrlEncoded
    @POST(sf_url_ver+"/requestRoom")
    Call<RequestRoomResponse>requestRoom(@Header("userId") String userId,
                                         @Header("token")String token,
                                         @Header("key")String key,
                                         @Field("potId") String potId,
                                         @Field("userId") String userId2,
                                         @Field("userName") String userName,
                                         @Field("userImage") String userImage,
                                         @Field("transactionId") String transactionId,
                                         @Field("amount") int amount,
                                         @Field("bonus") String bonus,
                                         @Field("deposit") String deposit,
                                         @Field("winning") String winning,
                                         @Field("isDiscountCodeApply") int isDiscountCodeApply,
                                         @Field("base_amount") String baseAmount,
                                         @Field("discountCodeId") String discountCodeId);

    /**
     * The joinedId fills the path, for example "/getResult/123", and must not be null.
     */
    @GET(sf_url_ver+"/getResult/{joinedId}")
    Call<MatchDetailsResponse> getResult(@Header("userId") String userId,
                                          @Header("token") String token,
                                          @Path("joinedId") String joinedId);
}
