package com.miralin.fileexplorer.operation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.miralin.fileexplorer.model.FileEntry;
import com.kabum.mixplorer.R;

/**
 * Sets the icon of a file row: one for folders and one for files; the frame is hidden.
 */
public final class FileActionCallbacks
{
	final Context context;

	public FileActionCallbacks(Context context)
	{
		this.context = context;
	}

	public final void setIcon(FileEntry entry, ImageView icon, ImageView frame)
	{
		icon.setImageResource(entry.isDirectory ? R.mipmap.folder : R.mipmap.file);
		frame.setVisibility(View.GONE);
	}
}
