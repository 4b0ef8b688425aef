package com.badlogic.gdx.audio;

/** Stand-in for libGDX's Music: keeps its play state; there is no sound device. */
public class Music {
	private boolean playing;
	private boolean looping;

	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void dispose() {
	}
}
