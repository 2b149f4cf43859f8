/*
 * Implements the carrom striker: it handles touch aiming, shot power and release, placement along
 * the baseline clear of other pucks, and syncing all of this with the opponent over the network. A
 * touch on the striker starts aiming, drags set the power and the aim point, and the touch-up path
 * runs releaseStriker and then sendStrikerReleased. releaseStriker applies the impulse, moves the
 * game state to a triggered state, swaps the collision filter and starts a timer that sends the
 * piece snapshots render records each frame. onStrikerAnimationComplete settles fouls and emits
 * the final layout, and updateOpponentStrikerPosition replays the other side's aim.
 * resetStrikerPosition sets the puck list, which onActivityResume needs.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.manager.IGameManager.GameState;
import com.calvitor.carrom.manager.IGameManager.Turn;
import com.calvitor.carrom.manager.ISound;
import com.calvitor.carrom.model.ClickStrikerEmit;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.GlobalClickStrikerListener;
import com.calvitor.carrom.model.PiecePositionEmit;
import com.calvitor.carrom.model.PiecesPos;
import com.calvitor.carrom.model.ReleaseStrikerEmit;
import com.calvitor.carrom.model.StrikerAngle;
import com.calvitor.carrom.model.StrikerPos;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.util.Log;
import com.calvitor.carrom.util.PointF;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Striker extends Puck {
    private TextureRegion[] arrowRegions;
    /**
     * Drag distance in pixels: 0, or a value from the striker width up to 400. It is read as the
     * dot offset, the arrow frame, the impulse strength and the radius sent over the network.
     */
    private float power;
    /**
     * Baseline y for placement: deltaY or knobY plus 390 on the opponent's turn, or plus 2285 on
     * the player's turn.
     */
    private float strikerY;
    /**
     * Set by a touchDown on the striker or by a remote update with a positive radius. Cleared on
     * release, cancel, resume and reset.
     */
    private boolean aiming;
    private Sprite powerCircle;     // circle
    private Image ring;
    private Sprite dot;     // template
    /**
     * Selects the impulse multiplier in releaseStriker: 1 when set, 3 otherwise.
     */
    private boolean boardBroken;
    private float aimTargetX = 0, aimTargetY = 0;
    /**
     * Point lying `power` pixels from the striker reference point, along the shot direction.
     * touchDragged replaces the object, while other methods mutate it in place.
     */
    private PointF aimPoint;

    private IBoard board;
    private List<Puck> pucks;
    private INetworkClient networkClient;
    private Timer timer;
    /**
     * Per-frame snapshots taken while the player's shot is moving. render appends to it, and the
     * timer task sends and clears it.
     */
    private List<List<PiecesPos>> piecePositionHistory = new CopyOnWriteArrayList<>();
    private StrikerKnob knob;
    /**
     * Flips on every aiming drag, so only every second drag emits a position.
     */
    private boolean emitToggle = false;
    private ISound sound;
    private IGameManager gameManager;

    private IHudCallback hudCallback;

    /**
     * Knob start x, passed to the knob again on every reset.
     */
    private float startX;

    public Striker(int id, World world, Body body, StrikerKnob.StrikerLocationListener strikerLocationListener, int knobY, int deltaY, float startX
            , IBoard board, ISound soundLoader, IGameManager gameManager, INetworkClient networkClient, IHudCallback hudCallback) {
        super(id, world, body);
        this.board = board;
        this.networkClient = networkClient;
        this.sound = soundLoader;
        this.gameManager = gameManager;
        this.startX = startX;
        this.hudCallback = hudCallback;
        aimPoint = new PointF(0f, 0f);

        timer = new Timer();
        knob = new StrikerKnob(gameManager, strikerLocationListener, knobY, deltaY, startX);
        powerCircle = new Sprite(new Texture("power-circle.png"));
        ring = new Image(new Texture("striker-ring.png"));
        dot = new Sprite(new Texture("dot.png"));
        dot.setRotation(180);
        // Returns without change if the body or its fixtures are not ready yet.
        updateCollisionFilter();
        loadArrowSprites();

        // Uses the same turn-based y offsets as resetStrikerPosition.
        if (gameManager.getTurn() == Turn.OPPONENT) {
            strikerY = deltaY + 390;
        } else {
            strikerY = deltaY + 2285;
        }
        knob.getStrikerKnobY();
        setType("STRIKER");
    }

    /**
     * releaseTo is the impulse returned by releaseStriker. By this point releaseStriker has zeroed
     * power and aimPoint, so the radius and line fields come from those reset values.
     */
    private void sendStrikerReleased(PointF releaseTo) {
        ReleaseStrikerEmit releaseStrikerEmit = new ReleaseStrikerEmit();
        releaseStrikerEmit.setStrikerPos(getStrikerPosition(image.getX() - 585 - (image.getWidth() / 2f)));
        releaseStrikerEmit.setStrikerAngle(createStrikerAngle(releaseTo));
        networkClient.emitStrikerReleased(releaseStrikerEmit);
    }

    /**
     * Linear interpolation from the reference point (image x and y minus half the size) toward the
     * target, with t = distance/len. Example: reference (0,0), target (300,400), len 500, distance
     * 250 gives t 0.5 and the point (150,200). The target must differ from the reference point, or
     * len is 0.
     */
    private PointF computeAimPoint(double distance, float aimPointX, float aimPointY) {
        float pointX = image.getX() - image.getWidth() / 2f;
        float pointY = image.getY() - image.getHeight() / 2f;
        double len = Math.sqrt((aimPointX - pointX) * (aimPointX - pointX) +
                (aimPointY - pointY) * (aimPointY - pointY));
        double aimPointXF = (pointX * (1 - (distance / len)) + aimPointX * (distance / len));
        double aimPointYF = (pointY * (1 - (distance / len)) + aimPointY * (distance / len));
        return new PointF((float) aimPointXF, (float) aimPointYF);
    }

    /**
     * Dot count is int(power/400*10+1)+2. At power 400 that is 11+2 = 13 dots, and at 200 it is
     * 6+2 = 8. Dot i sits (dot width + 50)*i beyond the aim point's distance, scaled 2 - 0.1i, so
     * the dots shrink outward.
     */
    private void drawPowerDots(SpriteBatch batch) {
        int num = ((int) (power / 400f * 10 + 1)) + 2;
        PointF p1;
        for (int i = 0; i < num; i++) {
            p1 = computeAimPoint(power + (dot.getWidth() + 50) * i, aimPoint.getX(), aimPoint.getY());
            dot.setPosition(p1.getX() - dot.getWidth() / 2f, p1.getY() - dot.getHeight() / 2f);
            dot.setScale(2f - (i * 0.1f));
            dot.draw(batch);
        }
    }

    private void loadArrowSprites() {
        Texture texture = new Texture("arrow_sprite.png");
        // Cuts the strip into 13 equal-width frames in one row. drawStrikerCircle clamps its index
        // to 0..12 to match.
        TextureRegion[][] tmp = TextureRegion.split(texture, (int) (texture.getWidth() / 13.0f), texture.getHeight());
        arrowRegions = new TextureRegion[13];
        int index = 0;
        for (int i = 0; i < 13; i++) {
            arrowRegions[index++] = tmp[0][i];
        }
    }

    /**
     * While the knob is dragged, the ring shrinks by 0.01 per frame until it drops below 1.0.
     * Otherwise it grows back toward 1.15 and spins 1 degree per frame, wrapping once the rotation
     * passes 360.
     */
    private void drawRing(SpriteBatch batch, float x, float y) {
        float currentScaleX = ring.getScaleX();
        if (knob.isStrikerKnobBeingDragged() && currentScaleX >= 1.0f) {
            currentScaleX -= 0.01f;
        } else if (!knob.isStrikerKnobBeingDragged() && currentScaleX < 1.15f) {
            currentScaleX += 0.01f;
        }

        if (!knob.isStrikerKnobBeingDragged()) {
            if (ring.getRotation() > 360) {
                ring.setRotation(0);
            }
            ring.setRotation(ring.getRotation() + 1);
            ring.setOrigin(ring.getImageWidth() / 2f, ring.getImageHeight() / 2f);
        }
        ring.setScale(currentScaleX);

        // Draws the ring only in the idle or setting-striker states of whoever has the turn.
        if ((gameManager.getTurn() == Turn.OPPONENT &&
                (gameManager.getCurrentGameState() == GameState.OPPONENT_IDLE ||
                        gameManager.getCurrentGameState() == GameState.OPPONENT_SETTING_STRIKER))
                || (gameManager.getTurn() == Turn.PLAYER &&
                (gameManager.getCurrentGameState() == GameState.PLAYER_IDLE ||
                        gameManager.getCurrentGameState() == GameState.PLAYER_SETTING_STRIKER))) {
            // Shifts by half the ring and half the striker image so the ring sits centred on the
            // striker at the point render passes in.
            ring.setPosition(x - ring.getImageWidth() / 2 - image.getImageWidth() / 2,
                    y - ring.getImageHeight() / 2 - image.getImageHeight() / 2);
            ring.draw(batch, 1f);
        }
    }

    /**
     * Find free location during striker placement phase
     *
     * @param pucks  List of pucks
     * @param circle Striker representation as circle
     * @param left   Whether to find free positions on left number line
     * @return the free location X position, or -1 if none was found
     */
    private float findFreePosition(List<Puck> pucks, Circle circle, boolean left) {
        // Steps by half the striker width each call, recursing until a free spot is found or x
        // leaves 585..2305. Example with width 100, start 700, leftward: 700 blocked, then 650,
        // then 600, then 550 is out of range, so it returns -1.
        if (isCircleFree(circle, pucks))
            return circle.x;
        if (circle.x < 585 || circle.x > 2305) {
            return -1;
        }
        // Moves the caller's circle in place, so a circle cannot be reused for a second search.
        circle.x = circle.x + (image.getWidth() / 2) * (left ? -1 : 1);
        Log.d(Striker.class.getSimpleName(), circle.x + " Finding Location " + left);
        return findFreePosition(pucks, circle, left);
    }

    /**
     * Returns null for NO_FOUL, NO_COIN_POT and any type without a case.
     * onStrikerAnimationComplete only asks for messages for other types.
     */
    private String getFoulMessage(FinalPositionEmit.FoulType foulType) {
        String message = null;
        switch (foulType) {
            case SINGLE_DUE:
                message = "Potting a striker is a foul.";
                break;
            case DOUBLE_DUE:
                message = "Potting a striker along with coin is a foul.";
                break;
            case COVER_MISSED:
                message = "You missed to cover the queen.";
                break;
            case ALL_COINS_POTTED_BEFORE_QUEEN:
                message = "You should pot queen before your last coin";
                break;
            case OPPONENT_COIN_POT:
                message = "Potting opponent's coin is a foul";
                break;
        }
        return message;
    }

    private StrikerAngle createStrikerAngle(PointF releasePoint) {
        StrikerAngle strikerAngle = new StrikerAngle();
        strikerAngle.setForceX(releasePoint.getX());
        strikerAngle.setForceY(releasePoint.getY());
        strikerAngle.setPositioningRadius(power);
        return strikerAngle;
    }

    private void reset() {

    }

    /**
     * Input counts only in PLAYER_IDLE or PLAYER_SETTING_STRIKER on the player's turn. Once the
     * shot is triggered, drags and touch-ups are ignored.
     */
    private boolean isPlayerTurn() {
        return gameManager.getTurn() == Turn.PLAYER &&
                (gameManager.getCurrentGameState() == GameState.PLAYER_IDLE ||
                        gameManager.getCurrentGameState() == GameState.PLAYER_SETTING_STRIKER);
    }

    /**
     * The hit box reaches a full width and height on each side of the image position, so it is
     * twice the striker's size on each axis.
     */
    private boolean isTouchInside(float x, float y) {
        return x >= image.getX() - image.getWidth() &&
                y >= image.getY() - image.getHeight() &&
                x <= image.getX() + image.getWidth() &&
                y <= image.getY() + image.getHeight() &&
                isPlayerTurn();
    }

    /**
     * Whether no pieces are there in the given space
     *
     * @param circle Circle representing a space
     * @param pucks  List of pucks
     * @return Whether space is free
     */
    private boolean isCircleFree(Circle circle, List<Puck> pucks) {
        // Any x outside 585..2305 counts as occupied. Striker instances are skipped, so the
        // striker never blocks its own spot.
        if (circle.x < 585 || circle.x > 2305) {
            return false;
        }
        for (Puck coin : pucks) {
            if (coin instanceof Striker)
                continue;
            if (coin.bounds.overlaps(circle)) {
                return false;
            }
        }
        return true;
    }

    private void scheduleSendingPiecePositions() {
        // libGDX Timer: no delay, a 0.2 s interval and 15 repeats, so 16 runs over about 3
        // seconds. Each run sends what has accumulated since the last one.
        timer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                sendPiecePositions();
                Log.d(Striker.class.getSimpleName(), "Sending " + piecePositionHistory.size() + " piecePositions");
                piecePositionHistory.clear();
            }
        }, 0, 0.2f, 15);
    }

    /**
     * Builds the end-of-shot summary. matchEnd comes from a win state, and queenPocketed is true
     * only when the queen state is COVERED. The striker x here subtracts the full width, while the
     * release message subtracts half.
     */
    private void emitFinalPosition(FinalPositionEmit.FoulType foulType, PiecesPos queenPos) {
        FinalPositionEmit finalPositionEmit = new FinalPositionEmit();
        finalPositionEmit.setFoul(foulType != FinalPositionEmit.FoulType.NO_FOUL);
        finalPositionEmit.setFoulType(foulType);
        finalPositionEmit.setMatchEnd(gameManager.getCurrentGameState() == GameState.PLAYER_WIN
                || gameManager.getCurrentGameState() == GameState.OPPONENT_WIN);
        finalPositionEmit.setPocketOwnPieces(board.getOwnPieces());
        finalPositionEmit.setPocketOtherPieces(board.getOtherPieces());
        finalPositionEmit.setQueenPocketed(gameManager.getQueenState() == IGameManager.QueenState.COVERED);
        finalPositionEmit.setStrikerPos(getStrikerPosition(image.getX() - 585 - (image.getWidth())));
        finalPositionEmit.setPiecesPos(board.getFinalPiecePositions(true));
        finalPositionEmit.setPocketQueen(queenPos != null ? Collections.singletonList(queenPos) : Collections.emptyList());
        networkClient.emitFinalPositionOfPieces(finalPositionEmit);
        // Clears the last-potted lists after sending, so the next shot's foul check starts from
        // empty lists.
        gameManager.lastPottedOpponentPucks().clear();
        gameManager.lastPottedPlayerPucks().clear();
    }

    /**
     * Box2D does not allow filter changes while the world is locked in a step, so the method waits
     * until it is unlocked. Only the first fixture is examined and updated.
     */
    void updateCollisionFilter() {
        if (body == null || world.isLocked() || body.getFixtureList().size <= 0) {
            return;
        }

        Filter filter = body.getFixtureList().get(0).getFilterData();
        boolean shouldChangeFilter = true;

        // Category and mask are always set to the same bit. The shooting side's triggered state
        // uses 0x0001, the listed idle and setting states use 0x0004, and other states leave the
        // filter alone.
        if (gameManager.getTurn() == Turn.OPPONENT) {
            switch (gameManager.getCurrentGameState()) {
                case OPPONENT_SETTING_STRIKER:
                case PLAYER_IDLE:
                case PLAYER_SETTING_STRIKER:
                case OPPONENT_IDLE:
                case PLAYER_TRIGGERED_STRIKER:
                    if (filter.maskBits != 0x0004) {
                        filter.maskBits = 0x0004;
                        filter.categoryBits = 0x0004;
                    } else {
                        shouldChangeFilter = false;
                    }
                    break;
                case OPPONENT_TRIGGERED_STRIKER:
                    if (filter.maskBits != 0x0001) {
                        filter.maskBits = 0x0001;
                        filter.categoryBits = 0x0001;
                    } else {
                        shouldChangeFilter = false;
                    }
                    break;
                default:
                    shouldChangeFilter = false;
                    break;
            }
        } else {
            switch (gameManager.getCurrentGameState()) {
                case OPPONENT_SETTING_STRIKER:
                case PLAYER_IDLE:
                case PLAYER_SETTING_STRIKER:
                case OPPONENT_IDLE:
                case OPPONENT_TRIGGERED_STRIKER:
                    if (filter.maskBits != 0x0004) {
                        filter.maskBits = 0x0004;
                        filter.categoryBits = 0x0004;
                    } else {
                        shouldChangeFilter = false;
                    }
                    break;

                case PLAYER_TRIGGERED_STRIKER:
                    if (filter.maskBits != 0x0001) {
                        filter.maskBits = 0x0001;
                        filter.categoryBits = 0x0001;
                    } else {
                        shouldChangeFilter = false;
                    }
                    break;
                default:
                    shouldChangeFilter = false;
                    break;
            }
        }
        // Writes back only when a bit actually changed.
        if (shouldChangeFilter) {
            body.getFixtureList().get(0).setFilterData(filter);
        }
    }

    @Override
    void createTexture() {
        texture = new Texture("striker.png");
    }

    @Override
    void dispose2() {
        super.dispose2();
        // Each texture is disposed once. The 13 arrow frames share a single texture, reached
        // through the first frame.
        powerCircle.getTexture().dispose();
        dot.getTexture().dispose();
        ((TextureRegionDrawable) ring.getDrawable()).getRegion().getTexture().dispose();
        arrowRegions[0].getTexture().dispose();
        knob.dispose();
    }

    // Draw power circle, power dots and aim arrow
    public void drawStrikerCircle(SpriteBatch batch) {
        float strikerX = image.getX() - image.getWidth() / 2f;
        float strikerY = image.getY() - image.getHeight() / 2f;
        int index = 0;
        // The arrow is anchored half a striker width out from the reference point, along the aim
        // direction.
        PointF arrowPoint = computeAimPoint(image.getWidth() / 2, aimPoint.getX(), aimPoint.getY());

        float radius = 210;
        if (aiming && power > 0) {
            float radiusAnim = power - 190;
            index = (int) (radiusAnim / (radius / 13f)) - 1;
            if (index >= 13) {
                index = 12;
            } else if (index < 0) {
                index = 0;
            }
            Log.d(Striker.class.getSimpleName(), "Striker Circle Anim Index " + index + " " + radiusAnim);

            double radian = Math.atan2(aimPoint.getY() - strikerY, aimPoint.getX() - strikerX);
            double angle = (radian * 180) / Math.PI;
            powerCircle.setPosition(strikerX - powerCircle.getWidth() / 2f, strikerY - powerCircle.getHeight() / 2f);
            powerCircle.setScale(radiusAnim / radius);
            powerCircle.draw(batch);
            drawPowerDots(batch);
            // Rotation pivots on the frame's bottom centre. The 90° subtraction turns the atan2
            // angle into the frame's facing.
            batch.draw(arrowRegions[index], arrowPoint.getX() - arrowRegions[index].getRegionWidth() / 2, arrowPoint.getY(),
                    arrowRegions[index].getRegionWidth() / 2, 0, arrowRegions[index].getRegionWidth(),
                    arrowRegions[index].getRegionHeight(), 1, 1, (float) (angle - 90));
        }
    }

    @Override
    void render(SpriteBatch batch, float screenX, float screenY) {
        if (body == null) return;

        // Box2D positions are in metres, and the 100 factor converts them to pixels. Half the
        // image width is then added.
        float startX = image.getWidth() / 2;
        float startY = image.getWidth() / 2;
        PointF strikerPoint = new PointF(body.getPosition().x * 100 + startX, body.getPosition().y * 100 + startY);

        // The ring is hidden while aiming or animating, and on the opponent's turn.
        if (!aiming && !isAnimating() && gameManager.getTurn() == Turn.PLAYER) {
            drawRing(batch, strikerPoint.getX(), strikerPoint.getY());
        }

        super.render(batch, strikerPoint.getX(), strikerPoint.getY());   // Draws striker

        if (gameManager.getTurn() == Turn.PLAYER) {
            knob.draw(batch);
        }

        drawStrikerCircle(batch);

        // Snapshots are recorded only during the player's own shot, and empty ones are dropped.
        if (gameManager.getCurrentGameState() == GameState.PLAYER_TRIGGERED_STRIKER) {
            List<PiecesPos> piecesPos = board.getFinalPiecePositions(false);
            if (!piecesPos.isEmpty()) {
                piecePositionHistory.add(piecesPos);
            }
        }
    }

    public void finalizeStrikerLocation(float strikerX, List<Puck> pucks) {
        // strikerX arrives relative to 585. It is turned into the requested centre, which is both
        // the fallback and the reference for distances.
        float boardX = 585 + strikerX;
        strikerX = boardX + (image.getWidth() / 2);
        // circle1 starts at the requested centre and searches leftward. circle2 starts half a
        // width further right and searches rightward.
        Circle circle1 = new Circle(boardX + (image.getWidth() / 2), strikerY + (image.getHeight() / 2), image.getWidth() / 2);
        Circle circle2 = new Circle(boardX + image.getWidth(), strikerY + (image.getHeight() / 2), image.getWidth() / 2);
        float freeCircleX1 = findFreePosition(pucks, circle1, true);
        float freeCircleX2 = findFreePosition(pucks, circle2, false);

        // If neither side has room, strikerX keeps the requested centre position.
        if (freeCircleX1 != -1 || freeCircleX2 != -1) {
            if (freeCircleX1 != -1 && freeCircleX2 == -1) {
                strikerX = freeCircleX1;
            } else if (freeCircleX1 == -1) {
                strikerX = freeCircleX2;
            } else {
                // If both locations are free, find which location is nearer to the target
                float xOffset1 = Math.abs(strikerX - freeCircleX1);
                float xOffset2 = Math.abs(strikerX - freeCircleX2);
                strikerX = xOffset1 < xOffset2 ? freeCircleX1 : freeCircleX2;
            }
        }
        if (body != null) {
            // Converts pixels to metres by dividing by 100, and places the body's centre on the
            // baseline.
            body.setTransform(strikerX / 100, (strikerY + (image.getHeight() / 2)) / 100f, 0.2f);
        }
    }

    // Data required to maintain sync among players
    public StrikerPos getStrikerPosition(float strikerX) {
        StrikerPos strikerPos = new StrikerPos();
        // The line fields hold the aim vector relative to the reference point.
        // updateOpponentStrikerPosition subtracts them, reversing the direction on the receiving
        // side.
        strikerPos.setLineX(aimPoint.getX() - (image.getX() - image.getWidth() / 2f));
        strikerPos.setLineY(aimPoint.getY() - (image.getY() - image.getHeight() / 2f));
        strikerPos.setPositioningRadius(power);
        strikerPos.setX(strikerX);
        strikerPos.setY(image.getY());
        strikerPos.setGameState(gameManager.getCurrentGameState());
        return strikerPos;
    }

    public boolean isBoardBroken() {
        return boardBroken;
    }

    public boolean isOpponent() {
        return gameManager.getTurn() == Turn.OPPONENT;
    }

    /**
     * Requires the puck list from resetStrikerPosition. Potted non-striker bodies are parked at
     * (-1000,-1000) in world units.
     */
    public void onActivityResume() {
        aiming = false;
        power = 0;
        setAnimating(false);
        setPotted(false);
        postAnimationTask();
        for (Puck puck : pucks) {
            if (puck.isPotted() && puck.body != null && !(puck instanceof Striker)) {
                puck.body.setTransform(-1000f, -1000f, 0);
            }
        }
    }

    /**
     * The order matters: penalty and the win check run before the emit, so the message carries the
     * updated state. Only the side whose turn it is emits.
     */
    public void onStrikerAnimationComplete() {
        FinalPositionEmit.FoulType foulType = board.checkForFoul();
        if (foulType != null && foulType != FinalPositionEmit.FoulType.NO_FOUL && foulType != FinalPositionEmit.FoulType.NO_COIN_POT) {
            hudCallback.onMessageFromGame(IHudCallback.MessageType.Foul, "FOUL", getFoulMessage(foulType));
        }
        board.applyPenalty(foulType);
        board.checkWinningCondition();
        if (gameManager.getTurn() == Turn.PLAYER) {
            emitFinalPosition(foulType, board.getPocketedQueen());
        }
    }

    public PointF releaseStriker() {
        // Example: power 400 gives 15 - 210/20 = 4.5, and power 190 gives 15. Since power never
        // exceeds 400, the divisor stays at least 22.5.
        float powerIndex = 15 - (power - 190) / 20;
        Log.d(Striker.class.getSimpleName(), "Power Index " + powerIndex + " isBoardBroken" + boardBroken);
        // The vector from the reference point to aimPoint has length power. Example: not broken,
        // power 400, vector (0,-400) gives velY = 3*-400/22.5, about -53.3.
        float velX = (boardBroken ? 1 : 3) * (aimPoint.getX() - image.getX() + image.getWidth() / 2) / (float) (powerIndex * 5);
        float velY = (!boardBroken ? 3 : 1) * (aimPoint.getY() - image.getY() + image.getHeight() / 2) / (float) (powerIndex * 5);
        if (body != null) {
            body.applyLinearImpulse(new Vector2(velX, velY), body.getWorldCenter(), true);
        }
        sound.playStrikerDrag(power);
        // The state must change before updateCollisionFilter, because the filter bit depends on
        // it.
        gameManager.setCurrentGameState(gameManager.getTurn() == Turn.OPPONENT ? GameState.OPPONENT_TRIGGERED_STRIKER :
                GameState.PLAYER_TRIGGERED_STRIKER);
        updateCollisionFilter();
        aimTargetX = 0;
        aimTargetY = 0;
        aimPoint.setX(0);
        aimPoint.setY(0);
        networkClient.onStrikerRelease();
        reset();
        scheduleSendingPiecePositions();
        power = 0;
        aiming = false;
        return new PointF(velX, velY);
    }

    /**
     * Stores the puck list that onActivityResume and later placement depend on, and clears any
     * unsent snapshots.
     */
    public void resetStrikerPosition(int knobY, List<Puck> pucks) {
        this.pucks = pucks;
        if (gameManager.getTurn() == Turn.OPPONENT) {
            strikerY = knobY + 390;
        } else {
            strikerY = knobY + 2285;
        }
        piecePositionHistory.clear();
        image.setScale(1f);
        power = 0;
        aiming = false;

        float strikerY = this.strikerY;
        float knobX = knob.resetKnob(knobY, startX);
        // Distances are measured from knobX. Both search circles start half a width further right,
        // at the knob value plus the full width.
        knobX = knobX + image.getWidth() / 2;
        Circle circle1 = new Circle(knobX + image.getWidth() / 2, strikerY + (image.getHeight() / 2), image.getWidth() / 2);
        float freeCircleX1 = findFreePosition(pucks, circle1, true);
        // circle1 has already been moved by the leftward search, so the rightward search starts
        // from a fresh circle at the knob position.
        float freeCircleX2 = findFreePosition(pucks, new Circle(knobX + image.getWidth() / 2, strikerY + (image.getHeight() / 2), image.getWidth() / 2), false);
        float xOffset1 = Math.abs(knobX - freeCircleX1);
        float xOffset2 = Math.abs(knobX - freeCircleX2);
        // Takes the left result if it exists and either no right result exists or the left one is
        // strictly nearer. Otherwise it takes the right result.
        knobX = freeCircleX1 != -1 && (freeCircleX2 == -1 || xOffset1 < xOffset2) ? freeCircleX1 : freeCircleX2;
        Log.d(Striker.class.getSimpleName(), "Reseting striker position to X " + knobX + " Y " + strikerY);
        animateTo(knobX, strikerY + image.getHeight() / 2, 0.2f);
    }

    public void setBoardBroken(boolean isBroken) {
        boardBroken = isBroken;
    }

    /**
     * Process touch down event
     *
     * @param screenX Touch X position
     * @param screenY Touch Y position
     * @param pointer Pointer index
     * @param button  The button
     * @return True if the touch was on striker, false otherwise
     */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        knob.touchDown(screenX, screenY, pointer, button);
        if (isTouchInside(screenX, screenY)) {
            aiming = true;
            setAnimating(false);
            setPotted(false);
            power = 0;
            return true;
        }
        return false;
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (!isPlayerTurn())
            return false;
        knob.touchDragged(screenX, screenY, pointer);
        if (aiming) {
            // Power is the larger of the x and y offsets from the reference point. Example with
            // width 100: a drag of (150,300) gives 300, a drag of 80 gives 0 (a dead zone), and
            // anything over 400 is capped.
            power = Math.max(Math.abs(screenX - (image.getX() - (image.getWidth() / 2f))), Math.abs(screenY - (image.getY() - (image.getHeight() / 2f))));

            if (power > 400) {
                power = 400;
            } else if (power < image.getWidth()) {
                power = 0;
            }
            // Both branches reduce to the reference point plus the offset, so the target is the
            // drag point reflected through the striker. The shot therefore goes opposite to the
            // drag.
            float sX = image.getX() - image.getWidth() / 2f - screenX;
            float sY = image.getY() - image.getHeight() / 2f - screenY;
            if (sX > 0) {
                aimTargetX = image.getX() - image.getWidth() / 2f + Math.abs(sX);
            } else {
                aimTargetX = image.getX() - image.getWidth() / 2f - Math.abs(sX);
            }
            if (sY > 0) {
                aimTargetY = image.getY() - image.getHeight() / 2f + Math.abs(sY);
            } else {
                aimTargetY = image.getY() - image.getHeight() / 2f - Math.abs(sY);
            }
            aimPoint = computeAimPoint(power, aimTargetX, aimTargetY);

            if (emitToggle) {
                ClickStrikerEmit clickStrikerEmit = new ClickStrikerEmit();
                clickStrikerEmit.setStrikerPos(getStrikerPosition(image.getX() - 585 - (image.getWidth())));
                networkClient.emitStrikerPosition(clickStrikerEmit);
            }
            emitToggle = !emitToggle;
            return true;
        }
        return false;
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (!isPlayerTurn()) {
            return false;
        }

        knob.touchUp(screenX, screenY, pointer, button);
        // Zero power means the drag stayed in the dead zone, so aiming is cancelled without a
        // shot.
        if (power == 0) {
            aiming = false;
            return false;
        }
        if (aiming) {
            Log.d(Striker.class.getSimpleName(), "Striker Released");
            PointF releaseImpulse = releaseStriker();
            sendStrikerReleased(releaseImpulse);
            return true;
        }
        return false;
    }

    /**
     * Acts only on the opponent's turn. The received x is mirrored as 1720 minus x, then shifted
     * by 585 minus half a width and divided by 100. Example: x 200 with width 100 gives 20.55. The
     * body's y is kept.
     */
    public void updateOpponentStrikerPosition(GlobalClickStrikerListener globalStrikerPosListener) {
        if (gameManager.getTurn() == Turn.OPPONENT) {
            StrikerPos strikerPos = globalStrikerPosListener.getStrikerPos();
            if (body != null) {
                body.setTransform((((1720f - strikerPos.getX()) + 585 - image.getWidth() / 2) / 100), body.getPosition().y, 0);
            }
            if (strikerPos.getPositioningRadius() > 0) {
                aiming = true;
                // Subtracting the received line offsets points the aim in the reverse direction,
                // matching the mirrored x.
                aimPoint.setX(image.getX() - image.getWidth() / 2f - strikerPos.getLineX());
                aimPoint.setY(image.getY() - image.getHeight() / 2f - strikerPos.getLineY());
                power = strikerPos.getPositioningRadius();
            } else {
                aiming = false;
                power = 0;
            }
        }
    }

    public void updateStrikerLocation(float mx, List<Puck> pucks) {
        setAnimating(false);
        setPotted(false);
        // Moves only while mx plus half a width stays under 1720. The angle is reset to 0 and y is
        // kept.
        if (body != null && mx + image.getWidth() / 2 < 1720) {
            body.setTransform(((mx + 585) + image.getWidth() / 2) / 100, body.getPosition().y, 0);
        }
    }

    /**
     * Sends the current snapshot list. The scheduled task clears the list after each call.
     */
    void sendPiecePositions() {
        PiecePositionEmit piecePositionEmit = new PiecePositionEmit();
        piecePositionEmit.setPiecesPos(piecePositionHistory);
        networkClient.emitPiecePositions(piecePositionEmit);
    }
}
