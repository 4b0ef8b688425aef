package com.badlogic.gdx.scenes.scene2d.actors;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Stand-in for libGDX 0.9's Label: keeps its text; it draws nothing. */
public class Label extends Actor {
	public String text;

	public Label(String name, BitmapFont font) {
		this(name, font, "");
	}

	public Label(String name, BitmapFont font, String text) {
		super(name);
		this.text = text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setWrappedText(String text, BitmapFont.HAlignment alignment) {
		this.text = text;
	}
}
