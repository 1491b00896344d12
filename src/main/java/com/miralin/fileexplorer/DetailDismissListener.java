/*
 * Dismiss listener for the file detail dialog. It stops any running folder-size computation and
 * resets the counter that paces its progress updates, so a later calculation counts from zero.
 */
package com.miralin.fileexplorer;

import android.content.DialogInterface;

final class DetailDismissListener implements DialogInterface.OnDismissListener {

    final FileDetailDialog dialog;

	private String prefix;
	private String suffix;
	private int base;
    private int offset;
    private double lower;
    private double upper;

    public String Troll(){
    	prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		offset = 20000;
		lower = 4.5;
		upper = 5.8;
         String rv = prefix;
         rv += suffix;
         int RV;
         RV = base;
         RV += offset;
         double Rv;
         Rv = upper;
         Rv -= lower;
         Rv += RV;
         rv += Rv;;
         return rv;
    }

    DetailDismissListener(FileDetailDialog dialog) {
        this.dialog = dialog;
        Troll();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.dialog.sizeUpdateCount = 0;
        // sizeTask is null when no folder was measured or when the task already finished and
        // cleared it; cancel(true) also allows the running thread to be interrupted.
        if (this.dialog.sizeTask != null)
            this.dialog.sizeTask.cancel(true);
        Troll();
    }
}
