/*
 * Robolectric tests for the explorer's Files page, run against a folder named w under the mounted
 * storage that setUp fills with one subfolder, three files and a dot-prefixed file. Every test
 * goes through open, which builds the explorer activity from an intent, shows the Files fragment,
 * reaches the FileViewInteractionHub through the list's click listener and navigates to w. The
 * helpers names and tap then read and drive the list by file name. DisplaySettings is a
 * process-wide singleton, so showSystem is cleared after every test.
 */
package com.miralin.fileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.activity.SettingActivity;
import com.miralin.fileexplorer.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The Files page of the explorer on a folder made for each test.
 */
@RunWith(RobolectricTestRunner.class)
public class FilesPageTest {
    /**
     * Working folder; its parent is the storage folder, which goBack can reach but not leave.
     */
    private File root;
    private FileExplorerActivity activity;
    private FileListPage page;
    private FileViewInteractionHub hub;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        root = new File(AppHost.mountStorage(), "w");
        new File(root, "dir").mkdirs();
        AppHost.file(root, "dir/inner.txt", "x", 0);
        // The files differ in content length (a.log 1, c.txt 3, b.txt 5 characters) and in the
        // last argument (10, 20, 30), which is what lets the sort tests tell orders apart;
        // inner.txt only appears once dir is opened.
        AppHost.file(root, "b.txt", "bbbbb", 30);
        AppHost.file(root, "a.log", "a", 10);
        AppHost.file(root, "c.txt", "ccc", 20);
        AppHost.file(root, ".hidden", "h", 0);
        open(new Intent());
    }

    @After
    public void resetSetting() {
        // showSystem is switched on by the hidden-file and settings tests and would otherwise leak
        // .hidden into later tests.
        DisplaySettings.getInstance().showSystem = false;
    }

    /**
     * The Files fragment is shown first so the page and its view exist; the list is looked up
     * last, after navigateTo has filled it.
     */
    private void open(Intent intent) {
        activity = AppHost.explorer(intent);
        activity.showFragment(FileUtils.FILES_ID);
        page = AppHost.filesPage(activity);
        hub = hubOf(page);
        page.navigateTo(root.getPath());
        list = AppHost.list(activity, FileUtils.FILES_ID);
    }

    private static FileViewInteractionHub hubOf(FileListPage page) {
        // The hub is reached through the owner field of the list's FileItemClickListener, so this
        // cast holds only while the page installs that listener on R.id.file_path_list.
        return ((FileItemClickListener) page.getView().<ListView>findViewById(R.id.file_path_list).getOnItemClickListener()).owner;
    }

    /**
     * Uses the page's adapter order rather than the row views; names are joined by single spaces
     * and trimmed, so an empty folder gives an empty string.
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < page.getItemCount(); i++) {
            names.append(page.getFileAt(i).name).append(' ');
        }
        return names.toString().trim();
    }

    private void tap(String name) {
        // Looked up again on each tap so a tap after navigation or after reopening uses the
        // current ListView; getChildAt(i) relies on every row being laid out, which these small
        // folders allow.
        list = AppHost.list(activity, FileUtils.FILES_ID);
        for (int i = 0; i < page.getItemCount(); i++) {
            if (page.getFileAt(i).name.equals(name)) {
                list.performItemClick(list.getChildAt(i), i, 0);
            }
        }
        // Runs the work the click posted to the main looper before the caller checks the result.
        AppHost.idle();
    }

    @Test
    public void listsFoldersFirstInTheChosenOrder() {
        assertEquals("dir a.log b.txt c.txt", names());
        // Folders stay first in every order. Item 12 orders the files by ascending content length
        // (1, 3, 5), item 13 by descending last AppHost.file argument (30, 20, 10), and items 14
        // and 15 both give name order.
        AppHost.menu(activity, 12);
        assertEquals("dir a.log c.txt b.txt", names());
        AppHost.menu(activity, 13);
        assertEquals("dir b.txt c.txt a.log", names());
        AppHost.menu(activity, 14);
        assertEquals("dir a.log b.txt c.txt", names());
        AppHost.menu(activity, 15);
        assertEquals("dir a.log b.txt c.txt", names());
    }

    @Test
    public void showsSystemFilesOnlyWhenAskedTo() {
        // Item 117 toggles: the first use adds .hidden, sorted by name among the files, and the
        // second removes it again.
        AppHost.menu(activity, 117);
        assertEquals("dir .hidden a.log b.txt c.txt", names());
        AppHost.menu(activity, 117);
        assertEquals("dir a.log b.txt c.txt", names());
    }

    @Test
    public void foldersOpenOnTapAndThroughThePathBarAndBackStopsAtTheRoot() {
        tap("dir");
        assertEquals(new File(root, "dir").getPath(), hub.currentPath);
        assertEquals("inner.txt", names());
        LinearLayout bar = (LinearLayout) page.findViewById(R.id.id_layout_path_container);
        // For w/dir the bar holds the storage label, a middle entry that leads back to w, and dir.
        assertEquals(3, bar.getChildCount());
        assertEquals("SD card", ((TextView) bar.getChildAt(0)).getText());
        assertEquals("dir", ((TextView) bar.getChildAt(2)).getText());
        bar.getChildAt(1).performClick();
        assertEquals(root.getPath(), hub.currentPath);
        tap("dir");
        // Back climbs one folder per call, dir to w and w to the storage folder, then returns
        // false there.
        assertTrue(page.goBack());
        assertEquals(root.getPath(), hub.currentPath);
        assertTrue(page.goBack());
        assertEquals(root.getParent(), hub.currentPath);
        assertFalse(page.goBack());
        page.navigateTo("/");
        assertEquals(0, bar.getChildCount());
    }

    @Test
    public void selectAllAndTheCheckboxesDriveTheActionMode() {
        // Item 16 selects the four listed entries, dir included and .hidden not listed; inside the
        // action mode the same id clears the selection.
        AppHost.menu(activity, 16);
        assertEquals(4, hub.selectedFiles.size());
        assertTrue(page.getFileAt(0).selected);
        assertEquals("4 selected", activity.actionMode.getTitle());
        activity.actionMode.getMenu().performIdentifierAction(16, 0);
        assertEquals(0, hub.selectedFiles.size());
        activity.actionMode.finish();
        // With the mode finished, checking one box starts it again, and the selected object is the
        // adapter's own entry.
        list = AppHost.list(activity, FileUtils.FILES_ID);
        CheckBox box = (CheckBox) list.getChildAt(1).findViewById(R.id.file_checkbox_new);
        box.performClick();
        assertEquals("1 selected", activity.actionMode.getTitle());
        assertSame(page.getFileAt(1), hub.selectedFiles.get(0));
        // Unchecking the last file empties the selection and ends the action mode, leaving the
        // activity's field null.
        box.performClick();
        assertNull(activity.actionMode);
        assertEquals(0, hub.selectedFiles.size());
    }

    @Test
    public void tappingAFileStartsItsViewer() {
        tap("c.txt");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(Uri.fromFile(new File(root, "c.txt")), intent.getData());
    }

    @Test
    public void pickModeReturnsTheTappedFileOrCancels() {
        // ACTION_GET_CONTENT with text/plain limits the list to folders and .txt files, so a.log
        // drops out; tapping a file finishes with its URI.
        open(new Intent(Intent.ACTION_GET_CONTENT).setType("text/plain"));
        assertTrue(page.isVisible());
        assertEquals("dir b.txt c.txt", names());
        tap("b.txt");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.fromFile(new File(root, "b.txt")), shadowOf(activity).getResultIntent().getData());
        // ACTION_PICK shows a cancel button that ends the activity with RESULT_CANCELED.
        open(new Intent(Intent.ACTION_PICK));
        page.findViewById(R.id.button_pick_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void settingsOpensTheSettingsAndExitCloses() {
        AppHost.menu(activity, 17);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the settings activity is built from it
        // here.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(DisplaySettings.getInstance().showSystem);
        // Pausing and resuming the explorer makes the Files page list .hidden under the new
        // setting.
        AppHost.explorerController.pause().resume();
        assertEquals("dir .hidden a.log b.txt c.txt", names());
        AppHost.menu(activity, 18);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theApplicationKeepsOneTracker() {
        FileExplorerApplication application = (FileExplorerApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.getTracker());
        // getTracker returns the same non-null object on repeated calls.
        assertSame(application.getTracker(), application.getTracker());
    }
}
