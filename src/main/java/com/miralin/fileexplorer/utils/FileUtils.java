package com.miralin.fileexplorer.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.DateFormat;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import com.miralin.fileexplorer.ListItem;
import com.miralin.fileexplorer.model.FileEntry;
import com.kabum.mixplorer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Path, size and storage helpers shared by the pages and the file operations.
 */
public final class FileUtils {
    /** Page indexes in FileExplorerActivity: the category page and the Files page. */
    public static final int CATEGORY_ID = 0;
    public static final int FILES_ID = 1;
    public static final String MIME_TYPE_DOCUMENT = "text/plain";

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

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Total and free bytes of external storage, or null when it is not mounted.
     */
    public static StorageInfo getStorageInfo() {
        if (!isSdCardMounted()) {
            return null;
        }
        StatFs statFs = new StatFs(getStorageRoot());
        StorageInfo info = new StorageInfo();
        info.total = statFs.getTotalBytes();
        info.available = statFs.getAvailableBytes();
        return info;
    }

    /**
     * The size in the largest unit that keeps it at 1 or more, for example "1.5 MB".
     */
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }

    public static String formatDateTime(Context context, long time) {
        return DateFormat.getDateFormat(context).format(time) + " " + DateFormat.getTimeFormat(context).format(time);
    }

    /**
     * The entry for an existing file, or null when there is none.
     */
    public static FileEntry getFileInfo(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileEntry entry = new FileEntry();
        entry.path = file.getAbsolutePath();
        entry.name = file.getName();
        entry.isDirectory = file.isDirectory();
        entry.size = file.isDirectory() ? 0 : file.length();
        entry.lastModified = file.lastModified();
        entry.canRead = file.canRead();
        entry.canWrite = file.canWrite();
        entry.isHidden = file.isHidden();
        return entry;
    }

    /**
     * The public folders of external storage that a first run offers as favorites.
     */
    public static ArrayList getDefaultFavorites() {
        ArrayList<ListItem> list = new ArrayList<ListItem>();
        String[] folders = {Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MUSIC};
        for (String folder : folders) {
            list.add(new ListItem(folder, Environment.getExternalStoragePublicDirectory(folder).getAbsolutePath(), R.mipmap.likes_folder));
        }
        return list;
    }

    public static String getNameFromPath(String path) {
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    public static String makePath(String path, String name) {
        return path.endsWith(File.separator) ? path + name : path + File.separator + name;
    }

    public static String normalizePath(String path) {
        return new File(path).getAbsolutePath();
    }

    /**
     * True when target is the folder itself or lies below it.
     */
    public static boolean isWithin(String folder, String target) {
        return target.equals(folder) || target.startsWith(makePath(folder, ""));
    }

    public static String getFileExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static String getFileBaseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /**
     * The name with its base name selected, so that typing keeps the extension.
     */
    public static NameSelection getNameSelection(String name) {
        int dot = name.lastIndexOf('.');
        return new NameSelection(name, dot > 0 ? dot : name.length());
    }

    public static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }

    public static void updateActionMode(ActionMode actionMode, Context context, int count) {
        if (actionMode != null) {
            actionMode.setTitle(context.getString(R.string.multi_select_title, count));
        }
    }
}
