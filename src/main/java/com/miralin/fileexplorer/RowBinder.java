package com.miralin.fileexplorer;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

/**
 * Fills one file row: name, size and time, icon, and the checkbox with the entry's selection mark
 * (selected). The checkbox carries the entry as its tag for CheckBoxClickListener.
 */
public final class RowBinder {

	public static void bind(Context context, View row, FileEntry file, FileActionCallbacks callbacks,
			FileViewInteractionHub owner) {
		FileUtils.setText(row, R.id.file_name, file.name);
		FileUtils.setText(row, R.id.file_info, (file.isDirectory ? "" : FileUtils.formatFileSize(file.size) + "  ")
				+ FileUtils.formatDateTime(context, file.lastModified));
		CheckBox checkBox = (CheckBox) row.findViewById(R.id.file_checkbox_new);
		checkBox.setChecked(file.selected);
		checkBox.setTag(file);
		callbacks.setIcon(file, (ImageView) row.findViewById(R.id.file_image),
				(ImageView) row.findViewById(R.id.file_image_frame));
	}
}
