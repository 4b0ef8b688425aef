/*
 * Image button for held controls. While it is pressed, act calls onClick on every frame, not once
 * per tap. It follows the single finger that pressed it. It releases when that finger lifts or is
 * dragged off every actor in the parent. setTouchDown keeps the shown texture matched to the
 * pressed state.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class ButtonForControls extends Image {
	public ClickListener clickListener;

	public interface ClickListener {
		void onClick(ButtonForControls buttoncontrls);
	}

	TextureRegion up;
	TextureRegion down;
	public Object tag;
	public boolean touchDown;
	/**
	 * Index of the finger that pressed the button, so that drags and lifts from other fingers are
	 * ignored.
	 */
	private int pointer;

	public ButtonForControls(String name, TextureRegion region, int x, int y) {
		super(name, region);
		this.x = x;
		this.y = y;
		this.up = region;
		this.down = region;
		touchable = true;
	}

	public ButtonForControls(String name, TextureRegion up, TextureRegion down,
			int x, int y) {
		this(name, up, x, y);
		this.up = up;
		this.down = down;
	}

	/**
	 * Stores the pointer only on an accepted touch. A later touch by another finger on this button
	 * overwrites it.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		touchDown = super.touchDown(x, y, pointer);
		if (this.touchDown) {
			this.pointer = pointer;
			this.setTouchDown(true);
		}
		return touchDown;
	}

	@Override
	public void touchDragged(float x, float y, int pointer) {
		// Release the button when the finger is dragged off every actor
		if (this.pointer == pointer && this.touchDown) {
			// The local touch point is scaled and offset by this actor's position to get parent
			// coordinates for the hit test.
			Actor touched = this.parent.hit(this.x + x * this.scaleX, this.y + y * this.scaleY);
			if (touched == null) {
				this.setTouchDown(false);
			}
		}
	}

	/**
	 * Only the finger that pressed the button can release it.
	 */
	@Override
	public void touchUp(float x, float y, int pointer) {

		super.touchUp(x, y, pointer);

		if (this.touchDown && this.pointer == pointer) {
			this.setTouchDown(false);

		}
	}

	/**
	 * onClick fires every frame while held. At 60 frames per second, one second of holding gives
	 * about 60 calls.
	 */
	@Override
	public void act(float delta) {

		if (this.touchDown && clickListener != null)
			clickListener.onClick(this);

		super.act(delta);
	}

	public boolean isTouchDown() {
		return touchDown;
	}

	/**
	 * Sets the down or up texture first and then the flag, so the image and isTouchDown always
	 * agree.
	 */
	public void setTouchDown(boolean touchDown) {
		if (touchDown) {
			this.region.setRegion(this.down);
		} else {
			this.region.setRegion(this.up);
		}

		this.touchDown = touchDown;

	}

}
