/*
 * Pairs a scene2d Image used for drawing with an optional Box2D body used for physics, converting
 * between them at 100 pixels per world unit. render draws the piece in one of three modes: at
 * coordinates the caller supplies, driven by a running move action, or shrinking with a dark
 * overlay once potted. It updates bounds on every frame. animateTo parks the body off the board
 * and moves the image, then a timer calls postAnimationTask, which restores the body at the target
 * with zero velocity. Subclasses supply the texture through createTexture, which the constructor
 * calls before it builds the image.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.FrictionJointDef;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.calvitor.carrom.util.Box2DUtil;
import com.calvitor.carrom.util.Log;

public abstract class Puck {
    /**
     * Uses the striker shadow texture when this is a Striker, and the coin shadow otherwise.
     */
    private Sprite shadowSprite;
    Image image;
    /**
     * Radius is half the image width; render moves x and y to the image position minus half its
     * size.
     */
    final Circle bounds;
    Body body;
    Texture texture;
    final World world;
    private boolean potted;
    private boolean animating;
    private int id;
    ShapeRenderer shapeRenderer;
    /**
     * A value of -1 means no pocket; setPotted(false) resets it to -1.
     */
    private int pocketId = -1;
    private boolean notifyOpponent;
    private String type;
    /**
     * targetX and targetY are pixel coordinates that animateTo stores and postAnimationTask
     * applies to the body.
     */
    private float targetX;
    private float targetY;
    /**
     * Makes postAnimationTask act only once per animateTo, even if it is called again.
     */
    private boolean animationPending;

    public Puck(int id, World world, Body body) {
        this.id = id;
        this.world = world;
        shapeRenderer = new ShapeRenderer();
        // Must run before new Image(texture), because texture is null until a subclass sets it
        // here.
        createTexture();
        createShadowSprite();
        image = new Image(texture);
        image.setRotation(180f);
        bounds = new Circle(image.getX(), image.getY(), image.getWidth() / 2f);
    }


    private void createShadowSprite() {
        if (this instanceof Striker) {
            shadowSprite = new Sprite(new Texture("striker-shadow.png"));
        } else {
            shadowSprite = new Sprite(new Texture("coin-shadow.png"));
        }
    }

    /**
     * SpriteBatch and ShapeRenderer cannot draw at the same time, so the batch is ended, a blended
     * black circle at 50% alpha is drawn, and the batch is begun again. Callers must be inside
     * spriteBatch.begin().
     */
    private void drawPottedShadow(SpriteBatch spriteBatch) {
        spriteBatch.end();
        Gdx.gl.glEnable(GL20.GL_BLEND);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setProjectionMatrix(spriteBatch.getProjectionMatrix());
        shapeRenderer.setColor(0.0f, 0.0f, 0.0f, 0.50f);
        // The centre is shifted left and down by half the scaled size, and the radius is half the
        // scaled width; the X scale is used for both axes.
        shapeRenderer.circle(image.getX() - image.getWidth() * image.getScaleX() / 2f,
                image.getY() - image.getHeight() * image.getScaleX() / 2f,
                image.getWidth() * image.getScaleX() / 2f);
        shapeRenderer.end();


        Gdx.gl.glDisable(GL20.GL_BLEND);
        spriteBatch.begin();
    }

    /**
     * During the move the body sits at (-1000, -1000) so it cannot collide. The image target's y
     * is raised by half the image height. The timer fires 0.1 s after the move ends; for example,
     * duration 0.5 fires at 0.6 s, which clears animating and calls postAnimationTask.
     */
    public void animateTo(float x, float y, float duration) {
        this.animating = true;
        animationPending = true;
        targetX = x;
        targetY = y;
        if (body != null) {
            body.setTransform(-1000f, -1000f, 0);
        }
        MoveToAction moverToAct = Actions.moveTo(
                x,
                y + (image.getHeight() / 2f),
                duration);
        image.addAction(moverToAct);

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                animating = false;
                postAnimationTask();
            }
        }, duration + 0.1f);
    }


    /**
     * Builds a circle body at the image position, with the image width as its diameter, collision
     * category and mask both 1, and this puck as fixture userData. A Striker gets density 0.12
     * instead of 0.08. A friction joint to queenBodyFor, capped at force and torque 6, then
     * resists relative motion between the two bodies.
     */
    protected void applyPhysicsBody(World world, Body queenBodyFor) {
        float density = 0.08f;
        float friction = 0.7f;

        if (this instanceof Striker) {
            friction = 0.8f;
            density = 0.12f;
        }

        body = Box2DUtil.createDynamicBody(
                world,
                image.getX(),
                image.getY(),
                Box2DUtil.ShapeType.CIRCLE,
                image.getWidth(),
                image.getHeight(),
                (short) 1,
                (short) 1,
                density,
                0.2f,
                friction,
                this);

        FrictionJointDef frictionJointDef = new FrictionJointDef();

        float maxFrictionForce = 6f;
        frictionJointDef.maxForce = maxFrictionForce;
        frictionJointDef.maxTorque = maxFrictionForce;

            /*
                Body a: The first body attached to the joint.
                Body b: The second body attached to the joint.
                Vector2 anchor: The anchor position in world coordinates. The same anchor point is used for both bodies.
             */
        frictionJointDef.initialize(body, queenBodyFor, new Vector2(0, 0));

            /*
                This is usually coded by first creating a JointDef,
                filling the details into the JointDef, then passing that
                JointDef to the world's createJoint() method.
             */
        world.createJoint(frictionJointDef);
    }

    /**
     * Removes the body from the world before freeing the textures and renderer. As with any Box2D
     * body destruction, it must not run during a world step.
     */
    void dispose2() {
        if (body != null) {
            for (Fixture fixture : body.getFixtureList()) {
                body.destroyFixture(fixture);
            }
            world.destroyBody(body);
        }
        texture.dispose();
        shadowSprite.getTexture().dispose();
        shapeRenderer.dispose();
    }

    /**
     * While potted, the scale drops by 0.01 per frame until it is no longer above 0.8; from 1.0
     * that takes about 20 frames. The shadow is drawn over the image. While animating, the move
     * action alone positions the image; otherwise x and y set it directly.
     */
    void render(SpriteBatch spriteBatch, float x, float y) {
        if (isPotted()) {
            if (image.getScaleX() > 0.8f) {
                image.setScale(image.getScaleX() - 0.01f);
            }
            image.act(Gdx.graphics.getDeltaTime());
            image.draw(spriteBatch, 1f);
            drawPottedShadow(spriteBatch);
        } else if (animating) {
            image.act(Gdx.graphics.getDeltaTime());
            image.draw(spriteBatch, 1f);
        } else {
            image.setPosition(x, y);
            image.draw(spriteBatch, 1f);
            renderOverlay(spriteBatch);
        }

        bounds.x = image.getX() - image.getWidth() / 2f;
        bounds.y = image.getY() - image.getHeight() / 2f;
    }

    private void renderOverlay(SpriteBatch spriteBatch) {

    }

    abstract void createTexture();

    public int getId() {
        return id;
    }

    public int getPocketId() {
        return pocketId;
    }

    public String getType() {
        return type;
    }

    /**
     * Drawn only for an on-board, non-animating piece with a body. The body position is converted
     * to pixels, centred by half the width, and raised 10 pixels.
     */
    void drawShadow(SpriteBatch spriteBatch) {
        if (!isPotted() && !animating && body != null) {
            shadowSprite.setPosition((float) (body.getPosition().x * 100 - image.getWidth() / 2f),
                    (float) (body.getPosition().y * 100 - ((image.getWidth() / 2f)) + 10));
            shadowSprite.draw(spriteBatch);
        }
    }

    float getDiameter() {
        return image.getWidth();
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isNotifyOpponent() {
        return notifyOpponent;
    }

    public boolean isPotted() {
        return potted;
    }

    /**
     * Does nothing without a body or once potted; otherwise it converts pixels to units, so (300,
     * 500) becomes (3, 5).
     */
    void teleportTo(float x, float y) {
        if (body != null) {
            if (potted) {
                return;
            }
            body.setTransform(x / 100f, y / 100f, 0);
        }
    }

    /**
     * Un-potting also clears the pocket id.
     */
    void setPotted(boolean potted) {
        this.potted = potted;
        if (!potted) {
            pocketId = -1;
        }
    }

    /**
     * Uses the same off-board parking spot as animateTo.
     */
    public void moveOutSideTheBoard() {
        if (body != null) {
            body.setTransform(-1000f, -1000f, 0);
        }
    }

    /**
     * Unless the piece is potted, puts the body at the stored target and stops it. It always
     * resets scale to 1, which undoes the potted shrink.
     */
    public void postAnimationTask() {
        if (animationPending) {
            animationPending = false;
            if (this instanceof Striker) {
                Log.d(Striker.class.getSimpleName(), "Animation Ended " + animating);
            }
            if (!potted && body != null) {
                body.setTransform(targetX / 100f, targetY / 100f, 0);
                body.setLinearVelocity(0f, 0f);
            }
            image.setScale(1f);
        }
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public void setNotifyOpponent(boolean notifyOpponent) {
        this.notifyOpponent = notifyOpponent;
    }

    public void setPocketId(int pocketId) {
        this.pocketId = pocketId;
    }

    public void setOriginalLocationIndex(int i) {

    }

    public void setType(String type) {
        this.type = type;
    }
}
