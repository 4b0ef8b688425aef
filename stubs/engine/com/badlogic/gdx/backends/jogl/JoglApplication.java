package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;

import java.io.File;
import java.util.Scanner;

/**
 * Stand-in for libGDX's desktop backend. There is no window, sound or accelerometer: standard input
 * stands in for them, one event a line, each followed by one rendered frame of 1/60 s:
 * down X Y [P], drag X Y [P], up X Y [P] (screen pixels, origin top left, pointer 0 by default),
 * tilt AX AY (the accelerometer, 0 0 at start) and wait SECONDS (frames for that much game time).
 * At the end of the input the game is paused and disposed.
 */
public class JoglApplication implements Application, Graphics, Input, Files, Audio, GL10 {
	private static final float FRAME_TIME = 1 / 60f;
	private final int width;
	private final int height;
	private InputProcessor processor;
	private float accelerometerX;
	private float accelerometerY;

	public JoglApplication(ApplicationListener listener, String title, int width, int height, boolean useGL20) {
		this.width = width;
		this.height = height;
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = this;
		Gdx.audio = this;
		listener.create();
		listener.render();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] event = in.nextLine().trim().split("\\s+");
			int frames = 1;
			switch (event[0]) {
			case "tilt":
				accelerometerX = Float.parseFloat(event[1]);
				accelerometerY = Float.parseFloat(event[2]);
				break;
			case "wait":
				frames = Math.round(Float.parseFloat(event[1]) / FRAME_TIME);
				break;
			case "down":
			case "drag":
			case "up":
				int x = Integer.parseInt(event[1]), y = Integer.parseInt(event[2]);
				int pointer = event.length > 3 ? Integer.parseInt(event[3]) : 0;
				if (event[0].equals("down"))
					processor.touchDown(x, y, pointer, 0);
				else if (event[0].equals("drag"))
					processor.touchDragged(x, y, pointer);
				else
					processor.touchUp(x, y, pointer, 0);
				break;
			}
			for (int i = 0; i < frames; i++)
				listener.render();
		}
		listener.pause();
		listener.dispose();
	}

	@Override
	public void log(String tag, String message) {
		System.out.println(tag + ": " + message);
	}

	@Override
	public Preferences getPreferences(String name) {
		return new Preferences(new File(System.getProperty("user.home"), ".prefs/" + name));
	}

	@Override
	public GL10 getGL10() {
		return this;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public float getDeltaTime() {
		return FRAME_TIME;
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public InputProcessor getInputProcessor() {
		return processor;
	}

	@Override
	public float getAccelerometerX() {
		return accelerometerX;
	}

	@Override
	public float getAccelerometerY() {
		return accelerometerY;
	}

	@Override
	public FileHandle internal(String path) {
		return new FileHandle(path);
	}

	@Override
	public Music newMusic(FileHandle file) {
		return new Music();
	}

	@Override
	public Sound newSound(FileHandle file) {
		return new Sound();
	}

	@Override
	public void glClear(int mask) {
	}

	@Override
	public void glViewport(int x, int y, int width, int height) {
	}
}
