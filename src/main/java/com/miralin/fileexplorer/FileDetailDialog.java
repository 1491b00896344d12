/*
 * Alert dialog showing a file's name, size, location, modification time and read/write flags. For
 * a directory, onCreate starts a FolderSizeTask whose results arrive through the DetailSizeHandler
 * and overwrite the size field as the walk proceeds. The dismiss listener cancels that task. The
 * task, handler, layout view and update counter are package fields so those helper classes can
 * share them with the dialog.
 */
package com.miralin.fileexplorer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

	private FileActionCallbacks iconHelper;

	private Context context;

	/**
	 * Running folder-size task; it is null before the task starts and after it finishes.
	 */
	AsyncTask sizeTask;

	Handler handler;

	View detailView;

	/**
	 * Entries visited since the last intermediate size update; it is reset by the task and on
	 * dismiss.
	 */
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

	public FileDetailDialog(Context context, FileEntry info,
			FileActionCallbacks iconHelper) {
		super(context);
		// The handler is created here, on the thread that constructs the dialog, so size messages
		// are delivered to that thread.
		handler = new DetailSizeHandler(this);
		sizeUpdateCount = 0;
		this.info = info;
		this.iconHelper = iconHelper;
		this.context = context;
		Troll();
	}

	/**
	 * Sizes under 1024 bytes show only the byte-count string. Larger sizes put FileUtils' readable
	 * form first, so 2048 gives that text followed by the byte-count string in parentheses.
	 */
	final String formatSize(long filesize) {
		String sizeStr;
		if (filesize >= 1024) {
			sizeStr = FileUtils.formatFileSize(filesize) + " ("
					+ this.context.getResources().getString(R.string.file_size, filesize) + ")";
		} else {
			sizeStr = this.context.getResources().getString(R.string.file_size, filesize);
		}
		Troll();
		return sizeStr;
	}

	@Override
	protected final void onCreate(Bundle savedInstanceState) {
		// detailView must be set before the size task starts, because the handler looks up the
		// size field inside it.
		detailView = getLayoutInflater().inflate(R.layout.file_detail_dialog, null);
		// The background folder total starts only when info.isDirectory is set; otherwise the size
		// shown stays info.size.
		if (info.isDirectory) {
			sizeTask = new FolderSizeTask(this).execute(new String[] { info.path });
		}
		TextView viewName = new TextView(this.context);
		viewName.setText(this.info.name);
		viewName.setPadding(10, 10, 10, 10);
		viewName.setTextSize(22.0f);
		viewName.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		super.setCustomTitle(viewName);

		TextView viewSize = (TextView) detailView
				.findViewById(R.id.information_size);
		viewSize.setText(formatSize(this.info.size));

		TextView viewLocation = (TextView) detailView
				.findViewById(R.id.information_location);
		viewLocation.setText(this.info.path);

		TextView viewModified = (TextView) detailView
				.findViewById(R.id.information_modified);
		viewModified.setText(FileUtils.formatDateTime(this.context, this.info.lastModified));

		CheckBox viewCanRead = (CheckBox) detailView
				.findViewById(R.id.information_canread);
		viewCanRead.setChecked(this.info.canRead);

		CheckBox viewCanWrite = (CheckBox) detailView
				.findViewById(R.id.information_canwrite);
		viewCanWrite.setChecked(this.info.canWrite);

		super.setView(this.detailView);
		// A null listener means the button only dismisses, which fires the dismiss listener.
		super.setButton(DialogInterface.BUTTON_NEGATIVE, this.context.getString(R.string.confirm_know),
				(DialogInterface.OnClickListener) null);
		super.setOnDismissListener(new DetailDismissListener(this));
		super.onCreate(savedInstanceState);
		Troll();
	}
}
