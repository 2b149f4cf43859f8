package com.calvitor.www.Ludo.game;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.calvitor.www.Ludo.chat.AdapterEmoji;
import com.calvitor.www.Ludo.chat.MessageAdapter;
import com.calvitor.www.Ludo.chat.PlayerNameAdapter;
import com.calvitor.www.calvitor.R;
import com.calvitor.www.retrofit.LudoModel.Player;
import java.util.ArrayList;

/**
 * Activity holding the shared board state for a Ludo match. It also receives chat callbacks for
 * player names, messages and emoji.
 */
public class LudoCommonGameBoard  extends AppCompatActivity implements PlayerNameAdapter.OnPlayerListener, MessageAdapter.OnMessageClick, AdapterEmoji.OnEmojiListener {
    /**
     * Coin counts per player index for the safe-zone field last passed to showFieldCoins. The
     * array is replaced on each call that gets past the safe-zone check.
     */
    int[] counts;


    ArrayList<Player> players;
    /**
     * Badge rows for the safe-zone fields. Each badge is tagged with its player index.
     */
    LinearLayout[][] cellContainers;

    public FrameLayout[][] boardCells;

    /**
     * Compared in showFieldCoins to choose the badge size.
     */
    int screenWidth,screenHeight;

    LudoBoard board;

    ImageView animImage;


