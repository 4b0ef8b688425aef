package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;

/** Stand-in for libGDX 0.9's Actor: public fields, points in its own coordinates; it draws nothing. */
public class Actor {
	public String name;
	public float x;
	public float y;
	public float width;
	public float height;
	public float originX;
	public float originY;
	public float scaleX = 1;
	public float scaleY = 1;
	public float rotation;
	public final Color color = new Color();
	public boolean touchable = true;
	public boolean visible = true;
	public Group parent;

	public Actor() {
	}

	public Actor(String name) {
		this.name = name;
	}

	public void act(float delta) {
	}

	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchUp(float x, float y, int pointer) {
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public Actor hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}
}
