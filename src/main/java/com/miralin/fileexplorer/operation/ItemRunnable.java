/*
 * Copies each clipboard entry into the target path through copyEntry, then calls finishOperation
 * once every entry has been processed.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

final class ItemRunnable implements Runnable
{
	final FileClipboard operation;
	final String targetPath;

	ItemRunnable(FileClipboard fileOperation, String s)
	{
		operation = fileOperation;
		targetPath = s;
	}

	@Override
	public final void run()
	{
		for (FileEntry entry : operation.fileEntries)
		{
			operation.copyEntry(entry, targetPath);
		}
		operation.finishOperation();
		
	}
}
