/*
 * Keeps the hub's selection list and each entry's selected flag in step with a row checkbox, and
 * drives the activity's action mode from the selection size. The entry comes from the view's tag,
 * so this listener only works on the checkbox view that RowBinder tagged. The first check starts a
 * mode with a SelectionActionModeCallback, emptying the selection finishes it, and any other
 * change invalidates it so its menu is prepared again.
 */
package com.miralin.fileexplorer;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.utils.FileUtils;

/**
 * A row's checkbox: adds its entry to the hub's selection or takes it out, starting the action
 * mode with the first entry and finishing it with the last.
 */
public final class CheckBoxClickListener implements View.OnClickListener {
	private final Context context;
	private final FileViewInteractionHub owner;

	public CheckBoxClickListener(Context context, FileViewInteractionHub owner) {
		this.context = context;
		this.owner = owner;
		Troll();
	}

	@Override
	public final void onClick(View view) {
		// The tag is the FileEntry that RowBinder set on this checkbox; an untagged view would
		// fail on the next line.
		FileEntry file = (FileEntry) view.getTag();
		boolean checked = ((CheckBox) view).isChecked();
		file.selected = checked;
		if (checked) {
			owner.selectedFiles.add(file);
		} else {
			owner.selectedFiles.remove(file);
		}
		// The context must be the FileExplorerActivity, whose single actionMode field is shared
		// with SelectionActionModeCallback.
		FileExplorerActivity activity = (FileExplorerActivity) context;
		if (activity.actionMode == null && checked) {
			activity.actionMode = activity.startActionMode(new SelectionActionModeCallback(context, owner));
		} else if (activity.actionMode != null && owner.selectedFiles.size() == 0) {
			// finish() ends the mode through onDestroyActionMode, which nulls the activity's field
			// and clears the selection.
			activity.actionMode.finish();
		} else if (activity.actionMode != null) {
			activity.actionMode.invalidate();
		}
		// Runs on every branch, including after finish(), with the current count, e.g. 0 once the
		// last entry is unchecked.
		FileUtils.updateActionMode(activity.actionMode, context, owner.selectedFiles.size());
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
