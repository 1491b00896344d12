package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

import java.util.Comparator;

abstract class FileComparator implements Comparator
{

	final SortManager sortManager;
	
	FileComparator(SortManager s)
	{
		sortManager = s;
	}

	// 排序功能对象
	protected abstract int compareEntries(FileEntry first, FileEntry second);

	public int compare(Object obj, Object obj1)
	{
		FileEntry first = (FileEntry) obj;
		FileEntry second = (FileEntry) obj1;
		int i = 0;
		// Folders sort ahead of files, behind them when descending; only entries of the same
		// kind reach compareEntries.
		if (first.isDirectory != second.isDirectory)
		{
			if (sortManager.descending ? first.isDirectory : !first.isDirectory)
			{
				i = 1;
			} else
			{
				i = -1;
			}
		} else
		{
			i = compareEntries(first, second);
		}
		return i;
	}
}
