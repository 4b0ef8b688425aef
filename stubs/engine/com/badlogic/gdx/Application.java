package com.badlogic.gdx;

/** Stand-in for libGDX's Application: the log and the preferences. */
public interface Application {
	void log(String tag, String message);

	Preferences getPreferences(String name);
}
