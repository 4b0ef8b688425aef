package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's GL10: its calls do nothing, since nothing is drawn. */
public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClear(int mask);

	void glViewport(int x, int y, int width, int height);
}
