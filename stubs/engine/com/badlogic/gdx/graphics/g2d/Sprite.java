package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's Sprite: a region that is never drawn. */
public class Sprite extends TextureRegion {
	public Sprite(Texture texture) {
		super(texture);
	}
}
