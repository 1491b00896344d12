package com.miralin.fileexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;

/**
 * The file operations, started from their menu items on the Files page, on files made for each
 * test, with their effect on disk, on the list and on the media store stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FileOperationsTest {
    private File root;
    private FileExplorerActivity activity;
    private FileListPage page;
    private FileViewInteractionHub hub;

    @Before
    public void setUp() throws Exception {
        // The distinct modification seconds (0, 30, 10) give each file its own date.
        root = new File(AppHost.mountStorage(), "w");
        AppHost.file(root, "dir/inner.txt", "x", 0);
        AppHost.file(root, "b.txt", "bbbbb", 30);
        AppHost.file(root, "a.mp3", "a", 10);
        // This must run before the explorer is built, so that the tasks it starts also wait for
        // runBackground.
        AppHost.deferBackground();
        activity = AppHost.explorer(new Intent());
        activity.showFragment(FileUtils.FILES_ID);
        page = AppHost.filesPage(activity);
        // The hub is reached through the list's click listener, whose owner field holds it.
        hub = ((FileItemClickListener) list().getOnItemClickListener()).owner;
        page.navigateTo(root.getPath());
    }

    /**
     * Fetched anew on each call because AppHost.list measures and lays out the view again, so the
     * child rows match the latest listing.
     */
    private ListView list() {
        return AppHost.list(activity, FileUtils.FILES_ID);
    }

    private void contextMenu(String name, int id) {
        // Positions come from the page's data, which match the list's children because the 4000 px
        // layout shows every row; an unknown name does nothing.
        for (int i = 0; i < page.getItemCount(); i++) {
            if (page.getFileAt(i).name.equals(name)) {
                AppHost.contextMenu(list(), i, id);
                return;
            }
        }
    }

    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < page.getItemCount(); i++) {
            names.append(page.getFileAt(i).name).append(' ');
        }
        // Names come in display order joined by single spaces, for example "dir a.mp3 b.txt"; an
        // empty listing gives an empty string.
        return names.toString().trim();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Types the name into the shown name dialog and confirms it. */
    private static void enter(String name) {
        // Casts the latest dialog, so the call fails if the last dialog shown is not a name
        // dialog.
        TextInputDialog dialog = (TextInputDialog) dialog();
        dialog.input.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
    }

    /** The media store's name for the path, null when it has no row. */
    private String media(File file) {
        // Matches on _data, the full path, so a moved or renamed file has no row left under its
        // old path.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] {"_display_name"}, "_data = ?", new String[] {file.getPath()}, null);
        String name = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return name;
    }

    private Button confirm() {
        return (Button) page.findViewById(R.id.button_moving_confirm);
    }

    @Test
    public void createsAFolderAndRefusesAnExistingNameAndAFailedMkdir() {
        AppHost.menu(activity, 100);
        enter("made");
        assertTrue(new File(root, "made").isDirectory());
        // The folder dir lists before the files, and then the names follow in alphabetical order.
        assertEquals("dir a.mp3 b.txt made", names());
        AppHost.menu(activity, 100);
        enter("made");
        assertEquals(activity.getString(R.string.fail_to_create_folder), message(dialog()));
        // The name "missing/made" needs a parent folder that does not exist, so the folder is not
        // created and the same error as for a duplicate appears.
        AppHost.menu(activity, 100);
        enter("missing/made");
        assertFalse(new File(root, "missing").exists());
        assertEquals(activity.getString(R.string.fail_to_create_folder), message(dialog()));
    }

    @Test
    public void renamesWithTheBaseNameSelectedAndUpdatesTheMediaStore() {
        assertEquals("b.txt", media(new File(root, "b.txt")));
        contextMenu("b.txt", 8);
        TextInputDialog dialog = (TextInputDialog) dialog();
        assertEquals("b.txt", dialog.input.getText().toString());
        // The selection ends at 1, the dot in "b.txt", as getNameSelection sets it, so typing
        // replaces only the base name.
        assertEquals(1, dialog.input.getSelectionEnd());
        enter("c.txt");
        assertTrue(new File(root, "c.txt").exists());
        assertEquals("dir a.mp3 c.txt", names());
        assertEquals(null, media(new File(root, "b.txt")));
        assertEquals("c.txt", media(new File(root, "c.txt")));
        contextMenu("c.txt", 8);
        // Renaming to the same name must leave the file in place.
        enter("c.txt");
        assertTrue(new File(root, "c.txt").exists());
        contextMenu("c.txt", 8);
        // a.mp3 exists already, so the rename is refused and a.mp3 keeps its one byte.
        enter("a.mp3");
        assertEquals(activity.getString(R.string.fail_to_rename), message(dialog()));
        assertTrue(new File(root, "c.txt").exists() && new File(root, "a.mp3").length() == 1);
        contextMenu("c.txt", 8);
        // The separator points the new name into a folder that does not exist, so the rename
        // fails.
        enter("no/d.txt");
        assertEquals(activity.getString(R.string.fail_to_rename), message(dialog()));
    }

    @Test
    public void deletesAfterConfirmingWithProgressAndRemovesTheMediaRows() {
        assertEquals("a.mp3", media(new File(root, "a.mp3")));
        // Rows 0 and 1 are dir and a.mp3, so the delete removes a folder together with its
        // contents and a file that has a media row.
        list().getChildAt(0).findViewById(R.id.file_checkbox_new).performClick();
        list().getChildAt(1).findViewById(R.id.file_checkbox_new).performClick();
        activity.actionMode.getMenu().performIdentifierAction(9, 0);
        assertEquals(activity.getString(R.string.operation_delete_confirm_message), message(dialog()));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // The progress dialog stays up while the deferred delete waits in the queue and closes
        // once runBackground has drained it.
        AlertDialog progress = dialog();
        assertTrue(progress.isShowing());
        AppHost.runBackground();
        assertFalse(progress.isShowing());
        assertFalse(new File(root, "dir").exists());
        assertFalse(new File(root, "a.mp3").exists());
        assertEquals(null, media(new File(root, "a.mp3")));
        assertEquals("b.txt", names());
    }

    @Test
    public void copiesAndMovesThroughTheMovingBarAndCancels() {
        contextMenu("b.txt", 104);
        assertEquals(View.VISIBLE, page.findViewById(R.id.moving_operation_bar).getVisibility());
        assertEquals(activity.getString(R.string.operation_paste_here), confirm().getText());
        page.navigateTo(new File(root, "dir").getPath());
        confirm().performClick();
        AppHost.runBackground();
        assertTrue(new File(root, "dir/b.txt").exists());
        assertTrue(new File(root, "b.txt").exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(root, "dir/b.txt").getPath()));
        assertEquals(View.GONE, page.findViewById(R.id.moving_operation_bar).getVisibility());
        // The page now shows dir, which holds the pasted copy beside inner.txt.
        assertEquals("b.txt inner.txt", names());

        page.navigateTo(root.getPath());
        assertEquals("a.mp3", media(new File(root, "a.mp3")));
        contextMenu("a.mp3", 106);
        assertEquals(activity.getString(R.string.operation_move_here), confirm().getText());
        page.navigateTo(new File(root, "dir").getPath());
        confirm().performClick();
        AppHost.runBackground();
        assertFalse(new File(root, "a.mp3").exists());
        assertTrue(new File(root, "dir/a.mp3").exists());
        assertEquals(null, media(new File(root, "a.mp3")));
        assertEquals("a.mp3", media(new File(root, "dir/a.mp3")));

        page.navigateTo(root.getPath());
        // dir/b.txt exists from the copy above, and a move does not replace an existing file, so
        // both files remain.
        contextMenu("b.txt", 106);
        page.navigateTo(new File(root, "dir").getPath());
        confirm().performClick();
        AppHost.runBackground();
        assertTrue(new File(root, "b.txt").exists() && new File(root, "dir/b.txt").exists());

        contextMenu("b.txt", 104);
        page.findViewById(R.id.button_moving_cancel).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.moving_operation_bar).getVisibility());
        // Cancelling clears the clipboard, so nothing is left to paste.
        assertFalse(hub.isPasteAvailable());
    }

    @Test
    public void aFolderCannotBeMovedIntoItself() {
        // The confirm button is enabled outside dir and disabled inside it, because canPasteTo
        // finds that dir holds the target.
        contextMenu("dir", 106);
        assertTrue(confirm().isEnabled());
        page.navigateTo(new File(root, "dir").getPath());
        assertFalse(confirm().isEnabled());
    }

    @Test
    public void copiesFromACategoryList() {
        activity.showFragment(FileUtils.CATEGORY_ID);
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.id_recyclerview);
        // The first grid cell opens a category list whose first row is a.mp3; copying it switches
        // to the Files page to choose the target.
        grid.getChildAt(0).performClick();
        AppHost.idle();
        AppHost.contextMenu(AppHost.list(activity, FileUtils.CATEGORY_ID), 0, 104);
        assertTrue(page.isVisible());
        page.navigateTo(new File(root, "dir").getPath());
        confirm().performClick();
        AppHost.runBackground();
        assertTrue(new File(root, "dir/a.mp3").exists());
        activity.showFragment(FileUtils.CATEGORY_ID);
        AppHost.idle();
        // Two rows after showing the category again, the original and the copy, so the list
        // reloads when it is shown again.
        assertEquals(2, AppHost.list(activity, FileUtils.CATEGORY_ID).getAdapter().getCount());
    }

    @Test
    public void copiesThePathOfTheOneSelectedEntry() {
        // With one entry selected, its absolute path goes to the system clipboard as text.
        contextMenu("b.txt", 118);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(new File(root, "b.txt").getPath(), clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void sendsFilesAndRefusesAFolder() {
        contextMenu("b.txt", 7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(Uri.fromFile(new File(root, "b.txt")), intent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Rows 1 and 2 are a.mp3 and b.txt, so two files go out in one ACTION_SEND_MULTIPLE.
        list().getChildAt(1).findViewById(R.id.file_checkbox_new).performClick();
        list().getChildAt(2).findViewById(R.id.file_checkbox_new).performClick();
        activity.actionMode.getMenu().performIdentifierAction(7, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals(2, intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // A folder cannot be sent: an error dialog appears and no activity is started.
        contextMenu("dir", 7);
        assertEquals(activity.getString(R.string.error_info_cant_send_folder), message(dialog()));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void showsTheDetailsWithTheFolderSizeComputedInTheBackground() {
        contextMenu("dir", 10);
        AlertDialog dialog = dialog();
        assertTrue(dialog instanceof FileDetailDialog);
        TextView size = (TextView) dialog.findViewById(R.id.information_size);
        // The size reads 0 until the deferred task sums dir's contents, the one byte of inner.txt.
        assertEquals("0 bytes", size.getText().toString());
        AppHost.runBackground();
        assertEquals("1 bytes", size.getText().toString());
        assertEquals(new File(root, "dir").getPath(), ((TextView) dialog.findViewById(R.id.information_location)).getText());
        assertTrue(((CheckBox) dialog.findViewById(R.id.information_canread)).isChecked());
        assertTrue(((CheckBox) dialog.findViewById(R.id.information_canwrite)).isChecked());
    }
}
