/*
 * Fragment for the home category tab, showing one of four views: a grid of category tiles with
 * storage usage, the favorites list, a cursor-backed list of media-store files, or a page saying
 * the SD card is unavailable. setViewState switches among them. Tapping a tile reaches
 * openCategory, which records the category in the category helper and asks the interaction hub to
 * refresh. loadFiles, the listing callback, queries the content resolver for that category and
 * hands the cursor to the list adapter. A media receiver registered in onCreateView and a
 * one-second timer from scheduleDelayedRefresh both lead back to updateStorageInfo.
 */
package com.miralin.fileexplorer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore.Files.FileColumns;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.miralin.fileexplorer.FavoriteAdapter;
import com.miralin.fileexplorer.FileExplorerHost;
import com.miralin.fileexplorer.FileViewInteractionHub;
import com.miralin.fileexplorer.IntOption;
import com.miralin.fileexplorer.ListItem;
import com.miralin.fileexplorer.adapter.CategoryCursorAdapter;
import com.miralin.fileexplorer.adapter.HomeCategoryAdapter;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.operation.CategorySwitchMap;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.operation.FileCategory;
import com.miralin.fileexplorer.operation.FileCategoryHelper;
import com.miralin.fileexplorer.operation.ListingCallbacks;
import com.miralin.fileexplorer.operation.SortKey;
import com.miralin.fileexplorer.operation.SortManager;
import com.miralin.fileexplorer.utils.FileUtils;
import com.miralin.fileexplorer.utils.ListDividerDecoration;
import com.miralin.fileexplorer.utils.StorageInfo;
import com.kabum.mixplorer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;

