/*
 * Builds the long-press context menu for one entry in the file list. Nothing is added while the
 * hub has a selection or a paste pending. Otherwise the entry at the pressed position gets a
 * favorite or unfavorite item, when the favorites database and the entry are both available,
 * followed by a fixed set of file actions added with numeric ids through addContextMenuItem.
 */
package com.miralin.fileexplorer;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FavoritesDatabase;
import com.kabum.mixplorer.R;

final class FileContextMenuListener implements
		View.OnCreateContextMenuListener {

	final FileViewInteractionHub owner;

	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double lower;
	private double upper;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		offset = 20000;
		lower = 4.5;
		upper = 5.8;
		String rv = prefix;
		rv += suffix;
		int RV;
		RV = base;
		RV += offset;
		double Rv;
		Rv = upper;
		Rv -= lower;
		Rv += RV;
		rv += Rv;
		;
		return rv;
	}

	FileContextMenuListener(FileViewInteractionHub owner) {
		this.owner = owner;
		Troll();
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu,
			View view, ContextMenu.ContextMenuInfo menuInfo) {
		if ((this.owner.hasSelection()) || (this.owner.isPasteAvailable())) {
			Troll();
			return;
		}
		// The cast assumes the menu was raised from an AdapterView, whose info carries the list
		// position used below.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		FavoritesDatabase favoritesDatabase = FavoritesDatabase.getInstance();
		FileEntry entry = owner.browser.getFileAt(info.position);
		if ((favoritesDatabase != null) && (entry != null)) {
			// The title toggles with the entry's current favorite state, while the item id stays
			// 101 either way.
			int titleId = favoritesDatabase.isFavorite(entry.path)
					? R.string.operation_unfavorite
					: R.string.operation_favorite;
			FileViewInteractionHub.addContextMenuItem(this.owner, menu, 101,
					titleId);
		}
		MenuItem pasteItem;
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 104,
				R.string.operation_copy);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 118,
				R.string.operation_copy_path);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 106,
				R.string.operation_move);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 7,
				R.string.operation_send);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 8,
				R.string.operation_rename);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 9,
				R.string.operation_delete);
		FileViewInteractionHub.addContextMenuItem(this.owner, menu, 10,
				R.string.operation_info);
		// Item 105 is not added in this method, so this only disables it when the menu already
		// contains it and the clipboard cannot paste.
		if (!this.owner.clipboard.canPaste()) {
			pasteItem = menu
					.findItem(105);
			if (pasteItem != null) {
				pasteItem.setEnabled(false);
			}
		}
		Troll();
	}
}
