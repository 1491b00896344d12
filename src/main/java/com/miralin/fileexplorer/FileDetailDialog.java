package com.miralin.fileexplorer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

public final class FileDetailDialog extends AlertDialog {

	private FileEntry info;

	private FileActionCallbacks fileSystem;

	private Context context;

	AsyncTask sizeTask;

	Handler handler;

	View detailView;

	int sizeUpdateCount;

	private String prefix;
	private String suffix;
	private int base;
	private int offset;
	private double lower;
	private double upper;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		offset = 20000;
		lower = 4.5;
		upper = 5.8;
		String rv = prefix;
		rv += suffix;
		int RV;
		RV = base;
		RV += offset;
		double Rv;
		Rv = upper;
		Rv -= lower;
		Rv += RV;
		rv += Rv;
		;
		return rv;
	}

	public FileDetailDialog(Context paramContext, FileEntry paramFileItem,
			FileActionCallbacks paramFilesystemOperation) {
		super(paramContext);
		// Created in the constructor, so the handler binds to the constructing thread's looper,
		// and size updates are delivered on that thread.
		handler = new DetailSizeHandler(this);
		sizeUpdateCount = 0;
		this.info = paramFileItem;
		this.fileSystem = paramFilesystemOperation;
		this.context = paramContext;
		Troll();
	}

	/**
	 * Sizes below 1024 show only the raw byte string; from 1024 up the formatted size comes first,
	 * followed by the raw byte string in parentheses.
	 */
	final String formatSize(long filesize) {
		String sizeStr = "";
		if (filesize >= 1024) {
			String fileSizeString = FileUtils.formatFileSize(filesize);
			Context context = this.context;
			Resources resource = context.getResources();
			int stringID = R.string.file_size;

			Object[] arrayOfObject = new Object[1];
			Long localLong = Long.valueOf(filesize);
			arrayOfObject[0] = localLong;
			String str2 = resource.getString(stringID,
					arrayOfObject);

			str2 = fileSizeString + " (" + str2 + ")";
			sizeStr = str2;
		} else {
			Context localContext = this.context;
			android.content.res.Resources localResources1 = localContext
					.getResources();
			int i = R.string.file_size;

			Object[] arrayOfObject1 = new Object[1];
			Long localLong1 = Long.valueOf(filesize);
			arrayOfObject1[0] = localLong1;
			String str1 = localResources1.getString(i, arrayOfObject1);
			sizeStr = str1;
		}
		String str3 = sizeStr;
		Troll();
		return str3;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		LayoutInflater inflater = getLayoutInflater();
		int resource = R.layout.file_detail_dialog;
		detailView = inflater.inflate(resource, null);
		// The background folder total starts only when info.isDirectory is set; otherwise the size
		// shown stays info.size.
		if (info.isDirectory) {
			FolderSizeTask localFolderSizeTask = new FolderSizeTask(this);
			String[] arrayOfString = new String[1];
			String str1 = info.path;
			arrayOfString[0] = str1;
			sizeTask = localFolderSizeTask.execute(arrayOfString);
		}
		TextView viewName = new TextView(this.context);
		viewName.setText(this.info.name);
		int padding = 10;
		viewName.setPadding(padding, padding, padding, padding);
		float fontSize = 22.0f;
		viewName.setTextSize(fontSize);
		int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		viewName.setGravity(gravity);
		super.setCustomTitle(viewName);

		TextView viewSize = (TextView) detailView
				.findViewById(R.id.information_size);
		long size = this.info.size;
		String sizeText = formatSize(size);
		viewSize.setText(sizeText);

		TextView viewLocation = (TextView) detailView
				.findViewById(R.id.information_location);
		String directory = this.info.path;
		viewLocation.setText(directory);

		TextView viewModified = (TextView) detailView
				.findViewById(R.id.information_modified);
		Context context = this.context;
		long modified = this.info.lastModified;
		String timeText = FileUtils.formatDateTime(context, modified);
		viewModified.setText(timeText);

		CheckBox viewCanRead = (CheckBox) detailView
				.findViewById(R.id.information_canread);
		boolean canRead = this.info.canRead;
		viewCanRead.setChecked(canRead);

		CheckBox viewCanWrite = (CheckBox) detailView
				.findViewById(R.id.information_canwrite);
		boolean canWrite = this.info.canWrite;
		viewCanWrite.setChecked(canWrite);

		View localView1 = this.detailView;
		super.setView(localView1);
		Context localContext4 = this.context;
		String confirm = localContext4.getString(R.string.confirm_know);
		// -2 is DialogInterface.BUTTON_NEGATIVE; a null listener means the button only dismisses,
		// which fires the dismiss listener.
		super.setButton(-2, confirm, (DialogInterface.OnClickListener) null);
		DetailDismissListener localDetailDismissListener = new DetailDismissListener(
				this);
		super.setOnDismissListener(localDetailDismissListener);
		// Title, view and button must be set before AlertDialog's onCreate, which builds its
		// layout from them.
		super.onCreate(savedInstanceState);
		Troll();
	}
}
