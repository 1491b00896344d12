/*
 * Runnable the fragment posts to the UI thread when its data changes. It makes both the category
 * cursor adapter and the favorites list adapter redraw, then shows the empty view only when the
 * cursor adapter has no rows.
 */
package com.miralin.fileexplorer.activity;

final class RefreshAdaptersTask
        implements Runnable {
    final HomeCategoryFragment owner;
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

    RefreshAdaptersTask(HomeCategoryFragment owner) {
        this.owner = owner;
        Troll();
    }

    @Override
    public final void run() {
        this.owner.cursorAdapter.notifyDataSetChanged();
        this.owner.favoriteAdapter.adapter.notifyDataSetChanged();
        this.owner.setEmptyViewVisible(this.owner.cursorAdapter.getCount() == 0);

        Troll();
    }
}
