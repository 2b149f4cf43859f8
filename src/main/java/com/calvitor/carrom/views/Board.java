/*
 * Builds a carrom board in a Box2D world and keeps it in step between two players. The world holds
 * a board body, four border walls, four pocket sprites, a red puck, nine white and nine black
 * pucks and a striker. Pucks are stored in `pucks` in creation order, so a puck's id is also its
 * list index and the striker is last. On the local turn, update() detects pucks lying inside a
 * pocket, records them for foul checks and drawing, and moves their bodies off the board only
 * while the world is unlocked. On the opponent's turn, received positions are mirrored through the
 * board centre and queued in pendingPositions, which update() drains one batch per call;
 * initializeGame, onReconnect and resetBoard rebuild turn state and layout.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Queue;
import com.calvitor.carrom.manager.FontManager;
import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.manager.ISound;
import com.calvitor.carrom.manager.SoundManager;
import com.calvitor.carrom.model.ClickStrikerEmit;
import com.calvitor.carrom.model.FinalPositionEmit;
import com.calvitor.carrom.model.GlobalClickStrikerListener;
import com.calvitor.carrom.model.GlobalFinalPositionListener;
import com.calvitor.carrom.model.GlobalPiecePositionListener;
import com.calvitor.carrom.model.GlobalReleaseStrikerListener;
import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.PiecesPos;
import com.calvitor.carrom.model.ReconnectData;
import com.calvitor.carrom.model.StrikerPos;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.util.Box2DUtil;
import com.calvitor.carrom.util.GameUtils;
import com.calvitor.carrom.util.Log;
import com.calvitor.carrom.util.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Contains all Game objects and handles collisions in box2d world
 * Handles physics update logic: respawn logic, gamification
 */
public class Board implements IBoard, ContactListener {
    //Carrom Board
    private Body boardBody;
    /**
     * Drawn rotated 180 degrees and scaled by 2 (see loadBoard), so its on-screen size is twice
     * getWidth() and getHeight(); every layout calculation here multiplies those by 2.
     */
    private Sprite boardSprite;
    private Texture boardTexture;
    /**
     * Bottom-left corner of the scaled board; originX is 0 and originY centres the board
     * vertically, and both feed every body and sprite position built here.
     */
    private int originX;
    private int originY;
    //Pockets
    private Sprite pocketBottomLeft;
    private Sprite pocketBottomRight;
    private Sprite pocketTopLeft;
    private Sprite pocketTopRight;
    //Coins
    private WhitePuck[] whitePucks = new WhitePuck[9];
    /**
     * Nine of each colour; whitePucks[i] and blackPucks[i] are created in pairs, so white ids are
     * odd (1 to 17) and black ids are even (2 to 18).
     */
    private BlackPuck[] blackPucks = new BlackPuck[9];
    private RedPuck redPuck;
    /**
     * Index equals puck id: red is 0, whites and blacks fill 1 to 18 and the striker is 19, which
     * is why pucks.get(pucks.size() - 1) is used as the striker.
     */
    private List<Puck> pucks = new ArrayList<>(); /*this list is used for cleaning up & random access by puck id
    */
    private List<Puck> pottedPucks = new CopyOnWriteArrayList<>();
    /**
     * Pucks shown sitting in a pocket by draw(); contains() is checked before each add so a puck
     * appears once. The copy-on-write collections let iteration continue while other calls add or
     * clear entries.
     */
    private List<Puck> pocketedPucks = new CopyOnWriteArrayList<>();
    /**
     * Pucks pocketed since the striker was last reset; read by checkForFoul and getPocketedQueen
     * and cleared in resetStrikerPosition.
     */
    private Set<Puck> pocketedThisTurn = new CopyOnWriteArraySet<>();
    /**
     * Nineteen start positions built by resetBoard: index 0 is the centre, 1 to 6 the inner ring
     * and 7 to 18 the outer ring.
     */
    private List<PointF> spawnPoints = new ArrayList<>();
    //Striker
    private Striker striker;
    /**
     * Id and pucks index of the red puck; it is assigned first in createPucks, so it is 0.
     */
    private int redPuckId;
    //Board Border
    private Sprite borderSprite;
    private World world;
    private INetworkClient networkClient;
    private String localUserId;
    private ISound sound;
    private IGameManager gameManager;
    private IHudCallback hudCallback;
    /**
     * Next id to hand out; incremented once per puck in creation order, ending at 20 after the
     * striker.
     */
    int nextPuckId = 0;
    private ArrayList<Sprite> pocketSprites;
    /**
     * Position batches received during the opponent's turn, applied one per update() call so the
     * movement plays back over several frames.
     */
    private Queue<FinalPositionEmit> pendingPositions = new Queue<>();
    /**
     * Set when a batch of piece positions arrives and reset by onReceiveFinalPosition; update()
     * only drains pendingPositions while it is true.
     */
    private boolean piecePositionsReceived;
    /**
     * Timestamp of the latest applied non-striker entry; applyFinalPosition skips entries older
     * than it, so out-of-order positions do not move pieces back.
     */
    private long lastReconnectTimestamp = 0;
    /**
     * Flipped on every local striker drag so updatePlayerStrikerPosition sends only every second
     * position over the network.
     */
    private boolean strikerEmitToggle = false;

    /**
     * @param world - box2d world
     */
    public Board(float viewportHeight, World world, IGameManager gameManager, INetworkClient networkClient, FontManager fontManager, StrikerKnob.StrikerLocationListener strikerLocationListener, IHudCallback hudCallback, String localUserId) {
        Gdx.graphics.getWidth();
        this.world = world;
        this.networkClient = networkClient;
        this.localUserId = localUserId;
        sound = new SoundManager();
        this.gameManager = gameManager;
        this.hudCallback = hudCallback;
        // Order matters: loadBoard sets boardSprite, originX and originY, which createBoardBody,
        // createBorders and createPockets read, and createPucks needs boardBody.
        loadBoard(viewportHeight);
        boardBody = createBoardBody(world, originX, originY);
        this.boardBody.setTransform(originX, originY, 0);
        boardSprite.setPosition(originX + boardSprite.getWidth() / 2, originY + boardSprite.getHeight() / 2);
        createPucks(boardBody, strikerLocationListener);
        createBorders(world, originX, originY);
        createPockets(world, originX, originY);
        // Registered after every body and the striker exist; endContact reads striker.
        world.setContactListener(this);
    }

