/*
 * Builds a single black BitmapFont at size 100 (fontSize 10 times 10) from font/game.ttf, flipped
 * for the y-down camera, then frees the generator; dispose() releases the font.
 */
package com.calvitor.carrom.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class FontManager {

    private final BitmapFont font;
    private int fontSize = 10;

    public FontManager() {
        FreeTypeFontGenerator gen = new FreeTypeFontGenerator(Gdx.files.internal("font/game.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter para = new FreeTypeFontGenerator.FreeTypeFontParameter();
        para.color = Color.BLACK;
        para.size = fontSize * 10;
        para.flip = true;
        font = gen.generateFont(para);
        font.setUseIntegerPositions(false);
        gen.dispose();

    }

    public void dispose() {
        font.dispose();
    }
}
