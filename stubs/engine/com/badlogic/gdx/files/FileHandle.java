package com.badlogic.gdx.files;

import java.io.InputStream;

/** Stand-in for libGDX's FileHandle: an internal file, read from the classpath. */
public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public InputStream read() {
		InputStream in = FileHandle.class.getResourceAsStream("/" + path);
		if (in == null)
			throw new IllegalArgumentException("File not found: " + path);
		return in;
	}
}
