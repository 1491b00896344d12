package com.miralin.fileexplorer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Intents that hand files to other apps: view one file, or send the selected ones.
 */
public final class FileIntents {

	/**
	 * The MIME type that the file's extension maps to, or any type when it maps to none.
	 */
	static String getMimeType(String path) {
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				FileUtils.getFileExtension(path).toLowerCase());
		return type == null ? "*/*" : type;
	}

	public static void openFile(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), getMimeType(path));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * ACTION_SEND for one file, ACTION_SEND_MULTIPLE for several, null for none.
	 */
	public static Intent createShareIntent(ArrayList<FileEntry> files) {
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (FileEntry file : files) {
			uris.add(Uri.fromFile(new File(file.path)));
		}
		if (uris.size() == 0) {
			return null;
		}
		Intent intent;
		if (uris.size() == 1) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType(getMimeType(files.get(0).path));
			intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
		} else {
			intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			intent.setType("*/*");
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}
		return intent;
	}
}
