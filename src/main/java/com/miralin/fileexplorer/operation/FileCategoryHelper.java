/*
 * Maps a FileCategory to what a media store query needs: a content URI, a title string resource, a
 * mime type selection for archives, and an ORDER BY clause for a SortKey. Music, Video and Picture
 * get their own external tables, and every other category falls back to the general files table.
 */
package com.miralin.fileexplorer.operation;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.kabum.mixplorer.R;

import java.util.HashMap;

/**
 * The media store side of a category: the content URI it is queried from, its title, the
 * selection for archives and the sort order.
 */
public final class FileCategoryHelper
{
	/**
	 * A raw-typed map from category to string resource id, filled once by the static block with
	 * all ten categories; callers must cast what they look up to Integer.
	 */
	public static HashMap categoryTitles = new HashMap();

	static
	{
		categoryTitles.put(FileCategory.All, R.string.tab_category);
		categoryTitles.put(FileCategory.Music, R.string.category_music);
		categoryTitles.put(FileCategory.Video, R.string.category_video);
		categoryTitles.put(FileCategory.Picture, R.string.category_picture);
		categoryTitles.put(FileCategory.Doc, R.string.category_document);
		categoryTitles.put(FileCategory.Zip, R.string.category_zip);
		categoryTitles.put(FileCategory.Apk, R.string.category_apk);
		categoryTitles.put(FileCategory.Download, R.string.category_download);
		categoryTitles.put(FileCategory.Favorite, R.string.category_favorite);
		categoryTitles.put(FileCategory.Recent, R.string.category_recently);
	}

	public Context context;
	public FileCategory category = FileCategory.All;

	public FileCategoryHelper(Context context)
	{
		this.context = context;
	}

	public static Uri getContentUri(FileCategory category)
	{
		switch (category)
		{
		case Music:
			return MediaStore.Audio.Media.getContentUri("external");
		case Video:
			return MediaStore.Video.Media.getContentUri("external");
		case Picture:
			return MediaStore.Images.Media.getContentUri("external");
		default:
			// All, Doc, Zip, Apk, Download, Favorite and Recent land here and are narrowed by a
			// selection where one is needed.
			return MediaStore.Files.getContentUri("external");
		}
	}

	/**
	 * The selection of the archive category (case 2 of CategorySwitchMap).
	 */
	public static String getZipSelection()
	{
		return "(mime_type == 'application/zip')";
	}

	public static String getOrderClause(SortKey sortKey)
	{
		// Size sorts smallest first and date newest first; type breaks ties by display name; name
		// and any other key sort by display name.
		switch (sortKey)
		{
		case size:
			return "_size asc";
		case date:
			return "date_modified desc";
		case type:
			return "mime_type asc, _display_name asc";
		default:
			return "_display_name asc";
		}
	}
}
