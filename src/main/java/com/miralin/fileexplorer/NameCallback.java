package com.miralin.fileexplorer;

/**
 * Receives the name typed into a TextInputDialog; true means the name was taken.
 */
public interface NameCallback {
	boolean onNameEntered(String name);
}
