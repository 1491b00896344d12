/*
 * Integer constants for the list, grid and details view modes, also gathered in one array.
 */
package com.miralin.fileexplorer.operation;

public final class ViewMode
{

	public static final int LIST = 1;
	public static final int GRID = 2;
	public static final int DETAILS = 3;

	private static final int ALL_MODES[] =
	{
		LIST, 
		GRID,
		DETAILS,
	};

	protected ViewMode()
	{
	}
}
