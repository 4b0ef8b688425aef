package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX 0.9's Image: its own copy of the region, sized by it; it draws nothing. */
public class Image extends Actor {
	public TextureRegion region;

	public Image(String name, TextureRegion region) {
		super(name);
		this.region = new TextureRegion(region);
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return x > 0 && x < width && y > 0 && y < height;
	}
}
