package com.calvitor.www.sheepfight.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;
import com.calvitor.www.retrofit.sheepfight.SheepPot;
import com.calvitor.www.sheepfight.SheepFight;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Sheep Fight match of a room (extras roomId and potData, from JoinSheepFight or the lobby).
 * It joins the room on the game socket (namespace /sheep of the socket setting) and shows the five
 * lanes, the user's sheep coming up from the bottom; a touch on a lane sends the user's next sheep
 * there. The server plays the match in ticks: each "tick" names the sheep sent in it, which this
 * screen plays on its own SheepFight, so the lanes and scores are those the server counts. At
 * "over" the result screen opens.
 */
public class ActivitySheepGame extends AppCompatActivity {
    private final SheepFight game = new SheepFight();
    private Socket socket;
    private String roomId, userId;
    private SheepPot pot;
    private Lanes lanes;
    private TextView selfScore, opponentScore, nextSheep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_sheep_game);
        roomId = getIntent().getStringExtra("roomId");
        pot = (SheepPot) getIntent().getSerializableExtra("potData");
        userId = Common.get().getSharedPrefData("userId");
        selfScore = findViewById(R.id.txt_self_score);
        opponentScore = findViewById(R.id.txt_opponent_score);
        nextSheep = findViewById(R.id.txt_next_sheep);
        lanes = new Lanes(this);
        ((FrameLayout) findViewById(R.id.sheep_lanes)).addView(lanes);
        showScores();
        socket = openSocket();
        socket.on(Socket.EVENT_CONNECT, args -> socket.emit("joinRoom", message("roomId", roomId)));
        socket.on("tick", args -> runOnUiThread(() -> onTick((JSONObject) args[0])));
        socket.on("over", args -> runOnUiThread(this::openResult));
        socket.connect();
    }

    private Socket openSocket() {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.transports = new String[]{"websocket"};
        options.query = "authorization=" + Common.get().getSharedPrefData("token") + "&key="
                + Common.get().getSharedPrefData("key") + "&userId=" + userId;
        try {
            return IO.socket(getString(R.string.socket_url) + "/sheep", options);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("bad socket_url setting", e);
        }
    }

    private static JSONObject message(String key, Object value) {
        JSONObject o = new JSONObject();
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
            // a string key never fails
        }
        return o;
    }

    /** Plays the tick's sheep, in the order the server took them, then the tick. */
    private void onTick(JSONObject tick) {
        JSONArray sent = tick.optJSONArray("launches");
        for (int i = 0; sent != null && i < sent.length(); i++) {
            JSONObject s = sent.optJSONObject(i);
            game.launch(userId.equals(s.optString("userId")) ? 1 : -1, s.optInt("lane"));
        }
        game.step();
        showScores();
        lanes.invalidate();
    }

    private void showScores() {
        selfScore.setText(getString(R.string.sheep_you, game.score(1)));
        opponentScore.setText(getString(R.string.sheep_opponent, game.score(-1)));
        nextSheep.setText(getString(R.string.sheep_next, game.nextWeight(1)));
    }

    void send(int lane) {
        JSONObject o = message("roomId", roomId);
        try {
            o.put("lane", lane);
        } catch (JSONException ignored) {
            // a string key never fails
        }
        socket.emit("launch", o);
    }

    private void openResult() {
        if (isFinishing()) return;
        Intent result = new Intent(this, ActivitySheepFightResult.class);
        result.putExtra("roomId", roomId);
        result.putExtra("potData", pot);
        startActivity(result);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        socket.disconnect();
        socket.off();
    }

    /** The five lanes: the user's sheep (green) walk up, the opponent's (red) down; a touch picks a lane. */
    static class Lanes extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Lanes(Context context) {
            super(context);
        }

        private SheepFight game() {
            return ((ActivitySheepGame) getContext()).game;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float laneWidth = getWidth() / (float) SheepFight.LANES, unit = getHeight() / (float) SheepFight.LENGTH;
            for (int i = 0; i < SheepFight.LANES; i++) {
                paint.setColor(i % 2 == 0 ? Color.rgb(200, 230, 160) : Color.rgb(180, 215, 140));
                canvas.drawRect(i * laneWidth, 0, (i + 1) * laneWidth, getHeight(), paint);
                for (SheepFight.Sheep s : game().lanes.get(i)) {
                    paint.setColor(s.side == 1 ? Color.rgb(40, 140, 40) : Color.rgb(190, 50, 50));
                    float y = getHeight() - s.x * unit;
                    canvas.drawCircle((i + 0.5f) * laneWidth, y, SheepFight.SIZE * unit / 4 * (1 + s.weight / 2f), paint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ((ActivitySheepGame) getContext()).send((int) (event.getX() / (getWidth() / (float) SheepFight.LANES)));
            }
            return true;
        }
    }
}
