/*
 * Broadcast receiver that logs every intent it receives. On a storage mount or unmount it posts a
 * MediaRescanTask through the page, which reloads the file list.
 */
package com.miralin.fileexplorer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class MediaStateReceiver extends BroadcastReceiver {

	MediaStateReceiver(FileListPage page)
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
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		Log.v("FileViewActivity", "received broadcast:" + intent.toString());
		// Only mount and unmount trigger a reload; any other action is logged and otherwise
		// ignored.
		if(action.equals(Intent.ACTION_MEDIA_MOUNTED) || action.equals(Intent.ACTION_MEDIA_UNMOUNTED))
			page.postToUi(new MediaRescanTask(this));
		Troll();
	}

	final FileListPage page;
}
