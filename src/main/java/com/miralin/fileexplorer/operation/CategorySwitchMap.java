package com.miralin.fileexplorer.operation;

/**
 * Maps a category's ordinal to the case of HomeCategoryFragment.loadFiles that builds its
 * selection: 1 a name search, 2 archives, 3 documents, 4 packages, 5 recent files. Music, Video and
 * Picture need none, their content URI selects them.
 */
public final class CategorySwitchMap
{
	public static final int[] selectionCase = new int[FileCategory.values().length];

	static
	{
		selectionCase[FileCategory.All.ordinal()] = 1;
		selectionCase[FileCategory.Zip.ordinal()] = 2;
		selectionCase[FileCategory.Doc.ordinal()] = 3;
		selectionCase[FileCategory.Apk.ordinal()] = 4;
		selectionCase[FileCategory.Recent.ordinal()] = 5;
	}
}
