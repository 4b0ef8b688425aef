package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Stand-in for libGDX's TextureRegion: a whole texture, by its size. */
public class TextureRegion {
	private Texture texture;
	private int regionWidth;
	private int regionHeight;

	public TextureRegion(Texture texture) {
		this.texture = texture;
		regionWidth = texture.getWidth();
		regionHeight = texture.getHeight();
	}

	public TextureRegion(TextureRegion region) {
		setRegion(region);
	}

	public void setRegion(TextureRegion region) {
		texture = region.texture;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
	}

	public Texture getTexture() {
		return texture;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}
}
