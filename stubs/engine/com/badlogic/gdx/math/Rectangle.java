package com.badlogic.gdx.math;

/** Stand-in for libGDX's Rectangle. */
public class Rectangle {
	public float x;
	public float y;
	public float width;
	public float height;
}
