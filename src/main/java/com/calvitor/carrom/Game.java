/*
 * Runs one carrom match as a libGDX application: it owns the y-down camera, sprite batch,
 * zero-gravity Box2D world, background sprite and Board, and hands turn logic to a GameManager.
 * The constructor builds only the GameManager, and create() builds everything that needs the
 * graphics context, so board-bound calls made before create() either do nothing or return an empty
 * result. Network events are passed to the board only once it exists and only when their status
 * flag is set. Primary-finger touches are scaled into board coordinates and forwarded, and each
 * frame steps physics after initialization and draws once loading has ended.
 */
package com.calvitor.carrom;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.FPSLogger;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.calvitor.carrom.manager.FontManager;
import com.calvitor.carrom.manager.GameManager;
import com.calvitor.carrom.manager.IGameManager;
import com.calvitor.carrom.model.GlobalClickStrikerListener;
import com.calvitor.carrom.model.GlobalFinalPositionListener;
import com.calvitor.carrom.model.GlobalPiecePositionListener;
import com.calvitor.carrom.model.GlobalReleaseStrikerListener;
import com.calvitor.carrom.model.NextTurnUserDataListener;
import com.calvitor.carrom.model.PiecesPos;
import com.calvitor.carrom.model.ReconnectData;
import com.calvitor.carrom.model.UsersList;
import com.calvitor.carrom.network.INetworkClient;
import com.calvitor.carrom.util.DisplayUtil;
import com.calvitor.carrom.util.GameUtils;
import com.calvitor.carrom.views.Board;
import com.calvitor.carrom.views.IHudCallback;
import com.calvitor.carrom.views.StrikerKnob;

import java.util.Collections;
import java.util.List;

/**
 * Receives striker positions from the knob through StrikerLocationListener and, once create()
 * registers it, every touch as the InputProcessor.
 */
public class Game extends ApplicationAdapter implements StrikerKnob.StrikerLocationListener, InputProcessor {
    private final IGameManager gameManager;
    private SpriteBatch spriteBatch;
    private Board board;
    /**
     * Screen x of the last primary touchDown, used by touchDragged to filter out small horizontal
     * movements.
     */
    private int touchStartX = 0;
    private FontManager fontManager;
    private World world;
    private OrthographicCamera camera;
    private Sprite background;
    private INetworkClient networkClient;
    /**
     * Latest turn data, kept even before create() so that create() can apply it once the board
     * exists.
     */
    private NextTurnUserDataListener nextTurnData;
    private FPSLogger fpsLogger;
    private String localUserId;
    private IHudCallback hudCallback;

    /**
     * modeType 20 selects REGULAR and any other value selects FREESTYLE; no board exists yet, so
     * rendering and input must wait for create().
     */
    public Game(int gameMode, INetworkClient placeholder, IHudCallback callback,
                List<UsersList> seats, int winningprize, String userId, int modeType) {

        this.networkClient = placeholder;
        this.hudCallback = callback;
        this.localUserId = userId;

        this.gameManager = new GameManager(seats, userId, callback);
        gameManager.setGameMode(
                (modeType == 20) ? IGameManager.GameMode.REGULAR : IGameManager.GameMode.FREESTYLE);
        gameManager.setWinningAmount(winningprize);

    }

