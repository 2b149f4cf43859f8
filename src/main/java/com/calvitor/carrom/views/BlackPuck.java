/*
 * A puck tagged with type "BLACK" that draws black_puck.png.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.calvitor.carrom.manager.IGameManager;

public class BlackPuck extends Puck {

    public BlackPuck(int id, World world, Body body, IGameManager gameManager) {
        super(id, world, body);
        setType("BLACK");
    }

    /**
     * Runs inside the Puck constructor, before the Image is built from texture.
     */
    @Override
    void createTexture() {
        texture = new Texture("black_puck.png");
    }
}
