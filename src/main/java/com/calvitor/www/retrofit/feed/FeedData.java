/*
 * Models one feed entry from the server and adds static helpers that render parts of an entry into
 * Android views. Gson fills the fields. setLike, setLikeCount and setShareCount let callers change
 * like and share state in place after a user action. The image helpers build a full URL and hand
 * it to Picasso, which shows a placeholder until the image arrives. setDate and the badge helpers
 * write straight into the view they are passed.
 */
package com.calvitor.www.retrofit.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.calvitor.utils.AppConstants;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedData {
    /**
     * Starts as "-1" and keeps that value unless the JSON supplies an _id.
     */
    String _id = "-1";
    String action;
    String dateCreated;
    String feedImage;
    String feedText;
    int gameMode;
    int likeCount;
    int shareCount;
    String ownerImage;
    String ownerName;
    String subType;
    String type;
    String userId;
    boolean isLike;
    Data data;
    boolean isAdmin;


    @SerializedName("action")
    public String getAction() {
        return action;
    }

    @SerializedName("data")
    public Data getData() {
        return data;
    }

    @SerializedName("dateCreated")
    public String getDateCreated() {
        return dateCreated;
    }

    @SerializedName("feedImage")
    public String getFeedImage() {
        return feedImage;
    }

    @SerializedName("feedText")
    public String getFeedText() {
        return feedText;
    }

    @SerializedName("gameMode")
    public int getGameMode() {
        return gameMode;
    }

    @SerializedName("likeCount")
    public int getLikeCount() {
        return likeCount;
    }

    @SerializedName("ownerImage")
    public String getOwnerImage() {
        return ownerImage;
    }

    @SerializedName("ownerName")
    public String getOwnerName() {
        return ownerName;
    }

    @SerializedName("subType")
    public String getSubType() {
        return subType;
    }

    @SerializedName("type")
    public String getType() {
        return type;
    }

    @SerializedName("userId")
    public String getUserId() {
        return userId;
    }

    @SerializedName("isAdmin")
    public boolean isAdmin() {
        return isAdmin;
    }

    @SerializedName("_id")
    public String get_id() {
        return _id;
    }

    @SerializedName("isLike")
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setShareCount (int j )
    {
        this.shareCount = j;
    }
    @SerializedName("shareCount")
    public int getShareCount() {
        return shareCount;
    }
    /**
     * Sets ic_liked when isNeedToLike is true and ic_like otherwise, so the view always ends up
     * showing one of the two.
     */
    public static void likeUnlike(ImageView imageView, boolean isNeedToLike) {
        if (isNeedToLike)
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_liked));
        else
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.ic_like));
    }

    /**
     * Joins the fixed host, the path string resource and imageUrl with no separator added, so any
     * slash must come from the resource or from imageUrl. The resource is read from the
     * application instance, not from the view's context.
     */
    public static void loadImage(ImageView imageView, String imageUrl)
    {
        String url = "https://cdn.fantasyapp.example/";
        url += ApplicationMain.getInstance().getResources().getString(R.string.path);
        url += imageUrl;
        Picasso.get().load(Uri.parse(url)).placeholder(R.drawable.image_placeholder).into(imageView);
    }

    /**
     * Builds the URL the same way as loadImage but with the path_user_image resource. fit() scales
     * the download to the view's measured size.
     */
    public static void loadProfileImage(ImageView imageView, String imageUrl)
    {
        String url = "https://cdn.fantasyapp.example/";
        url += ApplicationMain.getInstance().getResources().getString(R.string.path_user_image);
        url += imageUrl;
        Picasso.get().load(Uri.parse(url)).fit().placeholder(R.drawable.placeholder).into(imageView);
    }




    /**
     * Parses a timestamp with milliseconds and a zone offset (the X pattern accepts Z or numeric
     * offsets). It then shows day, short month, 12-hour time and AM/PM in the default locale and
     * time zone. On any failure, including null input, the exception is swallowed and the view
     * keeps its previous text.
     */
    public static void setDate(TextView textView,String dateTime)
    {
        try {

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM hh:mm a");
            Date date = inputFormat.parse(dateTime);
            textView.setText(dateFormat.format(date));
        }
        catch (Exception e)
        {
        }
    }


    /**
     * Shows ic_vc_orange only when the flag is true; a false flag leaves the image and visibility
     * as they were. isStar and isZFactor follow the same pattern with other icons.
     */
    public static void isCaptain(ImageView imageView, boolean isNeedToLike) {
        if (isNeedToLike) {
            imageView.setImageResource(R.drawable.ic_vc_orange);
            imageView.setVisibility(View.VISIBLE);
        }

    }

    public static void isStar(ImageView imageView, boolean isNeedToLike) {
        if (isNeedToLike) {
            imageView.setImageResource(R.drawable.ic_captain_blue);
            imageView.setVisibility(View.VISIBLE);
        }

    }

    public static void isZFactor(ImageView imageView, boolean isNeedToLike) {
        if (isNeedToLike) {
            imageView.setImageResource(R.drawable.ic_substitute);
            imageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Parses the selected sport mode as an index into AppConstants.sportNames; a non-numeric mode
     * or an out-of-range index throws. The sport name fills the path_players format and the whole
     * path is lowercased. The URL is then url_flags, that path, imageUrl and ".png", and imageUrl
     * itself is not lowercased.
     */
    public static void loadPlayerImage(ImageView imageView, String imageUrl) {
        Context context = imageView.getContext();
        int item = Integer.parseInt(Common.get().getSelectedSportMode());
        String sportName = String.format(context.getResources().getString(R.string.path_players), AppConstants.sportNames[item]).toLowerCase();
        String url = context.getResources().getString(R.string.url_flags) + sportName + imageUrl + ".png";
        Picasso.get()
                .load(Uri.parse(url))
                .placeholder(R.drawable.team_1_img).into(imageView);
    }


}