    /**
     * Classifies the finished shot from pocketedThisTurn, checking in priority order: striker
     * potted (double due if lastPottedPlayerPucks is non-empty, else single), all own coins potted
     * before the queen, queen cover missed, queen covered, opponent coin potted, nothing potted.
     * Only the first matching rule applies, so a shot that pots both the striker and an opponent
     * coin is reported as a striker foul. Queen state changes happen here as side effects.
     */
    @Override
    public FinalPositionEmit.FoulType checkForFoul() {
        // The pocket display list is emptied before judging; only pocketedThisTurn drives the
        // decision.
        pocketedPucks.clear();
        Set<IGameManager.PotType> potTypes = gameManager.potType(pocketedThisTurn);
        FinalPositionEmit.FoulType foulType;
        if (potTypes.contains(IGameManager.PotType.STRIKER)) {
            if (gameManager.lastPottedPlayerPucks().size() > 0) {
                foulType = FinalPositionEmit.FoulType.DOUBLE_DUE;
            } else {
                foulType = FinalPositionEmit.FoulType.SINGLE_DUE;
            }
        } else if (!potTypes.contains(IGameManager.PotType.RED_PUCK) && gameManager.isMyPiecePotted(potTypes, false)
                && gameManager.allPiecesPotted(pucks) && !pucks.get(redPuckId).isPotted()) {
            foulType = FinalPositionEmit.FoulType.ALL_COINS_POTTED_BEFORE_QUEEN;
        } else if (potTypes.contains(IGameManager.PotType.NO_PUCK)
                && gameManager.getQueenState() == IGameManager.QueenState.WAITING_FOR_COVER) {
            // NO_PUCK while the queen waits for cover means the cover shot failed, so the queen
            // state moves to NOT_COVERED.
            foulType = FinalPositionEmit.FoulType.COVER_MISSED;
            gameManager.setQueenState(IGameManager.QueenState.NOT_COVERED);
        } else if (!potTypes.contains(IGameManager.PotType.RED_PUCK) && gameManager.isMyPiecePotted(potTypes, false)
                && gameManager.getQueenState() == IGameManager.QueenState.WAITING_FOR_COVER) {
            // Potting one of the player's own pieces, without the red, while the queen waits for
            // cover completes the cover and is not a foul.
            gameManager.setQueenState(IGameManager.QueenState.COVERED);
            foulType = null;
        } else if (!gameManager.isMyPiecePotted(potTypes, true) && !potTypes.contains(IGameManager.PotType.NO_PUCK)) {
            foulType = FinalPositionEmit.FoulType.OPPONENT_COIN_POT;
        } else if (potTypes.contains(IGameManager.PotType.NO_PUCK)) {
            foulType = FinalPositionEmit.FoulType.NO_COIN_POT;
        } else {
            foulType = null;
        }
        // The null from the covered or default branch is reported as NO_FOUL, so callers never
        // receive null.
        return foulType == null ? FinalPositionEmit.FoulType.NO_FOUL : foulType;
    }

    /**
     * Static rectangle matching the scaled board size at the origin; the constructor also sets its
     * transform to that same point.
     */
    private Body createBoardBody(World world, float originX, float originY) {
        return Box2DUtil.createStaticBody(world, originX, originY, Box2DUtil.ShapeType.RECTANGLE, boardSprite.getWidth() * 2, boardSprite.getHeight() * 2, (short) 2, (short) -1, 10, 1, 0, null);
    }

    /**
     * Builds the border sprite and four 50-unit-thick static walls along the edges of the scaled
     * board. Each wall carries the user data string "Border", which endContact checks to play the
     * edge-hit sound instead of the puck-hit sound.
     */
    private void createBorders(World world, float originX, float originY) {
        borderSprite = new Sprite(new Texture("carrom-border.png"));
        borderSprite.setRotation(180);
        borderSprite.setPosition(originX + borderSprite.getWidth() / 2, originY + borderSprite.getHeight() / 2);
        borderSprite.setScale(2);
        //Borders
        //bottom
        Box2DUtil.createStaticBody(world, originX, originY, Box2DUtil.ShapeType.RECTANGLE, boardTexture.getWidth() * 2, 50, (short) 1, (short) 1, 1, 1, 1, "Border");
        // left
        Box2DUtil.createStaticBody(world, originX, originY, Box2DUtil.ShapeType.RECTANGLE, 50, boardTexture.getHeight() * 2, (short) 1, (short) 1, 1, 1, 1, "Border");
        // top
        Box2DUtil.createStaticBody(world, originX, originY + boardSprite.getHeight() * 2, Box2DUtil.ShapeType.RECTANGLE, boardSprite.getWidth() * 2, 50, (short) 1, (short) 1, 1, 1, 1, "Border");
        // right
        Box2DUtil.createStaticBody(world, originX + boardSprite.getWidth() * 2, originY, Box2DUtil.ShapeType.RECTANGLE, 50, boardSprite.getHeight() * 2, (short) 1, (short) 1, 1, 1, 1, "Border");
    }

    /**
     * Converts a puck into its network form. y is sent relative to originY so the receiver can add
     * its own origin back; velocity is only set when the puck has a body.
     */
    private PiecesPos toPiecesPos(Puck puck) {
        PiecesPos piecesPos = new PiecesPos();
        piecesPos.setId(puck.getId());
        piecesPos.setPotted(puck.isPotted());
        piecesPos.setX(puck.image.getX());
        piecesPos.setY(puck.image.getY() - originY);
        piecesPos.setPocketId(puck.getPocketId());
        if (puck.body != null) {
            piecesPos.setvX(puck.body.getLinearVelocity().x);
            piecesPos.setvY(puck.body.getLinearVelocity().y);
        }
        piecesPos.setType(puck.getType());
        // Compared against lastReconnectTimestamp on the receiving side in applyFinalPosition to
        // drop stale entries.
        piecesPos.setTimeStamp(System.currentTimeMillis());
        if (puck.isPotted()) {
            Log.d(Board.class.getSimpleName(), "Potted is sent to opponent " + puck.getId());
        }
        return piecesPos;
    }

