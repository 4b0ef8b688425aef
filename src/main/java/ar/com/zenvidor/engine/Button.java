/*
 * Image-based button that swaps between an up and a down texture and reports presses to a
 * ClickListener. With clickOnUp, which the constructor sets, onClick fires on release. Otherwise
 * onClick fires on press, onClickRealeased on release, and act calls onClicking every frame while
 * the button is held and clickWhilePressed is set.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class Button extends Image {
	public ClickListener clickListener;
	public boolean clickWhilePressed;
	boolean touchDown;
	public boolean clickOnUp;

	public interface ClickListener {
		void onClick(Button button);
		void onClickRealeased(Button button);
		void onClicking(Button button);
	}

	TextureRegion up;
	TextureRegion down;
	public Object tag;
	


	public Button(String name, TextureRegion region, int x, int y) {
		super(name, region);
		this.x = x;
		this.y = y;
		this.up = region;
		this.down = region;
		touchable = true;
		clickOnUp = true;
	}

	public Button(String name, TextureRegion up, TextureRegion down, int x,
			int y) {
		// Delegates to the single-region constructor for position and touchability, then replaces
		// the two textures.
		this(name, up, x, y);
		this.up = up;
		this.down = down;
	}

	/**
	 * touchDown records whether the base Image accepted the touch. Only then does the press show
	 * the down texture and either click right away or mark clickWhilePressed.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		touchDown = super.touchDown(x, y, pointer);
		if (this.touchDown) {
			region.setRegion(down);
			if (!this.clickOnUp)
				this.clickListener.onClick(this);
			else 
				this.clickWhilePressed = true;
		
		}
		return touchDown;
	}

	/**
	 * Always restores the up texture, but fires a callback only if the matching press was
	 * accepted.
	 */
	@Override
	public void touchUp(float x, float y, int pointer) {
		region.setRegion(up);
		if (touchDown) {
			if (this.clickOnUp)
				this.clickListener.onClick(this);
			else
				this.clickListener.onClickRealeased(this);
			touchDown = false;
		}

		super.touchUp(x, y, pointer);
	}

	/**
	 * Repeats onClicking once per frame only in press-to-click mode, while held, with
	 * clickWhilePressed set and a listener attached.
	 */
	@Override
	public void act(float delta) {
		
		if (!this.clickOnUp){
			if (this.clickWhilePressed){
				if (touchDown && clickListener!=null)
					clickListener.onClicking(this);
			}
				
		}
			
		super.act(delta);
	}
	

}
