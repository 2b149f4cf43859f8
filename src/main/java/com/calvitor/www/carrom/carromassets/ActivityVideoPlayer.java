package com.calvitor.www.carrom.carromassets;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitor.www.calvitor.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Plays a game's trailer, the "videoUrl" extra, with ExoPlayer.
 */
public class ActivityVideoPlayer extends AppCompatActivity {
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        player = new ExoPlayer.Builder(this).build();
        StyledPlayerView view = findViewById(R.id.player_view);
        view.setPlayer(player);
        String url = getIntent().getStringExtra("videoUrl");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
