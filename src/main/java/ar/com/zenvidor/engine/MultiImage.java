/*
 * Group that places its sprites side by side, left to right, as Images. The group is sized to
 * cover them all.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actors.Image;

public class MultiImage extends Group {

	public MultiImage(Sprite[] sprites) {
			
		
		Image imgPrev = null;
		for (int i = 0; i < sprites.length; i++){
			Image img = new Image("img", sprites[i]);
			if (imgPrev != null)
				img.x = imgPrev.x + imgPrev.width;
			
			imgPrev = img;
			this.addActor(img);
		}
		
		// Needs at least one sprite, since imgPrev is read here. The width is the last image's
		// right edge, and the height is taken from the last image only.
		this.width = imgPrev.x + imgPrev.width;
		this.height = imgPrev.height;
	}
	
	

}
