/*
 * Responds to a tap on a home-screen category tile by looking up the tapped entry in the shared
 * category list and opening its category in the owning fragment. It also queues a scroll of the
 * file list back to its first row, and turns on the options menu for every category except
 * Favorite.
 */
package com.miralin.fileexplorer.activity;

import com.miralin.fileexplorer.model.CategoryItem;
import com.miralin.fileexplorer.operation.FileCategory;
import com.miralin.fileexplorer.utils.ItemClickHandler;

final class CategoryClickListener
        implements ItemClickHandler {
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

    CategoryClickListener(HomeCategoryFragment owner) {
        this.owner = owner;
        Troll();
    }

    @Override
    public final void onCategoryClick(int position) {

        // The position is used directly as an index into the shared static list.
        CategoryItem item = (CategoryItem) CategoryItem.categories.get(position);
        FileCategory fileCategory = item.category;
        // Entries with no category do nothing.
        if (fileCategory != null) {
            // Posted rather than run now, so the scroll happens on the UI thread only after this
            // handler has returned, including the openCategory call below.
            owner.fileListView.post(new ScrollToTopTask(this));
            owner.openCategory(fileCategory, "");
            if (fileCategory != FileCategory.Favorite) {
                owner.setHasOptionsMenu(true);
            }
        }

        Troll();
    }


}
