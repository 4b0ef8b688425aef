package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

/** Stand-in for libGDX 0.9's Group: its children, the last added on top. */
public class Group extends Actor {
	private final ArrayList<Actor> children = new ArrayList<Actor>();

	public void addActor(Actor actor) {
		actor.parent = this;
		children.add(actor);
	}

	@Override
	public void act(float delta) {
		for (Actor child : new ArrayList<Actor>(children))
			child.act(delta);
	}

	/** The deepest visible, touchable actor under the point, in this group's coordinates. */
	@Override
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (!child.visible || !child.touchable)
				continue;
			Actor hit = child.hit((x - child.x) / child.scaleX, (y - child.y) / child.scaleY);
			if (hit != null)
				return hit;
		}
		return null;
	}
}
