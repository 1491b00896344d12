/*
 * Orders entries of the same kind by last-modified time for SortManager.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

final class DateComparator extends FileComparator
{

	final SortManager manager;

	DateComparator(SortManager owner)
	{
		super(owner);
		manager = owner;
	}

	//时间排序方式
	@Override
	public final int compareEntries(FileEntry first, FileEntry second)
	{
		// Second minus first puts newer entries first: first 100 and second 200 give 1.
		return SortManager.longToCompareInt(second.lastModified - first.lastModified);
	}
}
