package com.miralin.fileexplorer;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.utils.FileUtils;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What the device gives the app in the tests: mounted external storage with files made for the
 * test, the media store stand-in, and the explorer as the launcher's Yes opens it.
 */
public final class AppHost {
    private static final List<Runnable> BACKGROUND = new ArrayList<Runnable>();

    public static File mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        ShadowStatFs.registerStats(root, 1000, 400, 250);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return root;
    }

    /** Makes a file with the given text, modified the given number of seconds after 2020-01-01. */
    public static File file(File root, String path, String text, long second) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        file.setLastModified((1577836800L + second) * 1000);
        return file;
    }

    /** The last explorer's controller, to pause and resume it as leaving and returning do. */
    public static ActivityController<FileExplorerActivity> explorerController;

    public static FileExplorerActivity explorer(Intent intent) {
        explorerController = Robolectric.buildActivity(FileExplorerActivity.class, intent).setup();
        idle();
        return explorerController.get();
    }

    /** Background tasks wait in a list until runBackground, so a test sees each step. */
    public static void deferBackground() {
        BACKGROUND.clear();
        ShadowPausedAsyncTask.overrideExecutor(BACKGROUND::add);
    }

    public static void runBackground() {
        idle();
        while (!BACKGROUND.isEmpty()) {
            BACKGROUND.remove(0).run();
            idle();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static FileListPage filesPage(FileExplorerActivity activity) {
        return (FileListPage) activity.getFragment(FileUtils.FILES_ID);
    }

    public static ListView list(FileExplorerActivity activity, int page) {
        ListView list = (ListView) activity.getFragment(page).getView().findViewById(R.id.file_path_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Taps the toolbar's menu item, as the shown page built it. */
    public static boolean menu(FileExplorerActivity activity, int id) {
        activity.invalidateOptionsMenu();
        idle();
        boolean done = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle();
        return done;
    }

    /** Long-presses the row and taps the context menu's item. */
    public static void contextMenu(ListView list, int position, int id) {
        list.showContextMenuForChild(list.getChildAt(position));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
                shadowOf(items).performItemClick(i);
            }
        }
        idle();
    }
}
