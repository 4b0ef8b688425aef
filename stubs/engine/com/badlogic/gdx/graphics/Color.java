package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Color: white unless changed. */
public class Color {
	/**
	 * libGDX's new Color() is all zero; this stub starts white.
	 */
	public float r = 1, g = 1, b = 1, a = 1;
}
