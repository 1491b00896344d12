/*
 * Coordinates one file browsing screen. It holds the current and root paths, the selection list,
 * the sort options, the copy and move clipboard and the moving bar, and it links them to the host
 * page that loads and draws files. The constructor wires the list's item clicks, context menu and
 * moving bar buttons to helper listeners that call back into this hub. Most actions end in
 * refreshFileList, which clears the selection, has the host reload currentPath, rebuilds the path
 * bar on success and updates the confirm button. As the clipboard's OperationListener it updates
 * MediaStore rows, starts media scans, dismisses the progress dialog and posts a refresh.
 */
package com.miralin.fileexplorer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.activity.FileViewMarker;
import com.miralin.fileexplorer.activity.SettingActivity;
import com.miralin.fileexplorer.model.EventType;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.FileItem;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.operation.FavoritesDatabase;
import com.miralin.fileexplorer.operation.FileClipboard;
import com.miralin.fileexplorer.operation.OperationListener;
import com.miralin.fileexplorer.operation.OperationResult;
import com.miralin.fileexplorer.operation.SortKey;
import com.miralin.fileexplorer.operation.SortManager;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class FileViewInteractionHub implements View.OnClickListener,
		OperationListener {
	/**
	 * Compared with IntOption.MULTIPLE; in that mode a file tap picks the file and the select-all
	 * menu item is disabled.
	 */
	public int selectionMode;
	/**
	 * navigateUp stops climbing once currentPath equals this string exactly; setInitialPath sets
	 * both to the same value.
	 */
	public String rootPath;
	/**
	 * The directory shown in the list; taps, path bar buttons and navigateUp change it, and each
	 * of them then calls refreshFileList.
	 */
	public String currentPath;
	public FileExplorerHost browser;
	ListView fileList;
	/**
	 * A value of -1 means no row is focused; toggleFavorite then uses currentPath, and
	 * selectFocusedItem does nothing.
	 */
	int focusedPosition;
	public SortManager listOptions;
	/**
	 * Raw list holding FileEntry objects; its size drives hasSelection, isAllSelected, the action
	 * mode count and the confirm button of a pending move.
	 */
	public ArrayList selectedFiles = new ArrayList();
	Context context;
	public FileClipboard clipboard;
	/**
	 * A non-null value means a move is waiting; the confirm button then reads send, and both
	 * moving bar buttons reset it to null.
	 */
	FileViewMarker pendingMove;
	View movingBar;
	private LinearLayout pathContainer;
	/**
	 * Set by showProgressDialog and dismissed and cleared in onComplete.
	 */
	private ProgressDialog progressDialog;
	/**
	 * These listeners are created with a reference to this hub during field initialisation, before
	 * the constructor body runs.
	 */
	private View.OnClickListener buttonClickListener = new MovingBarClickListener(
			this);
	private View.OnCreateContextMenuListener contextMenuListener = new FileContextMenuListener(
			this);
	private MenuItem.OnMenuItemClickListener menuItemListener = new ContextMenuClickListener(
			this);

	public FileViewInteractionHub(FileExplorerHost host) {
		// The assert runs only when assertions are enabled; otherwise a null host fails at the
		// first browser call below.
		assert (host != null);
		this.browser = host;
		this.pathContainer = ((LinearLayout) this.browser
				.findViewById(R.id.id_layout_path_container));
		this.fileList = ((ListView) this.browser
				.findViewById(R.id.file_path_list));
		// Long clicks must be enabled for the context menu listener to be called.
		this.fileList.setLongClickable(true);
		this.fileList.setOnCreateContextMenuListener(contextMenuListener);
		this.fileList.setOnItemClickListener(new FileItemClickListener(this));
		this.movingBar = this.browser.findViewById(R.id.moving_operation_bar);
		bindClickListener(this.movingBar, R.id.button_moving_confirm);
		bindClickListener(this.movingBar, R.id.button_moving_cancel);
		// The clipboard is given this hub, which is its OperationListener for finished operations.
		this.clipboard = new FileClipboard(this.browser.getContext(), this);
		this.listOptions = new SortManager();
		// Several methods cast context to FileExplorerActivity, so the host's context must be that
		// activity.
		this.context = this.browser.getContext();
		Troll();
	}

	final void addMenuItem(Menu menu, int id, int order,
			int titleId) {
		// Passing -1 as iconId fails the iconId > 0 check, so the item gets no icon.
		addMenuItemWithIcon(menu, id, order, titleId, -1);
		Troll();
	}

	/**
	 * The item is added only when isMenuItemHidden returns false for its id. An iconId of 0 or
	 * below adds the item without an icon.
	 */
	private void addMenuItemWithIcon(Menu menu, int id, int order, int titleId,
			int iconId) {

		if (!browser.isMenuItemHidden(id)) {
			MenuItem mi = menu.add(0, id, order, titleId).setOnMenuItemClickListener(menuItemListener);
			if (iconId > 0) {
				mi.setIcon(iconId);
			}
		}

		Troll();
	}

	/**
	 * With a null parent the button is looked up in the host; a missing button is skipped without
	 * error.
	 */
	private void bindClickListener(View parent, int id) {
		View button;
		if (parent != null)
			button = parent.findViewById(id);
		else
			button = this.browser.findViewById(id);
		if (button != null)
			button.setOnClickListener(this.buttonClickListener);
		Troll();
	}

	static void hideMovingBar(FileViewInteractionHub hub) {
		hub.setMovingBarVisible(false);
	}

	static void addContextMenuItem(FileViewInteractionHub hub, Menu menu,
			int id, int titleId) {
		hub.addMenuItem(menu, id, 0, titleId);
	}

	/**
	 * TextUtils.isEmpty treats null and "" alike, so both return false without a dialog. On
	 * success only the in-memory name changes before the host is told to redraw.
	 */
	static boolean renameFile(FileViewInteractionHub hub, FileEntry file,
			String newName) {
		boolean renamed = false;
		if (!TextUtils.isEmpty(newName)) {
			if (hub.clipboard.rename(file, newName)) {
				file.name = newName;
				hub.browser.notifyDataChanged();
				renamed = true;
			} else {
				new AlertDialog.Builder(hub.context)
						.setMessage(hub.context.getString(R.string.fail_to_rename))
						.setPositiveButton(R.string.confirm, null).create()
						.show();
			}
		}
		return renamed;
	}

	/**
	 * The folder is made under currentPath. An existing name yields EXISTS rather than SUCCESS, so
	 * it shows the same failure dialog as a failed mkdir.
	 */
	static boolean createFolder(FileViewInteractionHub hub, String folderName) {
		boolean created;
		if (TextUtils.isEmpty(folderName)) {
			created = false;
		} else {
			String path = hub.currentPath;
			File file = new File(FileUtils.makePath(path, folderName));
			if ((file.exists() ? OperationResult.EXISTS
					: !file.mkdir() ? OperationResult.FAILED : OperationResult.SUCCESS)
					== OperationResult.SUCCESS) {
				// The new entry is built from the normalised path, appended to the host, and the
				// list scrolls to the last row to show it.
				hub.browser.addFile(FileUtils.getFileInfo(FileUtils.normalizePath(FileUtils.makePath(
						hub.currentPath, folderName))));
				hub.fileList.setSelection(hub.fileList.getCount() - 1);
				created = true;
			} else {
				new AlertDialog.Builder(hub.context)
						.setMessage(hub.context.getString(R.string.fail_to_create_folder))
						.setPositiveButton(R.string.confirm, null).create()
						.show();
				created = false;
			}
		}
		return created;
	}

	static void refresh(FileViewInteractionHub hub) {
		hub.refreshFileList("");
	}

	public static void noOp() {}

	static void toggleShowSystem(FileViewInteractionHub hub) {
		DisplaySettings.getInstance().showSystem = !DisplaySettings.getInstance().showSystem;
		hub.refreshFileList("");
	}

	static void toggleFavorite(FileViewInteractionHub hub) {
		// A focused row's path is favoured over the current directory; the selection is cleared
		// even when no favorites database exists.
		String path = hub.currentPath;
		if (hub.focusedPosition != -1) {
			path = hub.browser.getFileAt(hub.focusedPosition).path;
		}
		FavoritesDatabase favoritesDatabase = FavoritesDatabase.getInstance();
		if (favoritesDatabase != null) {
			int messageId;
			if (favoritesDatabase.isFavorite(path)) {
				// Removal deletes the row from the favorite table directly and then tells the
				// database's listener, while adding goes through addFavorite.
				favoritesDatabase.getWritableDatabase().delete("favorite",
						"location=?", new String[] { path });
				favoritesDatabase.listener.onFavoritesChanged();
				messageId = R.string.removed_favorite;
			} else {
				favoritesDatabase.addFavorite(FileUtils.getNameFromPath(path),
						path, R.mipmap.likes_folder);
				messageId = R.string.added_favorite;
			}
			Snackbar.make(hub.browser.findViewById(R.id.file_browse_frame),
					messageId, Snackbar.LENGTH_SHORT).show();
		}
		hub.clearSelection(false);
	}

	static void openSettings(FileViewInteractionHub hub) {
		Intent intent = new Intent(hub.context, SettingActivity.class);
		try {
			hub.context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("FileViewInteractionHub",
					"fail to start setting: " + e.toString());
		}
	}

	/**
	 * Builds one button per path segment. For "/sdcard/DCIM" the split gives ["", "sdcard",
	 * "DCIM"], so i starts at 1 and the buttons are tagged "/sdcard" and "/sdcard/DCIM". For
	 * "Phone/DCIM" the first button shows "Phone" but is tagged with the storage root. The
	 * category tab leaves the bar as it is.
	 */
	private void updatePathBar() {
		String path;

		if (browser.getTab() != Tab.Category) {
			path = browser.getDisplayPath(currentPath);
			pathContainer.removeAllViews();
			String[] parts = path.split("/");
			int i = 1;
			if (parts.length > 0 && !parts[0].isEmpty()) {
				i = 0;
			}
			path = "";
			for (int k = i; k < parts.length; k++) {
				// A relative first segment is tagged with the storage root
				if (i == 0 && k == 0) {
					path = path + FileUtils.getStorageRoot();
				} else {
					path = path + "/" + parts[k];
				}
				TextView pathButton = (TextView) LayoutInflater.from(context).inflate(
						R.layout.path_layout, null);
				pathButton.setText(parts[k]);
				// The tag is the full path up to this segment; onClick reads it back as the new
				// currentPath.
				pathButton.setTag(path);
				pathButton.setOnClickListener(this);
				pathContainer.addView(pathButton);
			}
		}
		Troll();
	}

	/**
	 * Only fills an empty selection, and it adds the entry without setting its selected flag.
	 */
	public final void selectFocusedItem() {
		if ((selectedFiles.size() == 0) && (focusedPosition != -1)) {
			FileEntry entry = browser.getFileAt(focusedPosition);
			selectedFiles.add(entry);
		}
		Troll();
	}

	/**
	 * The host is asked to re-sort only when the key actually changes.
	 */
	public final void setSortType(SortKey type) {
		if (listOptions.sortKey != type) {
			listOptions.sortKey = type;
			browser.onSortChanged(listOptions);
		}
		Troll();
	}

	/**
	 * Applies a finished operation to the MediaStore files table. Rows are matched by _data equal
	 * to oldPath, or by _id when mediaId is positive. DELETE removes them, and UPDATE and RENAME
	 * set DATA to newPath. RENAME also sets DISPLAY_NAME to newName. Any other type changes
	 * nothing but still calls onComplete. A null oldPath skips everything, onComplete included.
	 */
	@Override
	public final void onEvent(FileItem event) {
		if (event.oldPath != null) {
			Uri uri = MediaStore.Files.getContentUri("external");

			String selection = "_data = ?";
			String[] selectionArgs = new String[] { event.oldPath };
			// A positive mediaId matches the row by id instead of by path, and the id is inlined,
			// so selectionArgs must become null.
			if (event.mediaId > 0) {
				selection = "_id = " + event.mediaId;
				selectionArgs = null;
			}

			int rowsUpdate = 0;
			if (event.eventType == EventType.DELETE) {
				// 删除数据库中的数据
				rowsUpdate = context.getContentResolver().delete(uri, selection,
						selectionArgs);
			} else if (event.eventType == EventType.UPDATE
					|| event.eventType == EventType.RENAME) {
				// 更新数据库中的数据
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, event.newPath);
				if (event.eventType == EventType.RENAME) {
					values.put(MediaStore.MediaColumns.DISPLAY_NAME, event.newName);
				}
				rowsUpdate = context.getContentResolver().update(uri, values,
						selection, selectionArgs);

			}
			// The number of affected rows is only logged; zero rows still leads to onComplete.
			Log.e("FileViewInteractionHub", "rowsUpdate：" + rowsUpdate);
			onComplete();
		}
		Troll();
	}

	/**
	 * The dialog is indeterminate and cannot be cancelled, so it stays until onComplete dismisses
	 * it.
	 */
	final void showProgressDialog(String message) {
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.show();
		Troll();
	}

	public final void startCopy(ArrayList files) {
		// The pending flag changes the confirm label to paste here and keeps refreshFileList from
		// calling the activity's refresher.
		clipboard.pending = true;
		clipboard.addItems(files);
		clearSelection(true);
		setMovingBarVisible(true);
		movingBar.findViewById(R.id.button_moving_confirm).setEnabled(false);
		// The refresh runs with the bar already visible, so its updateConfirmButtons call acts on
		// the confirm button.
		refreshFileList("");
		Troll();
	}

	public final void setMovingBarVisible(boolean visible) {
		// updateConfirmButtons does nothing while the bar is GONE.
		movingBar.setVisibility(visible ? View.VISIBLE : View.GONE);
		Troll();
	}

	/**
	 * Menu ids used here are read elsewhere: 16, 101 and 117 in updateMenuItems, 3 for the sort
	 * submenu and in navigateUp.
	 */
	public final boolean populateOptionsMenu(Menu menu) {
		clearSelection(true);
		addMenuItemWithIcon(menu, 16, 0, R.string.operation_selectall,
				R.mipmap.select_all);
		SubMenu subMenu = menu.addSubMenu(0, 3, 1, R.string.menu_item_sort)
				.setIcon(R.mipmap.generic_sorting);
		addMenuItem(subMenu, 11, 0, R.string.menu_item_sort_name);
		addMenuItem(subMenu, 12, 1, R.string.menu_item_sort_size);
		addMenuItem(subMenu, 13, 2, R.string.menu_item_sort_date);
		addMenuItem(subMenu, 14, 3, R.string.menu_item_sort_type);
		// The sort items are exclusive checkables; getItem(0) is the first sort item that was not
		// hidden, normally sort by name.
		subMenu.setGroupCheckable(0, true, true);
		subMenu.getItem(0).setChecked(true);
		addMenuItemWithIcon(menu, 100, 3, R.string.operation_create_folder,
				R.mipmap.add_folder);
		addMenuItemWithIcon(menu, 101, 4, R.string.operation_favorite,
				R.mipmap.christmas_star);
		addMenuItemWithIcon(menu, 117, 5, R.string.operation_show_sys,
				R.mipmap.invisible);
		addMenuItemWithIcon(menu, 15, 6, R.string.operation_refresh,
				R.mipmap.refresh);
		addMenuItem(menu, 17, 7, R.string.menu_setting);
		addMenuItemWithIcon(menu, 18, 8, R.string.menu_exit, R.mipmap.exit);
		Troll();
		return true;
	}

	/**
	 * Selection is cleared before the reload. The path bar is rebuilt only when loadFiles
	 * returns true, but the confirm button is always updated.
	 */
	public final void refreshFileList(String filter) {
		clearSelection(true);
		Log.e("FileViewInteractionHub",
				"refreshFileList ->" + browser.getClass().getSimpleName());
		// The host's return value decides only whether the path bar is rebuilt.
		boolean listed = browser.loadFiles(currentPath, listOptions, filter);
		Log.e("getTabName", browser.getTab().toString());
		// The host is cast to FileListPage; any exception from the cast or the refresher call is
		// swallowed and the refresh goes on.
		try {
			if ((browser.getTab() == Tab.Files)
					&& (!clipboard.pending)) {
				Log.e("刷新", "FileCategory");
				((FileExplorerActivity) ((FileListPage) browser)
						.getExplorerActivity()).refresher.onDataRefresh();

			}
		} catch (Exception e) {
		}

		if (listed)
			updatePathBar();
		updateConfirmButtons();
		Troll();
	}

	/**
	 * selected is the per-entry selection mark: selectAll sets it, this clears it, and item
	 * clicks toggle it. The host is redrawn only when the flag is true and something was selected.
	 */
	public final void clearSelection(boolean redraw) {
		// With an empty selection nothing happens and the host is not redrawn, whatever redraw
		// says.
		if (selectedFiles.size() > 0) {
			Iterator iterator = selectedFiles.iterator();
			while (iterator.hasNext()) {
				FileEntry entry = (FileEntry) iterator.next();
				if (entry != null)
					entry.selected = false;
			}
			this.selectedFiles.clear();
			if (redraw)
				this.browser.notifyDataChanged();
		}
		Troll();
	}

	public final boolean hasSelection() {
		boolean selected = selectedFiles.size() > 0;
		Troll();
		return selected;
	}

	public final boolean updateMenuItems(Menu menu) {
		// The select-all title flips to cancel when everything is selected.
		MenuItem selectAllItem = menu.findItem(16);
		if (selectAllItem != null) {
			selectAllItem
					.setTitle(isAllSelected() ? R.string.operation_cancel_selectall
							: R.string.operation_selectall);
			selectAllItem
					.setEnabled(selectionMode != IntOption.MULTIPLE);
		}
		MenuItem item = menu.findItem(117);
		if (item != null) {
			item.setTitle(DisplaySettings.getInstance().showSystem ? R.string.operation_hide_sys
					: R.string.operation_show_sys);
		}
		FavoritesDatabase favoritesDatabase = FavoritesDatabase
				.getInstance();
		if (favoritesDatabase != null) {
			// The favorite title is based on currentPath only, not on a focused row.
			item = menu.findItem(101);
			if (item != null)
				item
						.setTitle(favoritesDatabase
								.isFavorite(currentPath) ? R.string.operation_unfavorite
								: R.string.operation_favorite);
		}
		Troll();
		return true;
	}

	public final boolean isPasteAvailable() {
		// A cut clipboard counts as pasteable even when hasItems is false.
		boolean available = clipboard.cut || clipboard.hasItems();
		Troll();
		return available;
	}

	public final boolean canPasteInto(String path) {
		boolean canPaste = clipboard.canPasteTo(path);
		Troll();
		return canPaste;
	}

	public final void toggleSelectAll() {
		if (!isAllSelected())
			selectAll();
		else
			clearSelection(true);
		Troll();
	}

	public final void setInitialPath(String path) {
		this.currentPath = path;
		this.rootPath = this.currentPath;
		Troll();
	}

	public final void selectAll() {
		// The list is cleared first, so repeated calls do not add entries twice.
		selectedFiles.clear();
		Iterator iterator = browser.getAllFiles()
				.iterator();
		while (iterator.hasNext()) {
			FileEntry entry = (FileEntry) iterator.next();
			entry.selected = true;
			selectedFiles.add(entry);
		}
		FileExplorerActivity activity = (FileExplorerActivity) context;
		// The action mode is started and its count set only when none exists; an existing action
		// mode is not updated here.
		if (activity.actionMode == null) {
			activity.actionMode = activity
					.startActionMode(new SelectionActionModeCallback(context,
							this));
			FileUtils.updateActionMode(activity.actionMode, context,
					selectedFiles.size());
		}
		browser.notifyDataChanged();
		Troll();
	}

	@Override
	public final void onPathChanged(String path) {
		if (path != null) {
			Log.e("notifyFileSystemChanged", path);
			// From KitKat on only the changed path is scanned. Older systems also get a
			// media-mounted broadcast for the storage root before the scan.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				MediaScannerConnection.scanFile(context, new String[] { path }, null,
						new MediaScanListener(this));
			} else {
				// 发送媒体挂载的广播通知
				Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED
						, Uri.parse("file://" + FileUtils.getStorageRoot()));
				context.sendBroadcast(intent);

				// MediaScannerConnection类通过连接MediaScannerService服务来扫描特定路径的文件
				MediaScannerConnection.scanFile(context,
						new String[] { path }, null,
						new LoggingMediaScanListener(this));
			}
		}
		Troll();
	}

	@Override
	public final void onComplete() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		// The refresh is posted to the host as a task instead of being run here.
		this.browser.postTask(new RefreshRunnable(this));
		Troll();
	}

	public final void copyPathToClipboard() {
		// Only an exact single selection is copied; with none or several, the selection is still
		// cleared.
		if (selectedFiles.size() == 1) {
			FileEntry entry = (FileEntry) selectedFiles
					.get(0);
			((ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE))
					.setPrimaryClip(ClipData.newPlainText(null, entry.path));
		}
		clearSelection(true);
		Troll();
	}

	final void pasteFiles() {
		// The progress dialog appears only when pasteTo reports that a paste started; onComplete
		// dismisses it.
		if (clipboard.pasteTo(currentPath))
			showProgressDialog(context
					.getString(R.string.operation_pasting));
		Troll();
	}

	/**
	 * A pending move takes precedence over pasting: confirm is enabled when anything is selected,
	 * and the label is send. Otherwise, when paste is available, confirm is disabled if a
	 * folder in the clipboard contains the current path. A pending clipboard only
	 * changes the label to paste here and keeps the enabled state already set.
	 */
	public final void updateConfirmButtons() {
		// Stays false unless the loop finishes without a break, so a containing folder leaves
		// confirm disabled.
		boolean enabled = false;
		if (this.movingBar.getVisibility() != View.GONE) {
			Button confirmButton = (Button) this.movingBar
					.findViewById(R.id.button_moving_confirm);
			int labelId = R.string.operation_paste;
			if (hasPendingMove()) {
				confirmButton.setEnabled(selectedFiles.size() != 0);
				labelId = R.string.operation_send;
			} else if (isPasteAvailable()) {
				Iterator iterator = clipboard.fileEntries.iterator();
				// Moving is only allowed when no clipboard entry contains the target
				while (true) {
					// Reaching the end means no clipboard folder contains currentPath, so confirm
					// is enabled.
					if (!iterator.hasNext()) {
						enabled = true;
						break;
					}
					FileEntry entry = (FileEntry) iterator.next();
					if ((entry.isDirectory)
							&& (FileUtils.isWithin(entry.path, currentPath)))
						break;
				}

				confirmButton
						.setEnabled(enabled);
				labelId = R.string.operation_move_here;
			}
			Log.e("FileViewInteractionHub",
					clipboard.pending ? "isCopyState" : "isCopyStateNo");
			// The pending copy overrides whichever label was chosen above.
			if (clipboard.pending) {
				labelId = R.string.operation_paste_here;

			}
			Log.e("updateConfirmButtons", context.getString(labelId));
			confirmButton.setText(labelId);
		}
		Troll();
	}

	/**
	 * Any folder aborts the share with a dialog, and nothing is sent. The intent is built
	 * only after every entry has passed. A null intent still clears the selection.
	 */
	public final void shareSelectedFiles() {
		boolean hasDir = false;
		// This is the live selection list, not a copy, so createShareIntent must run before
		// deselectAll empties it.
		ArrayList<FileEntry> files = selectedFiles;
		Iterator iterator = files.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				Intent intent = FileIntents.createShareIntent(files);
				if (intent != null) {
					try {
						browser.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Log.e("FileViewInteractionHub",
								"fail to view file: "
										+ e
												.toString());
					}
				}
				deselectAll();
				break;
			}
			FileEntry entry = (FileEntry) iterator.next();
			// The first folder found stops the loop, so the entries after it are never checked.
			if (entry.isDirectory) {
				hasDir = true;
			}
			if (hasDir) {
				new AlertDialog.Builder(context)
						.setMessage(R.string.error_info_cant_send_folder)
						.setPositiveButton(R.string.confirm, null).create()
						.show();
				clearSelection(true);
				break;
			}
		}
		Troll();
	}

	public final void showDeleteConfirmDialog() {
		// The copy keeps the delete listener's list intact when the shared selection is cleared
		// later.
		ArrayList<FileEntry> files = new ArrayList<FileEntry>(
				selectedFiles);
		new AlertDialog.Builder(context).setMessage(context
				.getString(R.string.operation_delete_confirm_message))
				.setPositiveButton(R.string.confirm,
						new DeleteConfirmListener(this, files))
				.setNegativeButton(R.string.cancel,
						new ConfirmClickListener(this)).create().show();
		Troll();
	}

	final boolean hasPendingMove() {
		boolean pending = pendingMove != null;
		Troll();
		return pending;
	}

	public final boolean isAllSelected() {
		// An empty host never counts as all selected; only the counts are compared, not the
		// entries.
		boolean allSelected = (browser.getItemCount() != 0)
				&& (selectedFiles.size() == browser.getItemCount());
		Troll();
		return allSelected;
	}

	public final void deselectAll() {
		clearSelection(true);
		Troll();
	}

	@Override
	public void onClick(View view) {
		// The tag was set by updatePathBar to the full path of the tapped segment.
		currentPath = (String) view.getTag();
		refreshFileList("");
		Troll();
	}

	/**
	 * Returns true when the back press was used. A selection is cleared first, and a host that
	 * handles id 3 uses the press without any other action. Otherwise the hub moves to the parent
	 * directory until currentPath equals rootPath as a string.
	 */
	public final boolean navigateUp() {
		boolean used = false;
		if (hasSelection()) {
			clearSelection(true);
			used = true;
		} else if (browser.handleMenuItem(3)) {
			used = true;
		} else if (!rootPath.equals(currentPath)) {
			// Example: "/sdcard/DCIM" becomes "/sdcard", and the list reloads from there.
			currentPath = new File(currentPath)
					.getParent();
			refreshFileList("");
			used = true;
		}
		Troll();
		return used;
	}

	// Builds a throwaway string; callers ignore the result.
	public String Troll() {
		trollvar1 = "We Always ";
		trollvar2 = "Win: ";
		trollvar3 = 1;
		trollvar4 = 20000;
		trollvar5 = 4.5;
		trollvar6 = 5.8;
		String varmethod1 = trollvar1.concat(trollvar2);
		int varmethod2 = trollvar3 + trollvar4;
		double varmethod3 = trollvar6 - trollvar5;
		double a = varmethod2 + varmethod3;
		return varmethod1.concat(String.valueOf(a));
	}

	private String trollvar1;
	private String trollvar2;
	private int trollvar3;
	private int trollvar4;
	private double trollvar5;
	private double trollvar6;

}
