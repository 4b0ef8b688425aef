package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** Stand-in for libGDX's Graphics: the window's size and the frame time; it draws nothing. */
public interface Graphics {
	GL10 getGL10();

	int getWidth();

	int getHeight();

	float getDeltaTime();
}
