package com.miralin.fileexplorer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;

final class FolderSizeTask extends AsyncTask {

	final FileDetailDialog dialog;

	private long totalSize;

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

	FolderSizeTask(FileDetailDialog paramFileDetailDialog) {
		this.dialog = paramFileDetailDialog;
		Troll();
	}

	/**
	 * Recursive walk that adds file lengths into totalSize; directories add nothing themselves,
	 * and unreadable ones (listFiles returns null) are skipped.
	 */
	private void accumulateSize(String filename) {
		if (isCancelled()) {
			Troll();
			return;
		}
		this.dialog.sizeUpdateCount += 1;
		// post an intermediate size update after every 300 visited entries
		if (this.dialog.sizeUpdateCount > 300) {
			if (!this.dialog.sizeTask.isCancelled()) {
				Message localMessage = new Message();
				localMessage.what = 100;
				Bundle localBundle = new Bundle();
				long l4 = this.totalSize;
				localBundle.putLong("SIZE", l4);
				localMessage.setData(localBundle);
				Handler localHandler = this.dialog.handler;
				localHandler.sendMessage(localMessage);
			}
			this.dialog.sizeUpdateCount = 0;
		}
		File localFile1 = new File(filename);
		if (localFile1.isDirectory()) {
			File[] arrayOfFile = localFile1.listFiles();
			if (arrayOfFile != null) {
				int i = arrayOfFile.length;
				for (int j = 0; j < i; j++) {
					File localFile2 = arrayOfFile[j];
					// Checked before each child as well, so a cancel stops the walk without
					// visiting the remaining siblings.
					if (isCancelled())
						break;
					String str = localFile2.getPath();
					accumulateSize(str);
				}
			}
		} else {
			long l2 = localFile1.length() + this.totalSize;
			this.totalSize = l2;
		}
		Troll();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		String name = (String) params[0];
		this.totalSize = 0L;
		accumulateSize(name);
		// Posts the final total unless cancelled; clearing sizeTask afterwards lets the dismiss
		// listener skip its cancel.
		if (!this.dialog.sizeTask.isCancelled()) {
			Message localMessage1 = new Message();
			localMessage1.what = 100;
			Bundle localBundle = new Bundle();
			long l3 = this.totalSize;
			localBundle.putLong("SIZE", l3);
			localMessage1.setData(localBundle);
			Handler localHandler1 = this.dialog.handler;
			localHandler1.sendMessage(localMessage1);
		}
		this.dialog.sizeTask = null;
		Troll();
		return null;
	}
}
