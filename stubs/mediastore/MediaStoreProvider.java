// Stand-in for the device's media store (the "media" content provider, which the host has none
// of): one table of the files really on external storage, with the columns the app reads. Each
// query first adds the files not yet in it, as the device's scanner would; deletes and updates
// change the rows, so rows of files that are gone stay until the app deletes them. Tests and the
// start command register it; the manifest does not.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;

public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " _size INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER)");
        return true;
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
                continue;
            }
            String name = file.getName();
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            int mediaType = mime == null ? 0 : mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2
                    : mime.startsWith("video/") ? 3 : 0;
            db.execSQL("INSERT INTO files (_data, _display_name, _size, date_modified, mime_type, media_type)"
                    + " SELECT ?, ?, ?, ?, ?, ? WHERE NOT EXISTS (SELECT 1 FROM files WHERE _data = ?)",
                    new Object[] {file.getPath(), name, file.length(), file.lastModified() / 1000, mime, mediaType,
                            file.getPath()});
        }
    }

    /** The rows that the URI's collection holds: images, audio, video or all files. */
    private static String where(Uri uri, String selection) {
        String collection = uri.getPathSegments().get(1);
        String type = collection.equals("images") ? "media_type = 1" : collection.equals("audio") ? "media_type = 2"
                : collection.equals("video") ? "media_type = 3" : null;
        if (type == null || selection == null) {
            return type == null ? selection : type;
        }
        return type + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan(Environment.getExternalStorageDirectory());
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
