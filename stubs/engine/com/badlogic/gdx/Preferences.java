package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/** Stand-in for libGDX's Preferences: kept in a properties file, written on flush. */
public class Preferences {
	private final File file;
	private final Properties values = new Properties();

	public Preferences(File file) {
		this.file = file;
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				values.load(in);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public int getInteger(String key, int defValue) {
		// A non-numeric value throws here; libGDX's desktop backend returns defValue.
		return Integer.parseInt(values.getProperty(key, Integer.toString(defValue)));
	}

	public void putInteger(String key, int value) {
		values.setProperty(key, Integer.toString(value));
	}

	public void flush() {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			values.store(out, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
