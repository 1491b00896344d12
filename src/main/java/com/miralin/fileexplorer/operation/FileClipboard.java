package com.miralin.fileexplorer.operation;

import android.content.Context;
import android.util.Log;

import com.miralin.fileexplorer.model.EventType;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.FileItem;
import com.miralin.fileexplorer.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * The entries an operation works on and the operations themselves: copy (pending, pasted with
 * pasteTo), move (cut, with moveTo), delete and rename. They run off the UI thread through
 * runAsync and report each change to the listener.
 */
public final class FileClipboard
{
	public final ArrayList<FileEntry> fileEntries = new ArrayList<FileEntry>();
	public OperationListener listener;
	/** A copy waits to be pasted. */
	public boolean pending;
	/** A move waits to be done. */
	public boolean cut;
	final Context context;

	public FileClipboard(Context context, OperationListener listener)
	{
		this.context = context;
		this.listener = listener;
	}

	public final void setItems(ArrayList list)
	{
		clear();
		addItems(list);
	}

	public final void addItems(ArrayList list)
	{
		synchronized (fileEntries)
		{
			fileEntries.addAll(list);
		}
	}

	public final void prepareMove(ArrayList list)
	{
		cut = true;
		setItems(list);
	}

	public final boolean hasItems()
	{
		return fileEntries.size() != 0;
	}

	public final boolean canPaste()
	{
		return hasItems();
	}

	/**
	 * No folder in the clipboard may hold the target.
	 */
	public final boolean canPasteTo(String path)
	{
		for (FileEntry entry : fileEntries)
		{
			if (entry.isDirectory && FileUtils.isWithin(entry.path, path))
				return false;
		}
		return true;
	}

	public final void clear()
	{
		synchronized (fileEntries)
		{
			fileEntries.clear();
		}
	}

	public final void runAsync(Runnable runnable)
	{
		new SyncRunnableTask(this, runnable).execute();
	}

	/**
	 * Copies the entries into path; a null path drops the pending copy.
	 */
	public final boolean pasteTo(String path)
	{
		if (path == null || !hasItems())
		{
			pending = false;
			return false;
		}
		runAsync(new ItemRunnable(this, path));
		return true;
	}

	/**
	 * Moves the entries into path; a null path drops the pending move.
	 */
	public final boolean moveTo(String path)
	{
		if (path == null || !cut || !hasItems())
		{
			cut = false;
			return false;
		}
		runAsync(new FlaggedItemRunnable(this, path));
		return true;
	}

	/**
	 * Renames the entry's file within its folder and reports the new path. A name that exists
	 * there fails.
	 */
	public final boolean rename(FileEntry entry, String newName)
	{
		File file = new File(entry.path);
		String newPath = FileUtils.makePath(file.getParent(), newName);
		if (!renameUnlessTaken(file, new File(newPath)))
			return false;
		FileItem event = new FileItem(entry.dbId, EventType.RENAME, entry.path, newPath);
		event.newName = newName;
		entry.path = newPath;
		listener.onEvent(event);
		listener.onPathChanged(newPath);
		return true;
	}

	/**
	 * Renames the file to target unless a file of that name exists, which the file system would
	 * replace.
	 */
	private static boolean renameUnlessTaken(File file, File target)
	{
		return !target.exists() && file.renameTo(target);
	}

	/**
	 * Deletes the entry's file, a folder with all it holds.
	 */
	public final boolean deleteEntry(FileEntry entry)
	{
		return deleteFile(new File(entry.path));
	}

	private static boolean deleteFile(File file)
	{
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
				deleteFile(child);
		}
		return file.delete();
	}

	final void copyEntry(FileEntry entry, String targetPath)
	{
		transferEntry(entry, targetPath, false);
	}

	/**
	 * Moves (flag set) or copies the entry into targetPath, then reports the new path. Neither
	 * replaces a file of the same name there.
	 */
	final void transferEntry(FileEntry entry, String targetPath, boolean move)
	{
		File source = new File(entry.path);
		String dest = FileUtils.makePath(targetPath, source.getName());
		if (move)
		{
			if (!renameUnlessTaken(source, new File(dest)))
				return;
			listener.onEvent(new FileItem(entry.dbId, EventType.UPDATE, entry.path, dest));
		} else
		{
			try
			{
				copyFile(source, new File(dest));
			} catch (IOException e)
			{
				Log.e("FileOperation", "copy failed: " + e);
				return;
			}
		}
		listener.onPathChanged(dest);
	}

	private static void copyFile(File source, File dest) throws IOException
	{
		Files.copy(source.toPath(), dest.toPath());
		File[] children = source.listFiles();
		if (children != null)
		{
			for (File child : children)
				copyFile(child, new File(dest, child.getName()));
		}
	}

	/**
	 * Ends the operation: the entries and both waiting states are cleared.
	 */
	final void finishOperation()
	{
		fileEntries.clear();
		pending = false;
		cut = false;
		listener.onComplete();
	}
}
