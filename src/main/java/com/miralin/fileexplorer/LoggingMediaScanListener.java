/*
 * Listens for the end of a media scan, logs the scanned path under the hub's tag, then tells the
 * hub through onComplete that the scan has finished.
 */
package com.miralin.fileexplorer;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

final class LoggingMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final FileViewInteractionHub owner;

	
    LoggingMediaScanListener(FileViewInteractionHub owner){
        this.owner = owner;
        Troll();
    }
    
    @Override
    public final void onScanCompleted(String path, Uri uri) {
    	// Only the path is logged. The uri the scanner reports is not used, and the log line is
    	// written before owner.onComplete runs.
    	Log.e("FileViewInteractionHub", "onScanCompleted:" + path);
    	owner.onComplete();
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
