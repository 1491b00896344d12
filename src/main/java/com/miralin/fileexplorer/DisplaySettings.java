package com.miralin.fileexplorer;

/**
 * The display setting of the file lists: whether hidden (system) files are shown.
 */
public final class DisplaySettings {
	private static DisplaySettings instance;
	public boolean showSystem;

	public static synchronized DisplaySettings getInstance() {
		if (instance == null) {
			instance = new DisplaySettings();
		}
		return instance;
	}
}
