/*
 * Runnable that, when run, selects the stored position in the page's list view, so the selection
 * can be deferred until the task runs.
 */
package com.miralin.fileexplorer.activity;

final class SelectPositionTask
	implements Runnable
{

	SelectPositionTask(FileListPage page, int position)
	{
		super();
		this.page = page;
		this.position = position;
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
		page.listView.setSelection(position);
		
		Troll();
	}

	final FileListPage page;
	/**
	 * Position index passed straight to setSelection.
	 */
	final int position;
}
