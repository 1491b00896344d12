/*
 * Runs the app from its launcher screen through to the Files page and prints what each screen
 * shows, with ConfigServer serving the XML named by the config system property and
 * MediaStoreProvider registered under the media authority. External storage is marked mounted,
 * given disk stats and filled with four files in common media folders before any activity starts.
 * The splash screen's Yes click produces the intent that builds FileExplorerActivity, whose
 * category grid is then opened entry by entry. The HTTPS server is stopped in finally, so its port
 * is released even when a step throws.
 */
package com.miralin.fileexplorer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.kabum.mixplorer.R;
import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.SplashScreen;
import com.miralin.fileexplorer.utils.FileUtils;
import com.sun.net.httpserver.HttpsServer;

import configserver.ConfigServer;
import mediastore.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileWriter;

/**
 * The start command (see README): runs the launcher activity in its host, with the config
 * stand-in serving -Dconfig (by default stubs/configserver/xmlstructure.xml) and the media store
 * stand-in, and prints what the screens show. Not part of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Start {

    @Test
    public void start() throws Exception {
        // Without the config property, the bundled xmlstructure.xml is served.
        HttpsServer server = ConfigServer.start(new File(System.getProperty("config", "stubs/configserver/xmlstructure.xml")));
        // Queries to the media authority go to MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        // Public directories are rooted at the same folder, so Music, Pictures and Download
        // resolve under it.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        // 1 << 20 blocks in total with 1 << 18 free and available, so a quarter of the storage
        // reads as free.
        ShadowStatFs.registerStats(root, 1 << 20, 1 << 18, 1 << 18);
        // Each file holds its own relative path as text, so the files differ in size.
        for (String name : new String[] {"Music/song.mp3", "Pictures/photo.jpg", "Download/notes.txt", "Documents/a.zip"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            FileWriter writer = new FileWriter(file);
            writer.write(name);
            writer.close();
        }
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            System.out.println("Splash: " + text(splash.findViewById(R.id.eulaText)));
            System.out.println("Buttons: " + text(splash.findViewById(R.id.yesButton)) + " | "
                    + text(splash.findViewById(R.id.noButton)) + " | " + text(splash.findViewById(R.id.rateButton)));
            splash.findViewById(R.id.yesButton).performClick();
            // Lets the click's posted work run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Yes opens: " + next.getComponent().getShortClassName());

            FileExplorerActivity explorer = Robolectric.buildActivity(FileExplorerActivity.class, next).setup().get();
            RecyclerView grid = (RecyclerView) explorer.findViewById(R.id.id_recyclerview);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < grid.getChildCount(); i++) {
                titles.append(text(grid.getChildAt(i).findViewById(R.id.id_num))).append(' ');
            }
            System.out.println("Home: " + titles);
            System.out.println("Storage: " + text(explorer.findViewById(R.id.sdcard_capacity)) + ", "
                    + text(explorer.findViewById(R.id.sdcard_available)));
            // Grid positions 0, 2, 3, 4 and 8. Each list is backed by a Cursor whose column 1
            // starts with the storage path, which is cut off to print paths relative to root;
            // onBackPressed returns to the grid before the next click.
            for (int i : new int[] {0, 2, 3, 4, 8}) {
                grid.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                ListView list = (ListView) explorer.findViewById(R.id.file_path_list);
                StringBuilder files = new StringBuilder();
                for (int j = 0; j < list.getAdapter().getCount(); j++) {
                    files.append(((Cursor) list.getAdapter().getItem(j)).getString(1).substring(root.getPath().length())).append(' ');
                }
                System.out.println("  " + text(grid.getChildAt(i).findViewById(R.id.id_num)) + ": " + files);
                explorer.onBackPressed();
            }
            explorer.showFragment(FileUtils.FILES_ID);
            ListView page = (ListView) explorer.getFragment(FileUtils.FILES_ID).getView().findViewById(R.id.file_path_list);
            StringBuilder files = new StringBuilder();
            for (int j = 0; j < page.getAdapter().getCount(); j++) {
                // Unlike the category lists, Files page items are printed through their toString.
                files.append(page.getAdapter().getItem(j)).append(' ');
            }
            System.out.println("Files page at " + root + ": " + files);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Casts to TextView and turns line breaks into spaces so each screen prints on one line.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString().replace('\n', ' ');
    }
}
