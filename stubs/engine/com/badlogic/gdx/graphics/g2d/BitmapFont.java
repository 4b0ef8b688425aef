package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's BitmapFont: a font that draws nothing. */
public class BitmapFont {
	public enum HAlignment {
		LEFT, CENTER, RIGHT
	}

	/**
	 * Frees nothing, unlike libGDX's BitmapFont.
	 */
	public void dispose() {
	}
}