    /**
     * Physics advances only after the manager reports initialization, using the frame delta with 6
     * velocity and 2 position iterations; drawing is skipped while the state is null or
     * GAME_LOADING, leaving just the cleared screen.
     */
    private void renderFrame() {
        camera.update();
        board.update();

        if (gameManager.isGameInitialized()) {
            world.step(Gdx.graphics.getDeltaTime(), 6, 2);
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        if (gameManager.getCurrentGameState() != null && gameManager.getCurrentGameState() != IGameManager.GameState.GAME_LOADING) {
            spriteBatch.enableBlending();
            spriteBatch.begin();
            // Background is drawn first so the board lands on top, both in camera units.
            spriteBatch.setProjectionMatrix(camera.combined);
            background.draw(spriteBatch);
            board.draw(spriteBatch);
            spriteBatch.end();
        }

    }

    @Override
    public void create() {
        Box2D.init();
        Gdx.input.setInputProcessor(this);
        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // Initialize GAME_LOADING state first

        gameManager.setCurrentGameState(IGameManager.GameState.GAME_LOADING);

        // Width is fixed at 2877 units and height follows the screen aspect ratio, e.g. a
        // 1080x1920 screen gives 1920/1080*2877 ≈ 5114.7 units.
        float GAME_HEIGHT = (Gdx.graphics.getHeight() / ((float) Gdx.graphics.getWidth()) * 2877.0F);

        float GAME_WIDTH = 2877.0F;
        camera = new OrthographicCamera();
        // Passing true makes y grow downward, matching screen touch coordinates and the flipped
        // font.
        camera.setToOrtho(true, GAME_WIDTH, GAME_HEIGHT);

        spriteBatch = new SpriteBatch();
        Vector2 gravity = new Vector2(0, 0);
        // Zero gravity fits a top-down table; the true flag lets resting bodies sleep.
        world = new World(gravity, true);
        fontManager = new FontManager();
        board = new Board(GAME_HEIGHT, world, gameManager, networkClient, fontManager, this, hudCallback, localUserId);
        background = new Sprite(new Texture("main_bg.png"));
        background.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        background.setSize(GAME_WIDTH, GAME_HEIGHT);

        // Replays turn data that arrived before create(), so an early onReceiveNextTurnUserData is
        // not lost.
        if (nextTurnData != null) {
            board.initializeGame(nextTurnData, localUserId);
            String userId = localUserId;
            // The HUD is told it is our turn when the local id matches, ignoring case, the user at
            // the index GameUtils finds for the next user id.
            hudCallback.onTurnStarted(userId.equalsIgnoreCase(nextTurnData.getUsersLists().get(GameUtils.getNextTurnUserIndex(nextTurnData.getNextUsersId(),
                    nextTurnData.getUsersLists())).getUserId()));
        }

        fpsLogger = new FPSLogger();
    }

    @Override
    public void dispose() {
        spriteBatch.dispose();
        board.dispose();
        background.getTexture().dispose();
        fontManager.dispose();
    }

    /**
     * Before create() there is no board, so an empty list is returned.
     */
    public List<PiecesPos> getAllPiecePos() {
        return (board != null) ? board.getFinalPiecePositions(true) :
                Collections.emptyList();
    }

    public IGameManager getGameManager() {
        return gameManager;
    }

    public IGameManager.GameMode getGameMode() {
        return gameManager.getGameMode();
    }

    public void onActivityResume() {
        if (board != null) {
            board.onActivityResume();
        }
    }

    @Override
    public void onLocationFinalize(float x, float y, boolean rightSide) {
        board.finalizeStrikerLocation(x, rightSide);
    }

    @Override
    public void onLocationUpdate(float x, float y, boolean rightSide) {
        board.updatePlayerStrikerPosition(x, rightSide);
    }

    /**
     * Like the other network handlers below, this drops the event if the board is not built yet or
     * the payload status is false.
     */
    public void onReceiveFinalPosition(GlobalFinalPositionListener placementData) {
        if (board != null && placementData.isStatus()) {
            board.onReceiveFinalPosition(placementData);
        }
    }

    public void onReceiveNextTurnUserData(NextTurnUserDataListener data, String userId) {
        // Stored first so that, if create() has not run, it applies this data later.
        this.nextTurnData = data;
        if (board != null) {
            board.initializeGame(data, userId);
            hudCallback.onTurnStarted(userId.equalsIgnoreCase(data.getUsersLists().get(GameUtils.getNextTurnUserIndex(nextTurnData.getNextUsersId(),
                    nextTurnData.getUsersLists())).getUserId()));
        }
    }

    public void onReceivePiecePositions(GlobalPiecePositionListener piecePositions) {
        if (board != null && piecePositions.isStatus()) {
            board.onReceivePiecePositions(piecePositions);
        }
    }

    public synchronized void onReceiveStrikerPosition(GlobalClickStrikerListener strikerPosition) {
        if (board != null && strikerPosition.isStatus()) {
            board.updateOpponentStrikerPosition(strikerPosition);
        }
    }

    public void onReceiveStrikerReleased(GlobalReleaseStrikerListener releasedStrikerData) {
        if (board != null && releasedStrikerData.isStatus()) {
            board.releaseOpponentStriker(releasedStrikerData);
        }
    }

    public void onReconnect(ReconnectData data) {
        if (board != null && data.isStatus()) {
            board.onReconnect(data);
        }
    }

    public void onStrikerAnimationComplete() {
        if (board != null) {
            board.onStrikerAnimationComplete();
        }
    }

    @Override
    public void render() {

        renderFrame();
        // FPSLogger throttles itself and logs at most about once a second.
        fpsLogger.log();
    }

    @Override
    public void resize(int width, int height) {

        super.resize(width, height);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Key, mouse-move and scroll events return false, marking them unhandled.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Only the first finger (pointer 0) is forwarded; extra fingers are reported unhandled.
        if (pointer > 0)
            return false;
        touchStartX = screenX;
        // Both coordinates are divided by the same X scale factor to turn screen pixels into board
        // units.
        return board.touchDown((int) (screenX / DisplayUtil.getXScaleFactor()), (int) (screenY / DisplayUtil.getXScaleFactor()), pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer > 0)
            return false;
        return board.touchUp((int) (screenX / DisplayUtil.getXScaleFactor()), (int) (screenY / DisplayUtil.getXScaleFactor()), pointer, button);
    }


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Ignoring extra pointers keeps a second finger from moving the striker.
        if (pointer > 0)
            return false;
        // Small horizontal movements from the touch start are ignored
        if (Math.abs(screenX - touchStartX) > 5)
            return board.touchDragged((int) (screenX / DisplayUtil.getXScaleFactor()), (int) (screenY / DisplayUtil.getXScaleFactor()), pointer);
        // Drags within 5 pixels of the start are consumed without reaching the board, e.g. start
        // 100 and drag to 104 is swallowed, while 106 is forwarded.
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