    /**
     * Initializes pocket sprites & adds to list
     */
    private void createPockets(World world, float originX, float originY) {
        // List order bottom-left, bottom-right, top-left, top-right fixes pocket ids 0 to 3 used
        // by update() and pocketPuck; each pocket is inset by 50, the wall thickness.
        pocketSprites = new ArrayList<>();
        pocketBottomLeft = new Sprite(new Texture("hole-2.png"));
        pocketBottomLeft.setRotation(180);
        pocketBottomLeft.setPosition(originX + 50, originY + 50);
        pocketBottomRight = new Sprite(new Texture("hole-1.png"));
        pocketBottomRight.setRotation(180);
        pocketBottomRight.setPosition(originX + boardSprite.getWidth() * 2 - 50 - pocketBottomRight.getWidth(), originY + 50);
        pocketTopLeft = new Sprite(new Texture("hole-3.png"));
        pocketTopLeft.setRotation(180);
        pocketTopLeft.setPosition(originX + 50, originY + boardSprite.getHeight() * 2 - 50 - pocketTopLeft.getHeight());
        pocketTopRight = new Sprite(new Texture("hole-4.png"));
        pocketTopRight.setRotation(180);
        pocketTopRight.setPosition(originX + boardSprite.getWidth() * 2 - 50 - pocketTopRight.getWidth(), originY + boardSprite.getHeight() * 2 - 50 - pocketTopRight.getHeight());
        pocketSprites.add(pocketBottomLeft);
        pocketSprites.add(pocketBottomRight);
        pocketSprites.add(pocketTopLeft);
        pocketSprites.add(pocketTopRight);
    }

    @Override
    public void beginContact(Contact contact) {

    }

    /**
     * Created last, so the striker takes id 19 and the final slot in pucks.
     */
    private void createStriker(Body boardBody, StrikerKnob.StrikerLocationListener strikerLocationListener) {
        //Striker
        striker = new Striker(nextPuckId++, world, boardBody, strikerLocationListener, originX, originY, boardSprite.getWidth() * 2, this, sound, gameManager, networkClient, hudCallback);
        pucks.add(striker);
    }

    /**
     * This will apply received PiecesPositions of Players to Current Opponent's world
     *
     * @param finalPositionEmit received piece positions
     * @param strikerUpdate     if true, pieces missing from the received positions are treated as potted
     * @param ignoreArray       serves as a flag for ignoring update of the piece,
     *                          this is to animate the potted pieces on reconnection
     */
    private void applyFinalPosition(FinalPositionEmit finalPositionEmit, boolean strikerUpdate, int[] ignoreArray) {
        // Holds the Board's monitor for the whole apply, so reconnect data and queued batches from
        // update() go through this method one at a time.
        synchronized (this) {
            List<PiecesPos> piecesPos = finalPositionEmit.getPiecesPos();
            int strikerNumber = -1;
            if (piecesPos != null) {
                for (int pieceIndex = 0; pieceIndex < piecesPos.size(); pieceIndex++) {
                    int id = piecesPos.get(pieceIndex).getId();
                    if (!isValidPuckId(id)) {
                        continue;
                    }
                    // With strikerUpdate, each id present in the message is overwritten with -1 in
                    // ignoreArray; ids left afterwards were absent and are treated as potted
                    // below.
                    if (strikerUpdate && id < ignoreArray.length) {
                        ignoreArray[id] = -1;
                    }
                    // Entries older than the newest one already applied are skipped; equal
                    // timestamps still pass.
                    if (piecesPos.get(pieceIndex).getTimeStamp() >= lastReconnectTimestamp) {
                        if (!(pucks.get(id) instanceof Striker)) {
                            Log.d("Board", "Reconnect Potted " + piecesPos.get(pieceIndex).getId() + " " + piecesPos.get(pieceIndex).isPotted());
                            lastReconnectTimestamp = piecesPos.get(pieceIndex).getTimeStamp();
                            // Mirrors through the board centre: the sender's x becomes 2·width − x
                            // and its y becomes originY + 2·height − y, each offset by half the
                            // piece size. With width 400 and a piece at x 100, the piece lands at
                            // 700 plus half its width.
                            pucks.get(id).teleportTo(boardSprite.getWidth() * 2 - piecesPos.get(pieceIndex).getX() + pucks.get(id).image.getWidth() / 2, originY + boardSprite.getHeight() * 2 - piecesPos.get(pieceIndex).getY() + pucks.get(id).image.getHeight() / 2);
                            // A piece newly reported as potted into a valid pocket is stopped,
                            // added once to pocketedPucks so draw() shows it, and animated into
                            // the matching pocket.
                            if (!pucks.get(id).isPotted() && piecesPos.get(pieceIndex).isPotted()
                                    && isValidPocketId(piecesPos.get(pieceIndex).getPocketId())) {
                                Log.d(Board.class.getSimpleName(), "Coin potted by opponent" + pucks.get(id).getId());
                                pucks.get(id).setPotted(true);
                                Puck puck = pucks.get(id);
                                // 3 − id picks the diagonally opposite pocket on this rotated
                                // view: bottom-left 0 becomes top-right 3 and bottom-right 1
                                // becomes top-left 2.
                                Sprite pocket = pocketSprites.get(3 - piecesPos.get(pieceIndex).getPocketId());
                                puck.setPocketId(piecesPos.get(pieceIndex).getPocketId());
                                if (puck.body != null) {
                                    puck.body.setLinearVelocity(0, 0);
                                }
                                if (!pocketedPucks.contains(puck)) {
                                    pocketedPucks.add(puck);
                                }
                                puck.animateTo(pocket.getX() + pocket.getWidth() / 2 + puck.image.getWidth() * 0.4f, pocket.getY() + puck.image.getHeight() * 3 / 4, 0.1f);
                            } else {
                                pucks.get(id).setPotted(piecesPos.get(pieceIndex).isPotted());
                                if (!pucks.get(id).isPotted()) {
                                    //The pieces which are not to be ignored
                                    //and the pieces which are not potted are reset to their sizes
                                    pucks.get(id).image.setScale(1);
                                }
                                pucks.get(id).teleportTo(boardSprite.getWidth() * 2 - piecesPos.get(pieceIndex).getX() + pucks.get(id).image.getWidth() / 2, originY + boardSprite.getHeight() * 2 - piecesPos.get(pieceIndex).getY() + pucks.get(id).image.getHeight() / 2);
                            }
                        } else {
                            // Striker entries are only remembered here and applied after the loop,
                            // against the last puck in the list.
                            strikerNumber = pieceIndex;
                        }
                    }
                }
                // Ids still holding their own value were missing from the message; their bodies
                // are parked at (-1000, -1000) with zero velocity and marked potted. The striker
                // is skipped.
                if (strikerUpdate) {
                    for (int pieceIndex : ignoreArray) {
                        if (pieceIndex != -1 && pieceIndex < pucks.size() && pucks.get(pieceIndex).body != null) {
                            if (!(pucks.get(pieceIndex) instanceof Striker)) {
                                pucks.get(pieceIndex).setPotted(true);
                                pucks.get(pieceIndex).body.setTransform(-1000, -1000, 0);
                                pucks.get(pieceIndex).body.setLinearVelocity(0, 0);
                            }
                        }
                    }
                }
                // The striker is mirrored like the other pieces; if newly reported potted into a
                // valid pocket it is animated into the opposite pocket.
                if (strikerNumber != -1) {
                    Log.d(Board.class.getSimpleName(), "Velocity Received " + piecesPos.get(strikerNumber).getvX() + " " + piecesPos.get(strikerNumber).getvY());
                    pucks.get(pucks.size() - 1).teleportTo(boardSprite.getWidth() * 2 - piecesPos.get(strikerNumber).getX() + pucks.get(pucks.size() - 1).image.getWidth() / 2, originY + boardSprite.getHeight() * 2 - piecesPos.get(strikerNumber).getY() + pucks.get(pucks.size() - 1).image.getHeight() / 2);
                    if (!pucks.get(pucks.size() - 1).isPotted() && piecesPos.get(strikerNumber).isPotted()
                            && isValidPocketId(piecesPos.get(strikerNumber).getPocketId())) {
                        pucks.get(pucks.size() - 1).setPotted(piecesPos.get(strikerNumber).isPotted());
                        Puck puck = pucks.get(pucks.size() - 1);
                        Sprite pocket = pocketSprites.get(3 - piecesPos.get(strikerNumber).getPocketId());
                        int pocketId = piecesPos.get(strikerNumber).getPocketId();
                        Log.d(Board.class.getSimpleName(), "Striker potted by opponent" + puck.getId());
                        puck.setPotted(true);
                        puck.setPocketId(pocketId);
                        if (puck.body != null) {
                            puck.body.setLinearVelocity(0, 0);
                        }
                        if (!pocketedPucks.contains(puck)) {
                            pocketedPucks.add(puck);
                        }
                        puck.animateTo(pocket.getX() + pocket.getWidth() / 2 + puck.image.getWidth() * 0.4f, pocket.getY() + puck.image.getHeight() * 3 / 4, 0.1f);
                    }
                }
            }
        }
    }

