package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

import java.util.Comparator;

abstract class FileComparator implements Comparator
{

	final SortManager sortManager;
	
	private FileComparator(SortManager s)
	{
		sortManager = s;
	}

	FileComparator(SortManager s, byte unused)
	{
		this(s);
	}

	// 排序功能对象
	protected abstract int compareEntries(FileEntry first, FileEntry second);

	public int compare(Object obj, Object obj1)
	{
		FileEntry first = (FileEntry) obj;
		FileEntry second = (FileEntry) obj1;
		int i = 0;
		// Selected entries sort ahead of unselected ones, behind them when descending; only
		// entries with equal selection reach compareEntries.
		if (first.selected != second.selected)
		{
			if (sortManager.descending ? first.selected : !first.selected)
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
