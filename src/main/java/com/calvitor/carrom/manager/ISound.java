/*
 * Sound cues the game can trigger during play.
 */
package com.calvitor.carrom.manager;

public interface ISound {

    void playEdgeHit();

    void playHit();

    void playPocket();

    void playStrikerDrag(float maxVelocity);
}
