/*
 * Robolectric tests for the explorer's category fragment, run against mounted storage holding two
 * songs in Music, one file each in Pictures, Documents and Download, and a zip at the top. open
 * clicks a grid entry by position and returns the names the fragment then lists. broadcast changes
 * the storage state and sends the matching media intent. The tests cover the nine grid entries and
 * storage bar, unmount and remount, each category's contents and order, the hundred-file cap on
 * Recent, the jump to the Files page for Download, and the favorites list and its toggle.
 */
package com.miralin.fileexplorer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.AppHost;
import com.miralin.fileexplorer.operation.FavoritesDatabase;
import com.miralin.fileexplorer.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The category page of the explorer: grid, storage bar, category lists, Download and favorites.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private File root;
    private FileExplorerActivity activity;
    private HomeCategoryFragment home;

    @Before
    public void setUp() throws Exception {
        root = AppHost.mountStorage();
        // The expected category lists put higher last arguments first, so 30 comes before 10.
        AppHost.file(root, "Music/old.mp3", "a", 10);
        AppHost.file(root, "Music/new.mp3", "b", 30);
        AppHost.file(root, "Pictures/p.jpg", "c", 20);
        AppHost.file(root, "Documents/d.txt", "d", 20);
        AppHost.file(root, "x.zip", "e", 20);
        AppHost.file(root, "Download/y.apk", "f", 40);
        activity = AppHost.explorer(new Intent());
        home = (HomeCategoryFragment) activity.getFragment(FileUtils.CATEGORY_ID);
    }

    private boolean shown(int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Positions follow the grid order checked in showsTheNineCategoriesAndTheStorageBar, so 0 is
     * Music and 8 is Recent; names are joined by spaces and trimmed, so an empty category gives an
     * empty string.
     */
    private String open(int category) {
        ((RecyclerView) home.findViewById(R.id.id_recyclerview)).getChildAt(category).performClick();
        AppHost.idle();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < home.getItemCount(); i++) {
            names.append(home.getFileAt(i).name).append(' ');
        }
        return names.toString().trim();
    }

    private void broadcast(String state, String action) throws InterruptedException {
        // The state is set before the broadcast so the receiver sees the new state; the second
        // idle, after a 1.5 s pause, runs anything posted to the main looper in the meantime.
        ShadowEnvironment.setExternalStorageState(state);
        activity.sendBroadcast(new Intent(action, Uri.fromFile(root)));
        AppHost.idle();
        Thread.sleep(1500);
        AppHost.idle();
    }

    @Test
    public void showsTheNineCategoriesAndTheStorageBar() {
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.id_recyclerview);
        String[] titles = {"Music", "Video", "Picture", "Document", "Zip", "Apk", "Download", "Favorite", "Recent"};
        assertEquals(9, grid.getChildCount());
        for (int i = 0; i < 9; i++) {
            assertEquals(titles[i], ((TextView) grid.getChildAt(i).findViewById(R.id.id_num)).getText());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.home_list_icon)).getDrawable());
        }
        // Free space is about a quarter of capacity (1000 KB of 3.9 MB), so the bar shows a used
        // share of 75.
        assertEquals("Capacity: 3.9 MB", ((TextView) home.findViewById(R.id.sdcard_capacity)).getText());
        assertEquals("Free: 1000.0 KB", ((TextView) home.findViewById(R.id.sdcard_available)).getText());
        assertEquals(75, ((ProgressBar) home.findViewById(R.id.sdcard_progressbar)).getProgress());
        assertTrue(grid.isShown() && home.findViewById(R.id.sdcard_progressbar).isShown());
    }

    @Test
    public void storageGoingAwayShowsTheUnavailablePageAndComingBackRestoresTheList() throws Exception {
        // A category list is open when storage goes away, so it is the list that must be hidden
        // and then shown again.
        open(0);
        broadcast(Environment.MEDIA_UNMOUNTED, Intent.ACTION_MEDIA_UNMOUNTED);
        assertTrue(shown(R.id.sd_not_available_page));
        assertEquals(View.GONE, home.findViewById(R.id.file_path_list).getVisibility());
        broadcast(Environment.MEDIA_MOUNTED, Intent.ACTION_MEDIA_MOUNTED);
        assertEquals(View.GONE, home.findViewById(R.id.sd_not_available_page).getVisibility());
        assertTrue(shown(R.id.file_path_list));
    }

    @Test
    public void eachCategoryListsItsFilesNewestFirstAndBackReturnsToTheGrid() {
        // Music lists new.mp3 (30) before old.mp3 (10); back after each category returns to the
        // grid.
        assertEquals("new.mp3 old.mp3", open(0));
        activity.onBackPressed();
        assertTrue(shown(R.id.category_page));
        // No file matches Video, so the list is empty and the activity's empty view shows.
        assertEquals("", open(1));
        assertTrue(activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        assertEquals("p.jpg", open(2));
        activity.onBackPressed();
        assertEquals("d.txt", open(3));
        activity.onBackPressed();
        assertEquals("x.zip", open(4));
        activity.onBackPressed();
        assertEquals("y.apk", open(5));
        activity.onBackPressed();
        // Recent is expected to hold y.apk, new.mp3, p.jpg and old.mp3 in descending last argument
        // (40, 30, 20, 10), without d.txt or x.zip.
        assertEquals("y.apk new.mp3 p.jpg old.mp3", open(8));
    }

    @Test
    public void recentStopsAtAHundredFiles() throws Exception {
        // 101 more images with last arguments 0 to 100, one more than Recent lists.
        for (int i = 0; i < 101; i++) {
            AppHost.file(root, "Pictures/many" + i + ".png", "", i);
        }
        open(8);
        assertEquals(100, home.getItemCount());
    }

    @Test
    public void downloadOpensTheFilesPageAtTheDownloadsFolder() {
        // Download does not list inside the fragment; it switches to the Files page at
        // root/Download.
        open(6);
        FileListPage files = AppHost.filesPage(activity);
        assertTrue(files.isVisible());
        assertEquals(new File(root, "Download").getPath(), files.fileBrowser.currentPath);
        assertEquals("y.apk", files.getFileAt(0).name);
    }

    @Test
    public void favoritesAreSeededOnceShownAndOpenedAndTheToggleAddsTheFolder() throws Exception {
        // With DCIM present, opening Favorite shows three entries.
        new File(root, "DCIM").mkdirs();
        open(7);
        ListView favorites = (ListView) home.findViewById(R.id.favorite_list);
        assertTrue(favorites.getVisibility() == View.VISIBLE);
        assertEquals(3, favorites.getAdapter().getCount());
        // A second explorer leaves the database at three rows, so the entries are not added twice.
        activity = AppHost.explorer(new Intent());
        assertEquals(3, FavoritesDatabase.getInstance().query().getCount());
        home = (HomeCategoryFragment) activity.getFragment(FileUtils.CATEGORY_ID);
        favorites = (ListView) home.findViewById(R.id.favorite_list);
        favorites.performItemClick(null, 0, 0);
        FileListPage files = AppHost.filesPage(activity);
        assertEquals(new File(root, "Download").getPath(), files.fileBrowser.currentPath);
        files.navigateTo(new File(root, "Pictures").getPath());
        // Item 101 adds the current folder to favorites, refreshes the favorites list to four rows
        // and shows a snackbar; using it again removes the folder.
        AppHost.menu(activity, 101);
        assertTrue(FavoritesDatabase.getInstance().isFavorite(new File(root, "Pictures").getPath()));
        assertEquals(4, favorites.getAdapter().getCount());
        assertEquals("Added to favorites", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        AppHost.menu(activity, 101);
        assertEquals(false, FavoritesDatabase.getInstance().isFavorite(new File(root, "Pictures").getPath()));
    }
}
