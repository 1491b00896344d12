/*
 * Confirmation handler for deleting a list of paths. On click it logs the paths, hands them to the
 * hub's clipboard, starts a background delete on that clipboard, shows a progress dialog and
 * clears the selection. The path list is held by reference from construction until the click.
 */
package com.miralin.fileexplorer;

import android.content.DialogInterface;
import android.util.Log;

import com.miralin.fileexplorer.operation.DeleteItemsRunnable;
import com.miralin.fileexplorer.operation.FileClipboard;
import com.kabum.mixplorer.R;

import java.util.ArrayList;
import java.util.Arrays;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final FileViewInteractionHub owner;

	final ArrayList paths;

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

	DeleteConfirmListener(FileViewInteractionHub owner,
			ArrayList paths) {
		this.owner = owner;
		this.paths = paths;
		Troll();
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		Log.e("FileViewInteractionHub",
				"doOperationDelete:" + Arrays.toString(this.paths.toArray()) + " len:" + this.paths.size());
		// The paths are stored on the clipboard before the runnable is started, and the runnable
		// is built from the clipboard alone.
		FileClipboard clipboard = this.owner.clipboard;
		clipboard.setItems(this.paths);
		clipboard.runAsync(new DeleteItemsRunnable(clipboard));
		this.owner.showProgressDialog(this.owner.context
				.getString(R.string.operation_deleting));
		this.owner.deselectAll();
		Troll();
	}
}
