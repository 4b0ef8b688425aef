package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx: the backend's services, installed by JoglApplication. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
}
