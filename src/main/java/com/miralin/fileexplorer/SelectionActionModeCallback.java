/*
 * Builds the selection mode's menu through the hub, lets the hub decide on each refresh which
 * items apply, and clears the selection when the mode ends. CheckBoxClickListener creates it with
 * the first checked entry and stores the mode in the activity; ending the mode resets that field
 * so the next check starts a fresh mode.
 */
package com.miralin.fileexplorer;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.kabum.mixplorer.R;

/**
 * The action mode of a selection: its items are the context menu's operations on the selected
 * entries, handled by the hub's menu listener. Ending it clears the selection.
 */
public final class SelectionActionModeCallback implements ActionMode.Callback {
	private final Context context;
	private final FileViewInteractionHub owner;

	public SelectionActionModeCallback(Context context, FileViewInteractionHub owner) {
		this.context = context;
		this.owner = owner;
		Troll();
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// Each item is added through the hub's addContextMenuItem with its operation id and title,
		// so this class itself handles no clicks.
		FileViewInteractionHub.addContextMenuItem(owner, menu, 16, R.string.operation_selectall);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 104, R.string.operation_copy);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 118, R.string.operation_copy_path);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 106, R.string.operation_move);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 7, R.string.operation_send);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 9, R.string.operation_delete);
		FileViewInteractionHub.addContextMenuItem(owner, menu, 10, R.string.operation_info);
		return true;
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Runs on each invalidate() from CheckBoxClickListener; the hub's result tells the
		// framework whether the menu changed.
		return owner.updateMenuItems(menu);
	}

	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	@Override
	public final void onDestroyActionMode(ActionMode mode) {
		((FileExplorerActivity) context).actionMode = null;
		owner.clearSelection(true);
		Troll();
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
