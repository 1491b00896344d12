package com.miralin.fileexplorer.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ListView;

import com.miralin.fileexplorer.DisplaySettings;
import com.miralin.fileexplorer.ExtensionFilter;
import com.miralin.fileexplorer.FileExplorerHost;
import com.miralin.fileexplorer.FileViewInteractionHub;
import com.miralin.fileexplorer.IntOption;
import com.miralin.fileexplorer.adapter.LocalFileAdapter;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.operation.FileActionCallbacks;
import com.miralin.fileexplorer.operation.SortManager;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The Files page: lists one folder of external storage, folders first in the chosen order, with
 * the path bar, the moving bar and, when another app asks for a file, the pick buttons.
 */
public final class FileListPage extends Fragment implements FileExplorerHost, CategoryHost {

    LocalFileAdapter listAdapter;
    Activity hostActivity;
    /** The picked file, as the URI of the result intent. */
    Entry selection;
    ListView listView;
    FileViewInteractionHub fileBrowser;
    private final ArrayList<FileEntry> fileList = new ArrayList<FileEntry>();
    private FileActionCallbacks iconHelper;
    private View rootView;
    private MediaStateReceiver mediaReceiver;
    /** In pick mode, the files of the asked type and the folders; null lists everything. */
    private ExtensionFilter extensionFilter;

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6; public String Troll(){
        trollvar1 ="We Always ";
        trollvar2 ="Win: ";
        trollvar3 =1;
        trollvar4=20000;
        trollvar5=4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
    }

    public FileListPage() {
        Troll();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.hostActivity = getActivity();
        this.rootView = inflater.inflate(R.layout.file_list_page, container, false);
        this.listView = (ListView) this.rootView.findViewById(R.id.file_path_list);
        this.fileBrowser = new FileViewInteractionHub(this);
        this.fileBrowser.selectionMode = IntOption.SINGLE;
        // Another app asked for a file: a tap picks it, and the pick bar returns it or cancels.
        if (((FileExplorerActivity) this.hostActivity).isPickMode()) {
            this.fileBrowser.selectionMode = IntOption.MULTIPLE;
            this.rootView.findViewById(R.id.pick_operation_bar).setVisibility(View.VISIBLE);
            View pick = this.rootView.findViewById(R.id.button_pick_confirm);
            pick.setOnClickListener(new UriResultClickListener(this));
            pick.setEnabled(false);
            this.rootView.findViewById(R.id.button_pick_cancel).setOnClickListener(new FinishClickListener(this));
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.hostActivity.getIntent().getType());
            if (extension != null) {
                this.extensionFilter = new ExtensionFilter(new String[] {extension});
            }
        }
        this.fileBrowser.setInitialPath(FileUtils.getStorageRoot());
        this.iconHelper = new FileActionCallbacks(this.hostActivity);
        this.listAdapter = new LocalFileAdapter(this.hostActivity, this.fileList, this.fileBrowser, this.iconHelper);
        this.listView.setAdapter(this.listAdapter);
        setHasOptionsMenu(true);
        this.mediaReceiver = new MediaStateReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addDataScheme("file");
        this.hostActivity.registerReceiver(this.mediaReceiver, filter);
        Troll();
        return this.rootView;
    }

    /**
     * Lists the folder when the page is shown and again on return, so a setting changed meanwhile
     * applies at once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.hostActivity != null) {
            this.hostActivity.unregisterReceiver(this.mediaReceiver);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        this.fileBrowser.populateOptionsMenu(menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        this.fileBrowser.updateMenuItems(menu);
    }

    public final Activity getExplorerActivity() {
        return this.hostActivity;
    }

    public final void refreshList() {
        this.fileBrowser.refreshFileList("");
    }

    public final void postToUi(Runnable runnable) {
        this.hostActivity.runOnUiThread(runnable);
    }

    public final void navigateTo(String path) {
        this.fileBrowser.currentPath = path;
        refreshList();
    }

    /** A copy started elsewhere (the category lists) waits in this page's moving bar. */
    public final void copyFiles(ArrayList files) {
        this.fileBrowser.startCopy(files);
    }

    public final void moveFiles(ArrayList files) {
        this.fileBrowser.clipboard.prepareMove(files);
        this.fileBrowser.setMovingBarVisible(true);
        refreshList();
    }

    @Override
    public final boolean goBack() {
        return this.fileBrowser.navigateUp();
    }

    /**
     * The path as the path bar shows it: below the storage root it starts with the storage's name.
     */
    @Override
    public final String getDisplayPath(String path) {
        String root = FileUtils.getStorageRoot();
        return path.startsWith(root) ? getString(R.string.tab_sd) + path.substring(root.length()) : path;
    }

    @Override
    public final void onSortChanged(SortManager sortManager) {
        refreshList();
    }

    /**
     * Pick mode: the tapped file becomes the result and is returned through the pick button.
     */
    @Override
    public final void selectFile(FileEntry file) {
        Intent result = new Intent().setData(Uri.fromFile(new File(file.path)));
        this.selection = new Entry(this, result.toUri(0), IntOption.MULTIPLE);
        View pick = this.rootView.findViewById(R.id.button_pick_confirm);
        pick.setEnabled(true);
        pick.performClick();
    }

    /**
     * Lists the folder, hidden files only while the display setting shows them and, in pick mode,
     * only the files of the asked type. A folder that
     * cannot be listed leaves the list as it was.
     */
    @Override
    public final boolean loadFiles(String path, SortManager sortManager, String filter) {
        File[] files = new File(path).listFiles(this.extensionFilter);
        if (files == null) {
            return false;
        }
        this.fileList.clear();
        for (File file : files) {
            if (file.isHidden() && !DisplaySettings.getInstance().showSystem) {
                continue;
            }
            FileEntry entry = FileUtils.getFileInfo(file.getPath());
            if (entry != null) {
                this.fileList.add(entry);
            }
        }
        Collections.sort(this.fileList, (Comparator) sortManager.comparators.get(sortManager.sortKey));
        this.rootView.findViewById(R.id.empty_view).setVisibility(this.fileList.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataChanged();
        postToUi(new SelectPositionTask(this, 0));
        return true;
    }

    @Override
    public final void postTask(Runnable task) {
        postToUi(task);
    }

    /** A new folder is added at the end of the list. */
    @Override
    public final void addFile(FileEntry file) {
        this.fileList.add(file);
        notifyDataChanged();
    }

    @Override
    public final boolean handleMenuItem(int id) {
        return false;
    }

    @Override
    public final boolean isMenuItemHidden(int id) {
        return false;
    }

    @Override
    public final FileActionCallbacks getIconHelper() {
        return this.iconHelper;
    }

    @Override
    public final void notifyDataChanged() {
        postToUi(new AdapterRefreshTask(this));
    }

    @Override
    public final int getItemCount() {
        return this.fileList.size();
    }

    @Override
    public final FileEntry getFileAt(int position) {
        return position >= 0 && position < this.fileList.size() ? this.fileList.get(position) : null;
    }

    @Override
    public final Collection getAllFiles() {
        return this.fileList;
    }

    @Override
    public final View findViewById(int id) {
        return this.rootView.findViewById(id);
    }

    @Override
    public final Tab getTab() {
        return Tab.Files;
    }
}
