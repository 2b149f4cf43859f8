/*
 * Creates Box2D bodies with a single fixture from pixel-based sizes and positions. Every value is
 * divided by 100, so 100 pixels make one world unit. The dynamic and static entry points differ
 * only in the body type they pass to the shared private builder.
 */
package com.calvitor.carrom.util;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;

public class Box2DUtil {


    public enum ShapeType {
        CIRCLE, RECTANGLE
    }

    /**
     * Places the body, builds either a box or a circle shape, and attaches it as the body's only
     * fixture with the given filter bits, material values and userData. A type other than the two
     * enum values leaves shape null.
     */
    private static Body createBody(World world, BodyDef.BodyType bodyType, float x, float y, ShapeType type,
                                   float width, float height, short categoryBits, short maskBits,
                                   float density, float friction, float restitution, Object userData) {

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = bodyType;
        // Converts pixels to world units; for example, x=250, y=400 becomes (2.5, 4.0).
        bodyDef.position.set(x / 100f, y / 100f);
        Body body = world.createBody(bodyDef);

        Shape shape = null;

        if (type == ShapeType.RECTANGLE) {
            PolygonShape ps = new PolygonShape();
            // setAsBox takes half-extents, and here it receives width/100 and height/100
            // unchanged.
            ps.setAsBox(width / 100f, height / 100f);
            shape = ps;
        } else if (type == ShapeType.CIRCLE) {
            CircleShape cs = new CircleShape();
            // Width is treated as the diameter; for example, width 60 gives radius 30 pixels,
            // which is 0.3 units.
            cs.setRadius((width * 0.5f) / 100f);
            shape = cs;
        }

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = density;
        fixtureDef.friction = friction;
        fixtureDef.restitution = restitution;
        fixtureDef.filter.categoryBits = categoryBits;
        fixtureDef.filter.maskBits = maskBits;

        Fixture fixture = body.createFixture(fixtureDef);
        fixture.setUserData(userData);
        // Box2D copies the shape into the fixture, so the native shape can be freed once
        // createFixture returns.
        if (shape != null) shape.dispose();

        return body;
    }

    /**
     * Dynamic bodies respond to forces and collisions.
     */
    public static Body createDynamicBody(World world, float x, float y, ShapeType type,
                                         float width, float height, short categoryBits, short maskBits,
                                         float density, float friction, float restitution, Object userData) {

        return createBody(world, BodyDef.BodyType.DynamicBody, x, y, type, width, height,
                categoryBits, maskBits, density, friction, restitution, userData);
    }


    /**
     * Static bodies never move under simulation.
     */
    public static Body createStaticBody(World world, float x, float y, ShapeType type,
                                        float width, float height, short categoryBits, short maskBits,
                                        float density, float friction, float restitution, Object userData) {

        return createBody(world, BodyDef.BodyType.StaticBody, x, y, type, width, height,
                categoryBits, maskBits, density, friction, restitution, userData);
    }
}