    // Shows per-player coin counts on a safe-zone field.
    void showFieldCoins(FieldView v){
        // Distinct player ids read from the field's child views, in the order they are first
        // found. Badges are re-added in this order, so the badge order follows the order of the
        // pieces on the field.
        ArrayList<Integer>playersInField=new ArrayList<>();

        // A field that is not a safe zone returns here, before counts is reset. In that case
        // counts keeps the values from the previous safe-zone call.
        if(!isSafeZone(v.getIndex()))
            return;


        // One slot per player index and at most four. The switch below has no default, so players
        // past index 3 are never counted.
        counts=new int[4];

        for(int i=0;i<players.size();i++) {

            switch (i) {
                case 0:
                    // The path is looked up by seat, not by list position. With two players,
                    // player 1 takes seat 2, so it uses getMoveIndex(2, pos) and
                    // roundDrawables[2]. Within this case i is 0, so the expression gives seat 0.
                    // Each coin whose path index equals the field index adds one. For example,
                    // coins A and C on the field give counts[0] = 2.
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[0]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[0]++;

                    break;
                case 1:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[1]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[1]++;

                    break;
                case 2:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[2]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[2]++;

                    break;

                case 3:
                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinAPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinBPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinCPos())==v.getIndex())
                        counts[3]++;

                    if (players.get(i).getMoveIndex(players.size()==2&&i==1?2:i,players.get(i).getCoinDPos())==v.getIndex())
                        counts[3]++;




                    break;

            }


        }

        // Every child of the field must carry an int tag under R.id.player_id. An untagged child
        // fails on the cast or the unboxing.
        for (int i=0;i<v.getChildCount();i++){
            View child=v.getChildAt(i);
            ImageView imageView=child.findViewById(R.id.img_player);

            // Ids are added only once, so two pieces of the same player give a single entry.
            if(playersInField.size()==0) {
                playersInField.add(((int) child.getTag(R.id.player_id)));
            }else{
                boolean isAddedPlayer=false;
                for(int a=0;a<playersInField.size();a++){
                    // Integer.equals compares the stored id with the boxed tag by value, not by
                    // reference.
                    if(playersInField.get(a).equals(child.getTag(R.id.player_id)))
                        isAddedPlayer=true;
                }
                if(!isAddedPlayer)
                    playersInField.add(((int) child.getTag(R.id.player_id)));

            }



        }

        // Sizes are in pixels. Any screen less than twice as wide as it is tall gets 30x30. For
        // example, 1080x1920 gives 3840 > 1080, so the badges are 30x30. Only a screen more than
        // twice as wide as tall gets 40x40.
        LinearLayout.LayoutParams params;
        if (screenHeight*2>screenWidth){
            params=new LinearLayout.LayoutParams(30,30);
        }else{
            params=new LinearLayout.LayoutParams(40,40);
        }


        // Each safe-zone field index has a fixed badge row: 2 uses [1][0], 10 uses [1][1], 15 uses
        // [2][1], 23 uses [2][0], 28 uses [3][0], 36 uses [3][1], 41 uses [0][1] and 49 uses
        // [0][0]. Every branch runs the same steps on its own row. Any other index shows no
        // badges.
        if(v.getIndex()==2){
            // Clears the badges from earlier calls so they do not pile up. After this, the row
            // holds only badges built from the current counts.
            cellContainers[1][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    // One badge per player with at least one coin here. The text is the coin
                    // count, for example "2".
                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    // The plain tag holds the player index. The lookup below reads it back with an
                    // int cast, so every child of this row must have an Integer tag.
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    // The colour is chosen by seat, with the same two-player mapping as the count,
                    // so player 1 of two uses the seat 2 drawable.
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[1][0].addView(tv);

                }

            }



            // Gets exactly players.size() entries, and an entry's position is the player index.
            // Players without a badge get an empty View, so the indexed get calls below still line
            // up.
            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[1][0].getChildCount();a++){
                    View child=cellContainers[1][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            // The badges are detached before being re-added, because a View can have only one
            // parent. Without this step, addView throws IllegalStateException.
            cellContainers[1][0].removeAllViews();

            // Only players whose ids are found on the field get a badge. A player counted here but
            // with no tagged child on the field is left out. An id outside 0 to 3 is skipped. An
            // id of 0 to 3 that is at least players.size() throws IndexOutOfBoundsException. A
            // player found on the field with no count adds the empty placeholder View.
            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[1][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[1][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[1][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[1][0].addView(playerViews.get(3));
                }
            }

            // playerViews always has players.size() entries, so the row is made visible whenever
            // there is at least one player. This is true even when no badge was added. Nothing
            // here hides the row.
            if(playerViews.size()>0)
                cellContainers[1][0].setVisibility(View.VISIBLE);


        }else if(v.getIndex()==10){
            cellContainers[1][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[1][1].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[1][1].getChildCount();a++){
                    View child=cellContainers[1][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[1][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[1][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[1][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[1][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[1][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[1][1].setVisibility(View.VISIBLE);



        }else if(v.getIndex()==15){
            cellContainers[2][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[2][1].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[2][1].getChildCount();a++){
                    View child=cellContainers[2][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[2][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[2][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[2][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[2][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[2][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[2][1].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==23){
            cellContainers[2][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[2][0].addView(tv);

                }
            }




            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[2][0].getChildCount();a++){
                    View child=cellContainers[2][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[2][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[2][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[2][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[2][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[2][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[2][0].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==28){
            cellContainers[3][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[3][0].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[3][0].getChildCount();a++){
                    View child=cellContainers[3][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[3][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[3][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[3][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[3][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[3][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[3][0].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==36){
            cellContainers[3][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[3][1].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[3][1].getChildCount();a++){
                    View child=cellContainers[3][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[3][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[3][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[3][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[3][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[3][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[3][1].setVisibility(View.VISIBLE);


        }else if(v.getIndex()==41){
            cellContainers[0][1].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[0][1].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[0][1].getChildCount();a++){
                    View child=cellContainers[0][1].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[0][1].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[0][1].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[0][1].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[0][1].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[0][1].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[0][1].setVisibility(View.VISIBLE);

        }else if(v.getIndex()==49){
            cellContainers[0][0].removeAllViews();

            for(int i=0;i<counts.length;i++){
                if(counts[i]!=0){

                    TextView tv=new TextView(this);
                    tv.setText(""+counts[i]);
                    tv.setTextSize(8);
                    tv.setTag(i);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(1,1,1,1);
                    tv.setLayoutParams(params);
                    tv.setBackground(getResources().getDrawable(board.roundDrawables[players.size()==2&&i==1?2:i]));
                    cellContainers[0][0].addView(tv);

                }
            }





            ArrayList<View> playerViews=new ArrayList<>();

            for(int i=0;i<players.size();i++){
                View playerImage=null;
                boolean isPlayerEqual=false;

                for (int a=0;a<cellContainers[0][0].getChildCount();a++){
                    View child=cellContainers[0][0].getChildAt(a);
                    if(( (int) child.getTag())==i){
                        isPlayerEqual=true;
                        playerImage=child;
                        break;
                    }
                }

                if(isPlayerEqual){
                    playerViews.add(playerImage);
                }else{
                    playerViews.add(new View(this));
                }
            }

            cellContainers[0][0].removeAllViews();

            for(int a=0;a<playersInField.size();a++){
                if(playersInField.get(a)==0){
                    cellContainers[0][0].addView(playerViews.get(0));
                }else if(playersInField.get(a)==1){
                    cellContainers[0][0].addView(playerViews.get(1));
                }else if(playersInField.get(a)==2){
                    cellContainers[0][0].addView(playerViews.get(2));
                }else if(playersInField.get(a)==3){
                    cellContainers[0][0].addView(playerViews.get(3));
                }
            }

            if(playerViews.size()>0)
                cellContainers[0][0].setVisibility(View.VISIBLE);

        }


    }
}
