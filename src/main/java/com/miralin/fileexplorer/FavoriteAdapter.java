/*
 * Links the favorites database to a ListView. The constructor registers this object as the
 * database's change listener, binds a row adapter over the shared items list and takes item
 * clicks. Each reported change runs load(), which rebuilds the items from a fresh cursor. A tap
 * either moves the Files page to the folder and shows it, or opens the file with a view intent.
 */
package com.miralin.fileexplorer;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.operation.FavoritesDatabase;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;

import java.util.ArrayList;

/**
 * The favorites list of the home page: loads the favorites table into its rows, reloads it when
 * the table changes, and opens a tapped favorite, a folder in the Files page, a file in its viewer.
 */
public final class FavoriteAdapter implements FavoritesDatabase.Listener, AdapterView.OnItemClickListener {
	/**
	 * Shared with the row adapter by reference; load() clears and refills this same list instead
	 * of replacing it, which keeps the adapter's view of it current.
	 */
	public ArrayList<ListItem> items = new ArrayList<ListItem>();
	public FavoritesDatabase favoriteDatabase;
	public com.miralin.fileexplorer.adapter.FavoriteAdapter adapter;
	private final ListView listView;
	private final FileExplorerHost host;

	public FavoriteAdapter(Context context, ListView listView, FileExplorerHost host,
			FileActionCallbacks callbacks) {
		this.listView = listView;
		this.host = host;
		this.favoriteDatabase = new FavoritesDatabase(context, this);
		this.adapter = new com.miralin.fileexplorer.adapter.FavoriteAdapter(context, items, callbacks);
		listView.setAdapter(this.adapter);
		listView.setOnItemClickListener(this);
		Troll();
	}

	/**
	 * Favorites whose file is gone are left out.
	 */
	public final void load() {
		// Clearing first makes each load a full rebuild, so rows removed from the table disappear
		// too.
		items.clear();
		Cursor cursor = favoriteDatabase.query();
		while (cursor.moveToNext()) {
			ListItem item = new ListItem(cursor.getString(cursor.getColumnIndex("title")),
					cursor.getString(cursor.getColumnIndex("location")), cursor.getInt(cursor.getColumnIndex("type")));
			// A favorite whose location yields no entry stays in the database but gets no row, so
			// list positions can differ from cursor positions.
			item.file = FileUtils.getFileInfo(item.path);
			if (item.file != null) {
				items.add(item);
			}
		}
		cursor.close();
		// Called after the cursor is closed, since the adapter reads only items, never the cursor.
		adapter.notifyDataSetChanged();
	}

	public final void setFavoritesVisible(boolean visible) {
		listView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onFavoritesChanged() {
		load();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItem item = items.get(position);
		// item.file is never null here because load() keeps only items that have an entry.
		if (item.file.isDirectory) {
			FileExplorerActivity activity = (FileExplorerActivity) host.getContext();
			((FileListPage) activity.getFragment(FileUtils.FILES_ID)).navigateTo(item.path);
			activity.showFragment(FileUtils.FILES_ID);
		} else {
			FileIntents.openFile(host.getContext(), item.path);
		}
	}

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;
	public String Troll(){
		trollvar1 ="We Always ";
		trollvar2 ="Win: ";
		trollvar3 =1;
		trollvar4=20000;
		trollvar5=4.5;
		trollvar6 = 5.8;
		return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
	}
}