    /**
     * Guards every list lookup driven by received ids; with 20 pucks the valid ids are 0 to 19.
     */
    private boolean isValidPuckId(int id) {
        return id >= 0 && id < pucks.size();
    }

    /**
     * Pocket ids must index pocketSprites, so 0 to 3.
     */
    private boolean isValidPocketId(int pocketId) {
        return pocketId >= 0 && pocketId < pocketSprites.size();
    }

    private void loadBoard(float viewportHeight) {
        boardTexture = new Texture("board.png");
        boardSprite = new Sprite(boardTexture);
        boardSprite.setRotation(180); // lies upside down
        boardSprite.setScale(2);
        originX = 0;
        // The scaled height is 2·getHeight(), so this centres the board on half the viewport
        // height: viewport 1920 and texture height 500 give originY 460 and a board from 460 to
        // 1460.
        originY = (int) (viewportHeight / 2 - boardSprite.getHeight());
        // The sprite scales about its centre, so placing the unscaled sprite half its size from
        // the origin puts the doubled sprite's corner on the origin.
        boardSprite.setX(originX + boardSprite.getWidth() / 2);
        boardSprite.setY(originY + boardSprite.getHeight() / 2);
    }

    private void createPucks(Body boardBody, StrikerKnob.StrikerLocationListener strikerLocationListener) {
        // Ids are handed out red first, then white and black alternately, then the striker; this
        // order is what lets ids double as pucks indices.
        redPuckId = nextPuckId++;
        //Red Puck
        redPuck = new RedPuck(redPuckId, world, boardBody, gameManager);
        pucks.add(redPuck);
        for (int i = 0; i < whitePucks.length; i++) {
            //White Pucks
            whitePucks[i] = new WhitePuck(nextPuckId++, world, boardBody, gameManager);
            pucks.add(whitePucks[i]);
            //Black Pucks
            blackPucks[i] = new BlackPuck(nextPuckId++, world, boardBody, gameManager);
            pucks.add(blackPucks[i]);
        }
        //Striker
        createStriker(boardBody, strikerLocationListener);
    }

    @Override
    public void checkWinningCondition() {

    }

    /**
     * Marks a puck as potted locally: stops it, flags it to be sent to the opponent, animates it
     * into the pocket, and records it in pocketedThisTurn for foul checks, pocketedPucks for
     * drawing and pottedPucks so update() moves its body off the board.
     */
    private void pocketPuck(Puck puck, Sprite pocket, int pocketId) {
        Log.d(Board.class.getSimpleName(), "Puck Potted " + puck.getClass().getSimpleName());
        puck.setPotted(true);
        puck.setNotifyOpponent(true);
        puck.setPocketId(pocketId);
        if (puck.body != null) {
            puck.body.setLinearVelocity(0, 0);
        }
        // The target is the pocket's horizontal centre plus 0.4 of the puck width, and three
        // quarters of the puck height above the pocket's bottom, with duration 0.1.
        puck.animateTo(pocket.getX() + pocket.getWidth() / 2 + puck.image.getWidth() * 0.4f, pocket.getY() + puck.image.getHeight() * 3 / 4, 0.1f);
        pocketedThisTurn.add(puck);
        if (!pocketedPucks.contains(puck)) {
            pocketedPucks.add(puck);
        }
        pottedPucks.add(puck);
        gameManager.puckPotted(puck);
        sound.playPocket();
    }

