package com.miralin.fileexplorer.operation;

/**
 * Maps a category's ordinal to the case of HomeCategoryFragment.loadFiles that builds its
 * selection: 1 a name search, 2 archives, 3 documents, 4 packages, 5 recent files. Music, Video and
 * Picture need none, their content URI selects them.
 */
public final class CategorySwitchMap
{
	public static final int[] $SwitchMap$com$miralin$fileexplorer$operation$FileCategory = new int[FileCategory.values().length];

	static
	{
		$SwitchMap$com$miralin$fileexplorer$operation$FileCategory[FileCategory.All.ordinal()] = 1;
		$SwitchMap$com$miralin$fileexplorer$operation$FileCategory[FileCategory.Zip.ordinal()] = 2;
		$SwitchMap$com$miralin$fileexplorer$operation$FileCategory[FileCategory.Doc.ordinal()] = 3;
		$SwitchMap$com$miralin$fileexplorer$operation$FileCategory[FileCategory.Apk.ordinal()] = 4;
		$SwitchMap$com$miralin$fileexplorer$operation$FileCategory[FileCategory.Recent.ordinal()] = 5;
	}
}
