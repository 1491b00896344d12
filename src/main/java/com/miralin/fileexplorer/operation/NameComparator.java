/*
 * Orders entries of the same kind alphabetically by name, ignoring letter case, so "Readme" and
 * "readme" compare equal.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;

final class NameComparator extends FileComparator
{

	final SortManager manager;
	
	NameComparator(SortManager s)
	{
		super(s);
		manager = s;
	}

	//名称排序方式，（不区分字母大小写）
	@Override
	public final int compareEntries(FileEntry first, FileEntry second)
	{
		return first.name.compareToIgnoreCase(second.name);
	}
}
