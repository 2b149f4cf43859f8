/*
 * Loads four music clips from the internal sounds folder at construction. The hit, pocket and drag
 * cues play only when their clip is not already playing, so repeated triggers don't restart them.
 * The edge-hit cue is set to half volume and plays on every call.
 */
package com.calvitor.carrom.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

import java.util.HashMap;

public class SoundManager implements ISound {

    private final Music coinDragMusic;
    private Music strikerHitMusic;
    private Music pocketMusic;
    private Music edgeHitMusic;

    public SoundManager() {
        new HashMap<>();
        strikerHitMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/strikerhit.mp3"));
        pocketMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/pocket.mp3"));
        edgeHitMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/side_hit.mp3"));
        coinDragMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/coin_drag.mp3"));
    }

    @Override
    public void playEdgeHit() {
        // Volume is reset to 0.5 on every call, before playing.
        edgeHitMusic.setVolume(0.5f);
        edgeHitMusic.play();
    }

    @Override
    public void playHit() {
        if (!strikerHitMusic.isPlaying()) {
            strikerHitMusic.play();
        }
    }

    @Override
    public void playPocket() {
        if (!pocketMusic.isPlaying()) {
            pocketMusic.play();
        }
    }

    @Override
    public void playStrikerDrag(float vel) {
        if (!coinDragMusic.isPlaying()) {
            coinDragMusic.play();
        }
    }
}
