package com.miralin.fileexplorer.utils;

/**
 * A name for an input dialog and the end of the part of it that starts selected.
 */
public final class NameSelection {
    public String text;
    public int selection;

    public NameSelection(String text, int selection) {
        this.text = text;
        this.selection = selection;
    }
}
