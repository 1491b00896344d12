/*
 * Backs a category file list with a database cursor, building one FileEntry per row and caching it
 * by row position. getFileAt answers from the cache first. Otherwise it resolves the row's path
 * through fromCursor and falls back to the raw columns when that gives null. bindView uses
 * getFileAt and then hands the row to RowBinder and a CheckBoxClickListener. changeCursor empties
 * the cache before swapping cursors, so cached positions never outlive the cursor they came from.
 */
package com.miralin.fileexplorer.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;

import com.miralin.fileexplorer.CheckBoxClickListener;
import com.miralin.fileexplorer.FileViewInteractionHub;
import com.miralin.fileexplorer.RowBinder;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.util.HashMap;

/**
 * Cursor adapter that turns rows into FileEntry objects and caches them by position. It reads
 * column 0 as dbId, 1 as path, 2 as size and 3 as lastModified.
 */
public final class CategoryCursorAdapter extends CursorAdapter {

	/**
	 * Maps an Integer position to a FileEntry, which may be null. Because containsKey is checked,
	 * a cached null still counts as a hit, and that position is not read again.
	 */
	public HashMap cache;
	private Context context;

	private FileViewInteractionHub owner;
	private FileActionCallbacks callbacks;

	private final LayoutInflater inflater;

	public CategoryCursorAdapter(Context context, FileViewInteractionHub owner, FileActionCallbacks callbacks) {
		// Starts with no cursor and auto-requery off; rows appear only after changeCursor supplies
		// a cursor.
		super(context, null, false);
		this.cache = new HashMap();
		this.inflater = LayoutInflater.from(context);
		this.owner = owner;
		this.callbacks = callbacks;
		this.context = context;
		Troll();
	}

	public static FileEntry fromCursor(Cursor cursor) {
		// Reads the cursor at its current row. Null or empty cursors give null; otherwise the
		// result is whatever FileUtils.getFileInfo returns for the path, which may be null.
		if (cursor == null || cursor.getCount() == 0) {
			return null;
		}
		String path = cursor.getString(1);
		return FileUtils.getFileInfo(path);
	}

	public final FileEntry getFileAt(int position) {
		FileEntry file = null;
		if (this.cache.containsKey(Integer.valueOf(position))) {
			file = (FileEntry) this.cache.get(Integer.valueOf(position));
			Troll();
			return file;
		}
		// CursorAdapter.getItem moves the cursor to position and returns it, so every column read
		// below refers to that row.
		Cursor cursor = (Cursor) getItem(position);
		file = fromCursor(cursor);
		// If getFileInfo gives null for a non-empty cursor, the entry is filled directly from the
		// columns. Otherwise only dbId is taken from column 0.
		if (file == null) {
			if (cursor == null || cursor.getCount() == 0) {
				file = null;
			} else {
				file = new FileEntry();
				// The fallback entry is marked as not existing, and its size and date come from
				// columns 2 and 3 of the row.
				file.exists = false;
				file.dbId = cursor.getLong(0);
				file.path = cursor.getString(1);
				file.name = FileUtils.getNameFromPath(file.path);
				file.size = cursor.getLong(2);
				file.lastModified = cursor.getLong(3);
			}
		} else {
			// The entry built from the path still takes dbId from column 0, tying it back to its
			// database row.
			file.dbId = cursor.getLong(0);
		}
		// Null results are cached too, so a position that produced nothing is not looked up again
		// until changeCursor clears the cache.
		this.cache.put(Integer.valueOf(position), file);
		Troll();
		return file;
	}

	@Override
	public final void bindView(View row, Context context, Cursor cursor) {
		// The cursor's own position is used as the key, so bindView and direct getFileAt calls
		// share cache entries.
		FileEntry file = getFileAt(cursor.getPosition());
		// A new CheckBoxClickListener is set on every bind, replacing any listener left from the
		// row's earlier use.
		RowBinder.bind(this.context, row, file, this.callbacks, this.owner);
		((CheckBox) row.findViewById(R.id.file_checkbox_new)).setOnClickListener(new CheckBoxClickListener(this.context, this.owner));
		Troll();
	}

	@Override
	public final void changeCursor(Cursor cursor) {
		// Cleared before super.changeCursor swaps cursors, so entries cached for the old cursor
		// can never answer for the new one.
		this.cache.clear();
		super.changeCursor(cursor);
		Troll();
	}

	@Override
	public final View newView(Context context, Cursor cursor, ViewGroup parent) {
		View row = this.inflater.inflate(R.layout.category_filelist_item, parent, false);
		Troll();
		return row;
	}
    
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    public String Troll(){
        trollvar1="We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 * 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 =5.8;
        String varmethod1= trollvar1.concat(trollvar2);
        int varmethod2= trollvar3+ trollvar4;
        double varmethod3 =trollvar6 -trollvar5;
        double varmethod4 =varmethod2+varmethod3;
        return   varmethod1.concat( String.valueOf(varmethod4 ) );
    }
}
