/*
 * Orders entries of the same kind by size, smallest first.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

final class SizeComparator extends FileComparator
{

	final SortManager manager;

	SizeComparator(SortManager owner)
	{
		super(owner);
		manager = owner;
	}

	//大小排序方式
	@Override
	public final int compareEntries(FileEntry first, FileEntry second)
	{
		// Sizes 10 and 30 give a difference of -20, which is reduced to -1.
		return SortManager.longToCompareInt(first.size - second.size);
	}
}
