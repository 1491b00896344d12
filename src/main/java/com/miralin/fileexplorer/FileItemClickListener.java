package com.miralin.fileexplorer;

import android.content.ActivityNotFoundException;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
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

/**
 * Decides what a tap on a list row does, based on the entry's flags and the hub's selection state.
 */
final class FileItemClickListener
  implements AdapterView.OnItemClickListener
{
  final FileViewInteractionHub owner;

  FileItemClickListener(FileViewInteractionHub localFileViewInteractionHub)
  {
    this.owner = localFileViewInteractionHub;
    Troll();
  }

  /**
   * Checks run in this order: missing entry, unreadable entry, selection active, file (opened or
   * picked), and then folder navigation.
   */
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    FileViewInteractionHub localFileViewInteractionHub = this.owner;
    FileEntry localFileEntry = localFileViewInteractionHub.browser.getFileAt(paramInt);
    Log.e("FileViewInteractionHub","onListItemClick:lFileInfo is null->"+(localFileEntry==null?"true":"false"));
    if (localFileEntry == null)
    {
      Log.e("FileViewInteractionHub", "file does not exist on position:" + paramInt);
    }
    else if (!localFileEntry.canRead)
    {
      // Unreadable entries are not opened and only show a message, chosen by the selection
      // state and whether the file exists. A duration of 0 is Snackbar.LENGTH_LONG.
      Snackbar b = Snackbar.make(paramView,
              localFileViewInteractionHub.selectedFiles.size() > 0 ? R.string.error_listfiles_nopermisson_checked : (!localFileEntry.exists) ? R.string.fail_to_open_file : R.string.error_listfiles_nopermisson, 0);
      TextView textView = (TextView) b.getView().findViewById(R.id.snackbar_action);
      TextUtils.isEmpty("Action");
      // Hides the action view so the bar shows only the message.
      textView.setVisibility(View.GONE);
      textView.setOnClickListener(null);
      b.show();
    }
    else if (localFileViewInteractionHub.hasSelection())
    {
      // selected holds the entry's current selection mark. The checkbox shows the new state before
      // the list and the flag are updated.
      boolean bool = localFileEntry.selected;
      ActionMode localActionMode = ((FileExplorerActivity)localFileViewInteractionHub.context).actionMode;
      ((CheckBox)paramView.findViewById(R.id.file_checkbox_new)).setChecked(!bool);
      if (bool)
        localFileViewInteractionHub.selectedFiles.remove(localFileEntry);
      else
        localFileViewInteractionHub.selectedFiles.add(localFileEntry);
      // Removing the last selected entry finishes the action mode. Otherwise the mode is
      // invalidated so its menu follows the new count.
      if (localActionMode != null)
      {
        if (localFileViewInteractionHub.selectedFiles.size() == 0)
          localActionMode.finish();
        else
          localActionMode.invalidate();
      }
      localFileEntry.selected = !bool;
      FileUtils.updateActionMode(localActionMode, localFileViewInteractionHub.context, localFileViewInteractionHub.selectedFiles.size());
    }
    else if (!localFileEntry.isDirectory)
    {
      if (localFileViewInteractionHub.selectionMode == IntOption.MULTIPLE)
      {
        localFileViewInteractionHub.browser.selectFile(localFileEntry);
      }
      else
      {
        try
        {
          FileIntents.openFile(localFileViewInteractionHub.context, localFileEntry.path);
        }
        catch (ActivityNotFoundException localActivityNotFoundException1)
        {
          Log.e("FileViewInteractionHub", "fail to view file: " + localActivityNotFoundException1.toString());
        }
      }
    }
    else
    {
      String str = localFileViewInteractionHub.currentPath;
      String name = localFileEntry.name;
      // "/" plus "sdcard" gives "/sdcard", and "/sdcard" plus "Music" gives "/sdcard/Music". This
      // avoids a double slash at the root.
      localFileViewInteractionHub.currentPath = str.equals("/") ? str + name : str + File.separator + name;
      // On the Category tab, currentPath has already changed, but the entry's full path is passed
      // to the Files page instead.
      if (localFileViewInteractionHub.browser.getTab() == Tab.Category)
      {
        // From the category page, open the folder in the files tab
        HomeCategoryFragment fragment = (HomeCategoryFragment)localFileViewInteractionHub.browser;
        String path = localFileEntry.path;
        FileExplorerActivity activity = (FileExplorerActivity)fragment.activity;
        ((FileListPage)activity.getFragment(FileUtils.FILES_ID)).navigateTo(path);
        activity.showFragment(FileUtils.FILES_ID);
      }
      else
      {
        ActionMode localActionMode = ((FileExplorerActivity)localFileViewInteractionHub.context).actionMode;
        if (localActionMode != null)
          localActionMode.finish();
        localFileViewInteractionHub.refreshFileList("");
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
