/*
 * Orders entries of the same kind by file extension, breaking ties by base name, both ignoring
 * case.
 */
package com.miralin.fileexplorer.operation;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.utils.FileUtils;

final class TypeComparator extends FileComparator
{

	final SortManager manager;

	TypeComparator(SortManager owner)
	{
		super(owner);
		manager = owner;
	}

	//文件类型排序方式
	@Override
	public final int compareEntries(FileEntry first, FileEntry second)
	{
		int i = FileUtils.getFileExtension(first.name).compareToIgnoreCase(
				FileUtils.getFileExtension(second.name));
		// Equal extensions fall back to the base name, so two files sharing an extension are
		// ordered alphabetically.
		if (i == 0)
		{
			i = FileUtils.getFileBaseName(first.name).compareToIgnoreCase(
					FileUtils.getFileBaseName(second.name));
		}
		return i;
	}
}
