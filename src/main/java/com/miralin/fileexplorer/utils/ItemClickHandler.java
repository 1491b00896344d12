package com.miralin.fileexplorer.utils;

/**
 * Told which row of the category grid was tapped.
 */
public interface ItemClickHandler {
    void onCategoryClick(int position);
}