    /**
     * Moves a removed puck back to the first free spawn point.
     * The centre spot (index 0) is only used for the red puck.
     *
     * @return the spawn point used, or null if none was free or the puck is the striker
     */
    private PointF respawnPuck(Puck puck, List<PointF> occupiedSpawnPoints) {
        // Scans spawnPoints in order and picks the first one not already used in this respawn
        // round and not overlapping any unpotted piece other than this one. The overlap test
        // places a circle at the spawn point with the other piece's radius. For example, a white
        // puck whose points 1 and 2 are blocked lands on point 3; the striker is reset to its
        // baseline instead.
        Log.d(Board.class.getSimpleName(), "Puck Respawned" + puck.getId());
        if (puck instanceof Striker) {
            resetStrikerPosition();
        } else {
            for (int i = 0; i < spawnPoints.size(); i++) {
                if (i == 0 && !(puck instanceof RedPuck)) {
                    continue;
                }
                PointF spawnPoint = spawnPoints.get(i);
                if (occupiedSpawnPoints.contains(spawnPoint)) {
                    continue;
                }
                boolean isFree = true;
                for (Puck other : pucks) {
                    if (!other.isPotted() && other.getId() != puck.getId()
                            && other.bounds.overlaps(new Circle(spawnPoint.getX(), spawnPoint.getY(), other.image.getWidth() / 2))) {
                        isFree = false;
                        break;
                    }
                }
                if (isFree) {
                    puck.animateTo(spawnPoint.getX(), spawnPoint.getY(), 0.2f);
                    puck.setPotted(false);
                    puck.setNotifyOpponent(true);
                    puck.image.setScale(1);
                    return spawnPoint;
                }
            }
        }
        return null;
    }

    /**
     * Releases the board, border and pocket textures loaded here and lets each puck release its
     * own resources.
     */
    public void dispose() {
        boardTexture.dispose();
        borderSprite.getTexture().dispose();
        for (Sprite pocket : pocketSprites) {
            pocket.getTexture().dispose();
        }
        for (Puck puck : pucks) {
            puck.dispose2();
        }
    }

    /**
     * Draw order sets layering: pockets and pocketed pieces first, then the board and border, then
     * shadows and finally live pieces. Body positions are multiplied by 100 to get screen
     * coordinates before the half-size offset, and live pieces are hidden once either side has
     * won.
     */
    public void draw(SpriteBatch spriteBatch) {
        pocketBottomLeft.draw(spriteBatch);
        pocketBottomRight.draw(spriteBatch);
        pocketTopLeft.draw(spriteBatch);
        pocketTopRight.draw(spriteBatch);
        for (Puck puck : pocketedPucks) {
            if (puck.body == null) {
                break;
            }
            puck.render(spriteBatch, puck.body.getPosition().x * 100 + puck.image.getWidth() / 2,
                    puck.body.getPosition().y * 100 + puck.image.getHeight() / 2);
        }
        boardSprite.draw(spriteBatch);
        borderSprite.draw(spriteBatch);
        if (gameManager.getCurrentGameState() != IGameManager.GameState.PLAYER_WIN &&
                gameManager.getCurrentGameState() != IGameManager.GameState.OPPONENT_WIN) {
            for (Puck puck : pucks) {
                if (!puck.isPotted()) {
                    puck.drawShadow(spriteBatch);
                }
            }
            for (Puck puck : pucks) {
                if (!puck.isPotted()) {
                    if (puck.body == null) {
                        break;
                    }
                    puck.render(spriteBatch, (puck.body.getPosition().x * 100) + puck.image.getWidth() / 2,
                            (puck.body.getPosition().y * 100) + puck.image.getWidth() / 2);
                }
            }
        }
    }

