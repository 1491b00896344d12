package com.miralin.fileexplorer.operation;

/**
 * Told when the Files page has listed a folder again.
 */
public interface ListingCallbacks
{
	void onDataRefresh();
}
