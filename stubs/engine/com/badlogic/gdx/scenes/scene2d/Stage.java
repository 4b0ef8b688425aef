package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

/**
 * Stand-in for libGDX 0.9's Stage: its camera maps the whole screen onto width x height. A touch
 * down goes to the actor hit; when that takes it, the same pointer's drags and touch up go there.
 * It draws nothing.
 */
public class Stage {
	private final Group root = new Group();
	private final OrthographicCamera camera;
	private final HashMap<Integer, Actor> touched = new HashMap<Integer, Actor>();
	private final Vector2 point = new Vector2();

	public Stage(float width, float height, boolean stretch) {
		camera = new OrthographicCamera(width, height);
		camera.position.x = width / 2;
		camera.position.y = height / 2;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public void toStageCoordinates(int x, int y, Vector2 out) {
		out.x = camera.position.x + (x / (float) Gdx.graphics.getWidth() - 0.5f) * camera.viewportWidth * camera.zoom;
		out.y = camera.position.y + (0.5f - y / (float) Gdx.graphics.getHeight()) * camera.viewportHeight * camera.zoom;
	}

	public Actor hit(float x, float y) {
		return root.hit(x, y);
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		toStageCoordinates(x, y, point);
		Actor actor = root.hit(point.x, point.y);
		if (actor == null)
			return false;
		toLocal(actor);
		if (!actor.touchDown(point.x, point.y, pointer))
			return false;
		touched.put(pointer, actor);
		return true;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = touched.remove(pointer);
		if (actor == null)
			return false;
		toStageCoordinates(x, y, point);
		toLocal(actor);
		actor.touchUp(point.x, point.y, pointer);
		return true;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		Actor actor = touched.get(pointer);
		if (actor == null)
			return false;
		toStageCoordinates(x, y, point);
		toLocal(actor);
		actor.touchDragged(point.x, point.y, pointer);
		return true;
	}

	/** Turns the point from the stage's coordinates into the actor's. */
	private void toLocal(Actor actor) {
		if (actor.parent != null)
			toLocal(actor.parent);
		point.x = (point.x - actor.x) / actor.scaleX;
		point.y = (point.y - actor.y) / actor.scaleY;
	}
}
