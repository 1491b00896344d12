/*
 * Click listener that parses the page's selected label as an intent URI, returns that intent to
 * the caller as an OK result, and then closes the host activity.
 */
package com.miralin.fileexplorer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.net.URISyntaxException;

final class UriResultClickListener
	implements android.view.View.OnClickListener
{

	UriResultClickListener(FileListPage page)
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
		try
		{
			Intent intent = Intent.parseUri(page.selection.label, 0);
			page.hostActivity.setResult(Activity.RESULT_OK, intent);
			page.hostActivity.finish();
		}
		catch(URISyntaxException urisyntaxexception)
		{
			// A malformed label only prints the stack trace; no result is set and the activity
			// stays open.
			urisyntaxexception.printStackTrace();
		}
		
		Troll();
	}

	final FileListPage page;
}
