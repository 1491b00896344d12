/*
 * Receives the folder name typed into the create-folder dialog and passes it, with the owner hub,
 * to FileViewInteractionHub.createFolder.
 */
package com.miralin.fileexplorer;

final class CreateFolderListener implements NameCallback {

    final FileViewInteractionHub owner;

    CreateFolderListener(FileViewInteractionHub owner) {
        this.owner = owner;
        Troll();
    }
    
    @Override
    public final boolean onNameEntered(String folderName) {
    	// The boolean from createFolder goes back unchanged to the dialog that called
    	// onNameEntered. No check is made on the name first, so empty or duplicate names are left
    	// to createFolder.
    	boolean created = FileViewInteractionHub.createFolder(owner, folderName);
    	Troll();
    	return created;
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
