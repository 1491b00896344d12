/*
 * Hosts two fragments stacked in one container, the category page and the Files page, and switches
 * between them by hiding both and showing one. getFragment looks pages up by list position, so
 * FileUtils.CATEGORY_ID and FILES_ID must match the order in which onCreate adds them. currentPage
 * tracks the shown page so Back goes to it first and the options menu is rebuilt for it.
 */
package com.miralin.fileexplorer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;

import com.miralin.fileexplorer.operation.ListingCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.util.ArrayList;

/**
 * The explorer: the category page and the Files page, one shown at a time under the toolbar that
 * holds the shown page's menu.
 */
public class FileExplorerActivity extends AppCompatActivity {

    /** The pages by index, FileUtils.CATEGORY_ID and FileUtils.FILES_ID. */
    public static final class Pages extends ArrayList<Fragment> {
        public Fragment getPage(int index) {
            return get(index);
        }

        public void removePage(Fragment page) {
            remove(page);
        }

        public void insertPage(Fragment page, int index) {
            add(index, page);
        }
    }

    /**
     * Shared with CheckBoxClickListener and SelectionActionModeCallback; null while no selection
     * mode is active.
     */
    public ActionMode actionMode;
    public Pages pages = new Pages();
    public Fragment categoryPage;
    /** Told when the Files page has listed a folder. */
    public ListingCallbacks refresher;
    private int currentPage = FileUtils.CATEGORY_ID;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_explorer);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        HomeCategoryFragment categoryPage = HomeCategoryFragment.newInstance();
        FileListPage filesPage = new FileListPage();
        pages.add(categoryPage);
        pages.add(filesPage);
        this.categoryPage = categoryPage;
        // The category page is the one told of finished listings.
        refresher = categoryPage;
        // commitNow adds both pages at once, so the hidden Files page already exists when
        // showFragment may be called just below.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, categoryPage)
                .add(R.id.fragment_container, filesPage)
                .hide(filesPage)
                .commitNow();
        if (isPickMode()) {
            showFragment(FileUtils.FILES_ID);
        }
        Troll();
    }

    /** Another app started the explorer to pick a file. */
    public boolean isPickMode() {
        String action = getIntent().getAction();
        return Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action);
    }

    public Fragment getFragment(int index) {
        return pages.getPage(index);
    }

    public void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every page, not just the current one, leaves exactly one shown whatever the
        // previous state.
        for (Fragment page : pages) {
            transaction.hide(page);
        }
        transaction.show(getFragment(index)).commitNow();
        currentPage = index;
        // Rebuilds the toolbar menu from the newly shown page's options menu.
        supportInvalidateOptionsMenu();
    }

    /**
     * The shown page goes back first; the Files page at its root returns to the category page.
     */
    @Override
    public void onBackPressed() {
        // Every page must implement CategoryHost or this cast fails; true means the page handled
        // Back itself.
        if (((CategoryHost) getFragment(currentPage)).goBack()) {
            return;
        }
        if (currentPage != FileUtils.CATEGORY_ID) {
            showFragment(FileUtils.CATEGORY_ID);
        } else {
            // Only the category page lets Back leave the activity.
            super.onBackPressed();
        }
    }
}
