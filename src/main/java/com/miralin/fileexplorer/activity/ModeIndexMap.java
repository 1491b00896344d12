/*
 * Static table turning a ViewState value into the case number that setViewState switches on. Slot
 * state − 1 holds 1 for CATEGORY, 2 for FAVORITE, 3 for FILE_LIST and 4 for UNAVAILABLE. Slots
 * left at zero match no case, so such a state only hides every page.
 */
package com.miralin.fileexplorer.activity;

final class ModeIndexMap {
    static final int[] modeIndex;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    static {
        modeIndex = new int[ViewState.values().length];
        // Each slot is filled in its own try, so a NoSuchFieldError skips only that slot.
        try {
            modeIndex[ViewState.CATEGORY - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeIndex[ViewState.FAVORITE - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeIndex[ViewState.FILE_LIST - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeIndex[ViewState.UNAVAILABLE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
    }

    public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));

    }

}
