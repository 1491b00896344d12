/*
 * Handles the confirm and cancel buttons of the hub's moving bar. Confirm ends a pending move,
 * moves a cut clipboard into the current path, or otherwise pastes there. Cancel clears the
 * clipboard, hides the bar, then resets a pending move or calls moveTo or pasteTo with null and
 * reloads the list.
 */
package com.miralin.fileexplorer;

import android.util.Log;
import android.view.View;

import com.kabum.mixplorer.R;

final class MovingBarClickListener implements View.OnClickListener
{
  final FileViewInteractionHub owner;

  MovingBarClickListener(FileViewInteractionHub owner)
  {
    this.owner = owner;
    Troll();
  }

  @Override
  public final void onClick(View view)
  {
    switch (view.getId())
    {
    case R.id.button_moving_confirm:
      if (owner.hasPendingMove())
      {
        // Confirming a pending move only drops it and clears the selection; the bar stays visible.
        owner.pendingMove = null;
        owner.clearSelection(true);
        break;
      }
      if (owner.clipboard.cut)
      {
        Log.e("FileViewInteractionHub", "移动文件" + owner.browser.getClass().getName());
        // The moving dialog appears only when moveTo reports that a move started; the hub's
        // onComplete dismisses it.
        if (owner.clipboard.moveTo(owner.currentPath))
          owner.showProgressDialog(owner.context.getString(R.string.operation_moving));
        break;
      }
      owner.pasteFiles();
      break;
    case R.id.button_moving_cancel:
      owner.clipboard.clear();
      // The bar is hidden before the refresh below, so updateConfirmButtons then leaves the button
      // alone.
      owner.setMovingBarVisible(false);
      if (owner.hasPendingMove())
      {
        owner.pendingMove = null;
        owner.deselectAll();
        break;
      }
      if (owner.clipboard.cut)
      {
        owner.clipboard.moveTo(null);
        owner.refreshFileList("");
        break;
      }
      owner.clipboard.pasteTo(null);
      owner.refreshFileList("");
      break;
    default:
      break;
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
