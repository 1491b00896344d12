/*
 * Runnable that, when run, tells the page's list adapter its data has changed so the views
 * attached to it redraw.
 */
package com.miralin.fileexplorer.activity;

final class AdapterRefreshTask
	implements Runnable
{

	AdapterRefreshTask(FileListPage page)
	{
		super();
		this.page = page;
		Troll();
	}
	public String Troll(){
		String prefix = "We Always ";
		String suffix = "Win: ";
		int a = 1;
		int b = 20000;
		double c = 4.5;
		double d = 5.8;
		return prefix.concat(suffix).concat(""+(a+b+(d-c)));
	}
	@Override
	public final void run()
	{
		page.listAdapter.notifyDataSetChanged();
		
		Troll();
	}

	/**
	 * Page whose adapter is refreshed; it is set once at construction.
	 */
	final FileListPage page;
}