public final class HomeCategoryFragment
        extends android.support.v4.app.Fragment
        implements CategoryHost,
        FileExplorerHost, ListingCallbacks {

    /**
     * Adapter for the media-store file list; loadFiles swaps in each new query's cursor.
     */
    CategoryCursorAdapter cursorAdapter;
    /**
     * Holds the category now listed; loadFiles and onPrepareOptionsMenu read it, and openCategory
     * writes it.
     */
    FileCategoryHelper categoryHelper;
    ListView fileListView;
    /**
     * View remembered while storage is unmounted and restored on the next mount; NONE when nothing
     * is saved.
     */
    private int savedState = ViewState.NONE;
    private MediaReceiver mediaReceiver;
    /**
     * Pending delayed refresh, or null. It is replaced under the fragment's lock and cleared by
     * the task when it fires.
     */
    Timer refreshTimer;
    private HomeCategoryAdapter recyclerAdapter;
    /**
     * Created with the fragment, so it is bound to the looper of the thread that constructs the
     * fragment; DelayedRefreshTask sends it message 100.
     */
    Handler handler = new RefreshHandler(this);

    FavoriteAdapter favoriteAdapter;
    /**
     * The view now shown. setViewState returns early when asked for this state again.
     */
    private int currentState = ViewState.NONE;
    private FileViewInteractionHub fileBrowser;
    private FileActionCallbacks iconHelper;
    private Tab tab = Tab.Category;
    private boolean needsRefresh = false;
    private View rootView;
    /**
     * The activity's Files page, which receives copy and move requests from this list.
     */
    private FileListPage filesPage;
    /**
     * Set in onCreateView; onDestroy checks it for null.
     */
    public Activity activity;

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
    public HomeCategoryFragment() {
        Troll();
    }

    /**
     * The view must exist in rootView; unlike setViewVisibilityById there is no null check.
     */
    private void setTextById(int id, String text) {
        ((TextView) rootView.findViewById(id)).setText(text);
        Troll();
    }

    /**
     * Missing views are skipped, and hidden views use GONE so they take no layout space.
     */
    private void setViewVisibilityById(int id, boolean visible) {
        View view = rootView.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        Troll();
    }
    /**
     * Searches the whole activity's view tree rather than rootView, and ignores a missing view.
     */
    void setEmptyViewVisible(boolean visible) {
        View view = activity.findViewById(R.id.empty_view);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        Troll();
    }
    /**
     * Hides every page, the favorites list and the empty view, then uses ModeIndexMap to show only
     * the page for the new state. For example, FAVORITE maps to case 2, which shows the favorites
     * and shows the empty view when the list has no items. A call with the state already shown
     * changes nothing.
     */
    private void setViewState(int state) {
        if (this.currentState != state) {
            this.currentState = state;
            setViewVisibilityById(R.id.file_path_list, false);
            setViewVisibilityById(R.id.navigation_bar, false);
            setViewVisibilityById(R.id.category_page, false);
            setViewVisibilityById(R.id.sd_not_available_page, false);
            this.favoriteAdapter.setFavoritesVisible(false);
            setEmptyViewVisible(false);
            switch (ModeIndexMap.modeIndex[(state - 1)]) {
                case 1:
                    setViewVisibilityById(R.id.category_page, true);
                    // When set, showing the grid also replaces the CATEGORY_ID page in the
                    // activity's page list, then clears the flag so this happens once.
                    if (this.needsRefresh) {
                        FileExplorerActivity explorer = (FileExplorerActivity) this.activity;
                        explorer.pages.removePage(explorer.pages.getPage(FileUtils.CATEGORY_ID));
                        explorer.pages.insertPage(explorer.categoryPage, FileUtils.CATEGORY_ID);
                        this.needsRefresh = false;
                        break;
                    }
                    break;
                case 2:
                    this.favoriteAdapter.setFavoritesVisible(true);
                    setEmptyViewVisible(this.favoriteAdapter.items.size() == 0L);
                    break;
                case 3:
                    setViewVisibilityById(R.id.file_path_list, true);
                    // The empty view follows the row count of the current cursor.
                    setEmptyViewVisible(this.cursorAdapter.getCount() == 0);
                    break;
                case 4:
                    setViewVisibilityById(R.id.sd_not_available_page, true);
                    break;
            }

        }
        Troll();
    }
    /**
     * Gives the fragment an empty arguments bundle, so the framework can recreate it through the
     * no-argument constructor.
     */
    public static HomeCategoryFragment newInstance() {
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
    private boolean isCategoryShown() {
        boolean shown = currentState == ViewState.CATEGORY;
        Troll();
        return shown;
    }

    final void updateStorageInfo() {
        if (FileUtils.isSdCardMounted()) {
            // On mount, a view saved at unmount wins. Otherwise only a first call or a return from
            // the unavailable page falls back to the category grid, so an open file list stays
            // open.
            if (savedState != ViewState.NONE) {
                setViewState(savedState);
                savedState = ViewState.NONE;
            } else if (currentState == ViewState.NONE || currentState == ViewState.UNAVAILABLE) {
                setViewState(ViewState.CATEGORY);
            }
            StorageInfo storageInfo = FileUtils.getStorageInfo();
            // The bar shows the used share as a percentage: total 32 GB with 8 GB available gives
            // 1 − 0.25 = 0.75, so it reads 75. The division is done in double.
            if (storageInfo != null) {
                ((ProgressBar) rootView.findViewById(R.id.sdcard_progressbar)).
                        setProgress(Math.round(100F * (1.0F - (float) ((double) storageInfo.available / storageInfo.total))));
                setTextById(R.id.sdcard_capacity,
                        getString(R.string.sd_card_size,
                                new Object[] {
                                        FileUtils.formatFileSize(storageInfo.total)
                                }));
                setTextById(R.id.sdcard_available,
                        getString(R.string.sd_card_available,
                                new Object[] {
                                        FileUtils.formatFileSize(storageInfo.available)
                                }));
            }
            // Re-lists with an empty search text.
            fileBrowser.refreshFileList("");
        } else {
            // Saved here so that a later mount can bring this view back; a repeated broadcast
            // keeps the view saved first.
            if (currentState != ViewState.UNAVAILABLE) {
                savedState = currentState;
            }
            setViewState(ViewState.UNAVAILABLE);
        }
        Troll();
    }

    @Override
    public final Context getContext() {
        // Returns the activity captured in onCreateView instead of Fragment's own lookup, so it is
        // null before the view is built.
        Activity context = this.activity;
        Troll();
        return context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.activity = getActivity();
        // The host must be FileExplorerActivity with its Files page already created, or the casts
        // fail; copy and move use this page later.
        this.filesPage = ((FileListPage) ((FileExplorerActivity) this.activity).getFragment(FileUtils.FILES_ID));
        this.rootView = inflater.inflate(R.layout.home_category, container, false);
        // Reset so that the first setViewState, reached from updateStorageInfo below, is not
        // skipped as a repeat of a state left from an earlier view.
        this.currentState = ViewState.NONE;
        this.fileBrowser = new FileViewInteractionHub(this);
        this.fileBrowser.selectionMode = IntOption.SINGLE;
        this.fileBrowser.setInitialPath("/");
        this.iconHelper = new FileActionCallbacks(this.activity);
        this.favoriteAdapter = new FavoriteAdapter(this.activity, (ListView) this.rootView.findViewById(R.id.favorite_list), this, this.iconHelper);
        FavoriteAdapter favorites = this.favoriteAdapter;
        favorites.items.clear();
        Cursor favoriteCursor = favorites.favoriteDatabase.query();
        if (favoriteCursor != null) {
            favoriteCursor.close();
        }
        // seed the favorites table with the defaults when it was just created
        if (favorites.favoriteDatabase.isFirstCreate) {
            for (ListItem item : (ArrayList<ListItem>) FileUtils.getDefaultFavorites()) {
                favorites.favoriteDatabase.insert(item.title, item.path, item.type);
            }
        }
        favorites.load();
        this.cursorAdapter = new CategoryCursorAdapter(this.activity, this.fileBrowser, this.iconHelper);
        this.fileListView = ((ListView) this.rootView.findViewById(R.id.file_path_list));
        this.fileListView.setAdapter(this.cursorAdapter);
        RecyclerView categoryGrid = (RecyclerView) this.rootView.findViewById(R.id.id_recyclerview);
        // Three columns.
        categoryGrid.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        categoryGrid.setItemAnimator(new DefaultItemAnimator());
        // add the divider decoration to the grid
        categoryGrid.addItemDecoration(new ListDividerDecoration(this.rootView.getContext()));
        // The adapter is kept in a field and attached to the grid in one step.
        categoryGrid.setAdapter(this.recyclerAdapter = new HomeCategoryAdapter(getActivity()));
        // Taps on tiles reach openCategory through this listener.
        this.recyclerAdapter.listener = new CategoryClickListener(this);
        this.categoryHelper = new FileCategoryHelper(this.activity);
        // Must come after the adapters, helpers and hub above exist: it switches views, touches
        // the favorites adapter and refreshes the hub.
        updateStorageInfo();
        this.mediaReceiver = new MediaReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        // With a data scheme added, the filter only matches broadcasts whose data uses the file
        // scheme.
        filter.addDataScheme("file");
        // Registered here and unregistered in onDestroy(). Building the view twice without onDestroy() in between
        // registers a second receiver.
        this.activity.registerReceiver(this.mediaReceiver, filter);
        Log.e("HomeCategoryActivity",
                "PATH!!!!!!!!" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Log.e("HomeCategoryActivity",
                "PATH!!!!!!!!" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Log.e("HomeCategoryActivity",
                Environment.getExternalStorageDirectory() + "   " + System.getenv("SECONDARY_STORAGE"));
        View view = this.rootView;
        Troll();
        return view;
    }


    @Override
    public final String getDisplayPath(String path) {
        // Prefixes the category tab title to the path the hub passes in.
        String displayPath = getString(R.string.tab_category) + path;
        Troll();
        return displayPath;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Skipped on the category grid and whenever the current category is Favorite.
        if ((!isCategoryShown()) && (this.categoryHelper.category != FileCategory.Favorite)) {
            this.fileBrowser.updateMenuItems(menu);
        }
        Troll();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Filled only for the file-list and favorites views. A category tap turns the menu on, and
        // menu item 3 turns it off.
        if ((currentState == ViewState.FILE_LIST) || (currentState == ViewState.FAVORITE)) {
            this.fileBrowser.populateOptionsMenu(menu);
        }
        Troll();
    }

    /**
     * Download leaves this tab: it sends the Files page to the public Downloads folder and brings
     * that page forward. Any other category is re-queried only when the category changes or a
     * search text is given; after that the favorites or file-list view is shown. For example,
     * tapping the same category twice with an empty search queries once, and the second tap only
     * resets the view.
     */
    final void openCategory(FileCategory fileCategory, String search) {
        if (fileCategory == FileCategory.Download) {
            FileExplorerActivity explorer = (FileExplorerActivity) this.activity;
            String downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            ((FileListPage) explorer.getFragment(FileUtils.FILES_ID)).navigateTo(downloads);
            explorer.showFragment(FileUtils.FILES_ID);
        } else{
            if ((this.categoryHelper.category != fileCategory) || !search.equals("")) {
                this.categoryHelper.category = fileCategory;
                // Builds the display path from the hub's root path and the category's title
                // string. A category missing from categoryTitles would throw when the entry is
                // unboxed.
                this.fileBrowser.currentPath = (this.fileBrowser.rootPath + getString(((Integer) FileCategoryHelper.categoryTitles.get(this.categoryHelper.category)).intValue()));
                // Each category change resets sorting to date.
                this.fileBrowser.listOptions.sortKey = SortKey.date;
                this.fileBrowser.refreshFileList(search);
            }
            if (fileCategory == FileCategory.Favorite) {
                setViewState(ViewState.FAVORITE);
            } else {
                setViewState(ViewState.FILE_LIST);
            }
        }
        Troll();
    }

    @Override
    public final void onSortChanged(SortManager sortManager) {
        // A sort change re-runs the listing with no search text, so an active search is dropped.
        this.fileBrowser.refreshFileList("");
        Troll();
    }

    @Override
    public final void selectFile(FileEntry file) {
        Troll();
    }

    @Override
    public final void postTask(Runnable task) {
        // Runs at once when already on the UI thread, and otherwise queues the task there.
        this.activity.runOnUiThread(task);
        Troll();
    }

    @Override
    public final boolean loadFiles(String path, SortManager sortManager, String searchTemplate) {
        boolean listed = true;
        FileCategory fileCategory = this.categoryHelper.category;
        Cursor cursor = null;
        if ((fileCategory != FileCategory.Favorite) && (fileCategory != FileCategory.All)) {
            Uri uri = FileCategoryHelper.getContentUri(fileCategory);
            String selection = null;
            String[] selectionArgs = null;
            // Categories with no case here keep a null selection, which matches every row of the
            // URI.
            switch (CategorySwitchMap.selectionCase[fileCategory.ordinal()]) {
                case 1:
                    // the search text is bound as an argument, not spliced into the SQL
                    selection = "_display_name LIKE ?";
                    // A search for cat becomes %cat%, matching any display name that contains it.
                    // A % or _ inside the search text also acts as a wildcard.
                    selectionArgs = new String[] {"%" + searchTemplate + "%"};
                    break;
                case 2:
                    selection = FileCategoryHelper.getZipSelection();
                    break;
                case 3:
                    selection = "(mime_type == '" + FileUtils.MIME_TYPE_DOCUMENT + "')";
                    break;
                case 4:
                    selection = "mime_type='application/vnd.android.package-archive'";
                    break;
                case 5:
                    selection = "media_type IN (1,2,3) OR mime_type IN ('application/pdf','application/msword','application/vnd.android.package-archive')";
                    break;
            }
            String sortOrder = FileCategoryHelper.getOrderClause(sortManager.sortKey);
            if (fileCategory == FileCategory.Recent) {
                // Recent is capped at 100 rows by appending LIMIT to the sort order string.
                sortOrder = sortOrder + " LIMIT 100";
            }
            // An unknown URI is only logged. The cursor stays null, so the adapter gets null and
            // the empty view shows.
            if (uri == null) {
                Log.e("FileCategoryHelper", "invalid uri, category:" + fileCategory.name());
            } else {
                String[] projection = {FileColumns._ID, FileColumns.DATA, FileColumns.SIZE, FileColumns.DATE_MODIFIED};
                cursor = this.categoryHelper.context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            }

            // A null cursor counts as empty.
            setEmptyViewVisible((cursor == null) || (cursor.getCount() == 0));
            this.cursorAdapter.changeCursor(cursor);
        } else {
            listed = false;
        }
        Troll();
        return listed;
    }

    @Override
    public final View findViewById(int id) {
        View view = this.rootView.findViewById(id);
        Troll();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Troll();
    }

    @Override
    public final void addFile(FileEntry file) {
        this.fileBrowser.refreshFileList("");
        Troll();
    }

    @Override
    public final boolean handleMenuItem(int id) {
        boolean handled = false;
        this.fileBrowser.selectFocusedItem();
        switch (id) {
            default:
                break;
            case 3:
                setHasOptionsMenu(false);
                setViewState(ViewState.CATEGORY);
                handled = true;
                break;
            case 104: {
                ArrayList selected = this.fileBrowser.selectedFiles;
                if (selected.size() != 0) {
                    this.filesPage.copyFiles(selected);
                    ((FileExplorerActivity) this.activity).showFragment(FileUtils.FILES_ID);
                }
                this.fileBrowser.clearSelection(true);
                handled = true;
            }
            break;
            case 106: {
                ArrayList selected = this.fileBrowser.selectedFiles;
                if (selected.size() != 0) {
                    this.filesPage.moveFiles(selected);
                    ((FileExplorerActivity) this.activity).showFragment(FileUtils.FILES_ID);
                }
                this.fileBrowser.clearSelection(true);
                handled = true;
            }
            break;
        }
        Troll();
        return handled;
    }

    @Override
    public final boolean goBack() {
        boolean used = false;
        // Back is used only off the grid and the unavailable page, and only when the hub can move
        // up; otherwise the caller handles it.
        if (!isCategoryShown() && this.currentState != ViewState.UNAVAILABLE && this.fileBrowser != null) {
            used = this.fileBrowser.navigateUp();
        }
        Troll();
        return used;
    }

    @Override
    public final boolean isMenuItemHidden(int id) {
        // Menu items 100, 101, 105 and 117 are hidden on this tab.
        boolean hidden = id == 100 || id == 101 || id == 105 || id == 117;
        Troll();
        return hidden;
    }

    @Override
    public final void notifyDataChanged() {
        // The adapters are touched only on the UI thread.
        postTask(new RefreshAdaptersTask(this));
        Troll();
    }

    @Override
    public final FileActionCallbacks getIconHelper() {
        FileActionCallbacks helper = this.iconHelper;
        Troll();
        return helper;
    }

    @Override
    public final FileEntry getFileAt(int position) {
        FileEntry entry = this.cursorAdapter.getFileAt(position);
        Troll();
        return entry;
    }

    /**
     * Before returning the cached entries, fills the adapter's position cache with every cursor
     * row not yet cached. A row that fromCursor cannot read stays uncached, so the size check
     * fails again and the cursor is walked again on the next call.
     */
    @Override
    public final Collection getAllFiles() {
        CategoryCursorAdapter adapter = this.cursorAdapter;
        // When every row is already cached, the cursor is not walked.
        if (adapter.cache.size() != adapter.getCount()) {
            Cursor cursor = adapter.getCursor();
            if (cursor.moveToFirst()) {
                do {
                    Integer position = Integer.valueOf(cursor.getPosition());
                    if (!adapter.cache.containsKey(position)) {
                        FileEntry entry = CategoryCursorAdapter.fromCursor(cursor);
                        if (entry != null) {
                            adapter.cache.put(position, entry);
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        Collection files = adapter.cache.values();
        Troll();
        return files;
    }

    @Override
    public final int getItemCount() {
        int count = this.cursorAdapter.getCount();
        Troll();
        return count;
    }

    @Override
    public final Tab getTab() {
        Tab current = this.tab;
        Troll();
        return current;
    }

    @Override
    public final void onDataRefresh() {
        fileBrowser.refreshFileList("");
        Troll();
    }

    /**
     * Unregisters the media receiver, cancels a pending refresh and closes the list's cursor. This
     * is skipped when no activity was ever attached, since registration happens only after the
     * activity is set.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.activity != null) {
            this.activity.unregisterReceiver(this.mediaReceiver);
            if (this.refreshTimer != null) {
                this.refreshTimer.cancel();
            }
            this.cursorAdapter.changeCursor(null);
        }
        Troll();
    }

    /**
     * Each call cancels any pending timer and starts a new one, so a burst of calls ends in one
     * refresh a second after the last. For example, calls at 0 ms and 600 ms give a single refresh
     * at about 1600 ms.
     */
    public final void scheduleDelayedRefresh() {
        synchronized (this) {
            if (this.refreshTimer != null) {
                this.refreshTimer.cancel();
            }
            this.refreshTimer = new Timer();
            this.refreshTimer.schedule(new DelayedRefreshTask(this), 1000L);
        }
        Troll();
    }

}
