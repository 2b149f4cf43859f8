/*
 * Shows a striker sprite that the player drags along a horizontal bar to choose where the striker
 * sits. The touch handlers run in order: touchDown starts a drag only during the player's turn in
 * an idle or setting state, touchDragged moves the sprite and reports positions, and touchUp ends
 * the drag and reports the final position. Positions go to the listener as offsets from the bar's
 * left edge. resetKnob places the bar above or below the turn view, depending on whose turn it is.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.calvitor.carrom.manager.IGameManager;

public class StrikerKnob {

    /**
     * Gets offsets along the bar. The boolean is true when the game manager reports the opponent's
     * turn.
     */
    public interface StrikerLocationListener {
        /**
         * Called for each accepted drag point.
         */
        void onLocationUpdate(float x, float y, boolean setAsBLue);

        /**
         * Called once per drag, on release.
         */
        void onLocationFinalize(float finalX, float finalY, boolean setAsBLue);
    }

    private StrikerLocationListener locationListener;

    private IGameManager gameManager;

    private Sprite backgroundSprite;
    private Sprite strikerSprite;

    /**
     * Set by touchDown and cleared by touchUp; touchDragged and touchUp do nothing while it is
     * false.
     */
    private boolean dragging;

    /**
     * Horizontal offset added to the fixed 585 when the bar is positioned.
     */
    private int baseX = 0;

    public StrikerKnob(IGameManager gameManager, StrikerLocationListener listener, int offsetX, int turnViewHeight,float boardEndX) {
        this.locationListener = listener;
        this.gameManager = gameManager;

        baseX = offsetX;

        backgroundSprite = new Sprite(new Texture("progress_bar_background.png"));
        strikerSprite = new Sprite(new Sprite(new Texture("striker.png")));

        // Places both sprites before the first draw.
        resetKnob(turnViewHeight,boardEndX);
    }

    private boolean canPlayerStrike() {
        return gameManager.getTurn() == IGameManager.Turn.PLAYER &&
                (gameManager.getCurrentGameState() == IGameManager.GameState.PLAYER_IDLE ||
                        gameManager.getCurrentGameState() == IGameManager.GameState.PLAYER_SETTING_STRIKER);
    }

    private boolean isTouchOnKnob(float x, float y) {

        // The hit box is twice the sprite's size and centred on it: it runs from half a width
        // before the sprite's corner to one and a half widths past it.
        return x >= strikerSprite.getX() - strikerSprite.getWidth() / 2 &&
                y >= strikerSprite.getY() - strikerSprite.getHeight() / 2 &&
                x <= strikerSprite.getX() + strikerSprite.getWidth() * 1.5f &&
                y <= strikerSprite.getY() + strikerSprite.getHeight() * 1.5f &&
                canPlayerStrike();
    }

    public void dispose() {
        // Disposes both textures, so the knob can't be drawn after this.
        backgroundSprite.getTexture().dispose();
        strikerSprite.getTexture().dispose();
    }

    public void draw(SpriteBatch batch) {
        backgroundSprite.draw(batch);
        // Drawn second so the striker appears on top of the bar.
        strikerSprite.draw(batch);
    }

    public float getStrikerKnobY() {
        // Returns the bar's y, not the striker's.
        return backgroundSprite.getY();
    }

    public boolean isStrikerKnobBeingDragged() {
        return dragging;
    }

    public float resetKnob(float turnViewHeight, float boardEndX) {
        float bgX = baseX + 585;
        float startY = turnViewHeight;

        if (gameManager.getTurn() == IGameManager.Turn.OPPONENT) {
            // For example, a bar 40 high and a turn view at 500 puts the bar at 420 on the
            // opponent's turn, or at 540 plus boardEndX on the player's turn.
            startY -= backgroundSprite.getHeight() * 2;
        } else {
            startY += backgroundSprite.getHeight() + boardEndX;
        }

        backgroundSprite.setPosition(bgX, startY);

        // Centres the striker vertically on the bar. A 40-high bar and a 30-high striker give an
        // offset of 5.
        float offsetY = (backgroundSprite.getHeight() / 2) - (strikerSprite.getHeight() / 2);
        strikerSprite.setPosition(bgX + (backgroundSprite.getWidth() / 2), startY + offsetY);

        // The striker's left edge starts at the bar's midpoint, and that x is returned to the
        // caller.
        float progressBarEnd = bgX + (backgroundSprite.getWidth() / 2);
        return progressBarEnd;
    }


    /**
     * Updated only by accepted drags, so they keep 0 or older values if no drag point was
     * accepted.
     */
    int lastTouchX = 0;
    int lastTouchY = 0;

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (isTouchOnKnob(screenX, screenY)) {
            gameManager.setCurrentGameState(gameManager.getTurn() == IGameManager.Turn.OPPONENT ?
                    IGameManager.GameState.OPPONENT_SETTING_STRIKER :
                    IGameManager.GameState.PLAYER_SETTING_STRIKER);
            dragging = true;
            return true;
        }
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (dragging) {
            float x = screenX;
            // Accepts x only where the striker's left edge stays 10 px inside both ends of the
            // bar. With the bar at 600, 400 wide, and a 30-wide striker, the range is 610 to 960.
            // An x of 700 is reported as 100, and points outside the range leave the striker where
            // it was.
            if (x >= backgroundSprite.getX() + 10 &&
                    x <= backgroundSprite.getX() + backgroundSprite.getWidth() - strikerSprite.getWidth() - 10) {
                lastTouchX = screenX;
                lastTouchY = screenY;
                locationListener.onLocationUpdate(x - backgroundSprite.getX(), screenY, gameManager.getTurn() == IGameManager.Turn.OPPONENT);
                strikerSprite.setX(x);
                return true;
            }
        }
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (dragging) {
            dragging = false;
            // Reports the striker's current x (the last accepted drag point, or the bar centre
            // after a reset) rather than the release point, so the final value stays within the
            // allowed range. Returns true only if the release lands within
            // the bar, without the 10 px margins.
            locationListener.onLocationFinalize(strikerSprite.getX() - backgroundSprite.getX(), lastTouchY, gameManager.getTurn() == IGameManager.Turn.OPPONENT);
            return screenX >= backgroundSprite.getX() && screenX <= backgroundSprite.getX() + backgroundSprite.getWidth() - strikerSprite.getWidth();
        }
        return false;
    }
}
