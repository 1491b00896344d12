/*
 * Deletes each entry held by a FileClipboard, reports every deletion to its listener, then lets
 * the clipboard finish the operation.
 */
package com.miralin.fileexplorer.operation;

import android.util.Log;

import com.miralin.fileexplorer.model.EventType;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.FileItem;

public final class DeleteItemsRunnable implements Runnable
{
	final FileClipboard operation;

	public DeleteItemsRunnable(FileClipboard fileOperation)
	{
		operation = fileOperation;
	}

	@Override
	public final void run()
	{
		for (FileEntry entry : operation.fileEntries)
		{
			Log.e("Delete ID", entry.dbId+"");
			operation.deleteEntry(entry);
			// The event is sent after deleteEntry returns and carries the entry's database id and
			// path.
			operation.listener.onEvent(new FileItem(entry.dbId, EventType.DELETE, entry.path));
		}
		operation.finishOperation();
		
	}
}
