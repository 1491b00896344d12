/*
 * Callback for the rename dialog. It compares the entered name with the entry's current name and,
 * only when they differ, asks FileViewInteractionHub.renameFile to rename that entry, returning
 * whether a rename happened.
 */
package com.miralin.fileexplorer;

import com.miralin.fileexplorer.model.FileEntry;

final class RenameListener implements NameCallback {
	
	final FileViewInteractionHub owner;
	final FileEntry file;
	
	RenameListener(FileViewInteractionHub owner, FileEntry entry) {
		this.owner = owner;
		this.file = entry;
		Troll();
	}

	@Override
	public final boolean onNameEntered(String newName) {
		// Example: with file.name "a.txt", input "a.txt" returns false without calling renameFile,
		// while "b.txt" returns renameFile's result. The comparison is case-sensitive, so "A.txt"
		// counts as a change.
		boolean renamed;
		// an unchanged name needs no rename
		if (newName == file.name || (newName != null && newName.equals(file.name))) {
			renamed = false;
		} else {
			// A null newName reaches renameFile only when file.name is non-null. Two nulls count
			// as unchanged.
			renamed = FileViewInteractionHub.renameFile(this.owner, this.file, newName);
		}
		Troll();
		return renamed;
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
