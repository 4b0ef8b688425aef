package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

/** Stand-in for libGDX's Texture: reads the size of a PNG image and draws nothing. */
public class Texture {
	private final int width;
	private final int height;

	public Texture(FileHandle file) {
		try (DataInputStream in = new DataInputStream(file.read())) {
			in.skipBytes(16); // signature, IHDR length and type
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
	}
}
