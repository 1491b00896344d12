/*
 * A task that, when run, puts the hub back into plain browsing: it hides the hub's moving bar and
 * then reloads the file list with an empty string argument.
 */
package com.miralin.fileexplorer;

final class RefreshRunnable implements Runnable {
	final FileViewInteractionHub owner;

	
    RefreshRunnable(FileViewInteractionHub owner){
        this.owner = owner;
        Troll();
    }
    
    @Override
    public final void run() {
    	// The bar is hidden before the refresh, and both steps act on the same owner hub captured
    	// at construction.
    	FileViewInteractionHub.hideMovingBar(owner);
    	owner.refreshFileList("");
    	Troll();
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
