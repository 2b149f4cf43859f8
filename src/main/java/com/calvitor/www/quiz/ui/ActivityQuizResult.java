/*
 * Shows the outcome of a finished quiz from a serialized leaderboard passed in the intent
 * ("arraylist") and an optional pot JSON string ("joinAgainPotData"). onCreate sorts the
 * leaderboard by numeric rank, and checkWinning pulls the current user's row out into the header.
 * It then picks the winner or better-luck layout, and that choice builds the adapter that onCreate
 * later attaches to a six-span grid. The join-again button is shown only when the pot JSON is
 * active and parses fully; clicking it hands the parsed pot to JoinQuiz. The share button draws
 * the root layout into a bitmap, stores it in MediaStore and opens a share chooser, asking for
 * storage permission first below Android Q.
 */
package com.calvitor.www.quiz.ui;

import android.Manifest;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitor.www.common.CircleTransform;
import com.calvitor.www.common.Common;
import com.calvitor.www.common.ItemOffsetDecoration;
import com.calvitor.www.common.JoinQuiz;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.calvitor.databinding.ActivityQuizResultBinding;
import com.calvitor.www.quiz.ui.adapter.AdapterQuizResult;
import com.calvitor.www.quiz.viewmodels.FindingPlayerModel;
import com.calvitor.www.retrofit.quiz.LeaderBoardData;
import com.calvitor.www.retrofit.quiz.QuizPotList;
import com.calvitor.www.retrofit.quiz.QuizWinnerList;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityQuizResult extends AppCompatActivity {
    ActivityQuizResultBinding binding;
    /**
     * Set true only by checkWinning, when the user's own row carries the winner flag; it decides
     * which header layout is shown.
     */
    Boolean isWinner = false;
    AdapterQuizResult adapter;
    FindingPlayerModel viewModel;
    /**
     * Parsed from the "joinAgainPotData" extra; stays null when that extra is missing, empty or
     * not valid JSON, and then the join-again path is skipped entirely.
     */
    JSONObject joinAgainPotJson;
    /**
     * Built by parseQuizPot and handed to JoinQuiz on click; null after any parse failure.
     */
    QuizPotList quizPot;
    /**
     * Stays "" unless parseQuizPot reaches its final step; the click handler maps "1" to "6" and
     * anything else to "7".
     */
    String quizType = "";
    GridLayoutManager layoutManager;
    /**
     * Read by the span lookup on every layout pass; fixed once in onCreate after the user's own
     * row has been removed.
     */
    int itemCount = 0;

    /**
     * Replaced in onCreate by the intent's list, so this initial empty list is only a default.
     */
    private ArrayList<LeaderBoardData> leaderBoard = new ArrayList<>();

    // Parse JSON response of pot details...
    void parseQuizPot(){
        Gson gson = new Gson();

        List<QuizWinnerList> quizWinnerList = new ArrayList<>();

        try {

            // Any getInt or getString on a missing or mistyped key throws JSONException, and the
            // catch below nulls quizPot, so a half-filled pot never survives.
            quizPot = new QuizPotList();

            List<String> deductJsonList = new ArrayList<>();

            quizPot.setBaseAmount(joinAgainPotJson.getInt("baseamount"));

            // Only the first deduct_json element is kept, and a null or empty array becomes "0",
            // so the list always holds exactly one entry; for example [15,20] gives ["15"].
            if(!joinAgainPotJson.isNull("deduct_json")) {
                if(joinAgainPotJson.getJSONArray("deduct_json").length()>0) {
                    deductJsonList.add(joinAgainPotJson.getJSONArray("deduct_json").getString(0));
                    quizPot.setDeductJson(deductJsonList);
                } else{
                    deductJsonList.add("0");
                    quizPot.setDeductJson(deductJsonList);
                }
            } else{
                deductJsonList.add("0");
                quizPot.setDeductJson(deductJsonList);
            }


            if(!joinAgainPotJson.isNull("winnerList")){

                if(joinAgainPotJson.getJSONArray("winnerList").length()>0) {

                    Type listType = new TypeToken<ArrayList<QuizWinnerList>>() {
                    }.getType();

                    // The array is read back as JSON text and deserialized by Gson into
                    // QuizWinnerList objects; a null or empty array leaves the list empty.
                    quizWinnerList.addAll(gson.fromJson(joinAgainPotJson.getString("winnerList"), listType));

                }

            }

            quizPot.setPot_id(joinAgainPotJson.getString("pot_id"));
            quizPot.setWinAmount(joinAgainPotJson.getString("WinAmount"));
            quizPot.setNo_of_questions(joinAgainPotJson.getString("no_of_questions"));
            quizPot.setTeam1Name(joinAgainPotJson.getString("team1_name"));
            quizPot.setTeam2Name(joinAgainPotJson.getString("team2_name"));
            quizPot.setMatchId(joinAgainPotJson.getString("matchId"));
            quizPot.setSeries(joinAgainPotJson.getString("series"));
            quizPot.setNoOfWinners(joinAgainPotJson.getString("noOfWinners"));
            quizPot.setIsMultipleWinner(joinAgainPotJson.getInt("isMultipleWinner"));
            quizPot.setWinnerList(quizWinnerList);
            // Set last, so a failure on any earlier key leaves quizType at its previous value.
            quizType = joinAgainPotJson.getString("type");

        } catch (JSONException e) {
            // A null pot tells checkJoinAgainConditions not to reveal the join-again button.
            quizPot = null;
            e.printStackTrace();
        }

    }

    // Check if view should display join Again button on successive adapter views...
    void checkJoinAgainConditions(){

        // Must run after the binding exists, because it may change containerLayout's visibility.
        String potData = getIntent().getStringExtra("joinAgainPotData");

        if(potData!=null && !potData.isEmpty()) {

            try {
                joinAgainPotJson = new JSONObject(potData);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        if(joinAgainPotJson!=null) {

            try {
                boolean isActive = false;

                isActive = joinAgainPotJson.getBoolean("active");

                // The button is shown when "active" is true and parseQuizPot read every key;
                // a missing "active" key skips both.
                if(isActive) {

                    parseQuizPot();

                    if(quizPot != null) {
                        // This is the only place the button is made visible; otherwise it keeps
                        // the visibility the layout gives it.
                        binding.containerLayout.setVisibility(View.VISIBLE);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    // Get user's own score from received leaderboard array...
    void checkWinning(){

        LeaderBoardData ownrankdata = null;

        int indexToDelete = -1;

        // The first check remembers every match for the user id, so the last non-winning match
        // wins; the second stops at the first winning match. Example: if the user appears at
        // indexes 2 and 5 with the winner flag on 2, the loop stops at 2 with isWinner true.
        for(int i=0;i<leaderBoard.size();++i){

            if(leaderBoard.get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))){

                ownrankdata = leaderBoard.get(i);

                indexToDelete = i;

            }

            if(leaderBoard.get(i).getUserId().equals(Common.get().getSharedPrefData("userId"))
            && leaderBoard.get(i).getWinner()){

                ownrankdata = leaderBoard.get(i);

                isWinner = true;

                break;

            }
        }

        // If the user is absent, nothing is removed, pointsText is left unset and the grid shows
        // the full list.
        if(ownrankdata == null){
            showBetterLuck();
            return;
        }

        // Removal comes before showWinnerViews or showBetterLuck builds the adapter from
        // leaderBoard, so the user's row appears in the header instead of the grid.
        leaderBoard.remove(indexToDelete);

        if(isWinner){

            // For example, rank "3" with total score 120 gives "#3 Pts 120".
            binding.pointsText.setText("#"+ownrankdata.getRank()
                    +" Pts "+ownrankdata.getTotalScore());

            showWinnerViews();

            // A positive amount is prefixed with the currency string resource; zero or less shows
            // "#Respect" instead.
            if(ownrankdata.getWon()>0){
                binding.amountText.setText(getResources().getString(R.string.Rs)+ownrankdata.getWon());
            } else{
                binding.amountText.setText("#Respect");
            }

        } else{

            binding.pointsText.setText("#"+ownrankdata.getRank()
                    +" Pts "+ownrankdata.getTotalScore());

            showBetterLuck();

        }

    }

    void showWinnerViews(){

        // Builds the adapter with false as its last argument; onCreate attaches it later, so this
        // must run before setAdapter. It differs from showBetterLuck only in header visibility and
        // that flag.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.resultList.getLayoutParams();

        // Prepare Header
        binding.priceText.setVisibility(View.VISIBLE);
        binding.dateText.setVisibility(View.VISIBLE);
        binding.amountText.setVisibility(View.VISIBLE);
        binding.bottomRightImage.setVisibility(View.VISIBLE);

        binding.pointsText.setVisibility(View.VISIBLE);
        // Prepare Winner List View
        adapter = new AdapterQuizResult(this, leaderBoard,false);
        // Prepare Footer
        binding.titleText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);
        // Changing the params object alone does not relayout the list; requestLayout makes the
        // zero margins take effect.
        marginLayoutParams.setMargins(0,0,0,0);
        binding.resultList.requestLayout();

    }

    void showBetterLuck(){

        // Hides the prize fields with INVISIBLE, so they keep their space, drops the bottom-right
        // image, shows the title and status footer and builds the adapter with true as its flag.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.resultList.getLayoutParams();
        // Prepare Header
        binding.priceText.setVisibility(View.INVISIBLE);
        binding.dateText.setVisibility(View.INVISIBLE);
        binding.amountText.setVisibility(View.INVISIBLE);
        // Prepare Better Luck List View
        binding.pointsText.setVisibility(View.VISIBLE);
        binding.bottomRightImage.setVisibility(View.GONE);
        adapter = new AdapterQuizResult(this, leaderBoard,true);
        // Prepare Footer
        binding.titleText.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
        marginLayoutParams.setMargins(0,0,0,0);
        binding.resultList.requestLayout();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FindingPlayerModel.class);
        // The binding must exist before checkJoinAgainConditions and checkWinning touch views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_quiz_result);

        // Null when the extra is absent; the size check below then finishes the activity.
        leaderBoard = (ArrayList<LeaderBoardData>) getIntent().getSerializableExtra("arraylist");

        // Runs before the empty check, so the pot is parsed even when the activity is about to
        // finish.
        checkJoinAgainConditions();

        if(leaderBoard!= null && leaderBoard.size()>0) {

            // Sorting before checkWinning means the adapter lists the remaining rows in ascending
            // rank.
            Collections.sort(leaderBoard, new RankAscComparator());

            checkWinning();

            // Prepare footer Image
            String imgLogo = Common.get().getImageUrl();
            Uri imgUri = Uri.parse(imgLogo);
            Picasso.get().load(imgUri)
                    .transform(new CircleTransform())
                    .placeholder(getResources().getDrawable(R.drawable.placeholder))
                    .into(binding.bottomLeftImage);
            // Prepare adapter
            layoutManager = new GridLayoutManager(this,6);

            itemCount = leaderBoard.size();

            // The count is taken after the user's row is removed and raised to at least 3. A list
            // of one or two items is therefore treated as a full row of three, and each item gets
            // span 2.
            itemCount = Math.max(itemCount,3);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                public int getSpanSize(int position) {

                    // Full rows of three take span 2 each, and only the trailing partial row
                    // widens. Example: 7 items gives lastItem 1, so positions 0–5 take span 2 and
                    // position 6 takes all 6. With 8 items, positions 6 and 7 take span 3 each.
                    int lastItem = itemCount % 3;

                    if(itemCount<3){
                        return 6;
                    }

                    if(lastItem==0 || position<=(itemCount-1)-lastItem){
                        return 2;
                    } else if(lastItem==1){
                        return 6;
                    } else{
                        return 3;
                    }

                }

            });

            binding.resultList.setLayoutManager(layoutManager);

            ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(ActivityQuizResult.this, R.dimen.activity_horizontal_margin);
            binding.resultList.addItemDecoration(itemOffsetDecoration);
            binding.resultList.setAdapter(adapter);
            // Set listeners
            binding.topLeftImage.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            binding.topRightImage.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareResult();
                }
            });
            binding.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // Disable button so that it can't be clicked again

                        binding.containerLayout.setEnabled(false);

                        // Re-enables the button after 500 ms on the main thread, so rapid taps
                        // cannot start several joins.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                binding.containerLayout.setEnabled(true);
                            }
                        }, 500);

                        new JoinQuiz(ActivityQuizResult.this,quizPot,quizType,(quizType.equals("1")) ? "6":"7","1",quizPot,true);

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }
            });
        } else{

            finish();

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    static class RankAscComparator implements Comparator<LeaderBoardData> {

        @Override
        public int compare(LeaderBoardData o1, LeaderBoardData o2) {

            // Ranks are parsed as integers so "9" sorts before "10"; a non-numeric rank throws
            // NumberFormatException out of the sort in onCreate.
            return (Integer.parseInt(o1.getRank()) > Integer.parseInt(o2.getRank())) ? 1 :
                    ((Integer.parseInt(o1.getRank()) < Integer.parseInt(o2.getRank())) ? -1:0) ;

        }

    }

    void shareResult(){

        // Below Android Q without write permission, sharing is deferred to
        // onRequestPermissionsResult with request code 1. Below M nothing happens, since runtime
        // requests don't exist there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }
        } else {

            share_code(binding.rootLayout);

        }

    }

    private Bitmap getBitmapFromView(View view) {

        // Any failure, such as a view with zero width before layout, yields null instead of an
        // exception.
        try {

            return loadBitmapFromView(view);

        } catch (Exception e) {

            e.toString();
            return null;

        }

    }

    /**
     * Captures the view as it is currently drawn. If no image can be stored a toast is shown; any
     * other failure is swallowed, so no chooser appears.
     */
    private void share_code(View viewpager) {

        try {

            // A null bitmap makes getImageUri fail and return null, which leads to the toast
            // below.
            Bitmap bitmap = getBitmapFromView(viewpager);
            Intent waIntent = new Intent();
            waIntent.setAction(Intent.ACTION_SEND);
            Uri bmpUri = getImageUri(bitmap);
            if (bmpUri == null) {
                Toast.makeText(this, "Unable to share result. Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            waIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            waIntent.setType("image/jpeg");
            String text = getResources().getString(R.string.result_share_text);
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(waIntent, "Share result Using :"));


        } catch (Exception ne) {

            ne.getMessage();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked and requestCode is ignored; this class only ever
        // requests one permission, with code 1.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            share_code(binding.rootLayout);
        }

    }

    public Uri getImageUri(Bitmap bitmap){

        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream ();
            bitmap.compress (Bitmap.CompressFormat.JPEG, 100, bytes);
            // Stores the bitmap in the device's image collection with empty title and description;
            // any exception along the way, including a null bitmap, returns null.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,"","");

            return Uri.parse(path);

        } catch (Exception e) {

            e.getMessage();
            return null;

        }

    }

    public Bitmap loadBitmapFromView(View v) {

        // Uses the view's current laid-out size; zero width or height makes createBitmap throw,
        // which getBitmapFromView turns into null.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;

    }

}
