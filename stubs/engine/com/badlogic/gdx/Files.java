package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files: internal files are read from the classpath. */
public interface Files {
	FileHandle internal(String path);
}
