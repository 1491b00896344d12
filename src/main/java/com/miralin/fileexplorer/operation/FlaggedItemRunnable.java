/*
 * Passes each clipboard entry to transferEntry with the target path and the flag set to true, then
 * calls finishOperation once the loop ends.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

final class FlaggedItemRunnable implements Runnable
{
	final FileClipboard operation;
	final String targetPath;

	FlaggedItemRunnable(FileClipboard fileOperation, String s)
	{
		operation = fileOperation;
		targetPath = s;
	}

	@Override
	public final void run()
	{
		for (FileEntry entry : operation.fileEntries)
		{
			operation.transferEntry(entry, targetPath, true);
		}
		operation.finishOperation();
		
	}
}
