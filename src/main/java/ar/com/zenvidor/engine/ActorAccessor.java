/*
 * Lets the tween engine read and write an Actor's origin, position, scale, rotation and alpha.
 * Each constant selects a property group.
 */
package ar.com.zenvidor.engine;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorAccessor implements TweenAccessor<Actor> {
	public static final int ORIGIN_XY = 1;
	public static final int POSITION_XY = 2;
	public static final int SCALE_XY = 3;
	public static final int ROTATION = 4;
	public static final int OPACITY = 5;

	/**
	 * Fills returnValues and returns how many slots it used: 2 for the XY pairs and 1 for rotation
	 * or opacity. The tween engine interpolates that many values.
	 */
	@Override
	public int getValues(Actor actor, int tweenType, float[] returnValues) {

		switch (tweenType) {
		case ORIGIN_XY:
			returnValues[0] = actor.originX;
			returnValues[1] = actor.originY;
			return 2;

		case POSITION_XY:
			returnValues[0] = actor.x;
			returnValues[1] = actor.y;
			return 2;

		case SCALE_XY:
			returnValues[0] = actor.scaleX;
			returnValues[1] = actor.scaleY;
			return 2;

		case ROTATION:
			returnValues[0] = actor.rotation;
			return 1;

		// Opacity tweens touch only the alpha channel of the actor's color and leave RGB as it is.
		case OPACITY:
			returnValues[0] = actor.color.a;
			return 1;
		default:
			assert false;
			return 0;
		}
	}

	/**
	 * newValues must be laid out the same way getValues writes them, x or the single value in slot
	 * 0 and y in slot 1.
	 */
	@Override
	public void setValues(Actor actor, int tweenType, float[] newValues) {

		switch (tweenType) {
		case ORIGIN_XY:
			actor.originX = newValues[0];
			actor.originY = newValues[1];
			break;

		case POSITION_XY:
			actor.x = newValues[0];
			actor.y = newValues[1];
			break;

		case SCALE_XY:
			actor.scaleX = newValues[0];
			actor.scaleY = newValues[1];
			break;

		case ROTATION:
			actor.rotation = newValues[0];
			break;

		case OPACITY:
			actor.color.a = newValues[0];
			break;

		default:
			assert false;
			break;
		}
	}
}
