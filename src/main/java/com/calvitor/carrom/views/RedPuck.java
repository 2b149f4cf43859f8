/*
 * A puck tagged with type "RED" that draws red_puck.png.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.calvitor.carrom.manager.IGameManager;

public class RedPuck extends Puck {

    public RedPuck(int id, World world, Body body, IGameManager gameManager) {
        super(id, world, body);
        setType("RED");
    }

    /**
     * Called by the Puck constructor, so only the inherited texture field is safe to set here.
     */
    @Override
    void createTexture() {
        texture = new Texture("red_puck.png");
    }
}
