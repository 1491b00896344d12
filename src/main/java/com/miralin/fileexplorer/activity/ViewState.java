package com.miralin.fileexplorer.activity;

/**
 * What HomeCategoryFragment shows, numbered from 1 as ModeIndexMap reads them; NONE is nothing yet.
 */
final class ViewState {
    static final int NONE = 0;
    static final int CATEGORY = 1;
    static final int FAVORITE = 2;
    static final int FILE_LIST = 3;
    static final int UNAVAILABLE = 4;
    private static final int[] VALUES = {CATEGORY, FAVORITE, FILE_LIST, UNAVAILABLE};

    static int[] values() {
        return VALUES.clone();
    }
}
