/*
 * Handles taps on rows of the hub's file list. It looks up the tapped entry through the hub's host
 * and then does one of four things. It can report an unreadable entry, or toggle the entry in the
 * hub's shared selectedFiles list while keeping the activity's action mode in step. It can open or
 * pick a file, or step into a folder. Folder taps change the hub's currentPath before the view is
 * reloaded through refreshFileList or handed to the files tab.
 */
package com.miralin.fileexplorer;

import android.content.ActivityNotFoundException;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.activity.FileListPage;
import com.miralin.fileexplorer.activity.HomeCategoryFragment;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.model.Tab;
import com.miralin.fileexplorer.utils.FileUtils;
import com.kabum.mixplorer.R;

import java.io.File;

final class FileItemClickListener
  implements AdapterView.OnItemClickListener
{
  /**
   * The hub whose host, selection list, selection mode and current path this listener reads and
   * changes; set once by the constructor.
   */
  final FileViewInteractionHub owner;

  FileItemClickListener(FileViewInteractionHub owner)
  {
    this.owner = owner;
    Troll();
  }

  /**
   * Checks run in this order: missing entry, unreadable entry, selection active, file (opened or
   * picked), and then folder navigation.
   */
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The entry is looked up by list position in the host; a null result is only logged and the
    // tap does nothing else.
    FileEntry entry = owner.browser.getFileAt(position);
    Log.e("FileViewInteractionHub","onListItemClick:lFileInfo is null->"+(entry==null?"true":"false"));
    if (entry == null)
    {
      Log.e("FileViewInteractionHub", "file does not exist on position:" + position);
    }
    else if (!entry.canRead)
    {
      // Unreadable entries are not opened and only show a message, chosen by the selection
      // state and whether the file exists.
      Snackbar snackbar = Snackbar.make(view,
              owner.selectedFiles.size() > 0 ? R.string.error_listfiles_nopermisson_checked : (!entry.exists) ? R.string.fail_to_open_file : R.string.error_listfiles_nopermisson, Snackbar.LENGTH_LONG);
      // The view with id snackbar_action is hidden and loses its click listener, so the snackbar
      // shows only its message.
      TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_action);
      textView.setVisibility(View.GONE);
      textView.setOnClickListener(null);
      snackbar.show();
    }
    else if (owner.hasSelection())
    {
      // selected holds the entry's current selection mark. The checkbox shows the new state before
      // the list and the flag are updated.
      boolean wasSelected = entry.selected;
      // The action mode may be null; the list and the flag are still updated, and updateActionMode
      // is then called with null.
      ActionMode actionMode = ((FileExplorerActivity)owner.context).actionMode;
      ((CheckBox)view.findViewById(R.id.file_checkbox_new)).setChecked(!wasSelected);
      if (wasSelected)
        owner.selectedFiles.remove(entry);
      else
        owner.selectedFiles.add(entry);
      // Removing the last selected entry ends the action mode; otherwise invalidate lets it
      // rebuild its menu for the new selection.
      if (actionMode != null)
      {
        if (owner.selectedFiles.size() == 0)
          actionMode.finish();
        else
          actionMode.invalidate();
      }
      entry.selected = !wasSelected;
      // The count passed here is taken after the add or remove above, so it is the new selection
      // size.
      FileUtils.updateActionMode(actionMode, owner.context, owner.selectedFiles.size());
    }
    else if (!entry.isDirectory)
    {
      // In MULTIPLE mode a file tap hands the entry to the host as a pick instead of opening it.
      if (owner.selectionMode == IntOption.MULTIPLE)
      {
        owner.browser.selectFile(entry);
      }
      else
      {
        try
        {
          // A missing viewer app only produces a log line; the user sees nothing.
          FileIntents.openFile(owner.context, entry.path);
        }
        catch (ActivityNotFoundException e)
        {
          Log.e("FileViewInteractionHub", "fail to view file: " + e.toString());
        }
      }
    }
    else
    {
      String parentPath = owner.currentPath;
      String name = entry.name;
      // The root check avoids a doubled slash: "/" with "sdcard" gives "/sdcard", while "/sdcard"
      // with "DCIM" gives "/sdcard/DCIM".
      owner.currentPath = parentPath.equals("/") ? parentPath + name : parentPath + File.separator + name;
      // currentPath was already changed above, so even on the category page the hub's path moves;
      // the files page itself is navigated with entry.path.
      if (owner.browser.getTab() == Tab.Category)
      {
        // From the category page, open the folder in the files tab
        HomeCategoryFragment fragment = (HomeCategoryFragment)owner.browser;
        String path = entry.path;
        FileExplorerActivity activity = (FileExplorerActivity)fragment.activity;
        ((FileListPage)activity.getFragment(FileUtils.FILES_ID)).navigateTo(path);
        activity.showFragment(FileUtils.FILES_ID);
      }
      else
      {
        // Any action mode is ended before the reload, and refreshFileList then also clears the
        // selection.
        ActionMode actionMode = ((FileExplorerActivity)owner.context).actionMode;
        if (actionMode != null)
          actionMode.finish();
        owner.refreshFileList("");
      }
    }
    Troll();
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