    /**
     * Plays at most one sound per ended contact: the edge-hit sound if either fixture is a border
     * wall, otherwise a hit sound if a puck body lies at positive x. Bodies parked at (-1000,
     * -1000) fail the x test and stay silent.
     */
    @Override
    public void endContact(Contact contact) {
        Puck bodyA = null;
        Puck bodyB = null;
        String boardWall = null;
        boolean isSoundPlayed = false;
        if (contact.getFixtureA() != null) {
            if (contact.getFixtureA().getUserData() instanceof Puck) {
                bodyA = (Puck) contact.getFixtureA().getUserData();
            } else if (contact.getFixtureA().getUserData() instanceof String) {
                boardWall = (String) contact.getFixtureA().getUserData();
            }
        }
        if (contact.getFixtureB() != null) {
            if (contact.getFixtureB().getUserData() instanceof Puck) {
                bodyB = (Puck) contact.getFixtureB().getUserData();
            } else if (contact.getFixtureB().getUserData() instanceof String) {
                boardWall = (String) contact.getFixtureB().getUserData();
            }
        }
        if (boardWall != null && boardWall.equalsIgnoreCase("Border")) {
            sound.playEdgeHit();
            isSoundPlayed = true;
        }
        if (bodyA != null && bodyA.body != null && !isSoundPlayed && bodyA.body.getPosition().x > 0) {
            sound.playHit();
            isSoundPlayed = true;
        }
        if (bodyB != null && bodyB.body != null && !isSoundPlayed && bodyB.body.getPosition().x > 0) {
            sound.playHit();
        }
        // A contact that involves no striker, whether puck-to-puck or puck-to-wall, sets the
        // striker's board-broken flag; resetBoard clears it.
        if (!(bodyA instanceof Striker) && !(bodyB instanceof Striker) && !striker.isBoardBroken()) {
            striker.setBoardBroken(true);
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {

    }

    /**
     * Delegates with the full piece list; isOpponent is not read here.
     */
    public void finalizeStrikerLocation(float screenX, boolean isOpponent) {
        striker.finalizeStrikerLocation(screenX, pucks);
    }

    /**
     * Builds the outgoing position list. Pucks flagged for the opponent are sent and their flag
     * cleared; other on-board pucks are sent when moving, or always when shouldAll asks for a full
     * snapshot.
     */
    @Override
    public List<PiecesPos> getFinalPiecePositions(boolean shouldAll) {
        List<PiecesPos> finalPiecesPos = new ArrayList<>();
        for (Puck puck : pucks) {
            if (puck.isNotifyOpponent()) {
                finalPiecesPos.add(toPiecesPos(puck));
                puck.setNotifyOpponent(false);
            } else if (!puck.isPotted() && puck.body != null) {
                if (shouldAll || puck.body.getLinearVelocity().x != 0 || puck.body.getLinearVelocity().y != 0) {
                    finalPiecesPos.add(toPiecesPos(puck));
                }
            }
        }
        return finalPiecesPos;
    }

    /**
     * Reports the opponent's last potted pieces from gameManager using raw sprite coordinates,
     * without the originY adjustment that toPiecesPos applies.
     */
    @Override
    public List<PiecesPos> getOtherPieces() {
        List<PiecesPos> piecesPosOther = new ArrayList<>();
        for (Puck puck : gameManager.lastPottedOpponentPucks()) {
            PiecesPos piecesPos = new PiecesPos();
            piecesPos.setId(puck.getId());
            piecesPos.setPotted(puck.isPotted());
            piecesPos.setX(puck.image.getX());
            piecesPos.setY(puck.image.getY());
            piecesPos.setPocketId(puck.getPocketId());
            piecesPos.setType(puck.getType());
            piecesPosOther.add(piecesPos);
        }
        return piecesPosOther;
    }

    /**
     * Same as getOtherPieces for the player's last potted pieces, except the red puck is left out.
     */
    @Override
    public List<PiecesPos> getOwnPieces() {
        List<PiecesPos> piecesPosOther = new ArrayList<>();
        for (Puck puck : gameManager.lastPottedPlayerPucks()) {
            if (puck instanceof RedPuck) {
                continue;
            }
            PiecesPos piecesPos = new PiecesPos();
            piecesPos.setId(puck.getId());
            piecesPos.setPotted(puck.isPotted());
            piecesPos.setX(puck.image.getX());
            piecesPos.setY(puck.image.getY());
            piecesPos.setPocketId(puck.getPocketId());
            piecesPos.setType(puck.getType());
            piecesPosOther.add(piecesPos);
        }
        return piecesPosOther;
    }

    @Override
    public void applyPenalty(FinalPositionEmit.FoulType foulType) {

    }

    /**
     * Returns the red puck's details if it was pocketed since the last striker reset, or null.
     */
    @Override
    public PiecesPos getPocketedQueen() {
        for (Puck puck : pocketedThisTurn) {
            if (puck instanceof RedPuck) {
                PiecesPos piecesPos = new PiecesPos();
                piecesPos.setX(puck.image.getX());
                piecesPos.setY(puck.image.getY());
                piecesPos.setPotted(puck.isPotted());
                piecesPos.setType(puck.getType());
                piecesPos.setId(puck.getId());
                return piecesPos;
            }
        }
        return null;
    }

    /**
     * The first call sets up the game and lays out the board for whoever's turn it is; later calls
     * only update the turn. Each call then resets the striker, drops queued opponent positions and
     * respawns every valid removed id in order. If any ids were removed, the new layout is sent
     * with emitFinalPositionOfPiecesAfterPieceRespawn.
     */
    public void initializeGame(NextTurnUserDataListener nextTurnUserDataListener, String localUserId) {
        if (!gameManager.isGameInitialized()) {
            gameManager.initializeGame(nextTurnUserDataListener, localUserId);
            resetBoard(gameManager.getTurn() == IGameManager.Turn.PLAYER);
            gameManager.setGameInitialized(true);
        } else {
            gameManager.setTurn(nextTurnUserDataListener, localUserId);
        }
        resetStrikerPosition();
        pendingPositions.clear();
        // Points taken earlier in this loop, so two respawned pieces are never given the same
        // spot.
        List<PointF> occupiedSpawnPoints = new ArrayList<>();
        for (Integer removedObjectId : nextTurnUserDataListener.getRemovedObjectId()) {
            int id = removedObjectId;
            if (!isValidPuckId(id)) {
                continue;
            }
            PointF spawnPoint = respawnPuck(pucks.get(id), occupiedSpawnPoints);
            if (spawnPoint != null) {
                occupiedSpawnPoints.add(spawnPoint);
            }
        }
        if (nextTurnUserDataListener.getRemovedObjectId().size() > 0) {
            networkClient.emitFinalPositionOfPiecesAfterPieceRespawn();
        }
    }

    public void onActivityResume() {
        striker.onActivityResume();
    }

    /**
     * Only applied on the opponent's turn. The sender's PLAYER_* states are mapped to the matching
     * OPPONENT_* states, every listed piece is mirrored and its potted flag copied, and any
     * non-striker id 0 to 18 absent from the list is treated as potted and parked off the board.
     */
    public void onReceiveFinalPosition(GlobalFinalPositionListener globalFinalPositionListener) {
        if (gameManager.getTurn() == IGameManager.Turn.OPPONENT) {
            int strikerNumber = -1;
            // Each slot starts with its own id; ids found in the message are overwritten with -1,
            // so the values left over are the missing pieces.
            int[] ignoreArray = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
            // Stops update() from draining queued movement until a new batch arrives.
            piecePositionsReceived = false;
            FinalPositionEmit.FoulType foulType = null;
            StrikerPos strikerPos = globalFinalPositionListener.getStrikerPos();
            if (strikerPos != null) {
                foulType = globalFinalPositionListener.getFoulType();
                switch (strikerPos.getGameState()) {
                    case PLAYER_IDLE:
                        gameManager.setCurrentGameState(IGameManager.GameState.OPPONENT_IDLE);
                        break;
                    case PLAYER_SETTING_STRIKER:
                        gameManager.setCurrentGameState(IGameManager.GameState.OPPONENT_SETTING_STRIKER);
                        break;
                    case PLAYER_TRIGGERED_STRIKER:
                        gameManager.setCurrentGameState(IGameManager.GameState.OPPONENT_TRIGGERED_STRIKER);
                        break;
                    case PLAYER_WIN:
                        gameManager.setCurrentGameState(IGameManager.GameState.OPPONENT_WIN);
                        break;
                    default:
                        // Other states, including OPPONENT_WIN from the sender, are copied
                        // unchanged.
                        gameManager.setCurrentGameState(strikerPos.getGameState());
                        break;
                }
            }
            if (foulType != null) {
                applyPenalty(foulType);
            }
            List<PiecesPos> piecesPos = globalFinalPositionListener.getPiecesPos();
            for (int index = 0; index < globalFinalPositionListener.getPiecesPos().size(); index++) {
                int id = piecesPos.get(index).getId();
                if (id == striker.getId()) {
                    strikerNumber = index;
                } else if (isValidPuckId(id)) {
                    // Only ids 0 to 18 have a slot; the striker is handled separately.
                    if (id < 19) {
                        ignoreArray[id] = -1;
                    }
                    pucks.get(id).teleportTo(boardSprite.getWidth() * 2 - piecesPos.get(index).getX() + pucks.get(id).image.getWidth() / 2, originY + boardSprite.getHeight() * 2 - piecesPos.get(index).getY() + pucks.get(id).image.getHeight() / 2);
                    pucks.get(id).setPotted(piecesPos.get(index).isPotted());
                    // Potted pieces are added to pottedPucks so update() moves their bodies off
                    // the board once the world is unlocked.
                    if (pucks.get(id).isPotted()) pottedPucks.add(pucks.get(id));
                }
            }
            if (strikerNumber != -1) {
                pucks.get(pucks.size() - 1).teleportTo(boardSprite.getWidth() * 2 - piecesPos.get(strikerNumber).getX() + pucks.get(pucks.size() - 1).image.getWidth() / 2, originY + boardSprite.getHeight() * 2 - piecesPos.get(strikerNumber).getY() + pucks.get(pucks.size() - 1).image.getHeight() / 2);
                pucks.get(pucks.size() - 1).setPotted(piecesPos.get(strikerNumber).isPotted());
            }
            // The final snapshot replaces any pocket display built up while replaying movement.
            pocketedPucks.clear();
            for (int pieceIndex : ignoreArray) {
                if (pieceIndex != -1 && pieceIndex < pucks.size() && pucks.get(pieceIndex).body != null) {
                    Puck puck = pucks.get(pieceIndex);
                    if (!(puck instanceof Striker)) {
                        puck.setPotted(true);
                        puck.body.setTransform(-1000, -1000, 0);
                        puck.body.setLinearVelocity(0, 0);
                    }
                }
            }
        }
    }

    /**
     * Each inner list is one movement frame; frames are queued in arrival order and update()
     * applies one per call. An empty batch still sets piecePositionsReceived.
     */
    public void onReceivePiecePositions(GlobalPiecePositionListener globalPiecePositionListener) {
        if (gameManager.getTurn() == IGameManager.Turn.OPPONENT) {
            piecePositionsReceived = true;
            if (globalPiecePositionListener.getPiecesPos().isEmpty()) {
                return;
            }
            for (List<PiecesPos> piecesPos1 : globalPiecePositionListener.getPiecesPos()) {
                FinalPositionEmit finalPositionEmit = new FinalPositionEmit();
                finalPositionEmit.setPiecesPos(piecesPos1);
                Log.d(Striker.class.getSimpleName(), "Sending " + piecesPos1.size() + " piecePositions");
                pendingPositions.addLast(finalPositionEmit);
            }
        }
    }

    /**
     * Rebuilds state from the server's user list: picks the local and opposing entries by user id,
     * applies the opponent's pieces with missing ids treated as potted, restores colours in
     * REGULAR mode ("W" gives the local player white) and sets whose turn it is. With fewer than
     * two users only the striker reset and parking steps run.
     */
    public void onReconnect(ReconnectData reconnectData) {
        List<UsersList> usersLists = reconnectData.getUsers();
        int localUserIndex = 0;
        int opponentIndex = 1;
        if (usersLists.size() >= 2) {
            if (localUserId.equalsIgnoreCase(usersLists.get(0).getUserId())) {
                localUserIndex = 0;
                opponentIndex = 1;
            } else {
                localUserIndex = 1;
                opponentIndex = 0;
            }
            // Queued frames are dropped first so older movement cannot overwrite the restored
            // layout.
            pendingPositions.clear();
            FinalPositionEmit finalPositionEmit = new FinalPositionEmit();
            finalPositionEmit.setPiecesPos(usersLists.get(opponentIndex).getPiecesPos());
            Log.d("Board", "Position received " + finalPositionEmit.getPiecesPos().size());
            // strikerUpdate is true with a fresh 0 to 18 array, so pieces absent from the
            // opponent's list are removed.
            applyFinalPosition(finalPositionEmit, true, new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18});
            if (gameManager.getGameMode() == IGameManager.GameMode.REGULAR) {
                if ("W".equalsIgnoreCase(usersLists.get(localUserIndex).getUserType())) {
                    gameManager.setPlayerPotType(IGameManager.PotType.WHITE_PUCK);
                    gameManager.setOpponentPotType(IGameManager.PotType.BLACK_PUCK);
                } else {
                    gameManager.setPlayerPotType(IGameManager.PotType.BLACK_PUCK);
                    gameManager.setOpponentPotType(IGameManager.PotType.WHITE_PUCK);
                }
            }
            if (usersLists.get(GameUtils.getNextTurnUserIndex(reconnectData.getNextUsersId(), reconnectData.getUsers())).getUserId().equalsIgnoreCase(localUserId)) {
                gameManager.setTurn(IGameManager.Turn.PLAYER);
            } else {
                gameManager.setTurn(IGameManager.Turn.OPPONENT);
            }
        }
        // The striker is only reset in idle or setting states; in other states it stays where the
        // applied data placed it.
        if (gameManager.getCurrentGameState() == IGameManager.GameState.OPPONENT_IDLE ||
                gameManager.getCurrentGameState() == IGameManager.GameState.OPPONENT_SETTING_STRIKER ||
                gameManager.getCurrentGameState() == IGameManager.GameState.PLAYER_IDLE ||
                gameManager.getCurrentGameState() == IGameManager.GameState.PLAYER_SETTING_STRIKER
        ) {
            resetStrikerPosition();
        }
        // Each potted non-striker piece with a body is parked at (-1000, -1000).
        for (Puck puck : pucks) {
            if (puck.isPotted() && puck.body != null && !(puck instanceof Striker)) {
                puck.body.setTransform(-1000, -1000, 0);
            }
        }
    }

    public void onStrikerAnimationComplete() {
        if (this.striker != null) {
            this.striker.onStrikerAnimationComplete();
        }
    }

    /**
     * Wraps the release position in a click listener so it goes through the same striker update
     * path as a drag.
     */
    public void releaseOpponentStriker(GlobalReleaseStrikerListener globalReleaseStrikerListener) {
        GlobalClickStrikerListener globalClickStrikerListener = new GlobalClickStrikerListener();
        globalClickStrikerListener.setStrikerPos(globalReleaseStrikerListener.getStrikerPos());
        striker.updateOpponentStrikerPosition(globalClickStrikerListener);
    }

    /**
     * Restores physics bodies and lays out the 19 start positions. startAngle is 225 degrees on
     * the local turn and 45 otherwise, a half turn apart. The inner ring puts six points one
     * red-puck diameter d from the centre at 60 degree steps; the outer ring alternates points at
     * 2·d on those angles and at √3·d rotated 30 degrees, a hexagonal packing. With d 40 the
     * distances are 40, 80 and about 69.3.
     */
    public void resetBoard(boolean isPlayerTurn) {
        striker.setBoardBroken(false);
        for (Puck puck : pucks) {
            puck.applyPhysicsBody(world, boardBody);
        }
        pocketedPucks.clear();
        this.spawnPoints.clear();
        //Red Puck Position
        float centerX = originX + boardSprite.getWidth();
        float centerY = originY + boardSprite.getHeight();
        float redCoinGap = redPuck.getDiameter();
        redPuck.teleportTo(centerX - 0, centerY - 0);
        this.spawnPoints.add(new PointF(centerX - 0, centerY - 0));
        redPuck.setOriginalLocationIndex(0);
        int spawnSpriteCount = 6;
        //18 Coin spawn positions and Red Coin Position
        //Inner Circle
        float startAngle = (float) ((isPlayerTurn ? 225 : 45) * Math.PI / 180);
        for (int i = 0; i < spawnSpriteCount; i++) {
            this.spawnPoints.add(new PointF((float) (centerX + Math.cos(Math.PI * i / 3 + startAngle) * redCoinGap), (float) (centerY + Math.sin(Math.PI * i / 3 + startAngle) * redCoinGap)));
        }
        //Outer Circle
        for (int i = 0; i < spawnSpriteCount; i++) {
            PointF point = new PointF((float) (centerX + Math.cos(Math.PI * i / 3 + startAngle) * redCoinGap * 2),
                    (float) (centerY + Math.sin(Math.PI * i / 3 + startAngle) * redCoinGap * 2));
            this.spawnPoints.add(point);
            point = new PointF((float) (centerX + Math.cos(Math.PI * i / 3 + startAngle + Math.PI / 6) * redCoinGap * Math.sqrt(3)),
                    (float) (centerY + Math.sin(Math.PI * i / 3 + startAngle + Math.PI / 6) * redCoinGap * Math.sqrt(3)));
            this.spawnPoints.add(point);
        }

        // Odd spawn indices get white pucks and even ones black, so each colour gets nine
        // alternating places: whites at 1, 3 ... 17 and blacks at 2, 4 ... 18.
        int whiteCount = 0;
        int blackCount = 0;
        for (int i = 1; i < spawnPoints.size(); i++) {
            if (i % 2 != 0) {
                whitePucks[whiteCount].teleportTo(spawnPoints.get(i).getX() - 0, spawnPoints.get(i).getY() - 0);
                whitePucks[whiteCount].setOriginalLocationIndex(i);
                whiteCount++;
            } else {
                blackPucks[blackCount].teleportTo(spawnPoints.get(i).getX() - 0, spawnPoints.get(i).getY() - 0);
                blackPucks[blackCount].setOriginalLocationIndex(i);
                blackCount++;
            }
        }
    }

    /**
     * Starts a fresh shot: clears pocketedThisTurn, sets the idle state for whoever's turn it is
     * and moves the striker back to its baseline.
     */
    public void resetStrikerPosition() {
        striker.setPotted(false);
        pocketedThisTurn.clear();
        if (gameManager.getTurn() == IGameManager.Turn.OPPONENT) {
            gameManager.setCurrentGameState(IGameManager.GameState.OPPONENT_IDLE);
        } else {
            gameManager.setCurrentGameState(IGameManager.GameState.PLAYER_IDLE);
        }
        striker.resetStrikerPosition(originY, pucks);
    }

    /**
     * Touch input is passed straight to the striker, which handles dragging and release.
     */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return striker.touchDown(screenX, screenY, pointer, button);
    }

    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return striker.touchDragged(screenX, screenY, pointer);
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return striker.touchUp(screenX, screenY, pointer, button);
    }

    /**
     * Per-frame step. Collision filters and body transforms are only changed while the world is
     * unlocked, because Box2D does not allow that during a step.
     */
    public void update() {
        if (!world.isLocked()) {
            striker.updateCollisionFilter();
        }
        // Potting
        for (Puck puck : pucks) {
            // Potted or animating pucks are kept off the board during the opponent's turn
            if (puck.isPotted() || puck.isAnimating()) {
                if (gameManager.getTurn() == IGameManager.Turn.OPPONENT) {
                    if (puck.body != null) {
                        puck.body.setTransform(-1000, -1000, 0);
                    }
                }
            }
            // Potting during physics calculation
            else if (!(puck instanceof Striker && ((Striker) puck).isOpponent()) && gameManager.getTurn() != IGameManager.Turn.OPPONENT) {
                // A puck is pocketed when its bounding circle lies wholly inside a pocket sprite's
                // rectangle; opponent strikers and the opponent's turn are excluded here, as those
                // pots arrive through applyFinalPosition.
                for (int pocketIndex = 0; pocketIndex < pocketSprites.size(); pocketIndex++) {
                    Sprite pocket = pocketSprites.get(pocketIndex);
                    if (pocket.getBoundingRectangle().contains(puck.bounds)) {
                        pocketPuck(puck, pocket, pocketIndex);
                    }
                }
            }
        }
        // Moving potted bodies is deferred to this point, then the list is emptied so each is
        // moved once.
        if (!world.isLocked()) {
            for (Puck puck : pottedPucks) {
                puck.moveOutSideTheBoard();
            }
            pottedPucks.clear();
        }
        // At most one queued frame per update, and only once a batch has arrived during this
        // opponent turn.
        if (gameManager.getTurn() == IGameManager.Turn.OPPONENT && piecePositionsReceived) {
            if (!pendingPositions.isEmpty()) {
                FinalPositionEmit finalPositionEmit = pendingPositions.removeFirst();
                if (finalPositionEmit != null) {
                    applyFinalPosition(finalPositionEmit, false, new int[] {});
                }
            }
        }
    }

    /**
     * Skipped while the striker has no body.
     */
    public void updateOpponentStrikerPosition(GlobalClickStrikerListener clickStrikerListener) {
        if (striker.body != null) {
            striker.updateOpponentStrikerPosition(clickStrikerListener);
        }
    }

    /**
     * Local drags move the striker on every call but send its position only every second call: the
     * toggle starts false, so the first drag is not sent, the second is, and so on.
     */
    public void updatePlayerStrikerPosition(float screenX, boolean isOpponent) {
        if (!isOpponent) {
            striker.updateStrikerLocation(screenX, pucks);
            if (strikerEmitToggle) {
                ClickStrikerEmit clickStrikerEmit = new ClickStrikerEmit();
                clickStrikerEmit.setStrikerPos(striker.getStrikerPosition(screenX));
                networkClient.emitStrikerPosition(clickStrikerEmit);
            }
            strikerEmitToggle = !strikerEmitToggle;
        }
    }
}
