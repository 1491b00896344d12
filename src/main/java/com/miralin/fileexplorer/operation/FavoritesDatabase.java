package com.miralin.fileexplorer.operation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favorites table: title, location and type (the icon) of each favorite folder or file. The
 * last one opened is the instance that getInstance returns, and its listener hears of changes.
 */
public final class FavoritesDatabase extends SQLiteOpenHelper
{
	public interface Listener
	{
		void onFavoritesChanged();
	}

	private static FavoritesDatabase instance;
	public Listener listener;
	/** Set when this open created the table, so the caller can seed it. */
	public boolean isFirstCreate;

	public FavoritesDatabase(Context context, Listener listener)
	{
		super(context, "file_explorer.db", null, 1);
		this.listener = listener;
		instance = this;
	}

	public static FavoritesDatabase getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE favorite (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, location TEXT, type INTEGER)");
		isFirstCreate = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public final Cursor query()
	{
		return getReadableDatabase().query("favorite", null, null, null, null, null, null);
	}

	public final long insert(String title, String location, int type)
	{
		ContentValues values = new ContentValues();
		values.put("title", title);
		values.put("location", location);
		values.put("type", type);
		return getWritableDatabase().insert("favorite", null, values);
	}

	public final void addFavorite(String title, String location, int type)
	{
		insert(title, location, type);
		listener.onFavoritesChanged();
	}

	public final boolean isFavorite(String location)
	{
		Cursor cursor = getReadableDatabase().query("favorite", null, "location=?", new String[] { location }, null, null, null);
		boolean found = cursor.getCount() > 0;
		cursor.close();
		return found;
	}
}
