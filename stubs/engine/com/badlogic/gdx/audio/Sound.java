package com.badlogic.gdx.audio;

/** Stand-in for libGDX's Sound: there is no sound device, so playing it is silent. */
public class Sound {
	public void play() {
	}

	public void dispose() {
	}
}
