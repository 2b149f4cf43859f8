/*
 * Shows the end-of-match result screen for the MatchStartData passed as a serialized "data" extra.
 * onCreate sorts the players by rank and calls checkWinning, which finds the signed-in user by the
 * "userId" shared preference, removes that user from the list, picks the win or loss layout,
 * creates the result adapter and pushes an analytics event. The grid is then sized to the players
 * who remain. The buttons close the screen, share a snapshot of the root layout, or refresh the
 * wallet and rejoin the same pot while it is active and public.
 */
package com.calvitor.www.Ludo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calvitor.www.Ludo.adapter.AdapterLudoResult;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ItemOffsetDecoration;
import com.calvitor.www.common.JoinLudoPot;
import com.calvitor.www.common.JoinSpeedLudoPot;
import com.calvitor.www.common.OnTaskCompletionListener;
import com.calvitor.www.common.ServiceUpdateWallet;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityLudoWinningBinding;
import com.calvitor.www.calvitor.main.ApplicationMain;
import com.calvitor.www.retrofit.LudoModel.MatchStartData;
import com.calvitor.www.retrofit.LudoModel.UserData;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.json.JSONException;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ActivityLudoWinning extends AppCompatActivity {
    ActivityLudoWinningBinding binding;
    MatchStartData matchData;
    /**
     * Set true only by checkWinning when the current user is flagged as a winner; it drives both
     * the layout choice and the tracked result.
     */
    Boolean won=false;
    AdapterLudoResult resultAdapter;
    GridLayoutManager layoutManager;
    /**
     * Grid column count: the player count left after checkWinning removes the current user, raised
     * to at least 3 in the six-column fallback.
     */
    int spanCount = 0;
    /**
     * Counted before the current user is removed, so later checks compare it with the list size
     * plus one.
     */
    int winnerCount=0;
    /**
     * Returns null instead of throwing when the snapshot fails, for example when the view has zero
     * width or height, which Bitmap.createBitmap rejects.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            return loadBitmapFromView(view);
        } catch (Exception e) {
            e.toString();
            return null;
        }
    }

    /**
     * Shares a JPEG snapshot of mView with text chosen by game mode. If no image can be stored a
     * toast is shown; other exceptions are swallowed.
     */
    private void share_code(View mView) {
        try {

            Bitmap mBitmap = getBitmapFromView(mView);
            Uri imageUri = getImageUri(mBitmap);
            // A failed snapshot also ends here: the null bitmap makes compress throw inside
            // getImageUri, which then returns null.
            if (imageUri == null) {
                Toast.makeText(this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            sendIntent.setType("image/jpeg");
            // The share text is chosen by match mode: speed mode uses the speed-ludo string,
            // otherwise the normal ludo string.
            if(matchData.getData().getSpeedMode())
            sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_speedludo));
            else
            sendIntent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.result_share_text_ludo));
            startActivity(Intent.createChooser(sendIntent, "Share result Using :"));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Saves the bitmap into the device image collection through MediaStore and returns its content
     * Uri, or null if any step throws.
     */
    public Uri getImageUri(Bitmap inImage) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns null on failure; Uri.parse then throws and this method returns
            // null, and share_code then shares nothing.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), inImage, "", "");
            return Uri.parse(path);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Draws the view at its current laid-out size onto an ARGB_8888 bitmap, so it only works after
     * layout has given the view a non-zero width and height.
     */
    public Bitmap loadBitmapFromView(View view) {
        int height = view.getHeight();
        Bitmap b = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_ludo_winning);
        // Every later step reads matchData.getData() without a null check, so the extra must be
        // present.
        matchData = (MatchStartData) getIntent().getSerializableExtra("data");
        binding.imgFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        binding.imgSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResult();

            }
        });

        // Rejoin refreshes the wallet first and opens the join flow only when that refresh reports
        // success.
        binding.linearLayoutButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    ServiceUpdateWallet.f_get_wallet(ActivityLudoWinning.this,
                            new OnTaskCompletionListener<Boolean>() {
                                @Override
                                public void onTaskCompleted(Boolean result)
                                        throws JSONException {
                                    if (result) {

                                        // Taps are ignored for 500 ms; the posted runnable turns
                                        // the button back on through a Handler on the current
                                        // thread's looper.
                                        binding.linearLayoutButtons.setEnabled(false);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.linearLayoutButtons.setEnabled(true);
                                            }
                                        }, 500);
                                        // The pot details passed on carry the discount and cohort
                                        // that checkWinning copied from the current user, because
                                        // a click can only come after onCreate has run it.
                                        if(matchData.getData().getSpeedMode())
                                        new JoinSpeedLudoPot(ActivityLudoWinning.this, matchData.getData().getPotDetails(), "Speed Ludo", "1", true);
                                        else
                                            new JoinLudoPot(ActivityLudoWinning.this, matchData.getData().getPotDetails(), "Ludo", "1",true);
                                    } else {

                                        Toast.makeText(ActivityLudoWinning.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Boolean result) {

                                    Toast.makeText(ActivityLudoWinning.this, "Unable to reach what you are looking for. We are working on it. Please try again later.", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }
            }
        });

        // Depends only on the pot details, so it can run before the user list is checked.
        checkJoinAgainConditions();


        // A missing or empty user list closes the screen without showing a result.
        if(matchData.getData().getUsers()!=null &&  matchData.getData().getUsers().size()>0)
        {

            // Sorting before checkWinning makes the grid list players by ascending rank; sort
            // fails if any rank is not a whole number.
            Collections.sort(matchData.getData().getUsers(), new RankAscComparator());
            // Must run before the adapter is attached, because it creates resultAdapter and
            // shrinks the list that spanCount is read from.
            checkWinning();
            String url = Common.get().getImageUrl();
            Picasso.get().load(Uri.parse(url)).transform(new CircleTransform()).placeholder(getResources().getDrawable(R.drawable.placeholder)).into(binding.imgThird);
            binding.txtTeamName.setText(Common.get().getSharedPrefData("team_name"));
            // Example: four players, the current user removed, three remain, so there are three
            // columns in one row.
            spanCount = matchData.getData().getUsers().size();
            try {
                // GridLayoutManager rejects a span count below one; this happens when the current
                // user was the only entry and the list is now empty, and the catch below takes
                // over.
                layoutManager = new GridLayoutManager(this, spanCount);
            } catch (Exception e) {

                //grid of 6 columns so that a row can hold 3, 2 or 1 items with a span size of 2, 3 or 6 respectively
                layoutManager = new GridLayoutManager(this, 6);
                // An original count of zero becomes 3 here, so every item gets a span of 2.
                spanCount = Math.max(spanCount, 3);


                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {


                    @Override
                    public int getSpanSize(int position) {

                        // Example with spanCount 5: leftOver is 2, so positions above 5-1-2=2,
                        // that is 3 and 4, get span 3, and positions 0 to 2 get 2; with spanCount
                        // 4, leftOver is 1 and position 3 gets the full 6.
                        int leftOver = spanCount % 3;

                        //if spanCount is less than 3 then each item takes the full row
                        if (spanCount < 3) return 6;

                        //if spanCount is not divisible by 3, the items of the incomplete last row get a wider span
                        if (leftOver != 0 && position > spanCount - 1 - leftOver) {
                            if (leftOver == 1)
                                return 6; // a single item is left over so it takes the whole row
                            else
                                return 3; // 2 items are left over so each takes half the row
                        }

                        // default span size of 6/3=2, three items per row

                        return 2;
                    }
                });
            }

            binding.recyclerWinners.setLayoutManager(layoutManager);
            // Adds space around each result item, using the activity_horizontal_margin dimension.
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ActivityLudoWinning.this, R.dimen.activity_horizontal_margin);
            binding.recyclerWinners.addItemDecoration(itemDecoration);
            binding.recyclerWinners.setAdapter(resultAdapter);

        }
        else
        {
            finish();
        }

     }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[]permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check  Has it been allowed?
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            share_code(binding.rootLayout);
        }
    }
    /**
     * Storage permission is only checked below Android 10 (Q); a check of -1 means denied. A
     * runtime request exists only from Android 6 (M), so a denied permission below that does
     * nothing.
     */
    void shareResult()
    {
        int check = ContextCompat.checkSelfPermission(ActivityLudoWinning.this, WRITE_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && check == -1)
        {  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 1);
        }
        }
        else
        {
            share_code(binding.rootLayout);
        }
    }
    /**
     * Win layout: shows the amount, footer, status, fourth image and points, hides the title and
     * rank, and builds the adapter with flag false. Margins are reset and a layout is requested so
     * the changed parameters take effect.
     */
    void showWinnerLayout()
    {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.recyclerWinners.getLayoutParams();

        binding.txtAmount.setVisibility(View.VISIBLE);
        binding.txtFooter.setVisibility(View.VISIBLE);
        binding.txtStatus.setVisibility(View.VISIBLE);
        binding.imgFourth.setVisibility(View.VISIBLE);
        binding.txtPoints.setVisibility(View.VISIBLE);
        resultAdapter = new AdapterLudoResult(this,matchData.getData().getUsers(),false);
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtRank.setVisibility(View.GONE);
        marginLayoutParams.setMargins(0,0,0,0);
        binding.recyclerWinners.requestLayout();

    }
    /**
     * Loss layout: amount, footer and status keep their space but are hidden, points and the
     * fourth image are removed, the title is shown, and the adapter is built with flag true;
     * txtRank is left as it is.
     */
    void showBetterLuck()
    {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) binding.recyclerWinners.getLayoutParams();

        binding.txtAmount.setVisibility(View.INVISIBLE);
        binding.txtFooter.setVisibility(View.INVISIBLE);
        binding.txtStatus.setVisibility(View.INVISIBLE);
        binding.txtPoints.setVisibility(View.GONE);
        binding.imgFourth.setVisibility(View.GONE);
        resultAdapter = new AdapterLudoResult(this,matchData.getData().getUsers(),true);
        binding.txtTitle.setVisibility(View.VISIBLE);
        marginLayoutParams.setMargins(0,0,0,0);
        binding.recyclerWinners.requestLayout();

    }


    /**
     * Rejoin is offered only when the pot is active and not private; if reading the pot details
     * throws, the button keeps its current visibility.
     */
    void checkJoinAgainConditions()
    {
        try {
        if(matchData.getData().getPotDetails().isActive() && !matchData.getData().getPotDetails().getPrivate())
        {

            binding.linearLayoutButtons.setVisibility(View.VISIBLE);

        }
        else {
            binding.linearLayoutButtons.setVisibility(View.GONE);

        }} catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Counts winners, finds the current user, then removes that user, chooses the layout and
     * creates the adapter, and finally pushes one "pot result" event marked Won, Tie or Lost.
     */
    void checkWinning()
    {
        winnerCount=0;
        int currentUserIndex = 0;
        for (int k = 0; k < matchData.getData().getUsers().size(); k++) {

            if(matchData.getData().getUsers().get(k).isWinner())
                ++winnerCount;

        }

        // Only txtAmount shows "Match Draw"; the win branch below writes to txtStatus and
        // txtPoints, so both texts can show at once.
        if (winnerCount == matchData.getData().getUsers().size()) {
            binding.txtAmount.setText("Match Draw");
        }
        UserData winnerUser = null;
        // find the current user, copy their discount to the pot details and check whether they won
        for (int i=0;i<matchData.getData().getUsers().size();i++)
        {
            // Each user must have a non-null id, because the comparison calls equals on it.
            if(matchData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))) {
                currentUserIndex = i;
                UserData IUser = matchData.getData().getUsers().get(currentUserIndex);
                // The discount and cohort are copied to the pot only when the discounted amount is
                // non-null and not empty as text.
                if(matchData.getData().getUsers().get(currentUserIndex).getDiscounted_base_amt()!=null && !matchData.getData().getUsers().get(currentUserIndex).getDiscounted_base_amt().toString().isEmpty())
                {
                    matchData.getData().getPotDetails().setDiscounted_base_amt(matchData.getData().getUsers().get(currentUserIndex).getDiscounted_base_amt());
                    matchData.getData().getPotDetails().setCohort_id(matchData.getData().getUsers().get(currentUserIndex).getCohort_id());
                }
            }
            // The loop stops at the current user only if that user won; otherwise it keeps going
            // and currentUserIndex keeps the matched index.
            if(matchData.getData().getUsers().get(i).getUserId().equals(Common.get().getSharedPrefData("userId")) && matchData.getData().getUsers().get(i).isWinner())
            {
                winnerUser = matchData.getData().getUsers().get(i);

                won = true;
                break;
            }

        }

        // Removes the current user so the result grid lists only the others. If no user id
        // matched, index 0 (the best rank after sorting) is removed instead. Sizes read after this
        // line are one smaller, so the tracking check below adds one to compare against the
        // same count as the draw check above.
        matchData.getData().getUsers().remove(currentUserIndex);

        if (won) {
            binding.txtPoints.setText("#" + winnerUser.getRank());
            showWinnerLayout();
            // winAmt must parse as a float. A positive amount shows the Rs string followed by the
            // amount; zero or less shows "#Respect".
            if(Float.parseFloat(winnerUser.getWinAmt())>0)
                binding.txtStatus.setText(getResources().getString(R.string.Rs) + winnerUser.getWinAmt());
            else
                binding.txtStatus.setText("#Respect");


        } else {
            showBetterLuck();

        }

        //cleverTap Tracking Event

        if (won) {
            // All three event maps use the same keys; only "result" differs. Won is checked first,
            // so a draw where the current user is flagged as winner is reported as Won.
            HashMap<String,Object> res=new HashMap<>();
            res.put("game mode",matchData.getData().getSpeedMode()?"Speed Ludo":"Ludo");
            res.put("entry fees",matchData.getData().getPotDetails().getBaseamount());
            res.put("winning amount",matchData.getData().getPotDetails().getWinAmount());
            res.put("pot type",matchData.getData().getPotDetails().getPrivate()?"Private":"Regular");
            res.put("discount available",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?"yes":"no");
            // When a discount exists it is cut to a whole number by intValue; otherwise the entry
            // is 0.
            res.put("discounted entry",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?matchData.getData().getPotDetails().getDiscounted_base_amt().intValue():0);
            res.put("number of winners",matchData.getData().getPotDetails().getNoOfWinners());
            res.put("pot id",matchData.getData().getPotDetails().getPotId());
            res.put("pot size",matchData.getData().getPotDetails().getMaxUsers());
            res.put("game type",matchData.getData().getPotDetails().getTitle());
            res.put("result","Won");
            ApplicationMain.getInstance().pushCleverTapEventNew("pot result",res);
        }
        else if (winnerCount==matchData.getData().getUsers().size()+1) {

            // Reached when every user before the removal was a winner but the current user was not
            // found as one; reported as Tie.
            HashMap<String,Object> res=new HashMap<>();
            res.put("game mode",matchData.getData().getSpeedMode()?"Speed Ludo":"Ludo");
            res.put("entry fees",matchData.getData().getPotDetails().getBaseamount());
            res.put("winning amount",matchData.getData().getPotDetails().getWinAmount());
            res.put("pot type",matchData.getData().getPotDetails().getPrivate()?"Private":"Regular");
            res.put("discount available",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?"yes":"no");
            res.put("discounted entry",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?matchData.getData().getPotDetails().getDiscounted_base_amt().intValue():0);
            res.put("number of winners",matchData.getData().getPotDetails().getNoOfWinners());
            res.put("pot id",matchData.getData().getPotDetails().getPotId());
            res.put("pot size",matchData.getData().getPotDetails().getMaxUsers());
            res.put("game type",matchData.getData().getPotDetails().getTitle());
            res.put("result","Tie");
            ApplicationMain.getInstance().pushCleverTapEventNew("pot result",res);
        }else{
            // Every other case is reported as Lost.
            HashMap<String,Object> res=new HashMap<>();
            res.put("game mode",matchData.getData().getSpeedMode()?"Speed Ludo":"Ludo");
            res.put("entry fees",matchData.getData().getPotDetails().getBaseamount());
            res.put("winning amount",matchData.getData().getPotDetails().getWinAmount());
            res.put("pot type",matchData.getData().getPotDetails().getPrivate()?"Private":"Regular");
            res.put("discount available",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?"yes":"no");
            res.put("discounted entry",matchData.getData().getPotDetails().getDiscounted_base_amt()!=null && !matchData.getData().getPotDetails().getDiscounted_base_amt().toString().isEmpty()?matchData.getData().getPotDetails().getDiscounted_base_amt().intValue():0);
            res.put("number of winners",matchData.getData().getPotDetails().getNoOfWinners());
            res.put("pot id",matchData.getData().getPotDetails().getPotId());
            res.put("pot size",matchData.getData().getPotDetails().getMaxUsers());
            res.put("game type",matchData.getData().getPotDetails().getTitle());
            res.put("result","Lost");

            ApplicationMain.getInstance().pushCleverTapEventNew("pot result",res);
        }
    }

    /**
     * Orders users by rank from lowest to highest number after parsing each rank string as an int.
     * Equal ranks return 0, and since Collections.sort is stable, ties keep their original order.
     */
    class RankAscComparator implements Comparator<UserData> {
        @Override
        public int compare(UserData o1, UserData o2) {
            if (Integer.parseInt(o1.getRank()) > Integer.parseInt(o2.getRank())) return 1;
            else if (Integer.parseInt(o1.getRank()) < Integer.parseInt(o2.getRank()))
                return -1;
            else return 0;
        }

    }
}
