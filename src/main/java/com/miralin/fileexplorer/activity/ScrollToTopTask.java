/*
 * Runnable posted to the fragment's file list when a category tile is tapped. When run, it reaches
 * through the click listener to its fragment and selects row 0, bringing the list back to the top
 * for the newly opened category.
 */
package com.miralin.fileexplorer.activity;

final class ScrollToTopTask
        implements Runnable {
    final CategoryClickListener owner;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6; public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));

    }

    ScrollToTopTask(CategoryClickListener owner) {
        this.owner = owner;
        Troll();
    }

    @Override
    public final void run() {
        this.owner.owner.fileListView.setSelection(0);
        Troll();
    }

}
