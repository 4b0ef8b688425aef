package com.badlogic.gdx;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Audio: there is no sound device, so nothing is heard. */
public interface Audio {
	Music newMusic(FileHandle file);

	Sound newSound(FileHandle file);
}
