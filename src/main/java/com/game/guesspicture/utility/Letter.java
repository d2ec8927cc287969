package com.game.guesspicture.utility;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One glyph of a number: where it lies on its texture, its size, and the region that draws it.
 */
public class Letter {
	/**
	 * Stores the given region by reference, so a later change to that region shows in this glyph.
	 */
	public float x;
	public float y;
	public float width;
	public float height;
	public TextureRegion textureRegion;

	public Letter(float x, float y, float width, float height, TextureRegion textureRegion) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.textureRegion = textureRegion;
	}
}
