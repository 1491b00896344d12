/*
 * Click listener that closes the page's host activity without setting any result, whichever view
 * was clicked.
 */
package com.miralin.fileexplorer.activity;

import android.view.View;

final class FinishClickListener
	implements android.view.View.OnClickListener
{

	FinishClickListener(FileListPage page)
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
	public final void onClick(View view)
	{
		// finish() only requests closing, and the activity is torn down after this handler
		// returns.
		page.hostActivity.finish();
		
		Troll();
	}

	final FileListPage page;
}
