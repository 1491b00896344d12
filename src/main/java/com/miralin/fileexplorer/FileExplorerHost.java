package com.miralin.fileexplorer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.operation.SortManager;

import java.util.Collection;

/**
 * Operations a host provides so file UI code can reach its list positions, selection state,
 * context, views and task posting through one interface.
 */
public interface FileExplorerHost {

	public String getString(String key);

	public void startActivity(Intent intent);

	public void showItem(SortManager item);

	public void selectFile(FileEntry item);

	public boolean operateFile(String action, SortManager item, String option);

	public void postTask(Runnable task);

	public void deselectFile(FileEntry item);

	public boolean isItemChecked(int pos);

	public Context getContext();

	public boolean isOperationEnabled(int id);

	public FileActionCallbacks getDataModel();

	public void notifyDataChanged();

	public int getSelectedCount();

	public FileEntry getFileAt(int pos);

	public Collection getSelectedFiles();

	public View findViewById(int id);

	public Tab getFileSorter();

}
