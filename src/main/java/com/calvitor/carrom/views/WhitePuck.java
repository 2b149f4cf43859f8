/*
 * Specializes Puck with the type label "WHITE" and the white puck texture, which createTexture
 * loads into the inherited texture field.
 */
package com.calvitor.carrom.views;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.calvitor.carrom.manager.IGameManager;

public class WhitePuck extends Puck {


    public WhitePuck(int ID, World world, Body body, IGameManager gameManager) {
        super(ID, world, body);
        setType("WHITE");
    }

    @Override
    void createTexture() {
        texture = new Texture("white_puck.png");
    }


}
