package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

/** Stand-in for libGDX's OrthographicCamera: what the stage maps the screen through. */
public class OrthographicCamera {
	public final Vector3 position = new Vector3();
	public float zoom = 1;
	public float viewportWidth;
	public float viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}
}
