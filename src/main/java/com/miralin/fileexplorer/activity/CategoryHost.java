package com.miralin.fileexplorer.activity;

/**
 * A page of FileExplorerActivity, asked first when Back is pressed.
 */
public interface CategoryHost {
    boolean goBack();
}
