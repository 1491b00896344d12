/*
 * Contract a file browser screen implements so other code can drive it without knowing its class.
 * It covers loading a directory listing with sort settings and a filter, reading and adding
 * entries by position, answering and hiding menu items, posting tasks, looking up views, starting
 * activities, and exposing its context, tab and icon helper.
 */
package com.miralin.fileexplorer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.operation.SortManager;

import java.util.Collection;

public interface FileExplorerHost {

	public String getDisplayPath(String path);

	public void startActivity(Intent intent);

	public void onSortChanged(SortManager sortManager);

	public void selectFile(FileEntry file);

	public boolean loadFiles(String path, SortManager sortManager, String filter);

	public void postTask(Runnable task);

	public void addFile(FileEntry file);

	public boolean handleMenuItem(int id);

	public Context getContext();

	public boolean isMenuItemHidden(int id);

	public FileActionCallbacks getIconHelper();

	public void notifyDataChanged();

	public int getItemCount();

	public FileEntry getFileAt(int pos);

	public Collection getAllFiles();

	public View findViewById(int id);

	public Tab getTab();

}
