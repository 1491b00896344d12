/*
 * Runs a clipboard job on an AsyncTask background thread while holding the lock on the clipboard's
 * entry list.
 */
package com.miralin.fileexplorer.operation;

import android.os.AsyncTask;
import android.util.Log;

final class SyncRunnableTask extends AsyncTask
{
	final FileClipboard operation;
	final Runnable task;

	SyncRunnableTask(FileClipboard fileOperation, Runnable runnable)
	{
		operation = fileOperation;
		task = runnable;
	}

	@Override
	protected final Object doInBackground(Object params[])
	{
		synchronized (operation.fileEntries)
		{
			task.run();
		}
		// The listener check gates only a log line.
		if (operation.listener != null)
			Log.e("FileOperation", "AsyncTask 执行完毕");
		return null;
	}
}
