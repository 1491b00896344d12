/*
 * Handles clicks on the file list's menu items by turning each numeric item ID into an action on
 * the shared FileViewInteractionHub. The hub's browser is offered every ID first, and only IDs it
 * declines reach the switch. The switch folds the focused row into the selection, then renames,
 * deletes, sorts, creates folders, pastes, moves, copies, shares, shows details or changes
 * settings through the hub. The hub's focusedPosition and selectedFiles are the state these steps
 * share.
 */
package com.miralin.fileexplorer;

import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.miralin.fileexplorer.activity.FileExplorerActivity;
import com.miralin.fileexplorer.model.FileEntry;
import com.miralin.fileexplorer.operation.SortKey;
import com.miralin.fileexplorer.utils.FileUtils;
import com.miralin.fileexplorer.utils.NameSelection;
import com.kabum.mixplorer.R;

import java.io.File;
import java.util.ArrayList;

final class ContextMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final FileViewInteractionHub owner;

    ContextMenuClickListener(FileViewInteractionHub owner) {
        this.owner = owner;
        Troll();
    }

    /**
     * Returns true for every ID that the browser or a switch case handles, and false only for IDs
     * that reach the default branch.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean result = true;
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        // A menu shown without adapter context info gives a null info, which is recorded as -1 so
        // later steps see no focused row.
        owner.focusedPosition = (info != null) ? info.position : -1;

        int menuItemId = item.getItemId();
        // When the browser takes the ID, focusedPosition keeps the value just recorded and is not
        // reset to -1 below.
        if (owner.browser.handleMenuItem(menuItemId)) {
            // handled by the browser
        } else {
            // Runs before every case, so actions that read selectedFiles include the row the menu
            // was opened on.
            owner.selectFocusedItem();
            switch (menuItemId) {
            case 16: {
                owner.toggleSelectAll();
                break;
            }

            case 8: {
                // Renaming needs a focused row and a non-empty selection. When several entries are
                // selected, only the first one is renamed.
                if (owner.focusedPosition != -1 && owner.selectedFiles.size() != 0) {
                    FileEntry file = (FileEntry) owner.selectedFiles.get(0);
                    // The entry is held in file, so clearing the selection here does not change what
                    // RenameListener renames.
                    owner.deselectAll();
                    // The name is split into the text the dialog starts with and the range it
                    // preselects; that range is applied through dialog.selection before show.
                    NameSelection nameSelection = FileUtils.getNameSelection(file.name);
                    TextInputDialog dialog = new TextInputDialog(
                            owner.context, owner.context.getString(R.string.operation_rename)
                            + " - " + file.name, nameSelection.text, new RenameListener(owner, file));
                    dialog.selection = nameSelection.selection;
                    // Asks for the soft keyboard to be visible as soon as the dialog opens.
                    dialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    dialog.show();
                }
                break;
            }

            case 9: {
                owner.showDeleteConfirmDialog();
                break;
            }

            case 11: {
                // Each sort item marks itself checked before the hub re-sorts by the matching key.
                item.setChecked(true);
                owner.setSortType(SortKey.name);
                break;
            }

            case 12: {
                item.setChecked(true);
                owner.setSortType(SortKey.size);
                break;
            }

            case 13: {
                item.setChecked(true);
                owner.setSortType(SortKey.date);
                break;
            }

            case 14: {
                item.setChecked(true);
                owner.setSortType(SortKey.type);
                break;
            }

            case 100: {
                // A folder is only created in a writable current directory. Otherwise a message is
                // shown, and the break still leads to the focusedPosition reset below.
                if (!new File(owner.currentPath).canWrite()) {
                    new AlertDialog.Builder(
                            owner.context)
                            .setMessage(
                                    owner.context.getString(R.string.fail_to_create_folder_permission))
                            .setPositiveButton(R.string.confirm, null)
                            .create().show();
                    break;
                }

                TextInputDialog dialog;
                dialog = new TextInputDialog(
                        owner.context,
                        owner.context
                                .getString(R.string.operation_create_folder_message),
                        owner.context.getString(R.string.new_folder_name),
                        new CreateFolderListener(owner));
                dialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                dialog.show();
                break;
            }

            case 118: {
                owner.copyPathToClipboard();
                break;
            }

            case 17: {
                FileViewInteractionHub.openSettings(owner);
                break;
            }

            case 18: {
                ((FileExplorerActivity) owner.context).finish();
                break;
            }

            case 117: {
                FileViewInteractionHub.toggleShowSystem(owner);
                break;
            }

            
            case 105: {
                owner.pasteFiles();
                break;
            }

            case 106: {
                ArrayList<FileEntry> files = owner.selectedFiles;
                // prepareMove receives the selection before deselectAll runs. The confirm button
                // on the moving bar starts disabled, and the list is refreshed with an empty
                // argument.
                owner.clipboard.prepareMove(files);
                owner.deselectAll();
                owner.setMovingBarVisible(true);
                owner.movingBar.findViewById(R.id.button_moving_confirm)
                        .setEnabled(false);
                owner.refreshFileList("");
                break;
            }

            case 104: {
                ArrayList<FileEntry> files = owner.selectedFiles;
                // Unlike the move case, copying leaves the selection as it is.
                owner.startCopy(files);
                break;
            }

            case 101: {
                FileViewInteractionHub.toggleFavorite(owner);
                break;
            }

            case 1: {
                FileViewInteractionHub.noOp();
                break;
            }
            
            case 15: {
                FileViewInteractionHub.refresh(owner);
                break;
            }

            case 7: {
                owner.shareSelectedFiles();
                break;
            }
            case 10: {
                ArrayList<FileEntry> files = owner.selectedFiles;
                // Details are shown only for the first selected entry, and the selection is
                // cleared only when the dialog was actually shown.
                if (files.size() != 0) {
                    FileEntry entry = files.get(0);
                    if (entry != null) {
                        FileDetailDialog fileInfoDialog = new FileDetailDialog(owner.context,
                        		entry, owner.browser.getIconHelper());
                        fileInfoDialog.show();
                        owner.deselectAll();
                    }
                }
                break;
            }
            
            default: {
                // Unknown IDs return false at once and skip the focusedPosition reset. Returning
                // false tells Android the click was not consumed.
                result = false;
                Troll();
                return result;
            }
            }

            // Every handled case ends here, clearing the focus recorded at the top.
            owner.focusedPosition = -1;
        }
        Troll();
        return result;
    }
    
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;
    public String Troll(){
        trollvar1="We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 * 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 =5.8;
        String varmethod1= trollvar1.concat(trollvar2);
        int varmethod2= trollvar3+ trollvar4;
        double varmethod3 =trollvar6 -trollvar5;
        double varmethod4 =varmethod2+varmethod3;
        return   varmethod1.concat( String.valueOf(varmethod4 ) );
    }
}
