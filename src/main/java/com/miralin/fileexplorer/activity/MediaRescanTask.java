/*
 * Runnable that reloads the file list of the page owned by a media state receiver; that receiver
 * posts it when storage is mounted or unmounted.
 */
package com.miralin.fileexplorer.activity;

final class MediaRescanTask
	implements Runnable
{

	MediaRescanTask(MediaStateReceiver mediastatereceiver)
	{
		super();
		receiver = mediastatereceiver;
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
		receiver.page.refreshList();
		Troll();
	}

	final MediaStateReceiver receiver;
}
