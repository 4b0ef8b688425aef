package com.badlogic.gdx;

/** Stand-in for libGDX's Input: the input processor and the accelerometer. */
public interface Input {
	void setInputProcessor(InputProcessor processor);

	InputProcessor getInputProcessor();

	float getAccelerometerX();

	float getAccelerometerY();
}
