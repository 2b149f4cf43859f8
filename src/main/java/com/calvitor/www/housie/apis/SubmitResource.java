/*
 * Declares the game's HTTP endpoints as a Retrofit interface. Client turns it into a proxy, and
 * each method returns an unstarted Call that the caller runs with enqueue or execute. Most methods
 * send the session values key, token and userId as request headers, while getAuthCheck sends the
 * same three as form fields. Gson decodes reply bodies into the model classes named in the return
 * types, or leaves them as a raw JsonObject that the caller reads field by field.
 */
package com.calvitor.www.housie.apis;

import com.google.gson.JsonObject;
import com.calvitor.www.housie.models.AuthResponse;
import com.calvitor.www.housie.models.CompletePotResponse;
import com.calvitor.www.housie.models.LivePotResponse;
import com.calvitor.www.housie.models.PotListResponse;
import com.calvitor.www.housie.models.ResultResponse;
import com.calvitor.www.housie.models.UpcomingPotResponse;
import com.calvitor.www.retrofit.GeneralResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubmitResource {

    @FormUrlEncoded
    @POST("/api/auths/authCheck")
    Call<AuthResponse> getAuthCheck(@Field("key") String keyData,
                                    @Field("token") String token,
                                    @Field("userId") String userId);

    /**
     * The int parameters amount and isDiscountCodeApply are sent as decimal text, so an amount of
     * 50 goes out as amount=50. The other values are strings and are sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/users_joined_lists/create")
    Call<PotListResponse> joinPotAPI(@Header("key") String key,
                                     @Header("token") String token,
                                     @Header("userId") String userId,
                                     @Field("transactionId") String transactionId,
                                     @Field("potId") String potId,
                                     @Field("amount") int amount,
                                     @Field("winning") String winning,
                                     @Field("deposit") String deposit,
                                     @Field("bonus") String bonus,
                                     @Field("userName") String userName,
                                     @Field("userImage") String userImage,
                                     @Field("winningAmount") String winningAmount,
                                     @Field("isDiscountCodeApply") int isDiscountCodeApply,
                                     @Field("base_amount") String base_amount,
                                     @Field("discountCodeId") String discountCodeId);

    /**
     * Sends only the three session headers, with no body and no query.
     */
    @GET("/api/pot_masters/list")
    Call<PotListResponse> getListofPots(@Header("key") String key,
                                        @Header("token") String token,
                                        @Header("userId") String userId);

    /**
     * Returns the reply as a raw JsonObject rather than a model class.
     */
    @FormUrlEncoded
    @POST("/api/pot_masters/singlePot")
    Call<JsonObject> potDetails(@Header("key") String key,
                                @Header("token") String token,
                                @Header("userId") String userId,
                                @Field("potId") String potId);

    /**
     * getUpcomingHistory, getLiveHistory and getCompletedHistory all call this one endpoint and
     * differ only in the model the body is parsed into. The fragments pass type "0", "1" and "2"
     * respectively, each with skip "0" and limit "100". A null query value is left out of the URL.
     */
    @GET("/api/users_joined_lists/gameHistory")
    Call<UpcomingPotResponse> getUpcomingHistory(@Header("key") String key,
                                                 @Header("token") String token,
                                                 @Header("userId") String userId,
                                                 @Query("type") String type,
                                                 @Query("skip") String skip,
                                                 @Query("limit") String limit);

    @GET("/api/users_joined_lists/gameHistory")
    Call<LivePotResponse> getLiveHistory(@Header("key") String key,
                                         @Header("token") String token,
                                         @Header("userId") String userId,
                                         @Query("type") String type,
                                         @Query("skip") String skip,
                                         @Query("limit") String limit);

    @GET("/api/users_joined_lists/gameHistory")
    Call<CompletePotResponse> getCompletedHistory(@Header("key") String key,
                                                  @Header("token") String token,
                                                  @Header("userId") String userId,
                                                  @Query("type") String type,
                                                  @Query("skip") String skip,
                                                  @Query("limit") String limit);

    /**
     * The potId value replaces {potId} in the path and is URL-encoded, and Retrofit rejects a null
     * path value with an IllegalArgumentException.
     */
    @GET("/api/pot_masters/matchResult/{potId}")
    Call<JsonObject> getMatchResult(@Header("key") String key,
                                    @Header("token") String token,
                                    @Header("userId") String userId,
                                    @Path("potId") String potId);

    /**
     * Substitutes the path value the same way as getMatchResult, but on another resource, and
     * parses the reply into ResultResponse.
     */
    @GET("/api/users_joined_lists/result/{potId}")
    Call<ResultResponse> getResult(@Header("key") String key,
                                   @Header("token") String token,
                                   @Header("userId") String userId,
                                   @Path("potId") String potId);

    /**
     * Here potId travels as a query parameter, not as a path segment.
     */
    @GET("/api/housies/getNumbers")
    Call<JsonObject> getNumbers(@Header("key") String key,
                                @Header("token") String token,
                                @Header("userId") String userId,
                                @Query("potId") String potId);

    /**
     * statusFlag is written as the text true or false, and index and answerIndex as decimal
     * integers.
     */
    @FormUrlEncoded
    @POST("/api/housies/answer")
    Call<JsonObject> sendAnswer(@Header("key") String key,
                                @Header("token") String token,
                                @Header("userId") String userId,
                                @Field("potId") String potId,
                                @Field("index") int index,
                                @Field("answerIndex") int answerIndex,
                                @Field("statusFlag") boolean statusFlag);


    /**
     * This method also sends four fixed headers from the annotation on top of its per-call ID,
     * Authorization and PPM-API-KEY headers. Its path has no leading slash, so Retrofit resolves
     * it against the base URL's path, while the other paths start with a slash and resolve from
     * the host root. Every body value here is a string, amount included.
     */
    @Headers({"Client-Service: mobile-client", "Auth-key: YOUR_AUTH_KEY", "Content-Type: application/x-www-form-urlencoded", "Platform: 2"})
    @FormUrlEncoded
    @POST("v5.10/OtherGames/joinGames")
    Call<GeneralResponse> joinGamesHousie(@Header("ID") String id,
                                          @Header("Authorization") String authToken,
                                          @Header("PPM-API-KEY") String appToken,
                                          @Field("userId") String userId,
                                          @Field("amount") String amount,
                                          @Field("winning") String winning,
                                          @Field("deposit") String deposit,
                                          @Field("bonus") String bonus,
                                          @Field("potId") String potId,
                                          @Field("gameMode") String gameMode,
                                          @Field("potType") String potType,
                                          @Field("matchName") String matchName,
                                          @Field("matchId") String matchId,
                                          @Field("seriesName") String seriesName,
                                          @Field("matchDateTime") String matchDateTime);
}
